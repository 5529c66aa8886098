package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDComplexFinal;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDDerivationMethod;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDFractionDigitsFacet;
import org.eclipse.xsd.XSDLengthFacet;
import org.eclipse.xsd.XSDMaxInclusiveFacet;
import org.eclipse.xsd.XSDMaxLengthFacet;
import org.eclipse.xsd.XSDMinInclusiveFacet;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDProhibitedSubstitutions;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTotalDigitsFacet;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWhiteSpaceFacet;
import org.w3c.dom.Element;

/**
 * {@link ICM} implementation that builds an XML Schema from the ICM creation calls.
 * Once the schema is finished, a delegate ICM is created from it at completedICM()
 * time and most of the query methods are passed on to that delegate.
 */
class ICMImplToWSDL implements ICM {
	/******************************************************************************
	 * Class constants
	 *****************************************************************************/
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"5697-E93 (c) Copyright IBM Corp. 2004, 2007 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/" +
			"cics/schema/impl/ICMImplToWSDL.java, PIJV, R650, PK73150 1.49.1.4 " +
			"08/08/14 15:44:31";

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private ICMBuilderImpl builder = null;
	
	/**
	 * Flag indicating if trace is enabled.
	 */
	private boolean trace = false;

	/**
	 * Logging stream, or null if no logging is enabled.
	 */
	private PrintStream logger = null;

	private boolean complete = false;
	private boolean startingFromWSDL = false;
	
	private XSDFactory xsdFactory = null;
	private XSDSchema schema = null;
	private XSDModelGroup currentModelGroup = null;
	
	private static final String CONTENT_TYPE_NAME = "ProgramInterface";
	
	private ICM delegate_ICM = null;
	
	/**
	 * This is the namespace that we use when creating 'documentation' or 'application'
	 * style comments for an ICM.
	 */
	protected static final String URI_FOR_COMMENTS = "http://www.ibm.com/software/htp/cics/annotations";
	
	/**
	 * This flag keeps track of whether an ICM has any content (useful ones) in it or not.
	 * If ICM.completedICM() is called, and this flag is false, this indicates that
	 * an exception should be thrown as there is no valid content for the ICM.
	 */
	private boolean content_found = true;
	
	private static final boolean DOCUMENTATION_ANNOTATION = true;
	private static final boolean APPLICATION_ANNOTATION = !DOCUMENTATION_ANNOTATION;

	
	/*
	 *  Property names and short identifiers used in the annotations and suppression comments.
	 */
	protected static final String PROPERTY_FOR_SUPPRESSED_FIELD = "com.ibm.cics.wsdl.properties.suppressedField";
	protected static final String PROPERTY_FOR_ALLIGNMENT = "com.ibm.cics.wsdl.properties.synchronized";
	protected static final String SHORT_PROPERTY_FOR_ALLIGNMENT = "a1";
	protected static final String PROPERTY_FOR_WIDECHARS = "com.ibm.cics.wsdl.properties.widechars";
	protected static final String SHORT_PROPERTY_FOR_WIDECHARS = "a2";
	protected static final String PROPERTY_FOR_MAPPING_LEVEL = "com.ibm.cics.wsdl.properties.mappingLevel";
	protected static final String SHORT_PROPERTY_FOR_MAPPING_LEVEL = "a3";
	protected static final String PROPERTY_FOR_VARIABLE_LENGTH = "com.ibm.cics.wsdl.properties.charlength";
	protected static final String SHORT_PROPERTY_FOR_VARIABLE_LENGTH = "a4";
	protected static final String PROPERTY_FOR_DECIMAL_TYPE = "com.ibm.cics.wsdl.properties.decimal";
	protected static final String SHORT_PROPERTY_FOR_DECIMAL_TYPE = "a5";
	protected static final String PROPERTY_FOR_SIGN_ENDIANNESS = "com.ibm.cics.wsdl.properties.sign";
	protected static final String SHORT_PROPERTY_FOR_SIGN_ENDIANNESS = "a6";
	protected static final String PROPERTY_FOR_SEPARATE_SIGN = "com.ibm.cics.wsdl.properties.sign.separate";
	protected static final String SHORT_PROPERTY_FOR_SEPARATE_SIGN = "a7";
	
	protected static final String VALUE_FOR_VARIABLE_LENGTH_FIXED = "fixed";
	protected static final String VALUE_FOR_VARIABLE_LENGTH_VARYING = "varying";
	protected static final String VALUE_FOR_VARIABLE_LENGTH_NULL = "null";

	protected static final String SHORT_TYPE = "de1";
	protected static final String SHORT_LAR = "de2";
	protected static final String SHORT_FRACTION_DIGITS = "de3";
	protected static final String SHORT_ICM_DATA_ELEMENT = "DE";
	protected static final String SHORT_ICM_FIXED_REPEAT = "FR";
	protected static final String SHORT_ICM_STRUCTURE = "ST";
	protected static final String SHORT_ICM_END_REPEAT = "ER";
	protected static final String SHORT_ICM_OCCURENCES = "oc";
	protected static final String SHORT_ICM_DATA_ELEMENT_TYPE = "type";
	
	protected static final String SUPPRESSED_FIELD_NAME = "**filler**";
	
	protected static final String VALUE_FOR_DECIMAL_PACKED = "packed";
	protected static final String VALUE_FOR_DECIMAL_ZONED = "zoned";
	protected static final String VALUE_FOR_SIGN_LEADING = "leading";
	protected static final String VALUE_FOR_SIGN_TRAILING = "trailing";
	protected static final String VALUE_FOR_SIGN_SEPARATE_TRUE = "true";
	protected static final String VALUE_FOR_SIGN_SEPARATE_FALSE = "false";
	
	private String localNameForWrapperElement = null;
	
	protected static final String TRUE = "true";
	protected static final String FALSE = "false";
	
	private ICMCreationParameters parms = null;
	
	
	/******************************************************************************
	 * Constructors
	 *****************************************************************************/

	protected ICMImplToWSDL(XSDSchema currentSchema, ICMCreationParameters parms) {
		xsdFactory = XSDFactory.eINSTANCE;
		this.schema = currentSchema;
		this.parms = parms;
	}
	
