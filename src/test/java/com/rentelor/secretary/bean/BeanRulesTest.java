/*
 * Checks bean rules without Android: parsing a login answer into UserTO with fastjson, the
 * distinct type and text each member-right subclass reports, and the type, status and return-visit
 * texts of a customer-service entry as its fields change. Each test builds its beans directly and
 * compares the getters with fixed values.
 */
package com.rentelor.secretary.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.bean.cosmetology.CosmetologyCustomerService;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberBaseRights;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberPackages;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberProduct;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberQua;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberVoucher;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Rules the beans apply to what the server sends and to what the screens show. */
public class BeanRulesTest {

    @Test
    public void loginAnswerGivesTokenAndShopWithAbsoluteCover() {
        String json = "{\"access_token\":\"tok\",\"custId\":\"C1\",\"compId\":\"P1\",\"code\":\"A7\",\"name\":\"前台\","
                + "\"shop\":{\"id\":\"S1\",\"name\":\"南山店\",\"coverImg\":\"shop/1.png\",\"setInfo\":{\"isPlasticMember\":1}}}";
        UserTO user = JSON.parseObject(json, UserTO.class);
        assertEquals("tok", user.getAccess_token());
        assertEquals("A7", user.getCode());
        assertEquals("南山店", user.getShop().getName());
        // The relative coverImg from the JSON comes back with a host prefix, so a screen gets a
        // full address.
        assertEquals("http://img1.shop-images.example/shop/1.png", user.getShop().getCoverImg());
        assertEquals(Integer.valueOf(1), user.getShop().getSetInfo().getIsPlasticMember());
    }

    /** A login answer whose shop has no cover still parses, the cover left empty. */
    @Test
    public void loginAnswerWithShopWithoutCoverParses() {
        String json = "{\"access_token\":\"tok\",\"custId\":\"C1\",\"compId\":\"P1\",\"code\":\"A7\","
                + "\"shop\":{\"id\":\"S1\",\"name\":\"南山店\",\"coverImg\":null}}";
        UserTO user = JSON.parseObject(json, UserTO.class);
        assertEquals("tok", user.getAccess_token());
        assertEquals("南山店", user.getShop().getName());
        // A null cover stays null instead of gaining the prefix.
        assertNull(user.getShop().getCoverImg());
    }

    @Test
    public void eachKindOfMemberRightNamesItself() {
        // One instance of each of the five right subclasses, read through the base type.
        List<CosmetologyMemberBaseRights> rights = Arrays.asList(new CosmetologyMemberItem(),
                new CosmetologyMemberPackages(), new CosmetologyMemberProduct(), new CosmetologyMemberQua(),
                new CosmetologyMemberVoucher());
        Set<Integer> kinds = new HashSet<>();
        Set<String> texts = new HashSet<>();
        for (CosmetologyMemberBaseRights right : rights) {
            kinds.add(right.getRightsType());
            texts.add(right.getRightsTypeText());
        }
        // Sets drop duplicates, so a size of 5 means no two subclasses share a type or a text.
        assertEquals(5, kinds.size());
        assertEquals(5, texts.size());
        assertEquals("次卡", new CosmetologyMemberItem().getRightsTypeText());
    }

    @Test
    public void customerServiceTextsFollowTypeAndStatus() {
        CosmetologyCustomerService plan = new CosmetologyCustomerService();
        // A fresh entry with no type or status set gives the plan text and the first status text.
        assertEquals("回访计划", plan.getTypeText());
        assertEquals("待分配", plan.getStatusText());
        plan.setStatus(1);
        assertEquals("待回访", plan.getStatusText());
        // With no return-visit status set, its text is null.
        assertNull(plan.getReturnVisitStatusText());
        plan.setReturnVisitStatus(2);
        assertEquals("失联", plan.getReturnVisitStatusText());

        CosmetologyCustomerService visit = new CosmetologyCustomerService();
        // Type 3 switches the status texts to the arrival pair, which status 1 then flips.
        visit.setType(3);
        assertEquals("计划到店", visit.getTypeText());
        assertEquals("未到店", visit.getStatusText());
        visit.setStatus(1);
        assertEquals("已到店", visit.getStatusText());
    }
}
