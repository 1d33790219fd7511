/*
 * Runs the side effect for one sign-in UI event. invoke builds a fresh copy through create, which
 * stores the event in result, then runs invokeSuspend on it. Nothing suspends, so the work
 * finishes within that call. A browser event opens the URL in a custom tab, and a web-view event
 * launches the sign-in web activity through the shared result launcher. The close event posts a
 * task to the UI thread of the activity that is currently open.
 */
package app.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import browser.BrowserIntent;

import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity;

import composition.TabsIntentBuilder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import launchers.LauncherHolder;

import resultapi.ResultLauncher;

import tasks.UiTask;

/**
 * Handles one auth event: OpenBrowser, OpenWebView or CloseAuthWeb; any other event throws
 * NoWhenBranchMatchedException.
 */
public final class OpenUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event given to create; invokeSuspend casts it to UiEffect, so an object of any other type
     * fails with ClassCastException.
     */
    public Object result;
    public final Context context;
    public final LauncherHolder launcher;

    public OpenUrlCoroutine(Context context, LauncherHolder launcherHolder, Continuation continuation) {
        // Arity 2: the event and the continuation.
        super(2, continuation);
        this.context = context;
        this.launcher = launcherHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiEffect authException = (UiEffect) obj;
        // A fresh instance per call leaves this instance's result untouched; Unit is the resume
        // value that throwOnFailure then checks.
        return ((OpenUrlCoroutine) create(authException, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenUrlCoroutine openUrlCoroutine = new OpenUrlCoroutine(this.context, this.launcher, continuation);
        openUrlCoroutine.result = obj;
        return openUrlCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        UiEffect authException = (UiEffect) this.result;
        if (authException instanceof OpenBrowser) {
            Context context = this.context;
            String url = ((OpenBrowser) authException).url;
            Intrinsics.checkNotNullParameter(context, "context");
            Uri parse = Uri.parse(url);
            try {
                TabsIntentBuilder builder = new TabsIntentBuilder(1);
                ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                ((Intent) builder.intent).putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                // build yields the intent and its start bundle; the URL is set on the built
                // intent, and both go to startActivity.
                BrowserIntent tabsIntent = builder.build();
                ((Intent) tabsIntent.intent).setData(parse);
                context.startActivity((Intent) tabsIntent.intent, (Bundle) tabsIntent.startBundle);
            } catch (Exception unused) {
                // Any exception from the custom-tab launch falls back to a plain VIEW intent.
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
                // activity. If this launch also fails, the exception propagates.
                context.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(268435456));
            }
        } else if (authException instanceof OpenWebView) {
            OpenWebView openWebView = (OpenWebView) authException;
            // cookieMode picks "cookie" mode, otherwise "long_poll"; it is passed to the activity
            // as the "mode" extra.
            String mode = openWebView.cookieMode ? "cookie" : "long_poll";
            LauncherHolder launcherHolder = this.launcher;
            WeakReference weakReference = XiaomiAuthWebActivity.activeInstance;
            Context context2 = this.context;
            String url2 = openWebView.url;
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(url2, "url");
            Intent putExtra = new Intent(context2, XiaomiAuthWebActivity.class).putExtra("url", url2).putExtra("mode", mode);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            // The holder's ResultLauncher is null until it has been registered; launching before
            // then throws IllegalStateException below, so the request is not silently dropped.
            ResultLauncher resultLauncher = launcherHolder.inner.launcher;
            Object launched;
            if (resultLauncher != null) {
                resultLauncher.launch(putExtra);
                launched = Unit.INSTANCE;
            } else {
                launched = null;
            }
            if (launched == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
        } else if (Intrinsics.areEqual(authException, CloseAuthWeb.INSTANCE)) {
            Reference instanceRef = XiaomiAuthWebActivity.activeInstance;
            // Nothing happens when no activity was recorded or when the activity has already been
            // collected.
            if (instanceRef != null) {
                Activity activity = (XiaomiAuthWebActivity) instanceRef.get();
                if (activity != null) {
                    // runOnUiThread runs the task at once when called on the main thread;
                    // otherwise it queues the task there.
                    activity.runOnUiThread(new UiTask(2, activity));
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
