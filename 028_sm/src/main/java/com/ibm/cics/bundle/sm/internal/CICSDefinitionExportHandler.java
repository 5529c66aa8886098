package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.IVariableManager;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;

public class CICSDefinitionExportHandler extends BundlePartExportHandler implements IExportHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CICSDefinitionExportHandler(IVariableManager manager) {
		super(manager);
	}

	public CICSDefinitionExportHandler() {
		// This constructor skips super(IVariableManager), so the superclass no-arg constructor
		// runs first and builds the resolver factory.
		this.vm = new SessionPropertiesVariableManager();
	}

	public Map<File, ExpectedEncoding> export(Manifest.Define define, File aFolder, IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {

		// Always returns an empty map; this handler writes no files.
		return new HashMap<File, ExpectedEncoding>();

	}

	/**
	 * Get a new IDefinitionBuilder for the define's file
	 * 
	 * @param define the define whose file is read
	 * @return the builder read from the define's file
	 * @throws ConnectionException
	 */
	public IDefinitionBuilder getBuilder(Manifest.Define define) throws ConnectionException {
		IFile resourceFile = getResourceFile(define);

		BundleConnection conn = new BundleConnection();
		return conn.readRecord(resourceFile);
	}

	/**
	 * Returns the value of the given attribute in the resolved document of the
	 * define
	 * 
	 * @param define the define whose file is read
	 * @param attribute the attribute to look up
	 * @return the attribute's value, or an empty string if it is not set
	 * @throws VariableResolutionMultiException
	 * @throws CICSBundleException
	 */
	public String getResolvedAttributeValue(Manifest.Define define, ICICSAttribute<?> attribute) throws VariableResolutionMultiException,
			CICSBundleException {
		Document resolvedDocument = getResolvedDocument(define);
		// CICS attribute names are looked up in lower case; DOM getAttribute returns "" for a
		// missing attribute.
		return resolvedDocument.getDocumentElement().getAttribute(attribute.getCicsName().toLowerCase());
	}

	/*
	 * Sets the transfer mode override of a file alongside the define's file:
	 * binary if requested, otherwise ASCII
	 */
	protected void setSiblingTransferMode(Manifest.Define define, String additionalFile, HFSFolder aFolder, HFSFile.TransferMode transferMode) {

		String additionalPathString = CICSBundleDefinitionHelper.getSiblingFileName(define.getPath(), additionalFile);

		IZOSConnectable zOSConnectable = aFolder.getZOSConnectable();
		String childFileName = additionalPathString;

		// The child is named by its path relative to the bundle, taken from the define's path and
		// placed under aFolder.
		HFSFile childFile = new HFSFile(zOSConnectable, aFolder.getPath(), childFileName);

		// Any mode other than BINARY, null included, is set to ASCII.
		if (transferMode == com.ibm.cics.zos.model.HFSFile.TransferMode.BINARY) {
			childFile.setTransferModeOverride(com.ibm.cics.zos.model.HFSFile.TransferMode.BINARY);
		} else {
			childFile.setTransferModeOverride(com.ibm.cics.zos.model.HFSFile.TransferMode.ASCII);
		}

	}
}
