// Stand-in for androidx.compose.ui.text.style.TextDecoration: mask 1 underline, 2 line-through.
package P0;

public class l_2 {
    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }
}
