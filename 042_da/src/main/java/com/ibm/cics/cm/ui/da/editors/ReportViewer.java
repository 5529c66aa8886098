package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.builder.DAReportFileManager;
import com.ibm.cics.cm.ui.da.model.Report;

import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ReportViewer extends FormEditor {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme " //$NON-NLS-1$
			+ "5697-CIC (c) Copyright Acme Corp. 2013, 2023 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	public static final String ID = "com.ibm.cics.cm.ui.da.dareportviewer"; //$NON-NLS-1$
	
	private Report report;
	
	private ReportPage mainReportPage;
	
	/**
	 * Handles initializing the state of the report based on the resource.
	 * 
	 * @param site IEditorSite instance
	 * @param input IEditorInput instance containing the report resource
	 */
	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		// The superclass must be initialised before the part name can be set.
		super.init(site, input);
		// This name stands if the input is not a file or the report fails to load.
		setPartName(MessageFormat.format(Messages.getString("ReportViewer.partname"), input.getName())); //$NON-NLS-1$
		if (input instanceof IFileEditorInput) {
			IFileEditorInput daInput = (IFileEditorInput) input;
			Report report = null;
			try {
				// On a CoreException the report stays null and the editor opens without one, so
				// getReport can return null.
				report = DAReportFileManager.createDAReportFromXML(daInput.getFile().getContents(), 
						daInput.getFile().getName());
			} catch (CoreException ignore) {
			}
			this.report = report;
			if (report != null) {
				// A loaded report's own name replaces the input-based part name.
				setPartName(report.getName());
			}
		}
	}
	
	/**
	 * Get the form's tool kit.
	 * 
	 * @return FormToolkit instance
	 */
	@Override
	public FormToolkit getToolkit() {
		// Creates the toolkit on demand on the current display, so callers get a toolkit even
		// before the editor has created one; this must run on the UI thread.
		if (super.getToolkit() == null) {
			super.createToolkit(Display.getCurrent());
		}
		return super.getToolkit();
	}
	
	/**
	 * Handles creating the various report pages.
	 */
	protected void addPages() {
		try {
			// If page creation fails the page is not added but the field may still be set;
			// setFocus only checks for null.
			mainReportPage = new ReportPage(this); // create main report page
			addPage(mainReportPage);
		} catch (PartInitException ignore) {
		}
	}
	
	/**
	 *  Passes focus onto the report page.
	 */
	@Override
	public void setFocus() {
		if (mainReportPage != null) {
			mainReportPage.setFocus();
		} else {
			super.setFocus();
		}
	}
	
	/**
	 * Gets the Report.
	 * 
	 * @return Report instance
	 */
	public Report getReport() {
		return report;
	}
	
	/**
	 * Not Used.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Not Used
	}
	
	/**
	 * Not Used.
	 */
	@Override
	public void doSaveAs() {
		// Not Used
	}
	
	/**
	 * "Save as" of a report is not allowed.
	 * 
	 * @return Always returns false.
	 */
	@Override
	public boolean isSaveAsAllowed() {
		// The report editor never writes back, so save and save-as do nothing.
		return false; // this is read-only
	}
	
	/**
	 * Disposes the editor.
	 */
	@Override
	public void dispose() {
		super.dispose();
	}
	
}
