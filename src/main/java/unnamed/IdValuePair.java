/*
 * An immutable pair that serves as an instance-ID result: getId returns the first constructor
 * argument and getToken returns the second.
 */
package unnamed;

public final class IdValuePair implements InstanceIdResult {
    public final String id;
    public final String value;

    public IdValuePair(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final String getToken() {return this.value;}

    @Override
    public final String getId() {
        return this.id;
    }
}
