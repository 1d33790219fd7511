// Stand-in for Compose runtime top-level functions merged by R8; here derivedStateOf (l).
package K;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** derivedStateOf: the calculation runs on the first read and its result is kept (no state is observed here). */
    public static D_2 l(Function0 calculation) {
        Lazy value = LazyKt.lazy(calculation);
        return value::getValue;
    }
}
