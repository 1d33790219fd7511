// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (StartActivityForResult): starts an activity for a result from the host and hands the result to the callback.
package launchers;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import resultapi.LaunchResult;
import resultapi.ResultLauncher;

public final class LauncherHolder {
    public final Holder inner = new Holder();
    private final int requestCode;
    private final Function1 onResult;

    public LauncherHolder(Activity host, int requestCode, Function1 onResult) {
        this.requestCode = requestCode;
        this.onResult = onResult;
        inner.launcher = new ResultLauncher() {
            @Override
            public void launch(Object input) {
                // This uses startActivityForResult with a fixed request code, so results arrive
                // only through dispatchResult. The library's launcher goes through the
                // ActivityResultRegistry and needs no forwarding from onActivityResult.
                host.startActivityForResult((Intent) input, requestCode);
            }
        };
    }

    /** Called from the host's onActivityResult; true when the result was this launcher's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        onResult.invoke(new LaunchResult(resultCode, data));
        return true;
    }

    /** Stands for ActivityResultLauncherHolder: the registered launcher, null until registered. */
    public static final class Holder {
        public ResultLauncher launcher;
    }
}
