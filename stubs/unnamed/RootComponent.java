package unnamed;

/** Stand-in for a Google Play services measurement internal (the root component its host hands out). */
public class RootComponent {
}
