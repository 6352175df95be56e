/*
 * Holds one shared function-reference object whose arity 15 and signature name the SearchProgramme
 * constructor. It defines no invoke of its own, so it carries only the reference's metadata.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the SearchProgramme constructor
public final class InstallStatus extends FunctionReferenceImpl {
    public static final InstallStatus INSTANCE = new InstallStatus();

    public InstallStatus() {
        super(15, SearchProgramme.class, "<init>",
                "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
