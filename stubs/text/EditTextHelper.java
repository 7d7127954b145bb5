// Stand-in for emoji2's EditText helper: its delegate does the wrapping.
package text;

import android.widget.EditText;

import common.ClientBuilder;

public final class EditTextHelper {
    public final ClientBuilder delegate = new ClientBuilder(1);

    public EditTextHelper(EditText editText) {
        editText.getClass();
    }
}
