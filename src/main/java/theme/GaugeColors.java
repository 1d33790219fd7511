/*
 * Holds the app's colours as static long fields, each made by passing a hex colour literal to
 * B_2.d. Because that is a method call and not a constant expression, every value is computed once
 * when the class is first initialised, and other classes read the field rather than inlining the
 * number. The private constructor keeps the class from being instantiated.
 */
package theme;

import d0.B_2;

/**
 * The screens' colours, packed as Compose colours: dark text that reads on the warm background,
 * the background gradient, the four sectors (clearly apart, top-clockwise) and the dial's parts.
 */
public final class GaugeColors {
    /** Headlines, the top bar's title and icons. */
    public static final long highlightColor = B_2.d(0xFF4A2C17L);
    /** The sync progress indicator. */
    public static final long progressColor = B_2.d(0xFFB5651DL);
    /** Background gradient stops below the warm gold top. */
    public static final long gradientMiddle = B_2.d(0xFFE9CFA3L);
    /**
     * The bottom stop of the background gradient, after gradientMiddle.
     */
    public static final long gradientBottom = B_2.d(0xFFC99A6BL);
    public static final long frozenColor = B_2.d(0xFF3F5173L);
    /**
     * LoginScreen draws its error line in this colour.
     */
    public static final long errorColor = B_2.d(0xFFB3261EL);
    public static final long statusColor = B_2.d(0xFF2E6B3AL);
    /** The sectors: strategy, morning tactics, afternoon tactics, rest. */
    public static final long ring0 = B_2.d(0xFFF2A541L);
    public static final long ring1 = B_2.d(0xFF6FAE5FL);
    public static final long ring2 = B_2.d(0xFF4C8FC7L);
    public static final long ring3 = B_2.d(0xFF8E6BB8L);
    /** Ring, studs and hub. */
    public static final long base = B_2.d(0xFF5A3E2BL);
    /** Hand, ticks and the glow ring. */
    public static final long glow = B_2.d(0xFFD9481EL);
    /** Hub centre, hand tip, cue dots and the travelling figure's detail. */
    public static final long accent = B_2.d(0xFFF7C948L);
    /** Dark details: speed lines, stud centres. */
    public static final long track = B_2.d(0xFF2F2F2FL);

    private GaugeColors() {
    }
}
