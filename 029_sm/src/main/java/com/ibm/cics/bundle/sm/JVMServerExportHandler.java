/*
 * During bundle export, reads the JVM server definition behind a manifest define. It then has the
 * inherited setSiblingTransferMode mark the JVM profile file beside that definition for ASCII
 * transfer.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;

public class JVMServerExportHandler extends CICSDefinitionExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " +  //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@Override
	public void export(Manifest.Define define, HFSFolder aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			JVMServerDefinitionBuilder builder = (JVMServerDefinitionBuilder) getBuilder(define);
			// The definition holds the profile name without a suffix, so "PROF" becomes
			// "PROF.jvmprofile".
			String jvmprofile = builder.getJvmProfile().concat(".jvmprofile"); //$NON-NLS-1$
			// ASCII here, where the pipeline and web service handlers use BINARY.
			HFSFile.TransferMode transferMode = HFSFile.TransferMode.ASCII;
			
			/* Set the transfer mode of the sibling jvmprofile file */
			setSiblingTransferMode(define, jvmprofile, aFolder, transferMode);
		} catch (ConnectionException e) {
			// A failure to read the definition is rethrown wrapped in InvocationTargetException,
			// which export declares.
			throw new InvocationTargetException(e);
		}

	}
}
