package app.category;

public final class SortRuleCompanion {
    /**
     * Always returns the same SortRuleSerializer.INSTANCE.
     */
    public final ta.a_2 serializer() {
        return SortRuleSerializer.INSTANCE;
    }
}
