package com.ibm.cics.gen.api;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Class representing the external representation of a WSBind document
 * 
 * This is data accessor class for the WSBind document.  Typical values are
 * obtained from the WSBind through the use of the get methods provided.
 * 
 * It can also be saved to a stream in binary form.
 * 
 * 
 */

public interface IWSBindFile {

	/**
	 * The PGMINT codes in this interface differ from those in IAssistantParameters, and the
	 * runtime levels are numbered from 0 while the mapping levels start at 1. Values must be
	 * mapped when moving between the two interfaces.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IWSBindFile.java, PIJV, R650, PK73150 1.2.1.4 08/08/27 10:15:30";   
  
	/**
	 * Mode of WSBind - true if requester, false if for a provider
	 */
	public static final boolean MODE_REQUESTER = true;
	/**
	 * getMode returns false for a provider WSBind.
	 */
	public static final boolean MODE_PROVIDER = false;

	/**
	 * Values for the product number field
	 */
	public static final byte PRODUCT_CICS = 1;
	/**
	 * The cast is needed because 0xFF is the int 255, outside the byte range; the stored byte is
	 * -1.
	 */
	public static final byte PRODUCT_VENDOR_V1 = (byte)0xFF;
	/**
	 * 0xFE stored as a byte is -2.
	 */
	public static final byte PRODUCT_VENDOR_V2 = (byte)0xFE;
	/**
	 * Values for the Runtime Level 
	 */
	public static final byte RUNTIME_LEVEL_1_0 = 0;
	/**
	 * Runtime levels start at 0, one below the matching mapping level: RUNTIME_LEVEL_1_1 is 1 but
	 * MAPPING_LEVEL_1_1 is 2.
	 */
	public static final byte RUNTIME_LEVEL_1_1 = 1;
	public static final byte RUNTIME_LEVEL_1_2 = 2;
	public static final byte RUNTIME_LEVEL_2_0 = 3;
	public static final byte RUNTIME_LEVEL_2_1 = 4;
	public static final byte RUNTIME_LEVEL_2_2 = 5;
	/**
	 * Values for the Mapping Level
	 */
	public static final int MAPPING_LEVEL_1_0 = 1;
	/**
	 * The same numbers as IAssistantParameters MAPPING_LEVEL_1 to MAPPING_LEVEL_2_2.
	 */
	public static final int MAPPING_LEVEL_1_1 = 2;
	public static final int MAPPING_LEVEL_1_2 = 3;
	public static final int MAPPING_LEVEL_2_0 = 4;
	public static final int MAPPING_LEVEL_2_1 = 5;
	public static final int MAPPING_LEVEL_2_2 = 6;
	/**
	 * The negative codes fail a test such as getMappingLevel() >= MAPPING_LEVEL_1_0, so numeric
	 * level comparisons must handle them separately.
	 */
	public static final int MAPPING_VENDOR = -1;
	public static final int MAPPING_XML_ONLY = -2;
	/**
	 * Values for the Program Interface
	 */
	public static final byte PGMINT_COMMAREA = 2;
	/**
	 * Here CHANNEL is 1 and COMMAREA is 2; in IAssistantParameters COMMAREA is 0.
	 */
	public static final byte PGMINT_CHANNEL = 1;
	// program interface value for the requester side of a WSBind
	public static final byte PGMINT_REQUESTER = 3;
	
	/**
	 * Gets the direction the WSBind is used in
	 * 
	 * @return true if requester, false if provider
	 */
    public boolean getMode();

	/**
	 * Gets the product for which the WSBind is written for
	 * 
	 * @return PRODUCT_..
	 */
    public byte getWSBindProductNumber();

	/**
	 * Gets the name of a conversion program 
	 * 
	 * @return name of the conversion program
	 */
    public String getVendorConverterProgramName();

	/**
	 * Gets the length of the Language Interface 
	 * 
	 * @return length of the Language Interface
	 */
    public int getVendorConverterInterfaceSize();

	/**
	 * Sets the name of a conversion program 
	 */
    public void setVendorConverterProgramName(String name);

	/**
	 * Gets the value of the CICS Minimum Runtime level value
	 * 
	 * @return value representing CICS runtime level
	 */
    public byte getMinimumRuntimeLevel();

	/**
	 * Gets the value of the mapping level when creating this WSBIND
	 * 
	 * @return value representing mapping level
	 */
    public int getMappingLevel();

	/**
	 * timestamp created
	 * 
	 * @return value timestamp of wsdl document
	 */
    public String getTimeStamp();
  
	/**
	 * Gets the name of the WSDL binding used by this Web Service
	 * 
	 * @return binding name
	 */
	public String getWSDLBinding();
	
	/**
	 * Gets the name of the target CICS Program for this binding
	 * 
	 * @return program name
	 */
	public String getTargetProgramName();

    /**
     * The change takes effect in the file only when saveWSBindFile is called.
     */
    public void setTargetProgramName(String name);
  
	/**
	 * Gets the type of interface of the target CICS Program for this binding
	 * 
	 * @return type of interface (PGMINT_..)
	 */
    public byte getTargetProgramInterface();

	/**
	 * Gets the container name
	 * 
	 * @return container name
	 */
	public String getContainerName();
	
	/**
	 * Gets the name of the transaction
	 * 
	 * @return name of the transaction
	 */
    public String getTranId();

	/**
	 * set the name of the transaction
	 */
    public void setTranId(String tranId);

	/**
	 * Gets the value of the userid option of the binding file
	 * 
	 * @return value of userid option of the binding file
	 */
    public String getUserId();

	/**
	 * Sets the value of the userid option of the binding file
	 */
    public void setUserId(String userId);

	/**
	 * Gets the value of the PIPELINE URI of this Web Service
	 * 
	 * @return PIPELINE URI
	 */
    public String getURI();

    /**
     * Sets the PIPELINE URI; this is a separate value from the endpoint URI below.
     */
    public void setURI(String uri);
    
    /**
     * The endpoint URI, kept apart from the PIPELINE URI returned by getURI.
     */
    public String getEndpointURI();

    /**
     * Written to the stream only by saveWSBindFile.
     */
    public void setEndpointURI(String endpointURI);
    
	/**
	 * Gets the name of the WSDL file used by this Web Service
	 * 
	 * @return WSDL file name
	 */
	public String getWSDLFileName();


	/**
	 * Sets the name of the WSDL file used by this Web Service
	 */
	public void setWSDLFileName(String fileName);

	/**
	 * Gets the name of the WSDL 2.0 file used by this Web Service
	 * 
	 * @return WSDL 2.0 file name
	 */
	public String getWSDL20FileName();


	/**
	 * Sets the name of the WSDL 2.0 file used by this Web Service
	 */
	public void setWSDL20FileName(String fileName);
	
	/**
	 * Returns an array, whereas IAssistantResponse returns operation names as a List.
	 */
	public String[] getOperationNames();
	
	/**
	 * Raw List; callers must cast each element.
	 */
	public List getAbstractTypes();
	
	/**
	 * Gets the value of the syncOnReturn option of the binding file
	 * 
	 * @return value of the syncOnReturn option of the binding file
	 */
    public boolean isSyncOnReturn();

	/**
	 * Sets the value of the syncOnReturn option of the binding file
	 * 
	 * @param syncOnReturn value of the syncOnReturn option of the binding file
	 */
    public void setSyncOnReturn(boolean syncOnReturn);

    /**
     * Writes the WSBind file, including any changes, to the given stream.
     */
    public void saveWSBindFile(OutputStream outStream) throws IOException;
    
}
