package com.ibm.cics.zos.ui;

import com.ibm.cics.zos.model.PayloadException;

import org.eclipse.osgi.util.NLS;

/**
 * Shows a payload error of a z/OS request in a tree: its label is the message kept for the payload type.
 */
public class PayloadExceptionTranslator {

	private final PayloadException exception;

	public PayloadExceptionTranslator(PayloadException exception) {
		this.exception = exception;
	}

	public String getLabel() {
		String type = exception.getCause() != null ? exception.getCause().getMessage() : exception.getMessage();
		try {
			// The type must name a static String field of ZOSCoreUIMessages; a null, unknown or
			// non-String one falls to the catch.
			String text = (String) ZOSCoreUIMessages.class.getField(type).get(null);
			// A field holding null shows the type name itself.
			return text != null ? text : type;
		} catch (ReflectiveOperationException | RuntimeException e) {
			return NLS.bind("{0}", exception.getMessage()); //$NON-NLS-1$
		}
	}
}
