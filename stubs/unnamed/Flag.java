package unnamed;

// Stand-in for a Play services Phenotype internal: a named flag whose raw value a subclass parses.
public abstract class Flag {
    public final String name;

    public Flag(ConfigSource source, String name, Object defaultValue, boolean cached, Object unused) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public abstract Object parse(Object value);
}
