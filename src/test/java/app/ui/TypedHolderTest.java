/*
 * Tests the kinds of TypedHolder, each chosen by its constructor arguments: object construction by
 * type, query argument binding, operation state, service availability, result dispatch, EditText
 * support, ad error reporting, string forms and dialog dismissal. The fields ms, mi and es exist
 * only so that g() can read their generic types. Each test builds fresh holders; E and
 * AdUtils.PINGED are static and shared.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.method.*;
import android.util.SparseIntArray;
import android.view.inputmethod.*;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.lifecycle.MutableLiveData;
import api.ApiFailure;
import app.telemetry.TelemetryClientImpl;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.*;
import common.*;
import compat.CallbackWrapper;
import construct.ObjectFactory;
import future.ResultFuture;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import loading.LoadResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskSource;
import util.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
  Context c = RuntimeEnvironment.getApplication();
  Map<String, ?> ms;
  Map<Integer, ?> mi;
  EnumSet<TimeUnit> es;
  static final RuntimeException E = new RuntimeException();
  /**
   * P has only a private no-arg constructor, N only an int one, and X's constructor throws E, so
   * each takes a different creation path.
   */
  static class P { int v = 1; private P() {} }
  static class N { int v = 1; N(int x) {} }
  static class X { X() { throw E; } }

  /**
   * A TypedHolder over an empty map produces the factory for type t.
   */
  static ObjectFactory f(Type t) {
    return new TypedHolder(new HashMap()).createObjectConstructor(new token.TypeRef(t));
  }
  Type g(String n) throws Exception { return getClass().getDeclaredField(n).getGenericType(); }
  /**
   * Asserts that type t is created as an instance of exactly class k.
   */
  static void k(Class<?> k, Type t) { assertEquals(k, f(t).createInstance().getClass()); }

  @Test public void constructors() throws Exception {
    ObjectFactory p = f(P.class);
    // The private constructor runs, so v is 1, and each call makes a new object.
    assertEquals(1, ((P) p.createInstance()).v);
    assertNotSame(p.createInstance(), p.createInstance());
    // The factory for EnumSet<TimeUnit> makes an empty set, so its complement holds every
    // TimeUnit.
    assertEquals(EnumSet.allOf(TimeUnit.class), EnumSet.complementOf((EnumSet) f(g("es")).createInstance()));
    // A raw EnumSet has no element type, so creating one throws ConfigException.
    assertThrows(errors.ConfigException.class, () -> f(EnumSet.class).createInstance());
    k(TreeSet.class, SortedSet.class);
    k(LinkedHashSet.class, Set.class);
    k(ArrayDeque.class, Queue.class);
    k(ArrayList.class, List.class);
    k(TreeMap.class, SortedMap.class);
    k(ConcurrentHashMap.class, ConcurrentMap.class);
    k(ConcurrentSkipListMap.class, ConcurrentNavigableMap.class);
    // A map with String keys becomes a LinkedHashMap made by ContainerFactory, and one with
    // Integer keys a LinkedHashMap made by li1.
    k(LinkedHashMap.class, g("ms"));
    assertTrue(f(g("ms")) instanceof ContainerFactory);
    k(LinkedHashMap.class, g("mi"));
    assertTrue(f(g("mi")) instanceof li1);
    // N has no no-arg constructor, so the instance is made without running one and v keeps the
    // default 0.
    assertEquals(0, ((N) f(N.class).createInstance()).v);
    // An exception thrown by the constructor arrives wrapped, with E as its cause.
    assertSame(E, assertThrows(RuntimeException.class, () -> f(X.class).createInstance()).getCause());
  }

  @Test public void query() {
    var r = new ArrayList<>();
    // Records each binder call as the fifth letter of its method name followed by its arguments,
    // for example bindNull(1) becomes N[1].
    var b = (db.StatementBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {db.StatementBinder.class}, (o, m, a) -> r.add(m.getName().charAt(4) + Arrays.deepToString(a)) ? null : 0);
    // Indexes start at 1; floats and doubles bind as doubles, whole numbers as longs, strings as
    // strings and booleans as 1 or 0.
    new TypedHolder("q", 6, new Object[] {null, new byte[] {1}, 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "s", true, false}).bindArgs(b);
    assertEquals("[N[1], B[2, [1]], D[3, 1.5], D[4, 2.5], L[5, 3], L[6, 4], L[7, 5], L[8, 6], S[s, 9], L[10, 1], L[11, 0]]",
        r.toString());
    // A char has no binding, so it is rejected, with its value and index in the message.
    assertTrue(assertThrows(IllegalArgumentException.class, () -> new TypedHolder("q", 6, new Object[] {'c'}).bindArgs(b))
        .getMessage().startsWith("Cannot bind c at index 1"));
  }

  @Test public void operation() throws Exception {
    var h = new TypedHolder(0);
    // first holds the observable state and second the future.
    var f = (ResultFuture) h.second;
    idleMainLooper();
    // Before any state is set, idling shows IN_PROGRESS and the future is still pending.
    assertSame(Operation.IN_PROGRESS, ((MutableLiveData) h.first).value);
    assertFalse(f.isDone());
    var s = new SuccessState();
    // A success state reaches both the live data and the future's result.
    h.setState(s);
    idleMainLooper();
    assertSame(s, ((MutableLiveData) h.first).value);
    assertSame(s, f.get());
    h = new TypedHolder(0);
    var x = new FailureState(E);
    h.setState(x);
    idleMainLooper();
    assertSame(x, ((MutableLiveData) h.first).value);
    // A failure state fails the future, with the state's throwable as the cause.
    assertSame(E, assertThrows(ExecutionException.class, ((ResultFuture) h.second)::get).getCause());
  }

  @Test public void availability() {
    var h = new TypedHolder((androidx.activity.result.d_2) null);
    var t = new TelemetryClientImpl(c, null, null, null, null, null);
    int v = 203400000;
    assertEquals(1, h.getAvailability(c, t));
    h.second = (AvailabilityChecker) (x, y) -> 7;
    // The answer stays 1 under the new checker while the sparse array still holds its earlier
    // entry.
    assertEquals(1, h.getAvailability(c, t));
    var a = (SparseIntArray) h.first;
    a.clear();
    a.put(v + 5, 0);
    // A 0 stored under a larger key is returned and also stored under v, as the next line checks.
    assertEquals(0, h.getAvailability(c, t));
    assertEquals(0, a.get(v, 9));
    a.clear();
    a.put(v + 5, 2);
    a.put(v - 5, 0);
    // With a 2 above v and a 0 below it, the checker is consulted and its 7 is returned.
    assertEquals(7, h.getAvailability(c, t));
  }

  @Test public void results() {
    var th = new HandlerThread("t");
    th.start();
    var r = new Vector<>();
    var h = new TypedHolder(new CallbackWrapper(null) {
      public void onSuccess(Object v) { r.add(Thread.currentThread()); r.add(v); }
      public void onFailure(int n) { r.add(Thread.currentThread()); r.add(n); }
    }, 0, new Handler(th.getLooper()));
    // Both results are delivered on the handler thread: the value for code 0, and only the code
    // for 3.
    h.onLoadResult(new LoadResult(0, "v"));
    h.onLoadResult(new LoadResult(3, null));
    shadowOf(th.getLooper()).idle();
    assertEquals(List.of(th, "v", th, 3), r);
    TaskSource a = new TaskSource(), b = new TaskSource();
    Map<TaskSource, Boolean> m = new HashMap<>(Map.of(a, true));
    // A holder wrapping another holder over m listens for completion; failing the task removes a
    // from m.
    a.task.addOnCompleteListener(new TypedHolder(a, 0, new TypedHolder(null, 0, m)));
    a.fail(E);
    assertTrue(m.isEmpty());
    a = new TaskSource();
    m.put(a, true);
    m.put(b, false);
    h = new TypedHolder(Map.of(), 0, m);
    // With false only a, which is mapped to true, fails with an ApiFailure carrying the status; b
    // stays pending until the call with true.
    h.dispatchResult(false, new Status(8));
    assertEquals(8, ((ApiFailure) a.task.getException()).status.code);
    assertFalse(b.task.isComplete());
    m.remove(a);
    h.dispatchResult(true, new Status(9));
    assertEquals(9, ((ApiFailure) b.task.getException()).status.code);
  }

  @Test public void editText() throws Exception {
    var et = new EditText(c);
    var h = new TypedHolder(et);
    KeyListener d = DigitsKeyListener.getInstance(), t = TextKeyListener.getInstance();
    // The digits listener comes back unchanged, while the text listener is replaced by a wrapper.
    assertSame(d, h.filterKeyListener(d));
    assertNotSame(t, h.filterKeyListener(t));
    var rs = c.getResources();
    // Parses a framework layout and advances to its first start tag to get attributes to apply.
    var p = rs.getLayout(rs.getIdentifier("action_bar_up_container", "layout", "android"));
    while (p.next() != p.START_TAG) {}
    h.applyAttributes(p, 0);
    var b = ((text.EditTextHelper) h.second).delegate;
    // These attributes turn the helper's delegate off, and null attributes turn it back on.
    assertFalse(b.enabled);
    h.applyAttributes(null, 0);
    assertTrue(b.enabled);
    var i = new EditorInfo();
    // No connection in gives no connection out; a real connection comes back wrapped.
    assertNull(h.onCreateInputConnection(null, i));
    assertTrue(h.onCreateInputConnection(new BaseInputConnection(et, false), i) instanceof InputConnectionWrapper);
  }

  @Test public void ads() {
    Object[] got = {1};
    // A load error hands null to the sink, replacing the 1, and logs the URL under Ads.
    new TypedHolder("u", (ResultSink) x -> got[0] = x).onLoadError(new NetworkLoadError("bad"));
    assertNull(got[0]);
    assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("Failed to load URL: u\n"));
    var w = new WebView(c);
    new TypedHolder(new tagging.TaggingBridge(w), "i'd").onQueryInfoError("\\'");
    // Both the id and the error text are escaped for single-quoted JavaScript before the message
    // is posted.
    assertEquals("window.postMessage({'paw_id': 'i\\'d', 'error': '\\\\\\''}, '*');", shadowOf(w).getLastEvaluatedJavascript());
    // handleUrl accepts the URL and records it in AdUtils.PINGED.
    assertTrue(new TypedHolder(c, 5, "v1").handleUrl("x:1"));
    assertTrue(AdUtils.PINGED.contains("x:1"));
  }

  @Test public void text() {
    // A holder over a remote source prints the text the source returns.
    assertEquals("n", new TypedHolder((binder.RemoteSource) () -> "n").toString());
    var p = new TypedHolder((Object) "o");
    p.addParam(1, "a");
    p.addParam(2, "b");
    // Params print as name=value after the wrapped object's simple class name, so addParam(1, "a")
    // gives a=1.
    assertEquals("String{a=1, b=2}", p.toString());
    assertEquals("{k=1}", new TypedHolder(Map.of("k", 1)).toString());
    int[] n = {0};
    var d = new AlertDialog.Builder(c).create();
    d.show();
    // Dismissing closes the dialog and calls the controller's callback once.
    new TypedHolder(new DialogController(() -> n[0]++), d).dismiss();
    assertEquals(1, n[0]);
    assertFalse(d.isShowing());
  }
}
