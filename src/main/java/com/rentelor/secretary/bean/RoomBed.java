package com.rentelor.secretary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 房间内的一个床位（Room.bedVos 的元素）。
 */
public class RoomBed implements Parcelable, Serializable {
    private Integer code;//床位编号
    private int status;//1 空闲
    private boolean selected;//界面上是否选中（客户端标记）
    /**
     * The room this bed belongs to; set by the room picker and by Room when unparcelled. It is a
     * client-side link: transient, so it is left out of the parcel, of Java serialization and of
     * the JSON (fastjson and Gson skip transient fields), which avoids the Room-RoomBed cycle.
     */
    private transient Room room;

    public RoomBed() {
    }

    protected RoomBed(Parcel in) {
        code = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<RoomBed> CREATOR = new Creator<RoomBed>() {
        @Override
        public RoomBed createFromParcel(Parcel in) {
            return new RoomBed(in);
        }

        @Override
        public RoomBed[] newArray(int size) {
            return new RoomBed[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeInt(status);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }
}
