package unnamed;

// Stand-in for an internal of the measurement SDK: the flag group HomeData as its source makes it.
public class HomeDataSource extends HomeData {
}
