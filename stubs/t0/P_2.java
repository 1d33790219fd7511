// Stand-in for Compose's MeasurePassDelegate: reaches the layout node's outer coordinator (i.a().O0()).
package t0;

import r0.G_2;

public class P_2 {
    public final Delegate i;

    public P_2(G_2 outerCoordinator) {
        this.i = new Delegate(new Node(outerCoordinator));
    }

    /** LayoutNodeLayoutDelegate: its layout node. */
    public static final class Delegate {
        private final Node node;

        Delegate(Node node) {
            this.node = node;
        }

        public Node a() {
            return node;
        }
    }

    /** LayoutNode: its outer coordinator. */
    public static final class Node {
        private final G_2 outer;

        Node(G_2 outer) {
            this.outer = outer;
        }

        public G_2 O0() {
            return outer;
        }
    }
}
