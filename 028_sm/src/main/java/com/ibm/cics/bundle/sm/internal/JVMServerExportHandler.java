/*
 * Builds export hints for a JVM server definition. It resolves the JVM profile attribute, appends
 * the ".jvmprofile" suffix and maps the sibling file found that way to EBCDIC encoding. Any
 * failure to resolve or build is wrapped in an InvocationTargetException, which is the type export
 * declares.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.core.model.JVMServerDefinitionType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class JVMServerExportHandler extends CICSDefinitionExportHandler {

	public JVMServerExportHandler() {
		super();
	}
	
	public JVMServerExportHandler(IVariableManager vm) {
		super(vm);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.build.IExportHandler#export(com.ibm.cics.bundle.Manifest.Define, java.io.File, org.eclipse.core.runtime.IProgressMonitor)
	 * fetches resolved attributes that relate to file names and resolves corresponding values
	 */
	@Override
	public Map<File, IExportHandler.ExpectedEncoding> export(Manifest.Define define, File aFolder, IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		
		Map<File, IExportHandler.ExpectedEncoding> exportHints = new HashMap<File, IExportHandler.ExpectedEncoding>();

		try {
			// Worked example: a resolved profile value of "DFHWLP" becomes "DFHWLP.jvmprofile",
			// which is then placed beside the definition file using the define's path.
			String jvmprofile = getResolvedAttributeValue(define, JVMServerDefinitionType.JVM_PROFILE)
					.concat(".jvmprofile");  //$NON-NLS-1$
			File jvmprofileFile = new File(CICSBundleDefinitionHelper.getSiblingFileName(define.getPath(), jvmprofile));
			// The profile file is the only entry, so the returned map never holds more than one
			// hint.
			exportHints.put(jvmprofileFile, IExportHandler.ExpectedEncoding.EBCDIC);
		} catch(VariableResolutionMultiException e) {
			// Both checked failures are rewrapped so that callers only have to handle
			// InvocationTargetException.
			throw new InvocationTargetException(e);

		} catch (CICSBundleException e) {
			throw new InvocationTargetException(e);
		}
		return exportHints;
	}
}
