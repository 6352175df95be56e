package base;

import kotlin.Unit;

/** What a function that returns nothing hands back (Kotlin's Unit). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
