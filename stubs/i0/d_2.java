// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (24 dp, viewport 24): addPath (a) and build (b).
package i0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<PathNode> path = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(d_2 builder, ArrayList nodes, d0.H_2 fill) {
        // The fill brush is dropped, while ImageVector.Builder.addPath keeps it along with the
        // path.
        builder.path.addAll(nodes);
    }

    public e_2 b() {
        return new e_2(name, path);
    }
}
