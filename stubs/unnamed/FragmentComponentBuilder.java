package unnamed;

/** Stand-in for the Google Mobile Ads SDK's fragment-scoped component builder (no ad is loaded: the view model is empty). */
public class FragmentComponentBuilder {
    public RequestBundle requestBundle;
    public EventListenerRegistry navigator;
    public SettingsHolder2 viewModelProvider;

    public FragmentComponentBuilder build() {
        return this;
    }

    public FragmentComponentBuilder scoped() {
        return this;
    }

    public ListenableTask<ScreenData> viewModel() {
        return Tasks.immediateFuture(null);
    }
}
