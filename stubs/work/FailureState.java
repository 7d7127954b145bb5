// Stand-in for WorkManager's failure state: the error that ended the operation.
package work;

import state.OperationState;

public final class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
