package com.rentelor.secretary.bean;

/**
 * One customer service plan entry of the plan statistics (PlanTo). No field is read by the app.
 */
public class CustomerService {
}
