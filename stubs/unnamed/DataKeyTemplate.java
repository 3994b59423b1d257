package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the template of the data keys an envelope cipher makes. */
public final class DataKeyTemplate {
    public String typeUrl = "";

    public String getTypeUrl() {
        return typeUrl;
    }
}
