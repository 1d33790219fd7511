// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package i0;

public final class n_2 extends PathNode {
    public n_2(float dx) {
        super('h', dx);
    }
}
