package com.ibm.cics.ep.model.eventbinding;

/**
 * Class to compare different schema versions.
 *
 */
public class SchemaVersion {
	private short version = 0;
	private short release = 0;
	
	SchemaVersion(short aVersion, short aRelease) {
		version = aVersion;
		release = aRelease;
	}
	
	SchemaVersion(String aVersion,String aRelease) {
		// A value outside the short range, or a non-numeric string, throws NumberFormatException.
		version = Short.parseShort(aVersion);
		release = Short.parseShort(aRelease);
	}
	
	/**
	 * Supplied integers w/in range of short mustn't throw NumberFormatException.
	 */
	public SchemaVersion(int aVersion, int aRelease) {
		// Only the upper bound is checked; negative values below Short.MIN_VALUE wrap on the cast,
		// for example -40000 becomes 25536.
		if ((aVersion > Short.MAX_VALUE) || (aRelease > Short.MAX_VALUE)) {
			throw new NumberFormatException();
		}
		version = (short) aVersion;
		release = (short) aRelease;
	}

	/**
	 * Compare what's stored to the other schema, and return true if it's
	 * the same version and release.
	 */
	public boolean equalsVersion(SchemaVersion otherVersion) {
		if (otherVersion.getVersion() == version && otherVersion.getRelease() == release) {
			return true;
		}
		return false;
	}
	
	/**
	 * Compare what's stored to the other schema, and return true if it's
	 * the same or a newer version (and release).
	 */
	public boolean isAtLeastVersion(SchemaVersion desiredVersion) {
		//Is our major version higher?
		if (version > desiredVersion.version) {
			return true;
		}
		//If not, is it lower?
		if (version < desiredVersion.version) {
			return false;
		}	
		//So we've matched major version, do we match or exceed the minor?
		if (release >= desiredVersion.release) {
			return true;
		}
		return false;
	}

	public String getVersionString() {
		return new Short(version).toString();
	}
	
	public short getVersion() {
		return version;
	}

	public String getReleaseString() {
		return new Short(release).toString();
	}

	/**
	 * Pretty print version.  Use getVersionString or getReleaseString if just one half is desired.
	 */
	@Override
	public String toString() {
		// For example version 2, release 0 prints as "V2R0".
		return "V" + getVersionString() + "R" + getReleaseString();
	}

	public short getRelease() {
		return release;
	}
	
}
