// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable body, invoked with two, three or four arguments.
package S;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class d_2 implements b_2 {
    private final Object block;

    /**
     * Key and tracked are dropped here; Compose's ComposableLambdaImpl uses them to track and
     * restart its recomposition scope.
     */
    public d_2(int key, boolean tracked, Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) block).invoke(first, second, composer, changed);
    }

    /** invoke(composer, changed) with R8's argument order. */
    public Object g(int changed, K.o_2 composer) {
        return invoke(composer, changed);
    }
}
