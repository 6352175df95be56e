// Stand-in for a Flutter-engine class that R8 merged code in app/sync/ServerEntry.java names; the
// engine keeps it internal. The engine's channel side that platform-view channels are built on.
package input;

public class TextInputHandle {
}
