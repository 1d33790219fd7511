// Stand-in for androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility: the content shows only while visible (no animation).
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    public static void b(boolean visible, Object modifier, Object enter, Object exit, Object label,
                         S.d_2 content, K.o_2 composer, int changed, int defaults) {
        if (visible) {
            content.invoke(n.k_2.a, composer, 0);
        }
    }
}
