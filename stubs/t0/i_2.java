// Stand-in for androidx.compose.ui.node.ComposeUiNode (b = its Companion).
package t0;

public interface i_2 {
    h_2 b = new h_2();
}
