// Stand-in for androidx.compose.foundation.CanvasKt.Canvas: a View whose onDraw runs the draw block on the real android Canvas through drawing.CanvasScope.
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(W.p_2 modifier, kotlin.jvm.functions.Function1 onDraw, K.o_2 composer, int changed) {
        composer.emit(new DrawView(composer.context(), W.m_2.of(modifier), onDraw), modifier);
    }

    /** The Canvas node's view: as wide as the modifier's fraction of its parent, as tall as its aspect ratio gives. */
    public static final class DrawView extends View {
        private final W.m_2 modifier;
        private final kotlin.jvm.functions.Function1 onDraw;

        DrawView(Context context, W.m_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
            super(context);
            this.modifier = modifier;
            this.onDraw = onDraw;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = Float.isNaN(modifier.widthFraction) ? getDefaultSize(0, widthSpec)
                    : (int) (MeasureSpec.getSize(widthSpec) * modifier.widthFraction);
            // Height is width over ratio regardless of the height spec, e.g. 800 at ratio 1 even
            // in a 600 px parent; Compose's aspectRatio respects constraints.
            int height = Float.isNaN(modifier.aspectRatio) ? getDefaultSize(0, heightSpec)
                    : (int) (width / modifier.aspectRatio);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDraw.invoke(new drawing.CanvasScope(canvas, getWidth(), getHeight()));
        }
    }
}
