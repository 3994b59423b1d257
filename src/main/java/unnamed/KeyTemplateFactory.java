/*
 * Builds a primitive by passing the wc3 key's params value and key-data bytes to the of3
 * constructor; the primitive class goes to the superclass.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory extends PrimitiveFactory {
  public KeyTemplateFactory(Class primitiveClass) {
    super(primitiveClass);
  }
  @Override
  public final Object createPrimitive(Object param) throws GeneralSecurityException {
    wc3 baseKey = (wc3) param;
    return new of3(baseKey.getParams().getValue(), baseKey.getKeyData().getBytes());
  }
}
