// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one packed colour.
package d0;

public class H_2 extends j_2 {
    public final long a;

    public H_2(long value) {
        this.a = value;
    }
}
