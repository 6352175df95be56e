/*
 * Immutable record of seven constructor values. The Integer and Boolean fields may hold null,
 * while stride and offset are primitives and always hold a value.
 */
package platform;

public final class Options {

    public final Integer textSize;
    public final int stride;
    public final Boolean flag;
    public final Integer rawCount;
    public final int offset;
    public final Integer extra;
    public final Boolean enabled;

    public Options(Integer textSize, int stride, Boolean flag, Integer rawCount, int offset, Integer extra, Boolean enabled) {
        this.textSize = textSize;
        this.stride = stride;
        this.flag = flag;
        this.rawCount = rawCount;
        this.offset = offset;
        this.extra = extra;
        this.enabled = enabled;
    }
}
