/*
 * Supplies an operation UI that asks nothing of the user. createControls fills the parent with one
 * wrapping confirmation label, and its text uses the operation name taken from the execution
 * delegate. isComplete returns true, so the operation can run as soon as the user confirms.
 * Listener events are dropped because nothing here can change state.
 */
package com.ibm.cics.core.ui.ops;

import com.ibm.cics.core.ui.editors.Messages;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A default UI component which provides a label
 */
public class DefaultOperationUIDelegate<T> implements IOperationUIDelegate<T> {
	private final IOperationExecutionDelegate<? super T> executionDelegate;
	private final ILabelProvider labelProvider;

	/**
	 * @param executionDelegate
	 *            the execution delegate
	 * @param labelProvider
	 *            a label provider for the delegate
	 */
	public DefaultOperationUIDelegate(IOperationExecutionDelegate<? super T> executionDelegate, ILabelProvider labelProvider) {
		this.executionDelegate = executionDelegate;
		this.labelProvider = labelProvider;
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	@Override
	public void createControls(Composite parent) {
		// FillLayout lets the single label take the whole parent area, so the wrapped confirmation
		// text uses the full width.
		parent.setLayout(new FillLayout());

		Label summaryLabel = new Label(parent, SWT.WRAP);
		summaryLabel.setText(Messages.getString("DefaultOperationUIDelegate.confirm", getOperationName())); //$NON-NLS-1$
	}

	@Override
	public IOperationExecutionDelegate<? super T> getExecutionDelegate() {
		return executionDelegate;
	}

	@Override
	public boolean isComplete() {
		return true;
	}

	@Override
	public String getOperationName() {
		// The name comes from the execution delegate, so the confirmation label and the executed
		// operation cannot disagree.
		return executionDelegate.getOperationName();
	}

	@Override
	public void setListener(IOperationUIDelegateListener listener) {
		// safe to ignore listener
	}
}
