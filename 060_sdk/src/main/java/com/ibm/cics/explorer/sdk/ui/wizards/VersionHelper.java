package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Version;
import org.osgi.framework.VersionRange;

/**
 * Helper class to support reading and validating versions and version ranges
 * 
 */
public class VersionHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2015 All Rights Reserved. US Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	private Version minimumVersion;
	private Version maximumVersion;
	private boolean minInclusive = true;
	private boolean maxInclusive = false;

	/**
	 * Gets a {@link VersionRange} based on the minimum, maximum versions and
	 * whether these should be inclusive or exclusive
	 * 
	 * @return VersionRange
	 */
	public VersionRange getVersionRange() {

		VersionRange result = null;
		// Gives null unless both versions are set and the minimum is strictly lower than the
		// maximum.
		if (this.validateRange().isOK()) {
			result = createVersionRange();
		}
		return result;
	}

	/**
	 * Determine the next major version after the current version
	 * 
	 * @param currentVersion
	 * @return version
	 */
	public String getNextMajorVersion(String currentVersion) {

		try {

			// Qualifier, minor and micro are dropped, e.g. "1.4.2.qual" gives "2.0.0"; text that
			// does not parse gives "".
			Version current = Version.parseVersion(currentVersion);
			return (Integer.toString(current.getMajor() + 1) + ".0.0"); //$NON-NLS-1$

		} catch (IllegalArgumentException e) {
			return ""; //$NON-NLS-1$
		}

	}

	/**
	 * Creates a VersionRange but does not do the version range validation - for
	 * that use the method validateRange
	 * 
	 * @return VersionRange or <code>null</code> if the range cannot be created
	 */
	private VersionRange createVersionRange() {

		char leftType = minInclusive ? '[' : '(';
		char rightType = maxInclusive ? ']' : ')';

		VersionRange result;
		try {
			// Returns null if the VersionRange constructor rejects the arguments.
			result = new VersionRange(leftType, minimumVersion, maximumVersion,
					rightType);
		} catch (IllegalArgumentException e) {
			result = null;
		}
		return result;
	}

	/**
	 * Used to validate and store the minimum version
	 * 
	 * @param version
	 * 
	 * @return {@link IStatus} representing result of validation. If status is
	 *         OK then the version has been parsed and set.
	 */
	public IStatus setMinimumVersion(String version) {
		return validateVersion(version, VersionStatus.MINIMUM_VERSION, true);
	}

	public IStatus setMaximumVersion(String version) {
		return validateVersion(version, VersionStatus.MAXIMUM_VERSION, false);
	}

	public String getMinimumVersion() {
		// Throws NullPointerException until a valid minimum has been set.
		return minimumVersion.toString();
	}

	/**
	 * Throws NullPointerException until a valid maximum has been set.
	 */
	public String getMaximumVersion() {
		return maximumVersion.toString();
	}

	/**
	 * Sets whether the minimum version is inclusive in the bundle version range
	 * 
	 * @param inclusive
	 * @return Status to check the validity of the version range
	 */
	public IStatus setMinimumInclusive(boolean inclusive) {
		minInclusive = inclusive;
		return validateRange();
	}

	/**
	 * Sets whether the maximum version is inclusive in the bundle version range
	 * 
	 * @param inclusive
	 * @return Status to check the validity of the version range
	 */
	public IStatus setMaximumInclusive(boolean inclusive) {
		maxInclusive = inclusive;
		return validateRange();
	}

	/**
	 * Validates that the minimum and maximum versions form a valid range.
	 * 
	 * @return Status for the range
	 */
	public IStatus validateRange() {

		IStatus lastStatus = Status.OK_STATUS;
		if (minimumVersion == null) {
			lastStatus = new VersionStatus(IStatus.ERROR,
					VersionStatus.MINIMUM_VERSION,
					Messages.VersionHelper_MustBeEntered, null);
		} else if (maximumVersion == null) {
			lastStatus = new VersionStatus(IStatus.ERROR,
					VersionStatus.MAXIMUM_VERSION,
					Messages.VersionHelper_MustBeEntered, null);
		} else {
			// Equal versions are refused as well as a minimum above the maximum, whatever the
			// inclusive flags.
			int result = minimumVersion.compareTo(maximumVersion);
			if (result > 0) {
				lastStatus = new VersionStatus(IStatus.ERROR,
						VersionStatus.MAXIMUM_VERSION,
						Messages.VersionHelper_LessThanMinimumVersion, null);
			} else if (result == 0) {
				lastStatus = new VersionStatus(IStatus.ERROR,
						VersionStatus.MINIMUM_VERSION,
						Messages.VersionHelper_MinMustBeLessThanMax, null);
			}
		}
		return lastStatus;
	}

	/**
	 * Validates the text entered for a version and stores the parsed version
	 * if it is valid.
	 * 
	 * @param versionText
	 * @param statusCode the version field the returned status applies to
	 * @param isMinimum whether the text is for the minimum version
	 * @return Status for the given text
	 */
	private IStatus validateVersion(String versionText, int statusCode,
			boolean isMinimum) {
		// Null text throws NullPointerException here.
		String text = versionText.trim();

		// Empty text is INFO, not ERROR, and leaves the stored version unchanged, so an earlier
		// value still counts in validateRange.
		if (text.isEmpty()) {
			return new VersionStatus(IStatus.INFO, statusCode,
					Messages.VersionHelper_MustBeEntered, null);
		}

		if (text.length() > 255) {
			return new VersionStatus(IStatus.ERROR, statusCode,
					Messages.VersionHelper_ExceedsMaxLength, null);
		}

		try {
			if (isMinimum) {
				minimumVersion = Version.parseVersion(text);
			} else {
				maximumVersion = Version.parseVersion(text);
			}
		} catch (IllegalArgumentException e) {
			// Text that does not parse also leaves the earlier stored version in place.
			return new VersionStatus(IStatus.ERROR, statusCode,
					e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;

	}

}
