/*
 * JUnit checks on small runtime pieces: how c_2 forwards its arguments to a d_2 body or to a drag
 * node's onDragStopped, how h_2 answers lookups with keys of the wrong type, and the toString,
 * equals and hashCode of e_2 and DeltaCounter. ScopeFetcher is a zero-argument Kotlin lambda
 * returning a fixed scope, which the drag test stores in node.C.f.
 */
package S;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import R.DeltaCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class RuntimeInternalsTest {
    /** The nested-scroll scope lambda of a dispatcher. */
    static final class ScopeFetcher extends Lambda<Object> implements Function0<Object> {
        private final CoroutineScope scope;

        ScopeFetcher(CoroutineScope scope) {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.scope = scope;
        }

        @Override
        public Object invoke() {
            return scope;
        }
    }

    @Test
    public void composableLambdaUpdateHandsComposerAndFlagsToTheBody() {
        List<Object> calls = new ArrayList<>();
        // The body records only the flags argument, so the list below shows that 7 arrives
        // unchanged and the body runs once.
        d_2 lambda = new d_2(1, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            calls.add(changed);
            return Unit.INSTANCE;
        });
        new c_2(2, lambda, d_2.class, "invoke", "invoke(LK/o_2;I)V", 0, 0).invoke(null, 7);
        assertEquals(List.of(7), calls);
    }

    @Test
    public void dragStopLaunchesTheFlingInTheNestedScrollScope() {
        long[] flung = {0L};
        r.y0_2 node = new r.y0_2() {
            @Override
            public void onDragStopped(long velocity) {
                flung[0] = velocity;
            }
        };
        c_2 onDragStopped = new c_2(2, node, r.y0_2.class, "onDragStopped", "onDragStopped-TH1AsA0(J)V", 0, 1);
        node.C.f = new ScopeFetcher(null);
        // A null scope makes the invoke throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> onDragStopped.invoke(new Q0.q_2(5L), null));
        // Work launched in an unconfined scope runs on this thread until it suspends, so the
        // assert can follow invoke without waiting.
        node.C.f = new ScopeFetcher(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        onDragStopped.invoke(new Q0.q_2(5L), null);
        assertEquals(5L, flung[0]);
    }

    @Test
    public void compositionLocalMapAnswersWrongTypedKeysWithoutThrowing() {
        K.p0_2 local = new K.p0_2() {};
        K.V0_2 holder = new K.V0_2() {};
        h_2 map = new h_2(new P.m_2(Map.of(local, holder)), 1);
        assertTrue(map.containsKey(local) && map.containsValue(holder));
        assertSame(holder, map.get(local));
        // Lookups with a String key answer false, null or the given default rather than throwing
        // ClassCastException.
        assertFalse(map.containsKey("key") || map.containsValue("value"));
        assertNull(map.get("key"));
        assertEquals("default", map.getOrDefault("key", "default"));
        assertSame(holder, h_2.g.getOrDefault(local, holder));
    }

    @Test
    public void refAndCounterTexts() {
        e_2 ref = new e_2();
        ref.a = 3;
        assertEquals("IntRef(element = 3)@" + Integer.toString(ref.hashCode(), 16), ref.toString());
        DeltaCounter first = new DeltaCounter();
        DeltaCounter second = new DeltaCounter();
        // The chained assignment gives both counters 2, so they are equal with equal hash codes
        // until second changes to 3.
        first.count = second.count = 2;
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals("DeltaCounter(count=2)", first.toString());
        second.count = 3;
        assertNotEquals(first, second);
    }
}
