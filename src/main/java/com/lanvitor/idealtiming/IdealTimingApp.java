/*
 * Builds the app-wide services once, when the process starts: a session repository backed by two
 * encrypted stores, an alarm scheduler, and a location source with a broadcast callback. The
 * public fields stay null until onCreate runs, and other components read them afterwards.
 */
package com.lanvitor.idealtiming;

import alarms.AlarmScheduler;

import kotlin.jvm.internal.Intrinsics;

import location.LocationSource;

import sleep.session.EncryptedStorage;
import sleep.session.BroadcastTrigger;
import sleep.session.SessionRepository;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import java.time.ZoneId;

public final class IdealTimingApp extends Application {
    public BroadcastTrigger trigger;
    public LocationSource locationSource;
    public SessionRepository repository;
    public AlarmScheduler alarmStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        repository = new SessionRepository(
            new EncryptedStorage(this, 0),
            new EncryptedStorage(this, 1));
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zone, "zoneId");
        AlarmScheduler store = new AlarmScheduler();
        store.context = this;
        store.zoneId = zone;
        store.prefs = getSharedPreferences("ideal_timing_section_alarms", Context.MODE_PRIVATE);
        store.alarmManager = getSystemService(AlarmManager.class);
        alarmStore = store;
        // init() is called only after the scheduler's context, zone, preferences and alarm manager
        // are all assigned above.
        alarmStore.init();
        // The two BroadcastTrigger instances differ only by their int argument: 0 is handed to the
        // location source as its callback, and 1 is kept in the trigger field.
        BroadcastTrigger callback = new BroadcastTrigger(this, 0);
        locationSource = new LocationSource(this, callback);
        trigger = new BroadcastTrigger(this, 1);
    }
}
