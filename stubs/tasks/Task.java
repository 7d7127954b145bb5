// Stand-in for Play services' Task: completes once, or fails with an exception, and tells its
// listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Tells listener at once when already complete. */
    public void addOnCompleteListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    void finish(Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        for (CompletionListener listener : listeners) {
            listener.onComplete(this);
        }
    }
}
