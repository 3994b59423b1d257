/*
 * Single-method callback that receives a String message.
 */
package unnamed;

public interface StringListener {

    void onString(String msg);
}
