// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: a horizontal LinearLayout, its children spaced apart.
package u;

import android.graphics.drawable.ShapeDrawable;
import android.widget.LinearLayout;

public final class Q_2 implements r0.H_2 {
    private final float spacing;
    private final int gravity;

    public Q_2(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    @Override
    public void arrange(LinearLayout layout) {
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        ShapeDrawable gap = new ShapeDrawable();
        // Treats the spacing value as pixels, truncated, where Compose's spacedBy takes dp and
        // converts it by density.
        gap.setIntrinsicWidth((int) spacing);
        gap.getPaint().setColor(0);
        layout.setDividerDrawable(gap);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
