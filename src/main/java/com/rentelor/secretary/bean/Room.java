/*
 * Room with its beds, which can travel both as a Parcelable and as a Serializable. writeToParcel
 * writes id, name, bedNum, the bed list, a presence byte and then the chosen bed numbers. The
 * Parcel constructor reads them back in exactly that order, so the two methods must change
 * together. A null beds list is written as byte 0 and comes back null rather than empty.
 */
package com.rentelor.secretary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约可选的房间及其床位。The room picker returns the chosen rooms as a Parcelable list; an
 * appointment (AppointReserve, passed as a Serializable extra) also holds them.
 */
public class Room implements Parcelable, Serializable {
    private String id;
    private String name;//房间名称
    private int bedNum;//床位数
    private List<RoomBed> bedVos;//床位
    private List<Integer> beds;//已选床位编号

    public Room() {
    }

    protected Room(Parcel in) {
        id = in.readString();
        name = in.readString();
        bedNum = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a null bedVos
        // comes back as null.
        bedVos = in.createTypedArrayList(RoomBed.CREATOR);
        // The flag byte tells whether beds was null; without it, a null list could not be told
        // apart from an empty one.
        if (in.readByte() != 0) {
            beds = new ArrayList<>();
            in.readList(beds, Integer.class.getClassLoader());
        }
        // RoomBed does not parcel its room, so the back-reference is set again here.
        if (bedVos != null) {
            for (RoomBed bed : bedVos) {
                bed.setRoom(this);
            }
        }
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array filled with nulls.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(bedNum);
        dest.writeTypedList(bedVos);
        dest.writeByte((byte) (beds != null ? 1 : 0));
        if (beds != null) {
            dest.writeList(beds);
        }
    }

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

    public int getBedNum() {
        return bedNum;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    public List<RoomBed> getBedVos() {
        return bedVos;
    }

    public void setBedVos(List<RoomBed> bedVos) {
        this.bedVos = bedVos;
    }

    public List<Integer> getBeds() {
        return beds;
    }

    public void setBeds(List<Integer> beds) {
        this.beds = beds;
    }
}
