package unnamed;

import android.os.IInterface;

// Stand-in for a Play services location internal: the fused location provider's result callback binder interface.
public interface FusedCallback extends IInterface {
}
