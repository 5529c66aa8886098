/*
 * A read-only editor that shows a report in an embedded SWT browser. init accepts only a
 * ReportBrowserInput and stores the site and input. createPartControl then takes the tooltip and
 * part name from that input and loads the report into the browser. Saving is disabled: the editor
 * never reports itself dirty, and the save methods do nothing.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * This is used as an editor in CICS Interdependency analyzer to show an in-line browser.
 * This is used to display the reports generated from the tool.
 * The report is passed in a ReportBrowserInput, either as a File or as a String of content.
 */
public class ReportBrowser extends EditorPart {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " + "(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + "with Example Corp.";
	private static final Logger logger = Logger.getLogger(ReportBrowser.class.getPackage().getName());

	private Browser browser;
	public static final String ID = "com.ibm.cics.ia.ui.ReportBrowser";

	public void createPartControl(Composite parent) {
		final String methodName = "createPartControl";
		Debug.enter(logger, getClass().getName(), methodName, "Thread ID: " + Thread.currentThread().getId());

		browser = new Browser(parent, 4);
		this.setTitleToolTip(getEditorInput().getToolTipText());
		this.setPartName(getEditorInput().getName());

		// The cast is safe here because init refuses any other input type.
		ReportBrowserInput editorInput = (ReportBrowserInput)getEditorInput();
		if(editorInput.getInput() instanceof File){
			// A File is loaded by its absolute path as the URL, while a String is rendered
			// directly as page content.
			browser.setUrl(((File)editorInput.getInput()).getAbsolutePath());
		} 
		else if(editorInput.getInput() instanceof String){
			browser.setText(editorInput.getInput().toString());
		} 
		else {
			// Any other payload leaves the browser blank and is logged only at FINEST; the user
			// sees no error.
			Debug.event(logger, Level.FINEST, ReportBrowser.class.getName(), methodName, "ReportBrowserInput must contain a java.io.File or a java.lang.String as ReportBrowser input");
		}
		Debug.exit(logger, getClass().getName(), methodName);

	}

	public void setFocus() {
		// The browser exists only after createPartControl has run.
		browser.setFocus();

	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#doSave(IProgressMonitor)
	 */
	public void doSave(IProgressMonitor pm) {
		// Not allowed
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#doSaveAs()
	 */
	public void doSaveAs() {
		// Not allowed
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#isDirty()
	 */
	public boolean isDirty() {
		// Always clean, so the workbench never prompts to save on close.
		return false;
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		// Not allowed
		return false;
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		final String methodName = "init";
		Debug.enter(logger, getClass().getName(), methodName, new String[] { "Thread ID: " + Thread.currentThread().getId(), "site: " + site.getId(), "input: " + input.getName() });
		// Refusing the input here stops the editor from opening, before createPartControl can cast
		// it.
		if (input instanceof ReportBrowserInput == false) {
			Debug.event(logger, Level.FINEST, ReportBrowser.class.getName(), methodName, "throw exception: \"Invalid Input: Must be ReportBrowserInput\"");
			throw new PartInitException("Invalid Input: Must be ReportBrowserInput");
		}
		setSite(site);
		setInput(input);
		Debug.exit(logger, getClass().getName(), methodName);
	}
}
