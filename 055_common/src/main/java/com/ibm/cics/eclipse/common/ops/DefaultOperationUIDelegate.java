package com.ibm.cics.eclipse.common.ops;

import com.ibm.cics.eclipse.common.Messages;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Default implementation for operations that provide a summary of why a particular action is going to happen.
 * <p>
 * The operation must be confirmed but no configuration is required.
 * 
 */
public class DefaultOperationUIDelegate<T> implements IOperationUIDelegate<T> {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final IOperationExecutionDelegate<? super T> executionDelegate;
	private final ILabelProvider labelProvider;

	public DefaultOperationUIDelegate(IOperationExecutionDelegate<? super T> executionDelegate, ILabelProvider labelProvider) {
		this.executionDelegate = executionDelegate;
		this.labelProvider = labelProvider;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void createControls(Composite parent) {
		parent.setLayout(new FillLayout());
		Label summaryLabel = new Label(parent, SWT.WRAP);
		// The confirmation text is built from the execution delegate's operation name, so it stays
		// fixed for the life of this object.
		summaryLabel.setText(Messages.getString("DefaultOperationUIDelegate.confirm", getOperationName())); //$NON-NLS-1$
	}

	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		return executionDelegate;
	}

	public boolean isComplete() {
		// this is never going to change during the life of this object so no need for a listener
		return true;
	}

	public String getOperationName() {
		return executionDelegate.getOperationName();
	}

	/**
	 * The listener is dropped, since completeness and size never change.
	 */
	public void setListener(IOperationUIDelegateListener listener) {
		// this never changes and its size never needs adjusting
	}
}
