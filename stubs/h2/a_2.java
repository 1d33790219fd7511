// Stand-in for kotlin.jvm.functions.Function0 under its R8 name: the real interface.
// Raw, like kotlin.jvm.internal.FunctionReference, so bound references (StateActionFunction) can implement it.
package h2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
