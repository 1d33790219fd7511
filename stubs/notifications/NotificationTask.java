// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask: one notification for the side channel.
package notifications;

import android.app.Notification;

/**
 * Unlike NotifyTask, no tag is kept, only the package and the id.
 */
public final class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
