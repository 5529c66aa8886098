package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.IExportHandler;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * The base of the z/OS UNIX export handlers of CICS definition bundle parts (JVM server, pipeline,
 * web service): a part's definition is read back from its file in the bundle project, and the
 * transfer mode of a file the definition names beside it is set for the upload.
 */
public abstract class CICSDefinitionExportHandler implements IExportHandler {

	/** The CICS bundle project being exported. */
	protected IProject cicsBundleProject;

	@Override
	public boolean setProject(IProject cicsBundleProject) {
		this.cicsBundleProject = cicsBundleProject;
		// This always returns true and never reports dependent projects.
		return true;
	}

	@Override
	public String isValid() {
		// Null means valid, so these handlers never report a problem.
		return null;
	}

	/** The definition builder read from the part file the define names in the project. */
	public IDefinitionBuilder getBuilder(Manifest.Define define) throws ConnectionException {
		// Needs setProject first. The define's path is taken relative to the bundle project.
		IFile resourceFile = cicsBundleProject.getFile(define.getPath());
		return new BundleConnection().readRecord(resourceFile);
	}

	/**
	 * Sets the transfer mode of the file named additionalFile, beside the define's part file, in
	 * the exported folder: binary for BINARY, else ASCII.
	 */
	protected void setSiblingTransferMode(Manifest.Define define, String additionalFile, HFSFolder aFolder, HFSFile.TransferMode transferMode) {
		String childFileName = CICSBundleDefinitionHelper.getSiblingFileName(define.getPath(), additionalFile);
		// The file is addressed in the exported folder, by the sibling name derived from the
		// define's path.
		HFSFile childFile = new HFSFile(aFolder.getZOSConnectable(), aFolder.getPath(), childFileName);
		// Any mode but BINARY, null included, gives ASCII.
		if (transferMode == HFSFile.TransferMode.BINARY) {
			childFile.setTransferModeOverride(HFSFile.TransferMode.BINARY);
		} else {
			childFile.setTransferModeOverride(HFSFile.TransferMode.ASCII);
		}
	}
}
