/*
 * Robolectric tests of several helper types: coroutine context composition and key removal, the
 * per-thread random source, allocators that create objects without running constructors,
 * TextMetricsParams equality, a Binder proxy's reply and exception handling, and a Handler-backed
 * executor. Each test builds its own objects. Counted.made is static, so the allocator test relies
 * on no other code constructing Counted.
 */
package app;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import com.google.android.gms.common.api.Api;

import app.construct.*;
import app.coroutine.*;
import app.executor.HandlerExecutor;
import app.text.TextMetricsParams;
import common.ClientBuilder;
import ipc.binder.RemoteProxy;
import random.source.DefaultRandomIntGenerator;
import random.source.IntGenerator;
import sun.misc.Unsafe;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Two distinct key objects, so elements stored under A and B take separate places in a
     * context.
     */
    static final Key A = new Key() {}, B = new Key() {};

    static class El extends AbstractCoroutineElement {
        final String name;
        El(Key key, String name) { super(key); this.name = name; }
        public String toString() { return name; }
    }

    /**
     * Uses ClientBuilder.INTERCEPTOR_KEY, so combining contexts treats this element as the
     * interceptor.
     */
    static class In extends El implements Interceptor {
        In() { super(ClientBuilder.INTERCEPTOR_KEY, "in"); }
    }

    @Test
    public void coroutineContexts() {
        El a = new El(A, "a"), b = new El(B, "b"), a2 = new El(A, "a2");
        CoroutineContext ab = a.plus(b);
        // Folding starts from the oldest element, so a followed by b prints as [a, b].
        assertEquals("[a, b]", ab.toString());
        assertSame(a, ab.get(A));
        // Removing B leaves one element, and minusKey returns that element itself rather than a
        // wrapper.
        assertSame(a, ab.minusKey(B));
        assertSame(EmptyContext.INSTANCE, a.minusKey(A));
        // Adding an element whose key is already present replaces the old one, so a single a2 is
        // the whole result.
        assertSame(a2, a.plus(a2));
        // The added context wins under key A: a replaces a2, and the elements keep the order b
        // then a.
        assertEquals("[b, a]", a2.plus(b.plus(a)).toString());
        // Even though the interceptor is the receiver, it ends up as the outermost element, so it
        // prints last.
        CombinedContext withIn = (CombinedContext) new In().plus(b.plus(a));
        assertTrue(withIn.element instanceof In);
        assertEquals("[b, a, in]", withIn.toString());
        // Two nested key wrappers; topmostKey resolves through both levels down to the base key A.
        Key outer = new AbstractKeyWrapper(new AbstractKeyWrapper(A, v -> v) {}, v -> v) {};
        assertSame(A, ((AbstractKeyWrapper) outer).topmostKey);
    }

    @Test
    public void randomIntsComeFromAPerThreadRandom() throws Exception {
        DefaultRandomIntGenerator g = (DefaultRandomIntGenerator) IntGenerator.defaultGenerator;
        Random[] other = new Random[1];
        // Fetched on a second thread and compared after join() has made the write visible.
        Thread t = new Thread(() -> other[0] = g.random());
        t.start();
        t.join();
        // Repeated calls on one thread return the same Random, while the other thread got its own.
        assertSame(g.random(), g.random());
        assertNotSame(g.random(), other[0]);
        Set<Integer> seen = new HashSet<>();
        // Twenty draws; more than one distinct value shows the generator does not return a
        // constant.
        for (int i = 0; i < 20; i++) {
            seen.add(IntGenerator.serializable.nextInt2());
        }
        assertTrue(seen.size() > 1);
    }

    static class Counted {
        static int made;
        Counted() { made++; }
    }

    /**
     * Reads the static theUnsafe field by reflection; allocateInstance then creates objects
     * without running any constructor.
     */
    static Unsafe unsafe() throws Exception {
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (Unsafe) f.get(null);
    }

    /**
     * Static factories with the signatures the creators look up; the int and Class arguments are
     * ignored.
     */
    public static Object byInt(Class c, int i) throws Exception { return unsafe().allocateInstance(c); }

    public static Object byClass(Class c, Class base) throws Exception { return unsafe().allocateInstance(c); }

    @Test
    public void allocatorsSkipConstructorsAndRefuseAbstractTypes() throws Exception {
        // create() chooses an allocator at runtime; here it is InstanceMethodCreator, as the next
        // line checks.
        allocation.ObjectAllocator[] all = {allocation.ObjectAllocator.create(),
                new IntArgStaticCreator(0, getClass().getMethod("byInt", Class.class, int.class)),
                new ClassArgStaticCreator(getClass().getMethod("byClass", Class.class, Class.class))};
        assertTrue(all[0] instanceof InstanceMethodCreator);
        for (allocation.ObjectAllocator allocator : all) {
            assertTrue(allocator.newInstance(Counted.class) instanceof Counted);
            // Interfaces and abstract classes cannot be instantiated, so each allocator must throw
            // UnsupportedOperationException for them.
            assertThrows(UnsupportedOperationException.class, () -> allocator.newInstance(Runnable.class));
            assertThrows(UnsupportedOperationException.class, () -> allocator.newInstance(AbstractText.class));
        }
        // None of the three allocations ran Counted's constructor, so the static counter is still
        // 0.
        assertEquals(0, Counted.made);
        assertThrows(UnsupportedOperationException.class, () -> new UnsupportedAllocator().newInstance(Object.class));
    }

    @Test
    public void textMetricsParamsCompareThePaintsSettings() {
        TextPaint p1 = new TextPaint(), p2 = new TextPaint();
        // Two default paints with the same direction, break strategy 1 and hyphenation frequency 0
        // must be equal and hash alike.
        TextMetricsParams a = new TextMetricsParams(p1, TextDirectionHeuristics.LTR, 1, 0);
        TextMetricsParams b = new TextMetricsParams(p2, TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new TextMetricsParams(p1, TextDirectionHeuristics.RTL, 1, 0));
        assertNotEquals(a, new TextMetricsParams(p1, TextDirectionHeuristics.LTR, 2, 0));
        // Equality reads the paints' current settings, so changing p2's text size after
        // construction makes a and b differ.
        p2.setTextSize(p1.getTextSize() + 3);
        assertNotEquals(a, b);
        assertTrue(a.toString(), a.toString().contains("breakStrategy=1, hyphenationFrequency=0}"));
    }

    @Test
    public void binderCallsAndHandlerExecutor() throws Exception {
        // An in-process Binder: code 2 writes an exception into the reply, and any other code
        // writes no exception followed by the first int doubled, for example 21 becomes 42.
        RemoteProxy proxy = new RemoteProxy(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (code == 2) {
                    reply.writeException(new IllegalStateException("remote"));
                } else {
                    reply.writeNoException();
                    reply.writeInt(data.readInt() * 2);
                }
                return true;
            }
        });
        Parcel data = Parcel.obtain();
        data.writeInt(21);
        // Rewinds the parcel so the binder reads 21 from the start.
        data.setDataPosition(0);
        assertEquals(42, proxy.transactForReply(data, 1).readInt());
        // transactForReply rethrows the exception written into the reply, keeping its type and
        // message.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> proxy.transactForReply(Parcel.obtain(), 2));
        assertEquals("remote", e.getMessage());

        boolean[] ran = {false};
        new HandlerExecutor(new Api(new Handler(Looper.getMainLooper()))).execute(() -> ran[0] = true);
        // execute() only posts to the main looper's handler, so the task runs once the looper is
        // idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
