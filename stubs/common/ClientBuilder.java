// Stand-in for small library objects that share one class, told apart by kind: 27 the telemetry
// API's client key, 0 the coroutine interceptor key, 1 an EditText helper's delegate (emoji2's
// helper: wraps key listeners and input connections, takes the enabled flag).
package common;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import app.coroutine.Key;

public final class ClientBuilder implements Key {
    public static final ClientBuilder INTERCEPTOR_KEY = new ClientBuilder(0);
    public final int kind;
    public boolean enabled = true;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    /** A listener that passes every call on to listener. */
    public KeyListener wrapKeyListener(KeyListener listener) {
        return new KeyListener() {
            public int getInputType() {
                return listener.getInputType();
            }

            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                return listener.onKeyDown(view, text, keyCode, event);
            }

            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return listener.onKeyUp(view, text, keyCode, event);
            }

            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return listener.onKeyOther(view, text, event);
            }

            public void clearMetaKeyState(View view, Editable content, int states) {
                listener.clearMetaKeyState(view, content, states);
            }
        };
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        return new InputConnectionWrapper(connection, false);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
