package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.core.IBundleProjectDependencyReference;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;

/**
 * Base class for dependency references that are parsed from an XML stream by
 * an {@link OSGiHandlerBase}.
 */
public abstract class BundleProjectDependencyReference implements IBundleProjectDependencyReference {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$

	private InputStream stream;
	private boolean parsed = false;
	protected OSGiHandlerBase osGiHandlerBase;
	private String path;

	/**
	 * Constructor which accepts the input stream to parse.
	 * 
	 * @param stream
	 *            the reference input stream.
	 */
	protected BundleProjectDependencyReference(InputStream stream) {
		// getHandler() runs before any subclass constructor body, so an override must not depend
		// on subclass fields; the handler is fixed for the life of this reference.
		this.stream = stream;
		osGiHandlerBase = getHandler();
	}

	/**
	 * Parses at most once, because the stream can only be read once. After a successful parse
	 * later calls do nothing; if parsing throws, the flag stays false and a retry would read the
	 * same, already consumed stream.
	 */
	protected void parse() throws SAXException, IOException, ParserConfigurationException, CoreException {
		if (!parsed) {
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// do not resolve external entities
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			SAXParser saxParser = saxParserFactory.newSAXParser();
			// The handler collects the values that the getters below read, so those getters only
			// show file content after a successful parse.
			saxParser.parse(stream, osGiHandlerBase);
			// The flag is set only after the parse returns without an exception.
			parsed = true;
		}
	}

	/**
	 * Returns the symbolic name reference.
	 */
	public String getSymbolicName() {
		// This is the handler's value, which stays at its initial state until parse() has run.
		return osGiHandlerBase.getSymbolicName();

	}

	/**
	 * Returns whether the given bundleProject has a member named by
	 * {@link #getBinaryFilename()}.
	 * 
	 * @param bundleProject
	 *            the IProject
	 * @return <code>true</code> if there is a binary file; <code>false</code>
	 *         otherwise
	 */
	public boolean binaryArchiveExists(IProject bundleProject) {
		// The binary file name is resolved relative to the project, and a member that is found but
		// no longer exists counts as absent.
		IResource archiveMember = bundleProject.findMember(getBinaryFilename());
		if ((archiveMember != null) && (archiveMember.exists())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the extension read by the handler.
	 */
	public String getExtension() {
		return osGiHandlerBase.getExtension();
	}

	/**
	 * Returns the file name of the binary this reference refers to.
	 */
	public abstract String getBinaryFilename();

	public String getJVMServer() {
		// The JVM server name is read straight from the handler's field as the parser left it,
		// with no trimming applied.
		return osGiHandlerBase.jvmServer;
	}

	/**
	 * This is the resource path without its first segment, as set by the validator.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	protected abstract OSGiHandlerBase getHandler();
}
