/*
 * Gson TypeToken subclass whose getType yields the full BaseResponse<List<Appointment>> type,
 * which erasure would otherwise hide, for parsing the list response.
 */
package com.rentelor.secretary.fragment;

import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.bean.Appointment;
import com.rentelor.secretary.bean.BaseResponse;

import java.util.List;

class AppointmentListTypeToken extends TypeToken<BaseResponse<List<Appointment>>> {

    AppointmentListTypeToken(AppointmentListQueryListener o) {
        listener = o;
    }

    final AppointmentListQueryListener listener;
}
