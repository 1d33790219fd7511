// Stand-in for kotlinx.coroutines.sync.MutexImpl (Mutex()), handed on to the real kotlinx class.
package z2;

public final class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    public d_2() {
        super(false);
    }
}
