/*
 * Immutable pair of a sequence number and a non-null key.
 */
package app.sync2;

public final class SeqKey {
    public final String key;
    public final Long seq;

    public SeqKey(Long seq, String key) {
        key.getClass();
        this.key = key;
        this.seq = seq;
    }
}
