// Stand-in for androidx.compose.ui.graphics.Brush.Companion.radialGradient (R8 name in a foreign package): e makes the gradient, drawn as an android RadialGradient.
package androidx.lifecycle;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import java.util.List;

public final class Y_2 extends d0.D_2 {
    private final int[] colors;
    private final long center;
    private final float radius;
    private final int defaults;

    private Y_2(int[] colors, long center, float radius, int defaults) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
        this.defaults = defaults;
    }

    /** radialGradient(colors, center, radius); bit 2 of defaults: centre of the area, bit 4: half its shorter side. */
    public static Y_2 e(List colors, long center, float radius, int defaults) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            long packed = color instanceof d0.m_2 ? ((d0.m_2) color).a : ((graphics.ColorValue) color).base;
            // Only the high 32 bits are kept as ARGB, which is right for sRGB colours; Compose
            // converts other colour spaces first.
            argb[i] = (int) (packed >>> 32);
        }
        return new Y_2(argb, center, radius, defaults);
    }

    /** The gradient over an area of width x height (null for an empty area). */
    public Shader shader(float width, float height) {
        boolean centred = (defaults & 2) != 0;
        float x = centred ? width / 2 : Float.intBitsToFloat((int) (center >> 32));
        float y = centred ? height / 2 : Float.intBitsToFloat((int) center);
        float r = (defaults & 4) != 0 ? Math.min(width, height) / 2 : radius;
        return r > 0 ? new RadialGradient(x, y, r, colors, null, Shader.TileMode.CLAMP) : null;
    }

    /** createShader(size) of the ShaderBrush this gradient is. */
    @Override
    public Shader b(long size) {
        return shader(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    /** The gradient as a view's background. */
    public Drawable drawable() {
        ShapeDrawable background = new ShapeDrawable(new RectShape());
        background.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return shader(width, height);
            }
        });
        return background;
    }
}
