// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: hands each invoke on to its body.
package S;

import K.o_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class d_2 implements b_2 {
    private final Object block;

    public d_2(int key, boolean tracked, Object block) {
        this.block = block;
    }

    /** invoke(composer, changed). */
    public Object g(int changed, o_2 composer) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) block).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) block).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) block).invoke(p1, p2, p3, p4);
    }
}
