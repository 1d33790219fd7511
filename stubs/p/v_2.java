// Stand-in for androidx.compose.foundation.AbstractClickableNode: interaction source and pending key presses.
package p;

import kotlinx.coroutines.CoroutineScope;

public abstract class v_2 {
    /** interactionSource, or null. */
    public s.j_2 t;
    /** currentKeyPressInteractions: key code to press. */
    public final l.A_2 E = new l.A_2();

    /** initializeIndicationAndInteractionSourceIfNeeded(). */
    public abstract void I0();

    /** The node's coroutine scope. */
    public abstract CoroutineScope s0();
}
