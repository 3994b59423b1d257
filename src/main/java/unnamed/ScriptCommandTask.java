/*
 * Runnable that hands its command, minus the first character, to the global runtime's command
 * runner.
 */
package unnamed;

public final class ScriptCommandTask implements Runnable {
  public final String command;

  public ScriptCommandTask(String command) {
    this.command = command;
  }

  @Override
  public final void run() {
    String command = this.command;
    // substring(1) throws on an empty command, and a one-character command runs as "".
    AppGlobals.instance.runtime.getCommandRunner().execute(command.substring(1));
  }
}
