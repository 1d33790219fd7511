// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier, a); in this stand-in every modifier is one of these: the layout settings applied to the view that shows its node.
package W;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class m_2 implements p_2, Cloneable {
    public static final m_2 a = new m_2();

    /** fillMaxWidth fraction, fixed height and size, ColumnScope weight, aspect ratio; NaN when not set. */
    public float widthFraction = Float.NaN;
    public float height = Float.NaN;
    public float size = Float.NaN;
    public float weight = Float.NaN;
    public float aspectRatio = Float.NaN;
    public boolean fillHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public androidx.lifecycle.Y_2 background;
    public kotlin.jvm.functions.Function0 onClick;

    /** A copy of modifier (null: the empty one) to add a setting to. */
    public static m_2 of(p_2 modifier) {
        try {
            return (m_2) (modifier == null ? a : (m_2) modifier).clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays view out as modifier says (null: wraps its content). */
    public static void apply(p_2 modifier, View view) {
        m_2 m = modifier == null ? a : (m_2) modifier;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Any width fraction, 0.5 included, becomes MATCH_PARENT here; Compose's
        // fillMaxWidth(0.5f) takes only half the width.
        params.width = !Float.isNaN(m.widthFraction) ? ViewGroup.LayoutParams.MATCH_PARENT
                : !Float.isNaN(m.size) ? (int) m.size : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Height and size go in as pixels, not converted from dp as Compose does.
        params.height = m.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : !Float.isNaN(m.height) ? (int) m.height
                : !Float.isNaN(m.size) ? (int) m.size : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!Float.isNaN(m.weight) && params instanceof LinearLayout.LayoutParams) {
            params.height = 0;
            ((LinearLayout.LayoutParams) params).weight = m.weight;
        }
        view.setLayoutParams(params);
        if ((m.paddingLeft | m.paddingTop | m.paddingRight | m.paddingBottom) != 0) {
            view.setPadding(m.paddingLeft, m.paddingTop, m.paddingRight, m.paddingBottom);
        }
        if (m.background != null) {
            view.setBackground(m.background.drawable());
        }
        if (m.onClick != null) {
            view.setOnClickListener(v -> m.onClick.invoke());
        }
    }
}
