/*
 * Holds the display attributes of one teletext character cell as an immutable value with
 * field-by-field equality. The six-argument constructor fills height 1, clears flash and conceal,
 * and uses bits of defaultsMask to override the given mosaic and separated values; the
 * eight-argument one sets every field directly. equals, hashCode and toString all cover the same
 * eight fields, so cells can be compared or used as map keys.
 */
package teletext;

import app.sync.BuilderHelper;

public final class TeletextCell {

    public final char character;
    public final int foreground;
    public final int background;
    public final int mosaic;
    public final boolean separated;
    public final int height;
    public final boolean flash;
    public final boolean conceal;

    /**
     * Example: defaultsMask 24 sets both bits, giving mosaic -1 and separated false whatever was
     * passed; mask 0 keeps both arguments.
     */
    public TeletextCell(char character, int foreground, int background, int mosaic, boolean separated, int defaultsMask) {
        this(character, foreground, background,
                (defaultsMask & 8) != 0 ? -1 : mosaic,
                (defaultsMask & 16) != 0 ? false : separated,
                1, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeletextCell)) return false;
        TeletextCell otherCell = (TeletextCell) other;
        if (this.character != otherCell.character) return false;
        if (this.foreground != otherCell.foreground) return false;
        if (this.background != otherCell.background) return false;
        if (this.mosaic != otherCell.mosaic) return false;
        if (this.separated != otherCell.separated) return false;
        if (this.height != otherCell.height) return false;
        if (this.flash != otherCell.flash) return false;
        return this.conceal == otherCell.conceal;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with BuilderHelper, covering the same fields that
        // equals compares.
        int hash = Character.hashCode(this.character) * 31;
        hash = BuilderHelper.mixInt(this.foreground, hash, 31);
        hash = BuilderHelper.mixInt(this.background, hash, 31);
        hash = BuilderHelper.mixBoolean(BuilderHelper.mixInt(this.mosaic, hash, 31), 31, this.separated);
        hash = BuilderHelper.mixBoolean(BuilderHelper.mixInt(this.height, hash, 31), 31, this.flash);
        return Boolean.hashCode(this.conceal) + hash;
    }

    @Override
    public String toString() {
        return "TeletextCell(char=" + this.character +
                ", fg=" + this.foreground +
                ", bg=" + this.background +
                ", mosaic=" + this.mosaic +
                ", separated=" + this.separated +
                ", height=" + this.height +
                ", flash=" + this.flash +
                ", conceal=" + this.conceal + ")";
    }

    /**
     * Sets every field exactly as given, with no checks on ranges.
     */
    public TeletextCell(char character, int fg, int bg, int mosaic, boolean separated, int height, boolean flash, boolean conceal) {
        this.character = character;
        this.foreground = fg;
        this.background = bg;
        this.mosaic = mosaic;
        this.separated = separated;
        this.height = height;
        this.flash = flash;
        this.conceal = conceal;
    }
}
