package com.ibm.cics.ep.model.eventbinding;

/**
 * Class to represent a valid schema (added to the SchemaManager 
 * after creation).
 * 
 *
 */
public final class Schema {

	/**
	 * The schema version and release
	 */
	private SchemaVersion version;
	
	/**
	 * The default package used to decode into
	 */
	private String decoderPackage;

	/**
	 * Get the schema version
	 */
	public SchemaVersion getVersion() {
		return version;
	}

	
	/**
	 * Get the package containing the JAX-B decoding classes
	 */
	public String getDecoderPackage() {
		return decoderPackage;
	}

	/**
	 * Constructor.
	 * @throws Exception 
	 */
	public Schema(String aVersion, String aRelease, String decoderPackage) throws Exception {
		version = new SchemaVersion(aVersion, aRelease);
		this.decoderPackage = decoderPackage;
		
		//Do some checking.
		//Can we find the decoder main object from this package?
		try {
			// This check runs before the null and character checks, so a null package fails here
			// first, looking up "null.EventBinding_jax".
			Class.forName(decoderPackage + ".EventBinding_jax");
		} catch (ClassNotFoundException cnfe) {
			throw new Exception("Named java package does not contain a schema decoding class");
		}
		if (decoderPackage == null) {
			throw new Exception("This must be a valid Java package name");			
		} else {
			// Only letters, digits and dots are allowed, so underscores and "$" are rejected even
			// though Java accepts them.
			if (!decoderPackage.matches("[A-Za-z0-9.]*")) {
				throw new Exception("Contains invalid characters for a Java package name");
			}
		}
		
	}

	
	private Schema(SchemaVersion version, String decoderPackage) {
		this.version = version;
		this.decoderPackage = decoderPackage;
	}

	/**
	 * @return a schema of the same version and package that a document may raise or lower on its
	 *         own, leaving the supported schema it was made from unchanged
	 */
	public Schema copy() {
		return new Schema(version, decoderPackage);
	}

	/**
	 * Sets the version.
	 */
	protected void setVersion(SchemaVersion aVersion) {
		version = aVersion;
	}

	
}
