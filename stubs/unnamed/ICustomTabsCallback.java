package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// Stand-in for an AndroidX Browser internal: the binder interface a Custom Tabs service calls back on.
public interface ICustomTabsCallback extends IInterface {
    // The receiving end in this process.
    abstract class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
        public CustomTabsCallbackStub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
