package rating;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class RatingKinds {
    /**
     * Fixed list of two kind names, in the order "recording", then "download".
     */
    public static final List<String> KINDS = CollectionsKt.listOf(new String[]{"recording", "download"});
}
