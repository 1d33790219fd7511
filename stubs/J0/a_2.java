// Stand-in for androidx.compose.ui.text.input.CommitTextCommand: replaces the selection with text.
package J0;

import E0.L_2;

public class a_2 {
    private final String text;
    private final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /** The value after the command; a positive cursor position counts from the end of the new text. */
    public w_2 apply(w_2 value) {
        // Here the selection is always replaced; Compose replaces an existing composing region
        // instead.
        int start = L_2.min(value.b);
        String result = value.a.substring(0, start) + text + value.a.substring(L_2.max(value.b));
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, result.length()));
        return new w_2(result, L_2.pack(cursor, cursor));
    }
}
