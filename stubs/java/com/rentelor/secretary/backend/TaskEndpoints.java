package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's customer-service tasks (see {@link BackendServer}): one row a task of a
 * member for an employee on a day (taskdate yyyyMMdd) of a type (itemtype 21 to 29), open
 * (taskstatus 0) until its result is saved.
 */
final class TaskEndpoints {

    private TaskEndpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the day's tasks of the employee (all employees when empId is empty), by member
        server.get("/s3connect/plan/v2/comp/{compId}/task/query/by/member", request ->
                byMember(state, tasks(state, request, t -> true)));
        // the task types of the day
        server.get("/s3connect/plan/v2/comp/{compId}/task/query/by/type", request -> {
            Map<Integer, JSONObject> types = new LinkedHashMap<>();
            for (JSONObject task : tasks(state, request, t -> true)) {
                types.computeIfAbsent(task.getIntValue("itemtype"), type -> {
                    JSONObject item = new JSONObject(true);
                    item.put("typeId", type);
                    item.put("typeName", task.getString("itemTypeName"));
                    return item;
                });
            }
            return new ArrayList<>(types.values());
        });
        // the members with tasks of one type that day, with those tasks
        server.get("/s3connect/plan/v2/comp/{compId}/task/query/detail/by/type", request -> {
            int type = Integer.parseInt(request.query("typeId"));
            return byMember(state, tasks(state, request, t -> t.getIntValue("itemtype") == type));
        });
        // tasks done (MultiTaskSave: ids, remark, communicationStatus, memberLabelInfo), their member's labels kept
        server.post("/s3connect/plan/v2/comp/{compId}/task/save/multi", request -> {
            JSONObject save = request.json();
            List<JSONObject> done = saved(state, save);
            for (JSONObject task : done) {
                task.put("taskstatus", 1);
                task.put("returnNote", save.getString("remark"));
                task.put("customerStatus", save.getIntValue("communicationStatus"));
                task.put("operationId", save.getString("operationId"));
            }
            JSONObject labels = save.getJSONObject("memberLabelInfo");
            JSONObject card = state.first("members", m -> m.getString("memberId").equals(done.get(0).getString("memberid")));
            if (labels != null && labels.getJSONArray("labels") != null && card != null) {
                card.put("labels", labels.getJSONArray("labels"));
            }
            return String.valueOf(done.size());
        });
        // the call recording of tasks (ids, recordDuration, recordUrl)
        server.post("/s3connect/plan/task/save/record/multi", request -> {
            JSONObject save = request.json();
            List<JSONObject> recorded = saved(state, save);
            for (JSONObject task : recorded) {
                task.put("recordDuration", save.getLong("recordDuration"));
                task.put("recordUrl", save.getString("recordUrl"));
            }
            return String.valueOf(recorded.size());
        });
    }

    /** The company's tasks of the queryDate, of empId when given, that pass the filter. */
    private static List<JSONObject> tasks(BackendState state, BackendServer.Request request, Predicate<JSONObject> filter) {
        return state.find("tasks", t -> request.path(0).equals(t.getString("compid")) && request.query("queryDate").equals(t.getString("taskdate"))
                && Endpoints.given(request.query("empId"), t, "empId") && filter.test(t));
    }

    /** The tasks that the ids of the body name; none is an error. */
    private static List<JSONObject> saved(BackendState state, JSONObject save) throws BackendServer.ApiError {
        JSONArray ids = save.getJSONArray("ids");
        List<String> wanted = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            wanted.add(ids.getString(i));
        }
        List<JSONObject> tasks = state.find("tasks", t -> wanted.contains(t.getString("id")));
        if (tasks.isEmpty()) {
            throw new BackendServer.ApiError(400, "没有任务id");
        }
        return tasks;
    }

    /** Tasks grouped by member (CustomerServiceModel: the member, their card type and staff_tasks). */
    private static List<JSONObject> byMember(BackendState state, List<JSONObject> tasks) {
        Map<String, JSONObject> members = new LinkedHashMap<>();
        for (JSONObject task : tasks) {
            JSONObject model = members.computeIfAbsent(task.getString("memberid"), id -> {
                JSONObject card = state.first("members", m -> m.getString("cardNo").equals(task.getString("cardid")));
                JSONObject item = new JSONObject(true);
                item.put("memberId", id);
                item.put("memberName", task.getString("memname"));
                item.put("cardId", task.getString("cardid"));
                item.put("cardTypeName", card == null ? null : card.getString("typeName"));
                item.put("mobile", task.getString("mobile"));
                item.put("staff_tasks", new JSONArray());
                return item;
            });
            model.getJSONArray("staff_tasks").add(task);
        }
        return new ArrayList<>(members.values());
    }
}
