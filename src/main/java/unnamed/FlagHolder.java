/*
 * One shared static boolean, which stays false until some code sets it.
 */
package unnamed;

public class FlagHolder {
  public static boolean initialized;
}
