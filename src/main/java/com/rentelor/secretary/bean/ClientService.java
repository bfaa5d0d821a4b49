package com.rentelor.secretary.bean;

import java.util.Date;

/**
 * Service validity of this client.
 */
public class ClientService {
    private Date registrationDate;
    /** The service is paid up to this date. */
    private Date rentEndDate;

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Date getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(Date rentEndDate) {
        this.rentEndDate = rentEndDate;
    }
}
