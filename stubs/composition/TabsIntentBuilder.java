// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder: a VIEW intent marked as a Custom Tab.
package composition;

import android.content.Intent;
import android.os.Bundle;

import browser.BrowserIntent;

public final class TabsIntentBuilder {
    public final Object intent = new Intent(Intent.ACTION_VIEW);

    public TabsIntentBuilder(int kind) {
        // The session extra (no session: a null binder) is what makes a browser open a Custom Tab.
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        ((Intent) intent).putExtras(session);
    }

    public BrowserIntent build() {
        // No extras are added, unlike the library's build, which adds the instant-apps flag and
        // more.
        return new BrowserIntent((Intent) intent, null);
    }
}
