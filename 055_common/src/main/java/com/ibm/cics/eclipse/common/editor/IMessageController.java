package com.ibm.cics.eclipse.common.editor;

import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;

/**
 * An interface implemented by classes that can receive messages based on errors within a page. They can display them
 * somehow, for example in a message panel on the page, or in a status bar.
 */
public interface IMessageController {

	@SuppressWarnings("unused")
	String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2009, 2012 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * Record an error within the message controller
	 * 
	 * @param error
	 *            the error to record
	 */
	public void recordError(IError error);

	/**
	 * Record a severe error within the message controller. Replace the bottom message area with a page level error.
	 * Ensure that further focus events for that control (as a result of trying to scroll to change visible state) do not
	 * change message level. The error location should return the field itself and the "control description" of the
	 * field
	 * 
	 * @param aField
	 *            The field that has a severe error
	 * @param errorMessage
	 *            The error message
	 */
	public void recordSevereError(Control aField, String errorMessage);

	/**
	 * Record a severe error within the message controller. Replace the bottom message area with a page level error.
	 * Ensure that further focus events for that control (as a result of trying to scroll to change visible state) do not
	 * change message level. The error location should return the field itself.
	 * 
	 * @param aTableItem
	 *            A table item that has a severe error
	 * @param errorMessage
	 *            The error message
	 */
	public void recordSevereError(TableItem aTableItem, String errorMessage);

	/**
	 * Clear a severe error within the message controller. Replace the bottom message area with the most severe error
	 * recorded, ie in this case, the error message on the field.
	 * 
	 * @param aField
	 *            field that caused the error
	 */
	public void clearSevereError(Control aField);

	/**
	 * Clear a severe error within the message controller. Replace the bottom message area with the most severe error
	 * recorded, ie in this case, the error message on the field.
	 * 
	 * @param item
	 *            table item that caused the error
	 */
	public void clearSevereError(TableItem item);

	/**
	 * Clear an error. If the error message is set as the severe error, remove the bottom message area
	 * 
	 * @param error
	 *            error to clear
	 */
	public void clearError(IError error);

	/**
	 * Record a severe error within the message controller that is displayed on multiple fields. Replace the bottom
	 * message area with a page level error. Ensure that further focus events for that control (as a result of trying to
	 * scroll to change visible state) do not change message level. The error location should return the field itself and
	 * the "control description" of the field.
	 * 
	 * @param someFields
	 *            The fields that have a severe error
	 * @param errorMessage
	 *            The error message
	 */
	public void recordSevereErrors(List<Control> someFields, String errorMessage);

	/**
	 * @return true if the message controller has any errors
	 */
	public boolean hasErrors();

	/**
	 * @param severity
	 * @return true if the message controller has any errors of at least the specified severity
	 */
	public boolean hasErrors(int severity);

	/**
	 * Set a status message for the editor.
	 * 
	 * @param message
	 *            the message
	 */
	public void setStatusMessage(String message);

}
