package unnamed;

/** Stand-in for a Facebook SDK internal (a shared photo; sharing is not rebuilt). */
public final class ConvertibleContent {
}
