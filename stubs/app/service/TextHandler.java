// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. Takes the text of case 16.
package app.service;

public interface TextHandler {
    void handle(String text);
}
