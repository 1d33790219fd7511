// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name (element in field d).
package i2;

public final class q_2 {
    public boolean d;
}
