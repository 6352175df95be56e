/*
 * Holds one category record: a key, a display name, a category that defaults to "other", and an
 * optional sort order. It is built either directly or by the bitmask constructor that
 * deserialization uses, which fills in defaults for fields that are absent.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CategoryEntry {
    public static final AnswerSerializerHolder Companion = new AnswerSerializerHolder();
    public final String key;
    public final String name;
    public final String category;
    public final Integer sortOrder;

    /**
     * Bit 1 marks key and bit 2 marks name as present, and both are required: when i & 3 is not 3,
     * the missing-field exception is thrown. Bit 4 selects str3 over "other", and bit 8 selects
     * num over null. For example, i = 3 gives category "other" and sortOrder null, and i = 15
     * keeps all four arguments.
     */
    public CategoryEntry(int i, String str, String str2, String str3, Integer num) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TranslateItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = str;
        this.name = str2;
        if ((i & 4) == 0) {
            this.category = "other";
        } else {
            this.category = str3;
        }
        if ((i & 8) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = num;
        }
    }

    public CategoryEntry(String str, String str2, String str3, Integer num) {
        this.key = str;
        this.name = str2;
        this.category = str3;
        this.sortOrder = num;
    }
}
