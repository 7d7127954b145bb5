// Stand-in for WorkManager's operation state.
package state;

public class OperationState {
}
