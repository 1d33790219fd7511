// Stand-in for Compose's FocusOwnerImpl: active node, root target and the clear-focus callback.
package focus;

import kotlin.jvm.functions.Function0;

public class FocusOwner {
    public Object activeNode;
    public final FocusTarget rootTarget;
    public final Function0 onCleared;

    public FocusOwner(FocusTarget rootTarget, Function0 onCleared) {
        this.rootTarget = rootTarget;
        this.onCleared = onCleared;
    }
}
