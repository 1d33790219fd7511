// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named icon and its path.
package i0;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<PathNode> path;

    e_2(String name, List<PathNode> path) {
        this.name = name;
        this.path = path;
    }
}
