package unnamed;

// Stand-in for an internal of the measurement SDK: the flag group ServiceFlags as its source makes it.
public class ServiceFactoryProvider extends ServiceFlags {
}
