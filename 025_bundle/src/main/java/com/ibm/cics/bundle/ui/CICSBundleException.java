package com.ibm.cics.bundle.ui;

/**
 * The bundle UI's name for the bundle core's exception: a bundle project's manifest or parts could
 * not be read, parsed or written; wraps the cause.
 */
public class CICSBundleException extends com.ibm.cics.bundle.core.CICSBundleException {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the cause is kept. Exception(Throwable) takes cause.toString() as the message when the
	 * cause is not null.
	 */
	public CICSBundleException(Throwable cause) {
		super(cause);
	}
}
