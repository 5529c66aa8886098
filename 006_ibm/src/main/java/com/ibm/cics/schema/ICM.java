package com.ibm.cics.schema;

import java.io.IOException;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Contract for building an ICM. Its constant tables are indexed by the int codes declared beside
 * them, so any new code needs a matching array entry.
 */
public interface ICM
{
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICM.java, PIJV, R650, PK73150 1.33.1.4 08/08/14 16:26:25"; //$NON-NLS-1$ 

	//Used to indicate the values of the START and END record types
	final static int FIRST_RECORD_TYPE = 1;
	/**
	 * Record type codes run from FIRST_RECORD_TYPE to LAST_RECORD_TYPE (1 to 17). RECORD_TYPES
	 * holds "UNUSED" at index 0 so that each code is also its own index.
	 */
	final static int DATA_ELEMENT_RECORD_TYPE = 1;
	final static int FIXED_REPEAT_RECORD_TYPE = 2;
	final static int VARIABLE_REPEAT_RECORD_TYPE = 3;
	final static int END_REPEAT_RECORD_TYPE = 4;
	final static int END_DATA_SECTION_TYPE = 5;
	final static int EXTENDED_DATA_ELEMENT_RECORD_TYPE = 6;
	final static int EXTENDED_FIXED_REPEAT_RECORD = 7;
	final static int EXTENDED_VARIABLE_REPEAT_RECORD = 8;
	final static int ATTRIBUTE_RECORD_TYPE = 9;
	final static int RAW_XML_RECORD_TYPE = 10;
	final static int START_CHOICE_GROUP_ENTRY_TYPE = 11;
	final static int END_CHOICE_GROUP_ENTRY_TYPE = 12;
	final static int CHOICE_GROUP_ENTRY_START_TYPE = 13;
	final static int CHOICE_GROUP_ENTRY_END_TYPE = 14;
	final static int ABSTRACT_TYPE_START_TYPE = 15;
	final static int ABSTRACT_TYPE_END_TYPE = 16;
	final static int ABSTRACT_TYPE_OPTION_TYPE = 17;
	/**
	 * Raise this with any new record type, or range checks against LAST_RECORD_TYPE will reject
	 * that code.
	 */
	final static int LAST_RECORD_TYPE = 17;

	final static String[] RECORD_TYPES = {"UNUSED", 
										  "DATA_ELEMENT", 
										  "FIXED_REPEAT", 
										  "VARIABLE_REPEAT", 
										  "END_REPEAT", 
										  "END_DATA_SECTION", 
										  "EXTENDED_DATA_ELEMENT", 
										  "EXTENDED_FIXED_REPEAT", 
										  "EXTENDED_VARIABLE_REPEAT", 
										  "ATTRIBUTE", 
										  "RAW_XML", 
										  "START_CHOICE_GROUP", 
										  "END_CHOICE_GROUP",
										  "CHOICE_GROUP_ENTRY_START", 
										  "CHOICE_GROUP_ENTRY_END", 
										  "ABSTRACT_TYPE_START", 
										  "ABSTRACT_TYPE_END", 
										  "ABSTRACT_TYPE_OPTION"}; //maps to the START and END record types

	//Used to indicate the values of the START and END language types
	final static int FIRST_LANGUAGE = 1;
	/**
	 * Language codes run from 1 to 6, and LANGUAGE_TYPES keeps index 0 as "UNUSED" to line up with
	 * them.
	 */
	final static int COBOL_LANGUAGE = 1;
	final static int PLI_LANGUAGE = 2;
	final static int C_LANGUAGE = 3;
	final static int C_PLUS_PLUS_LANGUAGE = 4;
	final static int ASSEMBLER_LANGUAGE = 5;
	final static int OLD_PLI_LANGUAGE = 6;
	final static int LAST_LANGUAGE = 6;

	//indexed by the language values above
	final static String[] LANGUAGE_TYPES = {"UNUSED", 
						  					"COBOL", 
						  					"ENTERPRISE PL/I", 
						  					"C", 
						  					"C++", 
						  					"ASSEMBLER(UNUSED)",
						  					"PRE-ENTERPRISE PL/I"};


	/**
	 * Style codes start at 0 and index STYLE_TYPES directly. For example, WRAPPED_STYLE 2 maps to
	 * "WRAPPED_DOCUMENT".
	 */
	final static int RPC_STYLE = 0;
	final static int DOCUMENT_STYLE = 1;
	final static int WRAPPED_STYLE = 2;

	final static String[] STYLE_TYPES = { "RPC",
										  "DOCUMENT",
										  "WRAPPED_DOCUMENT" };

