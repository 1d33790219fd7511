/*
 * Zero-argument function reference that runs one of seventeen actions on its bound receiver,
 * chosen by caseId. Cases 0 to 9 act on a WakeViewModel: they update the sign-in and clock state
 * flows with compareAndSet retry loops, launch sign-in coroutines, record a daily check-in, or
 * sign out. Case 10 flushes pending focus changes, and cases 11 and 15 handle clearing focus.
 * Cases 12 and 13 dispatch back, 14 opens a content capture session, and the default returns the
 * focus host's snapshot. Each branch casts the receiver without a check, so its type must match
 * the case.
 */
package app.schedule;

import android.content.SharedPreferences;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import app.clock.ui.ClockUiState;

import app.signin.buttons.LoginStep;
import app.signin.buttons.LoginUiState;

import app.sleep.model.ActivityKind;
import app.sleep.model.NfcCheckIn;

import backnav.BackDispatcher;

import cache.CacheHolder;

import capture.CaptureSession;

import account.Account;

import diagnostics.Errors;

import focus.FocusEventNode;
import focus.FocusInvalidator;
import focus.FocusOwner;
import focus.FocusState;
import focus.FocusTarget;

import host.FocusHost;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.ConcurrentHashMap;

import keys.SessionKeys;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import layout.LayoutTreeNode;
import layout.NodeList;
import layout.NodeUtils;

import modifiers.ModifierNode;

import org.json.JSONObject;

import scatter.FlatSet;

import sleep.session.BroadcastTrigger;
import sleep.session.SessionRepository;
import sleep.session.WakeSnapshot;

