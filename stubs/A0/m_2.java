// Stand-in for Compose text EmojiCompatStatus.DefaultImpl: the emoji font load state.
package A0;

import K.S0_2;

public class m_2 {
    public S0_2 b;

    /** getFontLoadState(): without EmojiCompat the font never loads, so the state stays false. */
    public S0_2 e() {
        return () -> Boolean.FALSE;
    }
}
