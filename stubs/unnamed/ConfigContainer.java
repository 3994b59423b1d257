package unnamed;

// Stand-in for an internal of the ads SDK: the event message its logger fills, in protobuf-lite's
// shape (the builder writes into its instance; setters keep the value).
public class ConfigContainer {
    public String stringField;
    public String extra;
    public Object flagsMessage;
    public SessionConfig config;

    public SessionConfig getConfig() {
        return config;
    }

    public static void setStringField(ConfigContainer container, String value) {
        container.stringField = value;
    }

    public static void setFlagsMessage(ConfigContainer container, Object flagsMessage) {
        container.flagsMessage = flagsMessage;
    }

    public static void setExtra(ConfigContainer container, String extra) {
        container.extra = extra;
    }

    public static class ConfigContainerBuilder {
        public final ConfigContainer instance = new ConfigContainer();
        public boolean isBuilt;
        public AdRequest2 request;
        public Field2 field;
        public Field2 component;

        public void copyOnWrite() {
        }

        public void setField(Field2 field) {
            this.field = field;
        }

        public void setComponent(Field2 component) {
            this.component = component;
        }

        public AdRequest2 getRequest() {
            return request;
        }

        public void setRequest(Object request) {
        }

        public void setConfig(Object config) {
        }
    }
}
