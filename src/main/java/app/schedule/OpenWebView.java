/*
 * A UiEffect that carries a non-null url and a cookieMode flag, with value equality on both
 * fields.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebView implements UiEffect {
    public final String url;
    public final boolean cookieMode;

    public OpenWebView(String url, boolean cookieMode) {
        // A null url throws here, so url.hashCode() in hashCode never sees null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.cookieMode = cookieMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenWebView) {
                OpenWebView owv = (OpenWebView) obj;
                return Intrinsics.areEqual(this.url, owv.url) && this.cookieMode == owv.cookieMode;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as url.hashCode() * 31 + Boolean.hashCode(cookieMode). With the same url, true
        // adds 1231 and false adds 1237, so the two hashes differ by 6.
        return Boolean.hashCode(this.cookieMode) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenWebView(url=" + this.url + ", cookieMode=" + this.cookieMode + ")";
    }
}
