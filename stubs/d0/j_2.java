// Stand-in for androidx.compose.ui.graphics.Brush.
package d0;

public abstract class j_2 {
}
