package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: extra input of its
// signal tasks.
public class AdShieldTaskExtras {
}
