package com.ibm.cics.zos.ui.editor.jcl;

import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;

/*
 * At the moment, this is just an interface stub, we
 * could add the following if required for content assist:
 * 
 *  - possible completions
 *  - context information
 * 
 *  
 */
public class JCLContentAssist implements IContentAssistant {

	/** Copyright Statement*/
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Installing and uninstalling do nothing, and every query returns null.
	 */
	public void install(ITextViewer textViewer) {
		
	}

	public void uninstall() {
		
	}

	public String showPossibleCompletions() {
		return null;
	}

	public String showContextInformation() {
		return null;
	}

	public IContentAssistProcessor getContentAssistProcessor(String contentType) {
		return null;
	}
	
}
