/*
 * Contract for initialising a component with the running Application.
 */
package cn.cyrelio.common.base;

import android.app.Application;

public interface ICallInit {
    void init(Application application);
}
