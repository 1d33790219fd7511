// Stand-in for Compose's FocusInvalidationManager: the pending focus target and event nodes.
package focus;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;

import scatter.FlatSet;

/**
 * Only holds state; Compose's manager also schedules and runs invalidation.
 */
public class FocusInvalidator {
    public final Supplier<FocusTarget> activeTarget;
    public final FlatSet targetNodes = new FlatSet();
    public final FlatSet eventNodes = new FlatSet();
    public final Function0 onInvalidated;
    public boolean pending;

    public FocusInvalidator(Supplier<FocusTarget> activeTarget, Function0 onInvalidated) {
        this.activeTarget = activeTarget;
        this.onInvalidated = onInvalidated;
    }
}
