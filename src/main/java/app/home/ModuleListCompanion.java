/*
 * Companion whose serializer() hands back CoreApiHandlerS.INSTANCE as a raw KSerializer for
 * ModuleList.serializer().
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class ModuleListCompanion {

    public ModuleListCompanion() {
    }

    public final KSerializer serializer() {
        return CoreApiHandlerS.INSTANCE;
    }


}
