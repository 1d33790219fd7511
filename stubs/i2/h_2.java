// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an R8 name (bound receiver in field e).
package i2;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
