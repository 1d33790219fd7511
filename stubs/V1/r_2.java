// Stand-in for kotlin.collections.sortWith under its R8 name.
package V1;

import java.util.Comparator;
import java.util.List;

public final class r_2 {
    private r_2() {
    }

    public static void g0(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
