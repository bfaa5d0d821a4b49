/*
 * Registers GET and POST handlers on the server that search and change the rows kept in
 * BackendState: "projects", "members", "shops", "employees", "rooms" and "appointments". The add
 * handler puts new appointments into the "appointments" rows that the other handlers search. busy
 * decides which beauticians and beds are free. It treats an appointment of the company as holding
 * its staff and beds from beginTime up to, but not including, beginTime plus duration minutes. For
 * example, a 90-minute booking at 10:00 blocks 10:00 and 11:00 but not 11:30. Days and clock times
 * are read in the JVM's default time zone.
 */
package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's beauty appointments (see {@link BackendServer}): the shop's and trial
 * projects, a member's card projects, the day's visit times, and appointments stored with their
 * projects, beds and beautician; an appointment takes its beds and its beautician from beginTime
 * for duration minutes.
 */
final class AppointmentEndpoints {

    private static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");

    private AppointmentEndpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the shop's projects, paged, and its trial projects (those with a trial price)
        server.get("/s3connect/project/chain/{custId}/comp/{compId}/shop/list", request ->
                Endpoints.page(projects(state, request.path(1), false), request));
        server.get("/s3connect/project/chain/{custId}/comp/{compId}/trial/list", request ->
                Endpoints.page(projects(state, request.path(1), true), request));
        // the projects left on a member's cards: their treatments with the times remaining
        server.get("/s3connect/card/chain/{custId}/member/{memberId}/projectList", request -> {
            List<JSONObject> projects = new ArrayList<>();
            for (JSONObject card : state.find("members", m -> request.path(0).equals(m.getString("custId")) && request.path(1).equals(m.getString("memberId")))) {
                JSONArray treatments = card.getJSONArray("treatments");
                for (int i = 0; treatments != null && i < treatments.size(); i++) {
                    JSONObject treatment = treatments.getJSONObject(i);
                    JSONObject project = new JSONObject(true);
                    project.put("id", treatment.getString("projectId"));
                    project.put("name", treatment.getString("name"));
                    project.put("duration", treatment.getIntValue("gda21t"));
                    project.put("count", treatment.getIntValue("balance"));
                    project.put("countStatus", 1);
                    project.put("expireType", 0);
                    JSONObject expire = new JSONObject(true);
                    expire.put("endDate", treatment.getString("toDate"));
                    project.put("fixedExpire", expire);
                    projects.add(project);
                }
            }
            return projects;
        });
        // the shop's appointments of a day, grouped by their start time
        server.get("/reserve/appointment/comp/{compId}/list", request -> {
            LocalDate day = LocalDate.parse(request.query("date"));
            List<JSONObject> found = state.find("appointments", a -> request.path(0).equals(a.getString("compId")) && day(a).equals(day));
            found.sort(Comparator.comparingLong(a -> a.getLongValue("beginTime")));
            Map<String, JSONArray> byTime = new LinkedHashMap<>();
            for (JSONObject appointment : found) {
                byTime.computeIfAbsent(time(appointment.getLongValue("beginTime")), t -> new JSONArray()).add(appointment);
            }
            List<JSONObject> groups = new ArrayList<>();
            byTime.forEach((time, reserves) -> {
                JSONObject group = new JSONObject(true);
                group.put("time", time);
                group.put("reserves", reserves);
                groups.add(group);
            });
            return groups;
        });
        // the visit times of a day: the shop's opening hours in half hours
        server.get("/reserve/appointment/comp/{compId}/visitTime", request -> {
            JSONObject shop = shop(state, request.path(0));
            LocalDate day = LocalDate.parse(request.query("date"));
            List<JSONObject> times = new ArrayList<>();
            LocalTime close = LocalTime.parse(shop.getString("closeTime"));
            for (LocalTime slot = LocalTime.parse(shop.getString("openTime")); slot.isBefore(close); slot = slot.plusMinutes(30)) {
                JSONObject time = new JSONObject(true);
                time.put("datetime", day.atTime(slot).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                time.put("time", slot.format(HHMM));
                time.put("selected", false);
                times.add(time);
            }
            return times;
        });
        // the beauticians free at beginTime, after the "assign in the shop" choice (id -1), with their appointments that day
        server.get("/reserve/appointment/comp/{compId}/emp", request -> {
            long begin = Long.parseLong(request.query("beginTime"));
            List<JSONObject> emps = new ArrayList<>();
            JSONObject inShop = new JSONObject(true);
            inShop.put("id", "-1");
            inShop.put("name", "到店分配");
            inShop.put("reserves", new JSONArray());
            emps.add(inShop);
            for (JSONObject emp : state.find("employees", e -> request.path(0).equals(e.getString("compId")))) {
                String empId = emp.getString("empId");
                if (!busy(state, request.path(0), begin, a -> ids(a.getJSONArray("staffs"), "empId").contains(empId))) {
                    JSONObject info = Endpoints.pick(emp, "empId", "name", "avatar", "compId");
                    info.put("id", emp.getString("designerId"));
                    info.put("empName", emp.getString("name"));
                    info.put("reserves", state.find("appointments", a -> day(a).equals(day(begin))
                            && ids(a.getJSONArray("staffs"), "empId").contains(empId)));
                    emps.add(info);
                }
            }
            return emps;
        });
        // the shop's rooms, each bed free (status 1) unless an appointment holds it at beginTime
        server.get("/reserve/appointment/comp/{compId}/room", request -> {
            long begin = Long.parseLong(request.query("beginTime"));
            List<JSONObject> rooms = new ArrayList<>();
            for (JSONObject room : state.find("rooms", r -> request.path(0).equals(r.getString("compId")))) {
                JSONObject item = Endpoints.pick(room, "id", "name", "bedNum");
                JSONArray beds = new JSONArray();
                for (int code = 1; code <= room.getIntValue("bedNum"); code++) {
                    int bedCode = code;
                    JSONObject bed = new JSONObject(true);
                    bed.put("code", bedCode);
                    bed.put("status", busy(state, request.path(0), begin, a -> holds(a, room.getString("id"), bedCode)) ? 0 : 1);
                    beds.add(bed);
                }
                item.put("bedVos", beds);
                item.put("beds", new JSONArray());
                rooms.add(item);
            }
            return rooms;
        });
        // a new appointment, booked (status 1); the answer is its id
        server.post("/reserve/appointment/add", request -> {
            JSONObject appointment = request.json();
            appointment.put("id", state.newId("appointments", "A"));
            appointment.put("status", 1);
            state.rows("appointments").add(appointment);
            return appointment.getString("id");
        });
        // the memo of a stored appointment
        server.post("/reserve/appointment/memo", request -> {
            JSONObject body = request.json();
            JSONObject appointment = state.first("appointments", a -> a.getString("id").equals(body.getString("id")));
            if (appointment == null) {
                throw new BackendServer.ApiError(404, "预约不存在：" + body.getString("id"));
            }
            appointment.put("memo", body.getString("memo"));
            return appointment.getString("id");
        });
    }

