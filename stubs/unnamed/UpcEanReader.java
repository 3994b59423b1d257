package unnamed;

// Stand-in for a library internal that the first commit's library copy CodeStringFormatter names.
/**
 * The base of CodeStringFormatter (a UPC/EAN reader base in the shrunk build); no member of it is used.
 */
public abstract class UpcEanReader {
}
