// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat: a view's content capture session.
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Lacks the compat class's view notify methods.
 */
public class CaptureSession {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
