package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) data source factory: each call makes a new source. */
public interface DataSourceFactory {
    DataSource2 createDataSource();
}
