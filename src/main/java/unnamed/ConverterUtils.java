package unnamed;

/**
 * TypeUtils under the name the built-in converters use.
 */
public class ConverterUtils extends TypeUtils {
}
