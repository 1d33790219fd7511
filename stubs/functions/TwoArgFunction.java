// Stand-in for kotlin.jvm.functions.Function2 (joined with h2.e_2).
package functions;

public interface TwoArgFunction extends h2.e_2 {
}
