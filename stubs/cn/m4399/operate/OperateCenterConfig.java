// Stand-in for the game-operation SDK's OperateCenterConfig: the built settings are logged.
package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

public class OperateCenterConfig {

    public static class Builder {
        private boolean debugEnabled;
        private int orientation;
        private boolean supportExcess;
        private String gameKey;
        private String gameName;

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSupportExcess(boolean supportExcess) {
            this.supportExcess = supportExcess;
            return this;
        }

        public Builder setGameKey(String gameKey) {
            this.gameKey = gameKey;
            return this;
        }

        public Builder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }

        public OperateCenterConfig build() {
            Log.i("OperateCenterConfig", "debug=" + debugEnabled + ", orientation=" + orientation
                    + ", supportExcess=" + supportExcess + ", gameKey=" + gameKey + ", gameName=" + gameName);
            return new OperateCenterConfig();
        }
    }
}
