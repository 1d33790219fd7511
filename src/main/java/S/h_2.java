/*
 * Filters lookups on a P.c_2 base by type: only p0_2 keys and V0_2 values reach the base. Anything
 * else gets false from the contains checks, null from get and the caller's own default from
 * getOrDefault. g is one shared instance built from P.m_2.e and 0.
 */
package S;

import K.V0_2;
import K.m0_2;
import K.p0_2;

public final class h_2 extends P.c_2 implements m0_2 {
    public static final h_2 g = new h_2(P.m_2.e, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof p0_2)) {
            return false;
        }
        p0_2 key = (p0_2) obj;
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof V0_2)) {
            return false;
        }
        V0_2 value = (V0_2) obj;
        return super.containsValue(value);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof p0_2)) {
            return null;
        }
        p0_2 key = (p0_2) obj;
        return (V0_2) super.get(key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof p0_2)) {
            return obj2;
        }
        p0_2 key = (p0_2) obj;
        // With a p0_2 key the default is cast to V0_2, so a non-null default of another type
        // throws ClassCastException.
        V0_2 value = (V0_2) obj2;
        return (V0_2) super.getOrDefault(key, value);
    }

    public h_2(P.m_2 node, int i) {
        super(node, i);
    }
}
