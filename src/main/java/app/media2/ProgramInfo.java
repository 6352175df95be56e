/*
 * Immutable display data for one programme: title, subtitle, time-window label, image URL and a
 * radio flag.
 */
package app.media2;

public final class ProgramInfo {
    public final String imageUrl;
    public final boolean isRadio;
    public final String subtitle;
    public final String title;
    public final String windowLabel;

    public ProgramInfo(String title, String subtitle, String windowLabel, String imageUrl, boolean isRadio) {
        // Throws NullPointerException when windowLabel is null; the other arguments are stored
        // unchecked.
        windowLabel.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.windowLabel = windowLabel;
        this.isRadio = isRadio;
        this.imageUrl = imageUrl;
    }
}
