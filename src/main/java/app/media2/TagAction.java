/*
 * Implements one Function1 whose behaviour is chosen by kind, with value as the captured argument.
 * Kind 0 is a predicate on KeyedItem, and kinds 1 to 12 call SqlStatement.d with value and index
 * 0. Kind 13 assigns value to a TagTarget. Any other kind turns an HLS media attribute map into an
 * HlsRendition, using value as the base URI.
 */
package app.media2;

import app.db2.SqlStatement;
import app.recording.HlsRendition;
import app.tags.TagTarget;
import androidx.media3.common.util.UriUtil;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagAction implements Function1 {
    public final int kind;
    public final String value;

    public TagAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object capture) {
        switch (kind) {
            case 0:
                // Returns true for items whose key differs from value, so a filter using it keeps
                // everything except the matching items.
                return !((KeyedItem) capture).key.equals(value) ? Boolean.TRUE : Boolean.FALSE;
            case 1:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 2:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 3:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 4:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 5:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 6:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 7:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 8:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 9:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 10:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 11:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 12:
                ((SqlStatement) capture).d(value, 0);
                return Unit.INSTANCE;
            case 13:
                ((TagTarget) capture).value = value;
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 13, negatives included, lands here, so the argument must
                // be a Map from attribute names to strings.
                Map map = (Map) capture;
                map.getClass();
                Object obj = map.get("GROUP-ID");
                // GROUP-ID and URI are required and throw NullPointerException when missing. NAME
                // and LANGUAGE may be null.
                obj.getClass();
                String str = (String) obj;
                String str2 = (String) map.get("NAME");
                String str3 = (String) map.get("LANGUAGE");
                Object obj2 = map.get("URI");
                obj2.getClass();
                return new HlsRendition(str, str2, str3, UriUtil.resolve(value, (String) obj2), Intrinsics.areEqual(map.get("DEFAULT"), "YES"));
        }
    }
}
