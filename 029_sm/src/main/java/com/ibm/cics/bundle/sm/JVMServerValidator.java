/*
 * For a JVM server definition file that parsed cleanly, checks that the JVM profile it names
 * exists beside it in the bundle project. It walks every .jvmserver define in the project manifest
 * and reads each definition to get its profile name. checkForAdditionalFile reports only for the
 * define built from this file.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.sm.comm.bundle.BundleConnection;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class JVMServerValidator extends CICSDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(JVMServerValidator.class);

	@Override
	public void validateAdditional(IFile resource, Map<Object, String> errors) {
		super.validateAdditional(resource, errors);

		// Any error already recorded, such as a parse failure or a wrong root element, means no
		// profile check is made.
		if (errors.isEmpty()) {
			String filename = resource.getName();
			// Undoes the manifest escapes so the name can match the definition name plus suffix.
			filename = reConvertEscapedCharacters(resource.getName());
			IProject currentProject = resource.getProject();
			String jvmserverFileSuffix = ".jvmserver";
			String jvmprofileSuffix = ".jvmprofile";
			ICICSBundleProject thisProject = currentProject.getAdapter(
					ICICSBundleProject.class);

			try {
				
				ManifestImpl manifest = thisProject.getManifestImpl();
				// The manifest is locked while its defines are walked, which holds off other code
				// synchronizing on it.
				synchronized (manifest) {
					for (Manifest.Define define : manifest.getDefine()) {
						if (define.getPath().endsWith(jvmserverFileSuffix)) {
							IFile jvmserverFile = thisProject.getProject().getFile(define.getPath());
							BundleConnection conn = new BundleConnection();

							// Every .jvmserver define is read here, not only the one for this
							// file; the name match happens inside checkForAdditionalFile.
							JVMServerDefinitionBuilder builder = (JVMServerDefinitionBuilder) conn.readRecord(jvmserverFile);
							String jvmprofileName = builder.getJvmProfile().concat(jvmprofileSuffix);

							checkForAdditionalFile(define, thisProject, errors, filename, jvmprofileName, builder, jvmserverFileSuffix, jvmprofileSuffix);
						}
					}
				}
			} catch (ConnectionException e) {
				// Failures reading the manifest or a definition are only logged, so the file gets
				// no profile error in that case.
				debug.warning("validateAdditional", "Couldn't read bundle manifest for project when check jvmprofile for jvmserver" + resource, e); //$NON-NLS-1$
			} catch (CICSBundleException e) {
				debug.warning("validateAdditional", "the manifest was being retrieved when check jvmprofile for jvmserver" + resource, e); //$NON-NLS-1$
			}
		}
	}
	

}
