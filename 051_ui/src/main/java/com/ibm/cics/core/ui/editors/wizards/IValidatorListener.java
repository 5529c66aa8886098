package com.ibm.cics.core.ui.editors.wizards;

import java.util.EventListener;

import org.eclipse.swt.widgets.Widget;

/**
 * Interface to indicate that changes on a wizard ui have occurred that require
 * another wizard ui to be revalidated. It also provides hooks for setting
 * messages and errors on the message bar.
 */
public interface IValidatorListener extends EventListener {

	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Tells the listener to validate itself, so that the affected control can
	 * be decorated (for example).
	 * 
	 * @param affectedWidget
	 *            the widget affected by this change
	 */
	public abstract void validate(Widget affectedWidget);

	/**
	 * Display the indicated error message on the WizardPage.
	 * 
	 * @param error
	 *            a message describing the error
	 */
	public void setErrorMessage(String error);

	/**
	 * Display the indicated warning message on the WizardPage.
	 * 
	 * @param warning
	 *            a message describing the warning
	 */
	public void setWarningMessage(String warning);
	
	
	/**
	 * Add the indicated page message to the listeners list of page messages.
	 * This allows for multiple messages to be added to the page.The purpose of this is to inform the user
	 * of information that may not require the page be rejected. 
	 * 
	 * @param message
	 *            a message describing the message
	 */
	public void addWizardPageMessage(String message);
}
