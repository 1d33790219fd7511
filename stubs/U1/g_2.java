// Stand-in for kotlin.Pair under its R8 name (fields d = first, e = second).
package U1;

public final class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
