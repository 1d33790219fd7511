// Stand-in for androidx.compose.material3.TopAppBarDefaults: the bar's height (a).
package H;

public final class U0_2 {
    public static final float a = 64f;

    private U0_2() {
    }
}
