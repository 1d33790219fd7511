// Stand-in for R8-merged kotlin.collections statics: asList (c0) and lastIndex (b0).
package V1;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    public static List c0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static int b0(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
