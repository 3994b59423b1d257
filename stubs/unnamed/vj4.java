package unnamed;

// Stand-in for an internal of the measurement SDK (a shrunk name): the flag group sj4 as its source
// makes it.
public class vj4 extends sj4 {
}
