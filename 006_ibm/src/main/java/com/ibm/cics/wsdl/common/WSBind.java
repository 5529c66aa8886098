package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMLengthException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.CodePageHelper;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Builds a WSBIND binary: a fixed-layout header, an index with one fixed-size entry per operation,
 * then the input and output message segment lists (ICMs). It optionally adds vendor metadata and
 * an endpoint reference. Text fields are EBCDIC (Cp037) and every offset constant below is a byte
 * position that readers of the file depend on.
 */
public class WSBind {
	
	/** Indicate copyright to IBM **/
	private static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Store the version of the source code **/
	private static final String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/WSBind.java, PIJV, R650, PK73150 1.69.1.4 08/08/14 15:39:35";

	// Line separator
	private static final String LINE_SEPARATOR =
		System.getProperty("line.separator");

	private static final int VALIDATION = 0;

	// Blank space
	private static final String BLANK_SPACE = " ";

	/** US English EBCDIC code page **/
	protected static final String US_EBCDIC = "Cp037";

	/**
	 * Header fields are laid out back to back, each OFFSET being the previous offset plus its
	 * LENGTH. Changing any length shifts every later field: the eye catcher is at 0, the length at
	 * 8, the timestamp at 12, the product number at 24, the major version at 25 and the minor
	 * version at 26.
	 */
	protected static final int LENGTH_OF_EYECATCHER = 8;
	protected static final String EYE_CATCHER = ">WSBIND<";

	protected static final int LENGTH_OF_WSBIND_LENGTH = 4;
	protected static final int OFFSET_OF_WSBIND_LENGTH = LENGTH_OF_EYECATCHER;

	protected static final int LENGTH_OF_TIMESTAMP = 12;
	protected static final int OFFSET_OF_TIMESTAMP = OFFSET_OF_WSBIND_LENGTH + LENGTH_OF_WSBIND_LENGTH;

	public static final byte CICS_PRODUCT_NUMBER = 1;
	
	/** 
	 * This is the way we indicate to the runtime that we are WSBIND files having the vendor fields 
	 * in them by setting the product number of IBM but with a different number that is not one byte
	 * */
	protected static final int VENDOR_PRODUCT_NUMBER = 0xFF000000;
	
	/** Vendor product number for vendor WSBIND file for 1.0 runtime **/
	public static final byte VENDOR_PRODUCT_NUMBER_ORIG = (byte)0xFF;
	
	/** Vendor product number for 1.2 runtime **/
	public static final byte VENDOR_PRODUCT_NUMBER_1_2 = (byte)0xFE;  

	private static final int LENGTH_OF_PRODUCT_NUMBER = 1;	
	protected static final int OFFSET_OF_PRODUCT_NUMBER = OFFSET_OF_TIMESTAMP + LENGTH_OF_TIMESTAMP;

	/**
	 * These values are also indexes into MAJOR_VER_AS_STRING, so the two must stay in the same
	 * order.
	 */
	public static final byte MAJOR_VERSION_1 = 0;
	public static final byte MAJOR_VERSION_1_1 = 1;
	public static final byte MAJOR_VERSION_1_2 = 2;
	public static final byte MAJOR_VERSION_2 = 3;
	public static final byte MAJOR_VERSION_2_1 = 4;
	public static final byte MAJOR_VERSION_2_2 = 5;
	public static final byte MAJOR_VERSION_3_0 = 6;
	
	private static final int LENGTH_OF_MAJOR_VERSION = 1;
	protected static final byte OFFSET_OF_MAJOR_VERSION =
		OFFSET_OF_PRODUCT_NUMBER + LENGTH_OF_PRODUCT_NUMBER;
		
	/**
	 * Indexed directly by the major version byte when logging the minimum runtime level; a new
	 * MAJOR_VERSION constant needs a matching entry here.
	 */
	public static final String [] MAJOR_VER_AS_STRING = { "1.0",
														  "1.1",
														  "1.2",
														  "2.0",
														  "2.1",
														  "2.2",
														  "3.0" };

	protected static final byte [] MINOR_VERSION_1 = new byte [] {(byte)0x00, (byte)0x01}; 
	protected static final byte [] MINOR_VERSION_1_1 = new byte [] {(byte)0x00, (byte)0x00};
	protected static final byte [] MINOR_VERSION_1_2 = new byte [] {(byte)0x00, (byte)0x00};
	protected static final byte [] MINOR_VERSION_2 = new byte [] {(byte)0x00, (byte)0x00};
	protected static final byte [] MINOR_VERSION_2_1 = new byte [] {(byte)0x00, (byte)0x00};
	protected static final byte [] MINOR_VERSION_2_2 = new byte [] {(byte)0x00, (byte)0x00};
	protected static final byte [] MINOR_VERSION_3_0 = new byte [] {(byte)0x00, (byte)0x00};
	
	private static final int OFFSET_OF_MINOR_VERSION =
		OFFSET_OF_MAJOR_VERSION + LENGTH_OF_MAJOR_VERSION;

	private static final int LENGTH_OF_MINOR_VERSION = 2;

	/**
	 * With the lengths above, the WSBIND name starts at 28, flags at 283, index offset at 284,
	 * entry count at 288, SOAP style at 292 and the WSDL name at 293.
	 */
	private static final int LENGTH_OF_WSBIND_NAME = 255;
	private static final int OFFSET_OF_WSBIND_NAME =
		OFFSET_OF_MINOR_VERSION + LENGTH_OF_MINOR_VERSION;

	private static final int LENGTH_OF_FLAGS_BYTE = 1;
	protected static final int OFFSET_OF_FLAGS_BYTE =
		OFFSET_OF_WSBIND_NAME + LENGTH_OF_WSBIND_NAME;

	private static final int LENGTH_OF_INDEX_OFFSET = 4;
	protected static final int OFFSET_OF_INDEX_OFFSET =
		OFFSET_OF_FLAGS_BYTE + LENGTH_OF_FLAGS_BYTE;

	protected static final int LENGTH_OF_NUM_ENTRIES = 4;
	protected static final int OFFSET_OF_NUM_ENTRIES =
		OFFSET_OF_INDEX_OFFSET + LENGTH_OF_INDEX_OFFSET;

	private static final int LENGTH_OF_SOAP_STYLE = 1;
	private static final int OFFSET_OF_SOAP_STYLE =
		OFFSET_OF_NUM_ENTRIES + LENGTH_OF_NUM_ENTRIES;

	protected static final int LENGTH_OF_WSDL_NAME = 255;
	protected static final int OFFSET_OF_WSDL_NAME =
		OFFSET_OF_SOAP_STYLE + LENGTH_OF_SOAP_STYLE;

	protected static final int LENGTH_OF_BINDING_NAME = 255;
	protected static final int OFFSET_OF_BINDING_NAME =
		OFFSET_OF_WSDL_NAME + LENGTH_OF_WSDL_NAME;

	protected static final int LENGTH_OF_PGMNAME = 8;
	/**
	 * The program name starts at 803, the URI at 811, the endpoint at 1066, the program interface
	 * at 1321 and the container at 1322.
	 */
	protected static final int OFFSET_OF_PGMNAME =
		OFFSET_OF_BINDING_NAME + LENGTH_OF_BINDING_NAME;

	protected static final int LENGTH_OF_URI = 255;
	protected static final int OFFSET_OF_URI =
		OFFSET_OF_PGMNAME + LENGTH_OF_PGMNAME;

	protected static final int LENGTH_OF_ENDPOINT = 255;
	protected static final int OFFSET_OF_ENDPOINT =
		OFFSET_OF_URI + LENGTH_OF_URI;

	// Program interface
	public static final byte PGMINT_CHANNEL = 1;
	public static final byte PGMINT_COMMAREA = 2;
	public static final byte PGMINT_NOTAPPLIC = 3;

	private static final int LENGTH_OF_PGMINTERFACE = 1;
	protected static final int OFFSET_OF_PGMINTERFACE =
		OFFSET_OF_ENDPOINT + LENGTH_OF_ENDPOINT;

	protected static final int LENGTH_OF_CONTID = 16;
	protected static final int OFFSET_OF_CONTID =
		OFFSET_OF_PGMINTERFACE + LENGTH_OF_PGMINTERFACE;

