/*
 * Text drawing helpers: one clamps a float alpha onto a TextPaint, and the other draws a
 * paragraph's lines one after another.
 */
package app.text.paint;

import E0.q_2;
import E0.s_2;

import android.text.TextPaint;

import d0.E;

import java.util.ArrayList;

public abstract class ParagraphPainterKt {
    public static final BooleanValue defaultShaderValue = new BooleanValue(false);

    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        // A NaN alpha leaves the paint's alpha untouched. Any other alpha is clamped to 0..1 and
        // scaled to 0..255. For example, 0.5 gives round(127.5) = 128, -0.2 gives 0, and 1.7 gives
        // 255.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        float clamped = alpha <= 1.0f ? alpha : 1.0f;
        paint.setAlpha(Math.round(clamped * 255));
    }

    public static final void drawLines(q_2 paragraph, d0.l_2 canvas, d0.j_2 brush, float alpha, E shadow, P0.l_2 decoration, f0.e_2 drawStyle) {
        ArrayList lines = paragraph.h;
        int size = lines.size();
        // Lines are drawn in list order, with canvas.t called after each one before the next is
        // drawn. An empty list draws nothing.
        for (int i = 0; i < size; i++) {
            s_2 line = (s_2) lines.get(i);
            line.a_3.g(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.t(0.0f, line.a_3.b());
        }
    }
}
