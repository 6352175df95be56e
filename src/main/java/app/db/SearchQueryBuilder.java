/*
 * Callback whose behaviour is picked by kind. Kinds 0, 1 and 2 bind the three query strings to
 * SqlStatement positions 0, 1 and 2. Any other kind treats its argument as a RequestBuilder and
 * adds one parameter block for each non-null query. The argument type must match the kind, or the
 * cast throws ClassCastException.
 */
package app.db;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;
import helpers.CursorHelper;
import app.request.RequestBuilder;
import json.RequestParams;
import app.feed.MappingFunction;
import app.media2.StreamIndex;

public final class SearchQueryBuilder implements Function1 {
    public final int kind;
    public final String query1;
    public final String query2;
    public final String query3;

    /**
     * kind is fixed at construction. Any of the three queries may be null, and the request path
     * skips null ones.
     */
    public SearchQueryBuilder(int kind, String query1, String query2, String query3) {
        this.kind = kind;
        this.query1 = query1;
        this.query2 = query2;
        this.query3 = query3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SqlStatement statement = (SqlStatement) obj;
                // Kinds 0, 1 and 2 run the same three binds, so all three act alike here.
                CursorHelper.bindTwoStrings(statement, 0, this.query1, 1, this.query2);
                statement.bindString(this.query3, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                SqlStatement statement = (SqlStatement) obj;
                CursorHelper.bindTwoStrings(statement, 0, this.query1, 1, this.query2);
                statement.bindString(this.query3, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                SqlStatement statement = (SqlStatement) obj;
                CursorHelper.bindTwoStrings(statement, 0, this.query1, 1, this.query2);
                statement.bindString(this.query3, 2);
                return Unit.INSTANCE;
            }
            default:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.getClass();
                // Blocks are appended to the builder's own items list in query1, query2, query3
                // order, so the request's item order follows that order.
                ArrayList items = requestBuilder.items;
                String firstQuery = this.query1;
                // A null query adds nothing. For example, query1 = "a", query2 = null, query3 =
                // "c" adds two items, built with MappingFunction(3) and MappingFunction(5).
                if (firstQuery != null) {
                    StreamIndex params = new StreamIndex(4);
                    RequestParams.putBlock(params, "fields", new MappingFunction(3));
                    RequestParams.putString(params, "query", firstQuery);
                    // Each block holds a fields entry and a query entry. The block's snapshot is
                    // what gets stored in items.
                    items.add(params.snapshot());
                }
                String secondQuery = this.query2;
                if (secondQuery != null) {
                    StreamIndex params = new StreamIndex(4);
                    RequestParams.putBlock(params, "fields", new MappingFunction(4));
                    RequestParams.putString(params, "query", secondQuery);
                    items.add(params.snapshot());
                }
                String thirdQuery = this.query3;
                if (thirdQuery != null) {
                    StreamIndex params = new StreamIndex(4);
                    RequestParams.putBlock(params, "fields", new MappingFunction(5));
                    RequestParams.putString(params, "query", thirdQuery);
                    items.add(params.snapshot());
                }
                return Unit.INSTANCE;
        }
    }
}
