// Stand-in for an R8-merged static holder: kotlin.collections.listOf(element) (L).
package k2;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List L(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
