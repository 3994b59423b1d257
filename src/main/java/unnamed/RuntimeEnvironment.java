package unnamed;

/**fornece metodos capaz de checar o runtime durante a execucao do aplicativo */
public final class RuntimeEnvironment {

  public static final Class<?> memoryClass;

  static {
    Class<?> cls = null;
    try {
      // Any Throwable, linkage errors included, leaves the field null instead of failing class
      // initialization.
      cls = Class.forName("libcore.io.Memory");
    } catch (Throwable e) {
    }
    memoryClass = cls;
  }

  public static final boolean isRobolectric;

  static {
    Class<?> cls = null;
    try {
      cls = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable e) {
      // robolectric no esta en el runtime
    }
    isRobolectric = cls != null;
  }

  /** retorna booleano baseado em se memoryClass existe no runtime e nao eh robolectric*/
  public static boolean isLibcoreOnly() {
    // True only when libcore's Memory class loaded and Robolectric is absent.
    return memoryClass != null && !isRobolectric;
  }
}
