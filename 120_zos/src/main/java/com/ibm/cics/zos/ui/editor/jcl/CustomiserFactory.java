package com.ibm.cics.zos.ui.editor.jcl;

/**
 * Gives the JCL editor its customiser; the default factory gives the plain JCL configuration.
 */
public abstract class CustomiserFactory {

	private static CustomiserFactory instance = new DefaultCustomiserFactory();

	/**
	 * Replaces the factory; JCL editors opened afterwards use its customiser.
	 */
	public static void setInstance(CustomiserFactory factory) {
		instance = factory;
	}

	public static JCLTextEditorCustomiser getCustomiser() {
		// Asks the current factory on each call, so a replacement applies to later calls; a null
		// factory throws here.
		return instance.getCustomiserInternal();
	}

	protected abstract JCLTextEditorCustomiser getCustomiserInternal();
}
