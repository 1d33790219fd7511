// Stand-in for androidx.compose.runtime.CompositionLocal: the key type of the locals map.
package K;

public abstract class p0_2 {
}
