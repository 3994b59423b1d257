package unnamed;

// Stand-in for a Play services internal (s8 owns the name; smallest form here): the outcome of a failed connection.
public class va0 {
}
