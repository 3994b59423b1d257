/*
 * Declares the activity lifecycle and input events, a view-attachment call and a back-handling
 * query that an implementation behind this binder interface receives from its host activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface ActivityLifecycleCallbacks extends IInterface {
    void onRestart();

    boolean handlesBack();

    void onUserLeaveHint();

    void attachView(ObjectWrapper view);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
