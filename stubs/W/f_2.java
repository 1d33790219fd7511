// Stand-in for androidx.compose.ui.Alignment (Horizontal/Vertical): shown as an Android gravity.
package W;

public final class f_2 {
    public final int gravity;

    public f_2(int gravity) {
        this.gravity = gravity;
    }
}
