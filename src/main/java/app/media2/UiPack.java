package app.media2;

import java.util.Map;

/** A UI language pack: its translated labels by text key. */
public final class UiPack {
    public final Map labels;

    public UiPack(Map labels) {
        this.labels = labels;
    }
}
