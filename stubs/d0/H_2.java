// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name): a brush of one colour.
package d0;

public class H_2 {
    public final long a;

    public H_2(long value) {
        this.a = value;
    }
}
