/*
 * Creates a TransportBackend from a given RequestData; implementers decide how.
 */
package unnamed;

public interface RequestFactory3 {
  TransportBackend create(RequestData context);
}
