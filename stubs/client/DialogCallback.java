// Stand-in for a library dialog's callback: told when the dialog is dismissed.
package client;

public interface DialogCallback {
    void onDismiss();
}
