// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (the current locals).
package K;

public interface m0_2 {
}
