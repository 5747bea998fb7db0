package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Config of the high-eCPM ad pools and the bottom ad pools: pools that loaded fine and pools that failed. */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.BottomAdPoolConfigItem> errorBottomAdPoolConfigs;

    /** One pool: a position strategy plus its cache size, retry timing and bid floor. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public Double bidLimitEcpm;
        public String errorMsg;
        public int maxDuration;
        public int minCacheCount;
        public int minDuration;
        public int stepCount;

        public boolean isSuccess() {
            return false;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
        @Override
        public boolean isSuccess() {
            return true;
        }
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
