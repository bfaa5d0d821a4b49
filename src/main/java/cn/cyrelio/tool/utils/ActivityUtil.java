/*
 * Static activity bookkeeping. isTopActivity asks ActivityManager for the front task and matches a
 * class name against it. One list records which activities exist by simple name, and a second
 * holds overlay activities so they can all be finished together. Both lists are static, so their
 * contents are shared across the process.
 */
package cn.cyrelio.tool.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import cn.cyrelio.tool.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
* Activity控制类
*/
public class ActivityUtil {

    private final static String TAG = "ActivityUtil";
    /**
     * 检测指定类是否在栈顶
     *
     * @param cls  指定类
     * @param ctx  上下文
     * @return true在栈顶
     */
    public static boolean isTopActivity(String cls, Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the front one; when none comes back, the name stays null for
        // the empty check below.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

        String cmpNameTemp = null;

        if(null != runningTaskInfos && !runningTaskInfos.isEmpty()){
            cmpNameTemp = (runningTaskInfos.get(0).topActivity).getShortClassName().toString();
        }

        if(StringUtils.isEmpty(cmpNameTemp)){
            return false;
        }
        LogUtil.debug(TAG, cmpNameTemp + "类存在于栈顶；指定类：" + cls + "   返回Boolean值：" + cmpNameTemp.contains(cls));
        // Substring match on the short class name: ".MainActivity" contains both "MainActivity"
        // and "Main", so either argument returns true.
        return cmpNameTemp.contains(cls);
    }


    private final static List<String> activtiyList = new ArrayList<>();
    private final static List<Activity> overLayActivtiyList = new ArrayList<>();

    /**
     * 添加Activity SimpleName
     * @param simpleName
     */
    public static void addActivitiy(String simpleName){

        // The indexOf guard keeps names unique, so a single remove in removeActivity clears a name
        // completely.
        if(activtiyList.indexOf(simpleName) == -1){
            activtiyList.add(simpleName);
        }
    }

    public static void removeActivity(String simpleName){
        if(activtiyList.indexOf(simpleName) != -1){
            activtiyList.remove(simpleName);
        }
    }

    /**判断Activity是否存在
     * @param simpleName Class类现实simpleName
     * @return
     */
    public static boolean isActivityExists(String simpleName){
        return activtiyList.indexOf(simpleName) > -1 ? true : false;
    }


    /**
     * 记录叠加窗口为创建的Activity
     */
    public static void addOverLayActivities(Activity activity){
        overLayActivtiyList.add(activity);
    }

    /**
     * 销毁叠加窗口
     */
    public static void removeOverLayActivities(){
        for (Activity activity : overLayActivtiyList){
            if(activity != null){
                activity.finish();
            }
        }

        // Cleared after the loop, null entries included, so each overlay is finished once for
        // every time it was added.
        overLayActivtiyList.clear();
    }

}