	private static final int LENGTH_OF_VALIDATION = 1;
	private static final int OFFSET_OF_VALIDATION =
		OFFSET_OF_CONTID + LENGTH_OF_CONTID;

	private static final int LENGTH_OF_LAST_MODIFIED = 8;
	private static final int OFFSET_OF_LAST_MODIFIED =
		OFFSET_OF_VALIDATION + LENGTH_OF_VALIDATION;

	protected static final int LENGTH_OF_TRANID = 4;
	protected static final int OFFSET_OF_TRANID =
		OFFSET_OF_LAST_MODIFIED + LENGTH_OF_LAST_MODIFIED;

	protected static final int LENGTH_OF_SECID = 8;
	protected static final int OFFSET_OF_SECID =
		OFFSET_OF_TRANID + LENGTH_OF_TRANID;

	private static final int LENGTH_OF_PIPELINE = 8;
	private static final int OFFSET_OF_PIPELINE =
		OFFSET_OF_SECID + LENGTH_OF_SECID;

	private static final int LENGTH_OF_URIMAP = 8;
	private static final int OFFSET_OF_URIMAP =
		OFFSET_OF_PIPELINE + LENGTH_OF_PIPELINE;

	private static final int LENGTH_OF_STATE = 1;
	private static final int OFFSET_OF_STATE =
		OFFSET_OF_URIMAP + LENGTH_OF_URIMAP;

	/**
	 * Header common to all levels ends at byte 1376 (state byte at 1375), which is where the CCSID
	 * begins.
	 */
	private static final int LENGTH_OF_HEADER_SECTION =
		OFFSET_OF_STATE + LENGTH_OF_STATE;
	
	/** CCSID of application data **/
	private static final int LENGTH_OF_CCSID = 4;
	private static final int OFFSET_OF_CCSID = 
		OFFSET_OF_STATE + LENGTH_OF_STATE;
	
	/**
	 * 1380 + 772 = 2152, so this gap ends exactly where the vendor fields begin. At 2.0 and above
	 * the same 772 bytes are reused for the version byte, WSDL 2.0 name, namespaces and endpoint
	 * fields.
	 */
	private static final int LENGTH_OF_EMPTY_SPACE_1_2 = 772;
	/**
	 * At runtime level 1.2 this space is left empty
	 */
	private static final int OFFSET_OF_EMPTY_SPACE_1_2 = OFFSET_OF_CCSID + LENGTH_OF_CCSID;        
										 
	/** Byte holding
	 * <ul>
	 * 		<li>WSDLVersion (bits 0-1)</li>
	 * 		<li>SOAP version (bits 2-3)</li>
	 *      <li>spare bits 4-7</li>
	 * </ul>
	 */
	private static final int LENGTH_OF_VER_BYTE = 1;
	/**
	 * The version byte overlays the first byte of the 1.2 empty space, at offset 1380.
	 */
	private static final int OFFSET_OF_VER_BYTE = OFFSET_OF_EMPTY_SPACE_1_2;

	/** WSDL 2.0 name **/
	protected static final int LENGTH_OF_WSDL_NAME_2_0 = 255;
	protected static final int OFFSET_OF_WSDL_NAME_2_0 = OFFSET_OF_VER_BYTE + LENGTH_OF_VER_BYTE;

	/** Target namespace from the WSDL **/
	protected static final int LENGTH_OF_WSDL_NAMESPACE = 255;
	protected static final int OFFSET_OF_WSDL_NAMESPACE = OFFSET_OF_WSDL_NAME_2_0 + LENGTH_OF_WSDL_NAME_2_0;

	protected static final int LENGTH_OF_PORT_NS_NAME = 255;
	protected static final int OFFSET_OF_PORT_NS_NAME = OFFSET_OF_WSDL_NAMESPACE + LENGTH_OF_WSDL_NAMESPACE;

	/** Endpoint reference **/
	private static final int LENGTH_OF_ENDPOINT_LENGTH = 2;
	private static final int OFFSET_OF_ENDPOINT_LENGTH = OFFSET_OF_PORT_NS_NAME + LENGTH_OF_PORT_NS_NAME;

	private static final int LENGTH_OF_ENDPOINT_OFFSET = 4;
	private static final int OFFSET_OF_ENDPOINT_OFFSET = OFFSET_OF_ENDPOINT_LENGTH + LENGTH_OF_ENDPOINT_LENGTH;

	/**
	 * 255 + 255 + 2 + 4 = 516 bytes. At runtime 2.0 this blank fills the place of the namespaces
	 * and endpoint fields so the vendor fields still start at 2152.
	 */
	private static final int LENGTH_OF_EMPTY_SPACE_2_0 = 
								LENGTH_OF_WSDL_NAMESPACE + LENGTH_OF_PORT_NS_NAME +
								LENGTH_OF_ENDPOINT_LENGTH + LENGTH_OF_ENDPOINT_OFFSET;

	private static final int OFFSET_OF_EMPTY_SPACE_2_0 = OFFSET_OF_WSDL_NAMESPACE;

	/** Width of space betwen end of WSDL names to the start of the end point reference **/
	private static final int LENGTH_OF_EMPTY_SPACE_2_1 = LENGTH_OF_ENDPOINT_LENGTH + LENGTH_OF_ENDPOINT_OFFSET; 

	/** Where in the file the space begins **/	
	private static final int OFFSET_OF_EMPTY_SPACE_2_1 = OFFSET_OF_ENDPOINT_LENGTH;

	/** Width of space between the end of WSDL 2.0 stuff and the start of the vendor bytes. After runtime 2.1
	 * there is nothing there **/
	private static final int LENGTH_OF_EMPTY_SPACE_3_0 = 0;

	/** Where in the file this space begins **/
	private static final int OFFSET_OF_EMPTY_SPACE_3_0 = OFFSET_OF_ENDPOINT_OFFSET + LENGTH_OF_ENDPOINT_OFFSET;
	
	/** Vendor specific fields. These are located at the same location regardless of
	 *  the level. 
	 */
	protected static final int LENGTH_OF_VENDOR_CONVERTER_NAME = 8;
	/**
	 * The vendor fields start at 2152 for every level from 1.2 up: 1381 + 255 (WSDL 2.0 name) +
	 * 255 + 255 + 2 + 4 = 2152.
	 */
	protected static final int OFFSET_OF_VENDOR_CONVERTER_NAME = OFFSET_OF_EMPTY_SPACE_3_0;

	protected static final int LENGTH_OF_VENDOR_BUFFER_LENGTH = 4;
	protected static final int OFFSET_OF_VENDOR_BUFFER_LENGTH = OFFSET_OF_VENDOR_CONVERTER_NAME + LENGTH_OF_VENDOR_CONVERTER_NAME; 

	private static final int LENGTH_OF_VENDOR_META_DATA_LENGTH = 4;
	private static final int OFFSET_OF_VENDOR_META_DATA_LENGTH = 
				OFFSET_OF_VENDOR_BUFFER_LENGTH + LENGTH_OF_VENDOR_BUFFER_LENGTH;
	
	private static final int LENGTH_OF_OFFSET_OF_VENDOR_META_DATA = 4;
	private static final int OFFSET_OF_OFFSET_OF_VENDOR_META_DATA = 
				OFFSET_OF_VENDOR_META_DATA_LENGTH + LENGTH_OF_VENDOR_META_DATA_LENGTH;

	private static final int LENGTH_OF_VENDOR_RESERVED = 30;
	private static final int OFFSET_OF_VENDOR_RESERVED =
				OFFSET_OF_OFFSET_OF_VENDOR_META_DATA + LENGTH_OF_OFFSET_OF_VENDOR_META_DATA;

	/**
	 * 8 + 4 + 4 + 4 + 30 = 50. This must equal the sum of the vendor field lengths, since the
	 * blank used for non-vendor files is written with this length.
	 */
	private static final int TOTAL_LENGTH_OF_VENDOR_BYTES = 50;

	/**
	 * The 6 bytes bring the 1.2+ header to 2208, a multiple of 8, so the index that follows starts
	 * doubleword aligned.
	 */
	private static final int LENGTH_OF_POST_VENDOR_PADDING_BYTES = 6;
	private static final int OFFSET_OF_POST_VENDOR_PADDING_BYTES = 
							OFFSET_OF_VENDOR_CONVERTER_NAME + TOTAL_LENGTH_OF_VENDOR_BYTES; 

