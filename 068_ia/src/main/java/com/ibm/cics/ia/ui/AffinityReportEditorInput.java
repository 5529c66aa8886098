package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffinityReport;

import org.eclipse.core.resources.IFile;

/**
 * The input of the affinity report editor: a report read from its file in the workspace. Two
 * inputs of the same file are equal, so the file's open editor is reused.
 */
public class AffinityReportEditorInput extends DefaultEditorInputImpl {

	private AffinityReport affinityReport;

	private IFile reportFile;

	public AffinityReport getAffinityReport() {
		return affinityReport;
	}

	public void setAffinityReport(AffinityReport affinityReport) {
		this.affinityReport = affinityReport;
	}

	public IFile getReportFile() {
		return reportFile;
	}

	public void setReportFile(IFile reportFile) {
		this.reportFile = reportFile;
	}

	@Override
	public String getName() {
		// Falls back to the default name until a file is set.
		return reportFile == null ? super.getName() : reportFile.getName();
	}

	@Override
	public String getToolTipText() {
		return reportFile == null ? super.getToolTipText() : reportFile.getFullPath().toString();
	}

	@Override
	public boolean equals(Object obj) {
		// An input without a file equals no other input, so each such input gets its own editor.
		return obj instanceof AffinityReportEditorInput && reportFile != null
				&& reportFile.equals(((AffinityReportEditorInput) obj).reportFile);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: all inputs without a file hash to 0.
		return reportFile == null ? 0 : reportFile.hashCode();
	}
}
