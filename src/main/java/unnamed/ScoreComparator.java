/*
 * Orders Contest2 objects by score, highest first, because it compares the second argument's score
 * against the first's.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator  {

    @Override
    public int compare(Object object1, Object object2) {
        Integer score1 = ((Contest2) object1).getScore();
        Integer score2 = ((Contest2) object2).getScore();
        return Integer.compare(score2, score1);
    }

    public ScoreComparator(Object screen) {}
}
