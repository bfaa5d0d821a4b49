/*
 * Holds an id and a name as plain strings with no checks; both start null, and it is not
 * Serializable.
 */
package com.rentelor.secretary.bean;

/**
 * 设备信息，修改设备名称（modifyDeviceName）时发送：id 为设备 id。
 */
public class User {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
