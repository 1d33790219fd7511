// Stand-in for Compose's TextLayoutResultProxy (only passed along here).
package z;

public class u0_2 {
}
