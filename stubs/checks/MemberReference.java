// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (bound receiver in the real field receiver).
package checks;

public abstract class MemberReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MemberReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