	final static int FIRST_STYLE = 0;
	final static int LAST_STYLE = 2;

	//Used to indicate the mapping levels to be used by the ICM
	final static int MAPPING_LEVEL_UNSPECIFIED = 0;

	/**
	 * Mapping level codes are array indexes, not ordered versions. Level 2 is code 1 while level 1
	 * is code 3, so never compare two codes to decide which level is newer.
	 */
	final static int MAPPING_LEVEL_2 = 1;

	final static int MAPPING_LEVEL_1_1 = 2;
	final static int MAPPING_LEVEL_1 = 3;
	final static int MAPPING_LEVEL_1_2 = 4;
	final static int MAPPING_LEVEL_2_1 = 5;
	final static int MAPPING_LEVEL_2_2 = 6;
	final static int MAPPING_LEVEL_3_0 = 7;

	final static String[] MAPPING_LEVELS_FOR_DISPLAY = {
														"UNSPECIFIED (TS 3.1 GA mappings)",
														"2.0 (TS 3.2 GA mappings)",
														"1.1 (TS 3.1 + APAR PK15904 mappings)",
							  							"1.0 (TS 3.1 GA mappings)",
														"1.2 (TS 3.1 + APAR PK23547 mappings)",
														"2.1 (TS 3.2 + APAR PK59794 mappings)",
														"2.2 (TS 3.2 + APAR PK69738 mappings)",
														"3.0 (TS 4.1 GA mappings)"
													   };

	/**
	 * Same index order as MAPPING_LEVELS_FOR_DISPLAY. Index 3 is "1", for example.
	 */
	final static String[] MAPPING_LEVELS = {"UNSPECIFIED",
											"2",
											"1.1", 
											"1",
											"1.2",
											"2.1",
											"2.2",
											"3.0"
		                                   };

	//the values below are in the same index order as the MAPPING_LEVELS... fields above, although 
	//the version numbers themselves follow a different order:

	final static byte[][] MAPPING_LEVELS_AS_ICM_VERSION_NUMS = {new byte[] {0, 0, 0, 1, 0, 0, 0, 0}, //un-specified corresponds to between 0 and 1
																    new byte[] {0, 0, 0, 4, 0, 0, 0, 0},
																    new byte[] {0, 0, 0, 2, 0, 0, 0, 0},
									 								new byte[] {0, 0, 0, 1, 0, 0, 0, 0},
									 		                    	new byte[] {0, 0, 0, 3, 0, 0, 0, 0},
	                                                            	new byte[] {0, 0, 0, 5, 0, 0, 0, 0},
	                                                            	new byte[] {0, 0, 0, 6, 0, 0, 0, 0},
	                      									 		new byte[] {0, 0, 0, 7, 0, 0, 0, 0},
};

	/**
	 * Text forms of the byte arrays above, in the same index order. Both UNSPECIFIED and level 1
	 * show 00010000.
	 */
	final static String[] MAPPING_LEVELS_AS_ICM_VERSION_NUMS_DISPLAY = {"00010000 (TS 3.1 GA mappings)", //un-specified corresponds to between 0 and 1
																  "00040000 (TS 3.2 GA mappings)",
								  									  "00020000 (TS 3.1 + APAR PK15904 mappings)",
	 																  "00010000 (TS 3.1 GA mappings)",
	 																  "00030000 (TS 3.1 + APAR PK23547 mappings)",
	 																  "00050000 (TS 3.2 + APAR PK59794 mappings)",
																      "00060000 (TS 3.2 + APAR PK69738 mappings)",
																      "00070000 (TS 3.0 GA mappings)"
};

	final static int FIRST_MAPPING = 0;
	/**
	 * Must equal the last index of every MAPPING_LEVELS array, currently 7.
	 */
	final static int LAST_MAPPING = 7;

	final static boolean ALIGNED_DATA = true;
	final static boolean UNALIGNED_DATA = false;
	
	final static int FIRST_DATA_TYPE = 1;
	//Used to indicate the values of the data type
	final static int CHAR_ARRAY_TYPE = 1;
	final static int HEX_ARRAY_TYPE = 2;
	final static int BYTE_TYPE = 3;
	final static int UNSIGNED_BYTE_TYPE = 4;
	final static int SHORT_TYPE = 5;
	final static int UNSIGNED_SHORT_TYPE = 6;
	final static int INT_TYPE = 7;
	final static int UNSIGNED_INT_TYPE = 8;
	final static int LONG_TYPE = 9;
	final static int UNSIGNED_LONG_TYPE = 10;
	final static int BOOLEAN_TYPE = 12;
	final static int BFP_FLOAT = 13;
	final static int BFP_DOUBLE = 14;
	final static int DECIMAL_TYPE = 15;
	final static int UNSIGNED_DECIMAL_TYPE = 16;
	final static int BASE64_ARRAY = 17;
	final static int ZONED_TYPE = 18;
	final static int UNSIGNED_ZONED_TYPE = 19;
	final static int HFP_SHORT = 20;
	final static int HFP_LONG = 21;
	final static int WIDE_CHAR_ARRARY_TYPE = 22;
	final static int ENUM_TYPE = 23;
	/**
	 * LAST_DATA_TYPE must follow the highest code here, and DATA_TYPES needs a matching entry at
	 * that index.
	 */
	final static int BIT_ARRAY_TYPE = 24;

