/*
 * Immutable record of one program: its channel entry, title, live and repeat flags, duration in
 * minutes and season number, which may be null as a boxed Integer. The constructor validates
 * nothing.
 */
package app.fenviza;

public final class ProgramRecord {
    public final MvwEntry channel;
    public final int durationMinutes;
    public final boolean isLive;
    public final boolean isRepeat;
    public final Integer seasonNumber;
    public final String title;

    public ProgramRecord(MvwEntry channel, String title, boolean isLive, int durationMinutes, Integer seasonNumber, boolean isRepeat) {
        this.channel = channel;
        this.title = title;
        this.isLive = isLive;
        this.durationMinutes = durationMinutes;
        this.seasonNumber = seasonNumber;
        this.isRepeat = isRepeat;
    }
}
