// Stand-in for Compose's DelegatableNode helpers: requireLayoutNode.
package layout;

import modifiers.ModifierNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * Any argument that is not a ModifierNode fails the cast with ClassCastException.
     */
    public static LayoutTreeNode layoutNodeOf(Object node) {
        LayoutTreeNode layoutNode = ((ModifierNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
