package com.ibm.cics.zos.ui.editor.jcl;

import java.util.Map;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * Customises the JCL editor: its source viewer configuration, extra validators and rules, and
 * pages shown before the JCL text page. Another plug-in sets its own through
 * {@link CustomiserFactory#setInstance(CustomiserFactory)}.
 */
public interface JCLTextEditorCustomiser {

	/**
	 * Adds to the given editor rather than returning anything, so a customiser with nothing to add
	 * leaves the body empty.
	 */
	void addAdditionalValidators(JCLTextEditor editor);

	void addAdditionalPredicateRules(JCLTextEditor editor);

	TextSourceViewerConfiguration getTextSourceViewerConfiguration();

	/**
	 * @return the pages to add before the JCL text page, by page name
	 */
	Map<String, IEditorPart> getPrependPages(JCLResourceEditor editor);
}
