/*
 * Checks that a proposed bundle part name does not clash with a file already in the context's
 * project. The name is unescaped and given a file extension derived from the CICS type. That
 * extension is computed on first use and then cached. The result is looked up in the bundle parts
 * directory for Maven or Gradle projects, or else at the project root. Any failure is returned as
 * an ERROR status carrying the exception message rather than thrown.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.model.ICICSType;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Validator for bundle part added to bundles project.
 */
public class BundlePartDuplicateValidator implements IValidator {

	static final String COPYRIGHT = "PID @PID###@ Copyright IBM Corp. 2015, 2024."; //$NON-NLS-1$

	private BundleContext bundleContext;
	private ICICSType<?> cicsType;
	/**
	 * Null until the first validate call, then reused for every later call.
	 */
	private String fileType = null;

	public BundlePartDuplicateValidator(BundleContext bundleContext, ICICSType<?> cicsType) {
		super();
		this.bundleContext = bundleContext;
		this.cicsType = cicsType;
	}

	public IStatus validate(final Object resourceName) {
		// This assertion sits outside the try block, so a non-String argument throws instead of
		// giving an ERROR status.
		Assert.isTrue(resourceName instanceof String);

		try {
			// With a name of MYPART and a file type of xyz, destName becomes MYPART.xyz.
			final String destName = new StringBuilder(
					BundleConnection.convertEscapedCharacters((String) resourceName)).append('.').append(getFileType())
							.toString();

			IProject project = bundleContext.getResource().getProject();
			Path path = new Path(destName);

			// A Maven or Gradle project whose parts folder lacks the file still falls through to
			// the root check below.
			if ((BundleHelper.hasMavenOrGradleNature(bundleContext.getResource().getProject()))
					&& project.getFolder(BundleHelper.BUNDLE_PARTS_DIRECTORY).getFile(path).exists()) {
				return new Status(IStatus.ERROR, "com.ibm.cics.bundle.core", //$NON-NLS-1$
						Messages.BundlePartDuplicateValidator_alreadyExists);
			} else {
				if (project.exists(new Path(destName))) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.core", //$NON-NLS-1$
							Messages.BundlePartDuplicateValidator_alreadyExists);
				}
			}

			return Status.OK_STATUS;

		} catch (Exception ex) {
			// Covers the BundleConnectionException from getFileType as well as any workspace
			// failure.
			return new Status(IStatus.ERROR, "com.ibm.cics.bundle.core", ex.getMessage()); //$NON-NLS-1$
		}
	}

	private String getFileType() throws BundleConnectionException {

		if (fileType == null) {
			// The table name maps to a model name, which removeCICSDefinition trims to the
			// extension.
			String resourceTableName = cicsType.getResourceTableName();
			String modelName = BundleConnection.getModelNameFromShortname(resourceTableName);
			fileType = BundleConnection.removeCICSDefinition(modelName);
		}
		return fileType;
	}

}
