package unnamed;

/** Stand-in for the ads SDK's request configuration that its shrunk code names wz0. */
public class wz0 {
}
