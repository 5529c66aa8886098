package com.ibm.cics.ia.ui;

/**
 * The input of the report browser: a report as a file to show, or as its HTML text.
 */
public class ReportBrowserInput extends DefaultEditorInputImpl {

	private final Object input;

	public ReportBrowserInput(String name, String toolTipText, Object input) {
		super(name, toolTipText);
		// Kept untyped, so a reader of getInput must check whether it holds a File or text.
		this.input = input;
	}

	/**
	 * @return a {@link java.io.File} or the report's text
	 */
	public Object getInput() {
		return input;
	}
}
