// Stand-in for androidx.compose.runtime.MutableState (only held as a type here).
package K;

public interface i0_2 extends S0_2 {
}
