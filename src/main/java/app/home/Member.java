package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Member {

    public static final Lazy[] $childSerializers;

    public final String box;

    public final String model;

    public final boolean you;

    public final boolean covered;

    public final List apps;

    public final boolean owner;

    static {
        // Indexed by field; only apps (slot 4) needs a built serializer.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(26)), null};
    }

    public Member(int i, String box, String model, boolean you, boolean covered, List apps, boolean owner) {
        // i holds one bit per field present in the input; the first four are required
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, MemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.box = box;
        this.model = model;
        this.you = you;
        this.covered = covered;
        this.apps = (i & 16) == 0 ? EmptyList.INSTANCE : apps;
        this.owner = (i & 32) == 0 ? false : owner;
    }
}
