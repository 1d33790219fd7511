// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission: the platform's permission check.
package permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, else -1. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
