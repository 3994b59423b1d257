/*
 * Wraps an event parameter as an attribute always typed CONSENT.
 */
package unnamed;

public final class ConsentFrame  extends Attribute {

  public ConsentFrame(EventParam value) {

    super(value);
  }

  @Override
  public final AttributeType getType() {

    return AttributeType.CONSENT;
  }
}
