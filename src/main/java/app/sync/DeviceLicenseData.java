package app.sync;

import kotlin.collections.ArraysKt;
import java.util.List;

/** One device under a licence as the codec sends it (type 208 of ValueCodec). */
public final class DeviceLicenseData {
    public final String id;
    public final String name;
    public final String model;
    public final boolean licensed;
    public final boolean current;

    public DeviceLicenseData(String id, String name, String model, boolean licensed, boolean current) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.licensed = licensed;
        this.current = current;
    }

    /** The fields in constructor order, as ValueCodec reads them back. */
    public final List toList() {
        return ArraysKt.asList(new Object[]{this.id, this.name, this.model, this.licensed, this.current});
    }
}
