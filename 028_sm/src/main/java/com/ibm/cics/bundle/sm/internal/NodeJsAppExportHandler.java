/*
 * Builds export hints for a Node.js application bundle part. It reads the resolved bundle part
 * document and marks the file named by the root "profile" attribute as EBCDIC. A missing or empty
 * profile is reported as an UpdateFailedException naming the define's path. Every failure leaves
 * the method as an InvocationTargetException.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;

public class NodeJsAppExportHandler extends BundlePartExportHandler {

	public NodeJsAppExportHandler(IVariableManager vm) {
		super(vm);
	}
	
	/**
	 * default constructor
	 */
	public NodeJsAppExportHandler() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.build.IExportHandler#export(com.ibm.cics.bundle.Manifest.Define, java.io.File, org.eclipse.core.runtime.IProgressMonitor)
	 * fetches the profile attribute of the resolved bundle part and adds it to the export hints
	 */
	public Map<File, IExportHandler.ExpectedEncoding> export(Manifest.Define define, File destination,
			IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Map<File, IExportHandler.ExpectedEncoding> exportHints = new HashMap<File, IExportHandler.ExpectedEncoding>();
		try {
			Document bundlePart=getResolvedDocument(define);
			String profilePath = bundlePart.getDocumentElement().getAttribute("profile"); //$NON-NLS-1$
			// DOM getAttribute returns an empty string rather than null when the attribute is
			// absent, so the isEmpty test is what catches a missing profile.
			if (profilePath != null && !profilePath.isEmpty()){
				// The profile path is used exactly as written, not turned into a sibling file name
				// the way the JVM server handler does.
				exportHints.put(new File(profilePath), IExportHandler.ExpectedEncoding.EBCDIC);
			}else{
				// This InvocationTargetException is not caught by the catch clauses below, so it
				// propagates straight to the caller.
				throw new InvocationTargetException(new UpdateFailedException(MessageFormat.format(
						Messages.NodeJsAppExportHandler_missingProfileAttribute, define.getPath())));
			}
		} catch (VariableResolutionMultiException e) {
			throw new InvocationTargetException(e);
		} catch (CICSBundleException e) {
			throw new InvocationTargetException(e);
		}
		return exportHints;
	}

}
