/*
 * Wraps the AccountInfo list of one card; the list is never created here, so it stays null until
 * set.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The accounts of one member card.
 */
public class CardAccount implements Serializable {
    private List<AccountInfo> accounts;

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountInfo> accounts) {
        this.accounts = accounts;
    }
}
