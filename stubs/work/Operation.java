// Stand-in for WorkManager's operation: its states.
package work;

import state.OperationState;

public interface Operation {
    OperationState IN_PROGRESS = new OperationState();
}