	protected static final int LENGTH_OF_OPERATION_NAME = 255;
	/**
	 * Index entry fields are relative to the start of each entry: name 0, signature 255, HTTP bits
	 * 510, MEP bits 511, input offset 512, output offset 516 and SOAP action 520.
	 */
	protected static final int OFFSET_OF_OPERATION_NAME = 0;

	protected static final int LENGTH_OF_OPERATION_SIGNATURE = 255;
	protected static final int OFFSET_OF_OPERATION_SIGNATURE =
		OFFSET_OF_OPERATION_NAME + LENGTH_OF_OPERATION_NAME;

	// HTTP and  MEP fields
	private static final int LENGTH_OF_HTTP_BITS = 1;
	private static final int OFFSET_OF_HTTP_BITS =
		OFFSET_OF_OPERATION_SIGNATURE + LENGTH_OF_OPERATION_SIGNATURE;

	protected static final int LENGTH_OF_MEP_BITS = 1;
	protected static final int OFFSET_OF_MEP_BITS =
		OFFSET_OF_HTTP_BITS + LENGTH_OF_HTTP_BITS;

	private static final int LENGTH_OF_INPUT_ICM_OFFSET = 4;
	protected static final int OFFSET_OF_INPUT_ICM_OFFSET =
		OFFSET_OF_MEP_BITS + LENGTH_OF_MEP_BITS;

	private static final int LENGTH_OF_OUTPUT_ICM_OFFSET = 4;
	private static final int OFFSET_OF_OUTPUT_ICM_OFFSET =
		OFFSET_OF_INPUT_ICM_OFFSET + LENGTH_OF_INPUT_ICM_OFFSET;

	private static final int LENGTH_OF_SOAPACTION = 255;
	private static final int OFFSET_OF_SOAPACTION =
		OFFSET_OF_OUTPUT_ICM_OFFSET + LENGTH_OF_OUTPUT_ICM_OFFSET;

	/** Space **/
	private static final int LENGTH_OF_PADDING_BYTE1 = 1;
	private static final int OFFSET_OF_PADDING_BYTE1 =
		OFFSET_OF_SOAPACTION + LENGTH_OF_SOAPACTION;

	private static final int LENGTH_OF_INPUTACTION = 255;
	private static final int OFFSET_OF_INPUTACTION =
		OFFSET_OF_PADDING_BYTE1 + LENGTH_OF_PADDING_BYTE1;

	/** Space **/
	private static final int LENGTH_OF_PADDING_BYTE2 = 1;
	private static final int OFFSET_OF_PADDING_BYTE2 =
		OFFSET_OF_INPUTACTION + LENGTH_OF_INPUTACTION;

	private static final int LENGTH_OF_OUTPUTACTION = 255;
	private static final int OFFSET_OF_OUTPUTACTION =
		OFFSET_OF_PADDING_BYTE2 + LENGTH_OF_PADDING_BYTE2;

	/** Space **/
	private static final int LENGTH_OF_PADDING_BYTE3 = 1;
	private static final int OFFSET_OF_PADDING_BYTE3 =
		OFFSET_OF_OUTPUTACTION + LENGTH_OF_OUTPUTACTION;

	private static final int LENGTH_OF_FAULTACTION = 255;
	private static final int OFFSET_OF_FAULTACTION =
		OFFSET_OF_PADDING_BYTE3 + LENGTH_OF_PADDING_BYTE3;

	/** Space **/
	private static final int LENGTH_OF_PADDING_BYTE4 = 1;
	private static final int OFFSET_OF_PADDING_BYTE4 =
		OFFSET_OF_FAULTACTION + LENGTH_OF_FAULTACTION;

	/**
	 * 520 + 255 + 1 = 776 bytes per entry below runtime 3.0. This is a multiple of 8, so any
	 * number of entries keeps the index length doubleword aligned.
	 */
	protected static final int LENGTH_OF_ONE_INDEX_ENTRY =
			    OFFSET_OF_PADDING_BYTE1 + LENGTH_OF_PADDING_BYTE1;		
	
	/**
	 * 1543 + 1 = 1544 bytes per entry at runtime 3.0, which adds the input, output and fault
	 * WS-Action fields. It is also a multiple of 8.
	 */
	protected static final int LENGTH_OF_ONE_INDEX_ENTRY_3_0 =
						OFFSET_OF_PADDING_BYTE4 + LENGTH_OF_PADDING_BYTE4;		
	
	// List of operations
	private List operations;
	
	/** Properties for the application **/
	private Properties properties;
	
	/** Temporary WSBind file **/
	private File wsbindFile = null;
	
	// PrintStream to log data to
	private PrintStream log = Logging.getPrintStream();
		
	/** WSBind file format version number **/
	private byte bindFileVersionNumber = MAJOR_VERSION_1; // Default the WSBind to 1.0
	
	/** Indication that we are going to generate the zOS CICS specific WSBIND file with the vendor
	 * specific fields present
	 */
	private boolean vendorWSBindFile = false;
	
	/** Meta data provided by vendor specific converters for their applications **/
	private byte[] vendorMetaData = null;
	
	/** Sync on return boolean **/
	private boolean syncOnReturn = false;

	/** SOAP version - one of the above values SOAP_VER_1_1, SOAP_VER_1_2, or SOAP_VER_UNSPECIFIED **/
	private int soapVersion = SOAP_VER_UNSPECIFIED;
	/** Constants for the SOAP Version **/
	public static final int SOAP_VER_UNSPECIFIED = 0;
	public static final int SOAP_VER_1_1 = 1;	
	public static final int SOAP_VER_1_2 = 2;

	/** For trace to display the name of the SOAP version **/
	private static final String [] SOAP_VER_AS_STRING = { "1.1",
														   "1.1",
														   "1.2" };

	/** WSDL version flag as indicated **/
	private int WSDLVersion = WSDL_VER_UNSPECIFIED;
	/** WSDL version constants **/
	public static final int WSDL_VER_UNSPECIFIED = 0;
	public static final int WSDL_VER_1_1 = 1;
	public static final int WSDL_VER_2_0 = 2;
	public static final int WSDL_VER_1_1_and_2_0 = 3;
		
	
	/** The mapping level as specified by the user **/
	private int mappingLevel = -1;
	
	/** Endpoint reference inserted into the WSBIND when required **/
	private String endpointReference = null;	
	
	/**
	 * Constructor.
	 * 
	 * @param props The properties.
	 */
	public WSBind(Properties props, 
				  byte bindFileVersionNumber,
				  boolean vendorWSBindFile,
				  byte [] vendorMetaData,				  
				  int soapVersion,
				  int WSDLVersion,
				  int mappingLevel) {
				  	
		properties = props;
		this.bindFileVersionNumber = bindFileVersionNumber;
		this.vendorWSBindFile = vendorWSBindFile;
		this.soapVersion = soapVersion;
		this.WSDLVersion = WSDLVersion;
		this.mappingLevel = mappingLevel;
		operations = new ArrayList();
		
		if (vendorMetaData != null) {
			this.vendorMetaData = new byte [vendorMetaData.length];
			System.arraycopy(vendorMetaData, 0, this.vendorMetaData, 0, vendorMetaData.length);
		} else {
			this.vendorMetaData = null;
		}
	}
	
	public final void addOperation(WSBindOperationEntry operation) {
		operations.add(operation);
	}
	
	public final List getOperations() {
		return operations;
	}
		
	public boolean isSyncOnReturn() {
		return syncOnReturn;
	}
	
	public void setSyncOnReturn(boolean value) {
		syncOnReturn = value;
	}
			
	/*
	 * Checks that all of the signatures in the list are unique.  If not, throws an exception.  This
	 * detects if two operations have the same name and different namespaces.  It would not detect
	 * whether the operations have the same name and the same namespace, in which case the import
	 * into the web service library would fail anyway.
	 */
	public final void checkUniqueSigs() throws CICSWSDLException {
		// Operations whose MEP is 254 are left out of the check, so their signatures may repeat.
		// Names are not compared, only signatures.
		List ops = getOperations();		
		List sigs = new ArrayList();
		for (int i=0; i<ops.size(); i++) {
			WSBindOperationEntry thisOp = (WSBindOperationEntry) ops.get(i);
			if (thisOp.getMEP() != 254) {
				String thisSig = thisOp.getSignature();
				if (sigs.contains(thisSig))	{
					CICSWSDLException newEx =
						new CICSWSDLException(MessageHandler.buildMessage(
							"DFHPI9534E",
							new Object [] {thisSig}));			
	
					throw newEx;
				}
				sigs.add(thisSig);
			}
		}		
	}

