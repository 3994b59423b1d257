package unnamed;

/** Stand-in for the Google Mobile Ads SDK's module that the renderer factory is generated for. */
public class AdModule2 {
}
