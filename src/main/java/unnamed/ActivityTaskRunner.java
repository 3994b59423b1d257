/*
 * Builds a task whose runner calls back into this client with the given string, marks it with the
 * default feature version, and submits it through the inherited client, returning its pending
 * result.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTaskRunner extends SmsRetrieverBaseClient {
    public ActivityTaskRunner(Activity activity) {
        super(activity);
    }

    public final ResultPayload2<Void> runTask(String str) {
        BaseTask.Builder builder = new BaseTask.Builder(null);
        builder.runner = new TaskRunnerCall(this, str);
        builder.features = new NamedVersion[]{TaskVersions.DEFAULT_VERSION};
        ParcelUtils2.checkArgument(true, "execute parameter required");
        return submit(new TaskCall(builder, builder.features, true));
    }
}
