/*
 * Enumerates CPU architectures, each tied to a fixed integer code exposed through getValue.
 */
package unnamed;

public enum CpuArchitecture implements IntProvider {
    UNSUPPORTED(0),
    ARM7(2),
    X86(4),
    ARM64(5),
    X86_64(6);

    public final int abiValue;

    private CpuArchitecture(int value) {
        this.abiValue = value;
    }

    @Override
    public final int getValue() {
        return this.abiValue;
    }

    @Override
    public final String toString() {
        // Debug form; for example, ARM64 renders with number=5 name=ARM64 and its identity hash in
        // hex.
        return "<" + CpuArchitecture.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.abiValue + " name=" + name() + ">";
    }
}
