// Stand-in for androidx.compose.ui.Modifier.Node: one node of a layout node's modifier chain.
package modifiers;

import layout.LayoutTreeNode;

public class ModifierNode {
    public boolean attached;
    /** The next node toward the chain's head. */
    public ModifierNode parent;
    /** NodeKind bits of this node (0x400 focus target, 0x1000 focus event). */
    public int kindSet;
    /** kindSet of this node and of every node after it toward the tail. */
    public int aggregateKinds;
    public LayoutTreeNode layoutNode;

    public ModifierNode(int kindSet) {
        this.kindSet = kindSet;
    }
}
