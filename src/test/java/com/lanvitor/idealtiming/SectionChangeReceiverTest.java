/*
 * Calls SectionChangeReceiver.onReceive directly with hand-built intents and reads what reached
 * the Robolectric shadow of NotificationManager. A cue must post one notification when it has the
 * expected action and a message and the notification permission is granted. That notification uses
 * the section_changes channel, has the message as text and big text and the app name as title, and
 * its tap intent opens MainActivity. A blank message, another action or a denied permission must
 * post nothing.
 */
package com.lanvitor.idealtiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.lanvitor.idealtiming.notification.SectionChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SectionChangeReceiverTest {
    private static final String ACTION = "com.example.idealtiming.action.SECTION_CHANGE";
    private static final String POST = "android.permission.POST_NOTIFICATIONS";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
        Shadows.shadowOf(app.getSystemService(NotificationManager.class));

    private void fire(String action, String message, int id) {
        new SectionChangeReceiver().onReceive(app,
            new Intent(action).putExtra("message", message).putExtra("alarm_id", id));
    }

    @Test
    public void firedCuePostsNotificationThatOpensMainActivity() {
        Shadows.shadowOf(app).grantPermissions(POST);
        fire(ACTION, "Пора спать", 7);
        // The test expects the id to be 4100 plus alarm_id: alarm 7 gives 4107, and alarm 3 in the
        // next test is looked up as 4103.
        Notification n = notifications.getNotification(4107);
        assertEquals("section_changes", n.getChannelId());
        assertEquals("Пора спать", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Пора спать", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(app.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent returns the Intent wrapped in the shadow PendingIntent, so the tap
        // target's component can be checked.
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void blankMessageOtherActionOrNoPermissionPostsNothing() {
        Shadows.shadowOf(app).grantPermissions(POST);
        fire(ACTION, "  ", 1);
        fire("other.action", "Пора спать", 2);
        Shadows.shadowOf(app).denyPermissions(POST);
        fire(ACTION, "Пора спать", 3);
        // A count of zero covers all three fires; the 4103 lookup adds a direct check for the
        // denied one.
        assertEquals(0, notifications.size());
        assertNull(notifications.getNotification(4103));
    }
}
