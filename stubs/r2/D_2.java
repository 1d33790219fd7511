// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name (a = Default).
package r2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class D_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private D_2() {
    }
}
