package cn.cyrelio.callmodule.factory;

import cn.cyrelio.callmodule.controller.BLEController;
import cn.cyrelio.callmodule.controller.CommonController;
import cn.cyrelio.callmodule.controller.PSTNController;
import cn.cyrelio.callmodule.controller.WirelessController;
import cn.cyrelio.callmodule.controller.base.CallController;

public class CallTypeFactory {
    private static CallTypeFactory factory;

    public static CallTypeFactory create() {
        if (factory == null) {
            factory = new CallTypeFactory();
        }
        return factory;
    }

    public CallController createCall(int tyep) {

        switch (tyep) {
            case 0:
                return WirelessController.getInstance();
            case 1:
                return PSTNController.getInstance();
            case 2:
                return BLEController.getInstance();
            case 3:
                return CommonController.getInstance();
            default:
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
