package app.loader;

import app.upstream.DataSource;

/**
 * Stand-in for the video player's manifest loader, as far as its data source factory goes: each
 * chunk stream reads from a new data source made by it.
 */
public class Loader {
    public final DataSourceFactory dataSourceFactory;

    public Loader(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public interface DataSourceFactory {
        DataSource createDataSource();
    }
}
