/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.rentelor.secretary;

public class DataBindingInfo
{
  public DataBindingInfo() {}
}
