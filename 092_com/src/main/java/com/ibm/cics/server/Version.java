package com.ibm.cics.server;

/**
 * A classifying version number with support for comparing versions.
 */
public class Version implements Comparable<Version> {

	private int majorVersion;
	private int minorVersion;
	private int microVersion;
	
	/**
	 * The character that separates parts in a version string.
	 */
	public static final char SEPARATOR_CHARACTER = '.';	
	/**
	 * The maximum number of parts in a version (major.minor.micro).
	 */
    public static final int MAX_VERSION_PARTS = 3; 
	
	/**
	 * Constructs a new Version with the given components.
	 * @param majorVersion The major version number.  This should be incremented when when significant changes are made that make it undesirable to 
	 * support artifacts made in older versions.
	 * @param minorVersion The minor version number.  This should be incremented when changes are made that remain backward-compatible to older artifacts built upon the major version.
	 * @param microVersion the micro version number.  This should be incremented for maintenance operations.
	 */
	public Version(int majorVersion, int minorVersion, int microVersion) {
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.microVersion = microVersion;
	}
	
	/**
     * Constructs a new Version with the given major and minor components and a zero micro component.
     * @param majorVersion The major version number.  This should be incremented when when significant changes are made that make it undesirable to support artifacts made in older versions.
     * @param minorVersion The minor version number.  This should be incremented when changes are made that remain backward-compatible to older artifacts built upon the major version.
     */
	public Version(int majorVersion, int minorVersion) {
        this(majorVersion, minorVersion, 0);
    }
	
	/**
	 * Constructs a version from the given version string.
	 * @param versionString version string to parse.  Must have at most three integer parts separated by '.' characters.
	 * @throws IllegalArgumentException The {@code versionString} cannot be parsed as a version.
	 */
	public Version(String versionString) throws IllegalArgumentException {
		
		if (versionString == null ) {
			throw new IllegalArgumentException("Version string is null.");
		}
		// The dot is escaped because split takes a regular expression. Trailing empty parts are
		// dropped, so "1.2." parses as 1.2.0 and "." yields no parts and gives 0.0.0. An empty
		// string gives one empty part, which fails to parse.
		String[] parts = versionString.split("\\.");
		
		if (parts.length > MAX_VERSION_PARTS) {
			throw new IllegalArgumentException("Version string has too many parts.");
		}
		// Parts missing from the end of the string default to zero.
		int versionPartNumbers[] = new int[MAX_VERSION_PARTS];
		int index = 0;
		
		for (String part : parts) {
			try {				
				// Each part is trimmed, so " 1 . 2 " gives 1.2.0. Inner empty parts such as in
				// "1..2" and non-numbers are rejected, while negative parts such as "-1" are
				// accepted.
				int value = Integer.parseInt(part.trim());
				versionPartNumbers[index] = value;
				index ++;
			} catch (NumberFormatException nfe) {
				throw new IllegalArgumentException("Version string part '" + part + "' is not a number.", nfe); 
			}
		}
		
		// For example, "4.1" fills slots 0 and 1 and leaves slot 2 at zero, giving 4.1.0.
		this.majorVersion = versionPartNumbers[0];
		this.minorVersion = versionPartNumbers[1];
		this.microVersion = versionPartNumbers[2];
	}

	/**
	 * Returns the major version number.
	 */
	public int getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}

	/**
     * Returns the minor version number.
     */
	public int getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}

	/**
	 * Returns the micro version number.
	 */
	public int getMicroVersion() {
		return microVersion;
	}

	public void setMicroVersion(int microVersion) {
		this.microVersion = microVersion;
	}

	@Override
	public boolean equals(Object obj) {
		// An instance of any subclass with the same three numbers is equal, consistent with
		// hashCode and compareTo, which use the same fields.
		if (obj instanceof Version && ((Version)obj).getMajorVersion() == this.majorVersion &&
				((Version)obj).getMinorVersion() == this.minorVersion &&
				((Version)obj).getMicroVersion() == this.microVersion){
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The setters change the fields used here, so a Version must not be modified while it is a
		// key in a hash-based collection.
		int hash = 7;
		hash =31*hash + majorVersion;
		hash =31*hash + minorVersion;
		hash =31*hash + microVersion;
		return hash;
	}

	@Override
	public String toString() {
		
		// This always prints three parts, so new Version("2") prints "2.0.0", and the output
		// parses back to an equal Version.
		return majorVersion+Character.toString(SEPARATOR_CHARACTER) +minorVersion+Character.toString(SEPARATOR_CHARACTER) +microVersion;
	}

     /**
     * Compares a version to another for sorting.
     * 
     * @param   versionToCompare   the version to compare to.
     * @return  a negative value if {@code this.major} is less than the
     *          specified {@code versionToCompare.major}; {@code 0} if
     *          {@code this.major} equals {@code versionToCompare.major};
     *          and a positive value if {@code this.major} is greater than {@code versionToCompare.major}. 
     *          If the major versions are equal, the same comparison is performed on the 
     *          minor versions.  And if those two are equal, the micro versions are compared. 
     */
     	@Override
	public int compareTo(Version versionToCompare) {
		int compareResult = 0;
		
		// Integer.compare avoids the overflow a subtraction could give with numbers of opposite
		// sign. A null argument throws NullPointerException here.
		compareResult = Integer.compare(this.majorVersion, versionToCompare.majorVersion);
		if (compareResult == 0) {
			compareResult = Integer.compare(this.minorVersion, versionToCompare.minorVersion);
		}
		if (compareResult == 0) {
			compareResult = Integer.compare(this.microVersion, versionToCompare.microVersion);
		}

		return compareResult;
	}
}
