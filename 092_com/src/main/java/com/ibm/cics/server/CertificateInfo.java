package com.ibm.cics.server;

/**
 * Information extracted from a certificate, for its owner or its issuer.
 */
public class CertificateInfo extends API {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2002, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private byte[] certificate;
	private String serialNum,
			userID,
			commonName,
			country,
			state,
			locality,
			organization,
			orgUnit;
	
	public static final int OWNER = 1;
	public static final int ISSUER = 2;
	
	/**
	 * The native call fills the private fields of this object directly; ownerIssuer is expected to
	 * be OWNER (1) or ISSUER (2).
	 */
	private native void EXTRACT(int ownerIssuer) throws InvalidRequestException;
	
	/**
	 * Package-private, so instances come only from inside this package, already populated by
	 * EXTRACT.
	 */
	CertificateInfo(int ownerIssuer)
		throws InvalidRequestException { 
		/* Call native */
		EXTRACT(ownerIssuer);
	}
	

	/**Get the certificate.
	 * @return the certificate in byte[]
	 */
	public byte[] getCertificate(){
		// Returns the internal array itself, so changes by the caller are visible through this
		// object.
		return certificate;
	}
	
	/**Get the serial number of the certificate.
	 * @return serial number
	 */
	public String getSerialNum(){
		return serialNum;
	}
	
	/**Get the user identifier.
	 * @return user identifier
	 */
	public String getUserID(){
		return userID;
	}
	
	/**Obtain the Common Name portion of the Relative distinguished Name
	 * @return the common name in string format
	 */
	public String getCommonName() {
		return commonName;
	}

	/**Obtain the country portion of the Relative Distinguished Name
	 * @return the country in string format
	 */
	public String getCountry() {
		return country;
	}

	/**Obtain the state portion of the Relative Distinguished Name
	 * @return the state in string format
	 */
	public String getState() {
		return state;
	}

	/**Obtain the locality of the Relative Distinguished Name
	 * @return the locality in string format
	 */
	public String getLocality() {
		return locality;
	}

	/**Obtain the organisation portion of the Relative Distinguished Name
	 * @return the organisation in string format
	 */
	public String getOrganization() {
		return organization;
	}

	/**Return the organisation unit portion of the Relative Distinguished Name
	 * @return the organisation unit in string format
	 */
	public String getOrgUnit() {
		return orgUnit;
	}

	/**
	 * Nulls every extracted field, so getters return null until the fields are filled again.
	 */
	protected void resetObject(){
		certificate = null;
		serialNum = null;
		userID = null;
		commonName = null;
		country = null;
		state = null;
		locality = null;
		organization = null;
		orgUnit = null;
	}
}
