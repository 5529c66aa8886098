package com.ibm.cics.policy.runtime.internal;

/**
 * Class representing a CICS policy version.
 *
 */
public class PolicyVersion {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2023 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String CICS_51 = "5.1"; //$NON-NLS-1$
	public static final String CICS_52 = "5.2"; //$NON-NLS-1$
	public static final String CICS_53 = "5.3"; //$NON-NLS-1$
	public static final String CICS_54 = "5.4"; //$NON-NLS-1$
	public static final String CICS_55 = "5.5"; //$NON-NLS-1$
	public static final String CICS_56 = "5.6"; //$NON-NLS-1$
	public static final String CICS_61 = "6.1"; //$NON-NLS-1$
	public static final String CICS_62 = "6.2"; //$NON-NLS-1$

	/**
	 * Pairs one schema version and release with the earliest CICS release that accepts it.
	 */
	private class ValidPolicyVersion {
		private final short schemaVersion;
		private final short schemaRelease;
		private final String minimumCicsVersion;

		public ValidPolicyVersion(int version, int release, String minimumCicsVersion) {
			super();
			this.schemaVersion = (short) version;
			this.schemaRelease = (short) release;
			this.minimumCicsVersion = minimumCicsVersion;
		}

		/**
		 * Only version and release are compared; the minimum CICS version plays no part in
		 * matching.
		 */
		public boolean matches(PolicyVersion pv) {

			if ((this.schemaVersion == pv.getSchemaVersion()) && (this.schemaRelease == pv.getSchemaRelease())) {
				return true;
			}

			return false;
		}

	}

	@SuppressWarnings("nls")
	private final ValidPolicyVersion[] validPolicyVersions = {new ValidPolicyVersion(1, 0, CICS_51),
	                                                          new ValidPolicyVersion(1, 1, CICS_51),

	                                                          new ValidPolicyVersion(2, 0, CICS_52),
	                                                          new ValidPolicyVersion(2, 1, CICS_52),
	                                                          new ValidPolicyVersion(3, 0, CICS_53),
	                                                          new ValidPolicyVersion(3, 1, CICS_53),

	                                                          new ValidPolicyVersion(4, 0, CICS_53),
	                                                          new ValidPolicyVersion(4, 1, CICS_53),
	                                                          new ValidPolicyVersion(4, 2, CICS_54),
	                                                          new ValidPolicyVersion(5, 0, CICS_54),
	                                                          new ValidPolicyVersion(5, 1, CICS_54),
	                                                          new ValidPolicyVersion(5, 2, CICS_54),

	                                                          new ValidPolicyVersion(6, 0, CICS_55),
	                                                          new ValidPolicyVersion(6, 1, CICS_55),

	                                                          new ValidPolicyVersion(7, 0, CICS_56),
	                                                          new ValidPolicyVersion(7, 1, CICS_56),
	                                                          new ValidPolicyVersion(7, 2, CICS_56),

	                                                          new ValidPolicyVersion(8, 0, CICS_61),
	                                                          new ValidPolicyVersion(8, 1, CICS_61),

	                                                          new ValidPolicyVersion(9, 0, CICS_62),

	};

	private final short schemaVersion;
	private final short schemaRelease;
	private final String minimumCicsVersion;

	/**
	 * constructor for default version when no version is specified
	 *
	 * Default version is the first in table
	 */
	public PolicyVersion() {
		// The default is schema 1.0, so its minimum CICS version is "5.1".
		this.schemaVersion = validPolicyVersions[0].schemaVersion;
		this.schemaRelease = validPolicyVersions[0].schemaRelease;
		this.minimumCicsVersion = validPolicyVersions[0].minimumCicsVersion;
	}

	/**
	 * 
	 * @param version
	 *        schema version, which must be within Java's 'short' range
	 * @param release
	 *        schema release, which must be within Java's 'short' range
	 * @throws IllegalArgumentException
	 *         if either value is outside Java's 'short' range
	 */
	public PolicyVersion(int version, int release) {
		// The casts run before the range checks because this() must come first; out-of-range input
		// wraps, then the exception is thrown, so no object is ever returned. For example, 40000
		// casts to -25536 before the throw.
		this((short) version, (short) release);
		if (version > Short.MAX_VALUE || version < Short.MIN_VALUE) {
			throw new IllegalArgumentException("parameter version must be within Java 'short' range"); //$NON-NLS-1$
		}
		if (release > Short.MAX_VALUE || release < Short.MIN_VALUE) {
			throw new IllegalArgumentException("parameter release must be within Java 'short' range"); //$NON-NLS-1$
		}

	}

