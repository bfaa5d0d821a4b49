/*
 * Turns a line-type constant from CallTypeProperties into the matching controller. It also offers
 * typed getters for the PSTN, wireless and common controllers. The factory keeps one lazily
 * created static instance. Each controller comes from its own getInstance method, so repeated
 * calls return whatever those methods hand back.
 */
package cn.cyrelio.callmodule.factory;

import cn.cyrelio.callmodule.controller.BLEController;
import cn.cyrelio.callmodule.controller.CommonController;
import cn.cyrelio.callmodule.controller.PSTNController;
import cn.cyrelio.callmodule.controller.WirelessController;
import cn.cyrelio.callmodule.controller.base.CallController;
import cn.cyrelio.callmodule.properties.CallTypeProperties;

public class CallTypeFactory {
    private static CallTypeFactory factory;

    public static CallTypeFactory create() {
        // The factory instance is created on the first create call and reused after that.
        if (factory == null) {
            factory = new CallTypeFactory();
        }
        return factory;
    }

    public CallController createCall(int tyep) {

        switch (tyep) {
            case CallTypeProperties.WIRELESS:
                return WirelessController.getInstance();
            case CallTypeProperties.PSTN:
                return PSTNController.getInstance();
            case CallTypeProperties.BLE:
                return BLEController.getInstance();
            case CallTypeProperties.COMMON:
                return CommonController.getInstance();
            default:
                // An unknown type gives null, so callers must check the result before calling
                // methods on it.
                return null;
        }
    }

    public PSTNController createPstnCall() {
        return (PSTNController) PSTNController.getInstance();
    }

    public WirelessController createWirelessCall() {
        return (WirelessController) WirelessController.getInstance();
    }

    public CommonController createCommonCall() {
        return (CommonController) CommonController.getInstance();
    }


}
