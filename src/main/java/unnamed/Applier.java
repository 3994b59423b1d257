/*
 * Declares one operation that applies settings for a context and may fail with a LookupException.
 */
package unnamed;

import android.content.Context;

public interface Applier {
   void apply(boolean shouldSetLocalConfig, Context context) throws LookupException;
}
