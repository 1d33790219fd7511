// Stand-in for androidx.browser.customtabs.CustomTabsIntent: the intent and its start-animation bundle.
package browser;

import android.content.Intent;
import android.os.Bundle;

public final class BrowserIntent {
    public final Object intent;
    public final Object startBundle;

    public BrowserIntent(Intent intent, Bundle startBundle) {
        this.intent = intent;
        this.startBundle = startBundle;
    }
}
