// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap.
package K;

public interface m0_2 {
}
