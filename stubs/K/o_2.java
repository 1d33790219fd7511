// Stand-in for androidx.compose.runtime.Composer (only passed along here).
package K;

public class o_2 {
}
