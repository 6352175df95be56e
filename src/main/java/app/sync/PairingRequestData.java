package app.sync;

import kotlin.collections.ArraysKt;
import java.util.List;

/** A pairing request as the codec sends it (type 218 of ValueCodec). */
public final class PairingRequestData {
    public final String req;
    public final String name;
    public final String model;
    public final String kind;
    public final String box;

    public PairingRequestData(String req, String name, String model, String kind, String box) {
        this.req = req;
        this.name = name;
        this.model = model;
        this.kind = kind;
        this.box = box;
    }

    /** The fields in constructor order, as ValueCodec reads them back. */
    public final List toList() {
        return ArraysKt.asList(new String[]{this.req, this.name, this.model, this.kind, this.box});
    }
}