	/**
	 * Deletes the temporary WSBind file.
	 */
	public final void deleteFile() {
		// If we have created the temporary file then remove it
		if (wsbindFile != null) {
			log.println("cleaning up WSBind file, '" + wsbindFile.getAbsolutePath() + "'");		
			boolean deleted = wsbindFile.delete();
			if (!deleted) {
				log.println("couldn't delete the WSBind file");
			}
		}
	}

	/**
	 * Create the WSBIND, writing it to a file.  
	 */
	public final void writeToFile(String filename, Date timestamp,
								  String targetNamespace, String portNSName) 
		throws CICSWSDLException {
			
		OutputStream wsBindFileOS = null;
		FileInputStream fis = null;
		
		// The file is remembered even if writing fails, so deleteFile can remove it later.
		wsbindFile = new File(filename);
		
		try {
			// First part - create the WSBind file
			
 			File wsbindDirectory = new File(wsbindFile.getParent());

			// If the directory doesn't exist then report an error
			if (!wsbindDirectory.exists()) { 
	 			Logging.writeMessage(
		 			12,
					"DFHPI9525E", 
					new Object[] {wsbindDirectory});
			}
				
            // If the directory isn't writeable then report an error
			if (!wsbindDirectory.canWrite()) {
				Logging.writeMessage(
		 			12,
					"DFHPI9526E", 
					new Object[] {wsbindDirectory});
			}			
			
			wsBindFileOS = new FileOutputStream(wsbindFile);
			
			createWSBind(timestamp, wsBindFileOS, targetNamespace, portNSName);

			// Closed before the file is read back and measured, so the logged length and dump
			// reflect all written bytes. The finally block closes it again.
			wsBindFileOS.close();
			
			// produce a dump of the contents of the WSBind file - but only if smaller than 512KB
			if (wsbindFile.length() < 512 * 1024) {
				log.println(LINE_SEPARATOR + LINE_SEPARATOR + LINE_SEPARATOR +
						    "The contents of the WSBind file follow:" + LINE_SEPARATOR);
			
				// Second part - read the generated WSBind file's contents and write to the log
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
								
				byte [] buffer = new byte [10000];
				fis = new FileInputStream(wsbindFile);
				// Reads the whole file into memory. The loop ends when read returns -1.
				int bytesRead = fis.read(buffer, 0, buffer.length);
				
				while (bytesRead > -1 ) {
					baos.write(buffer, 0, bytesRead);
					bytesRead = fis.read(buffer, 0, buffer.length);
				}
						
				ByteArray wsBindFileAsBytes = new ByteArray(baos.toByteArray());
											
				wsBindFileAsBytes.logReadableBinaryData(US_EBCDIC, log);
			} else {
				log.println(LINE_SEPARATOR + LINE_SEPARATOR + LINE_SEPARATOR +
						    "The WSBind file is too " +
						    "long for inclusion in the log");
			}
		} catch (Exception e) {
			// A failure anywhere deletes the partly written file and rethrows it as a
			// CICSWSDLException with the original as its cause.
			try {
				// There has been an error so delete the file so we don't produce incomplete archives			
				wsbindFile.delete();
			} catch (Exception exc) {
				exc.printStackTrace(log);
			}
			
			CICSWSDLException newEx =
				new CICSWSDLException(e.getLocalizedMessage());
			newEx.initCause(e);
			throw newEx;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ioe) {
					ioe.printStackTrace(log);
				}
			}
			
