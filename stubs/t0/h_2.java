// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and the setters of a node's view.
package t0;

import android.widget.LinearLayout;

/**
 * Its ResolvedCompositionLocals and CompositeKeyHash setters do nothing, while Compose's store the
 * value on the node.
 */
public final class h_2 {
    /** Constructor. */
    public static final y_2 b = new y_2();
    /** SetModifier: lays the node's view out. */
    public static final g_2 c = (node, modifier) -> W.m_2.apply((W.p_2) modifier, node);
    /** SetResolvedCompositionLocals: nothing to show. */
    public static final g_2 d = (node, locals) -> {
    };
    /** SetMeasurePolicy: the policy arranges the node's LinearLayout. */
    public static final g_2 e = (node, policy) -> ((r0.H_2) policy).arrange((LinearLayout) node);
    /** SetCompositeKeyHash: nothing to show. */
    public static final g_2 f = (node, hash) -> {
    };
}
