package app.coroutine;

import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.ads.sp1;

import functions.UnaryFunction;

public abstract class AbstractKeyWrapper implements Key {

	public final UnaryFunction safeCast;

	public final Key topmostKey;

	public AbstractKeyWrapper(Key key, e0_2 castFunction) {
		Key baseKey;
		sp1.e(key, "baseKey");
		this.safeCast = castFunction;
		// A wrapped wrapper collapses to the inner base key, so nested wrappers share one
		// topmostKey.
		if (key instanceof AbstractKeyWrapper) {
			baseKey = ((AbstractKeyWrapper) key).topmostKey;
		} else {
			baseKey = key;
		}
		this.topmostKey = baseKey;
	}
}
