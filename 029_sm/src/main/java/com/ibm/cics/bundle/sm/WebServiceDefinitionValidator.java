/*
 * For a web service definition file that parsed cleanly, finds the manifest define whose path
 * resolves to this file and reads its definition. The wsbind file it names must exist beside it
 * and be readable by the CICS web services assistant. A named WSDL file or archive is checked for
 * presence only. Problems are added to the shared error map; failures reading the manifest or
 * definition are only logged.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.sm.internal.Messages;
import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder;
import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.ICICSWebServicesAssistant;
import com.ibm.cics.sm.comm.bundle.BundleConnection;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class WebServiceDefinitionValidator extends CICSDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013, 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(WebServiceDefinitionValidator.class);

	@Override
	public void validateAdditional(IFile resource, Map<Object, String> errors) {

		super.validateAdditional(resource, errors);
		String filename = resource.getName();
		// Runs only when no parse or root-element error was recorded.
		if (errors.isEmpty() && filename != null) {
			// Undoes the manifest escapes so the name can match the definition name plus
			// ".webservice".
			filename = reConvertEscapedCharacters(resource.getName());
			IProject currentProject = resource.getProject();
			String webserviceFileSuffix = ".webservice";
			String wsbindFileSuffix = ".wsbind";
			String wsdlFileSuffix = ".wsdl";
			String archiveFileSuffix = ".zip";
			ICICSBundleProject thisProject = currentProject.getAdapter(ICICSBundleProject.class);

			try {
				ManifestImpl manifest = thisProject.getManifestImpl();
				// The manifest is locked while its defines are walked.
				synchronized (manifest) {
					for (Manifest.Define define : manifest.getDefine()) {
						// Matches the define path, resolved in the project, against the resource,
						// so defines in subfolders are checked too.
						if (define.getPath().endsWith(webserviceFileSuffix) && thisProject.getProject().getFile(define.getPath()).equals(resource)) {
							IFile webserviceFile = thisProject.getProject().getFile(define.getPath());

							/* read webservice definition to get wsbind file */
							BundleConnection conn = new BundleConnection();
							// Only the define matching this file reaches here, so just one
							// definition is read.
							WebServiceDefinitionBuilder builder = (WebServiceDefinitionBuilder) conn.readRecord(webserviceFile);
							String wsbindFileName = builder.getWsbind();
							// The WSDL and archive names are null when the definition names none,
							// and the checks below are then skipped.
							String wsdlFileName = builder.getWsdlfile();
							String archiveFileName = builder.getArchivefile();
							// For "ws/ORDERS.webservice" and "orders.wsbind" this gives
							// "ws/orders.wsbind", the same path checkForAdditionalFile tests.
							String wsbindFilePathString = CICSBundleDefinitionHelper.getSiblingFileName(define.getPath(), wsbindFileName);
							IFile wsbindFile = thisProject.getProject().getFile(wsbindFilePathString);
							
							/* make sure wsbind file is present and is a valid wsbind file*/
							checkForAdditionalFile(define, thisProject, errors, filename, wsbindFileName, builder, 
									webserviceFileSuffix, wsbindFileSuffix);
							// Runs even when the wsbind was just reported missing;
							// validateWsbindFile returns at once for a missing file, so only one
							// error results.
							validateWsbindFile(webserviceFile, wsbindFile, errors);

							/* Customer doesn't have to provide wsdl file. If a wsdl file is named,
							 * make sure it is present*/
							if(wsdlFileName != null) {
								checkForAdditionalFile(define, thisProject, errors, filename, wsdlFileName, builder, 
										webserviceFileSuffix, wsdlFileSuffix);
							}
							
							/* Customer doesn't have to provide zip file. If a zip file is named,
							 * make sure it is present*/
							if(archiveFileName != null) {
								checkForAdditionalFile(define, thisProject, errors, filename, archiveFileName, builder, 
										webserviceFileSuffix, archiveFileSuffix);
							}
						}
					}
				}
			} catch (ConnectionException e) {
				// Failures are only logged, leaving the file without companion-file errors.
				debug.warning("validateAdditional", "Couldn't read bundle manifest for project when check wsbind file for webservice " + resource, e); //$NON-NLS-1$
			} catch (CICSBundleException e) {
				debug.warning("validateAdditional", "the manifest was being retrieved when check wsbind file for webservice" + resource, e); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Opens the wsbind file from its filesystem location and has a new web services assistant read
	 * it. An IOException from opening or reading becomes an invalid-wsbind message naming both
	 * files. Other exceptions are not caught here.
	 */
	public void validateWsbindFile(IFile webserviceFile, IFile wsbindFile, Map<Object, String> errors) {
		InputStream wsbindstream = null;
		// Absence is left to checkForAdditionalFile, so nothing is added here.
		if(!wsbindFile.exists()) {
			return;
		}
		try {
			wsbindstream = new FileInputStream(wsbindFile.getLocation().toOSString());
			ICICSWebServicesAssistant assistant = Factory.createCICSWebServicesAssistant();
			assistant.readWSBindFile(wsbindstream);
		} catch(IOException ex) {
			debug.warning("a invalid wsbind file", ex); //$NON-NLS-1$
			String wsbindErrorMsg = MessageFormat.format(Messages.WebServiceDefinitionValidator_invalidWsbindWarning, wsbindFile.getName(), webserviceFile.getName());
			// Keyed by message, so the same file pair adds only one entry.
			errors.put(wsbindErrorMsg, "com.ibm.cics.bundle.ui.bundleproblem"); //$NON-NLS-1$
		} finally {
			// The stream is null when opening failed. A close failure is only logged, so it
			// doesn't change the result.
			if (wsbindstream != null) {
				try {
					wsbindstream.close();
				} catch (IOException e) {
					debug.warning("Close wsbind input stream failed", e); //$NON-NLS-1$
				}
			}
		}
	}
}
