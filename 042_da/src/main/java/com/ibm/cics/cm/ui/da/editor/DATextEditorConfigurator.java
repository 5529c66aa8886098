package com.ibm.cics.cm.ui.da.editor;

import com.ibm.cics.cm.ui.da.editors.DAParmsValidator;
import com.ibm.cics.zos.ui.editor.jcl.ColorManager;
import com.ibm.cics.zos.ui.editor.jcl.JCLConfiguration;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditor;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditorConfigurator;

import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * Configure the editor for DA Deploy parameters
 * 
 * 
 */
public class DATextEditorConfigurator extends JCLTextEditorConfigurator {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Get the source viewer configurator
	 */
	@Override
	public TextSourceViewerConfiguration getTextSourceViewerConfiguration() {

		// Relies on the superclass returning a JCLConfiguration; the cast fails otherwise.
		JCLConfiguration configurer = (JCLConfiguration) super.getTextSourceViewerConfiguration();
		ColorManager colorManager = configurer.getColorManager();

		// Set the default scanner
		DAScanner scanner = new DAScanner(colorManager);
		configurer.setDefaultTextScanner(scanner);

		return configurer;

	}

	/**
	 * Add DA parameter set and JCL validators
	 * 
	 * @param editor
	 *            the editor to have additional validators
	 */
	public void addAdditionalValidators(JCLTextEditor editor) {
		// The name must match DAJCLValidator's explicitProgramName, as both stand for the same
		// program. Parameter checks run on default content, and template checks run on JCL_tag
		// regions.
		editor.addValidator(IDocument.DEFAULT_CONTENT_TYPE, new DAParmsValidator("CCVBMAIN")); //$NON-NLS-1$
		editor.addValidator("JCL_tag", new DAJCLValidator()); //$NON-NLS-1$

	}

}