	/**
	 * Constructor.
	 * @param builder the builder supplying trace and logging settings
	 * @param parms the creation parameters for the ICM
	 * @param startingFromWSDL only reported in the log
	 * @throws ICMException if the style is invalid
	 */
	protected ICMImplToWSDL(ICMBuilderImpl builder, ICMCreationParameters parms, boolean startingFromWSDL) throws ICMException {
		this.builder = builder;
		this.parms = parms;
		this.trace = builder.isTrace();
		this.logger = builder.getLogger();
		
		if (logger != null) {
			logger.println("Creating an ICM, name '"+parms.getName()+"' style '"+parms.getStyle()
					+"' namespace '"+parms.getWsdlOperation().getNamespaceURI()+"' operation '"+parms.getWsdlOperation().getLocalPart()+"' message type '"+MESSAGE_TYPES[parms.getMessageType()]
					+"' language '"+LANGUAGE_TYPES[parms.getLang()]+"' startingFromWSDL '"+startingFromWSDL+"' mappingLevel '"+MAPPING_LEVELS_FOR_DISPLAY[parms.getMappingLevel()]+"'.");
		}
		
		// Only style 2 is accepted; any other style fails before a schema is created.
		if (parms.getStyle() != WRAPPED_STYLE) {
			throw new ICMException("INTERNAL ERROR: Style '"+parms.getStyle()+"' is invalid.");
		}
		
		initialiseSchema();
	}
	
	private void initialiseSchema() throws ICMException {
		xsdFactory = XSDFactory.eINSTANCE;
		
		schema = xsdFactory.createXSDSchema();
		schema.setTargetNamespace(parms.getWsdlOperation().getNamespaceURI());
		schema.setElementFormDefault(XSDForm.QUALIFIED_LITERAL);
		schema.setAttributeFormDefault(XSDForm.QUALIFIED_LITERAL);
		schema.setSchemaForSchemaQNamePrefix("xsd");
		Map qNamePrefixToNamespaceMap = schema.getQNamePrefixToNamespaceMap();
		qNamePrefixToNamespaceMap.put("tns", schema.getTargetNamespace());
		// The "xsd" prefix is bound to the XML Schema namespace so that the schema serializes with
		// that prefix.
		qNamePrefixToNamespaceMap.put(schema.getSchemaForSchemaQNamePrefix(), "http://www.w3.org/2001/XMLSchema");
		
		// First create the generic content type. The CICS information comment is added either to it
		// or to the schema itself, depending on the mapping level.
		XSDComplexTypeDefinition content = createComplexType(CONTENT_TYPE_NAME, 1);
		// createComplexType moves currentModelGroup into the content type's sequence. It is saved
		// here and restored after the wrapper element is built, so data entries are added to
		// ProgramInterface.
		XSDModelGroup localModelGroupCopy = currentModelGroup;
		
		int mappingLevel = parms.getMappingLevel();
		
		// Mapping level 0 does not create a mapping level comment.
		if (mappingLevel == MAPPING_LEVEL_UNSPECIFIED) {
			schema.getContents().add(content);
			addComment(MessageHandler.getMessage("WSDL_COMMENT_CICS_INFO"), content, DOCUMENTATION_ANNOTATION);
			
		} else {

			// Add the 'tag' indicating that this is a CICS schema.
			if (parms.isGeneratedForWSDL()) {
				addComment(MessageHandler.getMessage("WSDL_COMMENT_CICS_INFO"), schema, DOCUMENTATION_ANNOTATION);
			} else {
				addComment(MessageHandler.getMessage("SCHEMA_COMMENT_CICS_INFO"), schema, DOCUMENTATION_ANNOTATION);
			}
			
			// Add the mapping level comment.
			Properties p = new Properties();
						
			p.setProperty(PROPERTY_FOR_MAPPING_LEVEL, MAPPING_LEVELS[mappingLevel]);
			addPropertiesComment(p, schema);
			
			schema.getContents().add(content);
		}
		
		// Second create the wrapper element for this schema.
		XSDElementDeclaration globalElement = null;
		switch (parms.getMessageType()) {
			
			case REQUEST_MESSAGE : {
				localNameForWrapperElement = parms.getWsdlOperation().getLocalPart();
				break;
			}
			
			case RESPONSE_MESSAGE : {
				localNameForWrapperElement = parms.getWsdlOperation().getLocalPart()+"Response";
				break;
			}
			
			case NOT_SOAP_MESSAGE__ELEMENT : {
				localNameForWrapperElement = parms.getWsdlOperation().getLocalPart();
				break;
			}
			
			case NOT_SOAP_MESSAGE__TYPE : {
				localNameForWrapperElement = parms.getWsdlOperation().getLocalPart();
				break;
			}
			// Message types 0, 2 and 3 use the operation name unchanged; only type 1 appends
			// "Response".
			default: throw new RuntimeException("INTERNAL ERROR: bad message type - "+parms.getMessageType());
		}
		
		globalElement = createElement(localNameForWrapperElement);
		globalElement.setTypeDefinition(schema.resolveComplexTypeDefinition(CONTENT_TYPE_NAME));
				
		// The wrapper element has no anonymous type, so currentModelGroup still points at the
		// content type's sequence. This restore leaves that unchanged.
		currentModelGroup = localModelGroupCopy;
		
		schema.getContents().add(globalElement);
	}

	private XSDElementDeclaration createElement(String name) {
		if (logger != null) {
			logger.println("Creating a global element named: "+name);
		}
		XSDElementDeclaration element = xsdFactory.createXSDElementDeclaration();
		element.setName(name);
		element.setNillable(false);
		return element;
	}

	private XSDElementDeclaration createElementWithComplexType(String name, int occurs) {
		XSDElementDeclaration element = createElement(name);
		
		XSDComplexTypeDefinition anonComplexType = createComplexType(null, occurs);
		element.setAnonymousTypeDefinition(anonComplexType);
		
		return element;
	}

	private XSDElementDeclaration createElementWithSimpleType(String name, int type, int lar, int fractionDigits, StringBuffer typeAsText, int mappingStrategy) throws ICMException {
		XSDElementDeclaration element = createElement(name);
		
		XSDSimpleTypeDefinition anonSimpleType = createSimpleType(type, lar, fractionDigits, mappingStrategy);
		
		typeAsText.append(SHORT_ICM_DATA_ELEMENT);
		typeAsText.append(",");
		typeAsText.append(SHORT_TYPE);
		typeAsText.append("=");
		typeAsText.append(type);
		typeAsText.append(",");
		typeAsText.append(SHORT_LAR);
		typeAsText.append("=");
		typeAsText.append(lar);
		typeAsText.append(",");
		typeAsText.append(SHORT_FRACTION_DIGITS);
		typeAsText.append("=");
		typeAsText.append(fractionDigits);		
		element.setAnonymousTypeDefinition(anonSimpleType);
		
		return element;
	}

