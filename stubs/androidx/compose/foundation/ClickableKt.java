// Stand-in for androidx.compose.foundation.ClickableKt.clickable(modifier, onClick): the view runs onClick when tapped.
package androidx.compose.foundation;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static W.p_2 clickable(W.p_2 modifier, kotlin.jvm.functions.Function0 onClick) {
        W.m_2 clickable = W.m_2.of(modifier);
        clickable.onClick = onClick;
        return clickable;
    }
}
