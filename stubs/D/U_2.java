// Stand-in for Compose's TextFieldPreparedSelection: the selection (f) and text (g) a key command edits.
package D;

public class U_2 {
    public long f;
    public String g;

    public U_2(J0.w_2 value, J0.p_2 offsetMapping, z.u0_2 layoutResult, l0_2 state) {
        // The other three arguments are dropped; Compose uses them.
        this.f = value.b;
        this.g = value.a;
    }
}
