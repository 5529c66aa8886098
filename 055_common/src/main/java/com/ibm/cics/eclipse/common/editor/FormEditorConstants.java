package com.ibm.cics.eclipse.common.editor;

/**
 * A set of constants used throughout the form editor and page classes.
 */
public interface FormEditorConstants {

	static String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2009, 2012 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/** Data key for associated label to hold the overall label for a group of radio buttons */
	static String ASSOCIATED_LABEL = "ASSOCIATED_LABEL"; //$NON-NLS-1$

	/** Data key for the associated text button for a browsable text field */
	static String ASSOCIATED_TEXT = "ASSOCIATED_TEXT"; //$NON-NLS-1$

	/** Data key for the translation of a widget's control description key into a message for an error */
	static String ERROR_NAME = "ERROR_NAME"; //$NON-NLS-1$

	/**
	 * Data key for a control that notifies the client when a state change occurs (for radio buttons)
	 */
	static String RADIO_GROUP_KEY = "RADIO_BUTTON_KEY"; //$NON-NLS-1$

	/** Data key for a composite (or text field) that logically has a different tree parent to its widget parent */
	static String LOGICAL_PARENT = "LOGICAL_PARENT"; //$NON-NLS-1$

	/** An empty string */
	static String EMPTY_STRING = ""; //$NON-NLS-1$

	/** A space */
	static String STRING_1_CHAR = " "; //$NON-NLS-1$

	/** Constant for use in other contexts to signify the editor's editorPage. */
	@SuppressWarnings("unused")
	static String EDITOR_PAGE = "EDITOR_PAGE"; //$NON-NLS-1$

	/**
	 * Page number. An editor may implement this as an interface to get page numbers
	 */
	static String PAGE_NUMBER = "PAGE_NUMBER"; //$NON-NLS-1$

	/**
	 * A widget data key for a {@link ControlDecoration} representing an error due to server validation.
	 */
	static String SERVER_ERROR_DECORATION = "SERVER_ERROR_DECORATION"; //$NON-NLS-1$

	/**
	 * A simple error, whose message is contained within the DESCRIPTOR attribute
	 * 
	 * @see #DESCRIPTOR
	 */
	static String ERROR = "ERROR"; //$NON-NLS-1$

	/**
	 * A message descriptor for an error, combining a NLS message and inserts
	 * 
	 * @see MessageDescriptor
	 */
	static String DESCRIPTOR = "DESCRIPTOR"; //$NON-NLS-1$

	/** The key to the browse button's label description */
	static String BTN_BROWSE_LABEL = "Browse.button.label"; //$NON-NLS-1$

	/** Widget data id for an associated accessible listener */
	static String ACCESSIBLE_LISTENER = "ACCESSIBLE_LISTENER"; //$NON-NLS-1$

	/** Widget data id for an associated error message */
	static String ERROR_MESSAGE = "ERROR_MESSAGE"; //$NON-NLS-1$

}
