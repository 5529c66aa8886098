/*
 * Declares a flat set of string constants whose values each spell the same text as their field
 * name, so code can refer to these keys by a checked name instead of repeating the literal.
 */
package com.ibm.cics.cm.comm;

/**
 * Interface fields are implicitly public, static and final, so any class can read them as
 * CMConstants.NAME, and an implementing class can use them unqualified.
 */
public interface CMConstants {
	
	/**
	 * Despite having no modifiers, this is still a public static final constant, and the
	 * concatenation is folded into one string at compile time.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5697-CIC " +
			"(c) Copyright Acme Systems Inc. 2011, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Acme Systems Inc.";
	
	/**
	 * Each value from here down equals its own identifier, so renaming a field without also
	 * changing its string makes the two differ.
	 */
	public static final String CREATETIME = "CREATETIME";
	public static final String DEFVER = "DEFVER";
	public static final String USERDATA1 = "USERDATA1";
	public static final String USERDATA2 = "USERDATA2";
	public static final String USERDATA3 = "USERDATA3";
	public static final String RESPWAIT = "RESPWAIT";
	public static final String REALM = "REALM";
	public static final String POLICYDIR = "POLICYDIR";
	public static final String PROTOCOL = "PROTOCOL";
	public static final String HFSFILE = "HFSFILE";
	public static final String API = "API";
	public static final String CIPHERS = "CIPHERS";
	public static final String MAXDATALEN = "MAXDATALEN";
	public static final String MAXPERSIST = "MAXPERSIST";
	public static final String CHANGEAGENT = "CHANGEAGENT";
	public static final String CHANGEUSRID = "CHANGEUSRID";
	public static final String CHANGEAGREL = "CHANGEAGREL";
	public static final String CSDGROUP = "CSDGROUP";
	public static final String CSDLIST = "CSDLIST";
	/**
	 * As compile-time constants these values are inlined into the classes that use them, so
	 * changing one requires recompiling those callers.
	 */
	public static final String SSL = "SSL";
	public static final String SSLPORT = "SSLPORT";
	public static final String PORT = "PORT";
	public static final String HOST = "HOST";
	public static final String ATOMSERVICE = "ATOMSERVICE";
	public static final String AUTHENTICATE = "AUTHENTICATE";
	public static final String SOCKETCLOSE = "SOCKETCLOSE";
	public static final String TERMID = "TERMID";
	public static final String ASSOCPRNTR = "ASSOCPRNTR";
	public static final String BINDPASSWORD = "BINDPASSWORD";
	public static final String IDPROP = "IDPROP";
	public static final String MIRRORLIFE = "MIRRORLIFE";
	public static final String FSFCREQ = "FSFCREQ";
	public static final String FSFCSNT = "FSFCSNT";
	public static final String FSFCRCV = "FSFCRCV";
	public static final String HA = "HA";
	public static final String SPECIFTCPS = "SPECIFTCPS";
	public static final String ARCHIVEFILE = "ARCHIVEFILE";
	public static final String EXPIRYINT = "EXPIRYINT";
	/**
	 * EXPIRYINT is a prefix of this value, so matching these keys by startsWith rather than equals
	 * would confuse them.
	 */
	public static final String EXPIRYINTMIN = "EXPIRYINTMIN";
	public static final String REUSELIMIT = "REUSELIMIT";
	public static final String JVMSERVER = "JVMSERVER";

}
