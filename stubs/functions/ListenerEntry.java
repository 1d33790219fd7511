// Stand-in for kotlin.jvm.functions.Function0 (joined with h2.a_2).
package functions;

public interface ListenerEntry extends h2.a_2 {
}
