// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle.
package f0;

public abstract class e_2 {
}
