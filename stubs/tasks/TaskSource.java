// Stand-in for Play services' TaskCompletionSource: completes its task.
package tasks;

public final class TaskSource {
    public final Task task = new Task();

    public void complete() {
        task.finish(null);
    }

    public void fail(Exception exception) {
        task.finish(exception);
    }
}
