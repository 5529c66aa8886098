package com.ibm.cics.model;

import java.util.Date;

/**
 * Sentinels stored in attribute values in place of real data. Each kind has its own value per Java
 * type, so unsupported, unexpected and unspecified never compare equal to one another.
 */
public interface ICICSAttributeConstants {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** this states a string attribute has the a CICS unsupported value **/
	public static final String UNSUPPORTED_STRING = new String("__C1C$_3XPL0RER_UN$UPP0RT3D_$TR1N9");
	/** this states a long attribute has the a CICS unsupported value **/
	public static final Long UNSUPPORTED_LONG = new Long(Long.MIN_VALUE);
	/** this states a date attribute has the a CICS unsupported value **/
	public static final Date UNSUPPORTED_DATE = new Date(Long.MIN_VALUE);

	/** if the field doesnt matter **/
	public static final Long UNSPECIFIED_LONG = new Long(Long.MIN_VALUE + 2);
	/** if the field doesnt matter **/
	public static final Date UNSPECIFIED_DATE = ConstantsHelper.unspecDate("yyyy/MM/dd HH:mm:ss", "1900/01/01 00:00:00");

	/**
	 * States that an attribute has a value that was not expected
	 */
	public static final String UNEXPECTED_STRING = new String("__C1C$_3XPL0RER_UN3XP3CT3D_$TR1N9");
	/**
	 * The Long sentinels take the four lowest values: MIN_VALUE is unsupported, +1 unexpected, +2
	 * unspecified, +3 NA_CODE.
	 */
	public static final Long UNEXPECTED_LONG = new Long(Long.MIN_VALUE + 1);
	public static final Date UNEXPECTED_DATE = ConstantsHelper.unspecDate("yyyy/MM/dd HH:mm:ss", "0001/01/01 00:00:00");

	/**
	 * These must equal the enum constant names exactly. The enums' toString compares name()
	 * against UNSPECIFIED_ENUM_NAME.
	 */
	public static final String UNSPECIFIED_ENUM_NAME = "_UNSPECIFIED";
	public static final String UNEXPECTED_ENUM_NAME = "_UNEXPECTED";
	public static final String UNSUPPORTED_ENUM_NAME = "_UNSUPPORTED";

	public static final Long NA_CODE = new Long(Long.MIN_VALUE + 3);

}
