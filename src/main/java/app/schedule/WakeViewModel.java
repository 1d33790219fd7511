/*
 * Drives the wake-day screen by reading the stored wake snapshot, building dial state from it and
 * scheduling the day's alarms. The constructor seeds the flows, starts the collection and startup
 * coroutines, and, when the synced flag starts true, starts a schedule sync unless today's date is
 * already recorded and a snapshot exists. Each builder reads the snapshot from the repository
 * itself and returns null when it is absent. buildWakeState joins their results into one
 * ClockUiState. scheduleAlarms turns the snapshot into alarms that fire between now and the next
 * local midnight and records the date that the constructor checks on a later start.
 */
package app.schedule;

import alarms.AlarmScheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.clock.ui.ClockUiState;
import app.signin.buttons.LoginUiState;
import app.sleep.model.ActivityKind;
import app.sleep.model.Boundary;
import app.sleep.model.ClockReading;
import app.sleep.model.DefaultTimes;
import app.sleep.model.DialCueMarkers;
import app.sleep.model.DialSunMarkers;
import app.sleep.model.FireEpochComparator;
import app.sleep.model.GeoPoint;
import app.sleep.model.NfcCheckIn;
import app.sleep.model.SectionNotification;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import location.LocationSource;

import login.AuthToken;

import sleep.session.BroadcastTrigger;
import sleep.session.SessionRepository;
import sleep.session.WakeSnapshot;

import solar.SolarCalc;

/**
 * Holds the wake-day screen state: login form fields, a synced flag and the clock timeline, each
 * kept in a MutableStateFlow and exposed through a read-only StateFlow. Times are epoch seconds,
 * and the waking window is 57600 s (16 h) from wakeEpochSec.
 */
public final class WakeViewModel extends ViewModel {
    public final SessionRepository repository;
    public final AlarmScheduler scheduler;
    public final LocationSource locationSource;
    public final BroadcastTrigger nfcCheckInStore;
    /**
     * Captured once at construction for the dial markers and progress. scheduleAlarms and the
     * startup date check use scheduler.zoneId instead.
     */
    public final ZoneId zoneId;
    /**
     * Changed by compareAndSet retry loops in clearSchedule and in CallbackAdapter kinds 0 to 3.
     * Each loop rebuilds a LoginUiState copy from the value it just read.
     */
    public final MutableStateFlow wakeSettingsState;
    public final StateFlow wakeSettingsFlow;
    public final MutableStateFlow wakeSyncedState;
    public final StateFlow wakeSyncedFlow;
    public final MutableStateFlow timelineState;
    public final StateFlow timelineFlow;
    /**
     * Replay 0 and an extra buffer of 4 with SUSPEND. An event sent while nothing collects is not
     * kept for later collectors, and tryEmit fails once four events wait for a slow collector.
     * clearSchedule ignores that result.
     */
    public final MutableSharedFlow sharedEvents;
    public final SharedFlow historyBuffer;
    /**
     * Set by updateWakeSync. Cancelled by clearSchedule, which also clears it, and by the next
     * updateWakeSync before it replaces the job.
     */
    public Job loadJob;
    public Job collectJob;
    /**
     * Read once in the constructor. buildSunTimes returns null while it is null, so sun markers
     * need a fix taken before construction.
     */
    public GeoPoint locationFix;