	//used to indicate end of valid range for comparative purposes during parsing
	final static int LAST_DATA_TYPE = 24;
	
	final static String UNUSED = "UNUSED";

	final static String[] DATA_TYPES = {UNUSED, 
										"CHAR_ARRAY", 
									    "HEX_ARRAY", 
									     "BYTE", 
                                       	 "UNSIGNED_BYTE", 
                                         "SHORT", 
                                         "UNSIGNED_SHORT", 
                                         "INT", 
                                         "UNSIGNED_INT", 
                                         "LONG", 
                                         "UNSIGNED_LONG", 
                                         UNUSED, 
                                         "BOOLEAN",
                                         "BFP_FLOAT",
                                         "BFP_DOUBLE",
                                         "DECIMAL",
                                         "UNSIGNED_DECIMAL",
                                         "BASE64_ARRAY",
                                         "ZONED",
                                         "UNSIGNED_ZONED",
                                         "HFP_SHORT",
                                         "HFP_LONG",
                                         "WIDE_CHAR_ARRAY",
                                         "ENUM",
                                         "BIT_ARRAY"
                                       };
                                         
	
	/**
	 * These are Java long values. The unsigned long maximum is capped at the signed long maximum
	 * because a long cannot hold 2^64-1.
	 */
	final static long MAX_BYTE_VAL = 127;
	final static long MAX_UNSIGNED_BYTE_VAL = 255;
	final static long MAX_SHORT_VAL = 32767;
	final static long MAX_UNSIGNED_SHORT_VAL = 65535;
	final static long MAX_INT_VAL = 2147483647;
	final static long MAX_UNSIGNED_INT_VAL = 4294967295l;
	final static long MAX_LONG_VAL = 9223372036854775807l;
	final static long MAX_UNSIGNED_LONG_VAL = MAX_LONG_VAL;
	
	final static int FIRST_WHITE_SPACE_VALUE = 0; //marker to access first correct index
	//Used to indicate the values of the whitespace value
	final static int COLLAPSE_WHITE_SPACE = 0;
	final static int REPLACE_WHITE_SPACE = 1;
	final static int PRESERVE_WHITE_SPACE = 2;
	final static int LAST_WHITE_SPACE_VALUE = 2; //marker to access last correct index
	
	final static String[] WHITESPACE_TYPES = { "COLLAPSE",
	 										   "REPLACE", 
											   "PRESERVE"
											   };
	
	//Used to indicate the values of the message type
	final static int REQUEST_MESSAGE = 0;
	/**
	 * MESSAGE_TYPES has only three entries, so NOT_SOAP_MESSAGE__TYPE (3) has no display string
	 * and indexing with it throws.
	 */
	final static int RESPONSE_MESSAGE = 1;
	final static int NOT_SOAP_MESSAGE__ELEMENT = 2;
	final static int NOT_SOAP_MESSAGE__TYPE = 3;

	final static String[] MESSAGE_TYPES = { "Request Message",
		                                    "Response Message",
		                                    "Directionless Message"
		                                    };

	//varying length mapping strategies
	final static int FIRST_VARYING_LEN_VALUE = 0;
	/**
	 * Codes 0 to 3 are the range bounded by FIRST and LAST_VARYING_LEN_VALUE.
	 */
	final static int FIXED_LEN_ARRAY = 0;
	final static int NULL_TERMINATED_CHAR_ARRAY = 1;
	final static int VARYING_ARRAY = 2;
	final static int VARYING_CONTAINER = 3;
	final static int LAST_VARYING_LEN_VALUE = 3;
	
	//"special" varying options for WHITESPACE_COLLAPSE, FIXED_LENGTH_BINARY
	final static int WHITESPACE_COLLAPSE = 4;
	final static int FIXED_LENGTH_BINARY = 5;
	
	/**
	 * Has no entry in VARYING_LENGTH_OPTIONS, so test for it before indexing that array.
	 */
	final static int NO_VARYING_STRATEGY = -1;

