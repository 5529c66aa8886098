package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.gen.api.IWSBindFile;

import org.eclipse.core.resources.IContainer;

/**
 * What URI maps are generated from for a web service in a bundle: its web service binding (a
 * provider's or a requester's, with the URI, endpoint, transaction and user ID it names), the
 * container of its files, and the names of the web service, its pipeline and its WSDL or archive
 * file.
 */
public class GenerateUrimapModel {

	private final IWSBindFile bindFile;
	private final IContainer container;
	private final String webserviceName;
	private final String pipelineName;
	private final String wsdlFileName;
	private final String archiveFileName;

	public GenerateUrimapModel(IWSBindFile bindFile, IContainer container, String webserviceName, String pipelineName,
			String wsdlFileName, String archiveFileName) {
		this.bindFile = bindFile;
		this.container = container;
		this.webserviceName = webserviceName;
		this.pipelineName = pipelineName;
		this.wsdlFileName = wsdlFileName;
		this.archiveFileName = archiveFileName;
	}

	public IWSBindFile getBindFile() {
		return bindFile;
	}

	/**
	 * @return IWSBindFile.MODE_REQUESTER or IWSBindFile.MODE_PROVIDER
	 */
	public boolean getProviderMode() {
		// The mode is read from the binding file on each call rather than kept here.
		return bindFile.getMode();
	}

	public IContainer getContainer() {
		return container;
	}

	public String getWebserviceName() {
		return webserviceName;
	}

	public String getPipelineName() {
		return pipelineName;
	}

	public String getUserID() {
		// The user ID comes from the binding file, not from the constructor's arguments. The
		// binding file must therefore not be null.
		return bindFile.getUserId();
	}

	public String getWsdlFileName() {
		return wsdlFileName;
	}

	public String getArchiveFileName() {
		return archiveFileName;
	}
}