    /**
     * The order of steps matters: the flows and locationFix are set before the first
     * buildWakeState, and the coroutines are launched before the sync check.
     */
    public WakeViewModel(SessionRepository repository, AlarmScheduler scheduler, LocationSource locationSource, BroadcastTrigger broadcastTrigger) {
        ZoneId systemDefault = ZoneId.systemDefault();
        this.repository = repository;
        this.scheduler = scheduler;
        this.locationSource = locationSource;
        this.nfcCheckInStore = broadcastTrigger;
        this.zoneId = systemDefault;
        AuthToken readStoredAuth = repository.readStoredAuth();
        // False when no auth is stored or the stored one is not logged in. That value also skips
        // the startup sync check below.
        this.wakeSyncedState = StateFlowKt.MutableStateFlow(readStoredAuth != null && readStoredAuth.isLoggedIn());
        this.wakeSyncedFlow = FlowKt.asStateFlow(this.wakeSyncedState);
        this.wakeSettingsState = StateFlowKt.MutableStateFlow(new LoginUiState(2047, null, null));
        this.wakeSettingsFlow = FlowKt.asStateFlow(this.wakeSettingsState);
        this.sharedEvents = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        this.historyBuffer = FlowKt.asSharedFlow(this.sharedEvents);
        // Must run before buildWakeState below, because buildSunTimes inside it reads locationFix.
        this.locationFix = ((BroadcastTrigger) locationSource.provider).lastLocation();
        // Mask 7 has bit 1 set, so the initial state carries a null status string.
        this.timelineState = StateFlowKt.MutableStateFlow(buildWakeState(this, 7));
        this.timelineFlow = FlowKt.asStateFlow(this.timelineState);
        Job cancellable = this.collectJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        // Stored in collectJob so it can be cancelled. The startup coroutine launched next is not
        // stored.
        this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
        if ((Boolean) this.wakeSyncedState.getValue()) {
            // Today's date is taken in the scheduler's zone, the same zone scheduleAlarms uses
            // when it writes the recorded date.
            LocalDate now = LocalDate.now(scheduler.zoneId);
            String string = scheduler.prefs.getString("scheduled_local_date", null);
            Object obj = null;
            if (string != null) {
                Object parsed;
                try {
                    parsed = LocalDate.parse(string);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // If parsing threw, the value from createFailure is kept only when it is not a Result.Failure;
                // otherwise obj stays null and the sync runs.
                if (!(parsed instanceof kotlin.Result.Failure)) {
                    obj = parsed;
                }
                obj = (LocalDate) obj;
            }
            // reschedule when today's alarms were not set yet or no wake time is known
            if (!Intrinsics.areEqual(obj, now)) {
                startScheduleSync();
            } else if (this.repository.readWakeSnapshot() == null) {
                startScheduleSync();
            }
        }
    }

    /**
     * Does nothing without a snapshot. Otherwise it writes the recorded date and wake epoch at the
     * end, even when no alarm was set.
     */
    public static final void scheduleAlarms(WakeViewModel wakeViewModel) {
        WakeSnapshot readWakeSnapshot = wakeViewModel.repository.readWakeSnapshot();
        if (readWakeSnapshot != null) {
            // Despite the name, this holds epoch seconds, the unit of every fire time below.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            AlarmScheduler scheduler = wakeViewModel.scheduler;
            LocalDate now = LocalDate.now(scheduler.zoneId);
            scheduler.cancelExisting();
            scheduler.prepareSchedule();
            // Start of tomorrow in the scheduler zone. Only fire times strictly between now and
            // this bound are kept.
            long epochSecond = now.plusDays(1L).atStartOfDay(scheduler.zoneId).toEpochSecond();
            ZoneId zoneId = scheduler.zoneId;
            long j = readWakeSnapshot.wakeEpochSec;
            List notifications;
            // A wake epoch of zero or less yields an empty list, so no alarm is set but the date
            // is still recorded.
            if (j <= 0) {
                notifications = EmptyList.INSTANCE;
            } else {
                ArrayList list = new ArrayList<>(8);
                notifications = list;
                for (Boundary boundary : (List<Boundary>) ArraysKt.asList(new Boundary[]{
                        new Boundary(4, 1, false, ActivityKind.TacticsHandworkMorning),
                        new Boundary(8, 2, false, ActivityKind.TacticsHandworkAfternoon),
                        new Boundary(12, 3, false, ActivityKind.RestWindDown),
                        new Boundary(16, 4, true, null)})) {
                    // Boundaries fall 4, 8, 12 and 16 h after wake with their own alarm ids 1 to
                    // 4. For example, wake at 07:00 and now 12:00 gives 11:00, which is dropped,
                    // and keeps 15:00, 19:00 and 23:00.
                    long j2 = boundary.hoursAfterWake * 3600L + j;
                    if (j2 > currentTimeMillis && j2 < epochSecond) {
                        list.add(new SectionNotification(boundary.alarmId, j2, boundary.sleep ? "Пора спать" : "Наступило время для ".concat(boundary.sector.label)));
                    }
                }
                // Meal alarms use ids 5, 6 and 7 at wake plus 30 min, 6 h and 11 h. With wake at
                // 07:00 and now 12:00, only 13:00 and 18:00 pass the window.
                long j3 = j + 1800;
                if (j3 > currentTimeMillis && j3 < epochSecond) {
                    list.add(new SectionNotification(5, j3, "пора завтракать"));
                }
                long j4 = j + 21600;
                if (j4 > currentTimeMillis && j4 < epochSecond) {
                    list.add(new SectionNotification(6, j4, "пора обедать"));
                }
                long j5 = j + 39600;
                if (j5 > currentTimeMillis && j5 < epochSecond) {
                    list.add(new SectionNotification(7, j5, "пора ужинать"));
                }
                // epochSecond - 1 is the last second of today, so this takes today's date in the
                // scheduler zone at DefaultTimes.defaultTime, under alarm id 8.
                LocalDate localDate = Instant.ofEpochSecond(epochSecond - 1).atZone(zoneId).toLocalDate();
                LocalTime localTime = DefaultTimes.defaultTime;
                long epochSecond2 = localDate.atTime(localTime).atZone(zoneId).toEpochSecond();
                if (epochSecond2 > currentTimeMillis && epochSecond2 < epochSecond) {
                    list.add(new SectionNotification(8, epochSecond2, "время погулять с собакой"));
                }
                if (list.size() > 1) {
                    CollectionsKt.sortWith(notifications, new FireEpochComparator());
                }
            }
            // A missing alarm manager, a fire time already passed or a null intent skips only that
            // notification, and the loop goes on.
            for (SectionNotification sectionNotification : (List<SectionNotification>) notifications) {
                AlarmManager alarmManager = scheduler.alarmManager;
                if (alarmManager == null) {
                    continue;
                }
                // Fire times are checked again in milliseconds against the current clock, so one
                // that passed while the list was built is skipped.
                long triggerAtMillis = sectionNotification.fireEpochSec * 1000L;
                if (triggerAtMillis <= System.currentTimeMillis()) {
                    continue;
                }
                PendingIntent pendingIntent = scheduler.alarmIntent(sectionNotification.message, sectionNotification.alarmId, true);
                if (pendingIntent == null) {
                    continue;
                }
                try {
                    // Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time that wakes the device.
                    alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
                } catch (SecurityException e) {
                    // exact alarms not permitted: fall back to an inexact one
                    alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
                }
            }
            // The constructor reads scheduled_local_date to decide whether a sync is needed on the
            // next start.
            scheduler.prefs.edit().putString("scheduled_local_date", now.toString()).putLong("scheduled_wake_epoch", j).apply();
        }
    }

    public static ClockUiState buildWakeState(WakeViewModel wakeViewModel, int mask) {
        // Only bit 1 of mask is read. When it is set, the status text is null.
        String str = (mask & 2) != 0 ? null : "Wake synced";
        WakeSnapshot readWakeSnapshot = wakeViewModel.repository.readWakeSnapshot();
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        ClockReading clockReading;
        if (readWakeSnapshot != null) {
            long j = readWakeSnapshot.wakeEpochSec;
            long elapsed = currentTimeMillis - j;
            // Example: a wake 5 h ago gives elapsed 18000, fraction 0.3125 and section 1. A wake
            // time in the future clamps to 0 and section 0. Elapsed of 16 h or more sets z and
            // pins section 3.
            long clampLong = RangesKt.coerceIn(elapsed, 0L, 57600L);
            boolean z = elapsed >= 57600L;
            float fraction = (float) ((double) clampLong / 57600L);
            // index of the current four-hour section of the day
            int section = clampLong < 57600L ? RangesKt.coerceIn((int) (clampLong / 14400L), 0, 3) : 3;
            EnumEntries entries = ActivityKind.entries;
            // The index is also clamped to the enum's last index, so an enum with fewer than four
            // entries still yields an entry.
            ActivityKind activityKind = (ActivityKind) entries.get(RangesKt.coerceIn(section, 0, CollectionsKt.getLastIndex(entries)));
            clockReading = new ClockReading(j, currentTimeMillis, clampLong, fraction, activityKind, z);
        } else {
            clockReading = null;
        }
        // Without a snapshot, syncedAt and sleepScore are 0 and the reading is null. The sun
        // markers, day markers and progress then come back null too.
        long syncedAt = readWakeSnapshot != null ? readWakeSnapshot.syncedAtEpochSec : 0L;
        int sleepScore = readWakeSnapshot != null ? readWakeSnapshot.sleepScore : 0;
        DialSunMarkers sunTimes = wakeViewModel.buildSunTimes();
        DialCueMarkers dayMarkers = wakeViewModel.buildDayMarkers();
        Float progress = wakeViewModel.currentProgress();
        return new ClockUiState(clockReading, syncedAt, sleepScore, false, str, null, sunTimes, dayMarkers, progress);
    }

    /**
     * Cancels a running load and emits CloseAuthWeb. Mask 319 leaves bits 6, 7, 9 and 10 clear, so
     * arguments 6 and 7 become false, 9 and 10 become null, and all other fields are kept.
     */
    public final void clearSchedule() {
        Job cancellable = this.loadJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        this.loadJob = null;
        // Emitted even when no load was running. With no collector at that moment, the event is
        // lost.
        this.sharedEvents.tryEmit(CloseAuthWeb.INSTANCE);
        while (true) {
            MutableStateFlow mutableStateFlow = this.wakeSettingsState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, null, null, null, null, false, false, false, null, null, 319))) {
                return;
            }
        }
    }

    public final DialCueMarkers buildDayMarkers() {
        WakeSnapshot readWakeSnapshot = this.repository.readWakeSnapshot();
        if (readWakeSnapshot == null) {
            return null;
        }
        LocalTime localTime = DefaultTimes.defaultTime;
        ZoneId zoneId = this.zoneId;
        long j = readWakeSnapshot.wakeEpochSec;
        Instant ofEpochSecond = Instant.ofEpochSecond(j);
        Instant ofEpochSecond2 = Instant.ofEpochSecond(j + 57600L);
        LocalDate localDate = ofEpochSecond.atZone(zoneId).toLocalDate();
        LocalDate localDate2 = ofEpochSecond2.atZone(zoneId).toLocalDate();
        Pair pair = null;
        // first default time that falls inside the waking window
        while (!localDate.isAfter(localDate2)) {
            long epochSecond = localDate.atTime(DefaultTimes.defaultTime).atZone(zoneId).toEpochSecond();
            long j2 = epochSecond - j;
            // A default time before wake or more than 57600 s after it is skipped for the next
            // date. If the default were 20:00 with wake at 07:00, j2 = 46800 and the fraction is
            // 0.8125.
            if (j2 < 0 || j2 > 57600L) {
                localDate = localDate.plusDays(1L);
            } else {
                Long epoch = epochSecond;
                Float fraction = (float) ((double) j2 / 57600L);
                pair = new Pair(epoch, fraction);
                break;
            }
        }
        // Meal cue fractions are fixed: 1800, 21600 and 39600 s of the 57600 s window give
        // 0.03125, 0.375 and 0.6875, the same offsets as the meal alarms. With no default time in
        // range, the last two values are null.
        return new DialCueMarkers(1800.0F / 57600.0F, 21600.0F / 57600.0F, 39600.0F / 57600.0F, pair != null ? (Float) pair.getSecond() : null, pair != null ? (Long) pair.getFirst() : null);
    }

    /**
     * Computes sunrise and sunset in UTC for each local date the waking window touches, from the
     * wake date to the date 16 h later, and keeps the times that fall inside the window.
     */
    public final DialSunMarkers buildSunTimes() {
        WakeSnapshot readWakeSnapshot = this.repository.readWakeSnapshot();
        if (readWakeSnapshot == null) {
            return null;
        }
        GeoPoint geoPoint = this.locationFix;
        if (geoPoint == null) {
            return null;
        }
        ZoneId zoneId = this.zoneId;
        long j = readWakeSnapshot.wakeEpochSec;
        Instant ofEpochSecond = Instant.ofEpochSecond(j);
        Instant ofEpochSecond2 = Instant.ofEpochSecond(j + 57600L);
        LocalDate localDate = ofEpochSecond.atZone(zoneId).toLocalDate();
        LocalDate localDate2 = ofEpochSecond2.atZone(zoneId).toLocalDate();
        Instant sunrise = null;
        Instant sunset = null;
        for (; !localDate.isAfter(localDate2); localDate = localDate.plusDays(1L)) {
            int year = localDate.getYear();
            int monthValue = localDate.getMonthValue();
            int dayOfMonth = localDate.getDayOfMonth();
            // January and February count as months 13 and 14 of the previous year, as the Julian
            // day formula needs.
            if (monthValue <= 2) {
                year--;
                monthValue += 12;
            }
            // Julian day number of the date
            double century = Math.floor(year / 100.0);
            double gregorianCorrection = Math.floor(century / 4.0) + (2.0 - century);
            year += 4716;
            double yearDays = Math.floor(year * 365.25);
            monthValue++;
            // Example: 2000-01-01 gives century 19, correction -13, yearDays 2452653 and a month
            // term of 428, so julianDay = 2451544.5, the midnight that starts that date.
            double julianDay = Math.floor(monthValue * 30.6001) + yearDays + dayOfMonth + gregorianCorrection - 1524.5 + 0.0;
            // solar noon in minutes after UTC midnight
            double noonBase = 720.0 - geoPoint.longitudeDeg * 4.0;
            // 2451545 is J2000.0, and 36525 days make a Julian century. Noon is first estimated
            // from longitude alone at 4 min per degree, so longitude 30 gives 600 min before
            // correction, and is then corrected once by the equation of time taken at that
            // estimate.
            double solarNoon = noonBase - SolarCalc.equationOfTime(((noonBase - SolarCalc.equationOfTime((julianDay - 2.451545E06) / 36525.0)) / 1440.0 + julianDay - 2.451545E06) / 36525.0);
            double noonDeclination = SolarCalc.declination((solarNoon / 1440.0 + julianDay - 2.451545E06) / 36525.0);
            double latitude = geoPoint.latitudeDeg;
            Double hourAngle = SolarCalc.hourAngleMinutes(latitude, noonDeclination);
            Pair pair;
            if (hourAngle != null) {
                // The hour angle times 4 sets first estimates for rise and set around noon. Each
                // estimate is then refined by recomputing the declination and the equation of time
                // at that estimated moment.
                double offset = hourAngle * 4.0;
                double sunsetEstimate = solarNoon + offset;
                double riseCentury = ((solarNoon - offset) / 1440.0 + julianDay - 2.451545E06) / 36525.0;
                Double riseAngle = SolarCalc.hourAngleMinutes(latitude, SolarCalc.declination(riseCentury));
                if (riseAngle != null) {
                    double riseMinutes = noonBase - SolarCalc.equationOfTime(riseCentury) - riseAngle * 4.0;
                    double setCentury = (sunsetEstimate / 1440.0 + julianDay - 2.451545E06) / 36525.0;
                    Double setAngle = SolarCalc.hourAngleMinutes(latitude, SolarCalc.declination(setCentury));
                    if (setAngle != null) {
                        double setMinutes = setAngle * 4.0 + (noonBase - SolarCalc.equationOfTime(setCentury));
                        Double rise = riseMinutes;
                        Double set = setMinutes;
                        pair = new Pair(rise, set);
                    } else {
                        pair = new Pair(null, null);
                    }
                } else {
                    pair = new Pair(null, null);
                }
            } else {
                // Any null hour angle leaves both times null for this date, and no marker is taken
                // from it.
                pair = new Pair(null, null);
            }
            Number number = (Double) pair.getFirst();
            Number number2 = (Double) pair.getSecond();
            // The minutes count from UTC midnight of the local date. The fractional part below a
            // millisecond is truncated.
            Instant instant4 = localDate.atStartOfDay(ZoneOffset.UTC).toInstant();
            Instant plusMillis = number != null ? instant4.plusMillis((long) (number.doubleValue() * 60000.0)) : null;
            Instant plusMillis2 = number2 != null ? instant4.plusMillis((long) (number2.doubleValue() * 60000.0)) : null;
            // Only times inside the window are kept. A later date overwrites an earlier match, so
            // the last date in range wins.
            if (plusMillis != null && !plusMillis.isBefore(ofEpochSecond) && !plusMillis.isAfter(ofEpochSecond2)) {
                sunrise = plusMillis;
            }
            if (plusMillis2 != null && !plusMillis2.isBefore(ofEpochSecond) && !plusMillis2.isAfter(ofEpochSecond2)) {
                sunset = plusMillis2;
            }
        }
        Float sunriseFraction = null;
        if (sunrise != null) {
            // Example: a sunrise 2 h after wake gives 7200 / 57600 = 0.125.
            long sinceWake = sunrise.getEpochSecond() - j;
            if (sinceWake >= 0 && sinceWake <= 57600L) {
                sunriseFraction = (float) ((double) sinceWake / 57600L);
            }
        }
        Float sunsetFraction = null;
        if (sunset != null) {
            long sinceWake = sunset.getEpochSecond() - j;
            if (sinceWake >= 0 && sinceWake <= 57600L) {
                sunsetFraction = (float) ((double) sinceWake / 57600L);
            }
        }
        Long sunriseEpoch = sunrise != null ? Long.valueOf(sunrise.getEpochSecond()) : null;
        Long sunsetEpoch = sunset != null ? Long.valueOf(sunset.getEpochSecond()) : null;
        return new DialSunMarkers(sunriseFraction, sunsetFraction, sunriseEpoch, sunsetEpoch);
    }

    public final Float currentProgress() {
        WakeSnapshot readWakeSnapshot = this.repository.readWakeSnapshot();
        if (readWakeSnapshot == null) {
            return null;
        }
        NfcCheckIn latestCheckIn = this.nfcCheckInStore.latestCheckIn();
        ZoneId zoneId = this.zoneId;
        LocalDate localDate = Instant.ofEpochSecond(readWakeSnapshot.wakeEpochSec).atZone(zoneId).toLocalDate();
        if (latestCheckIn != null) {
            // A check-in counts only when its wakeLocalDate equals the wake date in this zone, so
            // one from another day gives null rather than its progress.
            if (!Intrinsics.areEqual(latestCheckIn.wakeLocalDate, localDate)) {
                latestCheckIn = null;
            }
            if (latestCheckIn != null) {
                return latestCheckIn.progress;
            }
        }
        return null;
    }

    public final void updateWakeSync(boolean z) {
        // The region is read from the form state at call time, before any cancellation, and passed
        // to the new task.
        String str = ((LoginUiState) this.wakeSettingsState.getValue()).region;
        Job cancellable = this.loadJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        // The earlier load is cancelled first, so at most one load job is kept in loadJob.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WakeSyncTask(this, z, str, null));
    }

    public final void startScheduleSync() {
        // Each call launches a new ScheduleSyncTask without keeping its job. Repeated calls are
        // not cancelled and may run side by side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleSyncTask(this, null));
    }
}
