// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMaxSize (b), fillMaxWidth, height, size.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final FillElement b = new FillElement();

    private b_2() {
    }

    public static W.p_2 b(W.p_2 modifier, float fraction) {
        W.m_2 sized = W.m_2.of(modifier);
        sized.widthFraction = fraction;
        return sized;
    }

    public static W.p_2 c(float height) {
        W.m_2 sized = W.m_2.of(null);
        sized.height = height;
        return sized;
    }

    public static W.p_2 g(W.p_2 modifier, float size) {
        W.m_2 sized = W.m_2.of(modifier);
        sized.size = size;
        return sized;
    }
}
