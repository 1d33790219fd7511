// Stand-in for Compose's TextFieldKeyInput: the state a hardware key edits and the value callback.
package z;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class j0_2 {
    public final State a = new State();
    /** The current value. */
    public J0.w_2 c;
    /** editable. */
    public boolean d = true;
    public final D.l0_2 f = new D.l0_2();
    public final J0.p_2 g = new J0.p_2();
    /** undoManager, or null. */
    public v0 h;
    public final G_2 i = new G_2();
    public KeyMapping j = M_2::forKey;
    /** onValueChange. */
    public final Function1 k;

    public j0_2(J0.w_2 value, Function1 onValueChange) {
        this.c = value;
        this.k = onValueChange;
    }

    /** apply(commands): the value after the edit commands goes to onValueChange. */
    public void a(List commands) {
        J0.w_2 value = c;
        for (Object command : commands) {
            value = ((J0.a_2) command).apply(value);
        }
        k.invoke(value);
    }

    /** LegacyTextFieldState: its layout result (d), null until laid out. */
    public static final class State {
        public u0_2 layoutResult;

        public u0_2 d() {
            return layoutResult;
        }
    }

    /** KeyMapping: the command of a key event, or null. */
    public interface KeyMapping {
        M_2 a(KeyEvent event);
    }
}
