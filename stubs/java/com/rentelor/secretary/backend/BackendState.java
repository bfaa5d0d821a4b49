package com.rentelor.secretary.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-in server's data (see {@link BackendServer}): one JSON array per collection, loaded
 * from backend/seed.json and changed by the requests that write.
 */
public class BackendState {

    private final JSONObject collections;

    BackendState(JSONObject collections) {
        this.collections = collections;
    }

    public static BackendState fromSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("/backend/seed.json")) {
            return new BackendState(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json cannot be read", e);
        }
    }

    /** The rows of a collection (an empty one when the seed has none), for reading and changing. */
    public JSONArray rows(String collection) {
        JSONArray rows = collections.getJSONArray(collection);
        if (rows == null) {
            rows = new JSONArray();
            collections.put(collection, rows);
        }
        return rows;
    }

    public List<JSONObject> find(String collection, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows(collection).size(); i++) {
            JSONObject row = rows(collection).getJSONObject(i);
            if (filter.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    public JSONObject first(String collection, Predicate<JSONObject> filter) {
        List<JSONObject> found = find(collection, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new id for a row of the collection: the prefix and the first free number from its size + 1 on. */
    public String newId(String collection, String prefix) {
        for (int n = rows(collection).size() + 1; ; n++) {
            String id = prefix + n;
            if (first(collection, row -> id.equals(row.getString("id"))) == null) {
                return id;
            }
        }
    }
}
