package com.rentelor.secretary;

/**
 * Binding variable ids; convertBrIdToString maps each back to its name.
 */
public class BR {
  public static final int _all = 0;
  
  public static final int bean = 1;
  
  public static final int card = 2;
}
