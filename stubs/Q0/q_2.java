// Stand-in for androidx.compose.ui.unit.Velocity boxed (packed x/y floats).
package Q0;

public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }
}
