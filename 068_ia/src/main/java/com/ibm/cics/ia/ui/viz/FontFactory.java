package com.ibm.cics.ia.ui.viz;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * This singleton class is responsible for managing the default and bold
 * fonts.
 * 
 */
public class FontFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * INSTANCE is initialised before the font statics, but the constructor uses none of them.
	 */
	private static FontFactory INSTANCE = new FontFactory();

	// get the system default font name
	private static String DEFAULT_FONT_NAME = Display.getDefault().getSystemFont().getFontData()[0].getName();

	// get the system default font size
	private static float DEFAULT_FONT_SIZE = Display.getDefault().getSystemFont().getFontData()[0].getHeight();

	// use these to always be able to get default fonts
	private static Font DEFAULT_FONT = new Font(Display.getDefault(), DEFAULT_FONT_NAME, Math
			.round(DEFAULT_FONT_SIZE), SWT.NORMAL);

	/**
	 * These fonts are shared for the lifetime of the class and never disposed here, so callers
	 * must not dispose them.
	 */
	private static Font BOLD_FONT = new Font(Display.getDefault(), DEFAULT_FONT_NAME, Math
			.round(DEFAULT_FONT_SIZE), SWT.BOLD);

	/**
	 * Constructs a new FontFactory. Private to enforce Singleton.
	 * 
	 *  
	 */
	private FontFactory() {
	}

	/**
	 * Get the singleton instance of the FontFactory
	 * 
	 * @return FontFactory
	 */
	public static FontFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Get the default system font
	 * 
	 * @return Font
	 */
	public Font getDefaultFont() {
		return DEFAULT_FONT;
	}


	/**
	 * Get a bold font from the system default
	 * 
	 * @return Font
	 */
	public Font getBoldFont() {
		return BOLD_FONT;
	}
}
