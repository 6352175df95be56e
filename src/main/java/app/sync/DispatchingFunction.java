/*
 * Zero-argument function whose behavior $id picks, acting on the bound receiver: ids 0 to 2 cause
 * side effects and return Unit, id 3 builds an argument array for a KCallable, and other ids
 * return an EmbeddedServer's application.
 */
package app.sync;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import response.HeaderHolder;
import app.db.ContinuationLambda;
import io.ktor.server.engine.EmbeddedServer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.UtilKt;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function0 {
    public final int $id;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int constructorMarker, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                PlaybackChannelHandler handler = (PlaybackChannelHandler) this.receiver;
                handler.updatePlayingState();
                return Unit.INSTANCE;
            case 1:
                HeaderHolder headerHolder = (HeaderHolder) this.receiver;
                // Same steps as id 2: post a ContinuationLambda for the holder to its dispatcher,
                // then hand a ChannelLoop over its channel to ga.c0_2.x.
                headerHolder.dispatcher.post(new ContinuationLambda(9, headerHolder));
                ga.c0_2.x(new ChannelLoop(headerHolder.channel, null, 1));
                return Unit.INSTANCE;
            case 2:
                HeaderHolder headerHolder2 = (HeaderHolder) this.receiver;
                headerHolder2.dispatcher.post(new ContinuationLambda(9, headerHolder2));
                ga.c0_2.x(new ChannelLoop(headerHolder2.channel, null, 1));
                return Unit.INSTANCE;
            case 3:
                KCallable descriptor = (KCallable) this.receiver;
                List parameters = descriptor.getParameters();
                // Example: a suspend method with an instance parameter and two value parameters
                // gives 3 + 1 = 4.
                int size = parameters.size() + (descriptor.isSuspend() ? 1 : 0);
                int count = 0;
                if (!parameters.isEmpty()) {
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        KParameter parameter = (KParameter) it.next();
                        // Counts only the VALUE and CONTEXT kinds, so the instance parameter adds
                        // a slot but no mask bit.
                        if ((parameter.getKind() == KParameter.Kind.VALUE || parameter.getKind() == KParameter.Kind.CONTEXT) && (count = count + 1) < 0) {
                            q6.n_2.e0();
                            throw null;
                        }
                    }
                }
                // argument slots, then one zeroed mask per 32 value/context parameters, then one extra slot
                int mask = (count + 31) / 32;
                // For the example, count 2 gives mask 1 and a length of 4 + 1 + 1 = 6: parameters
                // at 0 to 2, the suspend slot at 3, the mask at 4, and slot 5 left null.
                Object[] arrayOfNulls = new Object[size + mask + 1];
                for (KParameter parameter2 : (List<KParameter>) parameters) {
                    // Optional parameters that are not of an inline class type take their Java
                    // type's default primitive value; otherwise only varargs get a value and the
                    // other slots stay null.
                    if (!parameter2.isOptional() || UtilKt.isInlineClassType(parameter2.getType())) {
                        if (parameter2.isVararg()) {
                            arrayOfNulls[parameter2.getIndex()] = p7.m3_2.m(parameter2.getType());
                        }
                    } else {
                        arrayOfNulls[parameter2.getIndex()] = UtilKt.defaultPrimitiveValue(kotlin.reflect.jvm.ReflectJvmMapping.getJavaType(parameter2.getType()));
                    }
                }
                for (int index = 0; index < mask; index++) {
                    // Stores a boxed zero, so each mask slot holds an Integer rather than null.
                    arrayOfNulls[size + index] = 0;
                }
                return arrayOfNulls;
            default:
                return ((EmbeddedServer) this.receiver).getApplication();
        }
    }
}
