// Stand-in for a Flutter-engine class that R8 merged code in app/sync/ServerEntry.java names; the
// engine keeps it internal. The component the engine is attached to while an activity holds it.
package embedding;

public class AttachState {
}
