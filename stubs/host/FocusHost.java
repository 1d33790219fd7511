// Stand-in for Compose's AndroidComposeView (also u0.t_2): the host ViewGroup of the focus callbacks.
package host;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class FocusHost extends ViewGroup {
    /** Listeners run when applied changes end. */
    public final l.E u0_3 = new l.E();

    public FocusHost(Context context) {
        super(context);
    }

    /**
     * Children are never measured or positioned here, unlike AndroidComposeView, which lays out
     * its content in onLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** onFetchFocusRect(): bounds of the focused child in this view's coordinates, or null. */
    public c0.c_2 w() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        Rect rect = new Rect();
        focused.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return new c0.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** The layout direction the focus owner asks for (View.LAYOUT_DIRECTION_LTR or _RTL). */
    public Object snapshotState() {
        return getLayoutDirection();
    }
}
