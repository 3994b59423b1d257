package unnamed;

public interface AudioProcessorProvider
{

    /**
     * Returns the array of qs3 processors to use.
     */
    qs3[] getAudioProcessors();
}
