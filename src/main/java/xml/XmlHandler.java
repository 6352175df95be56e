package xml;

/** The XML event handler (d4.XmlHandler) under the name the XMLTV reader implements. */
public interface XmlHandler extends d4.XmlHandler {
}
