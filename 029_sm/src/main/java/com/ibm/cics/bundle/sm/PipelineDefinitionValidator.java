/*
 * For a pipeline definition file that parsed cleanly, checks that the configuration file it names
 * exists beside it in the bundle project. Every .pipeline define in the manifest is read for its
 * configuration file name. checkForAdditionalFile reports a missing file only for the define built
 * from this file.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.sm.comm.bundle.BundleConnection;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class PipelineDefinitionValidator extends CICSDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PipelineDefinitionValidator.class);

	@Override
	public void validateAdditional(IFile resource, Map<Object, String> errors) {
		super.validateAdditional(resource, errors);
		
		// Any earlier parse or root-element error stops this check.
		if(errors.isEmpty()) {
			// Undoes the manifest escapes so the name can match the definition name plus
			// ".pipeline".
			String filename = reConvertEscapedCharacters(resource.getName());
			IProject currentProject = resource.getProject();
			String pipelineFileSuffix = ".pipeline";
			String configFileSuffix = ".xml";
			ICICSBundleProject thisProject = currentProject.getAdapter(
					ICICSBundleProject.class);
			
			try {
				
				ManifestImpl manifest = thisProject.getManifestImpl();
				// The manifest is locked while its defines are walked.
				synchronized (manifest) {
					for (Manifest.Define define : manifest.getDefine()) {
						if(define.getPath().endsWith(pipelineFileSuffix)) {
							IFile pipelineFile = thisProject.getProject().getFile(define.getPath());

							/* read pipeline definition to get configuration file */
							BundleConnection conn = new BundleConnection();
							// Each .pipeline define is read, even ones for other files.
							PipelineDefinitionBuilder builder = (PipelineDefinitionBuilder)conn.readRecord(pipelineFile);
							String configFileName = builder.getConfigurationFile();

							// The name is resolved in the define's folder: "p/A.pipeline" with
							// "cfg/a.xml" gives "p/cfg/a.xml".
							checkForAdditionalFile(define, thisProject, errors, filename, configFileName, builder, 
									pipelineFileSuffix, configFileSuffix);
						}
					}
				}
			} catch (ConnectionException e) {
				// Read failures are only logged, so the file gets no configuration-file error.
				debug.warning("validateAdditional", "Couldn't read bundle manifest for project when check config file for pipeline" //$NON-NLS-1$ 
						+ resource, e);

			} catch (CICSBundleException e) {
				debug.warning("checkForPipeConfigfile", //$NON-NLS-1$
						"the manifest was being retrieved " + resource , e);

			}
		}
	}

}
