// Stand-in for WorkManager's success state.
package work;

import state.OperationState;

public final class SuccessState extends OperationState {
}
