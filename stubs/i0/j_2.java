// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package i0;

public final class j_2 extends PathNode {
    public j_2(float x) {
        super('H', x);
    }
}
