package unnamed;

// Stand-in for a Play services internal: a named feature a Play service offers.
public class Feature {
}
