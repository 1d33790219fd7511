// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one path command (its SVG letter) and its numbers.
package i0;

public class PathNode {
    public final char command;
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }
}