	final static String[] VARYING_LENGTH_OPTIONS = {"FIXED_LENGTH_ARRAY",
								   					"NULL_TERMINATED_CHAR_ARRAY",
								             		"VARYING_ARRAY",
								             		"VARYING_CONTAINER",
													"WHITESPACE_COLLAPSE",
													"FIXED_LENGTH_BINARY"
												   };

	public abstract void addElementDeclaration(
		String nameSpace,
		String localName,
		QName typeName,
		boolean nillable)
		throws ICMException;

	public abstract void addTypeDefinition(
		String nameSpace,
		String localName,
		QName baseType)
		throws ICMException;

	public abstract void addGlobalTypeDefinition(QName typeName, boolean isAbstract)
		throws ICMException;

	public abstract void completedICM()
		throws ICMException, IOException;

	public abstract String toString();

	public abstract byte[] toByteArray()
		throws IOException, ICMException;

	public abstract Element toXMLElement()
		throws ICMException;

	public abstract List getContents()
		throws ICMException;

	/**
	 * byteLength together with lengthAttributeReference describes the element's storage.
	 */
	public abstract void addDataElementEntry(
		String localName,
		int dataType,
		int byteLength,
		boolean aligned,
		int lengthAttributeReference,
		boolean signLeading,
		boolean separateChar,
		boolean isPureDBCS)
		throws ICMException;

	/**
	 * Add a data element entry of type DECIMAL or UNSIGNED_DECIMAL, and 
	 * specifying the number of fraction digits.
	 */
	public abstract void addDataElementEntry(
		String localName,
		int dataType,
		int totalDigits,
		int fractionDigits,
		boolean aligned,
		boolean signLeading,
		boolean separateChar,
		boolean isPureDBCS)
		throws ICMException;

	/**
	 * Specify a default value for the given data element.
	 */
	public abstract void addDataElementEntry(
		String localName,
		int dataType,
		int byteLength,
		String defaultValue,
		boolean aligned,
		int lengthAttributeReference,
		boolean signLeading,
		boolean separateChar,
		boolean isPureDBCS)
		throws ICMException;
	
	/**
	 * The decimal form that also carries a default value.
	 */
	public abstract void addDataElementEntry(
			String localName,
			int dataType,
			int totalDigits,
			int fractionDigits,
			String defaultValue,
			boolean aligned,
			boolean signLeading,
			boolean separateChar,
			boolean isPureDBCS)
			throws ICMException;

	/**
	 * Add a fixed occurrence repeating element entry of the given
	 * number of repeats
	 */
	public abstract void addFixedRepeatEntry(
		String localName,
		int noOfRepeats,
		boolean aligned)
		throws ICMException;

	/**
	 * Closes the most recently added repeat entry.
	 */
	public abstract void addEndRepeatEntry(boolean aligned)
		throws ICMException;

	/**
		 * Add a start/end data section entry. This indicates
		 * whether the data element is aligned or unaligned.
		 */
	public abstract void sendStructStart(String structName, boolean aligned)
		throws ICMException;

	/**
	 * Add a start/end data section entry. This indicates
	 * whether the data element is aligned or unaligned.
	 */
	public abstract void sendStructEnd(boolean aligned)
		throws ICMException;
	
	public abstract String[] getMessages();

	public abstract long getCommAreaLength()
		throws ICMException;

	public abstract long getICMLength();

	public abstract String getTargetNameSpace();

	public abstract String getTopLevelElementLocalName();

	/** Whether an ICM describes a global element or a global type (the message types NOT_SOAP_MESSAGE__ELEMENT/__TYPE). */
	enum XMLContentType {
		XML_ELEMENT(NOT_SOAP_MESSAGE__ELEMENT), XML_TYPE(NOT_SOAP_MESSAGE__TYPE);
		public final int code;
		XMLContentType(int code) {
			this.code = code;
		}
	}

	/** The binding styles above, in the order of their codes (RPC_STYLE, DOCUMENT_STYLE, WRAPPED_STYLE). */
	enum BindingStyle { RPC_STYLE, DOCUMENT_STYLE, WRAPPED_STYLE }

	/** The varying length mapping strategies above, in the order of their codes. */
	enum VaryingLength { FIXED_LEN_ARRAY, NULL_TERMINATED_CHAR_ARRAY, VARYING_ARRAY, VARYING_CONTAINER, WHITESPACE_COLLAPSE, FIXED_LENGTH_BINARY }

	/** Kinds of structure in an input language structure. */
	enum StructureType { STRUCTURE, ARRAY }

