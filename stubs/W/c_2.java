// Stand-in for androidx.compose.ui.Alignment.Companion: TopStart (d), CenterHorizontally (q), Start (p), Top (m).
package W;

import android.view.Gravity;

public final class c_2 {
    public static final f_2 d = new f_2(Gravity.TOP | Gravity.START);
    public static final f_2 q = new f_2(Gravity.CENTER_HORIZONTAL);
    public static final f_2 p = new f_2(Gravity.START);
    public static final f_2 m = new f_2(Gravity.TOP);

    private c_2() {
    }
}
