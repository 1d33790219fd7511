// Stand-in for Compose's AndroidComposeView under its R8 name: the same host as host.FocusHost.
package u0;

import android.content.Context;

public class t_2 extends host.FocusHost {
    public t_2(Context context) {
        super(context);
    }
}
