package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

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
    }

    private static JSONObject shop(BackendState state, String custId, String compId) {
        return state.first("shops", s -> custId.equals(s.getString("custId")) && compId.equals(s.getString("compId")));
    }
}
