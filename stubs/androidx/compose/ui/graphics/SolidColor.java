// Stand-in for androidx.compose.ui.graphics.SolidColor under its real name: the same brush as d0.H_2.
package androidx.compose.ui.graphics;

public class SolidColor extends d0.H_2 {
    public SolidColor(long value) {
        super(value);
    }
}
