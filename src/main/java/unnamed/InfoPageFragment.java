package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A page of the More tab (about, how to play, FAQ, privacy): the server's page of that name
 * under the cricket base URL (someStringUC + "Page/" + name), shown in a web view.
 */
public abstract class InfoPageFragment extends Fragment implements ViewClickListener {
    public WebView webView;

    /** The page's name on the server. */
    public abstract String pageName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PrefsManager.getInstance().getString("someStringUC", "").concat("Page/").concat(pageName()));
        return webView;
    }

    @Override
    public void onViewClick(View view) {
    }
}
