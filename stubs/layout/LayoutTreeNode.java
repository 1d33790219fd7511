// Stand-in for Compose's LayoutNode: its modifier chain and its parent in the layout tree.
package layout;

import modifiers.ModifierNode;

public class LayoutTreeNode {
    public final NodeList nodes;
    private final LayoutTreeNode parent;

    public LayoutTreeNode(LayoutTreeNode parent, ModifierNode... chain) {
        this.parent = parent;
        this.nodes = new NodeList(chain);
        for (ModifierNode node : chain) {
            node.layoutNode = this;
        }
    }

    public LayoutTreeNode parent() {
        return parent;
    }
}
