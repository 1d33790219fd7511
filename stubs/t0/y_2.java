// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (the layout node factory; the composer makes the nodes).
package t0;

public final class y_2 {
}
