/*
 * Gives Java code one static field holding Dispatchers.Main, looked up when the class first loads.
 * The default dispatcher is read first, and its value is not kept.
 */
package app.text.paint;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds the main coroutine dispatcher, assigned once in the static initializer.
 */
public abstract class MainDispatcher {
    public static final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

    static {
        // The default dispatcher is read before the main one.
        kotlinx.coroutines.CoroutineDispatcher initialized = Dispatchers.getDefault();
        mainDispatcher = Dispatchers.getMain();
    }
}
