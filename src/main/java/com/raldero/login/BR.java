/*
 * Data binding ids for this module, holding only the catch-all _all.
 */
package com.raldero.login;

public class BR {
  public static final int _all = 0;
}
