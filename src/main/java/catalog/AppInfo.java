package catalog;

import java.util.List;

/**
 * A family app as the family catalog shows it: its id, name, package, glyph, one-line text, the
 * points it offers, a longer pitch and, where it has one, how to get it on another device.
 */
public final class AppInfo {
    public final String id;
    public final String name;
    public final String packageName;
    public final String glyph;
    public final String line;
    public final List points;
    public final String pitch;
    public final String elsewhere;

    public AppInfo(String id, String name, String packageName, String glyph, String line, List points, String pitch, String elsewhere) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.glyph = glyph;
        this.line = line;
        this.points = points;
        this.pitch = pitch;
        this.elsewhere = elsewhere;
    }
}
