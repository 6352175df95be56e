package app.sync;

import io.ktor.server.application.DynamicApplicationModule;
import kotlin.jvm.functions.Function3;

/**
 * Ktor keeps DynamicApplicationModule internal to Kotlin callers; SuspendTask's copy of the engine's
 * module loading builds its entries here, where Java sees the class.
 */
final class ModuleEntries {
    private ModuleEntries() {
    }

    static DynamicApplicationModule of(String reference, Object function) {
        return new DynamicApplicationModule(reference, (Function3) function);
    }

    static Function3 function(Object entry) {
        return ((DynamicApplicationModule) entry).getFunction();
    }
}
