package com.rentelor.secretary.vo;

import java.io.Serializable;

/**
 * The room of a bill (CosmetologyConsumeBill.room). The app reads no field of it. Serializable because
 * the bill is passed as an Intent extra.
 */
public class RoomVo implements Serializable {
}