			if (wsBindFileOS != null) {
				try {
					wsBindFileOS.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Sets the endpoint reference to be stored in the WSBIND.
	 */
	public void setEndpointReference(String epr) {
		endpointReference = epr;
	}
	
	/** Helper function to tell how far through the WSBind file we are **/ 
	private int handleICM(int currentOffset, WSBindOperationEntry operation, boolean input) {
	
		ICM icm = null;
		if (input) {
			icm = operation.getInputICM();
		} else {
			icm = operation.getOutputICM();
		}
		if (icm != null) {
			String [] warnings = icm.getMessages();
			for (int j=0; j<warnings.length; j++) {
				Logging.writePreFormattedMessage(4, warnings[j]);
			}				
			
			/** Add in the offset **/
			if (input) {
				operation.setInputICMOffset(currentOffset);
			} else {
				operation.setOutputICMOffset(currentOffset);
			}
			
			// Get the ICM length
			currentOffset = (int) (currentOffset + icm.getICMLength());
			
			// Make sure ICM will be on next doubleword boundary
			int rem = currentOffset % 8;
			if (rem > 0) {
				currentOffset += (8 - rem);
			}		
		}		
		
		return currentOffset;
	}	
	
	/**
	 * Writes the ICM bytes, then pads with EBCDIC spaces to the next multiple of 8. The padding
	 * must match the rounding in handleICM, or the stored offsets drift from where the ICMs
	 * actually land.
	 */
	private void addICMToWSBindFile(WSBindOperationEntry operation, 
									boolean input, OutputStream output) 
		throws IOException, ICMException {
			
		ICM icm = null;
		if (input) {
			icm = operation.getInputICM();
		} else {
			icm = operation.getOutputICM();
		}
		if (icm != null) {
			byte [] icmBytes = icm.toByteArray();
			output.write(icmBytes);
			
			// Make sure ICM will be on next doubleword boundary
			int rem = (icmBytes.length) % 8;
			if (rem > 0) {
				output.write(
					ByteArray.toCodePageByteArray(
						" ", 8 - rem, US_EBCDIC));
			}			
		}
	}
	
	/**
	 * Create the WSBIND, writing to the supplied output stream.  The data can be
	 * written to a file or a buffer in memory, as specified by the output file type.
	 */
	protected final void createWSBind(Date timestamp, OutputStream output, 
									  String targetNamespace, String portNSName)
		throws CICSWSDLException, IOException {
					
		/* WSBind file consists of the following sections:
		 * a) WSBIND Header  - this is variable in length but of a fixed
		 * size for a particular runtime level
		 *    i)   Eye catcher      - ">WSBIND<"
		 *    ii)  WSBIND length    - This is for the WSBIND written to 
		 *                            file/buffer. 4 bytes
		 *    iii) Timestamp                 - 12 bytes
		 *    iv)  Product number            - 1 byte, or if vendor WSBIND then 0xFF000000 followed by major version
		 *    v)   Major version             - 1 byte
		 *    vi)  Minor version             - 2 bytes
		 *    vii) PipelineWSDL name         - 255 bytes
 		 *    viii)FlagsByte                 - 1 byte		 
	     *    ix)  Index offset               - 4 bytes
	     *    x)   <length of index>          - 4 bytes
	     *    xi)  SOAP style                 - 1 byte       	
	     *    xii)    WSDL name		          - 255 bytes
	     *    xiii)   Binding name			  - 255 bytes
 		 *    xiv) Program name 		      - 8 bytes		 
	     *    xv)  URI   			          - 255 bytes
	     *    xvi) Endpoint                   - 255 bytes
	     *    xvii) Program interface 		  - 1 byte		 
	     *    xviii) Container name 	      - 16 bytes		 
	     *    xix) WSDL Validation 	          - 1 byte 
	     *    xx) WSBIND last modified 	      - 8 bytes	     
	     *    xxi) Transaction ID             - 4 bytes
	     *    xxii) Security ID               - 8 bytes
	     *    xxiii) Pipeline                 - 8 bytes
	     *    xxiv) URIMAP                    - 8 bytes
	     *    xxv) Initial state              - 1 byte
	     *    <Header above present in all versions>
	     *    xxii) CCSID                     - 4 bytes
	     *    xxiii) Empty space              - 772 bytes (at 1.2)
	     *    xxiv) Version bits              - 1 byte
	     *    xxv)  WSDL name (2.0)           - 255 bytes
	     *    xxvi) Target namespace          - 255 bytes
   	     *    xxvii) Port NS name             - 255 bytes
   	     *    xxviii) Length of endpoint      - 2 bytes  
   	     *    xxix) Offset of endpoint        - 4 bytes
   	     *    xxx)  Empty space               - 516 bytes (at 2.0, in place of the namespaces and endpoint)
   	     *    xxx)  Vendor converter name     - 8 bytes (only used for the zOS CICS WSBIND)
	     *    xxxi) Buffer size	              - 4 bytes  			 
 	     *    xxxii) Length of vendor meta data - 4 bytes
	     *    xxxiii) Offset to vendor meta data - 4 bytes
	     *    xxxiv) Free space                 - 30 bytes
	     *    (vendor fields total 50 bytes)
	     *    xxxvi) Free space                  - 6 bytes
		 * }
		 * b) WSBIND Index  - <length of program/service index> * <number of programs>
		 *    i)   Program name					- 255 bytes
		 *    ii)  Program signature			- 255 bytes
		 *    iii) HTTP Bits (runtime >= 2.0) 	- 1 bytes
		 *    		HTTP methods:
		 *	 												- 0x00 => SOAP based service
		 *	 												- 0x80 => GET method	 												
		 *	 												- 0x40 => POST method
		 *    iv) MEP Bits                      - 1 bytes
		 *    v)   Input message offset			- 4 bytes
		 *    vi)  Output message offset        - 4 bytes
		 *    vii) Soapaction					- 255 bytes
		 *    viii) <1 byte space> for padding  - 1 byte
		 *    ix) Input WS-Action (runtime >= 3.0) 	- 255 bytes
		 *    x) <1 byte space> for padding     - 1 byte
		 *    xi) Output WS-Action				- 255 bytes
		 *    xii) <1 byte space> for padding   - 1 byte
		 *    xiii)WS-action fault (runtime >= 3.0) - 255 bytes
		 *    xiv)<1 byte space> for padding    - 1 byte
		 *    <doubleword aligned>
		 * }
		 * c) Input message segment list
		 * d) Output message segment list
		 * e) Endpoint reference to be used for provisioning SOAP over JMS endpoints (optional)        			 
		 */

		// First we need to calculate the lengths of the various parts of the WSBIND file.
		// Once this has been done we can start writing it.
		WSBindOperationEntry oper = null;
		
		// Calculate lengths of message segment lists
		int offsetSoFar = 0;		
		// All input ICMs are positioned before any output ICM. The write loops at the end must
		// keep this same order.
		for (int i=0; i < operations.size(); i++) {
			oper = (WSBindOperationEntry) operations.get(i);
			offsetSoFar = handleICM(offsetSoFar, oper, true /*input*/);
		}
		
		for (int i=0; i < operations.size(); i++) {
			oper = (WSBindOperationEntry) operations.get(i);
			
			offsetSoFar = handleICM(offsetSoFar, oper, false /*input*/);
		}
		
		// Create index
		ByteArrayOutputStream index = new ByteArrayOutputStream();
				
		// Set value of index offset, and add index length
		// Index offset is going to be equal to the length
		// of the header section concatenated with the vendor data segment.
		int indexLength = 0;
		if (!RuntimeLevelHelper.supportsRuntimeLevel_3_0(bindFileVersionNumber)) {
			indexLength = LENGTH_OF_ONE_INDEX_ENTRY * operations.size();
		} else {
			indexLength = LENGTH_OF_ONE_INDEX_ENTRY_3_0 * operations.size();
		}
		
		// Below runtime 1.2, the header is only the common 1376 bytes. The 50 vendor bytes follow
		// the index instead, giving startingOffset = 1376 + 50 + indexLength.
		int headerLength = OFFSET_OF_CCSID;

		// From runtime level 1.2 the extended header and vendor fields are part of the header
		int startingOffset = headerLength + TOTAL_LENGTH_OF_VENDOR_BYTES + indexLength;
		// At 1.2 and above: 1376 + 4 + 772 + 50 + 6 = 2208, and the ICMs start right after the
		// index.
		if (RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber)) {
			headerLength = headerLength + 
							LENGTH_OF_CCSID +
							LENGTH_OF_EMPTY_SPACE_1_2 + 
							TOTAL_LENGTH_OF_VENDOR_BYTES +
							LENGTH_OF_POST_VENDOR_PADDING_BYTES;
			startingOffset = headerLength + indexLength;
		}
		
		// Rounds the start of the ICMs to a doubleword. Below 1.2 this is 1426 + n*776 or n*1544,
		// so the remainder is always 2 and 6 pad bytes follow. At 1.2 and above the remainder is
		// 0.
		int remainder = startingOffset % 8;
		if (remainder > 0)  {			
			startingOffset += (8 - remainder);
		}					
						
		try {
			// Write index
			for (int i=0; i < operations.size(); i++) {
				
				WSBindOperationEntry operation = (WSBindOperationEntry) operations.get(i);
			
				try {				
					index.write(
						ByteArray.toEBCDICByteArray(operation.getName(), 
													LENGTH_OF_OPERATION_NAME));
				
					// Signature - 255 bytes
					index.write(
						ByteArray.toEBCDICByteArray(operation.getSignature(),
													LENGTH_OF_OPERATION_SIGNATURE));
				} catch (ICMLengthException e) {
					// Raised when a name or signature exceeds 255 bytes. The message reports the
					// operation name and the 255 limit.
					CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage(
							   "DFHPI9535E",
							   new Object [] {operation.getName(), new Integer(LENGTH_OF_OPERATION_NAME)}));		
				
					newEx.initCause(e);
					throw newEx;			
				}
								
				// HTTP methods supported.  This is still written for other runtime levels, but
				// is not applicable, so place in a space character, to keep the WSBind regular.			
				if (RuntimeLevelHelper.supportsRuntimeLevel_2_0(bindFileVersionNumber)) {
					switch (operation.getHTTPMethod()) {
						case 1: // HTTP GET
							index.write(ByteArray.numToByteArray(0x80, LENGTH_OF_HTTP_BITS)); 
							break;
						case 2: // HTTP POST 							
							index.write(ByteArray.numToByteArray(0x40, LENGTH_OF_HTTP_BITS)); 
							break;
						default:
							// An operation with no recognised HTTP method is accepted only when
							// its MEP is 254, and it is marked 0x00 (a SOAP-based service).
							if (operation.getMEP() == 254)
							{ // For no MEP, HTTP method is SOAP
							  index.write(ByteArray.numToByteArray(0, LENGTH_OF_HTTP_BITS));
							} else
							{
							  throw new CICSWSDLException(
									"INTERNAL ERROR: bad HTTP method: " + operation.getHTTPMethod());
							} 
							
							break;
					}					
				
					// MEP
					switch (operation.getMEP()) {
						case 1:
							index.write(ByteArray.numToByteArray(0x02, LENGTH_OF_MEP_BITS)); 
							break;
						case 2:
							index.write(ByteArray.numToByteArray(0x01, LENGTH_OF_MEP_BITS)); 
							break;
						case 3:
							index.write(ByteArray.numToByteArray(0x04, LENGTH_OF_MEP_BITS)); 
							break;
						case 4:
							index.write(ByteArray.numToByteArray(0x08, LENGTH_OF_MEP_BITS)); 
							break;
						case 254:
							index.write(ByteArray.numToByteArray(0x80, LENGTH_OF_MEP_BITS)); 
							break;
						default:
							throw new CICSWSDLException(
								"INTERNAL ERROR: bad MEP: " + operation.getMEP());
					}				
				} else {// Not using runtime 2.0, write out blank 
					index.write(
						ByteArray.toCodePageByteArray(BLANK_SPACE, 2, US_EBCDIC));							
				}
			
				// Stored offsets are absolute file positions: the relative offset from handleICM
				// plus startingOffset.
				index.write(
					ByteArray.numToByteArray(
						operation.getInputICMOffset() + startingOffset, 
						LENGTH_OF_INPUT_ICM_OFFSET));
					
				int outputOffset = operation.getOutputICMOffset();
				// A relative output offset of 0 is treated as "no output message" and stored as 0
				// rather than as startingOffset.
				if (outputOffset != 0) {
					index.write(
						ByteArray.numToByteArray(
							outputOffset + startingOffset, 
							LENGTH_OF_OUTPUT_ICM_OFFSET));
				} else {
					// Write null as the offset
					index.write(
						ByteArray.numToByteArray(
						    0, LENGTH_OF_OUTPUT_ICM_OFFSET));
				}
					
				// Soapaction
				index.write(
					ByteArray.toCodePageByteArray(
						"\"" + operation.getSoapAction() + "\"", LENGTH_OF_SOAPACTION, US_EBCDIC));
					
				// One space byte				
				index.write(
					ByteArray.toCodePageByteArray(BLANK_SPACE, LENGTH_OF_PADDING_BYTE1, US_EBCDIC));

				if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(bindFileVersionNumber)) {
					// Input action
					index.write(
						ByteArray.toCodePageByteArray(
							"\"" + operation.getInputAction() + "\"", LENGTH_OF_INPUTACTION, US_EBCDIC));
					
					// One space byte				
					index.write(
						ByteArray.toCodePageByteArray(BLANK_SPACE, LENGTH_OF_PADDING_BYTE2, US_EBCDIC));

					// Output action
					index.write(
						ByteArray.toCodePageByteArray(
							"\"" + operation.getOutputAction() + "\"", LENGTH_OF_OUTPUTACTION, US_EBCDIC));
					
					// One space byte				
					index.write(
						ByteArray.toCodePageByteArray(BLANK_SPACE, LENGTH_OF_PADDING_BYTE3, US_EBCDIC));

					// Fault action
					index.write(
						ByteArray.toCodePageByteArray(
							"\"" + operation.getFaultAction() + "\"", LENGTH_OF_FAULTACTION, US_EBCDIC));
					
					// One space byte				
					index.write(
						ByteArray.toCodePageByteArray(BLANK_SPACE, LENGTH_OF_PADDING_BYTE4, US_EBCDIC));
				}
			}
		
			// Below 1.2 the vendor fields are appended after the index entries. From 1.2 up they
			// are written inside the header instead.
			if (!RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber)) {
				addVendorFields(index, startingOffset);
			}
									
