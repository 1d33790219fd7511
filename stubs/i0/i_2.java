// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo (R8 folded in y3 = 12, the only one used).
package i0;

public final class i_2 extends PathNode {
    public i_2(float x1, float y1, float x2, float y2, float x3) {
        super('C', x1, y1, x2, y2, x3, 12f);
    }
}