	/**
	 * This method creates an annotation holding the comment and attaches it to the given
	 * schema component.
	 * @param comment the comment text
	 * @param element the component to annotate
	 * @param documentation true for a documentation annotation, false for an application one
	 */
	private void addComment(String comment, Object element, boolean documentation) {
		XSDAnnotation annotation = xsdFactory.createXSDAnnotation();
		if (element instanceof XSDElementDeclaration) {
			((XSDElementDeclaration)element).setAnnotation(annotation);
			
		} else if (element instanceof XSDTypeDefinition) {
			((XSDTypeDefinition)element).setAnnotation(annotation);
			
		} else if (element instanceof XSDSchema) {
			((XSDSchema)element).getContents().add(annotation);

		} else if (element instanceof XSDModelGroup) {
			((XSDModelGroup)element).setAnnotation(annotation);
		
		} else {
			throw new ICMRuntimeException("INTERNAL ERROR: Bad type: "+element.getClass());
		}

		Element el = null;
		if (documentation) {
			el = annotation.createUserInformation(URI_FOR_COMMENTS);
		} else {
			el = annotation.createApplicationInformation(URI_FOR_COMMENTS);
		}
		annotation.getElement().appendChild(el);
		el.appendChild(el.getOwnerDocument().createTextNode(comment));
	}
		
	private XSDSimpleTypeDefinition createSimpleType(int type, int lar, int fractionDigits, int mappingStrategy) throws ICMException {
		XSDSimpleTypeDefinition simpleType = null;
		
		switch (type) {
			case CHAR_ARRAY_TYPE: {
				// Strategy 5 maps a character array to base64Binary with an exact length instead
				// of a bounded string.
				if (mappingStrategy == FIXED_LENGTH_BINARY) {
					simpleType = createBase64Binary(lar);
				} else {
					simpleType = createString(lar, mappingStrategy);
				}
				break;
			}
			case HEX_ARRAY_TYPE: {
				simpleType = createHexBinary(lar);
				break;
			}
			case BYTE_TYPE:
			case UNSIGNED_BYTE_TYPE:
			case ICM.SHORT_TYPE:
			case UNSIGNED_SHORT_TYPE:
			case INT_TYPE:
			case UNSIGNED_INT_TYPE:
			case LONG_TYPE:
			case UNSIGNED_LONG_TYPE: {
				simpleType = createNumeric(type, lar);
				
				break;
			}
			
			case BOOLEAN_TYPE: {
				simpleType = createBoolean();
				break;
			}
			case BFP_FLOAT:
			case HFP_SHORT: {
				simpleType = createFloat();
				break;
			}
			case BFP_DOUBLE:
			case HFP_LONG: {
				simpleType = createDouble();
				break;
			}
			
			case DECIMAL_TYPE:
			case UNSIGNED_DECIMAL_TYPE:
			case ZONED_TYPE:
			case UNSIGNED_ZONED_TYPE: {
				simpleType = createDecimal(type, lar, fractionDigits);
				break;
			}
			
			case WIDE_CHAR_ARRARY_TYPE: {
				simpleType = createString(lar, mappingStrategy);
				break;
			}
			
			default: throw new ICMException("INTERNAL ERROR: Illegal type value: "+type);
		}
		
		return simpleType;
	}
	
	private XSDSimpleTypeDefinition createString(int lar, int mappingStrategy) throws ICMException {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("string"));

		// The length check runs after the base type is resolved, so a bad lar fails before any
		// facet is added.
		if (lar < 1) {
			throw new ICMException("INTERNAL ERROR: Invalid LAR value for a CHAR_ARRAY: "+lar);
		}
		
		addMaxLengthFacet(simpleType, lar);
		
		// Collapse the whitespace for mapping strategy 4, otherwise preserve it.
		XSDWhiteSpaceFacet ws = xsdFactory.createXSDWhiteSpaceFacet();
		// Strategy 4 collapses whitespace; every other strategy, including -1, preserves it.
		if (mappingStrategy == WHITESPACE_COLLAPSE) {
			ws.setLexicalValue("collapse");
			
		} else {
			ws.setLexicalValue("preserve");
		}
		simpleType.getFacetContents().add(ws);

