package unnamed;

// Stand-in for an internal of the ads SDK: the runner of its debug-signal commands; it runs none.
public class CommandRunner {
    public void execute(String command) {
    }
}
