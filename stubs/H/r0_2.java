// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator: an indeterminate ProgressBar in its colour.
package H;

import android.widget.ProgressBar;

public final class r0_2 {
    private r0_2() {
    }

    public static void a(W.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         K.o_2 composer, int changed, int defaults) {
        ProgressBar progress = new ProgressBar(composer.context());
        // Stroke width, track colour and cap are ignored, unlike Compose.
        progress.setIndeterminate(true);
        progress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf((int) (color >>> 32)));
        composer.emit(progress, modifier);
    }
}
