/*
 * Gives each instance its own SharedStore and has a static field that can hold one shared
 * instance.
 */
package unnamed;

public class SharedHolder2 {
   public static SharedHolder2 instance;
   public final SharedStore store = new SharedStore();
}
