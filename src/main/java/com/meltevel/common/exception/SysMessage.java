/*
 * Immutable pair of error code and message, set only by the constructor. It is Serializable with a
 * fixed version id.
 */
package com.meltevel.common.exception;

import java.io.Serializable;

/**
 * 异常信息：错误代码和错误描述
 */
public class SysMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;

	private String message;

	public SysMessage(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