	/**
	 * 
	 * @param version
	 *        schema version
	 * @param release
	 *        schema release
	 */
	public PolicyVersion(short version, short release) {
		this.schemaVersion = version;
		this.schemaRelease = release;

		// Stays empty when no table entry matches; isValid and validate read that empty string as
		// an unknown version.
		String localCicsVersion = ""; //$NON-NLS-1$
		for (ValidPolicyVersion valid : validPolicyVersions) {
			if (valid.matches(this)) {
				localCicsVersion = valid.minimumCicsVersion;
				break;
			}
		}

		this.minimumCicsVersion = localCicsVersion;
	}

	/**
	 * @return the minimum CICS version which could use this version and release of policy schema.
	 */
	public String getMinimumCicsVersion() {
		return minimumCicsVersion;
	}

	/**
	 * @return release within version for the CICS policy schema
	 */
	public short getSchemaRelease() {
		return schemaRelease;
	}

	/**
	 * @return version of the CICS policy schema
	 */
	public short getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * @param compareTo
	 * @return true if this minimum CICS version is earlier than that of compareTo
	 * @throws RuntimeException
	 *         if either data is for an unknown CICS version
	 */
	public boolean isCicsVersionEarlierThan(PolicyVersion compareTo) {
		// Both sides are checked first so an unknown version throws rather than comparing an empty
		// string.
		checkMinimumCicsReleaseKnown(this);
		checkMinimumCicsReleaseKnown(compareTo);

		// This is a string comparison of version text such as "5.4" versus "5.5". It holds only
		// while each part is a single digit.
		if (this.minimumCicsVersion.compareTo(compareTo.getMinimumCicsVersion()) < 0) {
			return true;
		}

		return false;
	}

	/**
	 * @param cicsVersion
	 * @return true if this minimum CICS version is earlier than cicsVersion
	 * @throws RuntimeException
	 *         if this object is for an unknown CICS version
	 */
	public boolean isCicsVersionEarlierThan(String cicsVersion) {
		checkMinimumCicsReleaseKnown(this);

		// The argument is not checked, so any string, even one not in the table, is compared as
		// text.
		if (this.minimumCicsVersion.compareTo(cicsVersion) < 0) {
			return true;
		}

		return false;
	}

	/**
	 * @param compareTo
	 * @return true if this minimum CICS version equals that of compareTo
	 * @throws RuntimeException
	 *         if either data is for an unknown CICS version
	 */
	public boolean isCicsVersionEqualTo(PolicyVersion compareTo) {
		checkMinimumCicsReleaseKnown(this);
		checkMinimumCicsReleaseKnown(compareTo);

		if (this.minimumCicsVersion.compareTo(compareTo.getMinimumCicsVersion()) == 0) {
			return true;
		}

		return false;
	}

	/**
	 * @param cicsVersion
	 * @return true if this minimum CICS version equals cicsVersion
	 * @throws RuntimeException
	 *         if this object is for an unknown CICS version
	 */
	public boolean isCicsVersionEqualTo(String cicsVersion) {
		checkMinimumCicsReleaseKnown(this);

		// An exact string match is needed, so "5.10" and "5.1" are not equal.
		if (this.minimumCicsVersion.compareTo(cicsVersion) == 0) {
			return true;
		}

		return false;
	}

	/**
	 * Does String comparison of CICS version (good for 5.1 vs 5.2, but not 5.10 vs 5.9!)
	 *
	 * @param compareTo
	 * @return true if this minimum CICS version is later than that of compareTo
	 * @throws RuntimeException
	 *         if either data is for an unknown CICS version
	 */
	public boolean isCicsVersionLaterThan(PolicyVersion compareTo) {

		checkMinimumCicsReleaseKnown(this);
		checkMinimumCicsReleaseKnown(compareTo);

		if (this.minimumCicsVersion.compareTo(compareTo.getMinimumCicsVersion()) > 0) {
			return true;
		}

		return false;
	}

