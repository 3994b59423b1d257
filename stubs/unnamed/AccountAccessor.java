package unnamed;

import android.os.IInterface;

// Stand-in for a Play services internal: the binder interface that gives the signed-in account.
public interface AccountAccessor extends IInterface {
}
