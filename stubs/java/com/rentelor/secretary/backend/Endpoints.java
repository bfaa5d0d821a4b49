package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The requests the stand-in server answers (see {@link BackendServer}), each computed from
 * {@link BackendState}. Paths are those of the app's util/NetUtils.
 */
final class Endpoints {

    private Endpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the device logs in with its id; the answer carries a new token and the shop it serves, in brief
        server.post("/user/secretary/beautyEquipment/login", request -> {
            String deviceId = request.json().getString("id");
            JSONObject device = state.first("devices", d -> d.getString("deviceId").equals(deviceId));
            if (device == null) {
                throw new BackendServer.ApiError(401, "设备未注册：" + deviceId);
            }
            device.put("accessToken", UUID.randomUUID().toString());
            JSONObject user = new JSONObject(true);
            user.put("access_token", device.getString("accessToken"));
            user.put("custId", device.getString("custId"));
            user.put("compId", device.getString("compId"));
            user.put("code", device.getString("code"));
            user.put("name", device.getString("name"));
            JSONObject shop = shop(state, device.getString("custId"), device.getString("compId"));
            if (shop != null) {
                JSONObject brief = new JSONObject(true);
                for (String key : new String[]{"id", "custId", "compId", "name"}) {
                    brief.put(key, shop.get(key));
                }
                user.put("shop", brief);
            }
            return user;
        });
        // the whole shop, by chain and company
        server.get("/shop/chain/{custId}/comp/{compId}/getShop", request -> {
            JSONObject shop = shop(state, request.path(0), request.path(1));
            if (shop == null) {
                throw new BackendServer.ApiError(404, "门店不存在");
            }
            return shop;
        });

        // --- the call screens: who is calling, the member's card and its details ---

