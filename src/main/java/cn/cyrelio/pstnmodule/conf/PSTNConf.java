package cn.cyrelio.pstnmodule.conf;

import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;

/**
 * PSTN 拨号的公共配置
 */
public class PSTNConf {

    /**
     * 自动拨号配置（外线号码、异地加0、短号长度），未设置时为默认配置
     */
    public static AutoCallConfigBean configBean = new AutoCallConfigBean();

    /**
     * 读不到通话音量时使用的默认通话音量（按键音音量档位）
     */
    public static int DEFAULT_VOICECALL_VOLUME = 4;
}
