// Stand-in for androidx.compose.foundation.layout.ColumnScope.weight(1f).
package u;

public final class v_2 {
    private v_2() {
    }

    /**
     * No receiver modifier is taken, unlike ColumnScope.weight.
     */
    public static W.p_2 a() {
        W.m_2 weighted = W.m_2.of(null);
        weighted.weight = 1f;
        return weighted;
    }
}
