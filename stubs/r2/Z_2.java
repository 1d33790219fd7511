// Stand-in for kotlinx.coroutines.Job under its R8 name (a = cancel).
package r2;

import java.util.concurrent.CancellationException;

public interface Z_2 {
    void a(CancellationException cause);
}
