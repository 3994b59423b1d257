/*
 * When run, refreshes the owner's service and then passes the stored LinkInfo and key to its
 * update, in that order.
 */
package unnamed;

public final class ResultDispatchTask implements Runnable {
  public final RefreshHost owner;
  public final LinkInfo item;
  public final String key;

  @Override
  public final void run() {
    this.owner.service.refresh();
    this.owner.service.update(this.item, this.key);
  }

  public ResultDispatchTask(RefreshHost owner, LinkInfo item, String key) {
    this.owner = owner;
    this.item = item;
    this.key = key;
  }
}
