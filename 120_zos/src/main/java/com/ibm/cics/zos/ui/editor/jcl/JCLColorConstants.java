package com.ibm.cics.zos.ui.editor.jcl;

import org.eclipse.swt.graphics.RGB;

/**
 * This class contains the constants used by the JCLTextEditor customizers
 * partition scanners  
 * 
 *
 */
public interface JCLColorConstants {

	// Copyright statement
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$


	/*
	 * These constants provide the JCL DEFAULT color definitions
	 * for the various tokens.
	 */

	static final RGB COMMENT = new RGB(0, 128, 0);

	// Subcomponent keywords are coloured
	static final RGB KEYWORD0 = new RGB(128,0,64);
	static final RGB KEYWORD1 = new RGB(0,0,128);
	static final RGB KEYWORD2 = new RGB(0,0,255);
	static final RGB KEYWORD_CRITICAL= new RGB(255, 51, 51);
	static final RGB DEFAULT = new RGB(0, 0,0);

	// Preference addins for caps, bold and italic
	static final String P_CAPS_ON = "Caps_on"; //$NON-NLS-1$
	static final String P_BOLD_SUFFIX = "_bold"; //$NON-NLS-1$
	static final String P_ITALIC_SUFFIX = "_italic"; //$NON-NLS-1$
	static final String KEYWORD_LEVEL_0 = "keyword0"; //$NON-NLS-1$
	static final String KEYWORD_LEVEL_1 = "keyword1"; //$NON-NLS-1$
	static final String KEYWORD_LEVEL_2 = "keyword2"; //$NON-NLS-1$
	/**
	 * This key takes part in colour handling like the other levels but has no default RGB here.
	 */
	static final String KEYWORD_LEVEL_MAX ="keyword99";
	static final String COMMENT_STR = "comment"; //$NON-NLS-1$
	static final String DEFAULT_STR = "default"; //$NON-NLS-1$
	/**
	 * ColorManager loads a colour for exactly these keys, and affectsColorPresentation tests the
	 * same six names.
	 */
	static final String[] KEYWORDS = {KEYWORD_LEVEL_0,KEYWORD_LEVEL_1, 
		KEYWORD_LEVEL_2, KEYWORD_LEVEL_MAX, COMMENT_STR, DEFAULT_STR};
}
