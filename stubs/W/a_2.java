// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: the settings need no materializing.
package W;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(K.o_2 composer, p_2 modifier) {
        return modifier;
    }
}
