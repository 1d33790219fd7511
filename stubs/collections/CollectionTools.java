// Stand-in for kotlin.collections.CollectionsKt.getLastIndex: forwards to the real function.
package collections;

import java.util.List;

public final class CollectionTools {
    private CollectionTools() {
    }

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
