// Stand-in for androidx.compose.ui.layout.MeasurePolicy: how a node's LinearLayout lines up its children.
package r0;

public interface H_2 {
    /**
     * Compose's MeasurePolicy measures and places the children, but this one only sets up a
     * LinearLayout.
     */
    void arrange(android.widget.LinearLayout layout);
}
