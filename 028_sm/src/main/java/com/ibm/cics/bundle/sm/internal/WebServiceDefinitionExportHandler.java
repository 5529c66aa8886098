/*
 * Works out which extra file a web service definition brings into an export. The define's WSBIND
 * attribute is resolved and then turned into a file name beside the define's path. That file is
 * returned in a single-entry map, marked BINARY so that its bytes are exported without encoding
 * conversion.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.core.model.WebServiceDefinitionType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class WebServiceDefinitionExportHandler extends CICSDefinitionExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	@Override
	public Map<File, IExportHandler.ExpectedEncoding> export(Manifest.Define define, File aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Map<File, IExportHandler.ExpectedEncoding> exportHints = new HashMap<File, IExportHandler.ExpectedEncoding>();
		try {
			// Resolution failures of either kind end up below and are rethrown wrapped.
			File wsbindFile = new File(CICSBundleDefinitionHelper.getSiblingFileName(define.getPath(), getResolvedAttributeValue(define, WebServiceDefinitionType.WSBIND)));
			exportHints.put(wsbindFile, IExportHandler.ExpectedEncoding.BINARY);
			return exportHints;
		} catch (VariableResolutionMultiException e) {
			// InvocationTargetException is the only checked failure type the export signature
			// allows for these causes.
			throw new InvocationTargetException(e);
		} catch (CICSBundleException e) {
			throw new InvocationTargetException(e);
		}
		
	}
}
