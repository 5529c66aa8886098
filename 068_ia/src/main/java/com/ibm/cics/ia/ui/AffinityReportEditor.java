/*
 * Form editor for a saved affinity report whose one editable value is the report description.
 * setInput caches the report, its description and its workspace file. The overview page pushes
 * text edits through setReportDescription, and isDirty compares that copy with the report's own
 * description. doSave copies the edited text into the report and rewrites the file; Save As is
 * disabled.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityReport;

import java.io.File;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

public class AffinityReportEditor extends FormEditor
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String ID = "com.ibm.cics.ia.ui.AffinityReportEditor"; //$NON-NLS-1$

	private String reportDescription;
	private AffinityReport report;
	private IFile reportFile;

	private static final Logger logger = Logger.getLogger(AffinityReportEditor.class.getPackage().getName());

	/**
	 * Both pages share the report from the editor input; if the first page throws
	 * PartInitException, the second is never added and the error is only logged.
	 */
	protected void addPages()
	{
		try
		{
			addPage(new AffinityReportOverviewEditorPage(this, ((AffinityReportEditorInput) getEditorInput())
				.getAffinityReport()));
			addPage(new AffinityReportTrangroupsEditorPage(this, ((AffinityReportEditorInput) getEditorInput())
				.getAffinityReport()));
		} catch (PartInitException e)
		{
			Debug.warning(logger, AffinityReportEditor.class.getName(), "addPages", "empty catch", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public void doSave(IProgressMonitor monitor)
	{
		Debug.enter(logger, AffinityReportEditor.class.getName(), "doSave", //$NON-NLS-1$
			new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$

		monitor.beginTask(Messages.getString("AffinityReportEditor.Saving"), 0); //$NON-NLS-1$

		File file = new File(reportFile.getLocation().toOSString());
		// The old file is removed before writing; if delete returns false, nothing is written and
		// the report keeps its old description, so the editor stays dirty.
		boolean result = file.delete();

		if (result)
		{
			report.setDescription(reportDescription);
			report.write(file);
		}

		monitor.done();

		// After a successful write, the report's description equals the edited copy, so this
		// notification lets the workbench re-read isDirty as false.
		firePropertyChange(PROP_DIRTY);

		Debug.exit(logger, AffinityReportEditor.class.getName(), "doSave", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	public void doSaveAs()
	{
	}

	public boolean isSaveAsAllowed()
	{
		return false;
	}

	public String getTitleToolTip()
	{
		return getTitle();
	}

	public Image getTitleImage()
	{
		return ImageFactory.getAffinityReportImage();
	}

	protected void setInput(IEditorInput input)
	{
		super.setInput(input);

		report = ((AffinityReportEditorInput) input).getAffinityReport();
		reportDescription = report.getDescription();
		reportFile = ((AffinityReportEditorInput) input).getReportFile();

		// The tab title is the file name without its timestamp, followed by the user-facing
		// timestamp from ReportManager.
		setPartName(ReportManager.getNameWithoutTimestamp(reportFile) + ReportManager.getUserTimeStamp(reportFile));
	}

	public boolean isDirty()
	{
		return !report.getDescription().equals(reportDescription);
	}

	public void setReportDescription(String description)
	{
		this.reportDescription = description;
		firePropertyChange(PROP_DIRTY);
	}
}
