// Stand-in for androidx.compose.runtime.DerivedState: the State that derivedStateOf returns.
package K;

public interface D_2 extends S0_2 {
}
