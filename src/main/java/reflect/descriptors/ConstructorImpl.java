/*
 * Describes a constructor as a callable member whose name is always "<init>" and whose value
 * parameters and signature come from its constructor proto. Its return type is the default type of
 * the enclosing class's data, which is resolved lazily. Receivers, modality and flags are
 * constants, and the caller object is built lazily on first request.
 */
package reflect.descriptors;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class ConstructorImpl extends CallableDescriptorImpl {

    public final metadata.ConstructorProto proto;

    // Lazy holder; resolved on first call to getCaller()
    public final Object lazyCaller;

    public ConstructorImpl(
            ContainerImpl container,
            String name,
            Object receiver,
            metadata.ConstructorProto proto) {
        super(container, name, receiver);
        this.proto = proto;
        // PUBLICATION mode lets concurrent first callers each run the initializer, but only one
        // result is published and kept.
        this.lazyCaller = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ContainerInitializer(container, 1));
    }

    @Override
    public final signatures.MethodSignature getSignature() {
        metadata.ConstructorProto proto = this.proto;
        // When the annotation carries no signature, the fallback is reported and null is returned,
        // so callers must handle a null signature.
        final signatures.MethodSignature signature = app.media2.CoreUtils.getFieldAnnotation(proto).signature;
        if (signature != null) {
            return signature;
        } else {
            errors.Fallback.report(this, "No signature for constructor: ");
            return null;
        }
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final List getValueParameters() {
        return this.proto.valueParameters;
    }

    @Override
    public final TypeImpl getReturnType() {
        ContainerImpl container = this.container;
        // Acts as a null check: this throws NullPointerException if the container is null.
        container.getClass();
        // The cast requires the container to be a ClassContainerImpl, otherwise it throws
        // ClassCastException; reading lazyData forces the class data on first use.
        return ((ClassData) ((Lazy) ((ClassContainerImpl) container).lazyData).getValue()).getDefaultType();
    }

    @Override
    public final List getContextReceivers() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final metadata.ReceiverParameter getExtensionReceiverParameter() {
        return null;
    }

    @Override
    public final metadata.Modality getModality() {
        return metadata.Modality.FINAL;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final api.KTypeRef getCaller() {
        // The first call runs the initializer; later calls reuse the cached value.
        return (api.KTypeRef) ((Lazy) this.lazyCaller).getValue();
    }
}
