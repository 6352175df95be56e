/*
 * Immutable status record for refreshing one source: its id, the current ImportStep, a long done
 * value and an error string, with equality, hash and text form all covering the four fields in
 * that order.
 */
package app.sync;

public final class RefreshStatusData {

    public final long sourceId;

    public final ImportStep stage;

    public final long done;

    public final String error;

    public RefreshStatusData(long sourceId, ImportStep stage, long done, String error) {
        this.sourceId = sourceId;
        this.stage = stage;
        this.done = done;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // Exact class match is required; the same instance skips the field checks and is equal.
        if (obj == null || !obj.getClass().equals(RefreshStatusData.class)) {
            return false;
        }
        if (this != obj) {
            RefreshStatusData refreshStatusData = (RefreshStatusData) obj;
            if (!a.a_2.l(this.sourceId, refreshStatusData.sourceId) || !a.a_2.l(this.stage, refreshStatusData.stage) || !a.a_2.l(this.done, refreshStatusData.done) || !a.a_2.l(this.error, refreshStatusData.error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads inside out: class hash times 31 folded with sourceId, plus stage's hash, times 31,
        // folded with done, plus error's hash.
        return a.a_2.m(this.error) + DataHelpers.hashLong(this.done, (a.a_2.m(this.stage) + DataHelpers.hashLong(this.sourceId, RefreshStatusData.class.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RefreshStatusData(sourceId=");
        builder.append(this.sourceId);
        builder.append(", stage=");
        builder.append(this.stage);
        o4.g_2.m(builder, this.done, ", done=", ", error=");
        return o4.g_2.d(builder, this.error, ")");
    }
}
