package l9;

import app.media2.ChannelArea;
import app.media2.SourceKind;
import app.sync.DownloadState;
import app.sync.ImportStep;
import app.sync.JobKind;
import app.sync.RecordingState;
import app.sync.SourceType;

/**
 * The companion of the app's coded enums: an instance stands for one enum's companion (kind),
 * and the static lookups turn a raw code back into its constant, or null for an unknown code.
 */
public final class EnumLookupInit {
    public final int kind;

    public EnumLookupInit(int kind) {
        this.kind = kind;
    }

    public static SourceType sourceTypeOf(int code) {
        for (SourceType value : SourceType.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static SourceKind sourceKindOf(String key) {
        for (SourceKind value : SourceKind.values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        return null;
    }

    public static ImportStep importStepOf(int code) {
        for (ImportStep value : ImportStep.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static RecordingState recordingStateOf(int code) {
        for (RecordingState value : RecordingState.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static JobKind mediaKindOf(int code) {
        for (JobKind value : JobKind.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static DownloadState downloadStateOf(int code) {
        for (DownloadState value : DownloadState.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    /** The channel area stored as raw number, TV for 0, NONSTOP for 1, RADIO for 2. */
    public static ChannelArea toDetailRow(long raw) {
        for (ChannelArea value : ChannelArea.values()) {
            if (value.areaId == raw) {
                return value;
            }
        }
        return null;
    }
}
