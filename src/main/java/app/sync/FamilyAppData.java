/*
 * Immutable value record describing an app entry: id, name, colour, glyph, a line of text, a list
 * of points, a pitch, an elsewhere string and an installed flag. equals and hashCode go through
 * CommonUtils over all nine fields in declaration order, and toString lists them in that same
 * order.
 */
package app.sync;

import app.util2.CommonUtils;
import java.util.List;
import platform.Util;

public final class FamilyAppData {
    public final String id;
    public final String name;
    public final long color;
    public final String glyph;
    public final String line;
    public final List points;
    public final String pitch;
    public final String elsewhere;
    public final boolean installed;

    /**
     * No argument is null-checked; color is a long and installed a boolean, and the remaining
     * reference fields may be null.
     */
    public FamilyAppData(String id, String name, long color, String glyph, String line, List points, String pitch, String elsewhere, boolean installed) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.glyph = glyph;
        this.line = line;
        this.points = points;
        this.pitch = pitch;
        this.elsewhere = elsewhere;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object o) {
        // Only an object of exactly this class can be equal; the identity check skips the nine
        // field comparisons.
        if (o != null && o.getClass().equals(FamilyAppData.class)) {
            if (this != o) {
                FamilyAppData other = (FamilyAppData) o;
                if (!CommonUtils.deepEquals(id, other.id) || !CommonUtils.deepEquals(name, other.name) || !CommonUtils.deepEquals(color, other.color) || !CommonUtils.deepEquals(glyph, other.glyph)
                        || !CommonUtils.deepEquals(line, other.line) || !CommonUtils.deepEquals(points, other.points) || !CommonUtils.deepEquals(pitch, other.pitch) || !CommonUtils.deepEquals(elsewhere, other.elsewhere)
                        || !CommonUtils.deepEquals(installed, other.installed)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A running hash h starts at the class hash C times 31, each field step computes
        // (deepHashCode(field) + h) * 31, and installed is added last with no multiply. After two
        // steps, for example, h equals ((C*31 + H(id)) * 31 + H(name)) * 31.
        int hash = FamilyAppData.class.hashCode() * 31;
        int hashId = (CommonUtils.deepHashCode(id) + hash) * 31;
        int hashName = (CommonUtils.deepHashCode(name) + hashId) * 31;
        // color is boxed to a Long for deepHashCode, just as it is boxed for the comparison in
        // equals.
        int hashColor = (CommonUtils.deepHashCode(color) + hashName) * 31;
        int hashGlyph = (CommonUtils.deepHashCode(glyph) + hashColor) * 31;
        int hashLine = (CommonUtils.deepHashCode(line) + hashGlyph) * 31;
        int hashPoints = (CommonUtils.deepHashCode(points) + hashLine) * 31;
        int hashPitch = (CommonUtils.deepHashCode(pitch) + hashPoints) * 31;
        int hashElsewhere = (CommonUtils.deepHashCode(elsewhere) + hashPitch) * 31;
        return CommonUtils.deepHashCode(this.installed) + hashElsewhere;
    }

    @Override
    public final String toString() {
        // Builds FamilyAppData(id=..., ..., installed=...) piece by piece; helpers append color
        // with glyph and pitch with elsewhere.
        StringBuilder builder = Util.buildString5("FamilyAppData(id=", id, ", name=", name, ", color=");
        BuilderHelper.appendNumberThenText(builder, color, ", glyph=", glyph);
        builder.append(", line=");
        builder.append(line);
        builder.append(", points=");
        builder.append(points);
        BuilderHelper.appendTwoFields(builder, ", pitch=", pitch, ", elsewhere=", elsewhere);
        return builder.append(", installed=").append(installed).append(")").toString();
    }
}
