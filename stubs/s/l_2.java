// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (and its Cancel).
package s;

public class l_2 {
    /** PressInteraction.Cancel of a press. */
    public static final class Cancel {
        public final l_2 press;

        public Cancel(l_2 press) {
            this.press = press;
        }
    }
}
