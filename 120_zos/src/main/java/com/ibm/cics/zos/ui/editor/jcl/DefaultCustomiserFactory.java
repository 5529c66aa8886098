package com.ibm.cics.zos.ui.editor.jcl;

/**
 * This is the default Customizer factory. 
 * It provides editor customization. 
 * 
 * It returns an instance of the JCLTextEditorConfigurator class.
 */
public class DefaultCustomiserFactory extends CustomiserFactory{

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * This method is defined
	 * by the class factory and
	 * returns the default customizer 
	 * @see com.ibm.cics.zos.ui.editor.jcl.CustomiserFactory#getCustomiserInternal()
	 */
	@Override
	protected JCLTextEditorCustomiser getCustomiserInternal() {
		// Each call returns a new configurator, and nothing is cached here.
		return new JCLTextEditorConfigurator();		
	}

}
