/*
 * Assigns fixed int ids 0 to 10 to binding variable names; InnerBrLookup in DataBinderMapperImpl
 * maps the same numbers back to these names as strings.
 */
package com.rentelor.secretary;

public class BR {
  public static final int _all = 0;
  
  public static final int bean = 1;
  
  public static final int card = 2;
  
  public static final int addProject = 3;
  
  public static final int appointProject = 4;
  
  public static final int appointmentDate = 5;
  
  public static final int customerVisit = 6;
  
  public static final int room = 7;
  
  public static final int empCount = 8;
  
  public static final int empInfo = 9;
  
  public static final int roomBed = 10;
}
