/*
 * Callback interface that receives one ContestInfo through onResult.
 */
package unnamed;

public interface ValueConsumer {
    void onResult(ContestInfo contestInfo);
}
