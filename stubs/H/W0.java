// Stand-in for androidx.compose.material3.TypographyKt: LocalTypography (a).
package H;

public final class W0 {
    public static final K.T0_2 a = new K.T0_2(new V0_2());

    private W0() {
    }
}
