/*
 * IInterface callback that receives a result as an AdServiceInterface2 and an ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseCallback extends IInterface
{
    void deliverResult(final AdServiceInterface2 p0, final ObjectWrapper p1);
}
