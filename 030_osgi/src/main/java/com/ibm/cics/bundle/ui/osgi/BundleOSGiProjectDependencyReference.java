/*
 * Parses an .osgibundle part file into a reference to the OSGi bundle project it names.
 * newFromStream builds the reference and runs the superclass parse. getHandler supplies a Handler
 * that reads the osgibundle element's attributes, adding versionRange to the ones OSGiHandlerBase
 * reads. Callers then use isVersionRange to choose between getVersion and getVersionRange.
 */
package com.ibm.cics.bundle.ui.osgi;

import com.ibm.cics.bundle.sm.BundleProjectDependencyReference;
import com.ibm.cics.bundle.ui.OSGiHandlerBase;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.CoreException;
import org.osgi.framework.Version;
import org.osgi.framework.VersionRange;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The OSGi bundle project an .osgibundle part names: its symbolicname, and either a version or a
 * versionRange attribute; exported into the CICS bundle as SYMBOLICNAME_VERSION.jar.
 */
public class BundleOSGiProjectDependencyReference extends BundleProjectDependencyReference {

	private static final String VERSIONRANGE_ATTR_VALUE = "versionRange"; //$NON-NLS-1$

	private BundleOSGiProjectDependencyReference(InputStream stream) {
		super(stream);
	}

	public static BundleOSGiProjectDependencyReference newFromStream(InputStream stream) throws SAXException, IOException, ParserConfigurationException, CoreException {
		BundleOSGiProjectDependencyReference reference = new BundleOSGiProjectDependencyReference(stream);
		reference.parse();
		return reference;
	}

	public String getRawVersion() {
		return osGiHandlerBase.getVersion();
	}

	public String getRawVersionRange() {
		// The cast relies on osGiHandlerBase being the Handler that getHandler returns.
		return ((Handler) osGiHandlerBase).versionRange;
	}

	/**
	 * The version, or null when none (or an empty one) is given.
	 */
	public Version getVersion() {
		String version = getRawVersion();
		// An empty attribute counts as absent. Any other text must be in OSGi version form, or
		// parseVersion throws IllegalArgumentException.
		return version == null || version.isEmpty() ? null : Version.parseVersion(version);
	}

	public boolean isVersionRange() {
		return getRawVersionRange() != null;
	}

	public VersionRange getVersionRange() {
		// Call only when isVersionRange is true; the raw text is parsed as an OSGi version range.
		return new VersionRange(getRawVersionRange());
	}

	@Override
	public String getBinaryFilename() {
		// Uses the raw version text as written. For example, symbolic name com.example.a with
		// version 1.0 gives com.example.a_1.0.jar, not a name ending in 1.0.0.
		return getSymbolicName() + "_" + getRawVersion() + ".jar"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected OSGiHandlerBase getHandler() {
		return new Handler();
	}

	private static class Handler extends OSGiHandlerBase {
		private String versionRange;

		Handler() {
			super("osgibundle"); //$NON-NLS-1$
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			// The base fields are read first, then versionRange is taken from the same matching
			// element. A later matching element overwrites all of these values.
			super.startElement(uri, localName, qName, attributes);
			if (qName.equals(getExtension())) {
				versionRange = attributes.getValue(VERSIONRANGE_ATTR_VALUE);
			}
		}
	}
}
