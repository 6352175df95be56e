/*
 * Holds a fixed two-element list of the kind strings recording and download.
 */
package rating;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class RatingKinds {
    public static final List<String> KINDS = q6.n_2.a0(new String[]{"recording", "download"});
}
