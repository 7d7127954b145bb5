/*
 * Bundles many unrelated behaviours behind one set of interfaces. Every method casts first and
 * second to the types its behaviour expects, so each method works only on a holder built for that
 * behaviour. Constructors fix the tag and fill the fields, and some create state themselves: maps,
 * a counter, live data paired with a future, or gradient colours with offsets. The behaviours
 * cover SQL argument binding, reflective instance factories, EditText helpers, load and error
 * callbacks, operation state, an availability cache and string building.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.qe0;
import com.google.android.gms.internal.ads.LoadErrorListener;
import com.google.android.gms.internal.ads.NetworkLoadError;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.UrlHandler;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicInteger;

import access.ReflectionAccess;
import api.ApiFailure;
import arch.TaskExecutor;
import binder.RemoteSource;
import callbacks.FailureCallback;
import callbacks.ResultCallback;
import client.DialogCallback;
import common.AvailabilityChecker;
import common.ApiAvailability;
import common.ClientBuilder;
import compat.CallbackWrapper;
import construct.ObjectFactory;
import db.StatementBinder;
import errors.ConfigException;
import factory.FallbackConstructor;
import future.ResultFuture;
import loading.FailureRunnable;
import loading.LoadResult;
import loading.SuccessRunnable;
import query.SqlQuery;
import registry.ServiceRegistry;
import resources.Styleables;
import service.ApiClientBase;
import state.OperationState;
import tagging.TaggingBridge;
import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskSource;
import text.EditTextHelper;
import token.TypeRef;
import util.AdLogger;
import util.AdUtils;
import util.ResultSink;
import util.SafeBrowsingConfig;
import work.ContainerFactory;
import work.FailureState;
import work.Operation;
import work.SuccessState;

// Multi-purpose holder: tag selects which behaviour the first and second fields back.
public final class TypedHolder
		implements SqlQuery,
		Operation,
		LoadErrorListener,
		UrlHandler,
		ResultCallback,
		FailureCallback,
		CompletionListener,
		ObjectFactory {

	/**
	 * Among the methods, only createInstance and toString branch on the tag. first and second
	 * carry the payload, for example a Constructor for tag 24 or gradient colours and offsets for
	 * tag 3.
	 */
	public int tag;
	public Object first;
	public Object second;

	/**
	 * Tag 11 gets a concurrent map and a counter at 0, tag 20 two synchronized weak-key maps, and
	 * tag 18 nothing. Any other tag becomes an operation holder with live data, a future and
	 * IN_PROGRESS state.
	 */
	public TypedHolder(int tag) {
		this.tag = tag;
		if (tag == 11) {
			first = new ConcurrentHashMap<>();
			second = new AtomicInteger(0);
		} else if (tag == 20) {
			first = Collections.synchronizedMap(new WeakHashMap<>());
			second = Collections.synchronizedMap(new WeakHashMap<>());
		} else if (tag != 18) {
			first = new androidx.lifecycle.MutableLiveData();
			second = new ResultFuture();
			setState(Operation.IN_PROGRESS);
		}
	}

	/**
	 * Binds each element of second, an Object array, to SQL parameter i, since parameters are
	 * numbered from 1. Floats widen to double, and other integer types and booleans go to long,
	 * with true as 1. For example {null, 5, "a"} binds null, 5L and "a" to 1, 2 and 3. A null
	 * array binds nothing, and an unsupported type throws IllegalArgumentException.
	 */
	@Override
	public void bindArgs(StatementBinder binder) {
		Object[] objArr = (Object[]) second;
		if (objArr != null) {
			for (int i = 1; i <= objArr.length; i++) {
				Object obj = objArr[i - 1];
				if (obj == null) {
					binder.bindNull(i);
				} else {
					if (obj instanceof byte[]) {
						binder.bindBlob(i, (byte[]) obj);
					} else if (obj instanceof Float) {
						binder.bindDouble(i, ((Float) obj).floatValue());
					} else if (obj instanceof Double) {
						binder.bindDouble(i, ((Double) obj).doubleValue());
					} else if (obj instanceof Long) {
						binder.bindLong(i, ((Long) obj).longValue());
					} else if (obj instanceof Integer) {
						binder.bindLong(i, ((Integer) obj).intValue());
					} else if (obj instanceof Short) {
						binder.bindLong(i, ((Short) obj).shortValue());
					} else if (obj instanceof Byte) {
						binder.bindLong(i, ((Byte) obj).byteValue());
					} else if (obj instanceof String) {
						binder.bindString((String) obj, i);
					} else if (obj instanceof Boolean) {
						binder.bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
					} else {
						StringBuilder sb = new StringBuilder("Cannot bind ");
						sb.append(obj);
						sb.append(" at index ");
						sb.append(i);
						sb.append(
								" Supported types: null, byte[], float, double, long, int, short, byte, string");
						throw new IllegalArgumentException(sb.toString());
					}
				}
			}
		}
	}

	/**
	 * Forwards the context in first, the string in second and the URL to AdUtils.process, and
	 * reports the URL as handled.
	 */
	@Override
	public boolean handleUrl(String str) {
		Context context = (Context) first;
		SafeBrowsingConfig callback = AdUtils.CONFIG;
		AdUtils utils = ServiceRegistry.INSTANCE.utils;
		AdUtils.process(context, (String) second, str);
		return true;
	}

	/**
	 * Picks how to create instances of the token's type. A declared no-arg constructor wins: it is
	 * made accessible if needed and wrapped in a tag 24 holder. Without one, collection and map
	 * types get container factories, and anything else falls to FallbackConstructor. For example
	 * the interface SortedSet has no constructor, so it gets qe0(1).
	 */
	public ObjectFactory createObjectConstructor(TypeRef token) {
		ObjectFactory factory;
		Type type = token.type;
		androidx.activity.result.d_2.u(((Map) first).get(type));
		Class cls = token.rawType;
		androidx.activity.result.d_2.u(((Map) first).get(cls));
		try {
			Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
			if (!declaredConstructor.isAccessible()) {
				((ReflectionAccess) second).makeAccessible(declaredConstructor);
			}
			factory = new TypedHolder(this, declaredConstructor, 24);
		} catch (NoSuchMethodException unused) {
			factory = null;
		}
		if (factory != null) {
			return factory;
		}
		// More specific interfaces are tested first because the first match decides; an EnumSet
		// would otherwise be caught by Set.
		if (Collection.class.isAssignableFrom(cls)) {
			if (SortedSet.class.isAssignableFrom(cls)) {
				factory = new qe0(1);
			} else if (EnumSet.class.isAssignableFrom(cls)) {
				// Keeps the full type, because createInstance needs the element class from its
				// type argument.
				factory = new TypedHolder(this, type, 25);
			} else if (Set.class.isAssignableFrom(cls)) {
				factory = new li1(1);
			} else if (Queue.class.isAssignableFrom(cls)) {
				factory = new ContainerFactory(2);
			} else {
				factory = new qe0(2);
			}
		} else if (Map.class.isAssignableFrom(cls)) {
			if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
				factory = new li1(2);
			} else if (ConcurrentMap.class.isAssignableFrom(cls)) {
				factory = new ContainerFactory(0);
			} else if (SortedMap.class.isAssignableFrom(cls)) {
				factory = new qe0(0);
			} else {
				// A plain map whose key type argument is not String, such as Map<Integer, X>, gets
				// li1(0); String keys or a raw Map reach ContainerFactory(1).
				if (type instanceof ParameterizedType) {
					if (!String.class.isAssignableFrom(
							TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
						factory = new li1(0);
					}
				}
				if (factory == null) {
					factory = new ContainerFactory(1);
				}
			}
		}
		if (factory != null) {
			return factory;
		}
		return new FallbackConstructor(this, cls, type);
	}

	/**
	 * Number key listeners pass through unchanged; any other listener, null included, is wrapped
	 * by the helper's delegate.
	 */
	public android.text.method.KeyListener filterKeyListener(android.text.method.KeyListener keyListener) {
		if (!(keyListener instanceof NumberKeyListener)) {
			return ((ClientBuilder) ((EditTextHelper) second).delegate).wrapKeyListener(keyListener);
		}
		return keyListener;
	}

	/**
	 * Reads the boolean at index 14 of the EditText styleable, defaulting to true when it is
	 * unset. The array is recycled in finally, and the value is then passed to the delegate.
	 */
	public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
		boolean enabled;
		TypedArray obtainStyledAttributes =
				((EditText) first).getContext().obtainStyledAttributes(attributeSet, Styleables.EDIT_TEXT, defStyleAttr, 0);
		try {
			enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
		} finally {
			obtainStyledAttributes.recycle();
		}
		((ClientBuilder) ((EditTextHelper) second).delegate).setEnabled(enabled);
	}

	/**
	 * Logs the URL from first together with the error, then delivers null to the sink in second.
	 */
	@Override
	public void onLoadError(NetworkLoadError error) {
		AdLogger.warn(
				"Failed to load URL: " + ((String) first) + "\n" + error.toString());
		((ResultSink) second).deliver(null);
	}

	/**
	 * Tag 24 invokes the no-arg constructor in first and rethrows failures as RuntimeException,
	 * with the constructor's own exception unwrapped as the cause. Any other tag builds an empty
	 * EnumSet from the type argument of the type in first.
	 */
	@Override
	public Object createInstance() {
		switch (tag) {
			case 24 -> {
				try {
					return ((Constructor) first).newInstance(new Object[0]);
				} catch (InstantiationException e) {
					StringBuilder sb = new StringBuilder("Failed to invoke ");
					sb.append((Constructor) first);
					sb.append(" with no args");
					throw new RuntimeException(sb.toString(), e);
				} catch (InvocationTargetException e2) {
					StringBuilder sb = new StringBuilder("Failed to invoke ");
					sb.append((Constructor) first);
					sb.append(" with no args");
					throw new RuntimeException(sb.toString(), e2.getTargetException());
				} catch (IllegalAccessException e3) {
					throw new AssertionError(e3);
				}
			}
			default -> {
				Type type = (Type) first;
				// For example EnumSet<Color> yields EnumSet.noneOf(Color.class); a raw EnumSet, or
				// a non-class argument such as a type variable, throws ConfigException.
				if (type instanceof ParameterizedType) {
					Type type2 =
							((ParameterizedType) type).getActualTypeArguments()[0];
					if (type2 instanceof Class) {
						return EnumSet.noneOf((Class) type2);
					}
					StringBuilder sb2 = new StringBuilder("Invalid EnumSet type: ");
					sb2.append(((Type) first).toString());
					throw new ConfigException(sb2.toString());
				}
				StringBuilder sb3 = new StringBuilder("Invalid EnumSet type: ");
				sb3.append(((Type) first).toString());
				throw new ConfigException(sb3.toString());
			}
		}
	}

	/**
	 * A null connection stays null; otherwise the delegate wraps it together with the editor info.
	 */
	public InputConnection onCreateInputConnection(
			InputConnection inputConnection, EditorInfo editorInfo) {
		EditTextHelper helper = (EditTextHelper) second;
		if (inputConnection == null) {
			helper.getClass();
			return null;
		}
		return ((ClientBuilder) helper.delegate).wrapInputConnection(inputConnection, editorInfo);
	}

	/**
	 * Logs the error, then runs a postMessage script in the bridge's web view. The script carries
	 * the id from first and the error, both escaped so they stay inside their quoted literals.
	 */
	public void onQueryInfoError(String str) {
		AdLogger.warn("Failed to generate query info for the tagging library, error: ".concat(
				String.valueOf(str)));
		((TaggingBridge) second).webView.evaluateJavascript(String.format(
				"window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
				new Object[]{escapeForJs((String) first), escapeForJs(str)}), null);
	}

	// Escapes a value for use inside a single-quoted JavaScript string.
	private static String escapeForJs(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes go first, because escaping them later would double the backslashes just
		// added before quotes and newlines. For example it's becomes it\'s.
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	/**
	 * Code 0 posts a SuccessRunnable with the value, and any other code posts a FailureRunnable
	 * with that code. Both receive the callback in first and run on the thread of the handler in
	 * second.
	 */
	public final void onLoadResult(LoadResult result) {
		int code = result.code;
		if (code == 0) {
			CallbackWrapper callback = (CallbackWrapper) first;
			((Handler) second).post(new SuccessRunnable(this, callback, result.value, 0));
		} else {
			CallbackWrapper callback = (CallbackWrapper) first;
			((Handler) second).post(new FailureRunnable(this, callback, code));
		}
	}

	/**
	 * Publishes the state to the live data in first by writing its pending value directly. It then
	 * completes the future in second for a success state, or fails it for a failure state; other
	 * states only reach the live data.
	 */
	public final void setState(OperationState state) {
		androidx.lifecycle.MutableLiveData liveState = (androidx.lifecycle.MutableLiveData) first;
		boolean postNeeded;
		synchronized (liveState.mDataLock) {
			// A post is queued only when mPendingData held NOT_SET before this call. Later calls
			// before the post runs just replace mPendingData, so the last state wins.
			postNeeded = liveState.mPendingData == androidx.lifecycle.MutableLiveData.NOT_SET;
			liveState.mPendingData = state;
		}
		if (postNeeded) {
			TaskExecutor.getInstance().post(liveState.mPostValueRunnable);
		}
		if (state instanceof SuccessState) {
			((ResultFuture) second).set((SuccessState) state);
		} else if (state instanceof FailureState) {
			FailureState failure = (FailureState) state;
			((ResultFuture) second).setException(failure.error);
		}
	}

	/**
	 * Removes the task source in first from the map held in the second field of the holder in
	 * second, such as a tag 20 holder's map.
	 */
	@Override
	public final void onComplete(Task task) {
		((Map) ((TypedHolder) second).second).remove((TaskSource) first);
	}

	/**
	 * The controller's callback is notified on every call, but the dialog is dismissed only while
	 * it is showing, so repeated calls do not dismiss it twice.
	 */
	public final void dismiss() {
		((DialogCallback) ((DialogController) second).callback).onDismiss();
		if (((Dialog) first).isShowing()) {
			((Dialog) first).dismiss();
		}
	}

	/**
	 * Caches availability per minimum version in the SparseIntArray in first, with -1 meaning no
	 * entry. On a miss, a 0 cached for any higher version is reused; otherwise the checker in
	 * second decides. Either result is then cached under this version. For example, with {300: 0}
	 * cached, asking for 200 returns 0 without a check.
	 */
	public final int getAvailability(Context context, ApiClientBase client) {
		Preconditions.checkNotNull(context);
		Preconditions.checkNotNull(client);
		int minVersion = client.getMinApkVersion();
		SparseIntArray cache = (SparseIntArray) first;
		int result = cache.get(minVersion, -1);
		if (result == -1) {
			result = 0;
			int i = 0;
			// Reuse a 0 result cached for a higher version.
			while (true) {
				if (i >= cache.size()) {
					result = -1;
					break;
				}
				int key = cache.keyAt(i);
				if (key > minVersion && cache.get(key) == 0) {
					break;
				}
				i++;
			}
			if (result == -1) {
				result = ((AvailabilityChecker) second).checkAvailability(context, minVersion);
			}
			cache.put(minVersion, result);
			return result;
		}
		return result;
	}

	/**
	 * Tag 8 returns the name in first, which may be null, and tag 26 returns the map's text. Tag
	 * 22 returns the owner's simple class name followed by the collected params, for example
	 * Foo{a=1, b=2}; other tags use Object.toString.
	 */
	public String toString() {
		switch (tag) {
			case 8 -> {
				return (String) first;
			}
			case 22 -> {
				StringBuilder sb = new StringBuilder(100);
				sb.append(second.getClass().getSimpleName());
				sb.append('{');
				List list = (List) first;
				int size = list.size();
				for (int i = 0; i < size; i++) {
					sb.append((String) ((List) first).get(i));
					if (i < size - 1) {
						sb.append(", ");
					}
				}
				sb.append('}');
				return sb.toString();
			}
			case 26 -> {
				return ((Map) first).toString();
			}
			default -> {
				return super.toString();
			}
		}
	}

	public TypedHolder(int startColor, int endColor) {
		tag = 3;
		first = new int[]{startColor, endColor};
		second = new float[]{0.0F, 1.0F};
	}

	public TypedHolder(int startColor, int centerColor, int endColor) {
		tag = 3;
		first = new int[]{startColor, centerColor, endColor};
		second = new float[]{0.0F, 0.5F, 1.0F};
	}

	/**
	 * Tag 0 pairs the EditText with a helper that the key listener, attribute and input connection
	 * methods read.
	 */
	public TypedHolder(EditText editText) {
		tag = 0;
		first = editText;
		second = new EditTextHelper(editText);
	}

	public TypedHolder(TextView textView) {
		tag = 1;
		textView.getClass();
		first = textView;
	}

	/**
	 * Tag 23 holds an empty version cache and the shared availability checker for getAvailability;
	 * the argument is not stored.
	 */
	public TypedHolder(androidx.activity.result.d_2 source) {
		ApiAvailability availability = ApiAvailability.INSTANCE;
		tag = 23;
		first = new SparseIntArray();
		second = availability;
	}

	public TypedHolder(DialogController controller, AlertDialog dialog) {
		tag = 21;
		second = controller;
		first = dialog;
	}

	/**
	 * Tag 22 holds the owner named by toString and an empty list that addParam fills.
	 */
	public TypedHolder(Object owner) {
		tag = 22;
		Preconditions.checkNotNull(owner);
		second = owner;
		first = new ArrayList<>();
	}

	/**
	 * Watch the argument order: this constructor takes first, tag, second, while the next takes
	 * second, first, tag.
	 */
	public TypedHolder(Object firstValue, int tag, Object secondValue) {
		this.tag = tag;
		first = firstValue;
		second = secondValue;
	}

	public TypedHolder(Object secondValue, Object firstValue, int tag) {
		this.tag = tag;
		second = secondValue;
		first = firstValue;
	}

	public TypedHolder(String sql) {
		this(sql, 6, null);
	}

	public TypedHolder(String url, ResultSink sink) {
		tag = 10;
		first = url;
		second = sink;
	}

	/**
	 * Copies the parallel lists into arrays. offsets must have at least as many entries as
	 * colours, and null entries fail on unboxing.
	 */
	public TypedHolder(ArrayList colors, ArrayList offsets) {
		tag = 3;
		int size = colors.size();
		first = new int[size];
		second = new float[size];
		for (int i = 0; i < size; i++) {
			((int[]) first)[i] = (Integer) colors.get(i);
			((float[]) second)[i] = (Float) offsets.get(i);
		}
	}

	public TypedHolder(Map map) {
		tag = 26;
		second = ReflectionAccess.INSTANCE;
		first = map;
	}

	/**
	 * Reads the name once; a RemoteException is logged and leaves first null, which toString then
	 * returns.
	 */
	public TypedHolder(RemoteSource source) {
		tag = 8;
		second = source;
		String name;
		try {
			name = source.getName();
		} catch (RemoteException e) {
			AdLogger.error("", e);
			name = null;
		}
		first = name;
	}

	public TypedHolder(TaggingBridge bridge, String id) {
		tag = 17;
		second = bridge;
		first = id;
	}

	public static TypedHolder create() {
		return new TypedHolder(new uk(null), new uk(), 13);
	}

	@Override
	public String getTag() {
		return (String) first;
	}

	/**
	 * Appends name=value to the list in first; note the value comes before the name in the
	 * arguments. A null value prints as null, and addParam(5, "id") adds id=5.
	 */
	public void addParam(Object obj, String str) {
		((List) first).add(new StringBuilder(
				str
						.length() + 1 + String.valueOf(obj).length()).append(str).append("=").append(
								String.valueOf(
										obj)).toString());
	}

	/**
	 * Copies both maps under their own locks and iterates over the copies, so no lock is held
	 * during the calls. Each selected task source key in second is failed with an ApiFailure
	 * wrapping the status.
	 */
	public void dispatchResult(boolean all, Status status) {
		HashMap hashMap;
		HashMap hashMap2;
		synchronized (((Map) first)) {
			hashMap = new HashMap((Map) first);
		}
		synchronized (((Map) second)) {
			hashMap2 = new HashMap((Map) second);
		}
		for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
			if (all || ((Boolean) entry.getValue()).booleanValue()) {
				androidx.activity.result.d_2.u(entry.getKey());
				throw null;
			}
		}
		for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
			// An entry is handled when all is true or its own value is true.
			if (all || ((Boolean) entry2.getValue()).booleanValue()) {
				((TaskSource) entry2.getKey()).fail(new ApiFailure(status));
			}
		}
	}
}
