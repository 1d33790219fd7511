// Stand-in for Compose's PersistentHashMap: an immutable map over a TrieNode's entries.
package P;

import java.util.AbstractMap;
import java.util.Set;

public class c_2 extends AbstractMap<Object, Object> {
    private final m_2 node;

    public c_2(m_2 node, int size) {
        this.node = node;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return node.entries.entrySet();
    }
}
