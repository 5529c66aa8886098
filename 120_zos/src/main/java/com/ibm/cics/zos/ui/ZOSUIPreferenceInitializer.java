/*
 * Writes the plug-in's default preference values into the node returned by ZOSActivator's
 * getPluginDefaultPreferences. It sets six boolean flags (four false, two true) and six JCL editor
 * colour entries, the colours stored as strings through JFace StringConverter. Eclipse calls
 * initializeDefaultPreferences through AbstractPreferenceInitializer, and code that reads these
 * keys must use the same spelling.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.JCLColorConstants;

import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.resource.StringConverter;

/**
 * Class used to initialize default preference values.
 */
public class ZOSUIPreferenceInitializer extends AbstractPreferenceInitializer {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ZOSUIPreferenceInitializer.class.getPackage().getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		Debug.enter(logger, ZOSUIPreferenceInitializer.class.getName(), "initializeDefaultPreferences", this); //$NON-NLS-1$

		// Every value below goes into this one node. Keys are plain strings, so a typo here or in
		// a reader quietly falls back to no default.
		IEclipsePreferences preferences = ZOSActivator.getDefault().getPluginDefaultPreferences();
		// SHOW_HLQ is a literal key, while the next two come from ZOSUIPluginConstants; all three
		// default to false.
		preferences.putBoolean("SHOW_HLQ", false); //$NON-NLS-1$
		preferences.putBoolean(ZOSUIPluginConstants.OVERRIDE_FILE_EXISTS, false);
		preferences.putBoolean(ZOSUIPluginConstants.SHOW_HIDDEN, false);
		
		//Default colour settings
		preferences.put("comment", StringConverter.asString(JCLColorConstants.COMMENT));
		preferences.put("default", StringConverter.asString(JCLColorConstants.DEFAULT));
		preferences.put("keyword0", StringConverter.asString(JCLColorConstants.KEYWORD0));
		// Only keyword0 gets a bold flag and only keyword99 an italic flag; the other colour keys
		// have no style defaults.
		preferences.putBoolean("keyword0_bold", true);
		preferences.put("keyword1", StringConverter.asString(JCLColorConstants.KEYWORD1));
		preferences.put("keyword2", StringConverter.asString(JCLColorConstants.KEYWORD2));
		// The key keyword99 holds the KEYWORD_CRITICAL colour, and its style flag uses the same
		// keyword99 prefix.
		preferences.put("keyword99", StringConverter.asString(JCLColorConstants.KEYWORD_CRITICAL));
		preferences.putBoolean("keyword99_italic", true);
		// Defaults to false like the display flags above.
		preferences.putBoolean("Caps_on", false);
		Debug.exit(logger, ZOSUIPreferenceInitializer.class.getName(), "initializeDefaultPreferences", this); //$NON-NLS-1$
	}
}