			/* Ensure we have doubleword alignment before adding the message segment lists */
			if (remainder > 0) {
				index.write(
					ByteArray.toCodePageByteArray(
						BLANK_SPACE, 8 - remainder, US_EBCDIC));				
			}
						
			// *** At this point the index contains all of the index information ***
			
			// *** The second part of the WSBIND is the header ***
			
			ByteArrayOutputStream header = new ByteArrayOutputStream();					
						
			// If present, the endpoint reference will start after the index
			// and the message segment lists
			int endpointReferenceOffset = 0;
			
			int totalLength = 0;
			// The endpoint reference is placed after the header, index and all ICMs, and its
			// length counts characters. Vendor metadata is added to the total but not to this
			// offset.
			if (endpointReference != null) {
				endpointReferenceOffset = headerLength + index.size() + offsetSoFar;
				totalLength = endpointReferenceOffset + endpointReference.length();
			} else {
				totalLength = headerLength + index.size() + offsetSoFar;
			}
			
			if (vendorMetaData != null) {
				totalLength += vendorMetaData.length;
			}
						
			// Write WSBIND header section			
			header.write(
				ByteArray.toCodePageByteArray(
					EYE_CATCHER, LENGTH_OF_EYECATCHER, US_EBCDIC));

			header.write(
				ByteArray.numToByteArray(
					totalLength, LENGTH_OF_WSBIND_LENGTH));
					
			header.write(
				ByteArray.timeStampToBinary(
					timestamp, LENGTH_OF_TIMESTAMP, US_EBCDIC));

