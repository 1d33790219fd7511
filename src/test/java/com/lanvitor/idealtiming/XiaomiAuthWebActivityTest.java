/*
 * Builds XiaomiAuthWebActivity with url and mode extras and drives its WebViewClient callbacks and
 * its UiTask close directly. In cookie mode the page does not finish on the userId cookie alone.
 * Once passToken and deviceId are set for the URL as well, it finishes with RESULT_OK and the
 * three values as pass_token, user_id and device_id extras, and a later UiTask close leaves that
 * result in place. In long_poll mode the page puts itself in the static activeInstance, and a
 * UiTask with 2 finishes it with result code 1. Destroying the activity then sets activeInstance
 * to null.
 */
package com.lanvitor.idealtiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import tasks.UiTask;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAuthWebActivityTest {
    private static final String URL = "https://account.xiaomi.com/pass/serviceLogin?sid=miothealth";

    private ActivityController<XiaomiAuthWebActivity> open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaomiAuthWebActivity.class)
            .putExtra("url", URL).putExtra("mode", mode);
        return Robolectric.buildActivity(XiaomiAuthWebActivity.class, intent).setup();
    }

    @Test
    public void accountCookiesBecomeTheResultAndALaterCloseKeepsIt() {
        XiaomiAuthWebActivity page = open("cookie").get();
        // The WebView is read as the first child of the content frame, so the activity must make
        // it the whole content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(URL, "userId=42");
        webView.getWebViewClient().onPageFinished(webView, URL);
        assertFalse(page.isFinishing());
        cookies.setCookie(URL, "passToken=pt-1");
        cookies.setCookie(URL, "deviceId=dev-9");
        // The cookie check also runs when a page starts, not only when one finishes.
        webView.getWebViewClient().onPageStarted(webView, URL, null);
        ShadowActivity shadow = Shadows.shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("pt-1", shadow.getResultIntent().getStringExtra("pass_token"));
        assertEquals("42", shadow.getResultIntent().getStringExtra("user_id"));
        assertEquals("dev-9", shadow.getResultIntent().getStringExtra("device_id"));
        page.runOnUiThread(new UiTask(2, page));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void closingThePageGivesResultOneAndClearsTheInstance() {
        ActivityController<XiaomiAuthWebActivity> controller = open("long_poll");
        XiaomiAuthWebActivity page = controller.get();
        assertEquals(page, XiaomiAuthWebActivity.activeInstance.get());
        page.runOnUiThread(new UiTask(2, page));
        assertEquals(1, Shadows.shadowOf(page).getResultCode());
        controller.destroy();
        assertNull(XiaomiAuthWebActivity.activeInstance);
    }
}
