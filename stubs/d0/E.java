// Stand-in for androidx.compose.ui.graphics.Shadow: colour, packed offset and blur radius.
package d0;

public final class E {
    /** Shadow.None: black, no offset, no blur. */
    public static final E d = new E(0xFF000000L << 32, 0L, 0f);

    public final long a;
    public final long b;
    public final float c;

    public E(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof E)) {
            return false;
        }
        E shadow = (E) other;
        return a == shadow.a && b == shadow.b && c == shadow.c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Float.hashCode(c);
    }
}
