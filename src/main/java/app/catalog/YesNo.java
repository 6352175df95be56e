package app.catalog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Whether a series is shown in search: NO is the default and is not written; NEVER keeps it out.
 * Serialized as com.talnotia.media.zap.core.catalog.SeriesShow, by constant name.
 */
public enum YesNo {
    NO,
    YES,
    NEVER;

    public static final YesNoCompanion Companion = new YesNoCompanion();
    // the enum serializer, built on first use
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(7));
}
