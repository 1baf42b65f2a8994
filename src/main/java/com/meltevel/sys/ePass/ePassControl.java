/*
 * Holds two process-wide mutable static values, starting at false and 0.
 */
package com.meltevel.sys.ePass;

public class ePassControl {
    public static boolean havePass = false;
    public static int personSum = 0;
}
