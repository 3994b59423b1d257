/*
 * Mutable holder for one LogDelegate reference, which can be replaced after construction.
 */
package unnamed;

public class RequestHolder2 {
	public LogDelegate request;
	
	public RequestHolder2(LogDelegate request) {
		this.request = request;
	}
}