	/** Data type and use of a container of a channel description. */
	enum ContainerDataType { CHAR, BIT }

	enum ContainerUsage { REQUIRED, OPTIONAL }

	/** Encoding of the data of a raw JSON element. */
	enum EncodingType { SBCS, UTF16BE }

	/**
	 * The record types above as an enumeration; each constant carries its record type value.
	 */
	enum ICMRecord {
		DATA_ELEMENT_RECORD_TYPE(ICM.DATA_ELEMENT_RECORD_TYPE),
		FIXED_REPEAT_RECORD_TYPE(ICM.FIXED_REPEAT_RECORD_TYPE),
		VARIABLE_REPEAT_RECORD_TYPE(ICM.VARIABLE_REPEAT_RECORD_TYPE),
		END_REPEAT_RECORD_TYPE(ICM.END_REPEAT_RECORD_TYPE),
		END_DATA_SECTION_TYPE(ICM.END_DATA_SECTION_TYPE),
		EXTENDED_DATA_ELEMENT_RECORD_TYPE(ICM.EXTENDED_DATA_ELEMENT_RECORD_TYPE),
		EXTENDED_FIXED_REPEAT_RECORD(ICM.EXTENDED_FIXED_REPEAT_RECORD),
		EXTENDED_VARIABLE_REPEAT_RECORD(ICM.EXTENDED_VARIABLE_REPEAT_RECORD),
		ATTRIBUTE_RECORD_TYPE(ICM.ATTRIBUTE_RECORD_TYPE),
		RAW_XML_RECORD_TYPE(ICM.RAW_XML_RECORD_TYPE),
		START_CHOICE_GROUP_ENTRY_TYPE(ICM.START_CHOICE_GROUP_ENTRY_TYPE),
		END_CHOICE_GROUP_ENTRY_TYPE(ICM.END_CHOICE_GROUP_ENTRY_TYPE),
		CHOICE_GROUP_ENTRY_START_TYPE(ICM.CHOICE_GROUP_ENTRY_START_TYPE),
		CHOICE_GROUP_ENTRY_END_TYPE(ICM.CHOICE_GROUP_ENTRY_END_TYPE),
		ABSTRACT_TYPE_START_TYPE(ICM.ABSTRACT_TYPE_START_TYPE),
		ABSTRACT_TYPE_END_TYPE(ICM.ABSTRACT_TYPE_END_TYPE),
		ABSTRACT_TYPE_OPTION_TYPE(ICM.ABSTRACT_TYPE_OPTION_TYPE);

		private final int code;

		ICMRecord(int code) {
			this.code = code;
		}

		/** The constant of a record type value, null for a value with none. */
		public static ICMRecord get(int code) {
			for (ICMRecord r : values()) {
				if (r.code == code) {
					return r;
				}
			}
			return null;
		}
	}

	/**
	 * The data types above (DATA_TYPES) as an enumeration; each constant carries its data type value.
	 */
	enum ICMDataType {
		CHAR_ARRAY(CHAR_ARRAY_TYPE), HEX_ARRAY(HEX_ARRAY_TYPE), BYTE(BYTE_TYPE), UNSIGNED_BYTE(UNSIGNED_BYTE_TYPE),
		SHORT(SHORT_TYPE), UNSIGNED_SHORT(UNSIGNED_SHORT_TYPE), INT(INT_TYPE), UNSIGNED_INT(UNSIGNED_INT_TYPE),
		LONG(LONG_TYPE), UNSIGNED_LONG(UNSIGNED_LONG_TYPE), BOOLEAN(BOOLEAN_TYPE), BFP_FLOAT(ICM.BFP_FLOAT),
		BFP_DOUBLE(ICM.BFP_DOUBLE), DECIMAL(DECIMAL_TYPE), UNSIGNED_DECIMAL(UNSIGNED_DECIMAL_TYPE),
		BASE64_ARRAY(ICM.BASE64_ARRAY), ZONED(ZONED_TYPE), UNSIGNED_ZONED(UNSIGNED_ZONED_TYPE), HFP_SHORT(ICM.HFP_SHORT),
		HFP_LONG(ICM.HFP_LONG), WIDE_CHAR_ARRAY(WIDE_CHAR_ARRARY_TYPE), ENUM(ENUM_TYPE), BIT_ARRAY(BIT_ARRAY_TYPE);

		private final int code;

		ICMDataType(int code) {
			this.code = code;
		}

		/** The constant of a data type value, null for a value with none. */
		public static ICMDataType get(int code) {
			for (ICMDataType t : values()) {
				if (t.code == code) {
					return t;
				}
			}
			return null;
		}
	}
}
