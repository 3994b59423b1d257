package unnamed;

// Stand-in for an internal of the ads SDK's signal collector: the configuration a caller hands it,
// with an optional identifier and signal source; none is set here.
public class AdConfig3 {
    public Identifier identifier;
    public SourceInfo sourceInfo;

    public boolean hasIdentifier() {
        return identifier != null;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public boolean hasSourceInfo() {
        return sourceInfo != null;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public static class Identifier {
        public String value;

        public String getValue() {
            return value;
        }
    }

    public static class SourceInfo {
        public SignalSourceType source;

        public SignalSourceType getSource() {
            return source;
        }
    }
}
