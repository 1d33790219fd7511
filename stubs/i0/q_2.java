// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package i0;

public final class q_2 extends PathNode {
    public q_2(float y) {
        super('V', y);
    }
}
