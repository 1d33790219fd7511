// Stand-in for Compose's FocusTargetNode: a focus target modifier node with its focus state.
package focus;

import modifiers.ModifierNode;

public class FocusTarget extends ModifierNode {
    public final ModifierNode node = this;
    public FocusState state = FocusState.Inactive;
    /** The focus properties' canFocus. */
    public boolean canFocus = true;

    public FocusTarget() {
        super(0x400);
    }

    /** invalidateFocus(): a target that can no longer take focus loses it. */
    public void invalidate() {
        if (!canFocus && state != FocusState.Inactive) {
            state = FocusState.Inactive;
        }
    }

    public FocusState focusState() {
        return state;
    }
}
