package unnamed;

/** Stand-in for the MP4 parser library's (mp4parser's) abstract box parser: subclasses make a box for each type. */
public abstract class BoxFactoryBase implements ModelMeta {
    public abstract Mp4Box createBox(String type, byte[] userType, String parentType);
}
