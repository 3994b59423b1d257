package unnamed;

import android.content.Intent;
import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdOverlayProxy; the members its implementers provide.
 */
public interface IAdOverlay {
    boolean isReady();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onBackPressed();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void setWrappedView(ObjectWrapper wrappedViewWrapper);
}
