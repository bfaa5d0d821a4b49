package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The stand-in server's device settings (see {@link BackendServer}): the device's name, the
 * consume-session settings of a shop (type "1" the automatic marketing SMS, "2" the quick-input
 * phrases), the shop's SMS account, the client's validity and the goods it renews with.
 */
final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register(BackendServer server, BackendState state) {
        // the device's new name (User body: id = device id, name); the answer is the device
        server.post("/user/equipment/updateName", request -> {
            JSONObject user = request.json();
            JSONObject device = state.first("devices", d -> d.getString("deviceId").equals(user.getString("id")));
            if (device == null) {
                throw new BackendServer.ApiError(404, "设备未注册：" + user.getString("id"));
            }
            device.put("name", user.getString("name"));
            return device;
        });
        // the shop's settings, of one type when type is given
        server.get("/reserve/consume/set/list", request -> state.find("consumeSets", s -> Endpoints.given(request.query("custId"), s, "custId")
                && Endpoints.given(request.query("compId"), s, "compId") && Endpoints.given(request.query("type"), s, "type")));
        // one setting or a list of them stored (a new one gets an id); the answer has the body's form
        server.post("/reserve/consume/set/save", request -> {
            Object body = JSON.parse(request.body);
            if (body instanceof JSONArray) {
                JSONArray saved = new JSONArray();
                for (int i = 0; i < ((JSONArray) body).size(); i++) {
                    saved.add(save(state, ((JSONArray) body).getJSONObject(i)));
                }
                return saved;
            }
            return save(state, request.json());
        });
        // the SMS account of the shop: its balance (an error while there is none), its info (empty without one), opening it
        server.get("/message/marketingSms/chain/{custId}/comp/{compId}/shop/-1/getBalance", request -> {
            JSONObject account = account(state, request.path(1));
            if (account == null) {
                throw new BackendServer.ApiError(404, "未开通短信账户");
            }
            return account.getIntValue("balance");
        });
        server.get("/message/marketingSms/chain/{custId}/comp/{compId}/shop/-1/smsInfo", request -> {
            JSONObject account = account(state, request.path(1));
            return account == null ? new JSONObject() : account;
        });
        server.post("/message/marketingSms/chain/{custId}/comp/{compId}/requestAccount", request -> {
            JSONObject account = account(state, request.path(1));
            if (account == null) {
                account = new JSONObject(true);
                account.put("id", state.newId("smsAccounts", "SMS"));
                account.put("custId", request.path(0));
                account.put("compId", request.path(1));
                account.put("balance", 0);
                state.rows("smsAccounts").add(account);
            }
            return account.getString("id");
        });
        // the client's registration date and the date its service is paid up to (ClientService), and
        // the goods sold to renew it
        server.get("/message/client/chain/{custId}/comp/{compId}/validity", request -> {
            JSONObject shop = state.first("shops", s -> s.getString("compId").equals(request.path(1)));
            if (shop == null) {
                throw new BackendServer.ApiError(404, "门店不存在：" + request.path(1));
            }
            JSONObject client = new JSONObject(true);
            client.put("registrationDate", shop.get("registrationDate"));
            client.put("rentEndDate", shop.get("rentEndDate"));
            return client;
        });
        server.get("/order/goods/{goodsId}/get", request -> {
            JSONObject goods = state.first("goods", g -> g.getString("id").equals(request.path(0)));
            if (goods == null) {
                throw new BackendServer.ApiError(404, "商品不存在：" + request.path(0));
            }
            return goods;
        });
    }

    // the app's settings carry no id: a shop has one type "1" setting, which a save replaces
    private static JSONObject save(BackendState state, JSONObject set) {
        JSONObject stored = !"1".equals(set.getString("type")) ? null : state.first("consumeSets", s -> "1".equals(s.getString("type"))
                && s.getString("custId").equals(set.getString("custId")) && s.getString("compId").equals(set.getString("compId")));
        if (stored == null) {
            stored = new JSONObject(true);
            stored.put("id", state.newId("consumeSets", "SET"));
            state.rows("consumeSets").add(stored);
        }
        for (String field : set.keySet()) {
            if (!"id".equals(field) && !"newFlag".equals(field) && !"canEdit".equals(field)) {
                stored.put(field, set.get(field));
            }
        }
        return stored;
    }

    private static JSONObject account(BackendState state, String compId) {
        return state.first("smsAccounts", a -> compId.equals(a.getString("compId")));
    }
}
