/*
 * Declares a single-method contract where an Acceptor accepts another Acceptor as its receiver.
 */
package unnamed;

public interface Acceptor {
  void accept(Acceptor receiver);
}
