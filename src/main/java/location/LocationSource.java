/*
 * A holder that keeps the provider object passed to its constructor in a public final field and
 * does nothing else.
 */
package location;

import android.content.Context;

/** Where the device location comes from: provider reads the last known one. */
public final class LocationSource {
    public final Object provider;

    public LocationSource(Context context, Object provider) {
        this.provider = provider;
    }
}
