package com.ibm.cics.schema;

import javax.xml.namespace.QName;

public interface ICMCreationParameters {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMCreationParameters.java, PIJV, R650, PK73150 1.1 08/08/14 15:42:50"; //$NON-NLS-1$ 

	/** Save these details in an object for safe keeping. */
	public void populateParametersObject(
		String name,
		int style,
		QName wsdlOperation,
		int messageType,
		int charVaryingLimit,
		boolean soap11,
		int defaultCharVarying,
		int defaultCharMaxLen,
		int charMultiplier,
		int inlineMaxOccursLimit,
		boolean useHexFloat,
		int mappingLevel,
		boolean generatedForWSDL,
        int lang);

	/**
	 * The same, with the style and content type as enumerations and the options of later mapping
	 * levels, which these ICMs do not use.
	 */
	default void populateParametersObject(String name, ICM.BindingStyle style, QName wsdlOperation, ICM.XMLContentType messageType,
			int mappingLevel, boolean soap11, int charVaryingLimit, int defaultCharVarying, int defaultCharMaxLen, int charMultiplier,
			boolean useHexFloat, int inlineMaxOccursLimit, boolean generatedForWSDL, int lang, ICMInterceptor interceptor,
			boolean option1, boolean option2, boolean useAbstimeDates, boolean dataTruncation, boolean allowsContainers, java.util.Properties p) {
		populateParametersObject(name, style.ordinal(), wsdlOperation, messageType.code, mappingLevel, soap11, charVaryingLimit,
				defaultCharVarying, defaultCharMaxLen, charMultiplier, useHexFloat, inlineMaxOccursLimit, generatedForWSDL, lang);
	}

	public String getName();

	public int getStyle();

	public QName getWsdlOperation();

	public int getMessageType();

	public boolean isSoap11();

	public int getCharVaryingLimit();

	public int getDefaultCharVarying();

	public int getDefaultCharMaxLen();

	public int getCharMultiplier();

	public boolean isUseHexFloat();

	public int getInlineMaxOccursLimit();

	public boolean isGeneratedForWSDL();

	/**
	 * Returns an index into ICM.MAPPING_LEVELS, not a version number.
	 */
	public int getMappingLevel();
	
	/**
	 * Get the integer code associated with the programming language 
	 * that the bindings were generated for.
	 */
	public int getLang();
	
	/** Set the name of the ICM. */
	public void setName(String name);
}
