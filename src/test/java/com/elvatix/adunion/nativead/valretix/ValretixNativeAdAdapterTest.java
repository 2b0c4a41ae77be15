/*
 * Checks the Valretix native adapter. Before preload it has no entity. After preload, its entity's
 * fields equal, by name, those of the bean the Valretix SDK returns for the same position.
 * Exposure, click and close each log one line under the SDK's tag.
 */
package com.elvatix.adunion.nativead.valretix;

import static com.elvatix.adunion.RecordingListener.config;
import static com.elvatix.adunion.RecordingListener.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.elvatix.adunion.model.NativeAdEntity;
import com.elvatix.adunion.nativead.api.NativeAdAdapter;
import com.valretix.ValretixNativeAd;
import com.valretix.adutil.parser.NativeAdBeanPro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ValretixNativeAdAdapterTest {

    @Test
    public void entityCarriesTheSdkBeanAndReportsGoBack() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NativeAdAdapter adapter = new ValretixNativeAdAdapter();
        // Nothing has been preloaded yet, so the answer is null.
        assertNull(adapter.getNativeAdEntity(config("pos-1")));

        adapter.preload(activity, config("pos-1"));
        NativeAdEntity entity = adapter.getNativeAdEntity(config("pos-1"));
        // A separate ValretixNativeAd is asked for the same position. The comparison needs it to
        // give the same field values as the adapter's own call.
        NativeAdBeanPro bean = new ValretixNativeAd(activity).getNativeAdBeanPro("pos-1");
        // Each public field of the bean must exist on NativeAdEntity with the same name, or
        // getField throws and the test fails.
        for (Field field : NativeAdBeanPro.class.getFields()) {
            assertEquals(field.getName(), field.get(bean), NativeAdEntity.class.getField(field.getName()).get(entity));
        }
        // Null settings and an empty position id both give null rather than throwing.
        assertNull(adapter.getNativeAdEntity(null));
        assertNull(adapter.getNativeAdEntity(config("")));

        View view = new View(activity);
        adapter.onAdExposure(view, entity);
        adapter.onAdClick(view, entity);
        adapter.onAdClose(view, entity);
        // Each line carries the ad id. Exposure adds the title, click adds the click URL, and
        // close adds nothing more.
        assertEquals(Arrays.asList("onAdExposure " + bean.adId + " " + bean.title,
                "onAdClick " + bean.adId + " " + bean.clickUrl, "onAdClose " + bean.adId), logged("ValretixNativeAd"));
    }
}
