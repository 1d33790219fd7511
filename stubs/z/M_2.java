// Stand-in for Compose's KeyCommand: the cursor and delete commands (d = edits text) and their keys.
package z;

import android.view.KeyEvent;

public enum M_2 {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true);

    public final boolean d;

    M_2(boolean editsText) {
        this.d = editsText;
    }

    /** The platform key mapping: arrows move, backspace and delete remove; other keys have no command. */
    public static M_2 forKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return RIGHT_CHAR;
            case KeyEvent.KEYCODE_DEL: return DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL: return DELETE_NEXT_CHAR;
            // Other keys give null here, while Compose's mapping also covers selection, word moves
            // and clipboard keys.
            default: return null;
        }
    }
}
