package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the MP4 parser library's (mp4parser's) basic container: it keeps its source and parses no boxes here. */
public class AbstractModel {
    public BufferSource value;

    public void init(BufferSource source, long size, ModelMeta parser) {
        value = source;
    }

    public List<Mp4Box> getBoxes() {
        return Collections.emptyList();
    }
}
