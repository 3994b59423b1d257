package unnamed;

/** Stand-in for the Google Mobile Ads SDK's module that a provider factory is generated for. */
public class ModuleDependency {
}
