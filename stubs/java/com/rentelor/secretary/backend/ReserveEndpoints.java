package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-in server's reservations (see {@link BackendServer}): a shop's day runs from its
 * openTime to its closeTime in slots of reserveInfo.interval minutes; a reservation takes the
 * slots from the first to the last time of its "times" ("HH:mm" or "HH:mm-HH:mm"), of its
 * employee (empId) or, for a job reservation (reserveJobId), of the shop's jobs.
 */
final class ReserveEndpoints {

    private static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");

    private ReserveEndpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the chain's shops
        server.get("/shop/chain/{custId}/shop/list/manager/get",
                request -> state.find("shops", s -> request.path(0).equals(s.getString("custId"))));
        // the shop's reservations between beginDate and endDate (yyyy-MM-dd, both included), by day and time, paged
        server.get("/reserve/report/chain/{custId}/comp/{compId}/list", request -> {
            String begin = request.query("beginDate");
            String end = request.query("endDate");
            List<JSONObject> reserves = reserves(state, r -> request.path(0).equals(r.getString("custId"))
                    && request.path(1).equals(r.getString("compId"))
                    && r.getString("reserve_date").compareTo(begin) >= 0 && r.getString("reserve_date").compareTo(end) <= 0);
            reserves.sort(Comparator.comparing((JSONObject r) -> r.getString("reserve_date")).thenComparing(r -> r.getString("times")));
            return Endpoints.page(reserves, request);
        });
        // the shop's employees as designers
        server.get("/user/designer/shop/{shopId}/get", request -> {
            List<JSONObject> designers = new ArrayList<>();
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("shopId")))) {
                JSONObject designer = Endpoints.pick(emp, "empId", "name", "custId", "compId", "shopId");
                designer.put("id", emp.getString("designerId"));
                designer.put("empName", emp.getString("name"));
                designer.put("title", emp.getString("titleId"));
                designer.put("titleName", emp.getString("titleName"));
                designers.add(designer);
            }
            return designers;
        });
        // the shop's jobs (bookable by job instead of by employee)
        server.get("/reserve/job/{shopId}/get", request -> state.find("reserveJobs", j -> request.path(0).equals(j.getString("shopId"))));
        // the next `days` days from today for a designer, each free (0) while one slot is free, else full (1)
        server.get("/reserve/date/get/season", request -> {
            JSONObject emp = employee(state, request.query("designerId"), request.query("designerId"));
            return dates(state, shop(state, emp.getString("shopId")), request.query("days"), r -> emp.getString("empId").equals(r.getString("empId")));
        });
        server.get("/reserve/date/get/job", request ->
                dates(state, shop(state, request.query("shopId")), request.query("days"), r -> r.getString("reserveJobId") != null));
        // one day's slots (date: epoch ms) for a designer: 0 free, 1 booked, 3 past
        server.get("/reserve/time/get", request -> {
            JSONObject emp = employee(state, request.query("designerId"), request.query("empId"));
            return times(state, shop(state, emp.getString("shopId")), day(request.query("date")), r -> emp.getString("empId").equals(r.getString("empId")));
        });
        server.get("/reserve/time/get/job", request ->
                times(state, shop(state, request.query("shopId")), day(request.query("date")), r -> r.getString("reserveJobId") != null));
        // the minutes each project takes (Gdm01: gda01c id, gda21t minutes), from the chain's treatments
        server.post("/s3connect/project/chain/{custId}/comp/{compId}/getProjectDurationList", request -> {
            List<Object> ids = JSON.parseArray(request.body);
            List<JSONObject> durations = new ArrayList<>();
            for (JSONObject card : state.find("members", m -> request.path(0).equals(m.getString("custId")))) {
                JSONArray treatments = card.getJSONArray("treatments");
                for (int i = 0; treatments != null && i < treatments.size(); i++) {
                    JSONObject treatment = treatments.getJSONObject(i);
                    String id = treatment.getString("projectId");
                    if (ids.contains(id) && durations.stream().noneMatch(d -> id.equals(d.getString("gda01c")))) {
                        JSONObject gdm01 = new JSONObject(true);
                        gdm01.put("gda01c", id);
                        gdm01.put("gda21t", treatment.getString("gda21t"));
                        durations.add(gdm01);
                    }
                }
            }
            return durations;
        });
        // a reservation made on the device (source secretary)
        server.post("/reserve/secretary/add/reserve", request -> add(state, request.json()).getString("id"));
        // a reservation made for a member (source ymSecretary), the employee booked in the path
        server.post("/reserve/add/source/{source}/emp/{empId}", request -> {
            JSONObject reserve = request.json();
            if (reserve.getString("empId") == null) {
                reserve.put("empId", request.path(1));
            }
            return add(state, reserve).getString("id");
        });
        // the server's day
        server.get("/reserve/date/current", request -> {
            JSONObject date = new JSONObject(true);
            date.put("date", LocalDate.now().toString());
            return date;
        });
        // the reservation center of a shop for a day: the slot times, each employee with the reservations
        // taking their slots that day (reserveDates: the slots), and the shop's jobs
        server.get("/reserve/console/shop/{shopId}/list", request -> {
            JSONObject shop = shop(state, request.path(0));
            String date = request.query("date");
            JSONObject result = new JSONObject(true);
            JSONArray times = new JSONArray();
            for (LocalTime slot : slots(shop)) {
                times.add(slot.format(HHMM));
            }
            result.put("times", times);
            result.put("interval", interval(shop));
            JSONArray data = new JSONArray();
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("shopId")))) {
                JSONObject info = Endpoints.pick(emp, "empId", "name", "custId", "compId", "shopId", "avatar");
                info.put("id", emp.getString("designerId"));
                info.put("empName", emp.getString("name"));
                info.put("jobTitle", emp.getString("titleName"));
                info.put("jobTitleId", emp.getString("titleId"));
                info.put("enableRepeatReserve", 0);
                info.put("reserveInfo", shop.getJSONObject("reserveInfo"));
                info.put("reserveList", reserves(state, r -> emp.getString("empId").equals(r.getString("empId")) && date.equals(r.getString("reserve_date"))));
                data.add(info);
            }
            result.put("data", data);
            result.put("jobs", state.find("reserveJobs", j -> request.path(0).equals(j.getString("shopId"))));
            return result;
        });
    }

    /** Stores a reservation: a new id, booked (status 1), with the slots it takes. */
    private static JSONObject add(BackendState state, JSONObject reserve) throws BackendServer.ApiError {
        if (reserve.getString("reserve_date") == null || reserve.getString("times") == null) {
            throw new BackendServer.ApiError(400, "预约日期和时间不能为空");
        }
        reserve.put("id", state.newId("reserves", "R"));
        if (reserve.get("status") == null) {
            reserve.put("status", 1);
        }
        state.rows("reserves").add(reserve);
        return reserve;
    }

    /** Copies of the reservations that pass the filter, each with reserveDate and reserveDates (the slot times it takes). */
    private static List<JSONObject> reserves(BackendState state, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : state.find("reserves", filter)) {
            JSONObject reserve = row.clone();
            LocalDate day = LocalDate.parse(reserve.getString("reserve_date"));
            JSONObject shop = state.first("shops", s -> s.getString("id").equals(row.getString("shopId")));
            JSONArray dates = new JSONArray();
            for (LocalTime slot : taken(row, shop == null ? 30 : interval(shop))) {
                JSONObject time = new JSONObject(true);
                time.put("time", slot.format(HHMM));
                dates.add(time);
            }
            reserve.put("reserveDates", dates);
            reserve.put("reserveDate", millis(day.atTime(first(row))));
            found.add(reserve);
        }
        return found;
    }

    private static List<JSONObject> times(BackendState state, JSONObject shop, LocalDate day, Predicate<JSONObject> whose) {
        List<JSONObject> times = new ArrayList<>();
        List<LocalTime> booked = booked(state, shop, day, whose);
        for (LocalTime slot : slots(shop)) {
            JSONObject time = new JSONObject(true);
            time.put("time", millis(day.atTime(slot)));
            time.put("status", booked.contains(slot) ? 1 : day.atTime(slot).isBefore(LocalDateTime.now()) ? 3 : 0);
            times.add(time);
        }
        return times;
    }

    private static List<JSONObject> dates(BackendState state, JSONObject shop, String days, Predicate<JSONObject> whose) {
        List<JSONObject> dates = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < Integer.parseInt(days == null ? "90" : days); i++) {
            LocalDate day = today.plusDays(i);
            boolean free = times(state, shop, day, whose).stream().anyMatch(t -> t.getIntValue("status") == 0);
            JSONObject date = new JSONObject(true);
            date.put("date", millis(day.atStartOfDay()));
            date.put("status", free ? 0 : 1);
            dates.add(date);
        }
        return dates;
    }

    /** The slots of the day taken by the shop's reservations that pass the filter. */
    private static List<LocalTime> booked(BackendState state, JSONObject shop, LocalDate day, Predicate<JSONObject> whose) {
        List<LocalTime> booked = new ArrayList<>();
        for (JSONObject reserve : state.find("reserves", r -> shop.getString("id").equals(r.getString("shopId"))
                && day.toString().equals(r.getString("reserve_date")) && whose.test(r))) {
            booked.addAll(taken(reserve, interval(shop)));
        }
        return booked;
    }

    private static List<LocalTime> taken(JSONObject reserve, int interval) {
        String[] times = reserve.getString("times").split("-");
        LocalTime last = LocalTime.parse(times[times.length - 1].trim());
        List<LocalTime> slots = new ArrayList<>();
        for (LocalTime slot = LocalTime.parse(times[0].trim()); !slot.isAfter(last); slot = slot.plusMinutes(interval)) {
            slots.add(slot);
        }
        return slots;
    }

    private static LocalTime first(JSONObject reserve) {
        return LocalTime.parse(reserve.getString("times").split("-")[0].trim());
    }

    private static List<LocalTime> slots(JSONObject shop) {
        List<LocalTime> slots = new ArrayList<>();
        LocalTime close = LocalTime.parse(shop.getString("closeTime"));
        for (LocalTime slot = LocalTime.parse(shop.getString("openTime")); slot.isBefore(close); slot = slot.plusMinutes(interval(shop))) {
            slots.add(slot);
        }
        return slots;
    }

    private static int interval(JSONObject shop) {
        return shop.getJSONObject("reserveInfo").getIntValue("interval");
    }

    private static JSONObject shop(BackendState state, String shopId) throws BackendServer.ApiError {
        JSONObject shop = state.first("shops", s -> s.getString("id").equals(shopId));
        if (shop == null) {
            throw new BackendServer.ApiError(404, "门店不存在：" + shopId);
        }
        return shop;
    }

    /** The employee with this designer id or employee id. */
    private static JSONObject employee(BackendState state, String designerId, String empId) throws BackendServer.ApiError {
        JSONObject emp = state.first("employees", e -> e.getString("designerId").equals(designerId) || e.getString("empId").equals(empId));
        if (emp == null) {
            throw new BackendServer.ApiError(404, "员工不存在：" + designerId);
        }
        return emp;
    }

    private static LocalDate day(String millis) {
        return new Date(Long.parseLong(millis)).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
