/*
 * Function reference adapter that takes six arguments, unboxes two numbers and casts four strings,
 * then forwards them to CatalogIndex.mapRow after checking title and the bound receiver.
 */
package app.media2;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PdFunctionAdapter extends FunctionReferenceImpl implements Function6 {
    public final int $arity;

    /**
     * arity goes to the superclass; the switch key $arity is taken from variant.
     */
    public PdFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        // first and second must be Number instances, and a null throws NullPointerException on
        // unboxing; the other four are cast to String and may be null, except title.
        long firstValue = ((Number) first).longValue();
        long secondValue = ((Number) second).longValue();
        String title = (String) third;
        String author = (String) fourth;
        String secret = (String) fifth;
        String defaultUrl = (String) sixth;
        // Every case makes the same two checks and the same mapRow call, so the result does not
        // depend on variant.
        switch (this.$arity) {
            case 0:
                // Throws NullPointerException for a null title before mapRow runs; the following
                // receiver cast also fails unless the bound receiver is a CatalogIndex.
                title.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.mapRow(firstValue, secondValue, title, author, secret, defaultUrl);
            case 1:
                title.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.mapRow(firstValue, secondValue, title, author, secret, defaultUrl);
            case 2:
                title.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.mapRow(firstValue, secondValue, title, author, secret, defaultUrl);
            case 3:
                title.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.mapRow(firstValue, secondValue, title, author, secret, defaultUrl);
            default:
                title.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.mapRow(firstValue, secondValue, title, author, secret, defaultUrl);
        }
    }
}
