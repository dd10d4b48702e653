/*
 * A Runnable that looks up key in map through ResultLookup and hands the result to the callback.
 */
package unnamed;

import java.util.Map;

final class MapCallbackTask implements Runnable
{
    final Map  map;
    final String key;
    final ThreadTasks.Callback callback;

    MapCallbackTask(Map map, String key, ThreadTasks.Callback callback)
    {
        this.map = map;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        LookupResult value = ResultLookup.lookup(map, key);
        ThreadTasks.Callback callback = this.callback;
        // The lookup still runs when callback is null; only the delivery is skipped.
        if(null != callback)
        {
            callback.onResult(value);
        }
    }
}
