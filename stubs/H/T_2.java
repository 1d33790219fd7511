// Stand-in for androidx.compose.material3.IconKt.Icon: a 24 dp view carrying the icon's content description.
package H;

public final class T_2 {
    private T_2() {
    }

    public static void a(i0.e_2 imageVector, String contentDescription, W.p_2 modifier, long tint,
                         K.o_2 composer, int changed) {
        android.view.View icon = new android.view.View(composer.context());
        // The vector and tint are never drawn, unlike Compose's Icon.
        icon.setContentDescription(contentDescription);
        composer.emit(icon, modifier != null ? modifier : androidx.compose.foundation.layout.b_2.g(W.m_2.a, 24));
    }
}
