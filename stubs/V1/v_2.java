// Stand-in for kotlin.collections.EmptyList under its R8 name.
package V1;

import java.util.List;

public final class v_2 {
    public static final List d = kotlin.collections.EmptyList.INSTANCE;

    private v_2() {
    }
}
