package com.ibm.cics.zos.ui.editor.jcl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * Default customiser for the JCL text editor.
 *
 */
public class JCLTextEditorConfigurator implements JCLTextEditorCustomiser {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Default customiser adds no validators beyond the editor's built-in one.
	 */
	public void addAdditionalValidators(JCLTextEditor editor) {
		// Does Nothing
	}

	/**
	 * No extra predicate rules are added by default.
	 */
	public void addAdditionalPredicateRules(JCLTextEditor editor) {
		// Does Nothing
	}

	public TextSourceViewerConfiguration getTextSourceViewerConfiguration() {
		// Each call returns a new configuration rather than a shared one.
		return new JCLConfiguration(ColorManager.getDefault());
	}
	
	/**
	 * Provides a map of <extension id,editor part> to be used by the resource editor to construct
	 * additional pages to add to the resource editor
	 * 
	 * @param editor
	 *            the <code>JCLResourceEditor</code> object that is about to add these additional
	 *            pages
	 * @return a map of <extension id,editor part> that will be used to build additional pages.
	 */
	public Map<String, IEditorPart> getPrependPages(JCLResourceEditor editor) {
		// return an empty map
		return new HashMap<String, IEditorPart>();
	}

}
