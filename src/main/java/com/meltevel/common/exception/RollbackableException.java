/*
 * Subtype of SysException whose constructors each hand their arguments to the matching super
 * constructor, so it logs and carries a SysMessage exactly as SysException does; ExceptionMsg
 * handles both in one branch.
 */
package com.meltevel.common.exception;

import java.io.Serializable;

public class RollbackableException extends SysException implements Serializable {

    public RollbackableException() {
    }

    public RollbackableException(String message) {
        super(message);
    }

    public RollbackableException(String message, Throwable cause) {
        super(message, cause);
    }

    public RollbackableException(SysMessage msg) {
        super(msg);
    }

    public RollbackableException(SysMessage msg, Throwable cause){
        super(msg,cause);
    }

    public RollbackableException(Throwable cause) {
        super(cause);
    }

    public RollbackableException(String code, String message, Exception e,Class bs) {
        super(code, message,e,bs);
    }

    public RollbackableException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
