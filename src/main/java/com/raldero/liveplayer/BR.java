/*
 * Defines binding id zero, which the mapper below names _all.
 */
package com.raldero.liveplayer;

public class BR {
  public static final int _all = 0;
}
