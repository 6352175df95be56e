/*
 * Function object that calls CoreUtils.nowMillis and returns its long result boxed; the shared
 * instance can be passed wherever a no-argument function is expected.
 */
package app.media2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NowMillisReference extends FunctionReferenceImpl implements Function0 {
     public static final NowMillisReference instance = new NowMillisReference(0, CoreUtils.class, "nowMillis", "nowMillis()J", 1);

     @Override
     public final Object invoke() {
         return CoreUtils.nowMillis();
     }

     public NowMillisReference(int i, Class cls, String str, String str2, int i2) {
         super(i, cls, str, str2, i2);
     }
 }
