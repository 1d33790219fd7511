// Stand-in for the cache of Icons.AutoMirrored.Filled.Logout (R8 name).
package I2;

public final class c_2 {
    public static i0.e_2 a_3;

    private c_2() {
    }
}
