// Stand-in for a ComposeUiNode setter (ComposeUiNode.(T) -> Unit): sets one value on the view of a node.
package t0;

public interface g_2 {
    void set(android.view.View node, Object value);
}
