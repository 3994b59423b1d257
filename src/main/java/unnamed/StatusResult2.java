/*
 * Result type that redeclares getStatus with a non-null annotation.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract interface StatusResult2 extends Result
{

    @RecentlyNonNull
    public abstract Status getStatus();
}
