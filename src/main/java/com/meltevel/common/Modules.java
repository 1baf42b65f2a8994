/*
 * Holds MODULE_SELF, a non-final static int set to 1 that any class can reassign.
 */
package com.meltevel.common;

public class Modules {
    public static int MODULE_SELF = 1;
}
