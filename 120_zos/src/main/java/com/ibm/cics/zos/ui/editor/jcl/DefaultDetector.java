package com.ibm.cics.zos.ui.editor.jcl;

import org.eclipse.jface.text.rules.IWordDetector;

/**
 * This is a simple word detector for a keyword partition rule
 * 
 *
 */
public class DefaultDetector implements IWordDetector {

	/** Copyright Statement*/
	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private String text;

	/**
	 * Constructs a word detector
	 */
	public DefaultDetector() {
		this(null);
	}

	/**
	 * Creates a new impl for the specified word.
	 *
	 * @param value the word to detect
	 */
	public DefaultDetector(String value) {
		text = value;
	}
	/*
	 * @see IWordDetector#isWordStart(char)
	 */
	public boolean isWordStart(char c) {
		// With no target word, any letter, digit or '*' can start or continue a word.
		if (text == null) {
			return Character.isLetterOrDigit(c) || c == '*';
		}
		// A word must begin with the first character of text; text must not be empty here, or
		// charAt(0) will throw.
		return (text.charAt(0) == c);
	}
	/*
	 * @see IWordDetector#isWordPart(char)
	 */
	public boolean isWordPart(char c) {
		if (text == null) {
			return Character.isLetterOrDigit(c) || c == '*';
		}
		// Membership in any position of text, so this matches characters, not the exact word.
		return (text.indexOf(c) > -1);
	}
}
