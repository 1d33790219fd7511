/*
 * A Runnable holding a kind and a target; run closes the target Activity with result code 1 unless
 * it is already finishing.
 */
package tasks;

import android.app.Activity;

/**
 * Runnable whose work is picked by kind. Kind 2 closes the in-app sign-in page.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be an Activity; any other object makes this cast throw ClassCastException.
        Activity activity = (Activity) this.target;
        // A page that already finished (with a sign-in result) keeps its result. Otherwise it
        // closes with result code 1, which leaves the sign-in state untouched.
        if (!activity.isFinishing()) {
            activity.setResult(1);
            activity.finish();
        }
    }
}
