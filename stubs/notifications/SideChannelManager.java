// Stand-in for androidx.core.app.NotificationManagerCompat.SideChannelManager: a handler on its own thread.
package notifications;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class SideChannelManager {
    public final Handler handler;

    public SideChannelManager(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        // No side-channel listener service is bound here, so a queued task has nobody to go to and
        // is dropped, as the library does when no listener is enabled.
        this.handler = new Handler(thread.getLooper(), (Message message) -> true);
    }
}
