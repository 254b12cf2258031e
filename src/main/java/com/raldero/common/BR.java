/*
 * Holds binding-variable ids for this module; only id 0, named _all, exists.
 */
package com.raldero.common;

public class BR {
  public static final int _all = 0;
}
