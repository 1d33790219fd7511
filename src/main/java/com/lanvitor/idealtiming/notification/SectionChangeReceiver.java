/*
 * Turns a section-change broadcast into a high-importance notification. It drops the broadcast
 * unless the action matches and the "message" extra is non-blank, makes sure the "section_changes"
 * channel exists, and stops if notification permission is not granted. Otherwise it fills a
 * NotificationSpec and a bare Notification with defaults, copies them into a platform
 * Notification.Builder with big-text styling, and builds the result. The notification is posted
 * under id 4100 plus the alarm id. If the built extras request a side channel, it is queued on a
 * shared side-channel manager instead.
 */
package com.lanvitor.idealtiming.notification;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import support.BigTextStyle;

import permissions.PermissionHelper;

import notifications.NotificationSpec;
import notifications.NotificationTask;
import notifications.Notifier;
import notifications.SideChannelManager;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.idealtiming.MainActivity;
import com.lanvitor.idealtiming.R;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows a notification for section-change broadcasts.
 */
public final class SectionChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent yields a null action, which fails the comparison, so null intents return
        // here too.
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.idealtiming.action.SECTION_CHANGE")) {
            return;
        }
        CharSequence message = intent.getStringExtra("message");
        // Blank means empty or whitespace-only, and such a message posts nothing.
        if (message == null || StringsKt.isBlank(message)) {
            return;
        }
        // A missing alarm_id defaults to 0, which gives notification id 4100 below.
        int alarmId = intent.getIntExtra("alarm_id", 0);
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zone, "zoneId");
        appContext.getSharedPreferences("ideal_timing_section_alarms", 0);
        appContext.getSystemService(AlarmManager.class);
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        // Creating the channel on every broadcast does not duplicate it, because an existing
        // channel with the same id is reused.
        if (manager != null) {
            NotificationChannel channel = new NotificationChannel(
                "section_changes",
                "Ideal day cues",
                NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Sector changes, meals, and dog walk");
            manager.createNotificationChannel(channel);
        }
        Context notificationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(notificationContext, "getApplicationContext(...)");
        // Any result other than 0 ends here without posting, though the channel has already been
        // created above.
        if (PermissionHelper.check(
                notificationContext,
                "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification from this receiver
        // shares one PendingIntent that opens MainActivity. FLAG_IMMUTABLE keeps its intent from
        // being altered by the receiver of the notification.
        PendingIntent content = PendingIntent.getActivity(
            notificationContext,
            0,
            new Intent(notificationContext, MainActivity.class),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationSpec spec = new NotificationSpec();
        ArrayList actions = new ArrayList();
        spec.actions = new ArrayList();
        spec.invisibleActions = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        spec.priority = 0;
        ArrayList<String> people = new ArrayList<>();
        spec.allowSystemGeneratedActions = true;
        notification.icon = R.drawable.ic_stat_ideal;
        String appName = notificationContext.getString(R.string.app_name);
        // Texts are capped at 5120 characters.
        spec.title = appName != null && appName.length() > 5120 ? appName.subSequence(0, 5120) : appName;
        spec.text = message.length() > 5120 ? message.subSequence(0, 5120) : message;
        BigTextStyle bigTextStyle = new BigTextStyle(11, false);
        // The expanded big-text view gets the same cap, so it never shows more than the collapsed
        // text.
        bigTextStyle.text = message.length() > 5120 ? message.subSequence(0, 5120) : message;
        spec.setStyle(bigTextStyle);
        // The priority set here replaces the earlier 0 and is what setPriority receives below.
        spec.priority = 1;
        // 0x10 is FLAG_AUTO_CANCEL; setAutoCancel reads it back, so tapping the notification
        // dismisses it.
        notification.flags |= 0x10;
        spec.contentIntent = content;
        new ArrayList<>();
        Bundle builderExtras = new Bundle();
        // The builder's channel id must match the channel created above, or the notification would
        // not appear on that channel.
        Notification.Builder card = new Notification.Builder(notificationContext, "section_changes");
        // Only the fields set earlier carry values; every other Notification field passed here
        // still holds its zero or null default.
        card.setWhen(notification.when)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags & 2) != 0)
            .setOnlyAlertOnce((notification.flags & 8) != 0)
            .setAutoCancel((notification.flags & 0x10) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(spec.title)
            .setContentText(spec.text)
            .setContentInfo(null)
            .setContentIntent(spec.contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags & 0x80) != 0)
            .setNumber(0)
            .setProgress(0, 0, false);
        card.setLargeIcon((Icon) null);
        card.setSubText(null).setUsesChronometer(false).setPriority(spec.priority);
        // actions was created empty above, so hasNext is false and no actions are added.
        Iterator actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next().getClass();
            throw new ClassCastException();
        }
        // spec.extras is copied only when something has set it; otherwise builderExtras stays
        // empty.
        if (spec.extras != null) {
            builderExtras.putAll(spec.extras);
        }
        card.setShowWhen(true);
        card.setLocalOnly(false);
        card.setGroup(null);
        card.setSortKey(null);
        card.setGroupSummary(false);
        card.setCategory(null);
        card.setColor(0);
        card.setVisibility(0);
        card.setPublicVersion(null);
        card.setSound(notification.sound, notification.audioAttributes);
        if (!people.isEmpty()) {
            for (String person : people) {
                card.addPerson(person);
            }
        }
        // invisibleActions was created empty, so this car-extension block is skipped in this
        // method.
        ArrayList invisibleActions = spec.invisibleActions;
        if (invisibleActions.size() > 0) {
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            Bundle carExtensions = spec.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle forWear = new Bundle(carExtensions);
            Bundle invisibleActionBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                Integer.toString(0);
                if (invisibleActions.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                throw new ClassCastException();
            }
            carExtensions.putBundle("invisible_actions", invisibleActionBundle);
            forWear.putBundle("invisible_actions", invisibleActionBundle);
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            spec.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            builderExtras.putBundle("android.car.EXTENSIONS", forWear);
        }
        card.setExtras(spec.extras);
        card.setRemoteInputHistory((CharSequence[]) null);
        card.setBadgeIconType(0);
        card.setSettingsText(null);
        card.setShortcutId(null);
        card.setTimeoutAfter(0L);
        card.setGroupAlertBehavior(0);
        // The channel id is a non-empty constant, so this always clears sound, defaults, lights
        // and vibration on the builder and leaves alerting to the channel's own settings.
        if (!TextUtils.isEmpty("section_changes")) {
            card.setSound(null)
                .setDefaults(0)
                .setLights(0, 0, 0)
                .setVibrate(null);
        }
        ArrayList wearActions = spec.actions;
        Iterator notificationActionIterator = wearActions.iterator();
        if (notificationActionIterator.hasNext()) {
            notificationActionIterator.next().getClass();
            throw new ClassCastException();
        }
        card.setAllowSystemGeneratedContextualActions(spec.allowSystemGeneratedActions);
        card.setBubbleMetadata(null);
        BigTextStyle chunkedStyle = spec.bigStyle;
        // When a big style is present, wrapping the builder in a platform BigTextStyle makes the
        // expanded view show its capped text.
        if (chunkedStyle != null) {
            Notification.BigTextStyle photoStyle = new Notification.BigTextStyle(card);
            photoStyle.setBigContentTitle(null);
            photoStyle.bigText((CharSequence) chunkedStyle.text);
        }
        Notification published = card.build();
        if (chunkedStyle != null) {
            spec.bigStyle.getClass();
        }
        if (chunkedStyle != null) {
            Bundle extras = published.extras;
            if (extras != null) {
                // The built notification's extras are tagged with the compat template name only
                // after build(), because build() creates those extras.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        Intrinsics.checkNotNullExpressionValue(published, "build(...)");
        Notifier notifier = new Notifier(notificationContext);
        // For example, alarm_id 7 gives id 4107, and a later broadcast for the same alarm replaces
        // that notification instead of adding one. A very large alarm id would wrap around in int
        // addition.
        int notificationSlot = 4100 + alarmId;
        Bundle extras = published.extras;
        // On the side-channel path, the task is queued under Notifier.lock, which also guards the
        // lazy one-time creation of the shared SideChannelManager. Any notification already shown
        // under the same id is then cancelled, and the method returns without calling notify.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationTask task = new NotificationTask(notificationContext.getPackageName(), notificationSlot, published);
            synchronized (Notifier.lock) {
                if (Notifier.sideChannel == null) {
                    Notifier.sideChannel = new SideChannelManager(notificationContext.getApplicationContext());
                }
                Notifier.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            notifier.manager.cancel(null, notificationSlot);
            return;
        }
        // The tag is null, so the numeric id alone decides which earlier notification this one
        // replaces.
        notifier.manager.notify(null, notificationSlot, published);
    }
}
