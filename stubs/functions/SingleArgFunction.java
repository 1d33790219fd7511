// Stand-in for kotlin.jvm.functions.Function1 (joined with h2.c_2).
package functions;

public interface SingleArgFunction extends h2.c_2 {
}
