// Stand-in for R8-merged Compose runtime functions: Updater.set (t), updateChangedFlags (v) and derivedStateOf (l).
package K;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set: the node being built gets value through setter. */
    public static void t(o_2 composer, t0.g_2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags: the stand-in never skips, so the flags pass through as they are. */
    public static int v(int flags) {
        return flags;
    }

    /** derivedStateOf: the calculation runs on the first read and its result is kept (no state is observed here). */
    public static D_2 l(Function0 calculation) {
        Lazy value = LazyKt.lazy(calculation);
        return value::getValue;
    }
}
