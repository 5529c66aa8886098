package com.ibm.cics.cm.comm;

/**
 * Attribute name constants.
 */
public interface CMConstants {

	/**
	 * Attribute names are kept as the exact CICS attribute keys of a record's attribute map, so a
	 * constant's text must match the key character for character.
	 */
	static final String COPYRIGHT = "Copyright Example Corp. 2011, 2025."; //$NON-NLS-1$

	/**
	 * The USERDATA1 attribute name.
	 */
	public static final String USERDATA1 = "USERDATA1"; //$NON-NLS-1$
	/**
	 * The USERDATA2 attribute name.
	 */
	public static final String USERDATA2 = "USERDATA2"; //$NON-NLS-1$

	/**
	 * The USERDATA3 attribute name.
	 */
	public static final String USERDATA3 = "USERDATA3"; //$NON-NLS-1$

	/**
	 * The RESPWAIT attribute name.
	 */
	public static final String RESPWAIT = "RESPWAIT"; //$NON-NLS-1$

	/**
	 * The REALM attribute name.
	 */
	public static final String REALM = "REALM"; //$NON-NLS-1$

	/**
	 * Constants without their own Javadoc follow the same rule: each value equals its field name.
	 */
	public static final String POLICYDIR = "POLICYDIR"; //$NON-NLS-1$

	public static final String PROTOCOL = "PROTOCOL"; //$NON-NLS-1$

	public static final String HFSFILE = "HFSFILE"; //$NON-NLS-1$

	public static final String API = "API"; //$NON-NLS-1$

	public static final String CIPHERS = "CIPHERS"; //$NON-NLS-1$

	public static final String MAXDATALEN = "MAXDATALEN"; //$NON-NLS-1$

	public static final String MAXPERSIST = "MAXPERSIST"; //$NON-NLS-1$

	public static final String CHANGEAGENT = "CHANGEAGENT"; //$NON-NLS-1$

	public static final String CHANGEAGREL = "CHANGEAGREL"; //$NON-NLS-1$
	/**
	 * The CSDGROUP attribute name.
	 */
	public static final String CSDGROUP = "CSDGROUP";
	/**
	 * The CSDLIST attribute name.
	 */
	public static final String CSDLIST = "CSDLIST";

	public static final String SSL = "SSL"; //$NON-NLS-1$

	public static final String SSLPORT = "SSLPORT"; //$NON-NLS-1$

	public static final String PORT = "PORT"; //$NON-NLS-1$

	public static final String HOST = "HOST"; //$NON-NLS-1$

	public static final String ATOMSERVICE = "ATOMSERVICE"; //$NON-NLS-1$

	public static final String AUTHENTICATE = "AUTHENTICATE"; //$NON-NLS-1$

	public static final String SOCKETCLOSE = "SOCKETCLOSE"; //$NON-NLS-1$

	public static final String TERMID = "TERMID"; //$NON-NLS-1$

	public static final String ASSOCPRNTR = "ASSOCPRNTR"; //$NON-NLS-1$

	public static final String BINDPASSWORD = "BINDPASSWORD"; //$NON-NLS-1$

	public static final String IDPROP = "IDPROP"; //$NON-NLS-1$

	public static final String MIRRORLIFE = "MIRRORLIFE"; //$NON-NLS-1$

	public static final String FSFCREQ = "FSFCREQ"; //$NON-NLS-1$

	public static final String FSFCSNT = "FSFCSNT"; //$NON-NLS-1$

	public static final String FSFCRCV = "FSFCRCV"; //$NON-NLS-1$

	public static final String HA = "HA"; //$NON-NLS-1$

	public static final String SPECIFTCPS = "SPECIFTCPS"; //$NON-NLS-1$

	public static final String ARCHIVEFILE = "ARCHIVEFILE"; //$NON-NLS-1$

	public static final String EXPIRYINT = "EXPIRYINT"; //$NON-NLS-1$

	public static final String EXPIRYINTMIN = "EXPIRYINTMIN"; //$NON-NLS-1$

	public static final String REUSELIMIT = "REUSELIMIT"; //$NON-NLS-1$

	public static final String JVMSERVER = "JVMSERVER"; //$NON-NLS-1$

	/**
	 * The JOBUSERID attribute name.
	 */
	public static final String JOBUSERID = "JOBUSERID"; //$NON-NLS-1$

	/**
	 * The SHARELOCKS attribute name.
	 */
	public static final String SHARELOCKS = "SHARELOCKS"; //$NON-NLS-1$

	/**
	 * A renamed attribute should be mapped through CMConnectionRecord.Overrides rather than by
	 * changing these values, since records from older releases still carry the old key.
	 */
	public static final String PURGEACTION = "PURGEACTION"; //$NON-NLS-1$

	/**
	 * The OTELEMIT attribute name.
	 */
	public static final String OTELEMIT = "OTELEMIT"; //$NON-NLS-1$

	/**
	 * The OTELPROP attribute name.
	 */
	public static final String OTELPROP = "OTELPROP"; //$NON-NLS-1$

	/**
	 * The ATTLS attribute name.
	 */
	public static final String ATTLS = "ATTLS"; //$NON-NLS-1$

	/**
	 * The AINSMODE attribute name.
	 */
	public static final String AINSMODE = "AINSMODE"; //$NON-NLS-1$

}
