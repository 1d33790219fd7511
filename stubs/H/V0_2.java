// Stand-in for androidx.compose.material3.Typography: headlineMedium (e), titleLarge (g), bodyLarge (j), bodyMedium (k), labelLarge (m).
package H;

import E0.M_2;

public final class V0_2 {
    public final M_2 e = new M_2(28);
    public final M_2 g = new M_2(22);
    public final M_2 j = new M_2(16);
    public final M_2 k = new M_2(14);
    public final M_2 m = new M_2(14);
}