    /** The shop's projects of the company, the trial ones (with a trial price) or all. */
    private static List<JSONObject> projects(BackendState state, String compId, boolean trial) {
        return state.find("projects", p -> compId.equals(p.getString("compId")) && (!trial || p.get("trialAmount") != null));
    }

    /** Whether an appointment of the company that passes the filter lasts over this moment. */
    private static boolean busy(BackendState state, String compId, long moment, java.util.function.Predicate<JSONObject> filter) {
        return !state.find("appointments", a -> compId.equals(a.getString("compId")) && a.getLongValue("beginTime") <= moment
                && moment < a.getLongValue("beginTime") + a.getLongValue("duration") * 60000 && filter.test(a)).isEmpty();
    }

    private static boolean holds(JSONObject appointment, String roomId, int bed) {
        JSONArray rooms = appointment.getJSONArray("rooms");
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            if (roomId.equals(room.getString("id")) && room.getJSONArray("beds") != null && room.getJSONArray("beds").contains(bed)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(JSONArray rows, String field) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            ids.add(rows.getJSONObject(i).getString(field));
        }
        return ids;
    }

    private static LocalDate day(JSONObject appointment) {
        return day(appointment.getLongValue("beginTime"));
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime().format(HHMM);
    }

    private static JSONObject shop(BackendState state, String compId) throws BackendServer.ApiError {
        JSONObject shop = state.first("shops", s -> compId.equals(s.getString("compId")));
        if (shop == null) {
            throw new BackendServer.ApiError(404, "门店不存在：" + compId);
        }
        return shop;
    }
}
