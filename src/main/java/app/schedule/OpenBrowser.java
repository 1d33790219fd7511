/*
 * Immutable UI effect carrying a URL, compared and hashed by that URL alone, so two effects with
 * equal URLs count as the same.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBrowser implements UiEffect {
    public final String url;

    public OpenBrowser(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenBrowser)) {
            return false;
        }
        OpenBrowser openBrowser = (OpenBrowser) other;
        // Intrinsics.areEqual accepts null on either side, so this comparison does not throw for a
        // null url.
        return Intrinsics.areEqual(this.url, openBrowser.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenBrowser(url=" + this.url + ")";
    }
}
