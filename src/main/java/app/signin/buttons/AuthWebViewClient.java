/*
 * Reacts to page events in a WebView for its owning activity: whenever the activity's authMode
 * equals "cookie", each page start, each page finish and each URL load request calls checkCookies
 * on that activity. Navigation is never taken over, since shouldOverrideUrlLoading returns false
 * and the WebView loads every URL itself.
 */
package app.signin.buttons;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthWebViewClient extends WebViewClient {
    public final XiaomiAuthWebActivity activity;

    public AuthWebViewClient(XiaomiAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        XiaomiAuthWebActivity xiaomiAuthWebActivity = this.activity;
        if (Intrinsics.areEqual(xiaomiAuthWebActivity.authMode, "cookie")) {
            XiaomiAuthWebActivity.checkCookies(xiaomiAuthWebActivity);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        XiaomiAuthWebActivity xiaomiAuthWebActivity = this.activity;
        // While authMode stays "cookie", one page load reaches checkCookies at least twice, here
        // and again in onPageFinished.
        if (Intrinsics.areEqual(xiaomiAuthWebActivity.authMode, "cookie")) {
            XiaomiAuthWebActivity.checkCookies(xiaomiAuthWebActivity);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        XiaomiAuthWebActivity xiaomiAuthWebActivity = this.activity;
        if (Intrinsics.areEqual(xiaomiAuthWebActivity.authMode, "cookie")) {
            XiaomiAuthWebActivity.checkCookies(xiaomiAuthWebActivity);
        }
        return false;
    }
}
