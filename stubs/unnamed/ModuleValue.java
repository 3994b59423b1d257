package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (the value a module provides; not rebuilt). */
public final class ModuleValue {
}
