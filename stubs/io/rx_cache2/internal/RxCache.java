// Stand-in for RxCache 2 (io.rx_cache2, not served by any registry), written from the app's calls:
// only the builder option GlobalConfiguration's rxCacheConfiguration sets. Nothing in the build
// reads a cache, so there is no cache here.
package io.rx_cache2.internal;

/**
 * Cache settings made by a ClientModule.RxCacheConfiguration.
 */
public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder() {
        }

        /**
         * Whether expired cached data may be served when the loader (the network) fails.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            // Stored only; nothing here serves expired data.
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
