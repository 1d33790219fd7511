// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: a vertical LinearLayout.
package u;

import android.widget.LinearLayout;

public final class u_2 implements r0.H_2 {
    private final int gravity;

    public u_2(int gravity) {
        this.gravity = gravity;
    }

    /**
     * A vertical LinearLayout does the work instead of Compose's measuring.
     */
    @Override
    public void arrange(LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(gravity);
    }
}
