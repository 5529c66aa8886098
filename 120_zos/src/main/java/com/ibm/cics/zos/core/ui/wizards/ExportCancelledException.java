package com.ibm.cics.zos.core.ui.wizards;

/**
 * Ends an upload to z/OS early when the user cancels it.
 */
public class ExportCancelledException extends RuntimeException {

	/**
	 * Unchecked, so it passes through methods that declare no exceptions.
	 */
	private static final long serialVersionUID = 1L;
}
