// Stand-in for androidx.compose.runtime.Composer.Companion: the Empty slot marker.
package K;

public final class k_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private k_2() {
    }
}
