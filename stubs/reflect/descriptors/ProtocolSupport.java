// Stand-in for a library class that R8 merged code in c3/CatalogItem.java names only as the type of
// an unused first constructor parameter (the kind-10 "write the whole buffer" case); no member is used.
package reflect.descriptors;

public final class ProtocolSupport {
    private ProtocolSupport() {
    }
}
