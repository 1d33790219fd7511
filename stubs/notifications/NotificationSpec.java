// Stand-in for androidx.core.app.NotificationCompat.Builder: the fields SectionChangeReceiver fills, and setStyle.
package notifications;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;

import support.BigTextStyle;

public final class NotificationSpec {
    public ArrayList actions;
    public ArrayList invisibleActions;
    public int priority;
    public boolean allowSystemGeneratedActions;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public Bundle extras;
    public BigTextStyle bigStyle;

    /** The style (a big-text style) is kept for the build that follows. */
    public void setStyle(BigTextStyle style) {
        // The style is only stored. The library's setStyle also links the style back to this
        // builder.
        this.bigStyle = style;
    }
}
