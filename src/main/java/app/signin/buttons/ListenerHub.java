package app.signin.buttons;

import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The copy-on-write list lets listeners be iterated while entries are added or removed. listener
 * starts null.
 */
public final class ListenerHub {
    public final XiaomiAuthWebActivity activity;
    public i2.h_2 listener;
    public final CopyOnWriteArrayList listeners;

    public ListenerHub(XiaomiAuthWebActivity activity) {
        this.activity = activity;
        this.listeners = new CopyOnWriteArrayList();
    }
}
