// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer: an empty view of the modifier's size.
package u;

public final class c_2 {
    private c_2() {
    }

    public static void a(K.o_2 composer, W.p_2 modifier) {
        composer.emit(new android.view.View(composer.context()), modifier);
    }
}
