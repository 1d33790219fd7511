// Stand-in for kotlin.jvm.functions.Function1 (a DrawScope.() -> Unit draw lambda; joined with h2.c_2).
package functions;

public interface DrawFunction extends h2.c_2 {
}
