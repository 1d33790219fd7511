// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal: a local and the value it gives.
package K;

public class T0_2 extends p0_2 {
    public final Object defaultValue;

    public T0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
