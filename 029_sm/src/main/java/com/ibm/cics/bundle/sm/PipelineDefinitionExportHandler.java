/*
 * During bundle export, reads the pipeline definition behind a manifest define. It then has the
 * inherited setSiblingTransferMode mark the pipeline configuration file beside that definition for
 * transfer.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * record the transfer mode of pipeline configuration file(xml file)
 */
public class PipelineDefinitionExportHandler extends CICSDefinitionExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@Override
	public void export(Manifest.Define define, HFSFolder aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			PipelineDefinitionBuilder builder = (PipelineDefinitionBuilder) getBuilder(define);
			// Used as stored, with no suffix added, unlike the JVM profile name.
			String pipelineConfigureFile = builder.getConfigurationFile();
			// BINARY rather than the ASCII mode the JVM server handler uses for its profile.
			HFSFile.TransferMode transferMode = HFSFile.TransferMode.BINARY;
			
			/* Set the transfer mode of the sibling pipeline config file */
			setSiblingTransferMode(define, pipelineConfigureFile, aFolder, transferMode);
		} catch (ConnectionException e) {
			// A failure to read the definition is rethrown wrapped in InvocationTargetException,
			// which export declares.
			throw new InvocationTargetException(e);
		}

	}
}
