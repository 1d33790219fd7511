// Stand-in for an R8-merged static holder: the cache of Icons.Filled.Sync (a_3).
package I2;

public class k_2 {
    public static i0.e_2 a_3;
}
