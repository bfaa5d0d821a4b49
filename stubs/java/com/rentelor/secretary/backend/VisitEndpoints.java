package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in server's customer visits (客勤: a member to call back, given to a staff member on a
 * day) and return visits (回访 after a consultation or a treatment), see {@link BackendServer}.
 */
final class VisitEndpoints {

    private VisitEndpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the shop's visits given out on a day, by staff (staffId) and status (1 open, 2 done, -1 all)
        // and a keyword on the member's name or mobile, paged
        server.get("/s3connect/customer/service/comp/{compId}/list", request -> {
            String staffId = request.query("staffId");
            int status = Integer.parseInt(request.query("status"));
            String keyword = request.query("keyword");
            List<JSONObject> visits = visits(state, request.path(0), request.query("date"));
            visits.removeIf(v -> !Endpoints.given(staffId, v.getJSONObject("staff"), "id") || (status != -1 && v.getIntValue("status") != status)
                    || !Endpoints.matches(keyword, v.getJSONObject("member"), "name", "mobile"));
            return Endpoints.page(visits, request);
        });
        // the staff members the shop's visits are given to
        server.get("/s3connect/customer/service/comp/{compId}/staffs", request -> {
            List<JSONObject> staffs = new ArrayList<>();
            for (JSONObject visit : state.find("customerVisits", v -> request.path(0).equals(v.getString("compId")))) {
                JSONObject staff = visit.getJSONObject("staff");
                if (staffs.stream().noneMatch(s -> s.getString("id").equals(staff.getString("id")))) {
                    staffs.add(Endpoints.pick(staff, "id", "name"));
                }
            }
            return staffs;
        });
        // the day's visits done and still open
        server.get("/s3connect/customer/service/comp/{compId}/count", request -> {
            List<JSONObject> visits = visits(state, request.path(0), request.query("date"));
            JSONObject count = new JSONObject(true);
            count.put("visitedCount", String.valueOf(visits.stream().filter(v -> v.getIntValue("status") == 2).count()));
            count.put("notVisitCount", String.valueOf(visits.stream().filter(v -> v.getIntValue("status") == 1).count()));
            return count;
        });
        // a visit done: its result, next date, memo and recording stored, the visit marked 已回访; the answer is the visit
        server.post("/s3connect/customer/service/complete", request -> {
            JSONObject result = request.json();
            JSONObject visit = state.first("customerVisits", v -> v.getString("id").equals(result.getString("id")));
            if (visit == null) {
                throw new BackendServer.ApiError(404, "客勤不存在：" + result.getString("id"));
            }
            for (String field : new String[]{"returnVisitStatus", "nextTime", "returnVisitMemo", "returnVisitVoice"}) {
                visit.put(field, result.get(field));
            }
            visit.put("status", 2);
            visit.put("statusText", "已回访");
            return visit;
        });
        // a return visit with the member it is about (ReturnVisitDetail{returnVisit, memberCardInfo})
        server.get("/s3connect/returnVisit/chain/{custId}/comp/{compId}/{id}", request -> {
            JSONObject visit = state.first("returnVisits", v -> v.getString("id").equals(request.path(2)));
            if (visit == null) {
                throw new BackendServer.ApiError(404, "回访不存在：" + request.path(2));
            }
            JSONObject card = state.first("members", m -> m.getString("cardNo").equals(visit.getString("cardNo")));
            JSONObject detail = new JSONObject(true);
            detail.put("returnVisit", visit);
            if (card != null) {
                JSONObject member = Endpoints.pick(card, "compId", "cardNo", "comeChannel", "comeChannelDetail", "comeChannelDetailTwo", "developerName");
                member.put("memberNo", card.getString("memberId"));
                member.put("memberName", card.getString("name"));
                member.put("memberMobile", card.getString("mobile"));
                member.put("memberGender", card.getIntValue("gender"));
                detail.put("memberCardInfo", member);
            }
            return detail;
        });
        // a return visit filled in (ReturnVisit body), by the employee in returnVisitEmp; with a reservation
        // date and time it books that reservation for the member too; the answer is the visit's id
        server.post("/s3connect/returnVisit/chain/{custId}/save", request -> {
            JSONObject body = request.json();
            JSONObject visit = state.first("returnVisits", v -> v.getString("id").equals(body.getString("id")));
            if (visit == null) {
                throw new BackendServer.ApiError(404, "回访不存在：" + body.getString("id"));
            }
            visit.putAll(body);
            visit.put("returnVisitEmp", request.query("returnVisitEmp"));
            visit.put("returnVisitDate", System.currentTimeMillis());
            visit.put("returnVisitStatus", 1);
            if (!Endpoints.isNull(body.getString("reserveDate")) && !Endpoints.isNull(body.getString("reserveTime"))) {
                JSONObject card = state.first("members", m -> m.getString("cardNo").equals(visit.getString("cardNo")));
                JSONObject reserve = new JSONObject(true);
                reserve.put("id", state.newId("reserves", "R"));
                reserve.put("custId", request.path(0));
                reserve.put("compId", visit.getString("compId"));
                reserve.put("shopId", visit.getString("compId"));
                reserve.put("source", "returnVisit");
                reserve.put("empId", body.getString("reserveEmpId"));
                reserve.put("reserve_date", body.getString("reserveDate"));
                reserve.put("times", body.getString("reserveTime"));
                reserve.put("ymReserveType", body.getString("ymReserveType"));
                reserve.put("tagsName", body.getString("reserveTagName"));
                reserve.put("cardNo", visit.getString("cardNo"));
                reserve.put("userRealName", card == null ? null : card.getString("name"));
                reserve.put("userMobile", card == null ? null : card.getString("mobile"));
                reserve.put("status", 1);
                state.rows("reserves").add(reserve);
                visit.put("reserveId", reserve.getString("id"));
            }
            return visit.getString("id");
        });
        // the call record of a return visit (ReturnVisit body with consumeSession): stored as a call record
        server.post("/s3connect/returnVisit/chain/{custId}/consumeSession/add", request -> {
            JSONObject session = request.json().getJSONObject("consumeSession");
            if (session == null) {
                throw new BackendServer.ApiError(400, "沟通记录为空");
            }
            session.put("id", state.newId("consumeSessions", "CS"));
            state.rows("consumeSessions").add(session);
            return session.getString("id");
        });
        // one reservation
        server.get("/reserve/{reserveId}/get", request -> {
            JSONObject reserve = state.first("reserves", r -> r.getString("id").equals(request.path(0)));
            if (reserve == null) {
                throw new BackendServer.ApiError(404, "预约不存在：" + request.path(0));
            }
            return reserve;
        });
    }

    /** The company's visits given out on that day (yyyy-MM-dd), the oldest first. */
    private static List<JSONObject> visits(BackendState state, String compId, String date) {
        LocalDate day = LocalDate.parse(date);
        List<JSONObject> visits = state.find("customerVisits", v -> compId.equals(v.getString("compId"))
                && Instant.ofEpochMilli(v.getLongValue("distributeTime")).atZone(ZoneId.systemDefault()).toLocalDate().equals(day));
        visits.sort(Comparator.comparingLong(v -> v.getLongValue("distributeTime")));
        return visits;
    }
}
