/*
 * Supplies the JCL editor framework with its customiser, returning a new TextEditorConfigurator
 * each time getCustomiserInternal is called.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.zos.ui.editor.jcl.CustomiserFactory;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditorCustomiser;

/**
 * Constructs a document customisation object
 */
public class DACustomiserFactory extends CustomiserFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " 
			+ "(c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	@Override
	protected JCLTextEditorCustomiser getCustomiserInternal() {
		return new TextEditorConfigurator();
	}
}
