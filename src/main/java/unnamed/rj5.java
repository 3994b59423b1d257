package unnamed;

/**
 * The base of CodeStringFormatter (a UPC/EAN reader base in the shrunk build); no member of it is used.
 */
public abstract class rj5 {
}
