// Stand-in for the Valretix ad SDK's ReportHelper: an event report is logged, as there is no report
// server.
package com.valretix.adutil.network;

import android.util.Log;

public class ReportHelper {

    private static final ReportHelper INSTANCE = new ReportHelper();

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    public void reportInterstitial(Builder builder) {
        Log.i("ReportHelper", "interstitial event=" + builder.eventType + " dsp=" + builder.dspId
                + " version=" + builder.dspVersion + " block=" + builder.blockId);
    }

    public static class Builder {
        private String eventType;
        private String dspId;
        private String dspVersion;
        private String blockId;

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setDspId(String dspId) {
            this.dspId = dspId;
            return this;
        }

        public Builder setDspVersion(String dspVersion) {
            this.dspVersion = dspVersion;
            return this;
        }

        public Builder setBlockId(String blockId) {
            this.blockId = blockId;
            return this;
        }
    }
}
