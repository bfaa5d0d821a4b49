// Stand-in for the qihoo LogCollector's HttpParameters (served by no registry), written from the
// app's calls: the extra form fields an upload would carry, kept in order.
package com.qihoo.linker.logcollector.upload;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParameters {

    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpParameters() {
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
