// Stand-in for androidx.compose.material3.TextKt.Text: a TextView.
package H;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class S0_2 {
    private S0_2() {
    }

    /** Text; bit i of defaults marks parameter i of the full Text as not given (1 modifier, 2 color, 9 textAlign, 16 style). */
    public static void b(String text, W.p_2 modifier, long color, long fontSize, long letterSpacing, P0.k_2 textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, E0.M_2 style,
                         K.o_2 composer, int changed, int defaults) {
        // The fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines and minLines
        // arguments are ignored; Compose's Text applies them.
        TextView view = new TextView(composer.context());
        view.setText(text);
        long shown = (defaults & 4) == 0 && color != 16L ? color : composer.contentColor;
        if (shown != 16L) {
            view.setTextColor((int) (shown >>> 32));
        }
        if ((defaults & 1 << 9) == 0 && textAlign.a == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if ((defaults & 1 << 16) == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        composer.emit(view, (defaults & 2) == 0 ? modifier : null);
    }
}
