// Stand-in for androidx.core.app.NotificationManagerCompat: the system NotificationManager and the side-channel lock.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class Notifier {
    public static final Object lock = new Object();
    public static SideChannelManager sideChannel;
    public final NotificationManager manager;

    public Notifier(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
