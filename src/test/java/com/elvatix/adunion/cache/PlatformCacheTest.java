/*
 * Checks PlatformCache.getOrCreate. It builds one adapter per block id by reflection from a class
 * name, returns that same instance on later calls, and throws when the class isn't of the
 * requested type or has no no-argument constructor.
 */
package com.elvatix.adunion.cache;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.elvatix.adunion.context.config.AdConfig;
import com.elvatix.adunion.interstitial.MobvistaInterstitial;
import com.elvatix.adunion.platform.interstitial.api.InterstitialAdapter;

import org.junit.Test;

public class PlatformCacheTest {

    /**
     * A cache as the SDK's own kinds make one: createApi goes through getOrCreate.
     */
    private final PlatformCache<InterstitialAdapter> cache = new PlatformCache<InterstitialAdapter>() {
        @Override
        public InterstitialAdapter createApi(String ourBlockId) {
            try {
                return getOrCreate(ourBlockId, MobvistaInterstitial.class.getName(), InterstitialAdapter.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected AdConfig getAdConfig(String ourBlockId) {
            return null;
        }
    };

    @Test
    public void oneAdapterPerBlockIdMadeByClassName() throws Exception {
        InterstitialAdapter first = cache.createApi("block-1");
        assertSame(first, cache.createApi("block-1"));
        // A different block id gets a new instance, even though the class is the same.
        assertNotSame(first, cache.createApi("block-2"));

        // String is not an InterstitialAdapter, so the cast to the requested type fails.
        assertThrows(ClassCastException.class, () -> cache.getOrCreate("block-3", String.class.getName(), InterstitialAdapter.class));
        assertThrows(NoSuchMethodException.class, () -> cache.getOrCreate("block-4", NoDefaultConstructor.class.getName(), InterstitialAdapter.class));
    }

    /**
     * Declares only a one-argument constructor, so a lookup for a no-argument constructor finds
     * none.
     */
    static class NoDefaultConstructor extends MobvistaInterstitial {
        NoDefaultConstructor(String unused) {
        }
    }
}
