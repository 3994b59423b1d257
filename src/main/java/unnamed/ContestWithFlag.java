/*
 * Copies a contest's id, title and value into a new contest object that also carries a boolean
 * flag supplied by the caller.
 */
package unnamed;

public class ContestWithFlag extends ContestData {
    public boolean flag =false;
    public ContestWithFlag(ContestData contestData, boolean flag) {
        super(contestData.getId(), contestData.getTitle(), contestData.getValue());
        this.flag = flag;
    }
}
