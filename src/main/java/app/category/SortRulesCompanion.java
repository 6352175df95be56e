package app.category;

public final class SortRulesCompanion {
    /**
     * Always returns the same SortRulesSerializer.INSTANCE.
     */
    public final ta.a_2 serializer() {
        return SortRulesSerializer.INSTANCE;
    }
}
