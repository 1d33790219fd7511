/*
 * Holds one shared LocalTime constant, built once in the static initializer and exposed as
 * defaultTime.
 */
package app.sleep.model;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultTimes {
    /** 19:00 local time. */
    public static final LocalTime defaultTime;

    static {
        LocalTime localTime = LocalTime.of(19, 0);
        Intrinsics.checkNotNullExpressionValue(localTime, "of(...)");
        defaultTime = localTime;
    }
}
