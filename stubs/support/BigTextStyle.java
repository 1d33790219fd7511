// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (kind 11 of this R8-merged class): the expanded text.
package support;

public final class BigTextStyle {
    public final int kind;
    public Object text;

    public BigTextStyle(int kind, boolean unused) {
        this.kind = kind;
    }
}
