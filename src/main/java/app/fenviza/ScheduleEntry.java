/*
 * Immutable schedule item pairing a channel entry with a program id, description, subtitle flag
 * and image URL.
 */
package app.fenviza;

public final class ScheduleEntry {
    public final MvwEntry channel;
    public final String description;
    public final boolean hasSubtitles;
    public final String imageUrl;
    public final String programId;

    public ScheduleEntry(MvwEntry channel, String programId, String description, boolean hasSubtitles, String imageUrl) {
        // Only programId is null-checked: a null throws NullPointerException before any field is
        // set.
        programId.getClass();
        this.channel = channel;
        this.programId = programId;
        this.description = description;
        this.hasSubtitles = hasSubtitles;
        this.imageUrl = imageUrl;
    }
}