			// Non-vendor files use product number 1. Vendor files below 1.2 use the 4-byte marker,
			// which has no separate major or minor version. Vendor files at 1.2 and above use 0xFE
			// followed by the usual version bytes.
			if (!vendorWSBindFile) {
				header.write(CICS_PRODUCT_NUMBER);
				header.write(bindFileVersionNumber);
			
				// Write minor version code
				switch (bindFileVersionNumber) {
					case MAJOR_VERSION_1:
						header.write(MINOR_VERSION_1);
						break;
					case MAJOR_VERSION_1_1:
						header.write(MINOR_VERSION_1_1);
						break;
					case MAJOR_VERSION_1_2:
						header.write(MINOR_VERSION_1_2);
					 	break;
					case MAJOR_VERSION_2:
						header.write(MINOR_VERSION_2);
						break;
					case MAJOR_VERSION_2_1:
						header.write(MINOR_VERSION_2_1);
						break;
					case MAJOR_VERSION_2_2:
						header.write(MINOR_VERSION_2_2);					
						break;
					case MAJOR_VERSION_3_0:
						header.write(MINOR_VERSION_3_0);					
						break;
					default:
						throw new RuntimeException(
							"INTERNAL ERROR: bad major version - "
								+ bindFileVersionNumber);
				}
			} else {
				// If this is for 1.2 and above then we indicate it by a special product code
				if (!RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber)) {
					header.write(
						ByteArray.numToByteArray(VENDOR_PRODUCT_NUMBER, 4)); // 0xFF000000
				} else {
					header.write(ByteArray.numToByteArray(VENDOR_PRODUCT_NUMBER_1_2, 1));
					header.write(bindFileVersionNumber);
					
					// Write minor version code
					switch (bindFileVersionNumber) {
						case MAJOR_VERSION_1:
							header.write(MINOR_VERSION_1);
							break;
						case MAJOR_VERSION_1_1:
							header.write(MINOR_VERSION_1_1);
							break;
						case MAJOR_VERSION_1_2:
							header.write(MINOR_VERSION_1_2);
						 	break;
						case MAJOR_VERSION_2:
							header.write(MINOR_VERSION_2);
							break;
						case MAJOR_VERSION_2_1:
							header.write(MINOR_VERSION_2_1);
							break;
						case MAJOR_VERSION_2_2:
							header.write(MINOR_VERSION_2_2);					
							break;
						case MAJOR_VERSION_3_0:
							header.write(MINOR_VERSION_3_0);					
							break;
						default:
							throw new RuntimeException(
								"INTERNAL ERROR: bad minor version - "
									+ bindFileVersionNumber);
					}
				}				
			}
			
			// The WSBIND property fills the 255-byte name field.
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("WSBIND"), 
					LENGTH_OF_WSBIND_NAME, US_EBCDIC)));
			
			// Prepare flags byte
			byte flags = (byte)0x0;
			
			// only set flag if we are using runtime level 1.2 or later, and are not a vendor wsbind file
			if (RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber) &&
				MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel) && // 1.2 level
			    !vendorWSBindFile) {
				// Mapping CCSID required
				flags |= 0x80;
			}
			
			// Non-fixed CCSID
			flags |= 0x40;
			
			// Sync on return
			if (isSyncOnReturn()) {
				flags |= 0x20;
			} 

			// XML-only flag			
			if (((Boolean) properties.get("XML-ONLY")).booleanValue()) {
				flags |= 0x10;
			}
			
			header.write(flags);
											
			// The index offset equals the header length: 1376 below 1.2, or 2208 at 1.2 and above.
			header.write(
				ByteArray.numToByteArray(
					headerLength, LENGTH_OF_INDEX_OFFSET));
				
			if (!vendorWSBindFile) {
				header.write(
					ByteArray.numToByteArray(
						operations.size(), LENGTH_OF_NUM_ENTRIES));
			} else {
				// Vendor files below 1.2 always declare a single index entry, whatever the number
				// of operations.
				if (!RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber)) {
					// Indicate that we have one entry in the index
					header.write(ByteArray.numToByteArray(1, LENGTH_OF_NUM_ENTRIES));
				} else { 
					// For 1.2 and above then we just set the number of entries
					header.write(
						ByteArray.numToByteArray(
							operations.size(), LENGTH_OF_NUM_ENTRIES));
				}
			}

			header.write(
				ByteArray.numToByteArray(
					Util.getStyle(properties.getProperty("STYLE"), true), 
					LENGTH_OF_SOAP_STYLE));

			// Put the 1.1 name when the selected or default option is 1.1 or 1+2,
			// or did not specify the option.
			String wsdl11String = properties.getProperty("WSDL");
			// A null, empty or single-blank WSDL value falls back to the WSDL_1.1 property.
			if ( (wsdl11String == null) || "".equals(wsdl11String) || " ".equals(wsdl11String)) {
				// Fall back to the WSDL 1.1 name when no WSDL name is given
				wsdl11String = properties.getProperty("WSDL_1.1");	
			}
			
			if ((WSDLVersion == WSDL_VER_1_1) || 
				(WSDLVersion == WSDL_VER_1_1_and_2_0) ||
				(WSDLVersion == WSDL_VER_UNSPECIFIED) ) {
				
				header.write(
					Util.padBytes(
					ByteArray.toCodePageByteArray(
						wsdl11String,
						LENGTH_OF_WSDL_NAME, US_EBCDIC)));
				
			} else { // Just write a blank space
				// A null string here produces a 255-byte blank field, keeping the header layout
				// fixed when only WSDL 2.0 is used.
				header.write(
					ByteArray.toCodePageByteArray(
						null, LENGTH_OF_WSDL_NAME, US_EBCDIC));
			}
						
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("BINDING"), 
					LENGTH_OF_BINDING_NAME, US_EBCDIC)));
								
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("INTERNAL_PGMNAME"), 
					LENGTH_OF_PGMNAME, US_EBCDIC)));
					
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("URI_RELATIVE"), 
					LENGTH_OF_URI, US_EBCDIC)));		
			
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("ENDPOINT"), 
					LENGTH_OF_ENDPOINT, US_EBCDIC)));		
	
			header.write(
				ByteArray.numToByteArray(
					Util.getPgmInterface(
						properties.getProperty("PGMINT")),
					LENGTH_OF_PGMINTERFACE));
					
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					properties.getProperty("CONTID"), 
					LENGTH_OF_CONTID, US_EBCDIC)));		
	
			header.write(
				ByteArray.numToByteArray(
					VALIDATION, LENGTH_OF_VALIDATION));

			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					BLANK_SPACE, LENGTH_OF_LAST_MODIFIED, US_EBCDIC)));
	
			String transid = properties.getProperty("TRANSACTION");
			
			if ((transid != null) && !"".equals(transid)) {
				header.write(
					Util.padBytes(
					ByteArray.toCodePageByteArray(
						transid, LENGTH_OF_TRANID, US_EBCDIC)));
			} else {
				header.write(
					Util.padBytes(
					ByteArray.toCodePageByteArray(
						BLANK_SPACE, LENGTH_OF_TRANID, US_EBCDIC)));
			}					
	
			String userid = properties.getProperty("USERID");
			if (userid != null && !"".equals(userid)) {
				header.write(
					Util.padBytes(
					ByteArray.toCodePageByteArray(
						userid, LENGTH_OF_SECID, US_EBCDIC)));
			} else {
				header.write(
					Util.padBytes(
					ByteArray.toCodePageByteArray(
						BLANK_SPACE, LENGTH_OF_SECID, US_EBCDIC)));
			}
	
			// Pipeline field - left blank
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					BLANK_SPACE, LENGTH_OF_PIPELINE, US_EBCDIC)));
					
			header.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
					BLANK_SPACE, LENGTH_OF_URIMAP, US_EBCDIC)));
					
			header.write(
				ByteArray.numToByteArray(
					VALIDATION, LENGTH_OF_STATE));		
			
			// Write out CCSID & flags information
			if (RuntimeLevelHelper.supportsRuntimeLevel_1_2(bindFileVersionNumber)) {

				// The CCSID is written only at 1.2 and above. It occupies the 4 bytes at 1376 that
				// form the extended header's start.
				String CCSID = properties.getProperty("CCSID");				
				header.write(
					ByteArray.numToByteArray(
						CodePageHelper.getApplicationCCSID(CCSID),
						LENGTH_OF_CCSID));
				
				if (!RuntimeLevelHelper.supportsRuntimeLevel_2_0(bindFileVersionNumber)) {
					// Free space for forward compatability
					header.write( 
						ByteArray.toCodePageByteArray(
							BLANK_SPACE, LENGTH_OF_EMPTY_SPACE_1_2, US_EBCDIC), 0, LENGTH_OF_EMPTY_SPACE_1_2);					
				} else {
						
					/* Version byte: WSDL version in the top two bits, SOAP version in the next two */
					int verflags = 0;
					
					// The WSDL version goes in the top two bits (0x40 = 1.1, 0x80 = 2.0, 0xC0 =
					// both) and the SOAP version in the next two (0x20 = 1.1, 0x10 = 1.2).
					// Unspecified WSDL is recorded as 1.1, and unspecified SOAP sets no bit.
					switch (WSDLVersion) {
						case WSDL_VER_UNSPECIFIED:
							verflags |= 0x40;   // defaulting to 1.1
							break;
						case WSDL_VER_1_1:
							verflags |= 0x40;
							break;
						case WSDL_VER_2_0:
							verflags |= 0x80;
							break;
						case WSDL_VER_1_1_and_2_0:
							verflags |= 0xC0;
							break;
						default:
							throw new CICSWSDLException(
								"INTERNAL ERROR: bad WSDL version: " + WSDLVersion);
					}
										
					switch (soapVersion) {
						case SOAP_VER_UNSPECIFIED:
							// Nothing to do
							break;
						case SOAP_VER_1_1:
							verflags |= 0x20;
							break;
						case SOAP_VER_1_2:
							verflags |= 0x10;
							break;
						default:
							throw new CICSWSDLException(
								"INTERNAL ERROR: bad SOAP version: " + soapVersion);
					}
							
					header.write(ByteArray.numToByteArray(verflags, LENGTH_OF_VER_BYTE));				
										
					String wsdl20String = properties.getProperty("WSDL_2.0");
					
					/* Fall back to the WSDL name when no WSDL 2.0 name is given */
					if ((WSDLVersion == WSDL_VER_2_0) ||
						(WSDLVersion == WSDL_VER_1_1_and_2_0)) {
						
						// When WSDL 2.0 is selected but no WSDL_2.0 name is given, the WSDL
						// property is used.
						if ((wsdl20String == null) || "".equals(wsdl20String)) {
							wsdl20String = properties.getProperty("WSDL");
						}
						
						header.write(
							Util.padBytes(
							ByteArray.toCodePageByteArray(
								wsdl20String,
								LENGTH_OF_WSDL_NAME_2_0, US_EBCDIC)));
						
					} else { // Just write a blank space
						header.write(
							ByteArray.toCodePageByteArray(
								null, LENGTH_OF_WSDL_NAME_2_0, US_EBCDIC));
					}
					
					// Add on namespaces for 2.1 runtimes and above
					if (RuntimeLevelHelper.supportsRuntimeLevel_2_1(bindFileVersionNumber)) {
						header.write(
							Util.padBytes(ByteArray.toCodePageByteArray(
								targetNamespace,
								LENGTH_OF_WSDL_NAMESPACE, US_EBCDIC)));
								
						header.write(
							Util.padBytes(ByteArray.toCodePageByteArray(
								portNSName,
								LENGTH_OF_PORT_NS_NAME, US_EBCDIC)));								
					}
					
					// Add on end point for 3.0 runtimes
					if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(bindFileVersionNumber)) {
						int eprLength = 0;
						if (endpointReference != null) {
							eprLength = endpointReference.length();
						}
						header.write(ByteArray.numToByteArray(eprLength, LENGTH_OF_ENDPOINT_LENGTH));
						// The offset is 0 when there is no endpoint reference, alongside a length
						// of 0.
						header.write(ByteArray.numToByteArray(endpointReferenceOffset, LENGTH_OF_ENDPOINT_OFFSET));
					} else if (RuntimeLevelHelper.supportsRuntimeLevel_2_1(bindFileVersionNumber)) {
						// Add padding block to take space into the next part of the WSBIND
						 header.write(ByteArray.toCodePageByteArray(
						 					null, LENGTH_OF_EMPTY_SPACE_2_1, US_EBCDIC));
					} else {
						// Add padding block to take space into the next part of the WSBIND
						header.write(
							ByteArray.toCodePageByteArray(
								null, 
								LENGTH_OF_EMPTY_SPACE_2_0, US_EBCDIC));
					}
				}
				
				// startingOffset doubles as the vendor metadata offset recorded in the vendor
				// fields.
				addVendorFields(header, startingOffset);
								
				 // Add on six free bytes after the main set of vendor bytes
				 header.write(ByteArray.toCodePageByteArray(
				 							BLANK_SPACE, LENGTH_OF_POST_VENDOR_PADDING_BYTES, US_EBCDIC),
				 						0, LENGTH_OF_POST_VENDOR_PADDING_BYTES);				
			}
			
			// Write header and index to WSBind file
			output.write(header.toByteArray());
			// The index is written after the header, so the header's index offset field
			// (headerLength) points at it.
			output.write(index.toByteArray());
			
			if (vendorMetaData != null){
				output.write(vendorMetaData);
			}
									
			// *** At this point the WSBind file contains the header and index ***

			// Third part - write the message segment lists to the wsbind file
			try {
				for (int i=0; i < operations.size(); i++) {
					oper = (WSBindOperationEntry) operations.get(i);
				
					addICMToWSBindFile(oper, true, output);
				}
				
				for (int i=0; i < operations.size(); i++) {
					oper = (WSBindOperationEntry) operations.get(i);
				
					addICMToWSBindFile(oper, false, output);
				}
			} catch (IOException e) {
				CICSWSDLException newEx =
					new CICSWSDLException(e.getLocalizedMessage());
				newEx.initCause(e);
				throw newEx;
			} catch (ICMException exc) {
				CICSWSDLException newEx =
					new CICSWSDLException(exc.getLocalizedMessage());
				newEx.initCause(exc);
				throw newEx;
			}
			
			// Add on endpoint reference if necessary
			if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(bindFileVersionNumber) &&
				(endpointReference != null)) {
				// Written only at runtime 3.0. At lower levels the endpoint length is still
				// counted in the total length written in the header.
				output.write(ByteArray.toCodePageByteArray(endpointReference, 
					   									   endpointReference.length(), 
					   									   US_EBCDIC));
			}
		} catch (ICMException exc) {
			CICSWSDLException newEx =
				new CICSWSDLException(exc.getLocalizedMessage());
			newEx.initCause(exc);
			throw newEx;
		}
		
		// Log the minimum runtime level required
		String minRuntimeLevel = MAJOR_VER_AS_STRING[bindFileVersionNumber];
		Logging.writeMessage(1, "DFHPI9629I", 
				new Object[] { minRuntimeLevel });
				
		// Put SOAP version on the log so we see where the default is being set
		Logging.writeMessage(1, "DFHPI9640I", 
							 new Object[] { SOAP_VER_AS_STRING [soapVersion] });			
	}
	
	/**
	 * Always writes exactly 50 bytes. For vendor files these are the converter name, the buffer
	 * length parsed from VENDOR-APP-INTERFACE-LENGTH (which must be a decimal integer), the
	 * metadata length and offset (both 0 when there is no metadata), and 30 blanks. For other
	 * files all 50 bytes are EBCDIC blanks.
	 */
	private void addVendorFields(OutputStream out, int startOfVendorMetaData) throws ICMException, IOException {
		if (vendorWSBindFile) {
			
			// Vendor converter name
			out.write(
				Util.padBytes(
				ByteArray.toCodePageByteArray(
				properties.getProperty("VENDOR-CONVERTER-NAME"), 
				LENGTH_OF_VENDOR_CONVERTER_NAME, US_EBCDIC)));
			
			out.write(
					ByteArray.numToByteArray(
						Integer.parseInt(properties.getProperty("VENDOR-APP-INTERFACE-LENGTH")), 
						LENGTH_OF_VENDOR_BUFFER_LENGTH));
			
			// If we have some vendor meta data then store its offsets					
			if (vendorMetaData != null) {
				out.write(ByteArray.numToByteArray(vendorMetaData.length, LENGTH_OF_VENDOR_META_DATA_LENGTH));
				out.write(ByteArray.numToByteArray(startOfVendorMetaData, LENGTH_OF_OFFSET_OF_VENDOR_META_DATA));
			} else {
				out.write(ByteArray.numToByteArray(0, LENGTH_OF_VENDOR_META_DATA_LENGTH));
				out.write(ByteArray.numToByteArray(0, LENGTH_OF_OFFSET_OF_VENDOR_META_DATA));
			}
			
			
			// Free space
			out.write(ByteArray.toCodePageByteArray(BLANK_SPACE, LENGTH_OF_VENDOR_RESERVED, US_EBCDIC));
		} else {
			// This is a vanilla application so the vendor specific fields are left blank
			out.write(ByteArray.toCodePageByteArray(BLANK_SPACE, TOTAL_LENGTH_OF_VENDOR_BYTES, US_EBCDIC));
		}		
	}	

	/**
	 * Return the highest supported version number for the mapping level in raw byte form.   
	 * @param mappingLevel - the mapping level
	 */
	protected static byte getWSBindMajorVersionNumberToUse(final int mappingLevel) 
																	throws CICSWSDLException {

		// Mapping levels do not map to versions in order. Levels 0 and 3 give 1.0, 1 gives 2.0, 2
		// gives 1.1, 4 gives 1.2, 5 gives 2.1, 6 gives 2.2 and 7 gives 3.0. Any other level
		// throws.
		byte majorVersion = (byte)0xFF;  
		
		// Map mapping level to WSBIND version.
		switch (mappingLevel) {
			case 0:
			case 3:
				majorVersion = MAJOR_VERSION_1;
				break;
			case 1:
				majorVersion = MAJOR_VERSION_2;
				break;
			case 2:
				majorVersion = MAJOR_VERSION_1_1;
			 	break;
			case 4:
				majorVersion = MAJOR_VERSION_1_2;
			 	break;
			case 5:
				majorVersion = MAJOR_VERSION_2_1;
			 	break;
			case 6: 
				majorVersion = MAJOR_VERSION_2_2;
				break;
			case 7: 
				majorVersion = MAJOR_VERSION_3_0;
				break;
			
			default:
				throw new CICSWSDLException(
					"INTERNAL ERROR: bad mapping level " + mappingLevel);
		}

		return majorVersion;
	}

	/**
	 * Return the minor version number representing the version of the mapping level 
	 * in raw byte form.   
	 * @param mappingLevel - the mapping level
	 */
	protected static byte [] getWSBindMinorVersionNumberToUse(final int mappingLevel) 
																	throws CICSWSDLException {

		// Uses the same mapping-level table as the major version method, so the two stay
		// consistent for each level.
		byte [] minorVersion = null;
		
		// Map mapping level to minor WSBIND version number
		switch (mappingLevel) {
			case 0:
			case 3:
				minorVersion = MINOR_VERSION_1;
				break;
			case 1:
				minorVersion = MINOR_VERSION_2;
				break;
			case 2:
				minorVersion = MINOR_VERSION_1_1;
				break;
			case 4:
				minorVersion = MINOR_VERSION_1_2;
			 	break;
			case 5:
				minorVersion = MINOR_VERSION_2_1;
			 	break;
			case 6: 
				minorVersion = MINOR_VERSION_2_2;
				break;
			case 7: 
				minorVersion = MINOR_VERSION_3_0;
				break;
			default: 
				throw new CICSWSDLException(
					"INTERNAL ERROR: bad mapping level " + mappingLevel);
		}
			
		return minorVersion;
	
	}
	
	/**
	 * Return the minor version number to use given the major version number 
	 * in raw byte form.   
	 * @param majorVer - the major version
	 */
	protected static byte [] getWSBindMinorVersionNumberToUse(final byte majorVer) 
																	throws CICSWSDLException {

		// Returns the shared constant arrays themselves, so callers must not modify the result.
		byte [] minorVersion = null;
		
		// Map major version to minor WSBIND version number
		switch (majorVer) {
			case MAJOR_VERSION_1:
				minorVersion = MINOR_VERSION_1;
				break;
			case MAJOR_VERSION_1_1:
				minorVersion = MINOR_VERSION_1_1;
				break;
			case MAJOR_VERSION_1_2:
				minorVersion = MINOR_VERSION_1_2;
			 	break;
			case MAJOR_VERSION_2:
				minorVersion = MINOR_VERSION_2;
				break;
			case MAJOR_VERSION_2_1:
				minorVersion = MINOR_VERSION_2_1;
			 	break;
			case MAJOR_VERSION_2_2: 
				minorVersion = MINOR_VERSION_2_2;
				break;
			case MAJOR_VERSION_3_0:
				minorVersion = MINOR_VERSION_3_0;
				break;
			default: 
				throw new CICSWSDLException(
					"INTERNAL ERROR: bad major version " + majorVer);
		}
			
		return minorVersion;	
	}
}
