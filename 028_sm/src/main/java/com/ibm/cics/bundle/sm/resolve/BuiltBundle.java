/*
 * Resolves variables across a built bundle directory and writes the resolved bundle parts to an
 * output directory. getBundleParts reads META-INF/cics.xml and wraps each define it lists in a
 * BuiltBundlePart. resolve loads the optional variables.properties from the bundle root and puts
 * those values, together with the caller's binding properties, into one Variables set. It then
 * asks every part to resolve itself and gathers each part's status under one bundle-level status.
 * Two instances are equal when they refer to the same bundle directory.
 */
package com.ibm.cics.bundle.sm.resolve;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.DefineWrapper;
import com.ibm.cics.bundle.core.DefineWrapperList;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.sm.resolve.ResolutionStatus.ResolvableArtifact;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

public class BuiltBundle {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final Debug debug = new Debug(BuiltBundle.class); //$NON-NLS-1$

	/**
	 * Root of the built bundle; the manifest and the variables file are both located against it,
	 * and it is the only field used by equals and hashCode.
	 */
	private File bundleDir;
	private PropertiesFileHelper propertiesFileHelper;
	/**
	 * Fixed at construction as variables.properties in the bundle root; the file does not have to
	 * exist.
	 */
	private File bundlePropertiesFile;

	public BuiltBundle(File bundleDir) {
		this.bundleDir = bundleDir;

		propertiesFileHelper = new PropertiesFileHelper();

		bundlePropertiesFile = new File(bundleDir, "variables.properties"); //$NON-NLS-1$

	}

	/**
	 * Parts are read from the manifest before anything is resolved, so a missing or unparsable
	 * manifest throws before any output file is written.
	 */
	public ResolutionStatus resolve(Properties bindingProperties, IVariableScope bindingScope, File outputDir, boolean createBundleDir, boolean hostEncoding) throws VariableResolutionException {
		return resolve(getBundleParts(), bindingProperties, bindingScope, outputDir, createBundleDir, hostEncoding);
	}

	/**
	 * Takes the parts as an argument, so a caller can resolve a chosen set of parts without
	 * rereading the manifest.
	 */
	ResolutionStatus resolve(Set<BuiltBundlePart> bundleParts, Properties bindingProperties, IVariableScope bindingScope, File outputDir, boolean createBundleDir, boolean hostEncoding) throws VariableResolutionException {
		debug.enter("resolve", bundleParts, bindingProperties, outputDir, bindingScope, bundleDir); //$NON-NLS-1$

		// The bundle scope records the absolute path of the variables file and its parent
		// directory, with BUNDLE precedence.
		IVariableScope bundleScope = new VariableScope(IVariableScope.VariablePrecedence.BUNDLE, bundlePropertiesFile.getAbsolutePath(), bundlePropertiesFile.getParent());
		// Stays null when the file is missing or unreadable, and that null is what gets passed to
		// setVariableValues below.
		Properties bundleProperties = null;
		try {
			bundleProperties = propertiesFileHelper.getProperties(bundlePropertiesFile.getAbsolutePath());
		} catch (FileNotFoundException e) {
			debug.error("getProperties", MessageFormat.format(Messages.PropertiesFileHelper_propertiesFileError, bundlePropertiesFile.getAbsolutePath(), e.getMessage())); //$NON-NLS-1$
			// Variable file is optional, so this is OK
		} catch (IOException e) {
			debug.error("getProperties", MessageFormat.format(Messages.PropertiesFileHelper_propertiesFileError, bundlePropertiesFile.getAbsolutePath(), e.getMessage())); //$NON-NLS-1$
			// Variable file is optional, so this is OK
		}

		Variables variables = new Variables();

		// Both property sets go into one Variables object, each tagged with its own scope, so
		// every part sees binding and bundle values together.
		variables.setVariableValues(bindingScope, bindingProperties);
		variables.setVariableValues(bundleScope, bundleProperties);

		// This parent status is created as OK; failures are reported by the child statuses added
		// in the loop below.
		ResolutionStatus status = new ResolutionStatus(org.eclipse.core.runtime.Status.OK, MessageFormat.format(Messages.BuiltBundle_resolved, bundleDir.getAbsolutePath(), outputDir.getAbsolutePath()), ResolvableArtifact.BUNDLE, bundleDir.getAbsolutePath()); //$NON-NLS-1$
		File bundleOutputDir;

		// Example: with outputDir /out and bundleDir /build/app, parts are written under /out/app;
		// without the flag they go directly under /out.
		if (createBundleDir) {
			bundleOutputDir = new File(outputDir, bundleDir.getName());
		} else {
			bundleOutputDir = outputDir;
		}

		// The set is a HashSet, so parts are resolved in no fixed order; an exception from any
		// part stops the loop and propagates, and no status is returned.
		for (BuiltBundlePart bundlePart : bundleParts) {
			// Each part gets the binding scope, not the bundle scope; the bundle values reach it
			// only through the Variables object.
			ResolutionStatus childStatus = bundlePart.resolve(variables, bindingScope, bundleOutputDir, hostEncoding);
			status.addChildStatus(childStatus);
		}

		debug.exit("resolve", status); //$NON-NLS-1$
		return status;

	}

	public Set<BuiltBundlePart> getBundleParts() throws VariableResolutionException {
		Set<BuiltBundlePart> bundleParts = new HashSet<BuiltBundlePart>();

		// Starts empty; rebase fills it from the parsed manifest.
		DefineWrapperList definesList = new DefineWrapperList(ObservableCollectionsDecorationFactory.decorate(new ArrayList<DefineWrapper>()), null);
		File manifestFile = new File(bundleDir, "META-INF/cics.xml"); //$NON-NLS-1$
		try {
			Manifest manifest = new ManifestImpl(new FileInputStream(manifestFile), getClass().getClassLoader());
			definesList.rebase(manifest);

			// BuiltBundlePart does not override equals, so each define adds its own entry even
			// when two defines are alike.
			for (DefineWrapper defineWrapper : definesList.getDefinesList()) {
				bundleParts.add(new BuiltBundlePart(bundleDir, defineWrapper.getDefine()));
			}

			return bundleParts;
		} catch (FileNotFoundException e) {
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundle_failedParsingManifest, manifestFile.getAbsolutePath()), e);
		} catch (JAXBException e) {
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundle_failedParsingManifest, manifestFile.getAbsolutePath()), e);
		} catch (SAXException e) {
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundle_failedParsingManifest, manifestFile.getAbsolutePath()), e);
		}
	}

	public File getBundleDir() {
		return bundleDir;
	}

	/**
	 * Gives 31 + bundleDir.hashCode(), or 31 when bundleDir is null, which matches equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bundleDir == null) ? 0 : bundleDir.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass never equals a BuiltBundle.
		if (getClass() != obj.getClass())
			return false;
		BuiltBundle other = (BuiltBundle) obj;
		if (bundleDir == null) {
			if (other.bundleDir != null)
				return false;
		} else if (!bundleDir.equals(other.bundleDir))
			return false;
		return true;
	}

}
