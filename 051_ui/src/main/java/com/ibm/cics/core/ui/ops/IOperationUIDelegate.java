package com.ibm.cics.core.ui.ops;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * A UI delegate, which collects information from the user
 */
public interface IOperationUIDelegate<T> {
	/**
	 * A listener for operation UI delegate events
	 */
	interface IOperationUIDelegateListener {

		/**
		 * Notify the listener that state has changed and it should check the
		 * completeness of this UI delegate.
		 */
		void stateChanged();

		/**
		 * Notification of an error.
		 * 
		 * @param errorMessage
		 *            the error message
		 */
		void error(String errorMessage);

		/**
		 * Notification of a warning.
		 * 
		 * @param warningMessage
		 *            the warning message
		 */
		void warning(String warningMessage);

		/**
		 * Notification of some information.
		 * 
		 * @param infoMessage
		 *            the information message
		 */
		void info(String infoMessage);

	}

	/**
	 * Creates the controls
	 * 
	 * @param parent
	 */
	void createControls(Composite parent);

	/**
	 * @return the execution delegate which should be used with the UI collected
	 *         from this {@link IOperationUIDelegate}
	 */
	IOperationExecutionDelegate<? super T> getExecutionDelegate();

	/**
	 * @return true if sufficient information has been collected to execute the
	 *         operation
	 */
	boolean isComplete();

	/**
	 * @return the operation name
	 */
	String getOperationName();

	/**
	 * Sets a listener for changes to state in this UI delegate.
	 * 
	 * @param listener
	 *            the listener
	 */
	void setListener(IOperationUIDelegateListener listener);

	/**
	 * @return a label provider for objects of type T
	 */
	ILabelProvider getLabelProvider();

}
