/*
 * Checked IOException subtype that adds no fields, methods or constructors of its own.
 */
package unnamed;

import java.io.IOException;

public final class ResponseIoException extends IOException {

}
