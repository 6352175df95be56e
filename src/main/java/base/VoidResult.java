package base;

import kotlin.Unit;

/** What a function that returns nothing hands back (Kotlin's Unit). */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
