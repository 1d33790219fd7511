// Stand-in for R8's outlined helpers (data-class hashCode/toString folding steps, plain JDK arithmetic) and the tail of Compose's Updater.set for the key hash (r).
package C;

public final class e_2 {
    private e_2() {
    }

    /** One hash step for a float field: (acc + hash(v)) * mul. */
    public static int c(float v, int acc, int mul) {
        return (acc + Float.hashCode(v)) * mul;
    }

    /** One hash step for a String field. */
    public static int f(int acc, int mul, String v) {
        return (acc + v.hashCode()) * mul;
    }

    /** One hash step for a boolean field. */
    public static int g(int acc, int mul, boolean v) {
        return (acc + Boolean.hashCode(v)) * mul;
    }

    /** One hash step for a long field. */
    public static int h(long v, int acc, int mul) {
        return (acc + Long.hashCode(v)) * mul;
    }

    /** One hash step for an int field. */
    public static int w(int v, int acc, int mul) {
        return (acc + Integer.hashCode(v)) * mul;
    }

    /** The tail of a toString: appends the value and the closing char. */
    public static String n(StringBuilder sb, int v, char c) {
        return sb.append(v).append(c).toString();
    }

    /** updateRememberedValue(hash), then apply(value, setter). */
    public static void r(int hash, K.o_2 composer, int value, t0.g_2 setter) {
        composer.b0(hash);
        composer.apply(value, setter);
    }
}
