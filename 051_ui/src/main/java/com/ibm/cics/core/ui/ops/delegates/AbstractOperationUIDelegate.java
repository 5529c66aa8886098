/*
 * Base for operation UI delegates that forwards state changes and error, warning and info messages
 * to one optional listener. Each notify method does nothing until setListener has supplied a
 * non-null listener.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;

public abstract class AbstractOperationUIDelegate<T> implements IOperationUIDelegate<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Only one listener is held. Setting another replaces it, and setting null silences all
	 * notifications.
	 */
	protected IOperationUIDelegateListener listener;

	public void setListener(IOperationUIDelegateListener listener) {
		this.listener = listener;
	}

	protected void stateChanged() {
		if (listener != null) {
			listener.stateChanged();
		}
	}

	protected void error(String errorMessage) {
		if (listener != null) {
			listener.error(errorMessage);
		}
	}

	protected void warning(String warningMessage) {
		if (listener != null) {
			listener.warning(warningMessage);
		}
	}

	protected void info(String infoMessage) {
		if (listener != null) {
			listener.info(infoMessage);
		}
	}

}
