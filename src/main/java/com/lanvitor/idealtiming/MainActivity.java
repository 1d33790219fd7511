/*
 * Hosts the whole UI in one activity. onCreate finds or creates the WakeViewModel in a
 * ViewModelStore carried across configuration changes, builds the content root, and starts two
 * collectors on a main-thread scope. One collector redraws through show on any state change; the
 * other turns the view model's effects into opening or closing the sign-in page. show picks the
 * clock or the sign-in screen from the signed-in flag and wires each control to a view-model
 * action. NFC intents, at launch and through onNewIntent, go to checkIn.
 */
package com.lanvitor.idealtiming;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.clock.ui.ClockOverlayLambda;
import app.clock.ui.ClockUiState;
import app.schedule.CallbackAdapter;
import app.schedule.OpenUrlCoroutine;
import app.schedule.ParentLambda;
import app.schedule.ResultLambda;
import app.schedule.StateActionFunction;
import app.schedule.WakeViewModel;
import app.signin.buttons.AuthFormContent;
import app.signin.buttons.LoginUiState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import launchers.LauncherHolder;

/**
 * The launcher screen: the clock screen when signed in, else the sign-in screen, shown again
 * whenever the view model's state changes. An NFC tag scanned onto it checks in.
 */
public final class MainActivity extends Activity {
    /**
     * Request code of the in-app sign-in page. The same value is given to signInPage, and
     * onActivityResult forwards every result to it.
     */
    private static final int SIGN_IN_PAGE = 1;

    private ViewModelStore viewModelStore;
    private WakeViewModel viewModel;
    private LauncherHolder signInPage;
    private K.o_2 composer;
    private CoroutineScope uiScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IdealTimingApp app = (IdealTimingApp) getApplication();
        // The view model outlives a configuration change: its store is handed to the next instance.
        viewModelStore = (ViewModelStore) getLastNonConfigurationInstance();
        // Null on a first launch or after the process was killed; a new store then starts empty.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        // Ignores the requested class and always builds WakeViewModel from the application's
        // shared repository, alarm store, location source and trigger. It runs only when the store
        // holds no view model yet.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return (T) new WakeViewModel(app.repository, app.alarmStore, app.locationSource, app.trigger);
            }
        };
        // After a rotation this returns the retained instance, so running jobs and state survive.
        viewModel = ViewModelProvider.create(viewModelStore, factory, CreationExtras.Empty.INSTANCE)
            .get(JvmClassMappingKt.getKotlinClass(WakeViewModel.class));
        signInPage = new LauncherHolder(this, SIGN_IN_PAGE, new ResultLambda(0, viewModel));
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        composer = new K.o_2(root);
        // MainScope runs on the main thread with a supervisor job. onDestroy cancels it, which
        // ends both collectors.
        uiScope = CoroutineScopeKt.MainScope();
        // Every change of the signed-in flag, the clock state or the sign-in form shows the screen again.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.merge(viewModel.wakeSyncedFlow, viewModel.timelineFlow, viewModel.wakeSettingsFlow),
            (value, continuation) -> {
                // show reads every current value itself, so the emitted value is ignored.
                show();
                return Unit.INSTANCE;
            }), uiScope);
        // The view model's effects open the browser or the in-app page, or close the page.
        FlowKt.launchIn(FlowKt.onEach(viewModel.historyBuffer, new OpenUrlCoroutine(this, signInPage, null)), uiScope);
        askPermissions();
        // Draws the first frame now instead of waiting for the collectors to start.
        show();
        // Only a fresh start reads the launch intent. After a recreation, the same NFC intent
        // would otherwise check in a second time.
        if (savedInstanceState == null) {
            checkIn(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so getIntent returns the newest tag intent.
        setIntent(intent);
        checkIn(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        signInPage.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Handed to the next instance and read back in onCreate.
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(uiScope, null);
        // Only a real finish clears the store, which ends the view model and its jobs; a rotation
        // keeps them.
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** The clock screen when signed in, else the sign-in screen, with the current state. */
    private void show() {
        WakeViewModel vm = viewModel;
        // The cast unboxes the value, so the signed-in flow must never hold null.
        if ((Boolean) vm.wakeSyncedFlow.getValue()) {
            composer.compose(new ClockOverlayLambda((ClockUiState) vm.timelineFlow.getValue(),
                new ParentLambda(0, vm),
                action(5, "signOut"),
                action(6, "dismissStatus"),
                W.m_2.a, 0, 0));
        } else {
            composer.compose(new AuthFormContent((LoginUiState) vm.wakeSettingsFlow.getValue(),
                field(0, "onUsernameChange"), field(1, "onPasswordChange"),
                field(2, "onRegionChange"), field(3, "onSmsCodeChange"),
                action(7, "signInWithBrowser"), action(8, "signInInApp"), action(9, "cancelSignIn"),
                action(0, "togglePasswordForm"), action(1, "signInWithPassword"),
                action(2, "confirmCode"), action(3, "backToCredentials"),
                W.m_2.a, 0));
        }
    }

    /** A view-model action without arguments (StateActionFunction case). */
    private StateActionFunction action(int caseId, String name) {
        // The descriptor name()V is the JVM form of a void method without arguments, so only such
        // view-model methods fit here.
        return new StateActionFunction(0, viewModel, WakeViewModel.class, name, name + "()V", 0, caseId);
    }

    /** A sign-in form field's change handler (CallbackAdapter kind). */
    private CallbackAdapter field(int kind, String name) {
        // The descriptor name(Ljava/lang/String;)V is a void method taking one String, the field's
        // new text.
        return new CallbackAdapter(1, viewModel, WakeViewModel.class, name, name + "(Ljava/lang/String;)V", 0, kind);
    }

    /** An NFC tag intent stores today's check-in; the clock screen then shows "Check-in". */
    private void checkIn(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // All three NFC discovery actions count as a tag scan; any other intent, or none, does
        // nothing.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
            || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            // The action's result is cast to Boolean. False means no check-in was stored, and the
            // toast lists the likely reasons.
            if (!(Boolean) action(4, "checkIn").invoke()) {
                Toast.makeText(this, "No check-in: no wake-up time yet, or already checked in today", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Cue notifications need POST_NOTIFICATIONS; the sun markers need a location. */
    private void askPermissions() {
        ArrayList<String> missing = new ArrayList<>();
        // Only permissions not yet granted are asked for, so when both are granted no dialog
        // appears.
        for (String permission : new String[] {Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION}) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Uses request code 0; the grant result isn't read in this class.
            requestPermissions(missing.toArray(new String[0]), 0);
        }
    }
}
