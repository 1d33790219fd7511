// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8-merged class, kind 1): appends path nodes to a.
package A2;

import i0.PathNode;

import java.util.ArrayList;

public final class p_2 {
    /**
     * Nodes are tagged by SVG command letter; Compose's PathBuilder adds typed PathNode subclasses
     * instead.
     */
    public final ArrayList a = new ArrayList();

    public p_2(int kind) {
    }

    /** curveToRelative. */
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** lineTo. */
    public void d(float x, float y) {
        a.add(new PathNode('L', x, y));
    }

    /** lineToRelative. */
    public void e(float dx, float dy) {
        a.add(new PathNode('l', dx, dy));
    }

    /** verticalLineToRelative. */
    public void g(float dy) {
        a.add(new PathNode('v', dy));
    }
}
