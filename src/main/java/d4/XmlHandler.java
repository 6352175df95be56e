package d4;

import java.util.LinkedHashMap;

/** Receives the events of an XML document, in document order. */
public interface XmlHandler {

    void startElement(String name, LinkedHashMap attrs);

    void text(String text);

    void endElement(String name);

    /** Whether text between tags is wanted now; a handler that reads all text keeps the default. */
    default boolean isCollectingText() {
        return true;
    }
}
