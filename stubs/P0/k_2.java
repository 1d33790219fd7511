// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed; 3 = Center).
package P0;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
