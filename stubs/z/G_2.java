// Stand-in for Compose's DeadKeyCombiner: the pending accent (a).
package z;

public class G_2 {
    public Integer a;
}
