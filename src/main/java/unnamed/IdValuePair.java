package unnamed;

public final class IdValuePair implements mb5 {
    public final String id;
    public final String value;

    public IdValuePair(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final String a() {return this.value;}

    @Override
    public final String getId() {
        return this.id;
    }
}
