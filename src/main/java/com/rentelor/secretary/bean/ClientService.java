package com.rentelor.secretary.bean;

import java.util.Date;

/**
 * Service validity of this client.
 */
public class ClientService {
    private Date registrationDate;

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }
}
