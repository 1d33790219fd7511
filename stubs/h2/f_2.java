// Stand-in for kotlin.jvm.functions.Function3 under its R8 name, whose invoke R8 renamed d.
package h2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return d(a, b, c);
    }
}