public final class StateActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke. The other constructor values go to FunctionReferenceImpl,
     * whose receiver field holds the bound object that each case casts.
     */
    public final int caseId;

    public StateActionFunction(int i, Object obj, Class owner, String name, String signature, int i2, int i3) {
        super(i, obj, owner, name, signature, i2);
        this.caseId = i3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (caseId) {
                case 0:
                    {
                        MutableStateFlow loginState = ((WakeViewModel) this.receiver).wakeSettingsState;
                        Object current;
                        LoginUiState state;
                        // Re-read and retry until compareAndSet wins, so a concurrent change is
                        // not lost; each pass flips showPasswordForm of the value it read.
                        do {
                            Object value;
                            current = value = loginState.getValue();
                            // Mask 767 leaves only bit 8 clear, so only the ninth argument, the
                            // flipped showPasswordForm, is applied; every other field keeps the
                            // value that was read.
                            state = (LoginUiState) value;
                        } while (!loginState.compareAndSet(current,
                                LoginUiState.copy(state, null, null, null, null, null, null, false, false, !state.showPasswordForm, null, null, 767)));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        WakeViewModel viewModel = (WakeViewModel) this.receiver;
                        // The state is read once here, so the coroutine submits the credentials as
                        // they were at tap time.
                        LoginUiState value = (LoginUiState) viewModel.wakeSettingsState.getValue();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCredentialsCoroutine(viewModel, value, null));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        WakeViewModel viewModel = (WakeViewModel) this.receiver;
                        // Whitespace around the SMS code is trimmed before submission; for
                        // example, " 1234 " is sent as "1234".
                        String input = StringsKt.trim(((LoginUiState) viewModel.wakeSettingsState.getValue()).smsCode).toString();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitInputCoroutine(viewModel, input, null));
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        MutableStateFlow loginState = ((WakeViewModel) this.receiver).wakeSettingsState;
                        Object value;
                        // Mask 942 leaves bits 0, 4, 6 and 10 clear. The step returns to
                        // Credentials, field 4 becomes empty, field 6 false and field 10 null; all
                        // other fields keep their values.
                        while (!loginState.compareAndSet(value = loginState.getValue(),
                                LoginUiState.copy((LoginUiState) value, LoginStep.Credentials, null, null, null, "", null, false, false,
                                false, null, null, 942))) {}
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        WakeViewModel viewModel = (WakeViewModel) this.receiver;
                        // Without a wake snapshot, nothing is stored and the case returns false.
                        WakeSnapshot session = viewModel.repository.readWakeSnapshot();
                        boolean checkedIn = false;
                        if (session != null) {
                            long nowSec = System.currentTimeMillis() / 1000L;
                            BroadcastTrigger checkInStore = viewModel.nfcCheckInStore;
                            NfcCheckIn saved = checkInStore.latestCheckIn();
                            ZoneId zoneId = viewModel.zoneId;
                            Intrinsics.checkNotNullParameter(zoneId, "zoneId");
                            long startSec = session.wakeEpochSec;
                            // The wake time is mapped to a calendar date in the view model's zone;
                            // a saved check-in is reused only when it belongs to that date.
                            LocalDate date = Instant.ofEpochSecond(startSec).atZone(zoneId).toLocalDate();
                            Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
                            NfcCheckIn checkIn;
                            if (saved != null && saved.wakeLocalDate.equals(date)) {
                                checkIn = saved;
                            } else {
                                // Progress over a 16-hour span, split into four 4-hour sectors.
                                long elapsed = RangesKt.coerceIn(nowSec - startSec, 0L, 57600L);
                                // Example: 18000 s after waking, elapsed stays 18000, fraction is
                                // 0.3125 and sectorIndex is 1. A current time earlier than the
                                // wake time clamps to 0, and 57600 s or more gives fraction 1 and
                                // sector 3.
                                float fraction = (float) ((double) elapsed / 57600L);
                                int sectorIndex = elapsed < 57600L ? RangesKt.coerceIn((int) (elapsed / 14400L), 0, 3) : 3;
                                EnumEntries entries = ActivityKind.entries;
                                Intrinsics.checkNotNullParameter((ActivityKind) entries.get(RangesKt.coerceIn(sectorIndex, 0, CollectionsKt.getLastIndex(entries))), "sector");
                                // A new check-in records the date, the fraction and the current
                                // time in seconds.
                                checkIn = new NfcCheckIn(date, fraction, nowSec);
                            }
                            // Reference comparison: only a freshly built check-in is written. A
                            // reused one for the same date is not stored again, and the case then
                            // returns false.
                            if (saved == null || checkIn != saved) {
                                SharedPreferences.Editor editor = checkInStore.prefs.edit();
                                JSONObject object = new JSONObject().put("local_date", checkIn.wakeLocalDate.toString());
                                float progress = checkIn.progress;
                                // The check-in is saved as JSON with local_date, progress and
                                // checked_in_epoch_sec under nfc_check_in_json; apply writes to
                                // disk asynchronously.
                                String json = object.put("progress", progress).put("checked_in_epoch_sec", checkIn.checkedInEpochSec).toString();
                                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                                editor.putString("nfc_check_in_json", json).apply();
                                MutableStateFlow clockState;
                                Object value;
                                // Mask 207 leaves bits 4, 5 and 8 clear, so the clock state gets
                                // the "Check-in" message, null for field 5 and the new progress;
                                // other fields are kept.
                                do {
                                    clockState = viewModel.timelineState;
                                } while (!clockState.compareAndSet(value = clockState.getValue(),
                                        ClockUiState.copy((ClockUiState) value, null, 0L, 0, false, "Check-in", null, null, null, progress,
                                        207)));
                                checkedIn = true;
                            }
                        }
                        // Returned as a Boolean: true only when a new check-in was stored.
                        return checkedIn;
                    }
                case 5:
                    {
                        WakeViewModel viewModel = (WakeViewModel) this.receiver;
                        // Sign-out clears the schedule and every stored credential first, then
                        // resets the three state flows. Observers therefore see the signed-out
                        // state only after the data is gone.
                        viewModel.clearSchedule();
                        SessionRepository repository = viewModel.repository;
                        Account account = repository.session;
                        // Fresh session keys plus an empty user id and pass token replace the old
                        // identity in memory.
                        account.session = new SessionKeys();
                        account.userId = "";
                        account.passToken = "";
                        ((ConcurrentHashMap) ((CacheHolder) account.cache).map).clear();
                        SharedPreferences.Editor editor = repository.authStore.prefs.edit();
                        // Only the auth_token_json entry is removed; other entries in that store
                        // stay.
                        editor.remove("auth_token_json");
                        editor.apply();
                        repository.session.cookieJar.clear();
                        Boolean off = Boolean.FALSE;
                        MutableStateFlow signedIn = viewModel.wakeSyncedState;
                        signedIn.setValue(off);
                        ClockUiState clockUiState = WakeViewModel.buildWakeState(viewModel, 7);
                        MutableStateFlow clockState = viewModel.timelineState;
                        clockState.setValue(clockUiState);
                        // A new LoginUiState replaces the whole sign-in state rather than a copy
                        // of the old one.
                        LoginUiState loginUiState = new LoginUiState(2047, null, null);
                        MutableStateFlow loginState = viewModel.wakeSettingsState;
                        loginState.setValue(loginUiState);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        MutableStateFlow clockState = ((WakeViewModel) this.receiver).timelineState;
                        Object value;
                        // Mask 463 leaves only bits 4 and 5 clear among the nine fields, so both
                        // are set to null and the rest are kept.
                        while (!clockState.compareAndSet(value = clockState.getValue(),
                                ClockUiState.copy((ClockUiState) value, null, 0L, 0, false, null, null, null, null, null, 463))) {}
                        return Unit.INSTANCE;
                    }
                // Cases 7 and 8 differ only in the flag passed to updateWakeSync.
                case 7:
                    ((WakeViewModel) this.receiver).updateWakeSync(false);
                    return Unit.INSTANCE;
                case 8:
                    ((WakeViewModel) this.receiver).updateWakeSync(true);
                    return Unit.INSTANCE;
                case 9:
                    ((WakeViewModel) this.receiver).clearSchedule();
                    return Unit.INSTANCE;
                case 10:
                    {
                        // Case 10 flushes pending focus changes. With no active target, every
                        // pending event node gets Inactive. With an attached target, its
                        // ancestors' event nodes get its state or ActiveParent, and the rest get
                        // Inactive. With a detached target, no events are sent. In every case the
                        // callback runs and both pending sets are emptied.
                        FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                        FocusTarget target = (FocusTarget) invalidator.activeTarget.get();
                        FocusState inactive = FocusState.Inactive;
                        FlatSet targetNodes = invalidator.targetNodes;
                        FlatSet eventNodes = invalidator.eventNodes;
                        if (target == null) {
                            // Walks the set's slot groups of eight and notifies every occupied slot.
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            // Groups 0 to length - 2 are scanned; an array shorter than two longs
                            // leaves nothing to scan.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // A group is skipped when every byte has its high bit set and
                                    // its lowest bit clear. Otherwise its bytes are scanned, and
                                    // each byte below 128 marks an occupied slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before the last and 7 for the
                                        // last. For example, with lastGroup 1, group 0 scans 8
                                        // slots and group 1 scans 7, after which the loop ends.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            // Shifting by one byte brings the next slot's marker
                                            // into the low bits.
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (target.attached) {
                            // The target is invalidated only if it is itself pending, and its
                            // focus state is read after that.
                            if (targetNodes.contains(target)) {
                                target.invalidate();
                            }
                            FocusState state = target.focusState();
                            if (!target.node.attached) {
                                Errors.illegalState("visitAncestors called on an unattached node");
                            }
                            ModifierNode node = target.node;
                            LayoutTreeNode layoutNode = NodeUtils.layoutNodeOf(target);
                            int depth = 0;
                            while (layoutNode != null) {
                                // Layout nodes whose aggregate kinds share no bit with 0x1400 are
                                // skipped. Within the rest, each node carrying bit 0x400 raises
                                // depth. Event nodes reached before the second such node get the
                                // target's own state, and later ones get ActiveParent.
                                if ((layoutNode.nodes.head.aggregateKinds & 0x1400) != 0) {
                                    for (; node != null; node = node.parent) {
                                        int kinds = node.kindSet;
                                        if ((kinds & 0x1400) != 0) {
                                            if ((kinds & 0x400) != 0) {
                                                depth++;
                                            }
                                            if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                                if (depth <= 1) {
                                                    ((FocusEventNode) node).onFocusEvent(state);
                                                } else {
                                                    ((FocusEventNode) node).onFocusEvent(FocusState.ActiveParent);
                                                }
                                                // Removing a notified node keeps the final sweep
                                                // from also sending it Inactive, so each node gets
                                                // exactly one event.
                                                eventNodes.remove(node);
                                            }
                                        }
                                    }
                                }
                                // The walk continues from the tail node of the parent layout node;
                                // a missing parent or node list ends it.
                                layoutNode = layoutNode.parent();
                                if (layoutNode != null) {
                                    NodeList nodes = layoutNode.nodes;
                                    if (nodes != null) {
                                        node = nodes.tail;
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Event nodes still pending were not on the ancestor path and are told
                            // they are Inactive.
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // The callback runs before the sets are cleared; pending is then reset so
                        // a later invalidation starts over.
                        invalidator.onInvalidated.invoke();
                        targetNodes.clear();
                        eventNodes.clear();
                        invalidator.pending = false;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        FocusOwner owner = (FocusOwner) this.receiver;
                        // The clear callback fires only when no node is active or the root target
                        // reports Inactive.
                        if (owner.activeNode == null || owner.rootTarget.focusState() == FocusState.Inactive) {
                            owner.onCleared.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                // Cases 12 and 13 both dispatch back on the receiver.
                case 12:
                    ((BackDispatcher) this.receiver).dispatch();
                    return Unit.INSTANCE;
                case 13:
                    ((BackDispatcher) this.receiver).dispatch();
                    return Unit.INSTANCE;
                case 14:
                    {
                        View view = (View) this.receiver;
                        // 1 is IMPORTANT_FOR_CONTENT_CAPTURE_YES; a null session yields null
                        // instead of a wrapper.
                        view.setImportantForContentCapture(1);
                        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                        return contentCaptureSession == null ? null : new CaptureSession(contentCaptureSession, view);
                    }
                case 15:
                    {
                        FocusHost host = (FocusHost) this.receiver;
                        // Focus is cleared when the host itself is focused or holds a focused
                        // descendant; otherwise nothing changes.
                        if (!host.isFocused() && !host.hasFocus()) {
                            if (host.hasFocus()) {
                                View focused = host.findFocus();
                                if (focused != null) {
                                    focused.clearFocus();
                                }
                                host.clearFocus();
                            }
                        } else {
                            host.clearFocus();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    // Any caseId above 15, or below 0, returns the host's snapshot.
                    return ((FocusHost) this.receiver).snapshotState();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions, such as JSONException, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
