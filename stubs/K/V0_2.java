// Stand-in for androidx.compose.runtime.ValueHolder: the value type of the locals map.
package K;

public interface V0_2 {
}
