/*
 * Shows the sign-in page in a WebView. onCreate records the page as activeInstance and loads the
 * url extra. checkCookies reads the cookie store for that url and, once both passToken and userId
 * are present, finishes with them and deviceId as the result. onDestroy drops activeInstance only
 * while it still points at this page.
 */
package com.lanvitor.idealtiming.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.signin.buttons.AuthWebViewClient;

import java.lang.ref.WeakReference;

/**
 * In-app Xiaomi sign-in page. It loads the "url" extra; in "cookie" mode it returns the account's
 * pass token, user id and device id as its RESULT_OK result once the account cookies hold them.
 */
public final class XiaomiAuthWebActivity extends Activity {
    /** The page on screen, so that the app can close it when the sign-in ends elsewhere. */
    public static WeakReference<XiaomiAuthWebActivity> activeInstance;
    /** "cookie" or "long_poll", from the "mode" extra. */
    public String authMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeInstance = new WeakReference<>(this);
        String url = getIntent().getStringExtra("url");
        authMode = getIntent().getStringExtra("mode");
        // The page's sign-in cookies must stay in the shared cookie store for checkCookies to find
        // them.
        CookieManager.getInstance().setAcceptCookie(true);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AuthWebViewClient(this));
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // A newer page may already have replaced the reference, so only this page's own entry is
        // cleared.
        if (activeInstance != null && activeInstance.get() == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the cookies of the account site the page was opened on; once passToken and userId are
     * both there, finishes with them as the result. It runs several times per page, so a page that
     * is already finishing is left alone.
     */
    public static void checkCookies(XiaomiAuthWebActivity activity) {
        String url = activity.getIntent().getStringExtra("url");
        // A finishing page has already set its result, and a missing url leaves nothing to read.
        if (activity.isFinishing() || url == null) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(url);
        String passToken = cookieValue(cookies, "passToken");
        String userId = cookieValue(cookies, "userId");
        // Both values are required. The device id may be empty and is still returned.
        if (passToken.isEmpty() || userId.isEmpty()) {
            return;
        }
        Intent data = new Intent()
            .putExtra("pass_token", passToken)
            .putExtra("user_id", userId)
            .putExtra("device_id", cookieValue(cookies, "deviceId"));
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    /** The value of one cookie in a "name=value; name=value" header, or "" when absent. */
    private static String cookieValue(String cookies, String name) {
        if (cookies != null) {
            for (String pair : cookies.split(";")) {
                // The limit of 2 keeps any further = inside the value, so a=b=c gives name a and
                // value b=c. Names match exactly, case included.
                String[] parts = pair.trim().split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return parts[1].trim();
                }
            }
        }
        return "";
    }
}
