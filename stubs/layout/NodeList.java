// Stand-in for Compose's NodeChain: a layout node's modifier nodes from head to tail.
package layout;

import modifiers.ModifierNode;

public class NodeList {
    public final ModifierNode head;
    public final ModifierNode tail;

    /** Links the nodes head first, sums the kinds toward the tail and attaches them. */
    public NodeList(ModifierNode... chain) {
        int aggregate = 0;
        for (int i = chain.length - 1; i >= 0; i--) {
            aggregate |= chain[i].kindSet;
            chain[i].aggregateKinds = aggregate;
            chain[i].parent = i > 0 ? chain[i - 1] : null;
            chain[i].attached = true;
        }
        this.head = chain[0];
        this.tail = chain[chain.length - 1];
    }
}
