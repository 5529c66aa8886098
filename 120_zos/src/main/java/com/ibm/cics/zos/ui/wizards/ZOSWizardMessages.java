/*
 * Supplies the wizard's message text in two ways over the same bundle. NLS fills the public static
 * fields when the class loads. The getString overloads instead read the bundle through
 * ResourceBundle and apply MessageFormat with zero to three inserts or an array. A missing key
 * yields the key wrapped in exclamation marks rather than an exception.
 */
package com.ibm.cics.zos.ui.wizards;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

public class ZOSWizardMessages extends NLS
{
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655EXP (c) Copyright Acme Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final Object[] EMPTY_INSERTS = new Object[0]; 
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.ui.wizards.messages"; //$NON-NLS-1$
	/**
	 * Loaded during class initialization; if the bundle cannot be found, getBundle throws and the
	 * class fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	public static String NewProject_title;
	public static String NewProject_newProject;
	public static String NewProject_missingname;
	public static String NewProject_projectExistsMessage;
	public static String NewProject_nameLabel;
	
	public static String getString(String key)
	{
		// Even with no inserts, the text still passes through MessageFormat, so quotes and braces
		// in bundle values are interpreted; for example, two single quotes become one.
		return getString(key, EMPTY_INSERTS);
	}
	
	public static String getString(String key,Object arg0)
	{
		return getString(key, new Object[] {arg0});
	}
	
	public static String getString(String key, Object arg0,Object arg1)
	{
		return getString(key, new Object[] {arg0,arg1});
	}
	
	public static String getString(String key, Object arg0,Object arg1,Object arg2)
	{
		return getString(key, new Object[] {arg0,arg1,arg2});
	}
	
	public static String getString(String key,Object[] inserts)
	{
		try
		{
			return MessageFormat.format(RESOURCE_BUNDLE.getString(key), inserts);
		}
		catch (MissingResourceException e)
		{
			// For example, a missing key "X" returns "!X!".
			return new StringBuilder().append('!').append(key).append('!').toString();
		}
	}
	
	private ZOSWizardMessages() {}
	
	public static ResourceBundle getBundle()
	{
		return RESOURCE_BUNDLE;
	}
	
	
	/**
	 * Static initializers run in textual order, so RESOURCE_BUNDLE is already loaded before the
	 * NLS fields are filled here.
	 */
	static
	{
		// load message values from bundle file
		NLS.initializeMessages(BUNDLE_NAME, ZOSWizardMessages.class);
	}
}
