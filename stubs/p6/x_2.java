// Stand-in for kotlin.Unit under the R8 name that app/recording/RecordingPollTask.java reads; a is the real Unit.
package p6;

import kotlin.Unit;

public final class x_2 {
    public static final Unit a = Unit.INSTANCE;
}
