package unnamed;

/** Stand-in for the Google Mobile Ads SDK's info parcel about a streamed response file. */
public class StreamedFileInfo {
}
