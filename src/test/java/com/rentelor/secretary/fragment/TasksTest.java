/*
 * Robolectric tests for the task tab, the per-type task list and the task detail, run against the
 * backend that StartApp starts. Before each test five task rows are seeded: four dated today and
 * one from an old date, which must never be listed. Four tasks for three members, across three
 * types, give the expected counts: three members on the member tab, three rows on the type tab,
 * and two members for the shared type. The detail tests dial through the phone SDK's controller,
 * hang up through its simulation, and read task status back from the backend rows.
 */
package com.rentelor.secretary.fragment;

import static com.rentelor.secretary.StartApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.TaskListActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.activity.TaskDetailActivity;
import com.rentelor.secretary.adapter.TaskMemberAdapter;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.CustomerServiceModel;
import com.rentelor.secretary.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

/** The day's customer-service tasks by member and by type, and a task's detail. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // The call flag is static; it is cleared so a call left marked by an earlier test cannot
        // block dialing.
        AppGlobalData.isCalling = false;
        backend = StartApp.startBackend();
        main = StartApp.loggedIn();
        // BASIC_ISO_DATE gives yyyyMMdd, the same form as the old date "20200101", so the tab can
        // tell today's tasks from it.
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        // Tasks 1 and 2 belong to the same member, so the four tasks dated today list three
        // members.
        task(1, "E01", "M3001", "王丽娜", "NS0001", "13900000001", 22, "需要回访的会员", today);
        task(2, "E01", "M3001", "王丽娜", "NS0001", "13900000001", 25, "疗程即将到期的会员", today);
        task(3, "E01", "M3002", "陈晓梅", "NS0002", "13900000002", 22, "需要回访的会员", today);
        task(4, "E02", "M3003", "刘志强", "NS0003", "13900000003", 24, "连续一个月未到店的会员", today);
        // Dated long ago, so this member must not appear in any list.
        task(5, "E01", "M3004", "赵雅琪", "FT0001", "13900000004", 22, "需要回访的会员", "20200101");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Appends one task row with shop S2001 and taskstatus 0 (not done), using the key spellings
     * the backend rows use. Rows added after setup, as in a later test, are seen on the tab's next
     * fetch.
     */
    private void task(int id, String empId, String memberId, String name, String cardNo, String mobile, int type, String typeName, String day) {
        JSONObject task = JSON.parseObject("{\"compid\":\"S2001\",\"taskstatus\":0}");
        task.put("id", id);
        task.put("empId", empId);
        task.put("memberid", memberId);
        task.put("memname", name);
        task.put("cardid", cardNo);
        task.put("mobile", mobile);
        task.put("itemtype", type);
        task.put("itemTypeName", typeName);
        task.put("taskdate", day);
        backend.state().rows("tasks").add(task);
    }

    private View taskTab() {
        return StartApp.tab(main, R.id.id_tab_tasks, TaskFragment.class);
    }

    /**
     * Casts the adapter to TaskMemberAdapter, so callers first wait until that adapter is set;
     * otherwise the cast throws.
     */
    private static List<String> members(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (CustomerServiceModel model : ((TaskMemberAdapter) list.getAdapter()).getData()) {
            names.add(model.getMemberName());
        }
        return names;
    }

    @Test
    public void tabListsTodaysTasksByMemberAndByType() {
        View tab = taskTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter() instanceof TaskMemberAdapter && members(list).size() == 3, 10000);
        assertEquals(Arrays.asList("王丽娜", "陈晓梅", "刘志强"), members(list));

        // 张静 (E02) only
        tab.findViewById(R.id.tv_condition).performClick();
        // The employee filter is a popup window, not a dialog, so it is found through the
        // application shadow.
        RecyclerView emps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        StartApp.idleUntil(() -> emps.getAdapter().getItemCount() > 2, 5000);
        // Row 2 keeps only employee E02, the one whose only task is task 4.
        tapRow(emps, 2);
        StartApp.idleUntil(() -> members(list).equals(Arrays.asList("刘志强")), 10000);

        // back to everybody; the type tab, then a type's members
        tab.findViewById(R.id.tv_condition).performClick();
        RecyclerView again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        tapRow(again, 0);
        StartApp.idleUntil(() -> members(list).size() == 3, 10000);
        tab.findViewById(R.id.id_tab_task).performClick();
        // The type tab swaps in a different adapter. Three rows match the three types due today:
        // 22, 24 and 25.
        StartApp.idleUntil(() -> list.getAdapter() != null && !(list.getAdapter() instanceof TaskMemberAdapter)
                && list.getAdapter().getItemCount() == 3, 10000);
        tapRow(list, 0);
        TaskListActivity ofType = StartApp.follow(TaskListActivity.class);
        RecyclerView typeList = ofType.findViewById(R.id.recyclerView);
        // The first type row is type 22, with tasks 1 and 3, so two members.
        StartApp.idleUntil(() -> typeList.getAdapter().getItemCount() == 2, 10000);
        assertEquals(Arrays.asList("王丽娜", "陈晓梅"), members(typeList));
    }

    /** With no employees on the server the tab still lists the day's tasks. */
    @Test
    public void tabListsTasksWhenTheShopHasNoEmployees() {
        // Clearing the employees checks that listing does not depend on the employee filter having
        // data.
        backend.state().rows("employees").clear();
        View tab = taskTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter() instanceof TaskMemberAdapter && members(list).size() == 3, 10000);
        assertEquals(Arrays.asList("王丽娜", "陈晓梅", "刘志强"), members(list));
    }

    /**
     * Returns the first child of a tag layout, the first label offered.
     */
    private static View firstTag(View view) {
        return ((ViewGroup) view).getChildAt(0);
    }

    @Test
    public void detailDialsTheMemberAndSavesTheTasksDone() {
        View tab = taskTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter() instanceof TaskMemberAdapter && members(list).size() == 3, 10000);
        tapRow(list, 0);
        TaskDetailActivity detail = StartApp.follow(TaskDetailActivity.class);
        // The first member has two tasks, so the detail also shows task 2's type name.
        assertTrue(StartApp.shownTexts(detail).toString().contains("王丽娜"));
        assertTrue(StartApp.shownTexts(detail).toString().contains("疗程即将到期的会员"));

        // A single shared controller from the phone SDK; the call it records is checked against
        // the member's mobile.
        UnifiedPhoneController phone = UnifiedPhoneController.getInstance();
        detail.findViewById(R.id.iv_dial).performClick();
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() != null, 5000);
        assertEquals("13900000001", phone.getCurrentPhoneCall().getOpponentPhoneNumber());
        phone.simulateRemoteHangUp();
        // The hang-up is handled asynchronously, and the test waits for the flag to drop before it
        // goes on.
        StartApp.idleUntil(() -> !AppGlobalData.isCalling, 10000);

        ((EditText) detail.findViewById(R.id.et_content)).setText("已提醒疗程到期");
        // no result chosen: refused
        detail.findViewById(R.id.btn_save).performClick();
        // Saving without a result is refused with a prompt dialog, and nothing is written.
        assertTrue(StartApp.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("请选择沟通结果"));
        firstTag(detail.findViewById(R.id.fl_result_label)).performClick();
        detail.findViewById(R.id.btn_save).performClick();
        // Saving marks both of the member's tasks done: task 2 is polled, task 1 is checked with
        // the note and customerStatus 1, and task 3, another member's, stays at 0.
        StartApp.idleUntil(() -> backend.state().first("tasks", t -> t.getIntValue("id") == 2).getIntValue("taskstatus") == 1, 10000);
        JSONObject done = backend.state().first("tasks", t -> t.getIntValue("id") == 1);
        assertEquals(1, done.getIntValue("taskstatus"));
        assertEquals("已提醒疗程到期", done.getString("returnNote"));
        assertEquals(1, done.getIntValue("customerStatus"));
        assertEquals(0, backend.state().first("tasks", t -> t.getIntValue("id") == 3).getIntValue("taskstatus"));
        // the list, pulled to refresh, shows them done
        ((com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView) list).startRefresh();
        StartApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && StartApp.shownTexts(list.findViewHolderForAdapterPosition(0).itemView).contains("已完成"), 10000);
        assertTrue(StartApp.shownTexts(list.findViewHolderForAdapterPosition(1).itemView).contains("未完成"));
    }

    /** A label chosen for a member the server sends no label info for is saved with the tasks done. */
    @Test
    public void detailSavesALabelChosenForAMemberWithoutLabelInfo() {
        // A member the backend holds no label info for, added before the tab is first opened.
        task(6, "E01", "M3999", "孙新客", "NS0999", "13900000999", 22, "需要回访的会员", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        RecyclerView list = taskTab().findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter() instanceof TaskMemberAdapter && members(list).contains("孙新客"), 10000);
        // Found by name, since the position of the added member is not fixed.
        tapRow(list, members(list).indexOf("孙新客"));
        TaskDetailActivity detail = StartApp.follow(TaskDetailActivity.class);
        UnifiedPhoneController phone = UnifiedPhoneController.getInstance();
        detail.findViewById(R.id.iv_dial).performClick();
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() != null, 5000);
        phone.simulateRemoteHangUp();
        StartApp.idleUntil(() -> !AppGlobalData.isCalling, 10000);
        detail.findViewById(R.id.tv_add_label).performClick();
        Dialog labels = ShadowDialog.getLatestDialog();
        firstTag(labels.findViewById(R.id.fl_tag)).performClick();
        labels.findViewById(R.id.tv_confirm).performClick();
        ((EditText) detail.findViewById(R.id.et_content)).setText("首次回访");
        firstTag(detail.findViewById(R.id.fl_result_label)).performClick();
        detail.findViewById(R.id.btn_save).performClick();
        StartApp.idleUntil(() -> backend.state().first("tasks", t -> t.getIntValue("id") == 6).getIntValue("taskstatus") == 1, 10000);
    }

    /** A task's label picker confirms when the chain has no labels, leaving the member's labels shown. */
    @Test
    public void detailLabelPickerConfirmsWhenTheChainHasNoLabels() {
        // With the chain's labels cleared the picker has nothing to choose, yet the member's own
        // labels still load.
        backend.state().rows("custLabels").clear();
        RecyclerView list = taskTab().findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter() instanceof TaskMemberAdapter && members(list).size() == 3, 10000);
        tapRow(list, 0);
        TaskDetailActivity detail = StartApp.follow(TaskDetailActivity.class);
        StartApp.idleUntil(() -> StartApp.shownTexts(detail.findViewById(R.id.fl_customer_label)).contains("敏感肌"), 10000);
        detail.findViewById(R.id.tv_add_label).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirm closes the empty picker instead of refusing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The member's two labels stay as they were, in order.
        assertEquals(Arrays.asList("敏感肌", "高消费"), StartApp.shownTexts(detail.findViewById(R.id.fl_customer_label)));
    }
}
