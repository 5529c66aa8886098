package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMCreationParameters;

import javax.xml.namespace.QName;

/**
 * This class defines parameters needed to be allow the creation
 * of a cics schema file (ics). 
 */
public class ICMCreationParametersImpl implements ICMCreationParameters {
	 
	//Cvs statements
	private static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5697-E93 " 
		+ "(c) Copyright IBM Corp. 2008 " 
		+ "All Rights Reserved. " 
		+ "US Government Users Restricted Rights - " 
		+ "Use, duplication or disclosure restricted by GSA ADP " 
		+ "Schedule Contract with IBM Corp.";
		
	public static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMCreationParametersImpl.java, PIJV, R650, PK73150 1.1 08/08/14 15:45:00";

	//~end cvs
	
	//Local variables. Note that these are private and only methods in
	//this class can access them.
	private String name;
	private int style;
	private int messageType;
	private int mappingLevel;
	private boolean soap11;
	private QName wsdlOperation;
	private int charVaryingLimit;
	private int defaultCharVarying;
	private int defaultCharMaxLen;
	private int charMultiplier;
	private boolean useHexFloat;
	private int inlineMaxOccursLimit;
	private boolean generatedForWSDL;
	private int lang;
	//Constructor. There is a public constructor to allow the object to be constructed anywhere.
	
	public ICMCreationParametersImpl(){
		//Pre-populate the object variables. These are, by and large, those use when no other parameters are defined.
		name = null;
		style = -1;
		wsdlOperation = null;
		messageType = 0;
		mappingLevel = 0;
		soap11 = true;
		// 32767 is the largest value a signed 16-bit field can hold.
		charVaryingLimit = 32767;
		// -1 here means the default char varying setting was never given.
		defaultCharVarying = -1;
		defaultCharMaxLen = 255;
		charMultiplier = 1;
		useHexFloat = true;
		inlineMaxOccursLimit = 0;
		generatedForWSDL = true;
		// -1 here means no language was given.
		lang = -1;
	}
	
	/**
	 * This method is used to take the parameters that have been presented to the ICM code
	 * and put them into the object. The SOAP 1.1 setting is always set to true.
	 */
	public void populateParametersObject(
		String name,
		int style,
		QName wsdlOperation,
		int messageType,
		int mappingLevel,
		boolean soap11,
		int charVaryingLimit,
		int defaultCharVarying,
		int defaultCharMaxLen,
		int charMultiplier,
		boolean useHexFloat,
		int inlineMaxOccursLimit,
		boolean generatedForWSDL,
		int lang){
		
		this.name = name;
		this.style = style;
		this.wsdlOperation = wsdlOperation;
		this.messageType = messageType;
		this.mappingLevel = mappingLevel;
		// The soap11 argument is ignored; the stored value is always true.
		this.soap11 = true;
		this.charVaryingLimit = charVaryingLimit;
		this.defaultCharVarying = defaultCharVarying;
		this.defaultCharMaxLen = defaultCharMaxLen;
		this.charMultiplier = charMultiplier;
		this.useHexFloat = useHexFloat;
		this.inlineMaxOccursLimit = inlineMaxOccursLimit;
		this.generatedForWSDL = generatedForWSDL;
		this.lang = lang;
	}
	
	/**
	 * This method is used to pass back the name of the cics dfheai.
	 * 
	 * @return String containing the name of the cics dfheai defined for the
	 * 	ICM call.  Will return null of the parameters object was not populated.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * This method is used to pass back the style parameter.
	 * 
	 * @return Returns an int which can be compared to the standard style
	 * 	definitions for Document / RPC.  Will return -1 if the parameters
	 *  object was not populated.
	 */
	public int getStyle(){
		return this.style;
	}
	
	/**
	 * This method is used to pass back the wsdl operation name.
	 * 
	 * @return Returns a QName object with the namespace and name parts of
	 * 	the wsdl operation. Will return null if the parameters object was not populated.
	 */
	public QName getWsdlOperation(){
		return this.wsdlOperation;
	}
	
	/**
	 * This method is used to pass back the message type required by the
	 * dfheai.
	 * 
	 * @return Returns an int which can be compared to the standard message
	 * 	type definitions for request/response etc. Will return 0 if the
	 * 	parameters object was not populated.
	 */
	public int getMessageType(){
		return this.messageType;
	}
	
	/**
	 * This method is used to confirm if the ICM has been told to package this
	 * dfheai as SOAP 1.1.
	 * 
	 * @return Returns a boolean value indicating if the dfheai is to be
	 * 	packaged as SOAP 1.1.  Always returns true if the parameters object
	 *  was not populated.
	 */
	public boolean isSoap11(){
		return this.soap11;
	}
	
	/**
	 * This method is used to pass back the value for the character varying upper limit.
	 * 
	 * @return Returns an int which specifies the upper limit for character varying constructs. Will return
	 *  32,767 if the parameters object was not populated.
	 */
	public int getCharVaryingLimit(){
		return this.charVaryingLimit;
	}
	
	/**
	 * This method is used to pass back the value of the default char varying.
	 * 
	 * @return Returns an int value which can be converted to a true boolean
	 * 	if required.  Will return -1 if the parameters object was not populated.
	 */
	public int getDefaultCharVarying(){
		return this.defaultCharVarying;
	}
	
	/**
	 * This method is used to pass back the value for the default char max length.
	 * 
	 * @return Returns an int value explaining the default char max length. 
	 * 	Will return 255 if the parameters object was not populated.
	 */
	public int getDefaultCharMaxLen(){
		return this.defaultCharMaxLen;
	}
	
	/**
	 * This method is used to pass back the value for the char multiplier limit.
	 * 
	 * @return Returns an int value which specifies the multiplier limit for char
	 * 	and varying char constructs.  Will return 1 if the parameters object
	 * 	was not populated.
	 */
	public int getCharMultiplier(){
		return this.charMultiplier;
	}
	
	/**
	 * This method is used to pass back the value of use hex float.
	 * 
	 * @return Returns a boolean value indicating if the use hex float parameter has
	 * 	been set.  Will return true in the case that the parameters object has not been populated. 
	 */
	public boolean isUseHexFloat(){
		return this.useHexFloat;
	}
	
	/**
	 * This method is used to pass back the value of the inline occurs max parameter.
	 * 
	 * @return Returns an int value specifying the biggest occurs that will be inlined. Will
	 * 	return 0 in the case that the parameters object has not been populated.
	 */
	public int getInlineMaxOccursLimit(){
		return this.inlineMaxOccursLimit;
	}
	
	/**
	 * This method is used to indicate if the constructs are to be generated for WSDL.
	 * 
	 * @return Returns a boolean value indicating if the constructs are required for
	 * 	WSDL.  Will return true in the case the parameters object has not been
	 * 	populated.
	 */
	public boolean isGeneratedForWSDL(){
		return this.generatedForWSDL;
	}
	
	/**
	 * This method is used to obtain the language setting for the dfheai.
	 * 
	 * @return Returns an int which can be compared to the standard definitions.
	 *  Will return -1 if the parameters object has not been populated.
	 */
	public int getLang(){
		return this.lang;
	}

	/**
	 * Returns the mapping level to be used when creating the constructs. 
	 * @return An int denoting which mapping level is required.
	 */
	public int getMappingLevel() {
	    return mappingLevel;
    }

	/**
	 * Sets the name of the cics dfheai.
	 */
	public void setName(String name){
		this.name = name;
	}
}
