/*
 * Models a member that has no receiver and whose resolved descriptor is computed lazily once. Both
 * getters return that same cached instance.
 */
package reflect.descriptors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class SimpleDescriptorImpl extends MemberDescriptorImpl {

    // Lazy holder for the resolved descriptor, shared by both getters
    public final Object lazyDescriptor;

    public SimpleDescriptorImpl(
            ContainerImpl container,
            String name,
            metadata.DeclarationProto proto) {
        super(container, name, receivers.NoReceiver.INSTANCE, proto);
        // PUBLICATION mode may run the initializer more than once under concurrent first access,
        // but only one result is kept.
        this.lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new lambdas.IndexedInitializer(29, this));
    }

    @Override
    public final api.Declaration getOriginalDescriptor() {
        return (ResolvedDescriptor) ((Lazy) this.lazyDescriptor).getValue();
    }

    @Override
    public final DescriptorImpl getDescriptor() {
        return (ResolvedDescriptor) ((Lazy) this.lazyDescriptor).getValue();
    }
}
