// Stand-in for androidx.activity.OnBackPressedDispatcher: whether any back callback is enabled.
package backnav;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class BackDispatcher {
    /** isEnabled of each registered callback. */
    public final ArrayList<BooleanSupplier> callbacks = new ArrayList<>();
    public boolean hasEnabledCallbacks;

    /** updateEnabledCallbacks(). */
    public void dispatch() {
        hasEnabledCallbacks = callbacks.stream().anyMatch(BooleanSupplier::getAsBoolean);
    }
}
