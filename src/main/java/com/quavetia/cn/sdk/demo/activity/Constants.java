/*
 * Holds the string keys used by the ad code: the log tag, an app ID or key per ad group, and five
 * video position IDs per group, one for each type string that ADUtil.showADVideo accepts.
 */
package com.quavetia.cn.sdk.demo.activity;

public final class Constants {

    /**
     * Also the log tag for ADInit's messages, while the listener in ADUtil writes its tag as a
     * literal.
     */
    public static final String TAG = "SDK4399";
    /**
     * Passed to AdUnionSDK.init by ADUtil.ADInit.
     */
    public static final String SDK4399_APP_ID = "YOUR_SDK4399_APP_ID";  //应用id
    /**
     * ADUtil picks these five by type string: "jinbi", "shicai", "lianshen", "renwu" and "kuaizi",
     * in the order listed here.
     */
    public static final String SDK4399_JINBI_POS_ID_VIDEO = "658"; //金币视频广告位id
    public static final String SDK4399_SHICAI_POS_ID_VIDEO = "661"; //食材视频广告位id
    public static final String SDK4399_LIANSHEN_POS_ID_VIDEO = "660"; //恋慎视频广告位id
    public static final String SDK4399_RENWU_POS_ID_VIDEO = "662"; //任务视频广告位id
    public static final String SDK4399_KUAIZI_POS_ID_VIDEO = "663"; //筷子视频广告位id

    /**
     * The ALI and VALRETIX groups mirror the same five slots for other networks.
     */
    public static final String ALI_APP_ID = "YOUR_ALI_APP_ID";  //应用id
    public static final String ALI_JINBI_POS_ID_VIDEO = "1541744442694"; //金币视频广告位id
    public static final String ALI_SHICAI_POS_ID_VIDEO = "1541745281452"; //食材视频广告位id
    public static final String ALI_LIANSHEN_POS_ID_VIDEO = "1541744902856"; //恋慎视频广告位id
    public static final String ALI_RENWU_POS_ID_VIDEO = "1541734555230"; //任务视频广告位id
    public static final String ALI_KUAIZI_POS_ID_VIDEO = "1541744853365"; //筷子视频广告位id


    public static final String VALRETIX_APP_KEY = "YOUR_VALRETIX_APP_KEY";  //应用key
    public static final String VALRETIX_JINBI_POS_ID_VIDEO = "2018110617415181023743"; //金币视频广告位id
    public static final String VALRETIX_SHICAI_POS_ID_VIDEO = "2018110617425056975595"; //食材视频广告位id
    public static final String VALRETIX_LIANSHEN_POS_ID_VIDEO = "2018110617423114368583"; //恋慎视频广告位id
    public static final String VALRETIX_RENWU_POS_ID_VIDEO = "2018110617430696630170"; //任务视频广告位id
    public static final String VALRETIX_KUAIZI_POS_ID_VIDEO = "2018110617434579337208"; //筷子视频广告位id
}
