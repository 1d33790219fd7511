// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package i0;

public final class h_2 extends PathNode {
    public static final h_2 a = new h_2();

    private h_2() {
        super('Z');
    }
}
