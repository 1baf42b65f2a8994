/*
 * Declares two native calls, a buffered read and a serial-number fetch. They are backed by the
 * eHRCardAPI library, which is loaded once when the class initialises.
 */
package com.meltevel.sys.ePass;

public class ePassAPI {
    public native void Read(int offset, byte[] buf, int len, int[] error);

    public native void GetSN(long[] cardno);

    static {
        System.loadLibrary("eHRCardAPI");
    }
}
