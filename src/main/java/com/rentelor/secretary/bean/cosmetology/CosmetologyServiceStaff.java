/*
 * Sales staff record that adds a ServiceStaffTypeVo type and inherits every achievement and
 * commission field.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.vo.ServiceStaffTypeVo;

public class CosmetologyServiceStaff extends CosmetologySaleStaff{
	private ServiceStaffTypeVo type;

	public ServiceStaffTypeVo getType() {
		return type;
	}

	public void setType(ServiceStaffTypeVo type) {
		this.type = type;
	}
	
}
