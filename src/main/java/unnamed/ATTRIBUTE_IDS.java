/*
 * Holds one public, shared int array of styleable attribute resource ids, whose element order is
 * fixed by the initializer below.
 */
package unnamed;

public final class ATTRIBUTE_IDS {

  // Styleable attribute resource ids.
  public static final int[] attributeIds =
      new int[] {
        16843071,
        16843072,
        2130968725,
        2130968726,
        2130968727,
        2130968729,
        2130968730,
        2130968731,
        2130968841,
        2130968842,
        2130968843,
        2130968844,
        2130968845
      };
}
