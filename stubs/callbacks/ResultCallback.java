// Stand-in for AndroidX core's font request callback: takes a load's result.
package callbacks;

import loading.LoadResult;

public interface ResultCallback {
    void onLoadResult(LoadResult result);
}
