package rating;

public final class ListItemCompanion {
    /**
     * Returns the shared ListItemSerializer.INSTANCE.
     */
    public final ta.a_2 serializer() {
        return ListItemSerializer.INSTANCE;
    }
}
