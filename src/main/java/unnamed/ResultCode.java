/*
 * Enum of result codes whose numbers come from code through getValue; they are not ordinals, since
 * ENUM_UNKNOWN is 1000.
 */
package unnamed;

public enum ResultCode implements IntProvider {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_FAILURE(2),
    ENUM_UNKNOWN(1000);
    
    public final int code;

    private ResultCode(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Includes the identity hash, so the text differs between runs; compare by code, not by
        // this string.
        return "<" + ResultCode.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.code + " name=" + this.name() + '>';
    }

    @Override
    public final int getValue() {
        return this.code;
    }
}
