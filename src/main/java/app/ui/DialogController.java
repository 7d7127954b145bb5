package app.ui;

import client.DialogCallback;

/** Holds the callback told when its dialog is dismissed (TypedHolder tag 21). */
public final class DialogController {

	public final DialogCallback callback;

	public DialogController(DialogCallback callback) {
		this.callback = callback;
	}
}
