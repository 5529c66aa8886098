package com.ibm.cics.zos.ui.editor.jcl;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * Collection of externalized strings.
 */
public class ZOSJCLMessages extends NLS {
	/* @non-translatable */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "5655-S97 (c) Copyright IBM Corp. 2011, 2012 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - Use," + //$NON-NLS-1$
        " duplication or disclosure restricted by GSA ADP Schedule Contract" + //$NON-NLS-1$
        " with IBM Corp."; //$NON-NLS-1$
    /**
     * empty inserts array
     */
    private static final Object[] EMPTY_INSERTS = new Object[0];
    
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.ui.editor.jcl.messages"; //$NON-NLS-1$
	/**
	 * The bundle is loaded once at class initialisation; if it is missing, the class fails to
	 * load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * The message shown when there is no JCL to submit
	 */
	public static String JobSubmission_unable;
	/**
	 * The message returned from the statusbar when no zosconnection is available
	 */
	public static String JobSubmission_unable1;
	/**
	 * The message returned from the statusbar when the zosconnection has no connection
	 */
	public static String JobSubmission_unable2;
	/**
	 * The message returned from the statusbar when the zosconnection could not connect
	 */
	public static String JobSubmission_unable3;
	/**
	 * Editor preference page - link
	 */
	public static String EditorPreferencePage_link;
	/**
	 * Syntax preference tab - elements
	 */
	public static String SyntaxColorTab_elements;
	/**
	 * Syntax preference elements tab - colour
	 */
	public static String SyntaxColorTab_color;
	/**
	 * Syntax preference elements tab - bold
	 */
	public static String SyntaxColorTab_bold;
	/**
	 * Syntax preference elements tab - italic
	 */
	public static String SyntaxColorTab_italic;
	/**
	 * Syntax preference elements tab - preview
	 */
	public static String SyntaxColorTab_preview;
	/**
	 * Syntax preference tab - capital
	 */
	public static String SyntaxColorTab_capital;
	/**
	 * Save As Dialog - No Original
	 */
	public static String SaveAsDialog_No_Original;
	/**
	 * Save As Dialog - error message
	 */
	public static String SaveAsDialog_error_saveAs_message;
	/**
	 * Save As Dialog - error title
	 */
	public static String SaveAsDialog_error_saveAs_title;
	/**
	 * Template - Folder
	 */
	public static String Folder_template;
	/**
	 * Template - User defined
	 */
	public static String User_defined;
	/**
	 * Preferences - Description
	 */
	public static String Preferences_Description;
	/**
	 * Preferences - keywords 0
	 */
	public static String Keywords0;
	/**
	 * Preferences - keywords 1
	 */
	public static String Keywords1;
	/**
	 * Preferences - keywords 2
	 */
	public static String Keywords2;
	/**
	 * Preferences - keywords max
	 */
	public static String KeywordsMax;
	/**
	 * Template - Comments
	 */
	public static String Comments;
	/**
	 * Template - Default
	 */
	public static String Default;

	static {
		// This fills the public static String fields from the bundle by field name; fields must
		// match the keys in the properties file.
		NLS.initializeMessages(BUNDLE_NAME, ZOSJCLMessages.class);
	}

	/**
	 * @param key
	 * @return translated message
	 */
	public static String getString(String key) {
		// With no inserts, MessageFormat still handles quotes, so single apostrophes in a message
		// must be doubled.
		return getString(key, EMPTY_INSERTS);
	}

	/**
	 * @param key
	 * @param insert0
	 * @return translated and formatted message
	 */
	public static String getString(String key, Object insert0) {
		return getString(key, new Object[] { insert0 });
	}

	/**
	 * @param key
	 * @param insert0
	 * @param insert1
	 * @return translated and formatted message
	 */
	public static String getString(String key, Object insert0, Object insert1) {
		return getString(key, new Object[] { insert0, insert1 });
	}
	
	/**
	 * @param key
	 * @param insert0
	 * @param insert1
	 * @param insert2
	 * @return translated and formatted message
	 */
	public static String getString(String key, Object insert0, Object insert1, Object insert2) {
		return getString(key, new Object[] { insert0, insert1, insert2 });
	}

	/**
	 * @param key
	 * @param inserts
	 * @return translated and formatted message
	 */
	public static String getString(String key, Object[] inserts) {
		try {
			// A missing key returns "!key!" instead of throwing, so lookups never fail; other
			// formatting errors such as bad patterns still propagate.
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		} catch (final MissingResourceException e) {
			// note that we don't have a stock message for
			// exception handling, which slight compounds already being
			// in exception handling here
			/* @non-translatable */
			return new StringBuilder().append('!').append(key).append('!').toString();
		}
	}

	/**
	 * Empty constructor prevents instantiation
	 */
	private ZOSJCLMessages() {
		// Doesn't do anything
	}

	/**
	 * @return the resource bundle of these messages
	 */
	public static ResourceBundle getBundle() {
		return RESOURCE_BUNDLE;
	}
}
