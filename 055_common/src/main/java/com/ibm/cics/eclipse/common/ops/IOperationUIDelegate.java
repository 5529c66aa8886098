package com.ibm.cics.eclipse.common.ops;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * In charge of the UI for a single operation.
 * <p>
 * This could be used to display a summary of the action being taken or something more involved like picking a bundle name.
 * <p>
 * It is used as part of a driver such as a Wizard.
 * 
 */
public interface IOperationUIDelegate<T> {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * @param parent composite that the UI should be created in
	 */
	void createControls(Composite parent);

	/**
	 * @return the delegate that can use the information the user provides on this
	 * operation delegate in order to actually perform the operation
	 */
	IOperationExecutionDelegate<? super T> getExecutionDelegate();

	/**
	 * @return true if the UI has received enough information from the user to enable the next action
	 */
	boolean isComplete();
	
	/**
	 * @return a user-visible name for this operation
	 */
	String getOperationName();
	
	/**
	 * @param listener that wants to be notified about state changes on the UI delegate
	 */
	void setListener(IOperationUIDelegateListener listener);

	/**
	 * <p>Allows ListenerList listener implementations to be packaged with the delegate interface.</p>
	 * <p>The listener is to be notified about state changes and can react to them by enabling or disabling buttons on the UI.</p>
	 */
	public interface IOperationUIDelegateListener {
		
		/**
		 * Notify the listener that the state of the UI delegate has changed.
		 */
		void stateChanged();
		
		/**
		 * Notify the listener that the UI has an error
		 * @param message
		 */
		void error(String message);

		/**
		 * Notify the listener that the UI has a warning
		 * @param message
		 */
		void warning(String message);
		
		/**
		 * Notify the listener that the UI has some information
		 * @param message
		 */
		void info(String message);
	}
	
	/**
	 * @return a label provider that can provide the name and icon for this operation
	 */
	ILabelProvider getLabelProvider();

}
