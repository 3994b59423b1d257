package unnamed;

// Stand-in for an internal of the ads SDK: the built component of one mediated ad, with the provider of its view attacher.
public class AdComponentImpl extends AdComponent {
    public Provider6<ViewTrackingManager> viewAttacherProvider;
}
