/*
 * TextPaint subclass that caches the last mode, brush, color, draw style, shadow and decoration it
 * applied, and changes the underlying paint only when a new value differs from the cached one.
 * Color and shader brushes exclude each other: applyColor clears the brush, its size, the shader
 * state and the shader, and a D_2 brush clears the cached color. A solid H_2 brush is passed on to
 * applyColor with its alpha. A null argument to applyDrawStyle, applyShadow or applyDecoration is
 * ignored and resets nothing.
 */
package app.text.paint;

import K.D_2;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import d0.B_2;
import d0.E;
import d0.H_2;
import d0.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {

    public I1.l_2 wrapper;

    public P0.l_2 decoration;

    public int mode = 3;

    public E shadow;

    /**
     * The D_2 path of applyBrush sets this to null, so a later applyColor with the same value as
     * before is applied again instead of being skipped.
     */
    public m_2 color;

    public d0.j_2 brush;

    /**
     * Cached shader state for the current brush and size; it is rebuilt only when either of them
     * changes.
     */
    public D_2 shaderState;

    public c0.e_2 brushSize;

    public f0.e_2 drawStyle;

    /** Creates the paint wrapper on first use. */
    public final I1.l_2 getWrapper() {
        I1.l_2 wrapper = this.wrapper;
        if (wrapper != null) {
            return wrapper;
        }
        return this.wrapper = new I1.l_2(this);
    }

    public final void applyMode(int mode) {
        // Skips the wrapper call when the mode is unchanged; on a new paint, mode starts at SrcOver
        // (3), so applyMode(3) does nothing.
        if (mode == this.mode) {
            return;
        }
        getWrapper().e(mode);
        this.mode = mode;
    }

    public final void applyBrush(d0.j_2 brush, long size, float alpha) {
        // A null brush clears the shader state, the cached brush and the shader, but leaves the
        // color as it is.
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof H_2) {
            applyColor(a.a_2.z(alpha, ((H_2) brush).a));
            return;
        }
        // A brush that is neither H_2 nor D_2 skips this branch and leaves the paint unchanged.
        if (brush instanceof d0.D_2) {
            boolean sameBrush = Intrinsics.areEqual(this.brush, brush);
            check: {
                // Keep the current shader when brush and size are unchanged.
                if (sameBrush) {
                    c0.e_2 brushSize = this.brushSize;
                    if (brushSize == null ? false : c0.e_2.a(brushSize.a_3, size)) {
                        break check;
                    }
                }
                // When size equals this constant, the cached brush, size and shader state stay as
                // they were, and that cached shader state is applied below.
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.brushSize = new c0.e_2(size);
                    shaderState = K.b_2.l(new BrushSupplier(0, size, brush));
                }
            }
            I1.l_2 wrapper = getWrapper();
            D_2 shaderState = this.shaderState;
            wrapper.i(shaderState != null ? (Shader) shaderState.getValue() : null);
            color = null;
            ParagraphPainterKt.setPaintAlpha(this, alpha);
        }
    }

    public final void applyColor(long value) {
        m_2 color = this.color;
        // Returns early when the cached color already matches or the value is 16L. For example,
        // two calls with the same value change the paint only once.
        if ((color == null ? true : !m_2.c(color.a, value)) && value != 16L) {
            this.color = new m_2(value);
            setColor(B_2.t(value));
            shaderState = null;
            brush = null;
            brushSize = null;
            setShader(null);
        }
    }

    public final void applyDrawStyle(f0.e_2 drawStyle) {
        // A draw style that is neither f0.g_2.a nor an f0.h_2 is still cached but changes nothing
        // on the paint.
        if (drawStyle != null && !Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(f0.g_2.a)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof f0.h_2) {
                getWrapper().m(1);
                I1.l_2 wrapper = getWrapper();
                f0.h_2 stroke = (f0.h_2) drawStyle;
                wrapper.l(stroke.a);
                ((Paint) getWrapper().e).setStrokeMiter(stroke.b);
                getWrapper().k(stroke.d);
                getWrapper().j(stroke.c);
                ((Paint) getWrapper().e).setPathEffect(null);
            }
        }
    }

    public final void applyShadow(E shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(E.d)) {
                clearShadowLayer();
                return;
            }
            E current = this.shadow;
            // Android's setShadowLayer removes the shadow layer when the radius is 0, so a zero
            // blur is replaced with Float.MIN_VALUE to keep the shadow drawn.
            float blur = current.c;
            // The offset packs the x and y float bits into the high and low 32 bits.
            setShadowLayer(blur == 0.0F ? Float.MIN_VALUE : blur, Float.intBitsToFloat((int) (current.b >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.b & 0xffffffffL)), B_2.t(this.shadow.a));
        }
    }

    public final void applyDecoration(P0.l_2 decoration) {
        if (decoration != null && !Intrinsics.areEqual(this.decoration, decoration)) {
            this.decoration = decoration;
            int flags = decoration.a;
            // Bit 1 turns on underline and bit 2 turns on strike-through. For example, flags 2
            // gives 2|1 = 3, which is not 2, so no underline; 2|2 = 2, so strike-through is on.
            setUnderlineText((flags | 1) == flags);
            int currentFlags = this.decoration.a;
            setStrikeThruText((currentFlags | 2) == currentFlags);
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
