package unnamed;

import java.util.List;

/** Stand-in for a Google data transport internal (the batched log request): the log requests it carries. */
public final class LogRequest extends ItemListProvider {
    public final List<Item2> payload;

    public LogRequest(List<Item2> payload) {
        this.payload = payload;
    }

    @Override
    public List<Item2> getItems() {
        return payload;
    }
}