	/**
	 * Does String comparison of CICS version (good for 5.1 vs 5.2, but not 5.10 vs 5.9!)
	 *
	 * @param cicsVersion
	 * @return true if this minimum CICS version is later than cicsVersion
	 * @throws RuntimeException
	 *         if this object is for an unknown CICS version
	 */
	public boolean isCicsVersionLaterThan(String cicsVersion) {

		checkMinimumCicsReleaseKnown(this);

		if (this.minimumCicsVersion.compareTo(cicsVersion) > 0) {
			return true;
		}

		return false;
	}

	/**
	 * Policy versions are compared by version first, and release second. So 1.1 compares later
	 * than 1.0,
	 * and 2.0 later than 1.1, and so on.
	 *
	 * @param compareTo
	 *
	 * @return true or false according to whether object is for policy version / schema earlier
	 *         than comparison
	 */
	public boolean isPolicyVersionEarlierThan(PolicyVersion compareTo) {

		// With equal versions only the release decides, so 2.1 is earlier than 2.3; otherwise the
		// version alone decides.
		if (this.schemaVersion == compareTo.getSchemaVersion()) {
			if (this.schemaRelease < compareTo.getSchemaRelease()) {
				return true;
			}
			else {
				return false;
			}
		}

		if (this.schemaVersion < compareTo.getSchemaVersion()) {
			return true;
		}
		else {
			return false;
		}

	}

	/**
	 * Policy versions are compared by version first, and release second. So 2.1 compares later
	 * than 2.0,
	 * and 2.0 later than 1.1, and so on.
	 *
	 * @param compareTo
	 *
	 * @return true or false according to whether object is for policy version / schema later than
	 *         comparison
	 */
	public boolean isPolicyVersionLaterThan(PolicyVersion compareTo) {

		// Mirrors isPolicyVersionEarlierThan; equal version and release give false from both
		// methods.
		if (this.schemaVersion == compareTo.getSchemaVersion()) {
			if (this.schemaRelease > compareTo.getSchemaRelease()) {
				return true;
			}
			else {
				return false;
			}
		}

		if (this.schemaVersion > compareTo.getSchemaVersion()) {
			return true;
		}
		else {
			return false;
		}

	}

	/**
	 * @return true if and only if we are able to relate the version specified to a valid CICS
	 *         release
	 */
	public boolean isValid() {

		// Empty means the constructor found no matching table entry.
		if (minimumCicsVersion.isEmpty()) {
			return false;
		}

		return true;
	}

	/**
	 * Checks the validity of this version / release, and returns either an empty string, or an
	 * error string
	 * describing its only failing validation
	 *
	 * @return empty string if version / release are allowed, else the string suitable for
	 *         displaying to the user
	 */
	public String validate() {
		// Checks run in this order and only the first failure is reported. For example, 0.5
		// reports an invalid version even though 0.5 is also not in the table.
		if (this.schemaVersion < 1) {
			return Messages.policyVersionInvalid;
		}
		if (this.schemaRelease < 0) {
			return Messages.policyReleaseInvalid;
		}
		if (this.getMinimumCicsVersion()
				.isEmpty()) {
			// The placeholders get the version and release, so 9.7 is reported with the inserts
			// "9" and "7".
			return Messages.bind(Messages.policyVersionReleaseUnknown, Short.toString(this.schemaVersion),
					Short.toString(this.schemaRelease));
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * Throws IllegalArgumentException, a RuntimeException, as the public comparison methods
	 * document.
	 */
	private static void checkMinimumCicsReleaseKnown(PolicyVersion pv) {
		if (!pv.isValid()) {
			throw new IllegalArgumentException(
					"CICS Release for policy schema version " + Integer.toString(pv.getSchemaVersion()) + //$NON-NLS-1$
							", release " + Integer.toString(pv.getSchemaRelease()) + " is unknown."); //$NON-NLS-1$ //$NON-NLS-2$
		}

	}

}
