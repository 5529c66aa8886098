/*
 * Reads an .ebabundle part's XML from a stream into a project dependency reference. The private
 * constructor forces callers through newFromStream, which parses at once, so a returned reference
 * already has its symbolic name.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.sm.BundleProjectDependencyReference;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;

/**
 * The OSGi application project named by an .ebabundle part (its symbolicname), exported into the
 * CICS bundle as SYMBOLICNAME.eba.
 */
public class BundleEBAProjectReference extends BundleProjectDependencyReference {

	private BundleEBAProjectReference(InputStream stream) {
		super(stream);
	}

	public static BundleEBAProjectReference newFromStream(InputStream stream) throws SAXException, IOException, ParserConfigurationException, CoreException {
		BundleEBAProjectReference reference = new BundleEBAProjectReference(stream);
		// If parsing fails, one of the declared exceptions is thrown and no reference is returned.
		reference.parse();
		return reference;
	}

	@Override
	public String getBinaryFilename() {
		// For example, the symbolic name com.example.app gives com.example.app.eba.
		return getSymbolicName() + ".eba"; //$NON-NLS-1$
	}

	@Override
	protected OSGiHandlerBase getHandler() {
		// Gives the base class a new handler named for ebabundle parts on each call.
		return new OSGiHandlerBase("ebabundle"); //$NON-NLS-1$
	}
}
