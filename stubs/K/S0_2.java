// Stand-in for androidx.compose.runtime.State: a value holder read through getValue.
package K;

public interface S0_2 {
    Object getValue();
}
