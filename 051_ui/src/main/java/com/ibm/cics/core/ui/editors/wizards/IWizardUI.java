package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.swt.widgets.Control;

/**
 * Interface to be implemented by composites that are used in creation wizard
 * pages.
 */
public interface IWizardUI {
	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Trigger validation to occur.
	 */
	public void validate();

	/**
	 * Clear the error messages from all controls in this wizard component
	 */
	public void clearErrorsAndWarnings();

	/**
	 * Flag mandatory fields as ready (for when we first open up the editor )
	 */
	public void setMandatoryFieldsReady();

	/**
	 * @return <code>true</code> if fields have been marked as ready (for when
	 *         we open up the dialog)
	 */
	public abstract boolean isMandatoryFieldsReady();

	/**
	 * Return the Control contained within this UI that is associated with the
	 * specified CICS attribute if it exists. Otherwise return <code>null</code>
	 * . This is used to find out which parts of the page should be highlighted
	 * to show the user where problems exist.
	 * 
	 * @param attribute
	 *            the CICSAttribute
	 * @return the control if it exists
	 */
	public Control getControl(ICICSAttribute<?> attribute);

	/**
	 * Show an error on the indicated control
	 * 
	 * @param c
	 *            the control to decorate with an error
	 * @param errorMessage
	 *            a description of what is wrong with the control
	 */
	public void setCreationError(final Control c, String errorMessage);

	/**
	 * Clear any existing errors that were caused by a failed creation attempt
	 */
	public void clearCreationErrors();

}
