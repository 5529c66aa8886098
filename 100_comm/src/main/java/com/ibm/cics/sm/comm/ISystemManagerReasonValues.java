/*
 * Gives symbolic int names to reason codes, so callers can compare a reason field against a named
 * constant instead of a raw number. Every value except OK lies in the block 0x0500 to 0x0562,
 * which keeps reason codes apart from the 0x04xx response codes. Values mostly rise by one per
 * constant, with a few gaps that have no name.
 */
package com.ibm.cics.sm.comm;

/**
 * The reason values that can be returned from SystemManager server
 * 
 * 
 */
public interface ISystemManagerReasonValues {
	/**
	 * Like every field in this interface, this is implicitly public, static and final, so any
	 * class implementing the interface inherits it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * OK is zero, outside the 0x05xx block. It shares its name with
	 * ISystemManagerResponseValues.OK, which is 0x0400. A class implementing both interfaces must
	 * therefore qualify OK, because an unqualified use is ambiguous and will not compile.
	 */
	public static final int OK = 0x0000;

	/**
	 * From here the codes count up in hex, so THREAD is 0x0500, or 1280 decimal, and OBJECT is
	 * 1281.
	 */
	public static final int THREAD = 0x0500;

	public static final int OBJECT = 0x0501;

	public static final int CONTEXT = 0x0502;

	public static final int RESULT = 0x0503;

	public static final int COUNT = 0x0504;

	public static final int LENGTH = 0x0505;

	public static final int FILTER = 0x0506;

	public static final int NOTFILTER = 0x0507;

	public static final int FORWARD = 0x0508;

	public static final int BACKWARD = 0x0509;

	public static final int POSITION = 0x050A;

	public static final int DELAY = 0x050B;

	public static final int NOTIFICATION = 0x050C;

	public static final int SIGNONPARM = 0x050D;

	public static final int SCOPE = 0x050E;

	public static final int RESOURCE = 0x050F;

	public static final int FROM = 0x0510;

	public static final int TO = 0x0511;

	public static final int INTO = 0x0512;

	public static final int CRITERIA = 0x0513;

	public static final int BY = 0x0514;

	public static final int ACTION = 0x0515;

	public static final int ECB = 0x0516;

	public static final int SENTINEL = 0x0517;

	public static final int FEEDBACK = 0x0518;

	public static final int EVENT = 0x0519;

	public static final int TOKEN = 0x051A;

	public static final int MODIFY = 0x051B;

	public static final int VIEW = 0x051C;

	public static final int FIELDS = 0x051D;

	public static final int ATTRIBUTE = 0x051E;

	public static final int FROMCV = 0x051F;

	public static final int TOCHAR = 0x0520;

	public static final int FROMCHAR = 0x0521;

	public static final int TOCV = 0x0522;

	public static final int PARM = 0x0523;

	public static final int PARMLEN = 0x0524;

	public static final int SUMOPT = 0x0525;

	public static final int TYPE = 0x0526;

	public static final int DATALENGTH = 0x0527;

	public static final int SOLRESOURCE = 0x0528;

	public static final int SOCRESOURCE = 0x0529;

	public static final int SOERESOURCE = 0x052A;

	public static final int MAINTPOINT = 0x052B;

	public static final int SYSNOTACT = 0x052C;

	public static final int SYSLVLBAD = 0x052D;

	public static final int SYSNOTLCL = 0x052E;

	public static final int CICSRELBAD = 0x052F;

	public static final int ARMNOTREG = 0x0530;

	public static final int ARMNOTACT = 0x0531;

	public static final int ARMPOLCHK = 0x0532;

	public static final int ABENDED = 0x0533;

	public static final int CPSMSYSTEM = 0x0534;

	public static final int CPSMVERSION = 0x0535;

	public static final int CPSMAPI = 0x0536;

	public static final int NOTSUPPORTED = 0x0537;

	public static final int NOTVSNCONN = 0x0538;

	public static final int INVALIDATTR = 0x0539;

	public static final int APITASKERR = 0x053A;

	public static final int CPSMSERVER = 0x053B;

	public static final int APITASK = 0x053C;

	public static final int PLEXMGR = 0x053D;

	public static final int REQTIMEOUT = 0x053E;

	/**
	 * No constant here uses 0x053F. Java does not enforce unique values in an interface, so a new
	 * code must be checked against the existing ones by hand.
	 */
	public static final int AREATOOSMALL = 0x0540;

	public static final int USRID = 0x0541;

	/**
	 * No constant uses 0x0542 or 0x0543, and 0x0545 to 0x0547 are also unnamed before FILTERMATCH.
	 */
	public static final int VERSION = 0x0544;

	public static final int FILTERMATCH = 0x0548;

	public static final int INVALIDOBJ = 0x0549;

	public static final int INVALIDVER = 0x054A;

	public static final int TASKDATAKEY = 0x054B;

	public static final int INVALIDVERB = 0x054C;

	public static final int NOSTORAGE = 0x054D;

	public static final int NOSERVICE = 0x054E;

	public static final int EXCEPTION = 0x054F;

	public static final int INVALIDEVT = 0x0550;

	public static final int DATAERROR = 0x0551;

	public static final int CMAS = 0x0552;

	public static final int FIRST = 0x0553;

	public static final int NEXT = 0x0554;

	public static final int EXPIRED = 0x0555;

	public static final int WORKLOAD = 0x0556;

	public static final int ACTIONPARM = 0x0557;

	public static final int CICSNAME = 0x0558;

	public static final int MAXRECORDS = 0x0559;

	public static final int QUERY = 0x055A;

	public static final int EXPAND = 0x055B;

	/**
	 * APICMD follows EXPAND (0x055B), so 0x055C and 0x055D have no name in this interface.
	 */
	public static final int APICMD = 0x055E;

	public static final int CSDAPI = 0x055F;

	/**
	 * NOTPROCESSED is the highest value, 0x0562 or 1378 decimal; 0x0560 and 0x0561 have no name.
	 */
	public static final int NOTPROCESSED = 0x0562;
}
