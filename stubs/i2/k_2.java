// Stand-in for kotlin.jvm.internal.Lambda under its R8 name: the real base class of kotlin lambdas.
package i2;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
