// Stand-in for kotlinx.coroutines.launch (BuildersKt.launch$default) under its R8 name.
package r2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class v_2 {
    private v_2() {
    }

    /** launch(scope, context, block) with the default start; mask marks the defaulted arguments. */
    public static g0_2 p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new g0_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
