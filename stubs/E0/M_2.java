// Stand-in for androidx.compose.ui.text.TextStyle: the font size (sp) a Text takes.
package E0;

public final class M_2 {
    public final float fontSize;

    public M_2(float fontSize) {
        this.fontSize = fontSize;
    }
}
