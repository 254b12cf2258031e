/*
 * Declares an empty class with no fields or methods.
 */
package com.raldero.liveplayer;

public class DataBindingTriggerClass {
}
