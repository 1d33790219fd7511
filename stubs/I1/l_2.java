// Stand-in for androidx.compose.ui.graphics.AndroidPaint: sets Compose paint values on the wrapped android Paint (field e).
package I1;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

public class l_2 {
    public final Object e;

    public l_2(Paint paint) {
        this.e = paint;
    }

    private Paint paint() {
        return (Paint) e;
    }

    /** Compose BlendMode ids follow the order of android.graphics.BlendMode. */
    public void e(int blendMode) {
        // Always Paint.setBlendMode here (API 29 and up); Compose's AndroidPaint falls back to
        // PorterDuff modes below that.
        paint().setBlendMode(BlendMode.values()[blendMode]);
    }

    public void i(Shader shader) {
        paint().setShader(shader);
    }

    /** PaintingStyle: 0 fill, 1 stroke. */
    public void m(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void l(float width) {
        paint().setStrokeWidth(width);
    }

    /** StrokeJoin: 0 miter, 1 round, 2 bevel. */
    public void k(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }

    /** StrokeCap: 0 butt, 1 round, 2 square. */
    public void j(int cap) {
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }
}
