/*
 * Holds the activity, one replaceable listener reference and a listener list that starts empty;
 * the copy-on-write list lets iteration run while entries are added or removed.
 */
package app.signin.buttons;

import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListenerHub {
    public final XiaomiAuthWebActivity activity;
    public FunctionReferenceImpl listener;
    public final CopyOnWriteArrayList listeners;

    public ListenerHub(XiaomiAuthWebActivity activity) {
        this.activity = activity;
        this.listeners = new CopyOnWriteArrayList();
    }
}