        // the cards of a mobile number, in the device's shop (showAll=1: the whole chain); no number, no cards
        server.get("/s3connect/card/chain/{custId}/comp/{compId}/list/getCardStatistics", request -> {
            String mobile = request.query("mobile");
            boolean chain = "1".equals(request.query("showAll"));
            List<JSONObject> cards = isNull(mobile) ? new ArrayList<>() : state.find("members", m -> request.path(0).equals(m.getString("custId"))
                    && (chain || request.path(1).equals(m.getString("compId"))) && mobile.trim().equals(m.getString("mobile")));
            JSONArray list = new JSONArray();
            for (JSONObject card : page(cards, request)) {
                JSONObject item = pick(card, "cardNo", "name", "typeName", "mobile", "gender", "memberId", "compId");
                item.put("lastDate", lastDate(card));
                list.add(item);
            }
            JSONObject to = new JSONObject(true);
            to.put("statisticsList", list);
            return to;
        });
        // as getCardStatistics over the whole chain, the card with the given number first
        server.get("/s3connect/card/chain/{custId}/comp/{compId}/list/getCardStatisticsEx", request -> {
            String mobile = request.query("mobile");
            String cardNo = request.query("cardNo");
            List<JSONObject> cards = isNull(mobile) ? new ArrayList<>() : state.find("members", m -> request.path(0).equals(m.getString("custId"))
                    && mobile.trim().equals(m.getString("mobile")));
            cards.sort(Comparator.comparing(card -> !String.valueOf(cardNo).equals(card.getString("cardNo"))));
            JSONArray list = new JSONArray();
            for (JSONObject card : cards) {
                JSONObject item = pick(card, "cardNo", "name", "typeName", "mobile", "gender", "memberId", "compId");
                item.put("lastDate", lastDate(card));
                list.add(item);
            }
            JSONObject to = new JSONObject(true);
            to.put("statisticsList", list);
            return to;
        });
        // the member behind a card (MemberCardInfo): who, plus the detail strings
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/member/detailInfo", request -> {
            JSONObject card = card(state, request.path(0), request.path(2));
            JSONObject info = pick(card, "memberId", "custId", "compId", "memberImg");
            info.put("id", card.getString("memberId"));
            info.put("cardId", card.getString("cardNo"));
            info.put("memberName", card.getString("name"));
            info.put("phone", card.getString("mobile"));
            info.put("sex", card.getString("gender"));
            JSONObject detail = card.getJSONObject("detail");
            if (detail != null) {
                info.putAll(detail);
            }
            return info;
        });
        // the card's accounts (CardAccount{accounts: AccountInfo[]})
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/accountInfo", request -> {
            JSONObject card = card(state, request.path(0), request.path(2));
            JSONArray accounts = new JSONArray();
            for (JSONObject account : list(card, "accounts")) {
                JSONObject item = pick(account, "accTypeCode", "accName", "amt", "arrears");
                item.put("cardId", card.getString("cardNo"));
                item.put("cardType", card.getString("typeName"));
                accounts.add(item);
            }
            JSONObject result = new JSONObject(true);
            result.put("accounts", accounts);
            return result;
        });
        // the card's treatments: projects with balance and end date (ProjectInfo[]); card id before chain
        server.get("/s3connect/card/{cardId}/chain/{custId}/account/treatment/list/get",
                request -> list(card(state, request.path(1), request.path(0)), "treatments"));
        // the card's combos (ComboNos[]), all types: the app keeps type "项目"
        server.get("/s3connect/card/chain/{custId}/comp/{compId}/{cardId}/combo/get", request -> {
            JSONObject card = card(state, request.path(0), request.path(2));
            List<JSONObject> combos = list(card, "combos");
            combos.forEach(combo -> combo.put("gte03c", card.getString("cardNo")));
            return combos;
        });
        // the chain's label catalogue and the member's labels; the id is a memberId or a card number
        server.get("/customer/label/{custId}/{id}/labelInfo", request -> {
            String custId = request.path(0);
            String id = request.path(1);
            JSONArray custLabels = new JSONArray();
            for (JSONObject label : state.find("custLabels", l -> custId.equals(l.getString("custId")))) {
                custLabels.add(pick(label, "labelId", "labelName"));
            }
            JSONObject card = state.first("members", m -> custId.equals(m.getString("custId"))
                    && (id.equals(m.getString("memberId")) || id.equals(m.getString("cardNo"))));
            JSONObject result = new JSONObject(true);
            result.put("custLabels", custLabels);
            if (card != null) {
                JSONObject memberLabelInfo = new JSONObject(true);
                memberLabelInfo.put("labels", list(card, "labels"));
                result.put("memberLabelInfo", memberLabelInfo);
            } else {
                result.put("memberLabelInfo", null);
            }
            return result;
        });
        // from the card's consumptions: 1 累计实收 (paid), 2 累计消费 (price), 3 消费次数, 4 平均消费
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/memberDataAnalysis", request -> {
            List<JSONObject> consumes = list(card(state, request.path(0), request.path(2)), "consumes");
            BigDecimal paid = BigDecimal.ZERO;
            BigDecimal price = BigDecimal.ZERO;
            for (JSONObject consume : consumes) {
                paid = paid.add(amount(consume.getString("paid")));
                price = price.add(amount(consume.getString("projectPrice")));
            }
            BigDecimal average = consumes.isEmpty() ? BigDecimal.ZERO : price.divide(BigDecimal.valueOf(consumes.size()), 2, RoundingMode.HALF_UP);
            JSONArray consume = new JSONArray();
            String[] values = {money(paid), money(price), String.valueOf(consumes.size()), money(average)};
            for (int i = 0; i < values.length; i++) {
                JSONObject item = new JSONObject(true);
                item.put("type", String.valueOf(i + 1));
                item.put("consume", values[i]);
                consume.add(item);
            }
            JSONObject result = new JSONObject(true);
            result.put("consume", consume);
            return result;
        });
        // the card's latest consumptions, newest first (ConsumeHistory[]: empNoOne.. are employee ids)
        server.get("/s3connect/card/chain/{custId}/{cardId}/lastConsume", request -> {
            List<JSONObject> consumes = list(card(state, request.path(0), request.path(1)), "consumes");
            consumes.sort(newestFirst("consumeDate"));
            return pickAll(consumes.subList(0, Math.min(PAGE_SIZE, consumes.size())), "projectName", "projectPrice", "consumeDate", "empNoOne", "empNoTwo", "empNoThree", "empNoFour");
        });
        // the chain's employee with this mobile (HAM01), or null: the caller is no employee
        server.get("/s3connect/empInfo/api/chain/{custId}/getByMobileEx/{mobile}", request -> {
            String mobile = request.path(1).trim();
            JSONObject emp = state.first("employees", e -> request.path(0).equals(e.getString("custId")) && mobile.equals(e.getString("mobile")));
            if (emp == null) {
                return null;
            }
            JSONObject ham01 = new JSONObject(true);
            ham01.put("haa00c", emp.getString("compId"));
            JSONObject shop = shop(state, emp.getString("custId"), emp.getString("compId"));
            ham01.put("haa00cName", shop == null ? null : shop.getString("name"));
            ham01.put("haa01c", emp.getString("empId"));
            ham01.put("haa02c", emp.getString("name"));
            ham01.put("haa20c", emp.getString("mobile"));
            ham01.put("haa25c", emp.getString("titleId"));
            ham01.put("haa25cName", emp.getString("titleName"));
            ham01.put("avatar", emp.getString("avatar"));
            return ham01;
        });
        // the shop's employees, each with the names of Designer and EmpInfo; optional keyword (name, mobile, id)
        server.get("/s3connect/empInfo/api/chain/{custId}/comp/{compId}/empList", request -> {
            String keyword = request.query("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("custId"))
                    && request.path(1).equals(e.getString("compId")) && matches(keyword, e, "name", "mobile", "empId"))) {
                JSONObject item = pick(emp, "empId", "name", "custId", "compId", "shopId", "avatar", "sex");
                item.put("id", emp.getString("designerId"));
                item.put("empName", emp.getString("name"));
                item.put("title", emp.getString("titleId"));
                item.put("titleName", emp.getString("titleName"));
                item.put("jobTitle", emp.getString("titleName"));
                item.put("jobTitleId", emp.getString("titleId"));
                list.add(item);
            }
            return list;
        });
        // the chain's members (CardInfo[]) matching keyword (name, mobile, card number): findType own = this shop,
        // other = the chain's other shops, else the whole chain; paged
        server.get("/s3connect/card/chain/{custId}/{compId}/cardInfoList", request -> {
            String keyword = request.query("keyword");
            String findType = request.query("findType");
            String compId = request.path(1);
            List<JSONObject> cards = state.find("members", m -> request.path(0).equals(m.getString("custId"))
                    && ("own".equals(findType) ? compId.equals(m.getString("compId"))
                    : !"other".equals(findType) || !compId.equals(m.getString("compId")))
                    && matches(keyword, m, "name", "mobile", "cardNo"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject card : page(cards, request)) {
                JSONObject item = pick(card, "memberId", "compId", "name", "mobile", "birthday", "comeChannel", "comeChannelDetail",
                        "comeChannelDetailTwo", "developerName", "belongOfConsultName", "assignReturnVisitName");
                item.put("cardId", card.getString("cardNo"));
                item.put("gender", card.getIntValue("gender"));
                item.put("headImgUrl", card.getString("memberImg"));
                list.add(item);
            }
            return list;
        });

        // --- a member's details (act/MemberInfoActivity) ---

        // the chain's system parameters whose codes the body lists ({"paramsCodes":"YM010,YM011"})
        server.post("/s3connect/params/chain/{custId}/comp/{compId}/system/list", request -> {
            List<String> codes = java.util.Arrays.asList(String.valueOf(request.json().getString("paramsCodes")).split(","));
            return pickAll(state.find("systemParams", p -> request.path(0).equals(p.getString("custId")) && codes.contains(p.getString("code"))), "code", "strValue");
        });
        // the chain's common data (PublicInfo: come channels NOS0, advertisements YZ12, relations YZ6 ...)
        server.get("/s3connect/publicInfo/chain/{custId}/list", request -> {
            return pickAll(state.find("publicInfos", i -> request.path(0).equals(i.getString("custId"))), "infoCategory", "typeCode", "typeText");
        });
        // the chain's cooperating mechanisms
        server.get("/s3connect/mechanism/chain/{custId}/list", request -> {
            List<JSONObject> mechanisms = new ArrayList<>();
            for (JSONObject mechanism : state.find("mechanisms", m -> request.path(0).equals(m.getString("custId")))) {
                JSONObject item = mechanism.clone();
                item.remove("custId");
                mechanisms.add(item);
            }
            return mechanisms;
        });
        // every shop of the chain: compId and name
        server.get("/shop/chain/{custId}/comp/list/all", request -> {
            return pickAll(state.find("shops", s -> request.path(0).equals(s.getString("custId"))), "id", "compId", "name");
        });
        // the name of the member with this member number, or null
        server.get("/s3connect/card/chain/{custId}/member/{memberNo}/name", request -> {
            JSONObject card = state.first("members", m -> request.path(0).equals(m.getString("custId")) && request.path(1).equals(m.getString("memberId")));
            return card == null ? null : card.getString("name");
        });
        // the employee with this id in that shop, as a list (empty when there is none)
        server.get("/s3connect/empInfo/api/chain/{custId}/comp/{compId}/emp/{empId}", request -> {
            List<JSONObject> emps = new ArrayList<>();
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("custId"))
                    && request.path(1).equals(e.getString("compId")) && request.path(2).equals(e.getString("empId")))) {
                JSONObject item = pick(emp, "empId", "compId");
                item.put("empName", emp.getString("name"));
                emps.add(item);
            }
            return emps;
        });
        // the card with its accounts (MembershipCardInfo{cardInfo{memberAccountList: Member_Amount[]}})
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/membershipCardInfo", request -> {
            JSONObject card = card(state, request.path(0), request.path(2));
            JSONArray accounts = new JSONArray();
            for (JSONObject account : list(card, "accounts")) {
                JSONObject amount = new JSONObject(true);
                amount.put("gcc00c", card.getString("compId"));
                amount.put("gcc01c", card.getString("cardNo"));
                amount.put("gcc02f", account.getDouble("amt"));
                amount.put("gcc03i", account.getIntValue("accTypeCode"));
                amount.put("gcc03iName", account.getString("accName"));
                accounts.add(amount);
            }
            JSONObject cardInfo = new JSONObject(true);
            cardInfo.put("memberAccountList", accounts);
            JSONObject result = new JSONObject(true);
            result.put("cardInfo", cardInfo);
            return result;
        });
        // the card's courses (GCM06): each treatment with its used and remaining times and end date
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/courseList", request -> {
            List<JSONObject> courses = new ArrayList<>();
            for (JSONObject treatment : list(card(state, request.path(0), request.path(2)), "treatments")) {
                JSONObject course = new JSONObject(true);
                course.put("gcm03c", treatment.getString("projectId"));
                course.put("gcm03cName", treatment.getString("name"));
                course.put("gcm05f", treatment.getIntValue("count") - treatment.getIntValue("balance"));
                course.put("gcm06f", treatment.getIntValue("balance"));
                course.put("expireDate", treatment.getString("toDate"));
                courses.add(course);
            }
            return courses;
        });
        // the card's packages (MemberCard_Package), its combos grouped by package: projects and products
        server.get("/s3connect/card/chain/{custId}/{compId}/{cardId}/packageList", request -> {
            java.util.Map<String, JSONObject> packages = new java.util.LinkedHashMap<>();
            for (JSONObject combo : list(card(state, request.path(0), request.path(2)), "combos")) {
                JSONObject pack = packages.computeIfAbsent(combo.getString("gte01c"), id -> {
                    JSONObject p = new JSONObject(true);
                    p.put("packageid", id);
                    p.put("packagename", combo.getString("gte02c"));
                    p.put("cardid", request.path(2));
                    p.put("projectList", new JSONArray());
                    p.put("productList", new JSONArray());
                    return p;
                });
                boolean product = "产品".equals(combo.getString("type"));
                String prefix = product ? "gtj" : "gte";
                JSONObject line = new JSONObject(true);
                line.put(prefix + "03c", combo.getString("itemId"));
                line.put(prefix + "03cName", combo.getString("gda03c"));
                line.put(prefix + "05f", combo.getDoubleValue("used"));
                line.put(prefix + "06f", combo.getDoubleValue("gte05f"));
                if (!product) {
                    line.put("expireDate", combo.getString("edate"));
                }
                pack.getJSONArray(product ? "productList" : "projectList").add(line);
            }
            return new ArrayList<>(packages.values());
        });
        // the card's communication records: its call records in the chain, newest first
        server.get("/s3connect/card/chain/{custId}/{cardId}/communicationList", request -> {
            String cardNo = request.path(1);
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject session : sessions(state, s -> request.path(0).equals(s.getString("custId")) && s.getJSONObject("consumeRecord") != null
                    && cardNo.equals(s.getJSONObject("consumeRecord").getString("cardNo")))) {
                JSONObject record = pick(session, "createDate");
                record.put("serviceEmpId", session.getString("empId"));
                record.put("serviceEmpName", session.getString("empName"));
                record.put("communicateDetail", session.getString("content"));
                JSONArray imgs = new JSONArray();
                for (JSONObject image : list(session, "images")) {
                    JSONObject img = new JSONObject(true);
                    img.put("imageUrl", image.getString("url"));
                    imgs.add(img);
                }
                record.put("imgs", imgs);
                records.add(record);
            }
            return records;
        });
        // the card's consultations, newest first
        server.get("/s3connect/card/chain/{custId}/{cardId}/consultHistory", request -> {
            List<JSONObject> consults = state.find("consultRetries", c -> request.path(0).equals(c.getString("custId")) && request.path(1).equals(c.getString("cardNo")));
            consults.sort(newestFirst("createDate"));
            return consults;
        });
        // the card's consumption history (MemberFullInfo{consumeHistory}): each consumption's date, project and amount paid
        server.get("/s3connect/card/chain/{custId}/{cardId}/consumeHistory", request -> {
            List<JSONObject> consumes = list(card(state, request.path(0), request.path(1)), "consumes");
            consumes.sort(newestFirst("consumeDate"));
            JSONArray history = new JSONArray();
            for (JSONObject consume : consumes) {
                JSONObject item = pick(consume, "consumeDate", "projectName");
                item.put("timesOrAmt", consume.getString("paid"));
                item.put("projectType", "2");
                history.add(item);
            }
            JSONObject result = new JSONObject(true);
            result.put("consumeHistory", history);
            return result;
        });
        // the card's return visits ({cardNo} in the body), newest first
        server.post("/s3connect/returnVisit/chain/{custId}/card/list", request -> {
            String cardNo = request.json().getString("cardNo");
            List<JSONObject> visits = state.find("returnVisits", v -> request.path(0).equals(v.getString("custId")) && String.valueOf(cardNo).equals(v.getString("cardNo")));
            visits.sort(newestFirst("returnVisitDate"));
            return visits;
        });

        // --- new customers, consultations, pickers ---

        // a new member with a new card of the shop (MemberCardInfo body); the answer is the card number
        server.post("/s3connect/card/chain/{custId}/comp/{compId}/member/add", request -> {
            JSONObject info = request.json();
            return newCard(state, request.path(0), request.path(1), info.getString("memberName"), info.getString("phone"),
                    info.getString("sex"), info.getString("memberSource"), info.getString("empId")).getString("cardNo");
        });
        // the legacy registration (Member body: custId, compId, name, mobile, gender, source); the answer is the card number
        server.post("/s3connect/user/api/secretary/member/reg", request -> {
            JSONObject member = request.json();
            return newCard(state, member.getString("custId"), member.getString("compId"), member.getString("name"),
                    member.getString("mobile"), member.getString("gender"), member.getString("source"), null).getString("cardNo");
        });
        // a consultation (ConsultRetry body) stored with an id, the time it came and the shop's name; the answer is its id
        server.post("/s3connect/consult/chain/{custId}/retry/save", request -> {
            JSONObject consult = request.json();
            consult.put("id", state.newId("consultRetries", "CR"));
            consult.put("custId", request.path(0));
            consult.put("createDate", System.currentTimeMillis());
            JSONObject shop = shop(state, request.path(0), String.valueOf(consult.getString("compId")));
            consult.put("compName", shop == null ? null : shop.getString("name"));
            state.rows("consultRetries").add(consult);
            return consult.getString("id");
        });
        // the chain's members (MemberInfo) whose name, mobile or card number holds the keyword
        server.get("/s3connect/card/chain/{custId}/{compId}/memberList", request -> {
            List<JSONObject> members = new ArrayList<>();
            for (JSONObject card : state.find("members", m -> request.path(0).equals(m.getString("custId"))
                    && matches(request.query("keyword"), m, "name", "mobile", "cardNo"))) {
                JSONObject member = pick(card, "compId", "cardNo", "comeChannel", "comeChannelDetail", "comeChannelDetailTwo", "developerName");
                member.put("memberNo", card.getString("memberId"));
                member.put("memberName", card.getString("name"));
                member.put("memberMobile", card.getString("mobile"));
                member.put("cardId", card.getString("cardNo"));
                // the developer and the assigned return visitor, by the employees' names
                JSONObject developer = state.first("employees", e -> e.getString("name").equals(card.getString("developerName")));
                JSONObject visitor = state.first("employees", e -> e.getString("name").equals(card.getString("assignReturnVisitName")));
                member.put("developer", developer == null ? null : developer.getString("empId"));
                member.put("developerCompId", developer == null ? null : developer.getString("compId"));
                member.put("assignReturnVisit", visitor == null ? null : visitor.getString("empId"));
                members.add(member);
            }
            return members;
        });
        // the shop's employees (optionally one, or those matching the keyword) with their field control:
        // none of them has it switched on, so no permission templates
        server.get("/s3connect/empInfo/api/chain/{custId}/comp/{compId}/fieldControl/empList", request -> {
            String empId = request.query("empId");
            JSONArray emps = new JSONArray();
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("custId")) && request.path(1).equals(e.getString("compId"))
                    && given(empId, e, "empId") && matches(request.query("keyword"), e, "name", "mobile", "empId"))) {
                JSONObject info = pick(emp, "empId", "compId");
                info.put("empName", emp.getString("name"));
                info.put("jobTitle", emp.getString("titleName"));
                info.put("jobTitleId", emp.getString("titleId"));
                info.put("enableEmpFieldControl", 0);
                emps.add(info);
            }
            JSONObject control = new JSONObject(true);
            control.put("empList", emps);
            control.put("permissionList", new JSONArray());
            return control;
        });

        // a mobile's online orders in the chain (StoreOrderWebTO{storeDetails}), paged
        server.get("/order/store/queryOrderByConditionNew_", request -> {
            JSONArray details = new JSONArray();
            details.addAll(page(state.find("onlineOrders", o -> given(request.query("custId"), o, "custId")
                    && given(request.query("mobile"), o, "mobile")), request));
            JSONObject to = new JSONObject(true);
            to.put("storeDetails", details);
            return to;
        });

        // --- call records (consume sessions) ---

        // a card's call records in the chain (and shop, when given), newest first, paged
        server.get("/reserve/consume/session/card/{cardId}", request -> {
            String cardNo = request.path(0);
            return page(sessions(state, s -> s.getJSONObject("consumeRecord") != null
                    && cardNo.equals(s.getJSONObject("consumeRecord").getString("cardNo"))
                    && given(request.query("custId"), s, "custId") && given(request.query("compId"), s, "compId")), request);
        });
        // a device's call records in the chain, newest first, paged
        server.get("/reserve/consume/session/listByDeviceId", request -> page(sessions(state, s ->
                given(request.query("custId"), s, "custId") && given(request.query("deviceId"), s, "deviceId")), request));
        // upsert: without id a new record with a new id (createDate now when not sent), with id that record updated;
        // the answer is the stored session
        server.post("/reserve/consume/session/save", request -> {
            JSONObject body = request.json();
            String id = body.getString("id");
            if (isNull(id)) {
                JSONObject session = new JSONObject(true);
                session.putAll(body);
                session.put("id", state.newId("consumeSessions", "CS"));
                if (session.get("createDate") == null) {
                    session.put("createDate", System.currentTimeMillis());
                }
                state.rows("consumeSessions").add(session);
                return session;
            }
            JSONObject session = state.first("consumeSessions", s -> id.equals(s.getString("id")));
            if (session == null) {
                throw new BackendServer.ApiError(404, "沟通记录不存在：" + id);
            }
            session.putAll(body);
            return session;
        });
        // a card's (or, without one, a mobile's) call records in the chain between startDate and endDate (exclusive), newest first, paged
        server.post("/reserve/consume/session/findByCardNo", request -> {
            JSONObject body = request.json();
            String cardNo = body.getString("cardNo");
            String mobile = body.getString("mobile");
            Date start = body.getDate("startDate");
            Date end = body.getDate("endDate");
            List<JSONObject> found = sessions(state, s -> {
                JSONObject record = s.getJSONObject("consumeRecord");
                Date created = s.getDate("createDate");
                return record != null && given(body.getString("custId"), s, "custId")
                        && ("*".equals(body.getString("compId")) || given(body.getString("compId"), s, "compId"))
                        && (isNull(cardNo) ? !isNull(mobile) && mobile.equals(record.getString("mobile")) : cardNo.equals(record.getString("cardNo")))
                        && created != null && (start == null || !created.before(start)) && (end == null || created.before(end));
            });
            int page = Math.max(1, body.getIntValue("page"));
            int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        });
        // an operation log (playing a recording ...): stored as sent, with the time it came
        server.post("/message/aliyun/log/add", request -> {
            JSONObject log = request.json();
            log.put("time", System.currentTimeMillis());
            state.rows("operationLogs").add(log);
            return null;
        });
        // an upload token in Qiniu's form AK:SIGN:policy, the policy's scope being bucket (source-product) and saveKey
        server.get("/message/image/uploadtoken", request -> {
            String saveKey = request.query("saveKey");
            if (isNull(saveKey)) {
                throw new BackendServer.ApiError(400, "缺少saveKey");
            }
            JSONObject policy = new JSONObject(true);
            policy.put("scope", request.query("source") + "-" + request.query("product") + ":" + saveKey);
            policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
            Base64.Encoder base64 = Base64.getUrlEncoder();
            String encoded = base64.encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(QINIU_SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                return QINIU_ACCESS_KEY + ":" + base64.encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8))) + ":" + encoded;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static final int PAGE_SIZE = 10;
    private static final String QINIU_ACCESS_KEY = "stand-in-access-key";
    private static final String QINIU_SECRET_KEY = "stand-in-secret-key";

    /** The request's page (from 1; 1 when absent) of the rows, PAGE_SIZE a page; empty past the end. */
    static <T> List<T> page(List<T> rows, BackendServer.Request request) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(request.query("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = (int) Math.min(rows.size(), (long) (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** An absent or empty filter matches all; otherwise the row's field equals it. */
    static boolean given(String filter, JSONObject row, String field) {
        return isNull(filter) || filter.trim().equals(row.getString(field));
    }

    /** An absent or empty keyword matches all; otherwise one of the row's fields contains it. */
    static boolean matches(String keyword, JSONObject row, String... fields) {
        if (isNull(keyword)) {
            return true;
        }
        for (String field : fields) {
            String value = row.getString(field);
            if (value != null && value.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Copies of the rows' given fields, in that order. */
    static List<JSONObject> pickAll(List<JSONObject> rows, String... fields) {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject row : rows) {
            copies.add(pick(row, fields));
        }
        return copies;
    }

    /** A copy of the row's given fields, in that order. */
    static JSONObject pick(JSONObject row, String... fields) {
        JSONObject copy = new JSONObject(true);
        for (String field : fields) {
            copy.put(field, row.get(field));
        }
        return copy;
    }

    static boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    private static JSONObject card(BackendState state, String custId, String cardNo) throws BackendServer.ApiError {
        JSONObject card = state.first("members", m -> custId.equals(m.getString("custId")) && cardNo.equals(m.getString("cardNo")));
        if (card == null) {
            throw new BackendServer.ApiError(404, "会员卡不存在：" + cardNo);
        }
        return card;
    }

    /** Copies of a row's sub-list rows (a card's accounts, treatments, ...), empty when it has none. */
    private static List<JSONObject> list(JSONObject card, String name) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray array = card.getJSONArray(name);
        for (int i = 0; array != null && i < array.size(); i++) {
            rows.add(array.getJSONObject(i).clone());
        }
        return rows;
    }

    /** The last visit: the newest consumption's date, else the stored lastDate. */
    private static Object lastDate(JSONObject card) {
        List<JSONObject> consumes = list(card, "consumes");
        consumes.sort(newestFirst("consumeDate"));
        return consumes.isEmpty() ? card.get("lastDate") : consumes.get(0).get("consumeDate");
    }

    private static List<JSONObject> sessions(BackendState state, Predicate<JSONObject> filter) {
        List<JSONObject> sessions = state.find("consumeSessions", filter);
        sessions.sort(newestFirst("createDate"));
        return sessions;
    }

    /** Newest first by a date field (epoch ms or a date text), rows without one last. */
    private static Comparator<JSONObject> newestFirst(String field) {
        Function<JSONObject, Long> time = row -> {
            Date date = row.getDate(field);
            return date == null ? Long.MIN_VALUE : date.getTime();
        };
        return Comparator.comparing(time).reversed();
    }

    private static BigDecimal amount(String text) {
        try {
            return isNull(text) ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A new member with one card of the shop (card number: the shop's prefix and the next number); name and mobile required. */
    private static JSONObject newCard(BackendState state, String custId, String compId, String name, String mobile, String sex,
                                      String source, String empId) throws BackendServer.ApiError {
        if (isNull(name) || isNull(mobile)) {
            throw new BackendServer.ApiError(400, "姓名和手机号不能为空");
        }
        String prefix = compId.length() > 2 ? compId.substring(0, 1) + "N" : "NC";
        JSONObject card = new JSONObject(true);
        card.put("cardNo", prefix + String.format("%04d", state.rows("members").size() + 1));
        card.put("memberId", state.newId("members", "M"));
        card.put("custId", custId);
        card.put("compId", compId);
        card.put("name", name);
        card.put("mobile", mobile);
        card.put("gender", isNull(sex) ? "0" : sex);
        card.put("typeName", "普通卡");
        card.put("comeChannel", source);
        card.put("developerId", empId);
        state.rows("members").add(card);
        return card;
    }

    private static JSONObject shop(BackendState state, String custId, String compId) {
        return state.first("shops", s -> custId.equals(s.getString("custId")) && compId.equals(s.getString("compId")));
    }
}
