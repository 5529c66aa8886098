/*
 * Adapts the JCL text editor for DA files: it sets a DAScanner as the default text scanner, adds
 * DA validators for two content types, and prepends a report query page only for files that carry
 * the "isDA" persistent property. EditorHandler.openJCLEditor sets that property after scanning a
 * file, so the query page appears only when that scan has run and matched.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.zos.ui.editor.jcl.ColorManager;
import com.ibm.cics.zos.ui.editor.jcl.JCLConfiguration;
import com.ibm.cics.zos.ui.editor.jcl.JCLResourceEditor;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditor;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditorConfigurator;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;
import org.eclipse.ui.part.FileEditorInput;

public class TextEditorConfigurator extends JCLTextEditorConfigurator {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme " //$NON-NLS-1$
			+ "5697-CIC (c) Copyright Acme Corp. 2011, 2023 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.zos.ui.editor.jcl.JCLTextEditorConfigurator#getTextSourceViewerConfiguration()
	 */
	@Override
	public TextSourceViewerConfiguration getTextSourceViewerConfiguration() {
		// The superclass configuration is cast to JCLConfiguration, and that cast holds only while
		// the superclass returns that type. Reusing the object keeps its color manager, so the new
		// scanner shares the editor's colors.
		JCLConfiguration configurer = (JCLConfiguration) super.getTextSourceViewerConfiguration();
		ColorManager colorManager = configurer.getColorManager();
		
		DAScanner scanner = new DAScanner(colorManager);
		
		configurer.setDefaultTextScanner(scanner);
		return configurer;
	}
	
	/**
	 * Adds the DA JCL Validator to the JCLTextEditor
	 */
	public void addAdditionalValidators(JCLTextEditor editor) {
		// Default-partition content goes to a DAParmsValidator built with the fixed name given
		// here, and JCL tag partitions go to a DAJCLValidator.
		editor.addValidator("__dftl_partition_content_type", new DAParmsValidator("CCVBMAIN")); //$NON-NLS-1$ //$NON-NLS-2$ 
		editor.addValidator("JCL_tag", new DAJCLValidator()); //$NON-NLS-1$
	}
	
	public Map<String, IEditorPart> getPrependPages(JCLResourceEditor editor) {
		Map<String, IEditorPart> map = new LinkedHashMap<String, IEditorPart>();
		// Only a file-backed input can hold a persistent property, so any other input gets an
		// empty map and no extra page.
		if (editor.getEditorInput() != null && editor.getEditorInput() instanceof FileEditorInput) {
			FileEditorInput input = (FileEditorInput) editor.getEditorInput();
			try {
				if (input.getFile() != null && input.getFile().getPersistentProperty(
						new QualifiedName("isDA", "isDA")) != null) { //$NON-NLS-1$//$NON-NLS-2$
					ReportQueryEditorPage rqEditor = new ReportQueryEditorPage(editor);
					map.put(Messages.getString("ReportQueryEditor.title"), rqEditor); //$NON-NLS-1$
				}
			} catch (CoreException e) {
				// ignore
			}
		}
		// The LinkedHashMap keeps insertion order, so prepended pages appear in the order they
		// were put.
		return map;
	}
	
	
	
}
