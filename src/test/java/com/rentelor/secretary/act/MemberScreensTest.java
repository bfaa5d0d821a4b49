/*
 * Tests the member details screen, opened from the in-call member screen, and the consumption bill
 * screen, opened from a row of a consumption list. Before each test the backend is started and the
 * app is logged in through StartApp; after it, the backend is stopped. openDetails builds the call
 * screen around a card, taps its member info, and waits until the tap has asked Android to start a
 * screen. It then builds that screen through StartApp.follow. Checks go through idleUntil because
 * the server's answers come on other threads and reach the screen only while the main looper runs.
 */
package com.rentelor.secretary.act;

import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.activity.AnswerMemberNewActivity;
import com.rentelor.secretary.adapter.ConsumeAdapter;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBill;
import com.rentelor.secretary.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A member's details as the in-call member screen opens them, and a consumption bill. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    /**
     * Set in startApp and stopped in stopBackend, so each test gets its own server and state.
     */
    private BackendServer backend;

    @Before
    public void startApp() throws Exception {
        // AppGlobalData.isCalling is static, so a value left by an earlier test in the same JVM
        // would still be set; it is cleared before the screens start.
        AppGlobalData.isCalling = false;
        // Must run before loggedIn, because startBackend sets NetUtils.SERVER_URL and the headers
        // that the login request uses.
        backend = StartApp.startBackend();
        // Returns only once AppGlobalData.accessToken is set, or fails after 10 s, so every test
        // starts with a token.
        StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The member screen of a call with this card, its 会员详情 tapped. */
    private static MemberInfoActivity openDetails(String mobile, String cardNo) {
        // Only the card number and mobile are set; the names and records the tests check can only
        // come from the backend's data for this card.
        CardStatistics card = new CardStatistics();
        card.setCardNo(cardNo);
        card.setMobile(mobile);
        Intent call = new Intent().putExtra("incoming_number", mobile).putExtra("curCard", card);
        AnswerMemberNewActivity talk = Robolectric.buildActivity(AnswerMemberNewActivity.class, call).setup().get();
        talk.findViewById(R.id.tv_member_info).performClick();
        // peekNextStartedActivity leaves the intent queued, so follow can still read it.
        StartApp.idleUntil(() -> org.robolectric.Shadows.shadowOf(talk).peekNextStartedActivity() != null, 10000);
        // follow passes over any other screens started meanwhile; a null here fails at once
        // through assertNotNull.
        MemberInfoActivity details = StartApp.follow(MemberInfoActivity.class);
        assertNotNull(details);
        return details;
    }

    @Test
    public void detailsShowTheMembersDataAndEachTabTheServersRecords() {
        MemberInfoActivity details = openDetails("13900000001", "NS0001");
        // base data, the come channel looked up (5: the recommending member), accounts, courses, packages
        StartApp.idleUntil(() -> shows(details, "会员推荐-陈晓梅"), 10000);
        // Waiting on the come channel above means the base data has loaded, so these checks need
        // no further wait.
        assertTrue(shows(details, "王丽娜") && shows(details, "张静") && shows(details, "储值账户"));
        assertTrue(shows(details, "P101-补水焕颜护理") && shows(details, "4/6"));
        assertTrue(shows(details, "TC01-焕颜套餐"));
        // opened from a call, so no call button
        assertEquals(View.GONE, details.findViewById(R.id.ib_member_call).getVisibility());

        // Each tab tap loads that tab's records from the server, and each wait looks for one text
        // from the records it should show.
        details.findViewById(R.id.tv_comm_info).performClick();
        StartApp.idleUntil(() -> shows(details, "回访护理效果，皮肤状态良好"), 10000);
        details.findViewById(R.id.tv_consult_info).performClick();
        StartApp.idleUntil(() -> shows(details, "电话咨询补水疗程价格"), 10000);
        details.findViewById(R.id.tv_consume_info).performClick();
        // 358元 is the amount of this member's consumption.
        StartApp.idleUntil(() -> shows(details, "358元"), 10000);
        details.findViewById(R.id.tv_visit_info).performClick();
        StartApp.idleUntil(() -> shows(details, "护理后皮肤明显改善"), 10000);
    }

    @Test
    public void comeChannelIsNamedByItsKind() {
        // 6: the recommending employee of another shop; 1: the mechanism and its child; 2: an advertisement
        MemberInfoActivity employees = openDetails("13900000004", "FT0001");
        // Each card has a come channel of a different kind, and the screen names it with that
        // kind's prefix.
        StartApp.idleUntil(() -> shows(employees, "员工推荐-张静"), 10000);
        MemberInfoActivity mechanisms = openDetails("13900000005", "FT0002");
        StartApp.idleUntil(() -> shows(mechanisms, "合作机构-美业联盟-科技园分部"), 10000);
        MemberInfoActivity advertised = openDetails("13900000002", "NS0002");
        StartApp.idleUntil(() -> shows(advertised, "广告-大众点评"), 10000);
    }

    @Test
    public void memberWithoutConsumptionShowsTheEmptyList() {
        // Waiting for the member's name shows the details have loaded before the consumption tab
        // is tapped.
        MemberInfoActivity details = openDetails("13900000003", "NS0003");
        StartApp.idleUntil(() -> shows(details, "刘志强"), 10000);
        details.findViewById(R.id.tv_consume_info).performClick();
        // The list is hidden and the empty text is shown in its place; the wait is on the list,
        // and the text is then checked once.
        StartApp.idleUntil(() -> details.findViewById(R.id.lv_consume_list).getVisibility() == View.GONE, 10000);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_consume).getVisibility());
    }

    /** Without the chain's common data the details still open, the come channel left unnamed. */
    @Test
    public void detailsOpenWithoutCommonData() {
        // The common data is removed from the backend before the screen asks for it.
        backend.state().rows("publicInfos").clear();
        MemberInfoActivity details = openDetails("13900000001", "NS0001");
        StartApp.idleUntil(() -> shows(details, "储值账户") && shows(details, "P101-补水焕颜护理")
                && shows(details, "TC01-焕颜套餐"), 10000);
        // The pause lets any later answer arrive, so the missing channel is not just one that has
        // not loaded yet.
        StartApp.pause(1000);
        assertTrue(shows(details, "王丽娜") && !shows(details, "会员推荐"));
    }

    @Test
    public void billOpensFromTheConsumptionListWithItemsPaymentsAndStaff() {
        // One member project of 358 is paid by stored value plus an 80 rights discount, one shop
        // product of 200 is paid in cash, and one shop project of amount 0 has an 85 discount.
        CosmetologyConsumeBill bill = JSON.parseObject("{\"no\":\"XF20261205001\",\"compId\":\"S2001\",\"compName\":\"丽人汇南山店\","
                + "\"createTime\":\"2026-12-05 15:30:00\",\"payTime\":\"2026-12-05 16:25:00\",\"memo\":\"会员日\","
                + "\"memberProjects\":[{\"item\":{\"name\":\"补水焕颜护理\"},\"count\":1,\"amount\":358,"
                + "\"staffs\":[{\"empName\":\"李美华\"},{\"empName\":\"张静\"}],\"discount\":{\"discount\":80},"
                + "\"pays\":[{\"code\":\"store\",\"name\":\"储值卡\",\"rightsId\":\"R1\",\"payAmount\":358,\"amount\":358},"
                + "{\"code\":\"qua\",\"name\":\"会员权益\",\"rightsId\":\"R2\",\"rights\":{\"rights\":{\"name\":\"金卡八折\",\"discount\":80}}}]}],"
                + "\"shopProducts\":[{\"item\":{\"name\":\"玻尿酸精华\"},\"count\":2,\"amount\":200,"
                + "\"staffs\":[{\"empName\":\"周杰\"}],\"pays\":[{\"code\":\"cash\",\"name\":\"现金\",\"amount\":200}]}],"
                + "\"shopProjects\":[{\"item\":{\"name\":\"眼部护理\"},\"count\":1,\"amount\":0,\"staffs\":[],\"discount\":{\"discount\":85},"
                + "\"pays\":[{\"code\":\"qua\",\"name\":\"会员权益\",\"rightsId\":\"R3\",\"rights\":{\"rights\":{\"name\":\"银卡85折\",\"discount\":85}}}]}]}",
                CosmetologyConsumeBill.class);
        // A plain host activity with a RecyclerView and a LinearLayoutManager, since a
        // RecyclerView lays out no rows without a layout manager.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        ConsumeAdapter adapter = new ConsumeAdapter(host);
        list.setAdapter(adapter);
        adapter.setData(Collections.singletonList(bill));
        StartApp.idleUntil(() -> list.getChildCount() > 0, 5000);
        // Each bill row holds an inner list of member projects, and a click on its first row
        // starts the bill screen.
        RecyclerView projects = list.getChildAt(0).findViewById(R.id.rv_member_project);
        projects.getChildAt(0).performClick();

        MemberConsumeInfoActivity shown = StartApp.follow(MemberConsumeInfoActivity.class);
        StartApp.idleUntil(() -> shows(shown, "玻尿酸精华"), 5000);
        assertTrue(shows(shown, "单据编号：XF20261205001") && shows(shown, "服务门店：S2001-丽人汇南山店"));
        assertTrue(shows(shown, "结账时间：2026/12/05 16:25"));
        assertTrue(shows(shown, "服务：李美华、张静") && shows(shown, "销售：周杰"));
        assertTrue(shows(shown, "储值卡-") && shows(shown, "抵扣：¥358") && shows(shown, "现金：¥200"));
        // 558 = 358 + 200 + 0, the amounts of the three rows.
        assertTrue(shows(shown, "¥558"));
        // A discount of 80 reads 8折, the value divided by ten; the 800折 check guards against the
        // opposite scaling.
        assertTrue(shows(shown, "会员权益-金卡八折") && shows(shown, "8折") && !shows(shown, "800折"));
        // a discount of 85 reads 8.5折 on the row and on its pay line
        StartApp.idleUntil(() -> shows(shown, "会员权益-银卡85折"), 5000);
        // The filter uses equals, so only texts that are exactly 8.5折 count, not longer texts that
        // hold it.
        assertEquals(2, StartApp.shownTexts(shown).stream().filter("8.5折"::equals).count());
    }
}
