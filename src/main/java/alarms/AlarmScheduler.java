/*
 * Handles the platform side of cue alarms: the notification channel they post on, and one
 * broadcast PendingIntent per alarm id. The caller assigns the four public fields and then calls
 * init, which creates the channel. alarmIntent builds or looks up one alarm's broadcast, and
 * cancelExisting clears ids 1 to 8.
 */
package alarms;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvitor.idealtiming.notification.SectionChangeReceiver;

import java.time.ZoneId;

/**
 * Sets the day's cue alarms. Each alarm id (sections 1-4, meals 5-7, dog walk 8) has one
 * broadcast PendingIntent to SectionChangeReceiver, which posts the cue on the "section_changes"
 * channel.
 */
public final class AlarmScheduler {
    public Context context;
    public ZoneId zoneId;
    public SharedPreferences prefs;
    public AlarmManager alarmManager;

    /** Creates the notification channel; runs once the fields are assigned. */
    public void init() {
        prepareSchedule();
    }

    /**
     * Makes sure the channel exists before cues are set. Creating an existing channel only updates
     * its name and description.
     */
    public void prepareSchedule() {
        // The service can be null, and then no channel is made.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            // The id section_changes is the channel the cues post on. High importance lets them
            // show as heads-up notifications.
            NotificationChannel channel = new NotificationChannel("section_changes", "Ideal day cues", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Sector changes, meals, and dog walk");
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The alarm's broadcast, keyed by alarmId as request code (extras don't tell PendingIntents
     * apart). Without create, null when none is set.
     */
    public PendingIntent alarmIntent(String message, int alarmId, boolean create) {
        Intent intent = new Intent(context, SectionChangeReceiver.class)
                .setAction("com.example.idealtiming.action.SECTION_CHANGE")
                .putExtra("message", message)
                .putExtra("alarm_id", alarmId);
        // FLAG_IMMUTABLE gives the mutability flag newer Android versions require. With create, an
        // existing intent for the id keeps its identity and takes the new message; without create,
        // the lookup never makes one.
        int flags = PendingIntent.FLAG_IMMUTABLE | (create ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_NO_CREATE);
        // Alarm 6, for example, always maps to request code 6, so setting it twice updates one
        // alarm instead of adding a second.
        return PendingIntent.getBroadcast(context, alarmId, intent, flags);
    }

    /** Cancels every cue alarm still set, ids 1 to 8. */
    public void cancelExisting() {
        for (int alarmId = 1; alarmId <= 8; alarmId++) {
            // A null message is enough, because extras play no part in matching.
            PendingIntent pendingIntent = alarmIntent(null, alarmId, false);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                // Cancelling the PendingIntent as well means a later lookup without create returns
                // null for this id.
                pendingIntent.cancel();
            }
        }
    }
}
