/*
 * Represents the CICS TEMPLATERR condition; every constructor fixes that response code and passes
 * any message, RESP2 value, CICS bytes and cause to the parent.
 */
package com.ibm.cics.server;

public class TemplateErrorException extends CicsResponseConditionException {

	private static final long serialVersionUID = 4833512220366866144L;

	TemplateErrorException() {
		super(CicsConditionException.RESPCODE.TEMPLATERR);
	}

	TemplateErrorException(int resp2) {
		super(CicsConditionException.RESPCODE.TEMPLATERR, resp2);
	}

	TemplateErrorException(String msg) {
		super(msg, CicsConditionException.RESPCODE.TEMPLATERR);
	}

	TemplateErrorException(String msg, int resp2) {
		super(msg, CicsConditionException.RESPCODE.TEMPLATERR, resp2);
	}
	
	/**
	 * The only public constructor, so code outside this package must supply all four values.
	 */
	public TemplateErrorException(String msg, int resp2, byte[] cicsBytes, Throwable cause) {
		super(msg, CicsConditionException.RESPCODE.TEMPLATERR, resp2, cicsBytes, cause);
	}
}
