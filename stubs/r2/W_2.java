// Stand-in for a kotlinx.coroutines CancellableContinuation whose cancel(cause) serves as a (Throwable) -> Unit handler.
package r2;

import kotlinx.coroutines.CancellableContinuation;

public final class W_2 {
    private final CancellableContinuation continuation;

    public W_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void l(Throwable cause) {
        continuation.cancel(cause);
    }
}
