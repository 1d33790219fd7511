// Stand-in for kotlin.jvm.functions.Function1 under its R8 name, whose invoke R8 renamed f.
// Raw, like kotlin.jvm.internal.FunctionReference, so bound references (CallbackAdapter) can implement it.
package h2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    /** Implementers override either f or invoke; each runs the other. */
    default Object f(Object p) {
        return invoke(p);
    }

    @Override
    default Object invoke(Object p) {
        return f(p);
    }
}