		return simpleType;
	}
	
	private XSDSimpleTypeDefinition createBase64Binary(int lar) throws ICMException {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("base64Binary"));
		
		if (lar < 1) {
			throw new ICMException("INTERNAL ERROR: Invalid LAR value for a CHAR_ARRAY: "+lar);
		}
		addLengthFacet(simpleType, lar);

		return simpleType;
	}
	
	private XSDSimpleTypeDefinition createHexBinary(int lar) throws ICMException {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("hexBinary"));
		
		if (lar < 1) {
			throw new ICMException("INTERNAL ERROR: Invalid LAR value for a HEX_ARRAY: "+lar);
		}
		addLengthFacet(simpleType, lar);

		return simpleType;
	}
	
	private XSDSimpleTypeDefinition createNumeric(int type, int lar) throws ICMException {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();

		String typeStr = null;
		long maxVal = Long.MAX_VALUE;
		boolean unsigned = false;
		
		switch (type) {
			case BYTE_TYPE: {
				typeStr = "byte";
				maxVal = Byte.MAX_VALUE;
				break;
			}
			
			case UNSIGNED_BYTE_TYPE: {
				typeStr = "unsignedByte";
				maxVal = (Byte.MAX_VALUE * 2) + 1;
				unsigned = true;
				break;
			}
			
			case ICM.SHORT_TYPE: {
				typeStr = "short";
				maxVal = Short.MAX_VALUE;
				break;
			}
			
			case UNSIGNED_SHORT_TYPE: {
				typeStr = "unsignedShort";
				maxVal = (Short.MAX_VALUE * 2) + 1;
				unsigned = true;
				break;
			}

			case INT_TYPE: {
				typeStr = "int";
				maxVal = Integer.MAX_VALUE;
				break;
			}
			
			case UNSIGNED_INT_TYPE: {
				typeStr = "unsignedInt";
				maxVal = ((long)Integer.MAX_VALUE * 2) + 1l;
				unsigned = true;
				break;
			}
			
			case LONG_TYPE: {
				typeStr = "long";
				maxVal = Long.MAX_VALUE;
				break;
			}
			
			case UNSIGNED_LONG_TYPE: {
				typeStr = "unsignedLong";
				// unsignedLong is bounded by Long.MAX_VALUE because the range check works with
				// long values.
				maxVal = Long.MAX_VALUE;
				unsigned = true;
				break;
			}
			
			default: throw new ICMException("INTERNAL ERROR: Invalid numeric type: "+type);
		}
		
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition(typeStr));
		
		// Limit the range to the digits allowed, capped at the range of the type.
		if (lar > 0) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < lar; i++) {
				sb.append("9");
			}
			
			String maxStr = sb.toString();
			String minStr = null;
			if (unsigned) {
				minStr = "0";
			} else {
				minStr = "-"+maxStr;
			}
			
			// With lar of 19 or more the string of nines exceeds the long range, so parseLong
			// throws NumberFormatException before the cap below can apply.
			long desiredMaxValue = Long.parseLong(maxStr);
			// The nines bound is capped at the type's range. For example, type 3 (byte) with lar 4
			// gives 9999, which exceeds 127, so max becomes 127 and min becomes -128.
			if (desiredMaxValue > maxVal) {
				maxStr = Long.toString(maxVal);
				
				// Unsigned types keep a minimum of 0 even when the maximum is capped.
				if (!minStr.equals("0")) {
					// The signed minimum is one below the negated maximum, matching
					// two's-complement ranges such as -128..127.
					long minVal = 0l - (maxVal);
					minVal--;
					minStr = Long.toString(minVal);
				}
			}
			
			addMaxInclusiveFacet(simpleType, maxStr);
			addMinInclusiveFacet(simpleType, minStr);
		}
		
		return simpleType;
	}

	private XSDSimpleTypeDefinition createDecimal(int type, int nonFractionDigits, int fractionDigits) {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("decimal"));
		addTotalDigitsFacet(simpleType, Integer.toString(nonFractionDigits + fractionDigits));
		addFractionDigitsFacet(simpleType, Integer.toString(fractionDigits));
		
		// To indicate that this is unsigned, set the minimum inclusive to 0.
		if (type == UNSIGNED_DECIMAL_TYPE || type == UNSIGNED_ZONED_TYPE) {
			addMinInclusiveFacet(simpleType, "0");
		}
		
		return simpleType;
	}

	private XSDSimpleTypeDefinition createBoolean() {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("boolean"));
		return simpleType;
	}

	private XSDSimpleTypeDefinition createFloat() {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("float"));
		return simpleType;
	}

	private XSDSimpleTypeDefinition createDouble() {
		XSDSimpleTypeDefinition simpleType = xsdFactory.createXSDSimpleTypeDefinition();
		simpleType.setBaseTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("double"));
		return simpleType;
	}

	private void addLengthFacet(XSDSimpleTypeDefinition type, int length) {
		
		XSDLengthFacet len = xsdFactory.createXSDLengthFacet();
		len.setLexicalValue(Integer.toString(length));
		type.getFacetContents().add(len);
	}

	private void addMaxLengthFacet(XSDSimpleTypeDefinition type, int maxLength) {
		
		XSDMaxLengthFacet len = xsdFactory.createXSDMaxLengthFacet();
		len.setLexicalValue(Integer.toString(maxLength));
		type.getFacetContents().add(len);
	}

	private void addMaxInclusiveFacet(XSDSimpleTypeDefinition type, String maxInclusive) {
		
		XSDMaxInclusiveFacet len = xsdFactory.createXSDMaxInclusiveFacet();
		len.setLexicalValue(maxInclusive);
		type.getFacetContents().add(len);
	}

	private void addMinInclusiveFacet(XSDSimpleTypeDefinition type, String minInclusive) {
		
		XSDMinInclusiveFacet len = xsdFactory.createXSDMinInclusiveFacet();
		len.setLexicalValue(minInclusive);
		type.getFacetContents().add(len);
	}

	private void addTotalDigitsFacet(XSDSimpleTypeDefinition type, String totalDigits) {
		
		XSDTotalDigitsFacet len = xsdFactory.createXSDTotalDigitsFacet();
		len.setLexicalValue(totalDigits);
		type.getFacetContents().add(len);
	}
	
	private void addFractionDigitsFacet(XSDSimpleTypeDefinition type, String fractionDigits) {
		
		XSDFractionDigitsFacet len = xsdFactory.createXSDFractionDigitsFacet();
		len.setLexicalValue(fractionDigits);
		type.getFacetContents().add(len);
	}
	
	private XSDComplexTypeDefinition createComplexType(String name, int occurs) {
		XSDComplexTypeDefinition complexType = xsdFactory.createXSDComplexTypeDefinition();

		if (name != null) {
			complexType.setName(name);
			complexType.setAbstract(false);
			complexType.getBlock().add(XSDProhibitedSubstitutions.ALL_LITERAL);
			complexType.getLexicalFinal().add(XSDComplexFinal.ALL_LITERAL);
		}
		complexType.setDerivationMethod(XSDDerivationMethod.RESTRICTION_LITERAL);
		complexType.setMixed(false);
		
		XSDParticle particle = xsdFactory.createXSDParticle();
		complexType.setContent(particle);
		
		if (occurs > 1) {
			particle.setMaxOccurs(occurs);
			particle.setMinOccurs(occurs);
		}

		XSDModelGroup modelGroup = xsdFactory.createXSDModelGroup();
		modelGroup.setCompositor(XSDCompositor.SEQUENCE_LITERAL);
		particle.setContent(modelGroup);
				
		// Side effect: every complex type that is created becomes the target for the entries that
		// follow. Callers that need the parent group must keep their own reference.
		currentModelGroup = modelGroup;
		
		return complexType;
	}
	
	
	// Not supported by this implementation.
	public void addElementDeclaration(String wsdlPartNameSpace, String wsdlPartName, QName target,
			boolean validate) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid use of method.");
		
	}

	public void addTypeDefinition(String wsdlPartNameSpace, String wsdlPartName, QName target)
			throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid use of method.");
		
	}
	
	private PrintStream getLogger() {
		return logger;
	}

	private boolean isTrace() {
		return trace;
	}
	
	public byte[] toByteArray() throws IOException, ICMException {
		if (!complete) {
			throw new ICMException("INTERNAL ERROR: ICM is not complete.");
		}
		return delegate_ICM.toByteArray();
	}
	
	public Element toXMLElement() throws ICMException {
		if (!complete) {
			throw new ICMException("INTERNAL ERROR: ICM is not complete.");
		}
		
		Element element = schema.getElement();
		// The DOM is only built on demand, so it is generated here if no element exists yet.
		if(element == null){
			schema.updateElement();
		}
		
		return schema.getElement();
	}
	
	public void completedICM() throws ICMException, IOException {
		
		if (complete) {
			throw new ICMException("INTERNAL ERROR: completedICM() called twice for the same ICM.");
		}

		// complete is set before the content check, so an empty ICM cannot be retried.
		complete = true;
	
		if (!content_found) {
			throw new ICMException(MessageHandler.getMessage("DFHPI9031E"));
		}
		
		// Validate the finished schema.
		builder.validateResourceSet(schema);
		
		// Second construct an ICM (delegate) based on the details in this schema.
		ICMBuilder newBuilder = new ICMBuilderImpl(schema, parms.getLang(), logger);
		
		int charVarying = parms.getDefaultCharVarying();
		// Strategies 4 and 5 are folded to 0 here, but the result is not passed to createICM.
		if (charVarying == 5 || charVarying == 4) {
			charVarying = 0;
		}
		
		// The delegate is built from the completed schema and answers the query methods from then
		// on.
		delegate_ICM = newBuilder.createICM(parms);

		// Third, set up the connection between the CICS part element (in the WSDL) and the DFHCOMMAREA
		// part (defined in the schema).
		String accessorElementName = parms.getWsdlOperation().getLocalPart();
		// The accessor name must match the wrapper element name chosen in initialiseSchema, which
		// adds "Response" only for message type 1.
		if (parms.getMessageType() == 1) {
			accessorElementName = accessorElementName+"Response";
		}
		
		QName name = new QName(parms.getWsdlOperation().getNamespaceURI(), accessorElementName);
		delegate_ICM.addElementDeclaration("", "", name, false);
		delegate_ICM.completedICM();
	}
	
	public List getContents() throws ICMException {
		if (!complete) {
			throw new ICMException("INTERNAL ERROR: ICM is not complete.");
		}
		
		return delegate_ICM.getContents();
	}
	
	private void handleComments(XSDElementDeclaration element, String comment, boolean aligned, int type, int mappingStrategy, int lar, boolean isSignLeading, boolean isSeparateCharacter, StringBuffer commentsAsString, boolean suppress) throws ICMException {
		
		// Always write the comment to the WSDL.
		if (comment != null && !comment.equals("")) {
			addComment(comment, element, DOCUMENTATION_ANNOTATION);
		}
		
        Properties p = new Properties();

		// For language codes 2 and 6 only aligned=true is recorded; for the others only
		// aligned=false is recorded. The default is therefore implied and never written.
		if (parms.getLang() == 2 || parms.getLang() == 6) {
			if (aligned) {
				processIndividualComment(p,commentsAsString, PROPERTY_FOR_ALLIGNMENT, SHORT_PROPERTY_FOR_ALLIGNMENT, TRUE);
			}
		
		} else {
			if (aligned == false) {
				processIndividualComment(p,commentsAsString, PROPERTY_FOR_ALLIGNMENT, SHORT_PROPERTY_FOR_ALLIGNMENT, FALSE);
			}
		}
		
		// If the type of this element is a Double Byte Char Array, write the widechars comment.
		if (type == WIDE_CHAR_ARRARY_TYPE) {
			processIndividualComment(p,commentsAsString, PROPERTY_FOR_WIDECHARS, SHORT_PROPERTY_FOR_WIDECHARS, TRUE);
		}

		// Write a property that indicates whether this was a VARYING Char Array in the orignal data.
		int mappingLevel = parms.getMappingLevel();

		// If mapping level 1.2 then we can detect the mapping strategy and decide its varying setting.
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			switch ( mappingStrategy ) {
			case FIXED_LEN_ARRAY:
			case WHITESPACE_COLLAPSE:
			case FIXED_LENGTH_BINARY:
					processIndividualComment(p, commentsAsString, PROPERTY_FOR_VARIABLE_LENGTH, SHORT_PROPERTY_FOR_VARIABLE_LENGTH, VALUE_FOR_VARIABLE_LENGTH_FIXED);
				break;
			case NULL_TERMINATED_CHAR_ARRAY:
					// This will be null.
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_VARIABLE_LENGTH, SHORT_PROPERTY_FOR_VARIABLE_LENGTH, VALUE_FOR_VARIABLE_LENGTH_NULL);
				break;
			case VARYING_ARRAY:
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_VARIABLE_LENGTH, SHORT_PROPERTY_FOR_VARIABLE_LENGTH, VALUE_FOR_VARIABLE_LENGTH_VARYING);
				break;				
			}
		} else if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
			// At mapping level 1.1 only a fixed strategy longer than the char-varying limit is
			// marked as fixed.
			if (mappingStrategy == FIXED_LEN_ARRAY && lar > parms.getCharVaryingLimit()) {
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_VARIABLE_LENGTH, SHORT_PROPERTY_FOR_VARIABLE_LENGTH, VALUE_FOR_VARIABLE_LENGTH_FIXED);
			}
		} 
			
		// Indicate a particular (version of a) decimal type.
		if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
			if ((type == DECIMAL_TYPE) || (type == UNSIGNED_DECIMAL_TYPE)) {
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_DECIMAL_TYPE, SHORT_PROPERTY_FOR_DECIMAL_TYPE, VALUE_FOR_DECIMAL_PACKED);
			}
			if ((type == ZONED_TYPE) || (type == UNSIGNED_ZONED_TYPE)) {
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_DECIMAL_TYPE, SHORT_PROPERTY_FOR_DECIMAL_TYPE, VALUE_FOR_DECIMAL_ZONED);
			}
			
			if (isSignLeading) {
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_SIGN_ENDIANNESS, SHORT_PROPERTY_FOR_SIGN_ENDIANNESS, VALUE_FOR_SIGN_LEADING);
			}
			
			if (isSeparateCharacter) {
				processIndividualComment(p, commentsAsString, PROPERTY_FOR_SEPARATE_SIGN, SHORT_PROPERTY_FOR_SEPARATE_SIGN, VALUE_FOR_SIGN_SEPARATE_TRUE);
			}
		}
		
		// If the elements being added are not suppressed add the comments to them, otherwise we are adding them to
		// the previous element.
		if (!suppress) {
			addPropertiesComment(p, element.getTypeDefinition());
		}
	}

	private void addPropertiesComment(Properties p, Object element) throws ICMException {
		if (!p.isEmpty()) {
			String propertiesAsString = null;
					
			// At mapping level 2 and above, keys and values are written raw with a leading line
			// separator. This avoids the timestamp header and escaping that Properties.store adds.
			if (MappingLevelHelper.supportsMappingLevel_2(parms.getMappingLevel())) {
				// This ensures that only name-value pairs are written appropriately.
				StringBuffer sb = new StringBuffer();
				Iterator keys = p.keySet().iterator();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					String value = p.getProperty(key);
					sb.append(LINE_SEPARATOR);
					sb.append(key);
					sb.append("=");
					sb.append(value);
				}
				
				propertiesAsString = sb.toString();
				
			} else {
				// Below mapping level 2 the properties are written in the standard Properties format.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				try {
					p.store(baos, null);
				} catch (IOException ioe) {
					ICMException icme = new ICMException("INTERNAL ERROR: Problem encountered storing properties");
					icme.initCause(ioe);
					throw icme;
				}
				
				try {
					// Properties.store writes ISO 8859-1, so the bytes are decoded with the same
					// charset.
					propertiesAsString = new String(baos.toByteArray(), "ISO8859-1");
							
				} catch (UnsupportedEncodingException une) {
					ICMException e = new ICMException("INTERNAL ERROR: Bad encoding encountered.");
					e.initCause(une);
					throw e;
				}
			}
			addComment(propertiesAsString, element, APPLICATION_ANNOTATION);
		}
	}
	
	public void addDataElementEntry(String name, int type, int lar, String comment, boolean aligned, int mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
		
		if (startingFromWSDL) {
			throw new ICMException("INTERNAL ERROR: Invalid method call.");
			}

		if (isTrace()) {
			String mappingStrategyStr = null;
			if (mappingStrategy == NO_VARYING_STRATEGY) {
				mappingStrategyStr = "NOT SET";
				
			} else {
				mappingStrategyStr = VARYING_LENGTH_OPTIONS[mappingStrategy];
			}
						
			getLogger().println("Adding a Data Element entry. Name: '"+name+"' type: '"+DATA_TYPES[type]+"' lar: '"+lar+"' aligned: '"+aligned+"' mappingStrategy: '"+mappingStrategyStr+"'.");
			if(suppress){
				getLogger().println("THIS FIELD IS BEING SUPPRESSED");
			}
		}

		addElementToWSDL(name, type, lar, 0, comment, aligned, mappingStrategy, isSignLeading, isSeparateCharacter, suppress);
	}
	
	public void addDataElementEntry(String name, int type, int totalDigits, int fractionDigits, String comment, boolean aligned, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
		if (startingFromWSDL) {
			throw new ICMException("INTERNAL ERROR: Invalid method call.");
			}
		
		if (isTrace()) {
			getLogger().println("Adding a Data Element entry. Name: '"+name+"' type: '"+DATA_TYPES[type]+"' totalDigits: '"+totalDigits+"' fractionDigits: '"+fractionDigits+"' aligned: '"+aligned+"'.");
			if(suppress){
				getLogger().println("THIS FIELD IS BEING SUPPRESSED");
			}
		}

		// Only the four decimal types accept a fraction-digit count; those same codes are handled
		// by createDecimal.
		if (!(type == DECIMAL_TYPE || type == UNSIGNED_DECIMAL_TYPE || type == ZONED_TYPE || type == UNSIGNED_ZONED_TYPE)) {
			throw new ICMException("INTERNAL ERROR: ICM type "+DATA_TYPES[type]+" cannot have a fraction digits amount specified.");
		}
		if (totalDigits == 0) {
			throw new ICMException("INTERNAL ERROR: The total number of digits for variable "+name+" must be greater than 0.");
		}
		if (fractionDigits < 0) {
			throw new ICMException("INTERNAL ERROR: The total number of fraction digits for variable "+name+" must not be negative.");
		}
		// fractionDigits equal to totalDigits is allowed, and it gives an integer part of 0.
		if (fractionDigits > totalDigits) {
			throw new ICMException("INTERNAL ERROR: The total number of fraction digits for variable "+name+" must be less than or equal " +
					"to the total number of digits.");
		}
		
		// The decimal path passes the integer-digit count as lar. For example, 7 total digits with
		// 2 fraction digits gives lar 5, and createDecimal adds them back to form totalDigits 7.
		addElementToWSDL(name, type, (totalDigits - fractionDigits), fractionDigits, comment, aligned, -1, isSignLeading, isSeparateCharacter, suppress);
	}
	
	private void addElementToWSDL(String name, int type, int lar, int fractionDigits, String comment, boolean aligned, int mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {

		StringBuffer suppressionComment = new StringBuffer();
		
		// The StringBuffer collects the compact description of this entry. It is only used if the
		// entry is suppressed, and handleComments appends the property pairs after it.
		XSDElementDeclaration element = createElementWithSimpleType(name, type, lar, fractionDigits, suppressionComment, mappingStrategy);
		
		// If this is not to be suppressed add it to the schema as normal.
		if (!suppress) {
			XSDParticle particle = xsdFactory.createXSDParticle();
			particle.setContent(element);
			
			currentModelGroup.getContents().add(particle);
		}
		
		// Important to handle comments in all cases.
		handleComments(element, comment, aligned, type, mappingStrategy, lar, isSignLeading, isSeparateCharacter, suppressionComment, suppress);
		
		// This is a suppressed element which means we need to set up the appropriate comment for it.
		// Otherwise we set the content_found flag to true.
		if (suppress) {
			// Suppressed entries survive only as text on the previous sibling, or on the enclosing
			// sequence when there is none.
			addSuppressionCommentToPreviousElement(suppressionComment.toString());

		} else {
			content_found = true;
		}
	}
	
	public void addDataElementEntry(String name, int type, int lar, boolean aligned, int mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
		addDataElementEntry(name, type, lar, null, aligned, mappingStrategy, isSignLeading, isSeparateCharacter, suppress);
	}
	
	public void addDataElementEntry(String name, int type, int totalDigits, int fractionDigits, boolean aligned, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
		addDataElementEntry(name, type, totalDigits, fractionDigits, null, aligned, isSignLeading, isSeparateCharacter, suppress);
	}
	
	public void addFixedRepeatEntry(String name, int occurs, boolean suppress) throws ICMException {
		if (startingFromWSDL) {
			throw new ICMException("INTERNAL ERROR: Invalid method call.");
			}

		if (isTrace()) {
			getLogger().println("Adding a Fixed Repeat entry. Name: '"+name+"' occurs: '"+occurs+"'.");
			if(suppress){
				getLogger().println("THIS FIELD IS BEING SUPPRESSED");
			}
		}
				
		// A suppressed repeat is only recorded as a comment on the previous element.
		if (suppress) {
			addSuppressionCommentToPreviousElement(SHORT_ICM_FIXED_REPEAT+","+SHORT_ICM_OCCURENCES+"="+occurs);

		} else {
			// Opening a repeat resets the flag, so sendStructEnd can tell whether at least one
			// unsuppressed data element was added inside it. This also loses the state of the
			// enclosing level.
			content_found = false; // Keep track of the fact that we have started writing a fixed repeat.
			
			// createParticleForComplexType moves currentModelGroup into the new child sequence, so
			// the parent group is saved first to receive the new particle.
			XSDModelGroup localModelGroupCopy = currentModelGroup;
			XSDParticle particle = createParticleForComplexType(name, occurs);
			
			localModelGroupCopy.getContents().add(particle);
		}
	}
	
	public void addEndRepeatEntry(boolean suppress) throws ICMException {
		// This code deliberately the same as that to end a structure.
		sendStructEnd(suppress);
	}

	public void sendStructStart(String name, boolean suppress) throws ICMException {
		if (startingFromWSDL) {
			throw new ICMException("INTERNAL ERROR: Invalid method call.");
			}

		if (isTrace()) {
			getLogger().println("Adding a structural entry. Name: '"+name+"'.");
			if(suppress){
				getLogger().println("THIS FIELD IS BEING SUPPRESSED");
			}
				}
				
		if (suppress) {
			addSuppressionCommentToPreviousElement(SHORT_ICM_STRUCTURE);
			
		} else {
			// The flag is reset for the same reason as for a fixed repeat. A structure with no
			// unsuppressed data element fails when it is ended.
			content_found = false;
			
			// The parent group is saved because creating the complex type moves currentModelGroup
			// into the new nested sequence.
			XSDModelGroup localModelGroupCopy = currentModelGroup;
			XSDParticle particle = createParticleForComplexType(name, 1);
			
			localModelGroupCopy.getContents().add(particle);
		}
	}
	
	public void sendStructEnd(boolean suppress) throws ICMException {
		if (startingFromWSDL) {
			throw new ICMException("INTERNAL ERROR: Invalid method call.");
		}
		
		if (isTrace()) {
			getLogger().println("Adding an end structural/repeat entry.");
			if(suppress){
				getLogger().println("THIS FIELD IS BEING SUPPRESSED");
			}
		}
		
		if (suppress) {
			addSuppressionCommentToPreviousElement(SHORT_ICM_END_REPEAT);
			
		} else {
			// An empty structure or repeat is rejected with the same message completedICM uses for
			// an ICM without content.
			if (!content_found) {
				// This indicates that nothing has yet been written to the schema - otherwise it would have
				// been set back to true. This means that we are ending a structure with nothing in it.
				throw new ICMException(MessageHandler.getMessage("DFHPI9031E"));
			}

			
			// We have just ended a complex type, therefore set the current model group back up a level.
			XSDConcreteComponent comp = currentModelGroup.getContainer();  // XSDParticle
			// Climbs from the finished sequence back to the enclosing one: sequence, its particle,
			// the anonymous complex type, the element, the element's particle, then the parent
			// sequence. This only holds for groups made by createParticleForComplexType; any other
			// nesting fails the instanceof check below.
			comp = comp.getContainer(); // XSDComplexTypeDefinition
			comp = comp.getContainer(); // XSDElementDeclaration
			comp = comp.getContainer(); // XSDParticle
			comp = comp.getContainer(); // XSDModelGroup

			
			if (comp instanceof XSDModelGroup) {
				currentModelGroup = (XSDModelGroup) comp;
				
			} else {
				throw new ICMException("INTERNAL ERROR: Schema Integrity error detected");
			}
		}
	}
	
	public String toString() {
		if (!complete) {
			return "INTERNAL ERROR: ICM is not complete";
		}

		return delegate_ICM.toString();
	}
	
	public String[] getMessages() {
		// This ICM never has any messages associated with it.
		return new String[0];
	}
	
	public long getCommAreaLength() throws ICMException {
		if (!complete) {
			throw new ICMException("INTERNAL ERROR: ICM is not complete.");
		}
		return delegate_ICM.getCommAreaLength();
	}
	
	public long getICMLength() {
		// Unlike the other queries this does not check complete, so it fails on a null delegate
		// before completedICM.
		return delegate_ICM.getICMLength();
	}

	public String getTargetNameSpace(){
		return parms.getWsdlOperation().getNamespaceURI();
	}
	
	public String getTopLevelElementLocalName() {
		return localNameForWrapperElement;
	}
	
	private void addSuppressionCommentToPreviousElement(String comment) {

		XSDAnnotation prevAnnotation = null;
		
		// If there are no previous elements, set up an empty annotation in the enclosing structure.
		if (!currentModelGroup.getContents().isEmpty()) {
			// The previous entry is assumed to be a particle holding an element declaration, which
			// holds because every particle added to a model group here wraps an element.
			XSDParticle prevParticle = currentModelGroup.getContents().get(currentModelGroup.getContents().size()-1);
			XSDElementDeclaration prevElement = (XSDElementDeclaration) prevParticle.getContent();
		
			prevAnnotation = prevElement.getAnnotation();
			
			if (prevAnnotation == null) {
				// An empty application annotation is created first so that
				// processSuppressionAnnotation always finds an appinfo element to append to.
				addComment("", prevElement, APPLICATION_ANNOTATION);
				prevAnnotation = prevElement.getAnnotation();
			}
			
			processSuppressionAnnotation(prevAnnotation, comment);
			
		} else {
			// With no preceding sibling, the text is attached to the enclosing sequence so that
			// leading suppressed fields are still recorded.
			prevAnnotation = currentModelGroup.getAnnotation();
			if (prevAnnotation == null) {
				addComment("", currentModelGroup, APPLICATION_ANNOTATION);
				prevAnnotation = currentModelGroup.getAnnotation();
			}
			processSuppressionAnnotation(prevAnnotation, comment);

		}
	}
	
	private void processSuppressionAnnotation(XSDAnnotation prevAnnotation, String comment) {
		// Only the first appinfo element in the comments namespace receives suppression entries.
		List appInfo = prevAnnotation.getApplicationInformation(URI_FOR_COMMENTS);
		Element firstElement = null;
		if (appInfo.isEmpty()) {
			// The annotation holds only documentation, so an appinfo element is added to it, with
			// an empty text as addComment writes, so the first key is numbered 1.
			firstElement = prevAnnotation.createApplicationInformation(URI_FOR_COMMENTS);
			prevAnnotation.getElement().appendChild(firstElement);
			firstElement.appendChild(firstElement.getOwnerDocument().createTextNode(""));
		} else {
			firstElement = (Element) appInfo.get(0);
		}
		// The current child count gives each suppressed entry a distinct key suffix. For example,
		// with one existing text node the next key is the suppressed-field property name followed
		// by 1.
		int total = firstElement.getChildNodes().getLength();
		// Each entry goes on its own line as key=value, which keeps the text parseable as
		// properties content.
		firstElement.appendChild(prevAnnotation.getElement().getOwnerDocument().createTextNode(
				LINE_SEPARATOR+PROPERTY_FOR_SUPPRESSED_FIELD + total + "=" + comment));
	}

	
	private void processIndividualComment(Properties p, StringBuffer commentsAsString, String property, String shortProperty, String value) {
		p.setProperty(property, value);
		commentsAsString.append(",");
		commentsAsString.append(shortProperty);
		commentsAsString.append("=");
		commentsAsString.append(value);
	}
	
	/**
	 * This method handles a suppression string, with specific regard to a Data Field. The following
	 * short identifiers are supported:
	 * <li>SHORT_LAR - specifies the lar</li>
	 * <li>SHORT_TYPE - specifies the type</li>
	 * <li>SHORT_FRACTION_DIGITS - specifies the number of fraction digits</li>
	 * <li>SHORT_PROPERTY_FOR_ALLIGNMENT - specifies the allignment value</li>
	 * 
	 * @param st the tokenized string.
	 * @param p the properties object to append the information to
	 * @return an element that can be added to the schema
	 * @throws ICMException 
	 */
	protected XSDParticle createDataElementFromSuppressionString(StringTokenizer st, Properties p) throws ICMException {
		
		XSDParticle particle = XSDFactory.eINSTANCE.createXSDParticle();
		
		int lar = -1;
		int type = -1;
		int fractionDigits = -1;
		
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
						
			// Each key token is followed by its value, so nextToken is called a second time. A key
			// at the end of the string throws NoSuchElementException. Unknown tokens, such as the
			// leading "DE", are skipped.
			if (SHORT_TYPE.equals(token)) {
				type = Integer.parseInt(st.nextToken());						
			} else if (SHORT_LAR.equals(token)) {
				lar = Integer.parseInt(st.nextToken());
				
			} else if (SHORT_FRACTION_DIGITS.equals(token)) {
				fractionDigits = Integer.parseInt(st.nextToken());

			} else if (SHORT_PROPERTY_FOR_ALLIGNMENT.equals(token)) {
				p.put(PROPERTY_FOR_ALLIGNMENT, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_DECIMAL_TYPE.equals(token)) {
				p.put(PROPERTY_FOR_DECIMAL_TYPE, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_MAPPING_LEVEL.equals(token)) {
				p.put(PROPERTY_FOR_MAPPING_LEVEL, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_SEPARATE_SIGN.equals(token)) {
				p.put(PROPERTY_FOR_SEPARATE_SIGN, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_SIGN_ENDIANNESS.equals(token)) {
				p.put(PROPERTY_FOR_SIGN_ENDIANNESS, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_VARIABLE_LENGTH.equals(token)) {
				p.put(PROPERTY_FOR_VARIABLE_LENGTH, st.nextToken());
				
			} else if (SHORT_PROPERTY_FOR_WIDECHARS.equals(token)) {
				p.put(PROPERTY_FOR_WIDECHARS, st.nextToken());
			}
		}
		
		// Values that were not present stay at -1. For example, a missing lar makes createString
		// throw, and an unrecognised type makes createSimpleType throw.
		XSDElementDeclaration newEl = createElementWithSimpleType(SUPPRESSED_FIELD_NAME , type, lar, fractionDigits, new StringBuffer(), parms.getDefaultCharVarying());
		particle.setContent(newEl);
				
		return particle;
	}
	
	/**
	 * This method creates an element with an anonymous complex type of the form:
	 * 
	 * <pre>
	 * <xsd:element name="name" minOccurs="occurs" maxOccurs="occurs">
	 *   <xsd:complexType>
	 *     <xsd:sequence/>
	 *   </xsd:complexType>
	 * </xsd:element>
	 * </pre>
	 * 
	 * @param name the element name
	 * @param occurs the number of occurrences
	 * @return a particle holding the element
	 */
	private XSDParticle createParticleForComplexType(String name, int occurs) {
		// Occurrences are placed on the element's particle rather than on the inner sequence, so
		// the complex type is always built with 1.
		XSDElementDeclaration element = createElementWithComplexType(name, 1);
		
		XSDParticle particle = xsdFactory.createXSDParticle();
		particle.setContent(element);
		
		// Zero or negative occurs values, including the -1 default from an unparsed suppression
		// string, are also written as min and max.
		if (occurs != 1) {
			particle.setMinOccurs(occurs);
			particle.setMaxOccurs(occurs);
		}
		
		return particle;
	}
	
	
	/**
	 * This method handles a suppression string, with specific regard to a Fixed Repeat.
	 * The following short identifiers are supported:
	 * <li>SHORT_ICM_OCCURENCES - specifies the occurs value for the fixed repeat</li>
	 * 
	 * @param st the tokenized string.
	 * @return an element that can be added to the schema
	 */
	protected XSDParticle createFixedRepeatFromSuppressionString(StringTokenizer st) {

		int occurs = -1;
		
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			
			// Without an "oc" token the occurs value stays at -1 and is written to the particle as
			// is.
			if (SHORT_ICM_OCCURENCES.equals(token)) {
				occurs = Integer.parseInt(st.nextToken());						
			}
		}
		
		return createParticleForComplexType("filler", occurs);
	}
	
	/**
	 * This method creates a generic particle for use in a suppression comment for a structural.
	 * @return a generic particle for a structure
	 */
	protected XSDParticle createStructuralFromSuppressionString() {
		return createParticleForComplexType("filler", 1);
	}
	
	protected XSDModelGroup getCurrentModelGroup(){
		return currentModelGroup;
	}

	// Not supported by this implementation.
	public void addGlobalTypeDefinition(QName targetQName, boolean nillable) throws ICMException {
		throw new ICMException("INTERNAL ERROR: Invalid use of method.");
	}

}
