// Stand-in for androidx.compose.runtime.State<Float> (e.g. from animateFloatAsState): read() is its value.
package animation;

public interface GaugeValue {
    Object read();
}
