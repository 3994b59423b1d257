/*
 * Abstract base that is a BinderStub and a CertificatesApi, built by passing null upward.
 */
package unnamed;

public abstract class AbstractDefaultState extends BinderStub implements CertificatesApi {
  public static final int DEFAULT_STATE = 0;

  protected AbstractDefaultState() {
    super(null);
  }
}
