/*
 * Waits on each ListenableTask in the given list, in list order, and packs their non-null results
 * into one JSON array, returned as its string inside a JsonResult.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;

public final class JsonArrayCollector implements Callable
{

    public final List futures;

    public JsonArrayCollector(List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List<? extends ListenableTask<? extends Object>> list = this.futures;
        JSONArray jSONArray = new JSONArray();
        for (Object obj : list) {
            Object obj2 = ((ListenableTask) obj).get();
            if (obj2 != null) {
                jSONArray.put(obj2);
            }
        }
        // An empty list, or results that are all null, give null rather than an empty array.
        if (jSONArray.length() == 0) {
            return null;
        }
        return new JsonResult(jSONArray.toString());
    }
}
