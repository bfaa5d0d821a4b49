package cn.cyrelio.tool.utils;

import com.alibaba.fastjson.JSON;

/**
 * Json解析转化类
 * Json 工具类，目前提供对象转Json 和 Json转对象功能
 */
public class JsonUtil {

    /**
     * json转对象
     *
     * @param jsonString json字符
     * @param cla        指定的类
     */
    public static <T> T parseObject(String jsonString, Class<T> cla) {
        // fastjson parses the text into an instance of cla. Parse exceptions are not caught here.
        return JSON.parseObject(jsonString, cla);
    }

    /**
     * 对象转json
     *
     * @param vo 对象
     */
    public static String toString(Object vo) {
        // Serializes with fastjson's default features.
        return JSON.toJSONString(vo);
    }
}
