package unnamed;

// Stand-in for an internal of the ads SDK: a signal of JSON that would be added to an ad request.
public class JsonResult implements BundleConsumer<Object> {
    public final String json;

    public JsonResult(String json) {
        this.json = json;
    }

    @Override
    public void apply(Object target) {
    }
}
