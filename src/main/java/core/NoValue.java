package core;

import kotlin.Unit;

/** What a function that returns nothing hands back (Kotlin's Unit). */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
