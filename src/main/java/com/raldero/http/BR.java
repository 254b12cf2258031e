/*
 * Holds one int constant, _all, with the value zero.
 */
package com.raldero.http;

public class BR {
  public static final int _all = 0;
}
