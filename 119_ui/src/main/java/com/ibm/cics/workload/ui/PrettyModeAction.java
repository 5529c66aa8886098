/*
 * Check-box action that flips a boolean held in an observable value. The checked state is read
 * from the observable once, at construction, and each run stores the inverse of the observable's
 * current value.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.action.Action;

class PrettyModeAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final IObservableValue prettyMode;

	public PrettyModeAction(final String tooltip, IObservableValue prettyMode) {
		super(tooltip, AS_CHECK_BOX);
		this.prettyMode = prettyMode;
		setText(tooltip);
		setImageDescriptor(WorkloadUIPlugin.IMGD_TOGGLE_SIMPLE);
		// Unboxing the value means the observable must already hold a non-null Boolean when the
		// action is built, and again on every run.
		setChecked((Boolean) prettyMode.getValue());
	}

	@Override
	public void run() {
		boolean prettyModeValue = (Boolean) prettyMode.getValue();
		prettyMode.setValue(!prettyModeValue);
	}
}
