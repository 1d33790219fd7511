// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (same as K.b_2.v).
package composition;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateFlags(int flags) {
        return K.b_2.v(flags);
    }
}
