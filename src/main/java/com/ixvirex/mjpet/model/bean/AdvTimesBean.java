/*
 * Two public mutable fields, a times count and a long stamp, both starting at zero.
 */
package com.ixvirex.mjpet.model.bean;

public class AdvTimesBean {

  public int times = 0;
  public long stamp = 0;
}
