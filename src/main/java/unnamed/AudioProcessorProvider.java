package unnamed;

public interface AudioProcessorProvider
{

    /**
     * Returns the array of AudioStage processors to use.
     */
    AudioStage[] getAudioProcessors();
}
