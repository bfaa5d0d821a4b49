package com.rentelor.secretary.vo;

import java.io.Serializable;

/**
 * The service type of a service staff member (CosmetologyServiceStaff.type). The app reads no field of
 * it. Serializable because the staff travel inside CosmetologyConsumeBill.
 */
public class ServiceStaffTypeVo implements Serializable {
}
