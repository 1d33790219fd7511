// Stand-in for androidx.compose.ui.graphics.Canvas (translate only).
package d0;

public interface l_2 {
    void t(float dx, float dy);
}
