// Stand-in for Compose's persistent TrieNode: the entries of a persistent hash map (EMPTY = e).
package P;

import java.util.Map;

public class m_2 {
    public static final m_2 e = new m_2(Map.of());

    final Map<Object, Object> entries;

    public m_2(Map<?, ?> entries) {
        this.entries = Map.copyOf(entries);
    }
}
