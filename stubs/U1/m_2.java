// Stand-in for kotlin.Unit under its R8 name: hands on to Unit.INSTANCE.
package U1;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
