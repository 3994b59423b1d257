/*
 * An empty final class marked for API level 16 through TargetApi.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public final class JellyBeanSupport {
}
