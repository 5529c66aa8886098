package com.ibm.cics.eclipse.common.editor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Widget;

/**
 * A class that represents and error message and severity in an editor
 */
public abstract class Error implements IError {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2009, 2013 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/**
	 * The message and widgets are fixed when the error is created; control descriptions are added
	 * later by ErrorStateManager when the error is filed against a control.
	 */
	private List<Widget> widgets = new ArrayList<Widget>();
	private String message;

	private List<String> controlDescriptions = new ArrayList<String>();

	/**
	 * Create an error
	 * 
	 * @param message
	 * @param widget
	 *            the widget associated with the error message
	 */
	public Error(String message, Widget... widget) {
		super();
		this.message = message;
		if (widget != null) {
			// A null varargs array is skipped, but null entries inside the array are copied into
			// the list.
			this.widgets.addAll(Arrays.asList(widget));
		}
	}

	@Override
	public void addControlDescription(String aControlDescription) {
		controlDescriptions.add(aControlDescription);
	}

	@Override
	public void addControlDescriptions(Collection<? extends String> aControlDescriptions) {
		controlDescriptions.addAll(aControlDescriptions);
	}

	/**
	 * Create an empty error with just a message
	 * 
	 * @param aMessage
	 */
	public Error(String aMessage) {
		this.message = aMessage;
	}

	public void addWidgets(List<? extends Widget> aWidgetList) {
		widgets.addAll(aWidgetList);
	}

	@Override
	public List<Widget> getWidgets() {
		return widgets;
	}

	@Override
	public String getWidgetMessage() {
		return message;
	}

	@Override
	public String getFullMessage() {
		if (controlDescriptions == null || controlDescriptions.isEmpty()) {
			return getWidgetMessage();
		} else {
			// Only the first control description is used. For "Name:" and a widget message "is
			// required", this returns "Name: is required".
			String controlDescription = controlDescriptions.get(0);
			if (controlDescription == null)
				return getWidgetMessage();
			if (controlDescription.endsWith(":")) { //$NON-NLS-1$
				// Elide trailing colon
				controlDescription = controlDescription.substring(0, controlDescription.length() - 1);
			}
			return MessageFormat.format("{0}: {1}", controlDescription, getWidgetMessage()); //$NON-NLS-1$
		}
	}

	@Override
	public String toString() {
		return getClass().getName() + ":" + getWidgetMessage(); //$NON-NLS-1$
	}


	@Override
	public boolean isMoreSevereThan(IError other) {
		// compareTo is negative when this error has the higher severity number, so "more severe"
		// means the greater severity value.
		if (compareTo(other) < 0)
			return true;
		return false;
	}

	@Override
	public int compareTo(IError aError2) {
		// A null error sorts after any error, so any error counts as more severe than null.
		if (aError2 == null)
			return -1;
		// Severities are small (1 to 3), so the subtraction cannot overflow.
		return aError2.getSeverity() - getSeverity(); //Higher number = more severe
	}
}
