/*
 * Robolectric tests of framework callbacks reached through StateActionFunction and
 * CallbackAdapter, whose last constructor argument selects the case run on a receiver. They cover
 * focus invalidation over a layout tree, focus owner and back dispatcher refresh, host view focus
 * and content capture, press cancellation on focus loss, continuation cancellation, listener
 * registration, directional focus search, key handling in a text field, and the text of
 * collections that contain themselves. Each test sets receiver fields directly, calls one case and
 * then inspects the receiver and any collected events.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import focus.FocusInvalidator;
import focus.FocusState;
import focus.FocusTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import layout.LayoutTreeNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameworkCallbacksTest {
    /**
     * Records every focus state it receives, in order, so a test can compare the exact sequence
     * for each node.
     */
    static final class EventNode extends modifiers.ModifierNode implements focus.FocusEventNode {
        final List<FocusState> events = new ArrayList<>();

        EventNode() {
            super(0x1000);
        }

        @Override
        public void onFocusEvent(FocusState state) {
            events.add(state);
        }
    }

    /**
     * Arity 0: runs case caseId on receiver with no argument and returns the result.
     */
    private static Object call(int caseId, Object receiver) {
        return new StateActionFunction(0, receiver, Object.class, "f", "f()V", 0, caseId).invoke();
    }

    /**
     * Arity 1: runs case kind on receiver with arg as the single argument and returns the result.
     */
    private static Object adapt(int kind, Object receiver, Object arg) {
        return new CallbackAdapter(1, receiver, Object.class, "f", "f()V", 0, kind).invoke(arg);
    }

    /**
     * near shares the target's tree node, outer sits in the parent node and stranger is in no
     * node; each gets one event matching that position.
     */
    @Test
    public void invalidationNotifiesTheTargetsAncestorsAndMarksTheRestInactive() {
        EventNode outer = new EventNode(), near = new EventNode(), stranger = new EventNode();
        FocusTarget target = new FocusTarget();
        target.state = FocusState.Active;
        // The inner LayoutTreeNode is the parent, holding outer with its own FocusTarget; the
        // outer one links near and target beneath it.
        new LayoutTreeNode(new LayoutTreeNode(null, outer, new FocusTarget()), near, target);
        boolean[] pendingInCallback = {false};
        // A one-element array lets the callback read the invalidator it is passed to, since a Java
        // lambda cannot name a local variable inside that variable's own initialiser.
        FocusInvalidator[] invalidator = {null};
        invalidator[0] = new FocusInvalidator(() -> target, () -> pendingInCallback[0] = invalidator[0].targetNodes.contains(target));
        invalidator[0].targetNodes.add(target);
        for (EventNode node : List.of(outer, near, stranger)) {
            invalidator[0].eventNodes.add(node);
        }
        call(10, invalidator[0]);
        assertEquals(List.of(FocusState.Active), near.events);
        assertEquals(List.of(FocusState.ActiveParent), outer.events);
        assertEquals(List.of(FocusState.Inactive), stranger.events);
        // pendingInCallback is true only if the callback ran while target was still in
        // targetNodes, which puts the callback before the sets are cleared.
        assertTrue(pendingInCallback[0]);
        assertFalse(invalidator[0].targetNodes.contains(target) || invalidator[0].eventNodes.contains(stranger));
    }

    /**
     * Three cases through case 10: no active target, a target that can no longer take focus, and a
     * detached target.
     */
    @Test
    public void invalidationBranches() {
        // no active target: every pending event node, over several slot groups, becomes Inactive
        FocusInvalidator none = new FocusInvalidator(() -> null, () -> Unit.INSTANCE);
        List<EventNode> nodes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            nodes.add(new EventNode());
            none.eventNodes.add(nodes.get(i));
        }
        // Node 3 leaves the set before the call, so it alone gets no event; the other 19 get
        // exactly one.
        none.eventNodes.remove(nodes.get(3));
        call(10, none);
        for (int i = 0; i < 20; i++) {
            assertEquals(i == 3 ? 0 : 1, nodes.get(i).events.size());
        }
        // a pending target that can no longer take focus is invalidated before its state is read
        EventNode near = new EventNode();
        FocusTarget target = new FocusTarget();
        new LayoutTreeNode(null, near, target);
        target.state = FocusState.Active;
        target.canFocus = false;
        FocusInvalidator pending = new FocusInvalidator(() -> target, () -> Unit.INSTANCE);
        pending.targetNodes.add(target);
        pending.eventNodes.add(near);
        call(10, pending);
        assertEquals(List.of(FocusState.Inactive), near.events);
        // a detached target notifies nobody, yet the sets are cleared
        target.attached = false;
        // near is added back so the call has a pending node; its event count stays 1 and it still
        // leaves the set.
        pending.eventNodes.add(near);
        call(10, pending);
        assertEquals(1, near.events.size());
        assertFalse(pending.eventNodes.contains(near));
    }

    @Test
    public void ownerBackCaptureAndHostCallbacks() {
        int[] cleared = {0};
        // cleared counts calls of the owner's clear callback.
        focus.FocusOwner owner = new focus.FocusOwner(new FocusTarget(), () -> cleared[0]++);
        call(11, owner);
        owner.activeNode = owner;
        owner.rootTarget.state = FocusState.ActiveParent;
        // Over both calls the callback runs once; this second call is the only one made with
        // activeNode set and rootTarget's state ActiveParent.
        call(11, owner);
        assertEquals(1, cleared[0]);

        backnav.BackDispatcher back = new backnav.BackDispatcher();
        boolean[] enabled = {true};
        // The callback answers from enabled[0], so flipping it between case 12 and case 13 changes
        // what hasEnabledCallbacks reports.
        back.callbacks.add(() -> enabled[0]);
        call(12, back);
        assertTrue(back.hasEnabledCallbacks);
        enabled[0] = false;
        call(13, back);
        assertFalse(back.hasEnabledCallbacks);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host.FocusHost host = new host.FocusHost(activity);
        View child = new View(activity), outside = new View(activity);
        FrameLayout content = new FrameLayout(activity);
        // Both views can take focus in touch mode; outside sits in content beside host, not inside
        // it.
        child.setFocusableInTouchMode(true);
        outside.setFocusableInTouchMode(true);
        host.addView(child);
        content.addView(outside);
        content.addView(host);
        activity.setContentView(content);
        // Case 14 returns null and marks the child important for content capture.
        assertNull(call(14, child));
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, child.getImportantForContentCapture());
        assertTrue(child.requestFocus());
        // Case 15 on the host leaves focus outside it, so host.hasFocus() is false even though its
        // child held focus just before.
        call(15, host);
        assertFalse(host.hasFocus());
        // Case 16 returns the host's layout direction, left to right here.
        assertEquals(View.LAYOUT_DIRECTION_LTR, call(16, host));
    }

    @Test
    public void focusLossCancelsEachPendingPressAndEmptiesTheMap() {
        List<Object> emitted = new ArrayList<>();
        boolean[] initialized = {false};
        // I0 is overridden to observe initialisation and s0 to supply an unconfined scope, in
        // which launched work runs on this thread until it suspends, so emissions appear before
        // adapt returns.
        p.v_2 node = new p.v_2() {
            @Override
            public void I0() {
                initialized[0] = true;
            }

            @Override
            public CoroutineScope s0() {
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            }
        };
        // t receives each emitted interaction; the pending presses sit in E under keys 1 and 2.
        node.t = emitted::add;
        s.l_2 first = new s.l_2(), second = new s.l_2();
        node.E.put(1L, first);
        node.E.put(2L, second);
        // Gaining focus only initialises the node and emits nothing.
        adapt(4, node, true);
        assertTrue(initialized[0] && emitted.isEmpty());
        // Losing focus emits one Cancel for each pending press, and the two refer to different
        // presses.
        adapt(4, node, false);
        assertEquals(2, emitted.size());
        assertTrue(((s.l_2.Cancel) emitted.get(0)).press != ((s.l_2.Cancel) emitted.get(1)).press);
        // without an interaction source the presses are dropped
        node.E.put(3L, first);
        // With t null the press stored under 3 is dropped and nothing more is emitted.
        node.t = null;
        adapt(4, node, false);
        assertEquals(2, emitted.size());
        assertEquals(0xFF80808080808080L, node.E.a[0]);
    }

    @Test
    public void cancelListenersAndInteropFocus() {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }, 1);
        continuation.initCancellability();
        // Case 5 with a RuntimeException leaves the wrapped continuation cancelled.
        adapt(5, new r2.W_2(continuation), new RuntimeException("stop"));
        assertTrue(continuation.isCancelled());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u0.t_2 host = new u0.t_2(activity);
        activity.setContentView(host);
        // Registering the same listener twice leaves it in host.u0_3 once.
        Function0 listener = () -> Unit.INSTANCE;
        adapt(6, host, listener);
        adapt(6, host, listener);
        assertEquals(List.of(listener), host.u0_3);

        View left = new View(activity), right = new View(activity);
        for (View view : List.of(left, right)) {
            view.setFocusableInTouchMode(true);
            host.addView(view);
        }
        // left spans x 0 to 50 and right 60 to 110: one row with a gap of 10.
        left.layout(0, 0, 50, 50);
        right.layout(60, 0, 110, 50);
        // nothing focused: the search starts from no view; then from the focused view's bounds
        assertEquals(Boolean.TRUE, adapt(7, host, new b0.c_2(4)));
        assertTrue(left.isFocused());
        assertEquals(Boolean.TRUE, adapt(7, host, new b0.c_2(4)));
        assertTrue(right.isFocused());
        // c_2(8) finds no target from right and returns false; c_2(0) is refused with
        // IllegalStateException.
        assertEquals(Boolean.FALSE, adapt(7, host, new b0.c_2(8)));
        assertThrows(IllegalStateException.class, () -> adapt(7, host, new b0.c_2(0)));
    }

    /**
     * The overridden getUnicodeChar fixes the typed character, so the result does not depend on
     * the runtime's key character map; action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP.
     */
    private static Object press(z.j0_2 input, int action, int code, int unicode) {
        return adapt(8, input, new l0.b_2(new KeyEvent(action, code) {
            @Override
            public int getUnicodeChar() {
                return unicode;
            }
        }));
    }

    /**
     * Starts the field with text and a collapsed selection at cursor; each value the field reports
     * is appended to values.
     */
    private static z.j0_2 field(String text, int cursor, List<J0.w_2> values) {
        return new z.j0_2(new J0.w_2(text, E0.L_2.pack(cursor, cursor)), new Function1() {
            @Override
            public Object invoke(Object value) {
                return values.add((J0.w_2) value);
            }
        });
    }

    @Test
    public void accentKeyThenLetterTypesTheCombinedLetter() {
        List<J0.w_2> values = new ArrayList<>();
        z.j0_2 input = field("", 0, values);
        // The combining-accent flag marks a dead key: that press returns false and reports no
        // value.
        assertEquals(Boolean.FALSE, press(input, 0, KeyEvent.KEYCODE_GRAVE, KeyCharacterMap.COMBINING_ACCENT | '`'));
        // The next letter merges with the held accent into one character, reported as a single
        // value, and input.i.a is null afterwards.
        assertEquals(Boolean.TRUE, press(input, 0, KeyEvent.KEYCODE_A, 'a'));
        assertEquals("à", values.get(0).a);
        assertNull(input.i.a);
    }

    @Test
    public void keyCommandsEditTextAndSelection() {
        List<J0.w_2> values = new ArrayList<>();
        z.j0_2 input = field("ab", 2, values);
        input.h = new z.v0();
        // Backspace at the end of "ab" removes "b" and moves the cursor from 2 to 1.
        assertEquals(Boolean.TRUE, press(input, 0, KeyEvent.KEYCODE_DEL, 0));
        assertEquals("a", values.get(0).a);
        assertEquals(E0.L_2.pack(1, 1), values.get(0).b);
        assertTrue(input.h.e);
        // a move that changes nothing emits nothing; key up and unmapped keys are not handled
        input.c = new J0.w_2("ab", 0L);
        press(input, 0, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        // Only key-down presses are handled, so the key-up delete returns false.
        assertEquals(Boolean.FALSE, press(input, 1, KeyEvent.KEYCODE_DEL, 0));
        assertEquals(Boolean.FALSE, press(input, 0, KeyEvent.KEYCODE_F1, 0));
        assertEquals(1, values.size());
        // a field that is not editable refuses typing and edits, but allows moves
        input.d = false;
        assertEquals(Boolean.FALSE, press(input, 0, KeyEvent.KEYCODE_A, 'a'));
        assertEquals(Boolean.FALSE, press(input, 0, KeyEvent.KEYCODE_DEL, 0));
        // A right move still works and reports a collapsed selection at 1 as the second value.
        assertEquals(Boolean.TRUE, press(input, 0, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertEquals(E0.L_2.pack(1, 1), values.get(1).b);
    }

    @Test
    public void selfReferenceTextsAndParentLookup() {
        AbstractCollection<Object> self = new AbstractCollection<>() {
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public java.util.Iterator<Object> iterator() {
                return java.util.Collections.emptyIterator();
            }
        };
        // An element that is the collection itself is written as "(this Collection)" rather than
        // recursing.
        assertEquals("(this Collection)", new ResultLambda(1, self).invoke(self));
        AbstractMap<Object, Object> map = new AbstractMap<>() {
            @Override
            public java.util.Set<Map.Entry<Object, Object>> getEntries() {
                return java.util.Set.of();
            }
        };
        // Both key and value are the map itself, so each side is written as "(this Map)".
        assertEquals("(this Map)=(this Map)", new ResultLambda(2, map).invoke(Map.entry(map, map)));
        FrameLayout parent = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        // ParentLambda case 1 returns the view it was given.
        assertSame(parent, new ParentLambda(1, parent).invoke());
    }
}
