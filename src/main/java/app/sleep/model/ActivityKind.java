/*
 * Defines the four day sectors with their notification and screen texts. The order of the
 * constants is the order of the sectors, and each sector's number comes from its position.
 */
package app.sleep.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The four 4-hour sectors of the 16-hour day, in order from wake-up. label follows "Наступило
 * время для " in the cue notification; title and subtitle head the dial screen.
 */
public enum ActivityKind {
    StrategyDeepWork("стратегической работы", "Strategy", "Hours 0\u20134 after wake: plans and deep work"),
    TacticsHandworkMorning("утренней тактической и ручной работы", "Tactics and handwork: morning",
            "Hours 4\u20138 after wake: hands-on tasks"),
    TacticsHandworkAfternoon("послеобеденной тактической и ручной работы", "Tactics and handwork: afternoon",
            "Hours 8\u201312 after wake: hands-on tasks"),
    RestWindDown("отдыха и подготовки ко сну", "Rest and wind-down", "Hours 12\u201316 after wake: rest before sleep");

    /**
     * The entries list for Kotlin callers, made once from values().
     */
    public static final EnumEntries<ActivityKind> entries = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final String title;
    public final String subtitle;
    /** 1-based sector number. */
    public final int number;

    ActivityKind(String label, String title, String subtitle) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        // ordinal starts at 0, so TacticsHandworkAfternoon, the third constant, gets 3. Reordering
        // the constants renumbers the sectors.
        this.number = ordinal() + 1;
    }
}
