/*
 * Provides a call controller that adds nothing to BaseCallController; getInstance returns a new
 * object on every call.
 */
package cn.cyrelio.callmodule.controller;

import cn.cyrelio.callmodule.controller.base.BaseCallController;
import cn.cyrelio.callmodule.controller.base.CallController;

public class BLEController extends BaseCallController {

    public static CallController getInstance() {
        return new BLEController();
    }
}
