// Stand-in for kotlin.jvm.functions.Function2 under its R8 name, whose invoke R8 renamed e.
package h2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Implementers override either e or invoke; each runs the other. */
    default Object e(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    default Object invoke(Object a, Object b) {
        return e(a, b);
    }
}
