// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text (a) and selection (b, a packed TextRange).
package J0;

public class w_2 {
    public final String a;
    public final long b;

    /**
     * Selection isn't clamped to the text length here; Compose's TextFieldValue constrains it.
     */
    public w_2(String text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy(text, selection) with mask bits 1 and 2 keeping the value's own text and selection. */
    public static w_2 a(w_2 value, Object text, long selection, int mask) {
        return new w_2((mask & 1) != 0 ? value.a : (String) text, (mask & 2) != 0 ? value.b : selection);
    }
}
