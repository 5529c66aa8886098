/*
 * Builds an ICM for one WSDL operation message from the Eclipse XSD model of its parts. The public
 * add methods seed a parse state for each part. processParticle, processModelGroup,
 * processElementDeclaration, processTypeDef, processComplexType and processSimpleType then recurse
 * through the schema, turning each simple value into a data entry in the shared ICMContentHolder
 * and reserving its bytes in the current ICMLevelState, which also tracks offsets, alignment and
 * an XML template of tags and variables. ICMSchemaParsingState values are saved before each
 * descent and restored after it, while the in-scope type set and the choice-name stack carry state
 * across the whole recursion. Callers add every part, then call completedICM once; only after that
 * do toByteArray, getContents and getCommAreaLength work.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMAttributeEntry;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMFixedRepeatEntry;
import com.ibm.cics.schema.ICMLengthException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.UniqueNameGenerator;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDAttributeUseCategory;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConstrainingFacet;
import org.eclipse.xsd.XSDConstraint;
import org.eclipse.xsd.XSDDerivationMethod;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDEnumerationFacet;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDFractionDigitsFacet;
import org.eclipse.xsd.XSDLengthFacet;
import org.eclipse.xsd.XSDMaxFacet;
import org.eclipse.xsd.XSDMaxLengthFacet;
import org.eclipse.xsd.XSDMinFacet;
import org.eclipse.xsd.XSDMinLengthFacet;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTotalDigitsFacet;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;
import org.eclipse.xsd.XSDWhiteSpace;
import org.eclipse.xsd.XSDWhiteSpaceFacet;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.impl.type.XSDAnySimpleType;
import org.w3c.dom.Element;

/**
 * Provides an implementation of the ICM interface that is populated from
 * the information held in an XML schema as supplied by a WSDL file.
 */
class ICMImplFromWSDL implements ICM {

    private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor "
            + "5697-E93 (c) Copyright Example Vendor 2005, 2007 "
            + "All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * SCCS Identifier.
     */
    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMImplFromWSDL.java, PIJV, R650, PK73150 1.121.1.13 08/10/06 11:33:16";

    private static final String LINE_SEPARATOR = System
            .getProperty("line.separator");

    /**
     * Resolves element and type QNames to XSD definitions, lists the global types, supplies trace
     * settings and the fallback mapping level, and revalidates the schema after parts are added.
     */
    private ICMBuilderImpl builder = null;

    private boolean trace = false;

    private java.io.PrintStream logger = null;

    /**
     * Depth used to indent trace output and passed on to level state entries; it is raised around
     * complex types, model groups and each choice option, and lowered again afterwards.
     */
    private int indent = 1;
    
    /**
     * Collects every ICM entry in document order; getContents sets it to null, so nothing that
     * needs the holder may run after that.
     */
    private ICMContentHolder ich = null;

    /**
     * Level state for the whole message: every part starts here, its template holds the outermost
     * tags, and its total length is what getCommAreaLength reports.
     */
    private ICMLevelState topLevelState = null;

    /**
     * Operation namespace; it qualifies the RPC wrapper tag and is the value of
     * getTargetNameSpace.
     */
    private String wsdlOperationNameSpace = null;
    
    /**
     * Operation local name; under RPC style a response gets "Response" appended in the
     * constructor, and the result names the wrapper tag that is opened there and closed in
     * completedICM.
     */
    private String wsdlOperationName = null;
    
    /**
     * Structure names already handed out in this ICM, so UniqueNameGenerator can keep each new
     * repeat structure name distinct.
     */
    private Set allStructures = new HashSet();
    
    /**
     * Set once by completedICM; the output methods require it, and completedICM refuses to run
     * when it is already set.
     */
    private boolean complete = false;
    
    /**
     * True when this instance is fed schema parts; the add*Entry and struct methods for the other
     * direction throw when it is set, and the part-adding methods throw when it is not.
     */
    private boolean startingFromWSDL = false;
    
    /**
     * Type definitions being expanded on the current recursion path; processTypeDef refuses to
     * enter one of them again, which stops recursive types from looping.
     */
    private Set allInScopeTypes = new HashSet();
    
    /**
     * Prefix that each part's xpath is copied from: it holds the operation wrapper segment under
     * RPC style and is empty otherwise. toByteArray sets it to null.
     */
    private StringBuffer seededXPATH = new StringBuffer();
    
    private final static String SCHEMA4SCHEMA = "http://www.w3.org/2001/XMLSchema";
    
    protected final static String SCHEMA4XSI = "http://www.w3.org/2001/XMLSchema-instance";

    protected final static String SOAPBODYTAG = "SOAP-ENV:Body";
    
    /**
     * Namespace and local name of the xmime contentType attribute, which consumeAttributes flags
     * when it passes an attribute on.
     */
    private final static String XMIME_NS = "http://www.w3.org/2005/05/xmlmime";
    
    private final static String XMIME_LOCAL = "contentType";
    
    /**
     * Set when a part refers directly to a built-in schema type;
     * display (picture) numerics are then not used.
     */
    private boolean displayTypeNotUsed = false;
    
    /**
     * Values for the forceRPCStyle argument of addTypeDefinitionPart2: true makes a part get its
     * own accessor tag even when the operation is not RPC style.
     */
    private final static boolean INHERITING_STYLE = true;
    
    private final static boolean NON_INHERITING_STYLE = false;
    
    /**
     * Warning messages gathered during mapping (abstract types, attribute wildcards, truncated
     * digits, unmapped attributes) and handed to the builder by getMessages.
     */
    private List warnings = new LinkedList();
    
    /**
     * LAR recorded by processSimpleType for any value whose final mapping strategy is
     * VARYING_CONTAINER.
     */
    private final static int DEFAULT_LAR_BIN = 16777215;
    
    /**
     * Bytes produced by the first toByteArray call; later calls return this same array, and
     * getICMLength reports -1 until it is set.
     */
    private byte[] thisICM = null;
    
    private ICMCreationParameters parms = null;
    
    /**
     * Sets supplied by the caller and filled in place with the QNames of global types derived from
     * abstract complex types; the second one only receives them when the element using the
     * abstract type is nillable.
     */
    private Set subTypesForAbstractDataType = null;
    
    private Set nillableSubTypesForAbstractDataType = null;
    
    /**
     * Holds one buffer for each model group particle currently being processed.
     * processElementDeclaration or processRawXMLElement overwrite the top buffer with the element
     * name, or with "xsdany", and processModelGroup pops it afterwards to name the choice option.
     */
    private Stack choiceElementName = new Stack();
    
    /**
     * Shared comparators that give substitution group members and abstract type options a fixed
     * order, so the generated layout does not depend on hash order.
     */
    private final static ElementNameComparator ELEMENT_NAME_COMPARATOR = new ElementNameComparator();
    
    private final static QNameComparator QNAME_COMPARATOR = new QNameComparator();

    public final static boolean GLOBAL_TYPE = true;
    
    public final static boolean NOT_GLOBAL_TYPE = false;
    
    public final static boolean NILLABLE = true;
    
    public final static boolean NOT_NILLABLE = false;

    /**
     * Prepares the message-level state before any part is added: it names the ICM, opens the outer
     * tags and seeds the xpath. completedICM closes these tags in the reverse order, so the steps
     * here must stay in this order.
     */
    protected ICMImplFromWSDL(ICMBuilderImpl builder, ICMCreationParameters parms, 
            boolean startingFromWSDL, Set subTypesForAbstractDataType, Set nillableSubTypesForAbstractDataType) throws ICMException {
        this.builder = builder;
        this.parms = parms;
        this.wsdlOperationName = parms.getWsdlOperation().getLocalPart();
        this.wsdlOperationNameSpace = parms.getWsdlOperation().getNamespaceURI();
        this.subTypesForAbstractDataType = subTypesForAbstractDataType;
        this.nillableSubTypesForAbstractDataType = nillableSubTypesForAbstractDataType;
        trace = builder.isTrace();
        logger = builder.getLogger();
        this.startingFromWSDL = startingFromWSDL;
        
        // Message types 0 and 1 get "(Request)" and "(Response)" name suffixes; any other message
        // type keeps its name unchanged.
        if (parms.getMessageType() == 0)
            parms.setName(parms.getName()+"(Request)");
        else
            if (parms.getMessageType() == 1)
                parms.setName(parms.getName()+"(Response)");
        
        ich = new ICMContentHolder(parms.getName(), parms.getMessageType(), parms.isSoap11());
       
        // The top level starts at offset 0; the second argument is the same
        // suppress-padding-message flag that processRepeatICMEntry passes when it creates nested
        // levels.
        topLevelState = new ICMLevelState(0L, true, trace, logger, indent,
                parms.getMappingLevel(), "RANDOMGARBAGE", false);
        
        int style = parms.getStyle();
        
        // Only RPC, document and wrapped styles are accepted; any other value is an internal error
        // before anything else is built.
        if (style != ICM.RPC_STYLE && style != ICM.DOCUMENT_STYLE && 
                style != ICM.WRAPPED_STYLE)
            throw new ICMException("INTERNAL ERROR: Style '"+style+"' is invalid.");
        
        // Messages generated for a WSDL are wrapped in a SOAP body start tag that must come before
        // every other tag; completedICM closes it last.
        if (parms.isGeneratedForWSDL()) {
            topLevelState.getTemplate().addStartTag("dummyVal",  SOAPBODYTAG, false, null);
        }

        int mappingLevel = parms.getMappingLevel();
        // An unspecified mapping level falls back to the builder's level, which is logged when
        // that level is itself specified. Only the content holder receives the fallback; the rest
        // of this class keeps reading parms.getMappingLevel().
        if (mappingLevel == ICM.MAPPING_LEVEL_UNSPECIFIED) {
            mappingLevel = builder.getMappingLevel();
            if (logger != null && mappingLevel != ICM.MAPPING_LEVEL_UNSPECIFIED)
            logger.println(" Mapping Level has changed due to the schema. It is now set to: " + ICM.MAPPING_LEVELS_FOR_DISPLAY[mappingLevel]);            
        }
        ich.setMappingLevel(mappingLevel);
        
        // RPC style wraps all parts in an element named after the operation, with names over 255
        // characters rejected. Example: operation getQuote in namespace urn:q, for message type 1,
        // seeds the xpath "+++urn:q~~~getQuoteResponse", and an index entry is created for that
        // path.
        if (style == ICM.RPC_STYLE) {
            if (parms.getMessageType() == 1)
                wsdlOperationName = wsdlOperationName + "Response";

            if (wsdlOperationName.length() > 255)
                throw new ICMLengthException(MessageHandler.buildMessage("DFHPI9002E", new Object[] { wsdlOperationName }));
            
            topLevelState.getTemplate().addStartTag(wsdlOperationNameSpace, wsdlOperationName, true, null);
            extendXPATH(seededXPATH, wsdlOperationNameSpace, wsdlOperationName);
            ich.createDummyIndexEntry(seededXPATH.toString());
        }
    }

    /**
     * @see com.ibm.cics.schema.ICMBuilderFromWSDL#addElementDeclaration(java.lang.String, java.lang.String, javax.xml.namespace.QName, boolean)
     */
    public void addElementDeclaration(String wsdlPartNameSpace, String wsdlPartName, QName targetQName, boolean validate) throws ICMException {        
        // Adds one part that refers to a global element, or to a built-in schema type, by QName.
        if (isTrace())
            getLogger().println("Adding element declaration: " + targetQName.toString());
        
        // Valid only for an ICM built from WSDL; the other direction uses the add*Entry methods
        // instead.
        if (!startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Illegal call of 'addElementDeclaration'.");
        
        // Each part works on its own copy of the seeded xpath, so one part's segments never leak
        // into the next.
        StringBuffer xpath = new StringBuffer(seededXPATH.toString());
        
        // Under RPC style the part name becomes an element name, so it is held to the same 255
        // character limit as the operation name.
        if (parms.getStyle() == ICM.RPC_STYLE) {
            if (wsdlPartName.length() > 255)
                throw new ICMLengthException(MessageHandler.buildMessage("DFHPI9003E", new Object[] { wsdlPartName }));
        }

        // A part typed directly by a built-in schema type is mapped as a type definition with
        // inheriting style. displayTypeNotUsed is never reset afterwards, so no integer in the
        // rest of this ICM gets a picture mapping.
        if (targetQName.getNamespaceURI().equals(SCHEMA4SCHEMA))
        {
            displayTypeNotUsed = true;
            addTypeDefinitionPart2(targetQName.getNamespaceURI(), targetQName.getLocalPart(), targetQName, ICMImplFromWSDL.INHERITING_STYLE, xpath, false, false);
        } else {
            // The particle is built as occurring exactly once and is given no content; the
            // resolved element travels as the delegate, which isStructuralElement,
            // getEffectiveElement and processParticleIgnoreCardinality check before they look at
            // particle content.
            XSDElementDeclaration element = builder.resolveElementDeclaration(targetQName);
            XSDFactory xsdFactory = XSDFactory.eINSTANCE;
            XSDParticle particle = xsdFactory.createXSDParticle();
            particle.setMaxOccurs(1);
            particle.setMinOccurs(1);
            
            ICMSchemaParsingState state = new ICMSchemaParsingState();
            state.setCurrentLevelState(topLevelState);
            state.setTypeNameSpace(wsdlPartNameSpace);
            state.setXpath(xpath);
            state.setDelegate(element);
            state.setTotalChoices(0);
            state.setThisChoice(0);
            state.setSupressSuffixedPaddingMessage(true);//to suppress the /* padded ... */ message
            state.setAttrsList(new LinkedList());
            processParticle(particle, state);
        }
        
        if (parms.getStyle() == ICM.RPC_STYLE) {
        }
        
        // Revalidation after this part happens only on request, unlike addTypeDefinitionPart2,
        // which always revalidates on its direct path.
        if (validate)
            builder.revalidate();
        
        if (isTrace())
            getLogger().println("Finished adding element declaration: " + targetQName.toString());
    }

    /**
     * @see com.ibm.cics.schema.ICMBuilderFromWSDL#addTypeDefinition(java.lang.String, java.lang.String, javax.xml.namespace.QName)
     */
    public void addTypeDefinition(String wsdlPartNameSpace, String wsdlPartName, QName targetQName) throws ICMException {
        // Adds one part typed by a named schema type. Document style must use elements, so it is
        // rejected here; RPC and wrapped style are accepted.
        if (isTrace())
            getLogger().println("Adding type definition(1): " + targetQName.toString());

        if (!startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Illegal call of 'addTypeDefinition'.");
        
        if (parms.getStyle() == ICM.DOCUMENT_STYLE)
            throw new ICMException(MessageHandler.getMessage("DFHPI9004E"));
        
        StringBuffer xpath = new StringBuffer(seededXPATH.toString());
        
        addTypeDefinitionPart2(wsdlPartNameSpace, wsdlPartName, targetQName, NON_INHERITING_STYLE, xpath, false, false);
        
        if (isTrace())
            getLogger().println("Finished adding type definition(1): " + targetQName.toString());
    }
    
    /**
     * Maps a part typed by targetQName. From mapping level 2.1 under RPC style, and always for
     * global types, the type is wrapped in a synthetic element named after the part and handled by
     * processParticle like any element. Otherwise the type is expanded straight into the top
     * level, inside a start and end tag for the part when RPC style is in force or forced.
     */
    private void addTypeDefinitionPart2(String wsdlPartNameSpace, String wsdlPartName, QName targetQName, boolean forceRPCStyle, StringBuffer xpath, boolean globalType, boolean nillable) throws ICMException {
        if (isTrace()) {
            getLogger().println("Adding type definition(2): " + targetQName.toString());
            getLogger().println("wsdlPartNameSpace: " + wsdlPartNameSpace);
            getLogger().println("wsdlPartName: " + wsdlPartName);
            getLogger().println("forceRPCStyle: " + forceRPCStyle);
        }

        XSDTypeDefinition type = builder.resolveTypeDefinition(targetQName);

        // The && binds tighter than ||, so this reads (level 2.1 and RPC style) or globalType.
        if (MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel()) && parms.getStyle() == ICM.RPC_STYLE || globalType) { 
            XSDFactory xsdFactory = XSDFactory.eINSTANCE;
            XSDElementDeclaration element = xsdFactory.createXSDElementDeclaration();
            element.setName(wsdlPartName);
            element.setTypeDefinition(type);
            QName xsiType = null;
            // An RPC part accessor is unqualified, so its synthetic element has no namespace. A
            // global type keeps its namespace, gets targetQName as its xsi:type and is marked
            // nillable when asked.
            if (!globalType)
                element.setTargetNamespace(null);
            else {
                element.setTargetNamespace(wsdlPartNameSpace);
                xsiType = targetQName;
                if (nillable)
                    element.setNillable(true);
            }
            XSDParticle particle = xsdFactory.createXSDParticle();
            particle.setMaxOccurs(1);
            particle.setMinOccurs(1);
            particle.setContent(element);
            XSDElementDeclaration delegate = element;
            ICMSchemaParsingState state = new ICMSchemaParsingState();
            state.setCurrentLevelState(topLevelState);
            state.setTypeNameSpace(wsdlPartNameSpace);
            state.setXpath(xpath);
            state.setDelegate(delegate);
            state.setTotalChoices(0);
            state.setThisChoice(0);
            state.setSupressSuffixedPaddingMessage(true);//to suppress the /* padded ... */ message
            state.setAttrsList(new LinkedList());
            // Marks the element as synthetic, so processElementDeclaration does not demand a DOM
            // element behind it.
            state.setSyntheticElement(true);
            state.setXsiType(xsiType);
            processParticle(particle, state);
        } else {
            if (parms.getStyle() == ICM.RPC_STYLE || forceRPCStyle)
            {
                if (wsdlPartName.length() > 255)
                  throw new ICMLengthException(MessageHandler.buildMessage("DFHPI9003E", new Object[] { wsdlPartName }));
               
                // The accessor's xpath segment carries the part namespace only when RPC layout is
                // forced on a document style message. The instanceof test decides whether
                // addRPCPartAccessor also creates an index entry.
                if (forceRPCStyle && parms.getStyle() == ICM.DOCUMENT_STYLE) {
                    addRPCPartAccessor(wsdlPartName, xpath, (type instanceof XSDComplexTypeDefinition), wsdlPartNameSpace);
                } else 
                    addRPCPartAccessor(wsdlPartName, xpath, (type instanceof XSDComplexTypeDefinition), null);
            }
            ICMSchemaParsingState state = new ICMSchemaParsingState();
            state.setCurrentLevelState(topLevelState);
            state.setTypeName(wsdlPartName);
            state.setTypeNameSpace(wsdlPartNameSpace);
            state.setXpath(xpath);
            
            // Here the state names the part itself as the owner; no delegate, choice counts or
            // attribute list are set, because the type is processed directly.
            processTypeDef(type, state);
            
            builder.revalidate();

            // Closes the accessor tag opened by addRPCPartAccessor, after all of the type's
            // content has been written to the template.
            if (parms.getStyle() == ICM.RPC_STYLE || forceRPCStyle)
                topLevelState.getTemplate().addEndTag(null, wsdlPartName, false);
        }
        
        if (isTrace())
            getLogger().println("Finished adding type definition(2): " + targetQName.toString());
    }
    
    /**
     * Opens an unqualified start tag for the part in the top template and appends the part to
     * xpath. Complex parts (generateDummyIndexEntry) also get an index entry for the extended
     * path. A null namespace is appended as the text "null", as StringBuffer.append does with a
     * null String.
     */
    private void addRPCPartAccessor(String wsdlPartName, StringBuffer xpath, boolean generateDummyIndexEntry, String namespace) throws ICMException {
        if (generateDummyIndexEntry)
        {
            topLevelState.getTemplate().addStartTag(null, wsdlPartName, false, null);
            extendXPATH(xpath, namespace, wsdlPartName);
            ich.createDummyIndexEntry(xpath.toString());
        } else {
            topLevelState.getTemplate().addStartTag(null, wsdlPartName, false, null);
            extendXPATH(xpath, namespace, wsdlPartName);
        }
    }
    
    /**
     * Appends one path segment in the form "+++" namespace "~~~" name. processElementDeclaration
     * removes a segment again by cutting at the last "+++", so segments must be removed in reverse
     * order of adding. Example: namespace urn:a and element b append "+++urn:a~~~b".
     */
    private void extendXPATH(StringBuffer xpath, String namespace, String element) {
        xpath.append("+++");
        xpath.append(namespace);
        xpath.append("~~~");
        xpath.append(element);
    }
    
    /**
     * Prints indent spaces to the trace log; it does nothing when tracing is off.
     */
    private void doindent(int indent) {
        if (isTrace()) {
            for (int i = 0; i < indent; i++) {
                getLogger().print(" ");
            }
        }
    }

    private PrintStream getLogger() {
        return logger;
    }

    private boolean isTrace() {
        return trace;
    }

    /**
     * Handle a type definition. The values of <code>namespace</code> and
     * <code>name</code> with this state object refer to the ultimate owner of
     * this type definition, not the type definition itself.
     * @param typedef
     * @param state
     */
    private void processTypeDef(XSDTypeDefinition typedef, ICMSchemaParsingState state) throws ICMException {
        // Both missing types and types without a DOM element are reported with the same message
        // key, naming the owner in the first case and the type URI in the second.
        if (typedef == null)
            throw new ICMException(MessageHandler.buildMessage("DFHPI9025E", new Object[] { state.getTypeName() }));
        
        // A type that is already being expanded higher up the path would recurse forever, so it is
        // reported as an error instead.
        if (allInScopeTypes.contains(typedef))
            throw new ICMException(MessageHandler.buildMessage("DFHPI9024E", new Object[] { typedef.getURI()}));
        
        // The type stays registered only while it is being expanded; the removal below means the
        // same type may still appear again in sibling positions, and only nesting is refused.
        allInScopeTypes.add(typedef);

        // Only replacements for suppressed elements may use a type that has no DOM element behind
        // it.
        if (typedef.getElement() == null && !state.getReplacementForSuppressedElement())
            throw new ICMException(MessageHandler.buildMessage("DFHPI9025E", new Object[] { typedef.getURI() }));
        
        if (typedef instanceof XSDSimpleTypeDefinition) {
            XSDSimpleTypeDefinition typed = (XSDSimpleTypeDefinition) typedef;
            processSimpleType(typed, state, false, null);
            // Nillable elements with simple types get an xsi:nil attribute right after their
            // value; complex types handle nil in consumeAttributes instead.
            if (state.getNillable())
                addNillableAttr(state.getCurrentLevelState());
        } else if (typedef instanceof XSDComplexTypeDefinition) {
            XSDComplexTypeDefinition typed = (XSDComplexTypeDefinition) typedef;
            indent++;
            processComplexType(typed, state, false);
            indent--;
        } else {
            throw new ICMException(MessageHandler
                    .buildMessage("DFHPI9021E", new Object[] { typedef }));
        }
        
        allInScopeTypes.remove(typedef);
    }
    
    /**
     * From mapping level 1.1, adds xsi:nil as a boolean attribute that is optional but not
     * implied, so it gets no existence byte. It is marked nillable and defaults to "false". Lower
     * mapping levels add nothing.
     */
    private void addNillableAttr(ICMLevelState currentLevelState) throws ICMException {
        if (MappingLevelHelper.supportsMappingLevel_1_1(parms.getMappingLevel())) {
            XSDSimpleTypeDefinition nilValue = (XSDSimpleTypeDefinition) builder.resolveTypeDefinition(new QName("http://www.w3.org/2001/XMLSchema", "boolean"));
            addAttribute(currentLevelState, "nil", "http://www.w3.org/2001/XMLSchema-instance", false, true, false, true, false, "false", nilValue);
        }
    }

    // Adds one comment line per facet of the type.
    private void processFacets(XSDSimpleTypeDefinition typed, List comments, int indentLevel) {
        // Each facet becomes one comment line at the given indent. A facet whose effective value
        // cannot be read is logged and skipped, so a failing facet only loses its comment line.
        Iterator facets = typed.getFacets().iterator();
        while (facets.hasNext()) {
            XSDConstrainingFacet facet = (XSDConstrainingFacet) facets.next();

            String facetValue = null;
   
            try {
                facetValue = facet.getEffectiveValue().toString();
                StringBuffer comment = new StringBuffer();
                addIndent(comment, indentLevel);
                comment.append(MessageHandler.buildMessage("HLL_COMMENT_FACET", new Object[] { facet.getFacetName(), facetValue }));
                comments.add(comment.toString());
            } catch (Exception e) {
                e.printStackTrace(getLogger());
            }

            if (isTrace()) {
                doindent(indent);

                getLogger().println("facet: " + facet.getFacetName() + " value: " + facet.getEffectiveValue());
            }
        }
    }

    /**
     * Walks from typed up to the built-in schema type it derives from, taking a list's item type
     * before its base type. The loop ends at the first type whose URI lies in the schema
     * namespace; for example, a restriction of xsd:string ends at string, and a list of xsd:int
     * ends at int.
     */
    private XSDSimpleTypeDefinition getPrimitiveSimpleType(XSDSimpleTypeDefinition typed) {
        XSDSimpleTypeDefinition tmp = typed;
        while (!(tmp.getURI().startsWith("http://www.w3.org/2001/XMLSchema#"))) {
            if (tmp.getItemTypeDefinition() != null)
                tmp = tmp.getItemTypeDefinition();
            else
                tmp = tmp.getBaseTypeDefinition();
        }
        return tmp;
    }

    private void addIndent(StringBuffer comments, int indentLevel) {
        for (int i = 0; i < indentLevel; i++) {
            comments.append(" ");
        }
    }

    /**
     * Handle a list or union, possibly expanding out their content models, to
     * calculate the Lengths and Facets. For lists a default of 7 entries is
     * assumed, each of up to 32 characters plus 4 characters of whitespace.
     * 
     * @param typed
     * @param comments
     * @param indentLevel
     * @param wchars
     * @return the maximum length of the value
     * @throws ICMException
     */
    private int calculateStringLengthOfTypeAndProcessFacets(XSDSimpleTypeDefinition typed, List comments, int indentLevel, boolean wchars) throws ICMException {
        // -1 means not yet set; every branch below either sets a length or throws.
        int maxLength = -1;

        switch (typed.getVariety().getValue()) {
            // atomic types
            case XSDVariety.ATOMIC :
                // For atomic types the length comes from the facets, converted to base64 text
                // length for base64Binary and doubled for hexBinary, where each byte is written as
                // two hex digits.
                maxLength = calculateLARForCharArrayType(typed, wchars);
                if (getPrimitiveSimpleType(typed).getName().toUpperCase(Locale.getDefault()).equals("BASE64BINARY")) //$NON-NLS-1$
                    maxLength = calculateBase64CharLength(maxLength);
                if (getPrimitiveSimpleType(typed).getName().toUpperCase(Locale.getDefault()).equals("HEXBINARY")) //$NON-NLS-1$
                    maxLength = maxLength * 2;

                StringBuffer comment = new StringBuffer();
                addIndent(comment, indentLevel);
                comment.append(MessageHandler.buildMessage("HLL_COMMENT_FACET_TYPE",
                        new Object[] {getPrimitiveSimpleType(typed).getName()} ));
                comments.add(comment.toString());
                // The facet lines are indented two more than the type line above them; indentLevel
                // is a local copy, so callers keep their own value.
                indentLevel = indentLevel + 2;
                processFacets(typed, comments, indentLevel);
                break;

            // lists
            case XSDVariety.LIST :
                // default of 7 entries, each up to 32 characters followed by whitespace padding
                int maxListLength = 7;
                int maxEntryLength = 32;
                int whiteSpacePadding = 4;

                // A list's entry count comes from its length facet when there is one. Below
                // mapping level 2.1 the length facet wins over maxLength; from 2.1 a maxLength
                // facet wins whenever it is present.
                XSDLengthFacet length = typed.getEffectiveLengthFacet();
                if (length != null)
                    maxListLength = length.getValue();

                XSDMaxLengthFacet maxLengthF = typed.getEffectiveMaxLengthFacet();
                if (maxLengthF == null)
                    maxLengthF = typed.getMaxLengthFacet();

                int mappingLevel = parms.getMappingLevel();
                
                if (!(MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel)) && (maxLengthF != null) && (length != null))
                    maxListLength = length.getValue();
                        else
                        if (MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel) && (maxLengthF != null))
                            maxListLength = maxLengthF.getValue();

                // Each entry counts as 36 characters, with the total raised to at least 255.
                // Example: the default 7 entries give 252, which becomes 255; maxLength 10 at
                // level 2.1 gives 360.
                maxLength = maxListLength * (maxEntryLength + whiteSpacePadding);

                // never less than 255
                if (maxLength <  255)
                    maxLength = 255;
                
                comment = new StringBuffer();
                addIndent(comment, indentLevel);

                XSDSimpleTypeDefinition listType = typed.getItemTypeDefinition(); // null if derived by restriction
                
                if (listType == null)
                    listType = typed.getBaseTypeDefinition();

                // Only lists of atomic or union items are accepted. For union items the recursion
                // only adds the member comment lines; its result is ignored, and the list keeps
                // the length computed above.
                switch (listType.getVariety().getValue()) {
                    case XSDVariety.ATOMIC :
                        comment.append(MessageHandler.buildMessage("HLL_COMMENT_LIST_SIMPLE",
                                new Object[] {getPrimitiveSimpleType(listType).getName()} ));
                        comments.add(comment.toString());

                        indentLevel = indentLevel + 2;

                        processFacets(typed, comments, indentLevel);
                        return maxLength;

                    case XSDVariety.UNION :
                        comment.append(MessageHandler.getMessage("HLL_COMMENT_LIST_UNION"));              
                        comments.add(comment.toString());
                        indentLevel = indentLevel + 2;

                        calculateStringLengthOfTypeAndProcessFacets(listType, comments, indentLevel, wchars);
                        return maxLength;

                    default :
                        throw new ICMException("INTERNAL ERROR: unsupported list type variety " + typed.getVariety().getName());
                }

            // unions
            case XSDVariety.UNION :
                // A union starts from the default maximum character length and grows to its
                // longest member. Members are measured by the same method, so a list member counts
                // at least 255 and nested unions recurse.
                maxLength = parms.getDefaultCharMaxLen();

                comment = new StringBuffer();
                addIndent(comment, indentLevel);
                comment.append(MessageHandler.getMessage("HLL_COMMENT_UNION"));
                comments.add(comment.toString());
                indentLevel = indentLevel + 2;

                // the longest member type decides the length of the union
                Iterator it = typed.getMemberTypeDefinitions().iterator();
                while (it.hasNext()) {
                    XSDSimpleTypeDefinition unionMember = (XSDSimpleTypeDefinition) it.next();
                    XSDSimpleTypeDefinition tmpLocal = getPrimitiveSimpleType(unionMember);

                    comment.delete(0, comment.length());
                    addIndent(comment, indentLevel);

                    switch (unionMember.getVariety().getValue()) {
                        case XSDVariety.ATOMIC :
                            comment.append(tmpLocal.getName());
                            break;
                        case XSDVariety.LIST :
                            comment.append("list");
                            break;
                        case XSDVariety.UNION :
                            comment.append("union");
                            break;
                        default :
                            throw new ICMException(
                                    "INTERNAL ERROR: unsupported type variety " + typed.getVariety().getName());
                    }
                    comments.add(comment.toString());

                    int localLength = calculateStringLengthOfTypeAndProcessFacets(unionMember, comments, indentLevel + 2, wchars);
                    if (localLength > maxLength)
                        maxLength = localLength;
                }
                break;
            default :
                throw new ICMException("INTERNAL ERROR: unsupported type variety " + typed.getVariety().getName());
        }

        return maxLength;
    }
    
    /**
     * Fields are aligned unless the language is PLI_LANGUAGE or OLD_PLI_LANGUAGE;
     * processSimpleType can override this for each field through the synchronized property.
     */
    private boolean isAligned(int language) {
        boolean aligned = true;
        
        if (language == ICM.PLI_LANGUAGE || language == ICM.OLD_PLI_LANGUAGE)
            aligned = false;
        
        return aligned;
    }

    /**
     * Process a simple data type.
     * 
     * @param typed
     * @throws ICMException
     */
    private void processSimpleType(XSDSimpleTypeDefinition typed, ICMSchemaParsingState state, boolean attribute, String attributeXMLTemplateLocation) throws ICMException {
        // Maps one simple value, either element text or an attribute, to a single data entry. It
        // picks the data type and LAR from the built-in type the value derives from, reserves the
        // bytes in the current level state, and records comments, the template variable and the
        // xpath in the content holder. Replacements for suppressed elements take their properties
        // from the override list and are recorded as slack bytes instead.
        if (isTrace()) {
            doindent(indent);
            logger.println("Processing simple type: " + typed.getURI() + " typeName: " + state.getTypeName());
        }
        
        // A simple value clears the shared choice-processing flag; processModelGroup restores the
        // flag after each particle.
        state.setChoiceProcessing(false);
        
        // Every replacement consumes one Properties object from the override list, so an empty
        // list here means more replacement fields than DE suppression entries were read.
        if (state.getReplacementForSuppressedElement() && state.getOverRideProperties().isEmpty()) {
            throw new ICMRuntimeException("Internal Error: suppressed properties missing");
        }
        
        int mappingLevel = parms.getMappingLevel();
        
        int lang = parms.getLang();
        
        // Mapping level 1 handles only atomic types; lists and unions are errors there.
        if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel) && (typed.getVariety().getValue() != XSDVariety.ATOMIC))
                throw new ICMException(MessageHandler.buildMessage("DFHPI9010E", new Object[] { typed.getURI() }));
        
        List comments = new LinkedList();
        XSDSimpleTypeDefinition tmp = getPrimitiveSimpleType(typed);

        String xmlName = null;
        
        // Elements get a new template variable named after the element, and attributes reuse the
        // location where the attribute value was written. Suppressed replacements get no variable,
        // so their reference further down reads "&null;".
        if (!attribute) {
            if (!state.getReplacementForSuppressedElement()) {
                xmlName = state.getCurrentLevelState().getTemplate()
                    .addVariable(null, null, state.getTypeName());
            }
        } else {
            xmlName = attributeXMLTemplateLocation;
        }
        
        if (isTrace()) {
            doindent(indent);

            getLogger().println("Found simple type derived from: " + tmp.getName());
            doindent(indent);
            
            getLogger().println("Type is: " + state.getTypeNameSpace() + "#" + state.getTypeName());
            doindent(indent);
    
            getLogger().println("XPATH is: " + state.getXpath());
            doindent(indent);
            
            getLogger().println("Default value is: " + state.getDefaultValue());
        }

        // Annotation properties on the type control the mapping. An override list replaces them
        // completely, and its head entry is removed, so replacements consume the list in order.
        Properties p = ICMBuilderImpl.getAnnotationsAsProperties(typed.getAnnotations(),
                logger);
        
        if (!(state.getOverRideProperties() == null)) {
            p = (Properties) state.getOverRideProperties().get(0);
            state.getOverRideProperties().remove(p);
        }
        
        // The synchronized property overrides the language's default alignment; any value other
        // than "true" or "false" keeps the default.
        String alignedStr = p.getProperty("com.ibm.cics.wsdl.properties.synchronized");
        boolean aligned = isAligned(parms.getLang());
        if ("false".equals(alignedStr)) aligned = false; //$NON-NLS-1$
        if ("true".equals(alignedStr)) aligned = true; //$NON-NLS-1$
        
        // widechars "true" makes character lengths count two bytes per character in
        // calculateLARForCharArrayType and one extra terminator byte in
        // handleVariableMappingStrategy.
        String wcharsStr = p.getProperty("com.ibm.cics.wsdl.properties.widechars");
        boolean wchars = false;
        if ("false".equals(wcharsStr)) wchars = false; //$NON-NLS-1$
        if ("true".equals(wcharsStr)) wchars = true; //$NON-NLS-1$
        
        if (isTrace()) {
            doindent(indent);
            getLogger().println("is aligned: " + aligned);
        }
        
        if (isTrace()) {
            doindent(indent);
            getLogger().println("are widechars: " + wchars);
        }
        
        // The charlength property replaces the default varying strategy with code 0 for "fixed", 1
        // for "null" or 2 for "varying", and records that the choice was explicit, which
        // handleVariableMappingStrategy respects.
        String varLenStratStr = p.getProperty("com.ibm.cics.wsdl.properties.charlength");
        int variableLengthStrategy = parms.getDefaultCharVarying();
        boolean variableLengthStrategyOverriden = false;
        if ("fixed".equals(varLenStratStr)) { //$NON-NLS-1$
            variableLengthStrategy = 0;
            variableLengthStrategyOverriden = true;
        }
        if ("null".equals(varLenStratStr)) { //$NON-NLS-1$
            variableLengthStrategy = 1;
            variableLengthStrategyOverriden = true;
        }
        if ("varying".equals(varLenStratStr)) { //$NON-NLS-1$
            variableLengthStrategy = 2;
            variableLengthStrategyOverriden = true;
        }
        
        // COBOL_LANGUAGE and OLD_PLI_LANGUAGE always use hexadecimal floating point; other
        // languages follow the parameter.
        boolean useHexFloating = parms.isUseHexFloat();
        if (lang == ICM.COBOL_LANGUAGE || lang == ICM.OLD_PLI_LANGUAGE)
            useHexFloating = true;
            
        // Decimals default to packed, and only "zoned" switches them. The sign defaults to
        // trailing and not separate; unknown values keep these defaults.
        boolean decimalTypeIsPacked = true;
        String decimalTypeStr = p.getProperty("com.ibm.cics.wsdl.properties.decimal");
        if ("packed".equals(decimalTypeStr)) //$NON-NLS-1$
            decimalTypeIsPacked = true;
        if ("zoned".equals(decimalTypeStr)) //$NON-NLS-1$
            decimalTypeIsPacked = false;
        
        boolean signLeading = false;
        String signStr = p.getProperty("com.ibm.cics.wsdl.properties.sign");
        if ("leading".equals(signStr)) //$NON-NLS-1$
            signLeading = true;
        if ("trailing".equals(signStr)) //$NON-NLS-1$
            signLeading = false;
        
        boolean separateChar = false;
        String sepCharStr = p.getProperty("com.ibm.cics.wsdl.properties.sign.separate");
        if ("true".equals(sepCharStr)) //$NON-NLS-1$
            separateChar = true;
        if ("false".equals(sepCharStr)) //$NON-NLS-1$
            separateChar = false;

        // LAR and levelOffset start at -1. Every accepted type below sets LAR, and sets
        // levelOffset either directly or through handleVariableMappingStrategy.
        int dataType = -1;
        int LAR = -1;
        long levelOffset = -1;
        // largest value allowed for the integer types that may map to display numerics
        long maxPermittableValue = Long.MAX_VALUE;
        int fractionDigits = -1;
        int variableMappingStrategy = ICM.NO_VARYING_STRATEGY;
        
        // When an xpath is known, the first comment line is a hint carrying its simple form.
        if (state.getXpath() != null) {
            comments.add(MessageHandler.buildMessage("HLL_COMMENT_SOAP_HINT", 
                    new Object[] {ich.getSimpleXpath(state.getXpath().toString())}));
        }
        
        // Atomic types list their built-in type and facets. Lists and unions get their comment
        // lines from calculateStringLengthOfTypeAndProcessFacets, which also returns their length.
        if (typed.getVariety().getValue() == XSDVariety.ATOMIC) {
            comments.add(MessageHandler.buildMessage("HLL_COMMENT_SCHEMA_TYPE", new Object[] {tmp.getName()}));
            processFacets(typed, comments, 0);
        }

        boolean list = false;
        int listLen = 0;
        if (typed.getVariety().getValue() == XSDVariety.LIST) {
            list = true;
            listLen = calculateStringLengthOfTypeAndProcessFacets(typed, comments,0, wchars);
        }

        boolean union = false;
        int unionLen = 0;
        if (typed.getVariety().getValue() == XSDVariety.UNION) {
            union = true;
            unionLen = calculateStringLengthOfTypeAndProcessFacets(typed, comments,0, wchars);
        }

        ValueHolder extraInfo = null;
        boolean variableLengthSupportNeeded = false;
        String typeNameStr = tmp.getName().toUpperCase(Locale.getDefault());
            
        // string, lists and unions become character arrays, so they all need a variable length
        // strategy.
        if (typeNameStr.equals("STRING") || list || union) { //$NON-NLS-1$
            dataType = ICM.CHAR_ARRAY_TYPE;
            if (list) 
                LAR = listLen;
             else 
                if (union)
                    LAR = unionLen;
                 else 
                     LAR = calculateLARForCharArrayType(typed, wchars);
            variableLengthSupportNeeded = true;
        } else
            if (typeNameStr.equals("BOOLEAN")) { //$NON-NLS-1$
                // Booleans reserve one aligned slot, and their LAR is 0 because the entry has a
                // fixed size.
                dataType = ICM.BOOLEAN_TYPE;
                LAR = 0;
                levelOffset = state.getCurrentLevelState().addBooleanAlignedEntry(aligned, lang, indent, state.getTypeName());
            } else if (typeNameStr.equals("DECIMAL")) { //$NON-NLS-1$
                // In COBOL_LANGUAGE, PLI_LANGUAGE and OLD_PLI_LANGUAGE a decimal becomes a packed
                // or zoned number; packed digits are capped by the language and zoned digits are
                // not. A negative LAR means signed and is decoded as -1 - LAR. Example:
                // totalDigits 7, fractionDigits 2 and minInclusive -1 give -6, which decodes to 5
                // integer digits and a packed field of (5 + 2 + 2) / 2 = 4 bytes.
                if (lang == ICM.COBOL_LANGUAGE || lang == ICM.PLI_LANGUAGE || lang == ICM.OLD_PLI_LANGUAGE) {
                    
                    int maxLength = getMaxPackedDecimalLength(lang);
                    if (!decimalTypeIsPacked) maxLength = Integer.MAX_VALUE;
                    LAR = calculateLARForDecimalType(typed, 3, maxLength);
                    fractionDigits = calculateFDForDecimalType(typed, 3, maxLength);
                    if (LAR >= 0) {
                        if (decimalTypeIsPacked) 
                            dataType = ICM.UNSIGNED_DECIMAL_TYPE;
                         else 
                             dataType = ICM.UNSIGNED_ZONED_TYPE;
                    } else {
                        if (decimalTypeIsPacked) 
                            dataType = ICM.DECIMAL_TYPE;
                         else 
                             dataType = ICM.ZONED_TYPE;
                        LAR = -1 - LAR;
                    }
                    if (decimalTypeIsPacked) {
                        int packedDecimalLength = getPackedDecimalLength(LAR + fractionDigits);
                        levelOffset = state.getCurrentLevelState().addBinaryAlignedEntry(packedDecimalLength, lang, indent, state.getTypeName(), -1);
                    } else
                        levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR + fractionDigits, lang, indent, state.getTypeName(), separateChar);
                } else {
                    // Other languages hold decimals as 32 characters of text.
                    dataType = ICM.CHAR_ARRAY_TYPE;
                    LAR = 32;
                    variableLengthSupportNeeded = true;
                }
            } else if (typeNameStr.equals("FLOAT")) { //$NON-NLS-1$
                // Below mapping level 1.2, floats and doubles are 32 characters of text. From 1.2
                // they are binary fields, hexadecimal (HFP) or binary floating point (BFP)
                // according to useHexFloating.
                if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                    dataType = ICM.CHAR_ARRAY_TYPE;
                    LAR = 32;
                    variableLengthSupportNeeded = true;
                } else {
                    if (useHexFloating)
                        dataType = ICM.HFP_SHORT;
                    else
                        dataType = ICM.BFP_FLOAT;
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addFloatAlignedEntry(aligned, lang, indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("DOUBLE")) { //$NON-NLS-1$
                if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                    dataType = ICM.CHAR_ARRAY_TYPE;
                    LAR = 32;
                    variableLengthSupportNeeded = true;
                } else {
                    if (useHexFloating)
                        dataType = ICM.HFP_LONG;
                    else
                        dataType = ICM.BFP_DOUBLE;
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addDoubleAlignedEntry(aligned, lang, indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("DURATION")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("DATETIME")) { //$NON-NLS-1$
                // dateTime gets 40 characters from mapping level 2 and 32 before that; the other
                // date and time types always get 32.
                dataType = ICM.CHAR_ARRAY_TYPE;
                if (MappingLevelHelper.supportsMappingLevel_2(mappingLevel))
                    LAR = 40;
                else
                    LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("TIME")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("DATE")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("GYEARMONTH")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("GYEAR")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("GMONTHDAY")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("GDAY")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("GMONTH")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = 32;
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("HEXBINARY")) { //$NON-NLS-1$
                // From mapping level 1.2, hexBinary uses 16777215 as its length when no facet
                // decides; below 1.2 it uses the configured default character length.
                dataType = ICM.HEX_ARRAY_TYPE;
                if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel))
                    LAR = calculateLARForCharArrayType(typed,16777215, false);
                else
                    LAR = calculateLARForCharArrayType(typed,false); 
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("BASE64BINARY")) { //$NON-NLS-1$
                // From mapping level 1.2, base64Binary is a base64 array sized by its decoded
                // length. Before 1.2 it is text, with the byte length converted by
                // calculateBase64CharLength.
                if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                    dataType = ICM.BASE64_ARRAY;
                    LAR = calculateLARForCharArrayType(typed,16777215, wchars);
                    variableLengthSupportNeeded = true;
                } else {
                    dataType = ICM.CHAR_ARRAY_TYPE;
                    LAR = calculateLARForCharArrayType(typed,false);
                    LAR = calculateBase64CharLength(LAR);
                    variableLengthSupportNeeded = true;
                }
            } else if (typeNameStr.equals("ANYURI")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("QNAME")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NOTATION")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NORMALIZEDSTRING")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("TOKEN")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("LANGUAGE")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NMTOKEN")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NMTOKENS")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NAME")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NCNAME")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;                
            } else if (typeNameStr.equals("ID")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("IDREF")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("IDREFS")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("ENTITY")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("ENTITIES")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("INTEGER")) { //$NON-NLS-1$
                // In the three packed-decimal languages an integer becomes a packed number with no
                // default fraction digits; in other languages it is text sized from its facets,
                // with 32 as the default.
                if (lang == ICM.COBOL_LANGUAGE || lang == ICM.PLI_LANGUAGE || lang == ICM.OLD_PLI_LANGUAGE) {
                    int maxLength = getMaxPackedDecimalLength(lang);
                    LAR = calculateLARForDecimalType(typed, 0, maxLength);
                    fractionDigits = calculateFDForDecimalType(typed, 0, maxLength);
                    if (LAR >= 0) {
                        dataType = ICM.UNSIGNED_DECIMAL_TYPE;
                    } else {
                        dataType = ICM.DECIMAL_TYPE;
                        LAR = -1 - LAR;
                    }

                    int packedDecimalLength = getPackedDecimalLength(LAR + fractionDigits);
                    levelOffset = state.getCurrentLevelState().addBinaryAlignedEntry(packedDecimalLength, lang, indent, state.getTypeName(), -1);
                } else {
                    dataType = ICM.CHAR_ARRAY_TYPE;
                    LAR = calculateLARForCharArrayNumericType(typed, 32, 0);
                    variableLengthSupportNeeded = true;
                }
            } else if (typeNameStr.equals("NONPOSITIVEINTEGER")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayNumericType(typed, 32, 0);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("NEGATIVEINTEGER")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayNumericType(typed, 32, 0);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("LONG")) { //$NON-NLS-1$
                // long, int, short and their unsigned forms can become zoned picture numbers.
                // processDisplayTypes returns a positive digit count when the facets allow one
                // (capped at 18, 9 or 5); otherwise it returns -1 and the binary entry is used
                // with LAR 0. From mapping level 1.2 the data type also changes to ZONED_TYPE or
                // UNSIGNED_ZONED_TYPE with 0 fraction digits; before 1.2 only the storage is
                // zoned.
                dataType = ICM.LONG_TYPE;
                maxPermittableValue = Long.MAX_VALUE;
                LAR = processDisplayTypes(typed, maxPermittableValue,18, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR, lang, indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addLongAlignedEntry(aligned, lang,indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("INT")) { //$NON-NLS-1$
                dataType = ICM.INT_TYPE;
                maxPermittableValue = Integer.MAX_VALUE;
                LAR = processDisplayTypes(typed, maxPermittableValue,9, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR, lang,indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addIntAlignedEntry(aligned, lang,indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("SHORT")) { //$NON-NLS-1$
                dataType = ICM.SHORT_TYPE;
                maxPermittableValue = Short.MAX_VALUE;
                LAR = processDisplayTypes(typed, maxPermittableValue,5, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR,lang, indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addShortAlignedEntry(aligned, lang, indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("BYTE")) { //$NON-NLS-1$
                // byte and unsignedByte always use their binary form and never a picture.
                dataType = ICM.BYTE_TYPE;
                maxPermittableValue = Byte.MAX_VALUE;
                LAR = 0;
                levelOffset = state.getCurrentLevelState().addByteAlignedEntry(aligned,lang, indent, state.getTypeName());
            } else if (typeNameStr.equals("NONNEGATIVEINTEGER")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayNumericType(typed, 32, 0);
                variableLengthSupportNeeded = true;
            } else if (typeNameStr.equals("UNSIGNEDLONG")) { //$NON-NLS-1$
                dataType = ICM.UNSIGNED_LONG_TYPE;
                maxPermittableValue = Long.MAX_VALUE;
                LAR = processDisplayTypes(typed, maxPermittableValue,18, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR, lang,indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.UNSIGNED_ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addUnsignedLongAlignedEntry(aligned,lang, indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("UNSIGNEDINT")) { //$NON-NLS-1$
                dataType = ICM.UNSIGNED_INT_TYPE;
                maxPermittableValue = 4294967295L;
                LAR = processDisplayTypes(typed, maxPermittableValue,9, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR,lang, indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.UNSIGNED_ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addUnsignedIntAlignedEntry(aligned, lang,indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("UNSIGNEDSHORT")) { //$NON-NLS-1$
                dataType = ICM.UNSIGNED_SHORT_TYPE;
                maxPermittableValue = 65535L;
                LAR = processDisplayTypes(typed, maxPermittableValue,5, state.getReplacementForSuppressedElement());
                if (LAR > 0) {
                    levelOffset = state.getCurrentLevelState().addZonedAlignedEntry(LAR,lang,indent, state.getTypeName(), separateChar);
                    if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)){
                        dataType = ICM.UNSIGNED_ZONED_TYPE;
                        fractionDigits = 0;
                    }
                } else {
                    LAR = 0;
                    levelOffset = state.getCurrentLevelState().addUnsignedShortAlignedEntry(aligned,lang, indent, state.getTypeName());
                }
            } else if (typeNameStr.equals("UNSIGNEDBYTE")) { //$NON-NLS-1$
                dataType = ICM.UNSIGNED_BYTE_TYPE;
                maxPermittableValue = 255L;
                LAR = 0;
                levelOffset = state.getCurrentLevelState().addUnsignedByteAlignedEntry(aligned,lang, indent, state.getTypeName());
            } else if (typeNameStr.equals("POSITIVEINTEGER")) { //$NON-NLS-1$
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayNumericType(typed, 32, 0);
                variableLengthSupportNeeded = true;
            } else if ((MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) && (typeNameStr.equals("ANYSIMPLETYPE"))) { //$NON-NLS-1$
                // anySimpleType is accepted only from mapping level 1.1 and is sized like a
                // string.
                dataType = ICM.CHAR_ARRAY_TYPE;
                LAR = calculateLARForCharArrayType(typed, wchars);
                variableLengthSupportNeeded = true;
            } else {
                // Any other built-in type is reported as unsupported, naming both the built-in
                // type and the schema type.
                throw new ICMException(MessageHandler.buildMessage("DFHPI9011E",
                    new Object[] { tmp.getURI(), typed.getURI() }));
            }

        // Character and binary arrays get their layout from handleVariableMappingStrategy, which
        // reserves the bytes and may add a length field; its offset replaces any offset set above.
        if (variableLengthSupportNeeded) {
            extraInfo = handleVariableMappingStrategy(typed, list || union, wchars,
                    dataType, mappingLevel, LAR, state.getTypeName(), aligned,
                    state.getCurrentLevelState(), variableLengthStrategy,
                    variableLengthStrategyOverriden);
            
            levelOffset = extraInfo.getLevelOffset();
            variableMappingStrategy = extraInfo.getMappingStrategy();
        }
        
        // strategy 3 uses the maximum length
        if (variableMappingStrategy == ICM.VARYING_CONTAINER)
            LAR = DEFAULT_LAR_BIN;
        
        // map the whiteSpace facet of character content
            int whiteSpace = 0;
            // The effective facet takes precedence and the type's own facet is the fallback.
            XSDWhiteSpaceFacet wsf = typed.getEffectiveWhiteSpaceFacet();
            if (wsf == null)
                wsf = typed.getWhiteSpaceFacet();
            // Only character arrays carry a whitespace code: 0 for collapse or no facet, 1 for
            // replace and 2 for preserve.
            if (wsf != null && dataType == ICM.CHAR_ARRAY_TYPE) {
                XSDWhiteSpace ws = (XSDWhiteSpace) wsf.getEffectiveValue();
                if (ws != null) {
                    if (ws.getValue() == XSDWhiteSpace.COLLAPSE)
                        whiteSpace = 0;
                     else 
                         if (ws.getValue() == XSDWhiteSpace.PRESERVE)
                             whiteSpace = 2;
                         else 
                             if (ws.getValue() == XSDWhiteSpace.REPLACE)
                                 whiteSpace = 1;
                }
            } 
            
            String xpathStr = null;
            
            if (state.getXpath() != null)
                xpathStr = state.getXpath().toString();
            
            // Normal values become data elements with an "&name;" template reference. Suppressed
            // replacements carry the same details but are recorded as slack bytes, because they
            // only occupy space.
            if (!state.getReplacementForSuppressedElement()) {
                ich.addDataElement(dataType, LAR, whiteSpace, state.getTypeName(), state
                    .getTypeNameSpace(), new StringBuffer().append("&").append(
                    xmlName).append(";").toString(), state.getDefaultValue(),
                    comments, xpathStr, 
                    ich.getSimpleXpath(xpathStr),
                    levelOffset, fractionDigits, aligned, wchars, variableMappingStrategy,
                    signLeading, separateChar);
            } else {
                ich.addSlackBytesDataElement(dataType, LAR, whiteSpace, state.getTypeName(), state
                        .getTypeNameSpace(), new StringBuffer().append("&").append(
                        xmlName).append(";").toString(), state.getDefaultValue(),
                        comments, xpathStr, 
                        ich.getSimpleXpath(xpathStr),
                        levelOffset, fractionDigits, aligned, wchars, variableMappingStrategy,
                        signLeading, separateChar);
            }
    }
    
    private int calculateBase64CharLength(int decodedLength) {
        //Base64 encodes every 3 bytes as 4 characters. We'll always round up.
        int encodedLength = -1;
        
        // From mapping level 1.1 the length is counted in whole 4-character groups; before that,
        // 6-bit characters are counted without group padding. Example: 10 bytes give ceil(10 / 3)
        // = 4 groups, which is 16 characters at 1.1; before 1.1, 80 bits / 6 rounded up give 14
        // characters.
        if (MappingLevelHelper.supportsMappingLevel_1_1(parms.getMappingLevel())) {
            int tmpLAR = decodedLength / 3;
            
            //Still got to round up?
            if (decodedLength % 3 != 0)
                tmpLAR += 1;
            
            //This will now be the maximum number of 4-character blocks
            encodedLength = tmpLAR * 4;
        } else {
            //Convert from bytes to bits;
            decodedLength = decodedLength * 8;
            //each character holds 6 bits
            int tmpLAR = decodedLength / 6;
            
            //Still got to round up?
            if (decodedLength % 6 != 0)
                tmpLAR += 1;
            
            //This will now be the maximum number of 6-bit blocks
            encodedLength = tmpLAR;
        }
        
        return encodedLength;
    }
    
    /**
     * Chooses how a variable-length character or binary value is laid out and reserves its bytes
     * in currentLevelState, returning the offset of the first reserved field together with the
     * final strategy. Later steps refine earlier ones in this order: the 1.1 size limit, an
     * explicit fixed request, length facets, size and binary content, the mapping-level rules, and
     * finally length caps that fall back to a 16-byte container.
     */
    private ValueHolder handleVariableMappingStrategy(XSDSimpleTypeDefinition simple,
            boolean forceVarying, boolean wchars, int icmDataType, int mappingLevel,
            int LAR, String typeName, boolean aligned, ICMLevelState currentLevelState,
            int desiredMapping, boolean variableLengthStrategyOverriden) throws ICMException {
        //desiredMapping holds the requested or default strategy for variable length data
        int variableMappingStrategy = ICM.NO_VARYING_STRATEGY;
        int length = -1;
        boolean charContent = true;
        int lang = parms.getLang();
        
        if (icmDataType == ICM.CHAR_ARRAY_TYPE)
            charContent = true;
        else
            charContent = false;
        
        // From mapping level 1.1, a value longer than the char varying limit whose strategy was
        // not set by a property is steered to a container.
        if (MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel))
            if ((!variableLengthStrategyOverriden) && (LAR > parms.getCharVaryingLimit()))
                desiredMapping = ICM.VARYING_CONTAINER;
            
        // An explicitly requested FIXED_LEN_ARRAY is settled at once.
        if 
            (desiredMapping == ICM.FIXED_LEN_ARRAY && variableLengthStrategyOverriden)
            variableMappingStrategy = ICM.FIXED_LEN_ARRAY;
        
        // A length facet, or from 1.2 equal minLength and maxLength, means every value has the
        // same size.
        boolean fixedLen = (simple.getEffectiveLengthFacet() != null) ||
            (simple.getLengthFacet() != null);
        XSDMaxLengthFacet maxLF = simple.getEffectiveMaxLengthFacet();
        if (maxLF == null)
            maxLF = simple.getMaxLengthFacet();
        XSDMinLengthFacet minLF = simple.getEffectiveMinLengthFacet();
        if (minLF == null)
            minLF = simple.getMinLengthFacet();
        boolean sameLen = false;
        if (MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
            if ((maxLF != null) && (minLF != null) && (maxLF.getValue() == minLF.getValue()))
                sameLen = true;
        } else 
            sameLen = false;
        
        // Same-size values are fixed, except lists and unions (forceVarying), whose text length
        // varies anyway.
        if (!forceVarying && (fixedLen || sameLen))
        {
            variableMappingStrategy = ICM.FIXED_LEN_ARRAY;
            desiredMapping = ICM.FIXED_LEN_ARRAY;
        }
               
        // If nothing is decided yet, values over the limit and all binary content go to a
        // container.
        if (variableMappingStrategy == ICM.NO_VARYING_STRATEGY) {
            if (LAR > parms.getCharVaryingLimit() || !(charContent))
                variableMappingStrategy = ICM.VARYING_CONTAINER;
        }
        
        // Mapping level 1 is always fixed, and levels below 1.2 make undecided values fixed. From
        // 1.2, when nothing else was requested, undecided values outside C_LANGUAGE and
        // C_PLUS_PLUS_LANGUAGE, and binary values within the limit, become varying arrays, while
        // undecided C and C++ character data becomes null-terminated. A strategy still undecided
        // after that is an internal error.
        if (MappingLevelHelper.requiresMappingLevel_1(mappingLevel))
            variableMappingStrategy = ICM.FIXED_LEN_ARRAY;
        else if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
                if (variableMappingStrategy == ICM.NO_VARYING_STRATEGY)
                    variableMappingStrategy = ICM.FIXED_LEN_ARRAY;
        } else {
            if (((variableMappingStrategy == ICM.NO_VARYING_STRATEGY) && (lang != ICM.C_LANGUAGE) && (lang != ICM.C_PLUS_PLUS_LANGUAGE) || 
                    (!(charContent) && LAR <= parms.getCharVaryingLimit()))
                    && (desiredMapping == ICM.NO_VARYING_STRATEGY || variableMappingStrategy != ICM.FIXED_LEN_ARRAY && (!charContent)))
                desiredMapping = ICM.VARYING_ARRAY;
            
            if (charContent && ((lang == ICM.C_LANGUAGE) || (lang == ICM.C_PLUS_PLUS_LANGUAGE)) &&
                    variableMappingStrategy != ICM.VARYING_CONTAINER && desiredMapping == ICM.NO_VARYING_STRATEGY)
                desiredMapping = ICM.NULL_TERMINATED_CHAR_ARRAY;
            
            switch (desiredMapping) {
                case ICM.FIXED_LEN_ARRAY : 
                    variableMappingStrategy = ICM.FIXED_LEN_ARRAY;
                    break;
                case ICM.NULL_TERMINATED_CHAR_ARRAY :
                    variableMappingStrategy = ICM.NULL_TERMINATED_CHAR_ARRAY;
                    break;
                case ICM.VARYING_ARRAY :
                    variableMappingStrategy = ICM.VARYING_ARRAY;
                    break;
                default:
            }
            
            if (variableMappingStrategy == ICM.NO_VARYING_STRATEGY)
                throw new ICMRuntimeException("Internal Error: mapping strategy undefined");
        }
        
        // Byte length per strategy: fixed uses LAR, capped at 16777215 (32767 for PLI_LANGUAGE and
        // OLD_PLI_LANGUAGE); null-terminated adds 1 byte, or 2 for wide characters; varying arrays
        // are capped at 32767. From 1.1 a value over its cap becomes a 16-byte container field.
        // Example: a C string with LAR 20 takes 21 bytes, or 22 with wide characters.
        switch (variableMappingStrategy) {
            case ICM.FIXED_LEN_ARRAY :
                length = LAR;
                int maxLength = 16777215;
                if (lang == ICM.PLI_LANGUAGE || lang == ICM.OLD_PLI_LANGUAGE)
                    maxLength = 32767;
                if (length > maxLength && MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
                    variableMappingStrategy = ICM.VARYING_CONTAINER;
                    length = 16;
                }
               break;
            case ICM.NULL_TERMINATED_CHAR_ARRAY :
                length = LAR +1;
                if (wchars)
                    length++;
                if (length > 16777215 && MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
                    variableMappingStrategy = ICM.VARYING_CONTAINER;
                    length = 16;
                }
                break;
            case ICM.VARYING_ARRAY :
                length = LAR;
                if (length > 32767 && MappingLevelHelper.supportsMappingLevel_1_1(mappingLevel)) {
                    variableMappingStrategy = ICM.VARYING_CONTAINER;
                    length = 16;
                }
                break;
            case ICM.VARYING_CONTAINER :
                // A container field always holds character data, even when the value itself is
                // binary.
                length = 16;
                charContent = true;
                break;
            default:
        }
        
        long levelOffset = -1;
        long newLevelOffset = -1;
        
        // A varying array is preceded by a short length field. Its offset, not the data's, is
        // returned, so callers point at the start of the pair.
        if (variableMappingStrategy == ICM.VARYING_ARRAY) {
            levelOffset = currentLevelState.addShortAlignedEntry(
                aligned, lang, indent, 
                new StringBuffer().append("length for ").append(typeName).toString());
        }
        
        if (charContent) {
            newLevelOffset = currentLevelState.addCharArrayAlignedEntry(
                length, lang, indent, typeName, variableMappingStrategy);
        } else {
            newLevelOffset = currentLevelState.addBinaryAlignedEntry(
                length, lang, indent, typeName, variableMappingStrategy);
        }
        
        if (levelOffset == -1)
            levelOffset = newLevelOffset;
        
        return new ValueHolder(levelOffset, variableMappingStrategy);
    }
    
    //holds the levelOffset and the variableMappingStrategy
    //which get returned from handleVariableMappingStrategy
    private static class ValueHolder {
        /**
         * Pair returned by handleVariableMappingStrategy: the offset of the first field it
         * reserved and the final mapping strategy.
         */
        private long levelOffset = -1;
        private int mappingStrategy = -1;
        
        protected ValueHolder(long levelOffset, int mappingStrategy) {
            this.levelOffset = levelOffset;
            this.mappingStrategy = mappingStrategy;
        }
        
        protected long getLevelOffset() {
            return levelOffset;
        }
        
        protected int getMappingStrategy() {
            return mappingStrategy;
        }
    }

    /**
     * Example: 7 digits give (7 + 2) / 2 = 4 bytes, and 8 digits give 5 bytes.
     */
    private int getPackedDecimalLength(int totalCharacters) {
        return ((totalCharacters + 2)/2); //+2 is to allow for sign and carry
    }
    
    /**
     * Digit limit for packed decimals by language code: 18 for code 1, 15 for code 6 and 31 for
     * code 2; any other code is an internal error. Callers only reach this after checking for
     * COBOL_LANGUAGE, PLI_LANGUAGE or OLD_PLI_LANGUAGE.
     */
    private int getMaxPackedDecimalLength(int language) throws ICMException {
        int maxLength = 0;
        switch (language) {
            case 1 :
                maxLength = 18;
                break;
            case 6 :
                maxLength = 15;
                break;
            case 2 :
                maxLength = 31;
                break;
            default :
                throw new ICMException("INTERNAL ERROR: Packed Decimal is not supported for " + ICM.LANGUAGE_TYPES[language]);
        }
        return maxLength;
    }
    
    // used for "long" "Int" and "Short" values ...
    private int processDisplayTypes(XSDSimpleTypeDefinition typed, long maxPermittableValue, int max_LAR, boolean replacementForSuppressedElement) {
        // Only language code 1 gets picture numbers. calculateLARForPictureNumerics returns a
        // negative count for signed ranges, a positive count for unsigned ranges and 0 when no
        // picture applies. Here the sign is dropped and the count capped at max_LAR; 0, and every
        // other language, give -1. Example: int with min -999 and max 999 gives -3, returned as 3;
        // the full int range gives -10, capped to 9.
        int LAR = 0;
        if (parms.getLang() == 1) {
            LAR = calculateLARForPictureNumerics(typed, maxPermittableValue,replacementForSuppressedElement);
            if (LAR < 0) {
                LAR = 0 - LAR;
                if (LAR > max_LAR)
                    LAR = max_LAR;
            } else {
                if (LAR > 0) {
                    if (LAR > max_LAR)
                        LAR = max_LAR;
                }
                else
                    LAR = -1;
            }
        } else
            LAR = -1;
        
        return LAR;
        
    }

    // Optional model groups (minOccurs="0" maxOccurs="1") are only
    // recognised from mapping level 2.1 onwards.
    private boolean isOptionalModelGroup(XSDParticle particle, boolean parentIsOptional) {
        
        // Only model groups and group references qualify. From 2.1 a group occurring 0..1 is
        // optional, and any group inside an optional construct inherits that.
        if (!(particle.getContent() instanceof XSDModelGroup) && !(particle.getContent() instanceof XSDModelGroupDefinition))
            return false;
                    
        if (!(MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel())))
            return false;
        
        if ((particle.getMinOccurs() == 0) && (particle.getMaxOccurs() == 1))
            return true;
            else return parentIsOptional;
    }
    
    /**
     * Handle cardinality for a "particle". The information regarding cardinality is held by the particle, 
     * but the actual work is delegated to method calls defined above.
     * @param particle
     * @throws ICMException
     */
    private XSDAnnotation processParticle(XSDParticle particle, ICMSchemaParsingState state) throws ICMException {
        // Null unless the path taken reaches an element, whose annotation is then returned for
        // suppression handling.
        XSDAnnotation comments = null;

        // A choice above (forceOptional) or an optional model group makes this particle optional,
        // which turns off both structure detection and fixed-repeat handling.
        boolean parentConstructIsOptional = (state.getForceOptional() || state.getOptionalModelGroup());
        
        boolean structural = isStructuralElement(particle, parentConstructIsOptional, state);

        boolean mixedContent = isMixedContent(particle, state.getDelegate());
        
        boolean optionalModelGroup = false;
        
        if (isOptionalModelGroup(particle, parentConstructIsOptional))
        {
            optionalModelGroup = true;
            if (isTrace()) {
                doindent(indent);
                getLogger().println("Optional ModelGroup");
            }
        }
        
        if (isTrace()) {
            doindent(indent);
            if (!(state.getTreatAsStructure()))
                getLogger().println(
                    "Particle must appear " + particle.getMinOccurs() + " to " + particle.getMaxOccurs() + " times.");
                else
                    getLogger().println("Struture");
            doindent(indent);
            logger.println("is structural: " + structural);
            doindent(indent);
            logger.println("is mixed: " + mixedContent);
            doindent(indent);
            logger.println("supress padding message: " + state.getSupressSuffixedPaddingMessage());
        }

        // fixed repeats and structures are processed as arrays
        if  ((((particle.getMinOccurs() == particle.getMaxOccurs()) && (particle.getMinOccurs() > 1)) && (!parentConstructIsOptional)) 
            || structural || state.getTreatAsStructure())
        {
            
                //Determine whether the content is nested mixed
                boolean localMixedContent = state.getMixedContent();
                // Mixed content, in-line variable repetition and the count field offset are set
                // for this array only and restored afterwards, so they never leak to sibling
                // particles.
                state.setMixedContent(mixedContent);
                
                //Determine whether we are in-line variably repeating
                boolean localInlineVarying = state.getInLineVariablyRepeating();
                state.setInLineVariablyRepeating(false);
                
                long localOffsetCountField = state.getOffsetOfCountField();
                state.setOffsetOfCountField(0L);
                
                comments = processAnArray(particle, state);
                state.setMixedContent(localMixedContent);
                state.setInLineVariablyRepeating(localInlineVarying);
                state.setOffsetOfCountField(localOffsetCountField);
            
        }
        //when we have minOccurs == maxOccurs we should just do that element
        //  instead of processing the variable repeat code.
        else if ((particle.getMinOccurs() == particle.getMaxOccurs() && !parentConstructIsOptional || optionalModelGroup)) {
                
            // Particles occurring exactly once, and optional groups, are expanded without a repeat
            // entry. A particle with maxOccurs 0 is skipped entirely unless it is an optional
            // group.
            if (particle.getMaxOccurs() != 0 || optionalModelGroup) {
                boolean localOptionalModelGroup = state.getOptionalModelGroup();
                state.setOptionalModelGroup(optionalModelGroup);
                    
                comments = processParticleIgnoreCardinality(particle, state);
                    
                state.setOptionalModelGroup(localOptionalModelGroup);
            }
        } 
        else { // in our list processing, we want to know if we are dealing with an embedded mixed content
            // Every other count range, including an optional 0..1 element and any particle under a
            // choice below 2.2, becomes a variable list.
            boolean localMixedContent = state.getMixedContent();
            state.setMixedContent(mixedContent);
            comments = processAList(particle, state);
            state.setMixedContent(localMixedContent);
        }
        return comments;
    }
    
    /**
     * Maps a variably occurring particle. A count field is always reserved first; its offset is
     * either handed to an in-line array or stored in the variable repeat entry.
     */
    private XSDAnnotation processAList(XSDParticle particle, ICMSchemaParsingState state) throws ICMException {
        XSDAnnotation comments = null;
        
        int lang = parms.getLang();
        
        long start = state.getCurrentLevelState().addIntAlignedEntry(isAligned(lang), lang,indent, "instances count field");
        
        // from mapping level 2.1, small variable repeats are held in-line
        if (MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel()) && particle.getMaxOccurs() != -1 && particle.getMaxOccurs() <= parms.getInlineMaxOccursLimit())
        {
            
            //Remember whether we were in-line
            boolean localInlineVarRepeatingValue = state.getInLineVariablyRepeating();
            
            // In-line repeats are laid out as a fixed array of maxOccurs copies tied to the count
            // field. Unbounded (-1) or larger maxOccurs use a container instead.
            state.setInLineVariablyRepeating(true);
            
            long localOffsetOfCountField = state.getOffsetOfCountField();
            state.setOffsetOfCountField(start);
            
            comments = processAnArray(particle, state);
            
            state.setInLineVariablyRepeating(localInlineVarRepeatingValue);
            state.setOffsetOfCountField(localOffsetOfCountField);
            
        }
        else {
            // process as structure repeat
            String elementName = getElementName(particle, state.getDelegate(), state.getTypeName());
            String nameSpaceName = getElementNameSpace(particle, state.getDelegate(), state.getTypeName());
            
            // Repeats that are not in line hold the 16-byte name of a container in place of the
            // data.
            state.getCurrentLevelState().addCharArrayAlignedEntry(16, lang, indent, "container name field", -1);
            
            StringBuffer tmp = new StringBuffer(state.getXpath().toString());
            extendXPATH(tmp, nameSpaceName, elementName);
            String newXpath = tmp.toString();
            ICMRepeatEntryImpl entry = ich.addVariableRepeatsEntry(particle.getMaxOccurs(), particle.getMinOccurs(), state.getForceOptional(), newXpath,
                ich.getSimpleXpath(newXpath),
                start,
                state.getTotalChoices(),
                state.getThisChoice(),
                state.getMixedContent(),
                state.getOptionalModelGroup());
            boolean localSuppressPaddingMessage = state.getSupressSuffixedPaddingMessage();
            state.setSupressSuffixedPaddingMessage(true);
            
            // Offset 0 starts the repeated structure's own level, independent of where the count
            // field sits.
            ProcessRepeatICMEntryReturnType returnVal = processRepeatICMEntry(entry, particle, state, 0L);
            
            comments = returnVal.getComments();
            
            state.setSupressSuffixedPaddingMessage(localSuppressPaddingMessage);

        }
        
        return comments;
    }
    
    /**
     * Lays out a fixed number of copies of the particle's structure in line. The repeat entry is
     * created first, so it records the offset where the array begins. processRepeatICMEntry then
     * measures one copy, and length × occurs bytes are reserved here. Example: a 12-byte structure
     * with maxOccurs 3 reserves 36 bytes.
     */
    private XSDAnnotation processAnArray(XSDParticle particle, ICMSchemaParsingState state) throws ICMException {
        
        XSDAnnotation comments = null;
        
        String elementName = getElementName(particle, state.getDelegate(), state.getTypeName());
        String nameSpaceName = getElementNameSpace(particle, state.getDelegate(), state.getTypeName());
        String newXpath = state.getXpath().toString();
        int occurs = particle.getMaxOccurs();
        // A structure (treatAsStructure) is a single copy, whatever maxOccurs says.
        if (state.getTreatAsStructure()) {
            occurs = 1;
        }
        boolean localSuppressPaddingMessage = state.getSupressSuffixedPaddingMessage();
        // Real repeats show padding messages; the caller's setting is restored at the end.
        if (occurs > 1) {
            state.setSupressSuffixedPaddingMessage(false);
        }
        StringBuffer tmp = new StringBuffer(state.getXpath().toString());
        extendXPATH(tmp, nameSpaceName, elementName);
        newXpath = tmp.toString();
        ICMFixedRepeatEntryImpl entry = null;
        // Suppressed replacements get a slack bytes repeat that carries fewer details.
        if (!state.getReplacementForSuppressedElement())
            entry = ich.addFixedRepeatsEntry(occurs, newXpath, ich.getSimpleXpath(newXpath), state.getCurrentLevelState().getTotalLength(),state.getMixedContent(),state.getInLineVariablyRepeating(),particle.getMinOccurs(), particle.getMaxOccurs(), state.getThisChoice(), state.getTotalChoices(), state.getOptionalModelGroup(), state.getOffsetOfCountField());
        else
            entry = ich.addSlackBytesFixedRepeatsEntry(occurs, newXpath, ich.getSimpleXpath(newXpath),
                    state.getCurrentLevelState().getTotalLength(), state.getMixedContent());
        
        ProcessRepeatICMEntryReturnType returnVal = processRepeatICMEntry(entry, particle, state, state.getCurrentLevelState().getAbsoluteOffset());
        long length = returnVal.getLength();
        comments = returnVal.getComments();
        
        state.getCurrentLevelState().addBinaryAlignedEntry(length * occurs, parms.getLang(), indent, "space for an array", -1);
        
        state.setSupressSuffixedPaddingMessage(localSuppressPaddingMessage);
        
        return comments;
    }

    /**
     * True only for an element occurring exactly once whose type is a structural, non-abstract
     * complex type, and never inside an optional construct.
     */
    private boolean isStructuralElement(XSDParticle particle, boolean forceOptional, ICMSchemaParsingState state) {

        XSDElementDeclaration delegate = state.getDelegate();
        
        if (isTrace()) {
            doindent(indent);

            getLogger().print(
                "  in isStructuralElement(particle, " + forceOptional + ") content is of type: ");
            if (delegate != null) {
                getLogger().println(delegate.getResolvedElementDeclaration().getClass().getName());
            } else
                logger.println(particle.getContent().getClass().getName());
        }

        if (forceOptional) {
            return false;
        }

        // With neither element content nor a delegate there is nothing structural.
        if (!(particle.getContent() instanceof XSDElementDeclaration) && delegate == null) {
            return false;
        }

        XSDElementDeclaration element = (XSDElementDeclaration) particle.getContent();
        if (delegate != null)
            element = delegate;
        element = element.getResolvedElementDeclaration();

        int minOccurs = particle.getMinOccurs();
        int maxOccurs = particle.getMaxOccurs();
        boolean isComplex = false;
        if ((element.getTypeDefinition() instanceof XSDComplexTypeDefinition)) 
        {
            XSDComplexTypeDefinition typeDef = (XSDComplexTypeDefinition) element.getTypeDefinition();
            if (isStructuralComplexType(typeDef) && !isAbstract_2_2(typeDef) ) {
              isComplex = true;
            }
        }
        
        // the head of a substitution group is only structural while it is being processed
        if (element.getSubstitutionGroup().size() > 1) {
            // For a substitution group with more than one member, the head counts as structural
            // only while that same group is being expanded.
            if (element != state.getCurrentSubstitutionGroup())
                isComplex = false;
        }           

        if (isTrace())
            getLogger().println(
                "   minOccurs = " + minOccurs + " maxOccurs = " + maxOccurs + " isComplex = "
                    + isComplex + " delegate = " + delegate);

        return (minOccurs == 1 && maxOccurs == 1 && isComplex);
    }
        
    
    /**
     * True when the particle's element, or the delegate that replaces it, has a mixed complex
     * type.
     */
    private boolean isMixedContent(XSDParticle particle, XSDElementDeclaration delegate) {
        
        if (isTrace()) {
            doindent(indent);

            getLogger().print("  in isMixedContent(particle) content is of type: ");
            
            if (delegate != null)
                getLogger().println(delegate.getResolvedElementDeclaration().getClass().getName());
            else
                logger.println(particle.getContent().getClass().getName());
        }
        
        if (particle.getContent() instanceof XSDElementDeclaration || delegate != null) {
            XSDElementDeclaration element = (XSDElementDeclaration) particle.getContent();
            if (delegate != null)
                element = delegate;
            element = element.getResolvedElementDeclaration();
            XSDTypeDefinition type = element.getTypeDefinition();
            if (type instanceof XSDComplexTypeDefinition)
                return ((XSDComplexTypeDefinition)type).isMixed();
        }

        return false;
    }

    /**
     * Decides whether processRepeatICMEntry wraps the content in a nested structure. The element
     * needs structural, non-abstract complex content and must repeat: below 1.2 that means
     * maxOccurs above 1; from 1.2 any range where minOccurs differs from maxOccurs also counts,
     * such as 0..1.
     */
    private boolean isRepeatingStructuralElement(XSDParticle particle, XSDElementDeclaration delegate) {

        XSDElementDeclaration target = null;
        
        if (delegate != null)
            target = delegate;
        else
        {
            if (!(particle.getContent() instanceof XSDElementDeclaration)) {
                return false;
            } else
                target = (XSDElementDeclaration) particle.getContent();
        }

        boolean complexContent = false;
        if (target.getResolvedElementDeclaration().getTypeDefinition() instanceof XSDComplexTypeDefinition) 
        {
          XSDComplexTypeDefinition typeDef = (XSDComplexTypeDefinition) target.getResolvedElementDeclaration().getTypeDefinition();
          if (isStructuralComplexType(typeDef) && !isAbstract_2_2(typeDef) ) 
            complexContent = true;
        }

        if (!(MappingLevelHelper.supportsMappingLevel_1_2(parms.getMappingLevel())))
            return ((particle.getMaxOccurs() > 1) && complexContent);
         else
             return (((particle.getMaxOccurs() != particle.getMinOccurs()) || (particle.getMaxOccurs() > 1)) && complexContent);
    }

    
    /**
     * Fills in a repeat entry created by the caller. It processes the particle's content in a
     * fresh level state, then sets the entry's structure size, template, variable name and unique
     * structure name, and closes the entry. newLevelState is the starting offset of that level,
     * except when C or C++ padding goes before it. Returns the size of one copy together with the
     * element annotation.
     */
    private ProcessRepeatICMEntryReturnType processRepeatICMEntry(ICMRepeatEntryImpl repeat,
            XSDParticle particle, ICMSchemaParsingState state, long newLevelState) throws ICMException {
        
        // The repeat is current only while its content is processed and is cleared before return.
        state.setRepeat(repeat);
        
        String elementName = getElementName(particle, state.getDelegate(), state.getTypeName());

        String xmlName = elementName;
        if (!state.getReplacementForSuppressedElement())
            xmlName = state.getCurrentLevelState().getTemplate()
                .addVariable(null, null, elementName);
    
        int mappingLevel = parms.getMappingLevel();
        
        // Below mapping level 2, the structure name comes from the template variable name instead
        // of the element name.
        if (!(MappingLevelHelper.supportsMappingLevel_2(mappingLevel)))
            elementName = xmlName;
            
        String defNS = state.getCurrentLevelState().getTemplate().getCurrentDefaultNameSpace();
        
        ICMLevelState newLogicalLevel = null;

        boolean paddingBeforeStructure = false;
        int lang = parms.getLang();
        // C and C++ start the new level at 0 and add alignment padding in front of the structure
        // afterwards; COBOL collects push-back bytes instead.
        if (lang == ICM.C_LANGUAGE || lang == ICM.C_PLUS_PLUS_LANGUAGE) 
            paddingBeforeStructure = true;
            
        boolean pushBackSlackBytes = false;
        if (lang == ICM.COBOL_LANGUAGE)
            pushBackSlackBytes = true;
        
        if (paddingBeforeStructure)
            newLogicalLevel = new ICMLevelState(0L, false, trace, logger, indent,
                    mappingLevel, defNS, pushBackSlackBytes);
        else
            newLogicalLevel = new ICMLevelState(newLevelState,
                state.getSupressSuffixedPaddingMessage(), trace, logger, indent, mappingLevel, defNS, pushBackSlackBytes);

        // comments are required to tie any user suppression comments back to their element
        XSDAnnotation comments = null;
        // A repeating structural element first becomes a nested single structure. processParticle
        // with treatAsStructure set takes the processAnArray path with one occurrence, and that
        // path's own processRepeatICMEntry expands the content. Choice counters, force-optional
        // and optional-group flags are reset for the inner structure and restored afterwards.
        if (!(state.getTreatAsStructure()) && isRepeatingStructuralElement(particle, state.getDelegate())) {
            // a structure-like element of some kind
            ICMLevelState localLevelState = state.getCurrentLevelState();
            state.setCurrentLevelState(newLogicalLevel);
            boolean localTreatAsStructure =  state.getTreatAsStructure();
            state.setTreatAsStructure(true);
            boolean localForceOptional = state.getForceOptional();
            state.setForceOptional(false);
            int localTotalChoices = state.getTotalChoices();
            state.setTotalChoices(0);
            int localThisChoice = state.getThisChoice();
            state.setThisChoice(0);
            boolean localOptionalModelGroup = state.getOptionalModelGroup();
            state.setOptionalModelGroup(false);
            comments = processParticle(particle, state);
            state.setCurrentLevelState(localLevelState);
            state.setTreatAsStructure(localTreatAsStructure);
            state.setForceOptional(localForceOptional);
            state.setTotalChoices(localTotalChoices);
            state.setThisChoice(localThisChoice);
            state.setOptionalModelGroup(localOptionalModelGroup);
            
        } else {
            // Otherwise the content is expanded directly into the new level.
            ICMLevelState localLevelState = state.getCurrentLevelState();
            state.setCurrentLevelState(newLogicalLevel);
            boolean localOptionalModelGroup = state.getOptionalModelGroup();
            state.setOptionalModelGroup(false);
            comments = processParticleIgnoreCardinality(particle, state);
            state.setCurrentLevelState(localLevelState);
            state.setOptionalModelGroup(localOptionalModelGroup);
            
        }

        // A fixed repeat passes its alignment up to the enclosing level.
        if (repeat instanceof ICMFixedRepeatEntry) 
            state.getCurrentLevelState().setAlignment(newLogicalLevel.getAlignment());

        // add the slack for structures/units of repetition.
        int slackBytesNeeded = (int)newLogicalLevel.getSuffixSlackBytesNeeded(lang, xmlName);
        // Suffix slack is recorded unless the language is COBOL_LANGUAGE and the particle occurs
        // at most once.
        if (slackBytesNeeded > 0)
            if ((particle.getMaxOccurs() > 1) || (particle.getMaxOccurs() == -1) || (lang != ICM.COBOL_LANGUAGE)) 
                ich.addSlackBytesDataElement(slackBytesNeeded, newLogicalLevel.getTotalLength());
            
        // Prefix padding moves the enclosing offset; when updateOffset reports a change, the
        // repeat's offset into its structure moves by the same amount. COBOL push-back bytes below
        // are handled the same way.
        if (paddingBeforeStructure) {
            slackBytesNeeded = (int)newLogicalLevel.getPrefixSlackBytesNeeded(lang, newLevelState, xmlName);
            if (state.getCurrentLevelState().updateOffset(slackBytesNeeded))
                repeat.setOffsetIntoStructure(repeat.getOffsetIntoStructure() + slackBytesNeeded);
        }

        if (pushBackSlackBytes) {
            slackBytesNeeded = (int)newLogicalLevel.getPushBackBytes();
            if (slackBytesNeeded > 0)
                if (state.getCurrentLevelState().updateOffset(slackBytesNeeded))
                        repeat.setOffsetIntoStructure(repeat.getOffsetIntoStructure() + slackBytesNeeded);
        }
        // A single COBOL occurrence uses the plain total length; everything else uses the array
        // length, which includes padding.
        if (particle.getMaxOccurs() == 1 && lang == ICM.COBOL_LANGUAGE )
                   repeat.setStructureSize(newLogicalLevel.getTotalLength());
              else
                //add in padding here ...
                repeat.setStructureSize(newLogicalLevel.getTotalLengthForArray(lang, xmlName));

        repeat.setXmlTemplate(newLogicalLevel.getTemplate());
        
        repeat.setXMLTemplateVariableName(new StringBuffer().append(
            "&").append(xmlName).append(";").toString());

        // Structure names are made unique against every name already used in this ICM.
        String structureName = UniqueNameGenerator.ensureUnique(allStructures, elementName, true, mappingLevel, false).getName();
        
        repeat.setStructureName(structureName);
        
        if (!state.getReplacementForSuppressedElement())
            ich.addEndRepeatsEntry(repeat);
        else
            ich.addSlackBytesEndRepeatsEntry(repeat);
        
        state.setRepeat(null);
        return new ProcessRepeatICMEntryReturnType(repeat.getStructureSize(), comments);
    }
    
    
    /**
     * Name of the element behind the particle or delegate, or typeName for a wildcard.
     */
    private String getElementName(XSDParticle particle, XSDElementDeclaration delegate, String typeName) throws ICMException {
        XSDElementDeclaration ed = getEffectiveElement(particle, delegate, typeName);
        if (ed == null)
            return typeName;
        else
            return ed.getName();
    }

    /**
     * Namespace of the element behind the particle or delegate, or an empty string for a wildcard.
     */
    private String getElementNameSpace(XSDParticle particle, XSDElementDeclaration delegate, String typeName) throws ICMException {
        XSDElementDeclaration ed = getEffectiveElement(particle, delegate, typeName);
        if (ed == null)
            return "";
        else
            return ed.getTargetNamespace();
    }

    /**
     * Resolves element references to their declarations, preferring the delegate. A wildcard gives
     * null from 2.1 and an error before; model groups and any other content are errors.
     */
    private XSDElementDeclaration getEffectiveElement(XSDParticle particle, XSDElementDeclaration delegate, String typeName) throws ICMException {
        XSDElementDeclaration effectiveElement = null;
        
        if (delegate != null)
            effectiveElement = delegate.getResolvedElementDeclaration();
        else
            if (particle.getContent() instanceof XSDElementDeclaration)
            {
                effectiveElement = (XSDElementDeclaration) particle.getContent();
                effectiveElement = effectiveElement.getResolvedElementDeclaration();
            }
             else if (particle.getContent() instanceof XSDWildcard) {
                     if (!(MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel())))
                         throw new ICMException(MessageHandler.getMessage("DFHPI9012E"));
             }
             else
                if (particle.getContent() instanceof XSDModelGroup) {
                    throw new ICMException(MessageHandler
                            .buildMessage("DFHPI9013E", new Object[] { typeName }));
                } else {
                    throw new ICMException(MessageHandler.buildMessage("DFHPI9013E",
                            new Object[] { particle.getContent().getClass() }));
                }
        return effectiveElement;
    }

    /**
     * Adds the element's attributes to the level in list order, preceded by xsi:nil when the
     * element is nillable.
     */
    private void consumeAttributes(List attrsList, ICMLevelState currentLevelState, boolean nillable) throws ICMException {
        if (nillable) {
            addNillableAttr(currentLevelState);
        }
        Iterator attrsIt = attrsList.iterator();
        while (attrsIt.hasNext()) {

            XSDAttributeUse attr = (XSDAttributeUse) attrsIt.next();
            String localName = attr.getAttributeDeclaration().getName();
            String nameSpace = attr.getAttributeDeclaration().getTargetNamespace();    
            boolean optional = (attr.getUse().getValue() ==  XSDAttributeUseCategory.OPTIONAL);
            XSDConstraint tmp = null;
            String defaultVal = null;
            boolean fixed = false;
            
            // The lexical value of any constraint serves as the default, for default and fixed
            // constraints alike; a fixed constraint also sets the fixed flag.
            tmp = attr.getConstraint();
            if (tmp != null){
                if (attr.getLexicalValue() != null)
                    defaultVal = attr.getLexicalValue();
                if (tmp.getValue() == XSDConstraint.FIXED)
                    fixed = true;
            } 
            
            // if the attr is optional but has a default value it is not
            // "implied", i.e. no existence flag is needed for it
            boolean implied = optional & (defaultVal == null);

            // check for the presence of xmime:contentType
            boolean contentType = false;
            // Only the xmime contentType attribute is flagged, by exact namespace and local name.
            if (XMIME_NS.equals(nameSpace) && XMIME_LOCAL.equals(localName))
                    contentType = true;
            
            addAttribute(currentLevelState, localName, nameSpace, implied, optional, fixed, false, contentType, defaultVal, attr.getAttributeDeclaration().getTypeDefinition());
        }
    }

    /**
     * Adds an attribute to the template and the ICM, followed by its value.
     */
    private void addAttribute(ICMLevelState currentLevelState, String localName, String nameSpace, 
            boolean implied, boolean optional, boolean fixed, boolean nillable, boolean contentType, String defaultVal, 
            XSDSimpleTypeDefinition valueType)
            throws ICMException {
        // The existence byte is reserved before the value, and its offset is the one recorded for
        // the attribute; attributes that are not implied pass -1.
        long levelOffset = -1;
        
        if (implied)
            levelOffset = currentLevelState.addBooleanAlignedEntry(isAligned(parms.getLang()),
                    parms.getLang(), indent, "attribute existence byte");
        
        StringBuffer nsPrefix = new StringBuffer();
        String xmlAttributeTemplateLocation = currentLevelState.getTemplate().addAttribute(
            localName, nameSpace, nsPrefix);
        String nsPrefixStr = nsPrefix.toString();
        
        String prefix = null;
        // Text written before the value, such as ` id="`, or ` p:id="` when the template assigned
        // the prefix p.
        if ("".equals(nsPrefixStr))
            prefix = new StringBuffer().append(" ").append(localName).append("=\"").toString();
        else prefix = new StringBuffer().append(" ").append(nsPrefixStr).append(":").append(localName).append("=\"").toString();
        
        boolean nameSpaceRelevant = true;
        if (nameSpace == null)
            nameSpaceRelevant = false;

        ICMAttributeEntry attrEntry = ich.addAttributeEntry(localName, nameSpace, levelOffset, optional, prefix, nameSpaceRelevant, fixed, implied, nillable, contentType);
        // The value is only mapped when the holder returns an entry for the attribute.
        if (attrEntry != null) {
            ICMSchemaParsingState state = new ICMSchemaParsingState();
            state.setCurrentLevelState(currentLevelState);
            state.setTypeName(localName);
            state.setTypeNameSpace(nameSpace);
            state.setDefaultValue(defaultVal);
            
            processSimpleType(valueType, state, true, xmlAttributeTemplateLocation);
        }
    }

    /**
     * Expands a particle's content once, by content kind. Model groups recurse, wildcards become
     * raw XML from 2.1, group references are resolved and processed under the group name, and
     * elements go to processElementDeclaration. Only elements return an annotation, which the
     * caller uses for suppression comments.
     */
    private XSDAnnotation processParticleIgnoreCardinality(XSDParticle particle, ICMSchemaParsingState state) throws ICMException {

        XSDAnnotation comments = null;
        if (particle.getContent() instanceof XSDModelGroup) {
            XSDModelGroup mg = (XSDModelGroup) particle.getContent();
            indent++;
            processModelGroup(mg, state, null);
            indent--;
        } else if (particle.getContent() instanceof XSDWildcard) {
                if (!(MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel())))
                    throw new ICMException(MessageHandler.getMessage("DFHPI9012E"));
                processRawXMLElement(0, state);
        } else if (!(particle.getContent() instanceof XSDElementDeclaration) && state.getDelegate() == null) {
            if (!(particle.getContent() instanceof XSDModelGroupDefinition))
                throw new ICMException(MessageHandler.buildMessage("DFHPI9015E", new Object[] {particle.getContent()} ));
            
            XSDModelGroupDefinition mgd = (XSDModelGroupDefinition)particle.getContent();
            
            // References are followed to the defining group; a group without a model group is an
            // error.
            if (mgd.getResolvedModelGroupDefinition() != null)
                mgd = mgd.getResolvedModelGroupDefinition();
            
            if (mgd.getModelGroup() == null)
                throw new ICMException(MessageHandler.buildMessage("DFHPI9014E", new Object[] {mgd.getURI()}));
            
            processModelGroup(mgd.getModelGroup(), state, mgd.getName());
        } else {
            // The delegate, when set, replaces the particle's element, and its annotation is the
            // one returned.
            XSDElementDeclaration ed = (XSDElementDeclaration) particle.getContent();
            if (state.getDelegate() != null) {
                ed = state.getDelegate();
            }
            processElementDeclaration(ed.getResolvedElementDeclaration(), state);
            comments = ed.getAnnotation();
        }
        return comments;
    }
    
    /**
     * Returns the non-abstract members of ed's substitution group as alternatives, sorted by name
     * with ed first. The list is empty when there is no group, when only ed itself qualifies, or
     * when the group already contains the substitution group being expanded, which keeps
     * processSubstitutiongroup from expanding the same group again.
     */
    private List findValidSubstitutions(XSDElementDeclaration ed, ICMSchemaParsingState state) {
        List subGroups = new ArrayList();
        
        if (ed.getSubstitutionGroup() == null)
            return subGroups;
        
        // the substitution group of this element is already being processed
        if (ed.getSubstitutionGroup().contains(state.getCurrentSubstitutionGroup())) {
            return subGroups;
        }
        
        // skip abstract members
        Iterator subs = ed.getSubstitutionGroup().iterator();
        while (subs.hasNext()) {
            XSDElementDeclaration sgElement = (XSDElementDeclaration) subs.next();
            if (sgElement.isAbstract())
                continue;
            subGroups.add(sgElement);
        }
        
        // a group containing only the element itself needs no substitution processing
        if (subGroups.size() == 1 && subGroups.contains(ed))
            subGroups.clear();
        
        // Sorting gives a stable option order. Example: head b with members c and a gives b, a, c.
        Collections.sort(subGroups, ELEMENT_NAME_COMPARATOR); 

        // put the original element first
        if (subGroups.contains(ed)) {
            subGroups.remove(ed);
            subGroups.add(0, ed);
        }
    
        return subGroups;
    }
    
    /**
     * Returns true when ed has been fully mapped as a choice of its substitution group members,
     * telling processElementDeclaration to stop there.
     */
    private boolean processSubstitutiongroup(XSDElementDeclaration ed, ICMSchemaParsingState state) throws ICMException {
        Iterator subs = findValidSubstitutions(ed, state).iterator();
        
        if (!subs.hasNext())
            return false;
        
        // From 2.2 a synthetic choice is built with one particle per member, each holding an
        // element that resolves to that member.
        if (MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())) {
            XSDFactory xsdFactory = XSDFactory.eINSTANCE;
            XSDModelGroup modelGroup = xsdFactory.createXSDModelGroup();
            modelGroup.setCompositor(XSDCompositor.CHOICE_LITERAL);
            
            while (subs.hasNext()) {
                XSDElementDeclaration sgElement = (XSDElementDeclaration) subs.next();
                
                XSDElementDeclaration sgRefElement = xsdFactory.createXSDElementDeclaration();
                sgRefElement.setResolvedElementDeclaration(sgElement);
                XSDParticle particle = xsdFactory.createXSDParticle();
                particle.setContent(sgRefElement);
                
                modelGroup.getContents().add(particle);
                
            }
            if (ed.isAbstract()) {
                // mark the abstract head element's repeat entry as non-structural
                StringBuffer tempXpath = new StringBuffer(state.getXpath().toString());
                extendXPATH(tempXpath, ed.getTargetNamespace(), ed.getName());
                ich.setRepeatEntryNonStructural(tempXpath);
            }
            
            // The delegate is cleared so the choice's particles are read on their own, and ed
            // becomes the current group so that findValidSubstitutions ignores the group on the
            // way down. Both are restored afterwards.
            XSDElementDeclaration delegate = state.getDelegate();
            state.setDelegate(null);
            
            XSDElementDeclaration localSG = state.getCurrentSubstitutionGroup();
            state.setCurrentSubstitutionGroup(ed);
            
            // process the substitutions as a choice
            state.setTypeName(ed.getName());
            processModelGroup(modelGroup, state, ed.getName());
            
            state.setDelegate(delegate);
            state.setCurrentSubstitutionGroup(localSG);
            
            return true;
            
        } else
            // older mappings only allow the originating element itself
            while (subs.hasNext())
            {
                Object sub = subs.next();
                // Below 2.2 a real group always fails here, because ed comes first and another
                // member follows it.
                if (sub != ed)
                    throw new ICMException(MessageHandler
                            .buildMessage("DFHPI9017E", new Object[]{"substitutionGroup", ed.getName()}));
            }
        
        return false;
    }
    
    /**
     * Handle an element declaration.
     * @param ed
     * @throws ICMException
     */
    private void processElementDeclaration(XSDElementDeclaration ed, ICMSchemaParsingState state) throws ICMException {
        // Maps one element: it writes its tags to the template, extends the xpath and expands its
        // type, unless the element resolves to a substitution group choice or is abstract.
        if (isTrace()) {
            doindent(indent);
            logger.println("Processing element: " + ed.getURI() + " type namespace: " + state.getTypeNameSpace());
        }
        // Elements that are neither synthetic nor replacements must have a DOM element behind
        // them.
        if (!(state.getSyntheticElement()) && ed.getElement() == null && !state.getReplacementForSuppressedElement()) {
            throw new ICMException(MessageHandler.buildMessage("DFHPI9016E", new Object[] { ed.getURI() }));
        }

        // record the element name for the enclosing choice option
        if (!choiceElementName.empty()) {
            StringBuffer buf = (StringBuffer)choiceElementName.peek();
            buf.replace(0, buf.length(), ed.getName());
        }

        // When the element was mapped as a substitution choice, nothing else is written for it.
        if (processSubstitutiongroup(ed, state))
            return;

        String nameSpace = ed.getTargetNamespace();

        String xmlTagNamespace = null;
        String xmlTagLocalName = null;

        // look for an overidden xsiType
        if (state.getXsiType() == null) {
            xmlTagNamespace = nameSpace;
            xmlTagLocalName = ed.getName();
        } else {
            // With xsi:type, the tag name is left to the template entities &nmsp; and &elName;.
            xmlTagNamespace = "&nmsp;";
            xmlTagLocalName = "&elName;";
        }
        
        // No tags are written for suppressed replacements, for anyType or abstract elements (which
        // are mapped as raw XML), or for abstract types at 2.2 (which are mapped as abstract type
        // entries).
        if (!state.getReplacementForSuppressedElement() && !hasAnyType(ed) && !(isAbstract_2_2(ed.getTypeDefinition())))
            state.getCurrentLevelState().getTemplate().addStartTag(xmlTagNamespace,
                xmlTagLocalName, true, state.getXsiType());
        
        // abstract elements are handled as raw XML
        if (ed.isAbstract()) {
            // Abstract elements need mapping level 2.1 and are mapped as raw XML under their own
            // name.
            if (!MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel()))
              throw new ICMException(MessageHandler.buildMessage("DFHPI9017E", new Object[]{"abstract", ed.getName()}));
            String localTypeName = state.getTypeName();
            state.setTypeName(ed.getName());
            processRawXMLElement(0, state);
            state.setTypeName(localTypeName);
        }
     
        
        // The element's segment stays on the shared xpath while its type is processed, and is
        // removed below.
        extendXPATH(state.getXpath(), ed.getTargetNamespace(), ed.getName());

        // Default and fixed values apply only to this element's content, and the previous default
        // is restored at the end. Fixed values need mapping level 2.2.
        String localDefaultValue = state.getDefaultValue();

        if (ed.getConstraint().getValue() == XSDConstraint.DEFAULT && ed.getValue() != null)
            state.setDefaultValue(ed.getValue().toString());
            
        if (ed.getConstraint().getValue() == XSDConstraint.FIXED  && ed.getValue() != null) {
            if (!MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel()))
                throw new ICMException(MessageHandler.buildMessage("DFHPI9017E", new Object[]{"fixed", ed.getName()}));
            state.setDefaultValue(ed.getValue().toString());
        }
        
        XSDTypeDefinition type = ed.getTypeDefinition();

        if (type == null) {
            throw new ICMException(MessageHandler.buildMessage("DFHPI9018E", new Object[]{ed.getURI()}));
        }

        if (type instanceof XSDComplexTypeDefinition) {
            XSDComplexTypeDefinition typed = (XSDComplexTypeDefinition)type;
            // Below 2.2 an abstract complex type only gives a warning and is expanded like any
            // other type.
            if (typed.isAbstract() && !MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())) {
                warnings.add(MessageHandler.buildMessage("DFHPI9036W", new Object[]{typed.getName(), ed.getName()}));
            }
        }

        // Abstract elements were mapped as raw XML above, so their type is not expanded.
        if (!(ed.isAbstract())) {
            String localTypeName = state.getTypeName();
            state.setTypeName(ed.getName());
            String localNameSpace = state.getTypeNameSpace();
            state.setTypeNameSpace(nameSpace);
            boolean localNillable = ed.isNillable();
            state.setNillable(ed.isNillable());
                processTypeDef(type, state);
            state.setTypeName(localTypeName);
            state.setTypeNameSpace(localNameSpace);
            state.setNillable(localNillable);
        }
            
        // remove this element from the end of the xpath
        state.getXpath().replace(state.getXpath().lastIndexOf("+++"), state.getXpath().length(), "");
        
        // Global elements close with a qualified tag and local ones with an unqualified tag, to
        // match the start tag.
        if (!state.getReplacementForSuppressedElement() && !hasAnyType(ed) && !(isAbstract_2_2(ed.getTypeDefinition()))) {
            if (ed.isGlobal())
                state.getCurrentLevelState().getTemplate().addEndTag(xmlTagNamespace, xmlTagLocalName, true);
            else
                state.getCurrentLevelState().getTemplate().addEndTag(null, xmlTagLocalName, false);
        }
        
        state.setDefaultValue(localDefaultValue);
    }
    
    /**
     * Re-creates fields the user suppressed, stored as numbered annotation properties
     * suppressedField1, suppressedField2 and so on, read until the first missing number. Each
     * value starts with a kind: DE is a data element with its own properties, FR (fixed repeat)
     * and ST (structure) each open a group, and ER closes the latest group. Example: ST, DE, ER
     * yields one structure holding one field.
     */
    private void handleSuppressionComments(XSDAnnotation annotation, ICMLevelState currentLevelState, StringBuffer xpath) throws ICMException {
        if (annotation == null)
            return;
        
        Properties p = ICMBuilderImpl.getAnnotationsAsProperties(annotation,
                logger);
        
        ICMImplToWSDL wsdlCreator = new ICMImplToWSDL(annotation.getSchema(), parms);
        
        int annotationNum = 1;
        String currentCommentName = "com.ibm.cics.wsdl.properties.suppressedField"+annotationNum;
        
        // suppressedFieldsPropertiesList gets one entry per DE in reading order; processSimpleType
        // removes them in the same order.
        List suppressedFieldsList = new LinkedList();
        List suppressedFieldsPropertiesList = new LinkedList();
        List suppressedStructuralFields = new LinkedList();
        
        // read the various comments we have from the properties
        // the format here is CommentName=Type[,prop1=xyz,prop2=abc]
        while (p.containsKey(currentCommentName)) {
            String commentValue = p.getProperty(currentCommentName);
            XSDParticle suppressedParticle = null;
            XSDModelGroup newModelGroup = null;
            StringTokenizer st = new StringTokenizer(commentValue, ",=");
            String token = st.nextToken();
            if ("DE".equals(token)) {
                Properties props = new Properties();
                suppressedFieldsPropertiesList.add(props);
                suppressedParticle = wsdlCreator.createDataElementFromSuppressionString(st, props);
            } else if ("FR".equals(token)) {
                    suppressedParticle = wsdlCreator.createFixedRepeatFromSuppressionString(st);
                    newModelGroup = wsdlCreator.getCurrentModelGroup();
            } else if ("ST".equals(token)) {
                suppressedParticle = wsdlCreator.createStructuralFromSuppressionString();
                newModelGroup = wsdlCreator.getCurrentModelGroup();
            } else if ("ER".equals(token)) {
                    suppressedStructuralFields.remove(suppressedStructuralFields.size() - 1);
            } else throw new ICMRuntimeException(new StringBuffer().append("INTERNAL ERROR: bad suppression type ").append(token).toString());
            
            // A particle goes inside the innermost open group, or into the top list when no group
            // is open.
            if (suppressedParticle != null) {
                if (suppressedStructuralFields.isEmpty())
                    suppressedFieldsList.add(suppressedParticle);
                else {
                    XSDModelGroup parentStructure = (XSDModelGroup) suppressedStructuralFields
                    .get(suppressedStructuralFields.size() - 1);
                    parentStructure.getContents().add(suppressedParticle);
                }
            }
            if (newModelGroup != null) {
                suppressedStructuralFields.add(newModelGroup);
            }
            annotationNum++;
            currentCommentName = "com.ibm.cics.wsdl.properties.suppressedField"+annotationNum;
        }
        
        Iterator suppressedFieldsIt = suppressedFieldsList.iterator();
        
        // Each top particle is processed as a "**filler**" replacement whose bytes are recorded as
        // slack. All of them share the properties list, so they must run in the order they were
        // read.
        while (suppressedFieldsIt.hasNext()) {
            XSDParticle currentParticle = (XSDParticle) suppressedFieldsIt.next();
            ICMSchemaParsingState state = new ICMSchemaParsingState();
            state.setCurrentLevelState(currentLevelState);
            state.setTypeName("**filler**");
            state.setXpath(xpath);
            state.setTotalChoices(-1);
            state.setThisChoice(-1);
            state.setReplacementForSuppressedElement(true);
            state.setOverRideProperties(suppressedFieldsPropertiesList);
            
            processParticle(currentParticle, state);
        }
    }
    
    /**
     * Expands each particle of a sequence, all or choice group in order, saving and restoring the
     * shared state around each one. From 2.2 a choice gets a start entry, per-option entries and
     * an end entry, lays each option out in its own level state from offset 0, and then reserves a
     * 1-byte discriminator and a 16-byte container name. A non-choice group met during choice
     * processing extends the enclosing option. structureName labels the entries.
     */
    private void processModelGroup(XSDModelGroup mg, ICMSchemaParsingState state, String structureName) throws ICMException {
        if (isTrace()) {
            doindent(indent);
            getLogger().println("Model Group composition is a " + mg.getCompositor() + " of: ");
            doindent(indent);
            getLogger().println("(optional = " + state.getOptionalModelGroup() + ")");
        }
        
        // Suppression comments on the group are mapped before its own particles.
        handleSuppressionComments(mg.getAnnotation(), state.getCurrentLevelState(), state.getXpath());
        
        if (mg.getContents().isEmpty()) {
            // nothing to add for an empty model group
        } else {
            boolean localOptionalModelGroup = state.getOptionalModelGroup();
            boolean localForceOptional = state.getForceOptional();
            
            ICMStartChoiceGroupEntryImpl choiceStart = null;
            String choiceLocationName = null;
            
            boolean localChoiceProcessing = state.isChoiceProcessing();
            ICMStartChoiceGroupEntryImpl localChoiceGroup = state.getChoiceGroup();
            int localChoiceCount = state.getThisChoice();
            
            // set when this model group is an option of an enclosing choice
            boolean processingMGWithinChoice = false;
            
            // A choice forces its particles optional; below 2.2 they stay so and each becomes a
            // variable list, while from 2.2 they are mapped through choice entries instead.
            if (mg.getCompositor().getValue() == XSDCompositor.CHOICE) {
                state.setForceOptional(true);
                state.setOptionalModelGroup(false);
                
                if (MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())) {
                    choiceLocationName = new StringBuffer().append("&")
                            .append(state.getCurrentLevelState().getTemplate().addVariable(null, null, "CHOICE"))
                            .append(";").toString();
                    choiceStart = ich
                            .addStartChoiceGroupEntry(state.getXpath().toString(), ich.getSimpleXpath(state.getXpath().toString()), state.getCurrentLevelState(), choiceLocationName, structureName);
                    state.setChoiceLevel(state.getCurrentLevelState());
                    state.setForceOptional(false);
                    state.setChoiceProcessing(true);
                    state.setChoiceGroup(choiceStart);
                    state.setChoiceLocation(choiceLocationName);
                }
            } else 
                if (localChoiceProcessing) {
                    // A group nested in a choice option continues that option: it uses the shared
                    // "&A;" template variable and the enclosing choice's counters.
                    choiceLocationName = "&A;";
                    choiceStart = state.getChoiceGroup();
                    processingMGWithinChoice = true;
                } 
            
            List contents = mg.getContents();
            Iterator it1 = contents.iterator();
            
            int totalNumberOfOptions = contents.size();
            int currentChoice = 0;
            
            // A nested group replaces one option slot with its own particles. Example: an
            // enclosing total of 3 with a 2-particle sequence gives 3 + 2 - 1 = 4, and all of the
            // sequence's particles share one option number.
            if ((processingMGWithinChoice) && (choiceStart != null)) {
                currentChoice = localChoiceCount;
                totalNumberOfOptions = totalNumberOfOptions + choiceStart.getTotalOptions() - 1;
            }
            if (choiceStart != null)
                choiceStart.setTotalOptions(totalNumberOfOptions);
            // At most 255 options are allowed.
            if (choiceStart != null && totalNumberOfOptions > 255)
                throw new ICMException(MessageHandler.buildMessage("DFHPI9038E", new Object[] {}));
            
            while (it1.hasNext()) {
                if (isTrace())
                    getLogger().println("");
                
                // Each particle pushes a name buffer, which element processing fills and which is
                // popped after the particle to name its option.
                choiceElementName.push(new StringBuffer(""));
                XSDParticle particle = (XSDParticle) it1.next();
                indent++;
                // options of a nested model group keep the enclosing choice number
                if (!(processingMGWithinChoice))
                    currentChoice = currentChoice + 1;
                
                // move the processing on (while retaining the current state)
                boolean localTreatAsStructure = state.getTreatAsStructure();
                state.setTreatAsStructure(false);
                XSDElementDeclaration localDelegate = state.getDelegate();
                state.setDelegate(null);
                int localTotalChoices = state.getTotalChoices();
                state.setTotalChoices(totalNumberOfOptions);
                int localThisChoice = state.getThisChoice();
                state.setThisChoice(currentChoice);
                
                List localAttrsList = state.getAttrsList();
                state.setAttrsList(new LinkedList());
                
                boolean localSynthElement = state.getSyntheticElement();
                state.setSyntheticElement(false);
                
                QName localXsiType = state.getXsiType();
                state.setXsiType(null);
                
                boolean veryLocalChoiceProcessing = state.isChoiceProcessing();
                ICMLevelState localChoiceLevel = state.getChoiceLevel();
                ICMLevelState localLevelState = state.getCurrentLevelState();
                // a choice entry is created for each option that is not itself a model group
                ICMChoiceGroupEntryImpl cge = null;
                
                // Option entries are made only for non-group particles; group particles get the
                // level state handling only when this group is itself a choice.
                if (choiceStart != null && 
                        (!((particle.getContent() instanceof XSDModelGroup) || (particle.getContent() instanceof XSDModelGroupDefinition)) 
                                || mg.getCompositor().getValue() == XSDCompositor.CHOICE)) {
                    // An option's offset is the current level's length, or, for a nested group,
                    // the length of the level that holds the choice.
                    long offsetCGES = state.getCurrentLevelState().getTotalLength();
                    if (processingMGWithinChoice)
                        offsetCGES = state.getChoiceLevel().getTotalLength();
                    if (!(particle.getContent() instanceof XSDModelGroup) && !(particle.getContent() instanceof XSDModelGroupDefinition)) {
                        cge = ich.addChoiceGroupEntryStartEntry(null, null, offsetCGES, choiceStart, state.getThisChoice());
                        cge.setMgName(structureName);
                        
                    }
                    
                    // each option gets its own level state, except further parts of the same option
                    if (processingMGWithinChoice && (localThisChoice == state.getThisChoice()))
                        state.getCurrentLevelState().switchTemplate();
                    else {
                        boolean pushBackSlackBytes = false;
                        if (parms.getLang() == 1)
                            pushBackSlackBytes = true;
                        
                        state
                        .setCurrentLevelState(new ICMLevelState(
                                0L,
                                true,
                                trace,
                                logger,
                                indent,
                                parms.getMappingLevel(),
                                state.getCurrentLevelState().getTemplate().getCurrentDefaultNameSpace(),
                                pushBackSlackBytes));
                    }
                    
                    if (cge != null) {
                        cge.setXMLTemplateVariableName(choiceLocationName);
                        cge.setMgWithinChoice(processingMGWithinChoice);
                    }
                }
                
                // From 2.2 a choice directly inside choice processing is refused; below 2.2 any
                // group directly inside a choice is refused.
                if (MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())) {
                    if (state.isChoiceProcessing()) {
                        XSDModelGroup particleMG = null;
                        if (particle.getContent() instanceof XSDModelGroup) {
                            particleMG = (XSDModelGroup) particle.getContent();
                        }
                        if (particle.getContent() instanceof XSDModelGroupDefinition) {
                            XSDModelGroupDefinition mdg = (XSDModelGroupDefinition) particle.getContent();
                            particleMG = mdg.getResolvedModelGroupDefinition().getModelGroup();
                        }
                        if (particleMG != null && particleMG.getCompositor().getValue() == XSDCompositor.CHOICE)
                            throw new ICMException(MessageHandler.buildMessage("DFHPI9037E", new Object[] { state.getTypeName() }));
                    } 
                } else {
                    if (mg.getCompositor().getValue() == XSDCompositor.CHOICE && (particle.getContent() instanceof XSDModelGroup || particle.getContent() instanceof XSDModelGroupDefinition))
                        throw new ICMException(MessageHandler.buildMessage("DFHPI9037E", new Object[] { state.getTypeName() }));
                }   
                
                XSDAnnotation comments = processParticle(particle, state);
                String choiceName = ((StringBuffer)choiceElementName.pop()).toString();
                
                // After the particle, the option entry takes its name, template and size from the
                // level state it was laid out in; a nested group switches back to its main
                // template and resets the alternate one.
                if (cge != null) {
                    cge.setStructureName(choiceName);                  
                    cge.setXmlTemplate(state.getCurrentLevelState().getTemplate());
                    cge.setStructureSize(state.getCurrentLevelState().getTotalLength());
                    if (processingMGWithinChoice) {
                       state.getCurrentLevelState().switchTemplate();
                       state.getCurrentLevelState().resetAltTemplate();
                    }
                    ich.addChoiceGroupEntryEndEntry(cge);
                }

                // restore the state
                indent--;
                state.setTreatAsStructure(localTreatAsStructure);
                state.setDelegate(localDelegate);
                state.setTotalChoices(localTotalChoices);
                state.setThisChoice(localThisChoice);
                state.setAttrsList(localAttrsList);
                state.setSyntheticElement(localSynthElement);
                state.setXsiType(localXsiType);
                
                state.setCurrentLevelState(localLevelState);
                state.setChoiceProcessing(veryLocalChoiceProcessing);
                state.setChoiceLevel(localChoiceLevel);
                
                // Suppression comments from the particle's element are applied after the state has
                // been restored, so they land at this group's level.
                if (comments != null)
                    handleSuppressionComments(comments, state.getCurrentLevelState(), state.getXpath());
                
            }
            
            // Once a top-level choice is closed, options built from nested groups can have several
            // entries with the same option number; each such run gets the "&A;" variable and the
            // size recorded by its last entry.
            if (choiceStart != null && (!(processingMGWithinChoice)) && MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())) {
                ich.addEndChoiceGroupEntry(choiceStart);
                
                long totalSize = 0;
                ICMEntry entry = choiceStart;
                ArrayList list = new ArrayList();
                
                while (entry != null) {
                    if (entry instanceof ICMChoiceGroupEntryImpl && 
                            ((ICMChoiceGroupEntryImpl)entry).isMgWithinChoice() && 
                            ((ICMChoiceGroupEntryImpl)entry).getStartChoiceGroupEntry() == choiceStart) {
                        
                        //what's the sequence number of the option
                        int seq = ((ICMChoiceGroupEntryImpl)entry).getChoiceValue();
                        
                        while (entry != null) {
                            if (entry instanceof ICMChoiceGroupEntryImpl) {
                                ((ICMChoiceGroupEntryImpl)entry).setXMLTemplateVariableName("&A;");
                                if (seq != ((ICMChoiceGroupEntryImpl)entry).getChoiceValue()) {
                                    break;
                                }
                                totalSize = ((ICMChoiceGroupEntryImpl)entry).getStructureSize();
                                list.add(entry);
                                entry = ((ICMChoiceGroupEntryImpl)entry).getNextChoiceGroupEntry();
                            } else
                                entry = entry.getLogicalNextEntry();
                        }
                        
                        for (int i = 0; i < list.size(); i++) {
                            ((ICMChoiceGroupEntryImpl)list.get(i)).setStructureSize(totalSize);
                        }
                        list = new ArrayList();
                        totalSize = 0;                            
                    } else {
                        entry = entry.getLogicalNextEntry();
                    }
                }
                    
                //we need one byte for the discriminator and 16 bytes for the containing variable
                state.getCurrentLevelState().addCharArrayAlignedEntry(1, parms.getLang(), indent,
                        "discriminator field", -1);
                // The 16-byte container name follows the 1-byte discriminator in the enclosing
                // level.
                state.getCurrentLevelState().addCharArrayAlignedEntry(
                        16, parms.getLang(), indent, "container name",
                        -1);
                
            }
            
            // The choice and optionality state saved at entry is restored for the caller.
            state.setChoiceGroup(localChoiceGroup);
            state.setThisChoice(localChoiceCount);
            state.setChoiceProcessing(localChoiceProcessing);
            state.setOptionalModelGroup(localOptionalModelGroup);
            state.setForceOptional(localForceOptional);
        }
        
    }

    private void processComplexType(XSDComplexTypeDefinition typed, ICMSchemaParsingState state, boolean processingSuperType) throws ICMException {
        // Maps a complex type's content. Abstract types become abstract type entries or raw XML,
        // anyType becomes raw XML, an extension's base content comes first, and then the particle
        // or simple content follows. Structural types place their attributes before the content
        // and simple-content types after it. processingSuperType marks the recursive call for a
        // base type, which skips the attributes and the abstract check.
        if (isTrace()) {
            doindent(indent);
            logger.println("Processing complex type: " + typed.getURI());

            String content = null;

            if (typed.getContent() != null)
                content = typed.getContent().getClass().getName();
            doindent(indent);
            logger.println("Content is of type: " + content);
        }
        
        state.setChoiceProcessing(false);
        
        boolean abstractNoSubTypes = false;
        
        // an abstract complexType is replaced by the list of its derived global types
        if (typed.isAbstract() 
                && MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel())
                && !processingSuperType) {
            
            // Derived types are also added to the caller's sets, and to the nillable set only when
            // the element is nillable.
            Set allSubTypes = getDerivedDataTypes(typed);
            subTypesForAbstractDataType.addAll(allSubTypes);
            if (state.getNillable())
                nillableSubTypesForAbstractDataType.addAll(allSubTypes);
                                    
            if (!allSubTypes.isEmpty()) {
                processAbstractDataType(typed, state, allSubTypes);
                return;
            }
            // An abstract type with no derived global type is mapped as raw XML below.
            abstractNoSubTypes = true;
        }
        
        List attrsList = new LinkedList();

        if (!processingSuperType) {
            // findAttributes already walks extension bases, which is why base types processed with
            // processingSuperType add no attributes of their own.
            findAttributes(typed, attrsList);
            if (isStructuralComplexType(typed))
                consumeAttributes(attrsList, state.getCurrentLevelState(), state.getNillable());
        }

        // The && binds tighter than ||, so this reads (named xsd:anyType) or abstractNoSubTypes;
        // both need mapping level 2.1.
        if  ((typed.getName() != null) && 
                (typed.getTargetNamespace() != null) && 
                (typed.getName().equals("anyType") && typed.getTargetNamespace().equals(SCHEMA4SCHEMA))
                || abstractNoSubTypes) 
        {
            if (!MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel()))
                throw new ICMException(MessageHandler.buildMessage("DFHPI9019E", new Object[] { typed.getURI() }));
        
            processRawXMLElement(1, state);
            return;
        }
        
        // For extensions the base content is laid out first, in the same order as in an instance
        // of the extended type.
        if (typed.getDerivationMethod().getValue() == XSDDerivationMethod.EXTENSION) {
            XSDTypeDefinition superType = typed.getBaseTypeDefinition();

            if (isStructuralComplexType(superType)) 
            // add the content of the extended complexType, without its attributes
            // and without a nillable flag
            {
                boolean localNillable = state.getNillable();
                state.setNillable(false);
                processComplexType((XSDComplexTypeDefinition) superType, state, true);
                state.setNillable(localNillable);
            }
        }

        if (typed.getContent() instanceof XSDParticle) {

            // Delegate, choice counters, optionality and xsi:type belong to the element that
            // carries this type, so they are reset for the content and restored afterwards.
            boolean localTreatAsStructure = state.getTreatAsStructure();
            state.setTreatAsStructure(false);
            boolean localForceOptional = state.getForceOptional();
            state.setForceOptional(false);
            XSDElementDeclaration localDelegate = state.getDelegate();
            state.setDelegate(null);
            int localTotalChoices = state.getTotalChoices();
            state.setTotalChoices(0);
            int localThisChoice = state.getThisChoice();
            state.setThisChoice(0);
            List localAttrsList = state.getAttrsList();
            state.setAttrsList(attrsList);
            boolean localOptionalModelGroup = state.getOptionalModelGroup();
            state.setOptionalModelGroup(false);
            boolean localSyntheticElement = state.getSyntheticElement();
            state.setSyntheticElement(false);
            QName localXsiType = state.getXsiType();
            state.setXsiType(null);

            XSDParticle particle = (XSDParticle) typed.getContent();
            processParticle(particle, state);

            state.setTreatAsStructure(localTreatAsStructure);
            state.setForceOptional(localForceOptional);
            state.setDelegate(localDelegate);
            state.setTotalChoices(localTotalChoices);
            state.setThisChoice(localThisChoice);
            state.setAttrsList(localAttrsList);
            state.setOptionalModelGroup(localOptionalModelGroup);
            state.setSyntheticElement(localSyntheticElement);
            state.setXsiType(localXsiType);
        } else if (!(typed.getContent() instanceof XSDSimpleTypeDefinition) && typed.getContent() != null)
            throw new ICMException(MessageHandler.buildMessage("DFHPI9021E", new Object[] { typed.getContent() }));

        // Simple content maps to one value at this level.
        if (typed.getSimpleType() != null) {
            processSimpleType(typed.getSimpleType(), state, false, null);
        }
        
        if (!isStructuralComplexType(typed))
            consumeAttributes(attrsList, state.getCurrentLevelState(), state.getNillable());
    }
    
    private void processAbstractDataType(XSDComplexTypeDefinition typed, ICMSchemaParsingState state, Set allSubTypesSet) throws ICMException {
        // Maps an abstract complex type to an abstract type entry with one numbered option per
        // derived type, sorted by local name and then namespace. Like a choice, the level reserves
        // a 1-byte discriminator and a 16-byte container name. Example: derived types B and A give
        // options A = 1 and B = 2.
        if (isTrace()) {
            doindent(indent);
            getLogger().println("Found Abstract Data Type: " + state.getTypeName());
            doindent(indent);
            getLogger().println("NS is: " + state.getTypeNameSpace());
            doindent(indent);
            getLogger().println("XPATH is: " + state.getXpath());
        }
        
        // an abstract type entry with one option per derived type
        String xmlName = state.getCurrentLevelState().getTemplate().addVariable(null, null, state.getTypeName());

        ICMAbstractTypeStartEntryImpl start = ich
                .addAbstractTypeStartEntry(state.getXpath().toString(), ich.getSimpleXpath(state.getXpath().toString()), state.getCurrentLevelState(),
                        new StringBuffer().append("&").append(
                                xmlName).append(";").toString(),
                        state.getTypeName(), state.getTypeNameSpace(), state.getCurrentLevelState().getTotalLength());
        
        List allSubTypes = new ArrayList(allSubTypesSet);
        Collections.sort(allSubTypes, QNAME_COMPARATOR); 
        
        Iterator it = allSubTypes.iterator();
        
        int optionNum = 0;
        while (it.hasNext()) {
            QName qname = (QName) it.next();
            optionNum = optionNum + 1;
            
            ICMAbstractTypeOptionEntryImpl option = ich.addAbstractTypeOption(state.getCurrentLevelState(), qname, optionNum);
            start.addOptionEntry(option);
        }
        
        ich.addAbstractTypeEndEntry(start);
    
        //we need one byte for the discriminator and 16 bytes for the variable name
        state.getCurrentLevelState().addCharArrayAlignedEntry(1, parms.getLang(), indent,
                "abstract discriminator field", -1);
        state.getCurrentLevelState().addCharArrayAlignedEntry(
                16, parms.getLang(), indent, "abstract container name",
                -1);
        
    }

    /**
     * Collects the QName of every global type for which the XSD model reports no bad derivation
     * from parent.
     */
    private Set getDerivedDataTypes(XSDTypeDefinition parent) {
        Set allSubTypes = new HashSet();
        
        Iterator allTypesIt = builder.getGlobalTypes().iterator();

        while (allTypesIt.hasNext()) {
            QName qname = (QName) allTypesIt.next();
            XSDTypeDefinition candidateType = builder.resolveTypeDefinition(qname);
            if (candidateType.getBadTypeDerivation(parent, true, true) == null)
                allSubTypes.add(qname);
        }
        return allSubTypes;
    }
    
    /**
     * Handle content that is kept as raw XML.
     * @param icmAny
     * @param state
     * @throws ICMException
     */
    private void processRawXMLElement(int icmAny, ICMSchemaParsingState state) throws ICMException {
        // Raw XML names its choice option "xsdany".
        if (!choiceElementName.empty()) {
            StringBuffer buf = (StringBuffer)choiceElementName.peek();
            buf.replace(0, buf.length(), "xsdany");
        }
            
        // Kind 0 (wildcards and abstract elements) records an empty xpath; kind 1 (anyType, and
        // abstract types without subtypes) keeps the current one. The caller's xpath is restored
        // at the end.
        StringBuffer localXPath = state.getXpath();
        if (icmAny == 0)
            state.setXpath(new StringBuffer());
            
            if (isTrace()) {
                doindent(indent);

                getLogger().println("Found wildcard xml type derived from: " + state.getTypeName());
                doindent(indent);

                getLogger().println("Type is: " + state.getTypeNameSpace() + "#" + state.getTypeName());
                doindent(indent);

                getLogger().println("XPATH is: " + state.getXpath());
            }
            String xmlName = null;
            
            if (!state.getReplacementForSuppressedElement())
                xmlName = state.getCurrentLevelState().getTemplate().addVariable(null, null, state.getTypeName());
            ich.addRawXMLEntry(state.getTypeName(), state.getTypeNameSpace(), xmlName, state.getXpath().toString(), ich.getSimpleXpath(state.getXpath().toString()), state.getCurrentLevelState(), icmAny);
            // Two 16-byte fields are reserved: container names for the XML and for its namespace.
            state.getCurrentLevelState().addCharArrayAlignedEntry(16, parms.getLang(),indent,"raw xml container name field", -1);
            
            state.getCurrentLevelState().addCharArrayAlignedEntry(16, parms.getLang(),indent,"raw xml namespace container name field", -1);

            state.setXpath(localXPath);
    }
    
    /**
     * True for complex types without simple content, excluding xsd:anyType; these map to nested
     * structures.
     */
    private boolean isStructuralComplexType(XSDTypeDefinition typed)
    {
        if (typed instanceof XSDComplexTypeDefinition)
        {
            XSDComplexTypeDefinition complex = (XSDComplexTypeDefinition) typed;
            if (complex.getSimpleType() == null && !isAnyType(complex))
                return true;
            else  return false;
        }
        else 
            return false;
    }
    
    /**
     * True for anyType elements and, from 2.1, for abstract elements; both are mapped as raw XML
     * without element tags.
     */
    private boolean hasAnyType(XSDElementDeclaration element) {
        boolean anyType = isAnyType(element.getTypeDefinition());
        if (!anyType && element.isAbstract() &&
                MappingLevelHelper.supportsMappingLevel_2_1(parms.getMappingLevel()))
        {
            return true;
        } else return anyType;
    }
    
    /**
     * Matches xsd:anyType by name and schema namespace only.
     */
    private boolean isAnyType(XSDTypeDefinition typed)
    {
        if (typed instanceof XSDComplexTypeDefinition)
        {
            XSDComplexTypeDefinition complex = (XSDComplexTypeDefinition) typed;
            if (complex.getName() != null && complex.getName().equals("anyType") &&
                    complex.getTargetNamespace() != null && complex.getTargetNamespace().equals(SCHEMA4SCHEMA))
                return true;
            else return false;
        }
        return false;
    }
    
    /**
     * Abstract complex types count as abstract only from mapping level 2.2, where they become
     * abstract type entries.
     */
    private boolean isAbstract_2_2(XSDTypeDefinition typed)
    {
        if (typed instanceof XSDComplexTypeDefinition)
        {
            XSDComplexTypeDefinition complex = (XSDComplexTypeDefinition) typed;
            if (complex.isAbstract() && MappingLevelHelper.supportsMappingLevel_2_2(parms.getMappingLevel()))
                return true;
            else return false;
        }
        return  false;
    }
    
    /**
     * Collects attribute uses into attrsList: the base type's first for extensions, then the
     * type's own, then those of referenced attribute groups.
     */
    private void findAttributes(XSDComplexTypeDefinition typed, List attrsList)
            throws ICMException {
        
            if (typed.getDerivationMethod().getValue() == XSDDerivationMethod.EXTENSION) {
                XSDTypeDefinition superType = typed.getBaseTypeDefinition();
                if (superType instanceof XSDComplexTypeDefinition)
                    findAttributes((XSDComplexTypeDefinition) superType, attrsList);
            }
            
            if (!typed.getAttributeContents().isEmpty()) {
            Iterator attrs = typed.getAttributeContents().iterator();
            
            while (attrs.hasNext()) {
                Object next = attrs.next();
                
                if (next instanceof XSDAttributeUse) {
                    processAttributeUses((XSDAttributeUse) next, typed.getURI(), attrsList);
                    
                } else if (next instanceof XSDAttributeGroupDefinition) {
                    XSDAttributeGroupDefinition group = (XSDAttributeGroupDefinition) next;
                    group = group.getResolvedAttributeGroupDefinition();
                    Iterator groupAttrs = group.getAttributeUses().iterator();
                    while (groupAttrs.hasNext()) {
                        
                        processAttributeUses((XSDAttributeUse) groupAttrs.next(), typed.getURI(), attrsList);
                        
                    }
                    // anyAttribute is not supported, only warn about it
                    XSDWildcard otherAttrs = group.getAttributeWildcard();
                    if (otherAttrs != null)
                        warnings.add(MessageHandler.buildMessage("DFHPI9032W", new Object[] {}));
                } else {
                    throw new ICMException(new StringBuffer().append("INTERNAL ERROR unexpected attribute content: ").append(next.getClass().getName()).toString());
                }
            }
            }
    }

    /**
     * Mapping level 1 does not map attributes and only warns. At other levels each non-prohibited
     * use is added once, even when the base and the derived type both list it.
     */
    private void processAttributeUses(XSDAttributeUse attr, String nameSpace, List attrsList) {
        String name = attr.getAttributeDeclaration().getResolvedAttributeDeclaration().getQName();
        if (attr.getUse().getValue() != XSDAttributeUseCategory.PROHIBITED)
        {
            if (MappingLevelHelper.requiresMappingLevel_1(parms.getMappingLevel()))
                warnings.add(MessageHandler.buildMessage("DFHPI9020W", new Object[] {name, nameSpace}));
            else
                if (!(attrsList.contains(attr)))
                    attrsList.add(attr);
        }
        // prohibited attributes are ignored
    }

    /**
     * @see com.ibm.cics.schema.ICM#log(java.io.PrintStream)
     */
    public void log(PrintStream logger) {
        // Writes the holder's text form of the ICM.
        ich.log(logger);
    }

    /**
     * @throws ICMException 
     * @see com.ibm.cics.schema.ICM#toXMLElement()
     */
    public Element toXMLElement() throws ICMException {
        // Always throws, because this ICM only maps schema to data.
        throw new ICMException("INTERNAL ERROR: ICM is not for creating WSDL.");
    }

    /**
     * @see com.ibm.cics.schema.ICM#toByteArray()
     */
    public byte[] toByteArray() throws IOException, ICMException {
        // Serialises once and caches the bytes. The first call also releases the type and
        // structure sets and the seeded xpath, so no part may be added afterwards.
        if (!complete)
            throw new ICMException("INTERNAL ERROR: ICM is not complete.");
        
        if (thisICM != null)
            return thisICM;

        thisICM = ich.toByteArray();
        
        allInScopeTypes.clear();
        allStructures.clear();
        seededXPATH = null;
        
        return thisICM;
    }

    /**
     * Finishes the ICM once: it closes the RPC wrapper and SOAP body tags in the reverse order of
     * opening, hands the top level to the holder and marks the ICM complete. With tracing on it
     * prints the ICM as text and as bytes, which already calls toByteArray and caches the result.
     */
    public void completedICM() throws ICMException, IOException {   
        if (complete)
            throw new ICMException("INTERNAL ERROR: completedICM() called twice for the same ICM.");
        
        if (parms.getStyle() == ICM.RPC_STYLE)
        {
            topLevelState.getTemplate().addEndTag(wsdlOperationNameSpace, wsdlOperationName, true);
        }
        
        if (parms.isGeneratedForWSDL()) {
            topLevelState.getTemplate().addEndTag(null, SOAPBODYTAG, false);
        }

        ich.finishedWithWSDL(topLevelState);
        
        complete = true;
        
        if (isTrace()) {
            getLogger().println(LINE_SEPARATOR);

            getLogger().println("ICM as text: " + ich.getName());
            getLogger().println(
                "------------" + LINE_SEPARATOR);

            log(getLogger());

            try {
                String name = ich.getName();
                ByteArray bytes = new ByteArray(toByteArray());

                getLogger().println(LINE_SEPARATOR);

                getLogger().println("ICM as data: " + name);
                getLogger().println(
                    "------------" + LINE_SEPARATOR);
                bytes.logReadableBinaryData("Cp037", getLogger());
                getLogger().println();

                getLogger().println(
                    "Total length of binary data is: "
                        + ByteArray.formatNumForDisplay(bytes.length()));
                getLogger().println(LINE_SEPARATOR);
            } catch (ICMException icme) {
                getLogger().println("Exception: " + icme);
                icme.printStackTrace(getLogger());
            } catch (IOException ioe) {
                getLogger().println("Exception: " + ioe);
                ioe.printStackTrace(getLogger());
            }
        }
    }

    /**
     * Uses the configured default maximum character length when no facet decides.
     */
    private int calculateLARForCharArrayType(XSDSimpleTypeDefinition typed, boolean wchars) {
        return calculateLARForCharArrayType(typed, parms.getDefaultCharMaxLen(), wchars);
    }

    /**
     * Character length from facets: maxLength, replaced by length when both exist; otherwise the
     * longest enumeration value, counted in bytes for binary values; otherwise defaultValue. A
     * larger minLength raises the result, which is then doubled for wide characters or multiplied
     * by the character multiplier. Example: enumerations "AB" and "XYZ" give 3; maxLength 10 with
     * minLength 12 gives 12, or 24 with wide characters.
     */
    private int calculateLARForCharArrayType(XSDSimpleTypeDefinition typed, int defaultValue, boolean wchars) {
        int LAR = -1;

        // length overrides maxLength; enumerations are used only if neither is present

        XSDMaxLengthFacet mlf = typed.getEffectiveMaxLengthFacet();
        if (mlf == null)
            mlf = typed.getMaxLengthFacet();

        if (mlf != null) {
            Integer ml = ((Integer) mlf.getEffectiveValue());
            LAR = ml.intValue();
        }

        XSDLengthFacet lf = typed.getEffectiveLengthFacet();
        if (lf == null)
            lf = typed.getLengthFacet();

        if (lf != null) {
            Integer l = ((Integer) lf.getEffectiveValue());
            LAR = l.intValue();
        }

        if (LAR == -1) {
            XSDEnumerationFacet ef = typed.getEffectiveEnumerationFacet();

            if (ef != null) {
                List enums = (List) ef.getEffectiveValue();
                Iterator it = enums.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    if (o instanceof XSDAnySimpleType.ByteSequence) {
                        XSDAnySimpleType.ByteSequence bytes = (XSDAnySimpleType.ByteSequence) o;
                        if (bytes.getBytes().length > LAR)
                            LAR = bytes.getBytes().length;
                    } else {
                        String value = o.toString();
                        if (value.length() > LAR)
                            LAR = value.length();
                    }
                }
            }
        }

        if (LAR == -1)
            LAR = defaultValue;

        // a larger minLength wins

        XSDMinLengthFacet minlf = typed.getEffectiveMinLengthFacet();
        if (minlf == null)
            minlf = typed.getMinLengthFacet();

        if (minlf != null) {
            Integer minl = ((Integer) minlf.getEffectiveValue());
            if (minl.intValue() > LAR)
                LAR = minl.intValue();
        }

        if (wchars)
            LAR = LAR * 2;
        else LAR = LAR * parms.getCharMultiplier();
        
        return LAR;
    }

    /**
     * Number of integer digits for a decimal, with signed results encoded as -1 - digits. Total
     * digits come from totalDigits, capped at defaultValue with a warning, or from the longest
     * enumeration, or else defaultValue; the fraction digits are then subtracted. Example:
     * enumerations "-12.5" and "3.25" count 3 digits each, 2 fraction digits leave 1, and the
     * signed result is -2.
     */
    private int calculateLARForDecimalType(XSDSimpleTypeDefinition typed, int fracDef, int defaultValue) {
        int LAR = -1;

        // totalDigits first, then enumeration, then the default
        XSDTotalDigitsFacet total = typed.getEffectiveTotalDigitsFacet();
        if (total == null)
            total = typed.getTotalDigitsFacet();

        if (total != null) {
            Integer t = ((Integer) total.getEffectiveValue());
            LAR = t.intValue();

            if (LAR > defaultValue) {
                // too many digits: warn and use the maximum
                LAR = defaultValue;

                String message = null;
                // Message types 0 and 1 name the operation in the warning, types 2 and 3 do not,
                // and any other type is an internal error.
                switch (parms.getMessageType()) {
                    case 0 :
                        message = MessageHandler.buildMessage("DFHPI9023W", new Object[] { typed.getURI(), new Integer(defaultValue), wsdlOperationName });
                        break;
                    case 1 :
                        message = MessageHandler.buildMessage("DFHPI9022W", new Object[] { typed.getURI(), new Integer(defaultValue), wsdlOperationName });
                        break;
                    case 2 :
                    case 3 :
                        message = MessageHandler.buildMessage("DFHPI9034W", new Object[] { typed.getURI(), new Integer(defaultValue) });
                        break;
                    default :
                        throw new RuntimeException(new StringBuffer().append("INTERNAL ERROR: bad message type - ").append(parms.getMessageType()).toString());
                }
                warnings.add(message);
            }
        } else {
            XSDEnumerationFacet ef = typed.getEffectiveEnumerationFacet();

            if (ef != null) {
                List enums = (List) ef.getEffectiveValue();
                Iterator it = enums.iterator();

                // count digits, leaving out at most one each of '.', '-' and '+'

                while (it.hasNext()) {
                    Object o = it.next();

                    String value = o.toString();

                    // Each of '.', '-' and '+' is subtracted once when present, so "+1.5" counts 2
                    // digits.
                    int totalDigits = value.length();

                    if (value.indexOf('.') > -1)
                        totalDigits--;

                    if (value.indexOf('-') > -1)
                        totalDigits--;

                    if (value.indexOf('+') > -1)
                        totalDigits--;

                    if (totalDigits > LAR)
                        LAR = totalDigits;
                }
            }
            else
                LAR = defaultValue;

        }

        // the value is unsigned if the minimum is not negative
        boolean signed = true;

        XSDMinFacet minlf = typed.getEffectiveMinFacet();
        if (minlf == null)
            minlf = typed.getMinFacet();

        // The decimal is unsigned only when a minimum facet is at least zero; a missing effective
        // value is read from the lexical form.
        if (minlf != null) {
            BigDecimal minl = (BigDecimal) minlf.getEffectiveValue();
            if (minl == null)
                minl = new BigDecimal(minlf.getLexicalValue());

            if ((minl.longValue()) >= 0)
                signed = false;
        }

        // digits before the decimal point
        LAR = LAR - (calculateFDForDecimalType(typed, fracDef, LAR));

        // a signed result is returned as a negative number
        if (signed)
            LAR = -1 - LAR;

        return LAR;
    }

    /**
     * Fraction digits: the fractionDigits facet; else the longest fraction among enumerations (0
     * when none has a point); else the longer fraction of the min and max facets, with the max
     * counting only when it is above defaultValue; else defaultValue. The result is capped at
     * maxValue. Example: max 99.999 with defaultValue 3 does not count and no min gives 3.
     */
    private int calculateFDForDecimalType(XSDSimpleTypeDefinition typed, int defaultValue, int maxValue) {
        int fd = -1;
        
        XSDFractionDigitsFacet frac = typed.getEffectiveFractionDigitsFacet();
        if (frac == null)
            frac = typed.getFractionDigitsFacet();

        if (frac != null) {
            Integer f = ((Integer) frac.getEffectiveValue());
            fd = f.intValue();
        } else {
            XSDEnumerationFacet ef = typed.getEffectiveEnumerationFacet();
            if (ef != null) {
                List enums = (List) ef.getEffectiveValue();
                Iterator it = enums.iterator();
                while (it.hasNext()) {
                    Object o = it.next();

                    String value = o.toString();
                    int decimalPlace = value.indexOf('.');
                    if (decimalPlace > -1) {
                        int fractionDigits = value.length() - decimalPlace - 1;

                        if (fractionDigits > fd)
                            fd = fractionDigits;
                    }
                }
                if (fd == -1)
                    fd = 0;
            } else {
                XSDMinFacet minlf = typed.getEffectiveMinFacet();
                if (minlf == null)
                    minlf = typed.getMinFacet();

                if (minlf != null) {
                    String minl = minlf.getEffectiveValue().toString();
                    int decimalPlace = minl.indexOf('.');
                    if (decimalPlace > -1) {
                        int fractionDigits = minl.length() - decimalPlace - 1;
                        if (fractionDigits > fd)
                            fd = fractionDigits;
                    }
                }

                XSDMaxFacet maxlf = typed.getEffectiveMaxFacet();
                if (maxlf == null)
                    maxlf = typed.getMaxFacet();

                if (maxlf != null) {
                    String maxl = maxlf.getEffectiveValue().toString();

                    int decimalPlace = maxl.indexOf('.');
                    if (decimalPlace > -1) {
                        int fractionDigits = maxl.length() - decimalPlace - 1;
                        if ((fractionDigits > defaultValue) && (fractionDigits > fd))
                            fd = fractionDigits;
                    }
                }

            }
        }

        if (fd == -1)
            fd = defaultValue;

        if (fd > maxValue)
            fd = maxValue;

        return fd;
    }

    /**
     * Text length for integer-like values. totalDigits gives the digits plus 2; enumerations give
     * the longest value; otherwise the digits of the max and min facets plus the fraction digits
     * plus 3, raised to defaultValue unless both facets exist. Example: min -5 and max 1000 give 4
     * + 0 + 3 = 7, while no facets give -1 + 0 + 3 = 2, which is raised to 32.
     */
    private int calculateLARForCharArrayNumericType(XSDSimpleTypeDefinition typed, int defaultValue, int defaultFractionDigits) {
        int LAR = -1;
        int maxFractionDigits = defaultFractionDigits;
        int maxNonFractionDigits = -1;
        
        // totalDigits first, then enumeration, then fractionDigits and min/max facets
        XSDTotalDigitsFacet tdf = typed.getEffectiveTotalDigitsFacet();
        if (tdf == null)
            tdf = typed.getTotalDigitsFacet();

        if (tdf != null) {
            Integer ml = ((Integer) tdf.getEffectiveValue());
        // add 2 for the sign and the decimal point
            LAR = ml.intValue() + 2;
            return LAR;
        }
        else {
            XSDEnumerationFacet ef = typed.getEffectiveEnumerationFacet();
            if (ef != null) {
                List enums = (List) ef.getEffectiveValue();
                Iterator it = enums.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    String value = o.toString();
                    if (value.length() > LAR)
                        LAR = value.length();
                }
                // With enumerations, the longest text is the answer and no other facet is
                // consulted.
                return LAR;
            }
        }
        
        //if we have got to here, look for a fractionDigits facet
        XSDFractionDigitsFacet fdf = typed.getEffectiveFractionDigitsFacet();
        if (fdf == null)
            fdf = typed.getFractionDigitsFacet();
        if (fdf != null) {
            Integer fd = ((Integer) fdf.getEffectiveValue());
            maxFractionDigits = fd.intValue();
        }
        //and a maxInclusive facet
        XSDMaxFacet maxf = typed.getEffectiveMaxFacet();
        if (maxf == null)
            maxf = typed.getMaxFacet();
        if (maxf != null) {
            String maxStr = maxf.getEffectiveValue().toString();
            if (maxStr.indexOf(".") > -1) {
                int digitsToLeftOfDot = maxStr.indexOf(".") - 1;
                int digitsToRightOfDot = maxStr.length() - maxStr.indexOf(".");
                
                //The maximum length of the digits is the longest entry
                if (digitsToLeftOfDot > maxNonFractionDigits)
                    maxNonFractionDigits = digitsToLeftOfDot;
                //The maximum number of fraction digits is the largest number
                if (digitsToRightOfDot > maxFractionDigits)
                    maxFractionDigits = digitsToRightOfDot;

            } else {
                if (maxStr.length() > maxNonFractionDigits) {
                    maxNonFractionDigits = maxStr.length();
                }
            }
        }
        //and a minInclusive facet
        XSDMinFacet minf = typed.getEffectiveMinFacet();
        if (minf == null)
            minf = typed.getMinFacet();
        if (minf != null) {
            String minStr = minf.getEffectiveValue().toString();
            if (minStr.indexOf(".") > -1) {
                int digitsToLeftOfDot = minStr.indexOf(".") - 1;
                int digitsToRightOfDot = minStr.length() - minStr.indexOf(".");
                //The maximum length of the digits is the longest entry
                if (digitsToLeftOfDot > maxNonFractionDigits)
                    maxNonFractionDigits = digitsToLeftOfDot;
                //The maximum number of fraction digits is the largest number
                if (digitsToRightOfDot > maxFractionDigits)
                    maxFractionDigits = digitsToRightOfDot;

            } else {
                if (minStr.length() > maxNonFractionDigits) {
                    maxNonFractionDigits = minStr.length();
                }
            }
        }
        int totalDigits = maxNonFractionDigits + maxFractionDigits + 3;

        if ((maxf == null || minf == null) && totalDigits < defaultValue)
            totalDigits = defaultValue;

        return totalDigits;
    }
    
    /**
     * Digit count for a picture number: negative when signed, 0 when the type does not qualify. A
     * qualifying type has no totalDigits or enumeration facet, is not inside a part that uses a
     * built-in type, has its own min and max facets (or replaces a suppressed element) and is not
     * itself built in. Its range must be the full range of the type, or all nines with a minimum
     * of 0 or of minus the same nines.
     */
    private int calculateLARForPictureNumerics(XSDSimpleTypeDefinition typed, long maxPermittableValue, boolean replacementForSuppressedElement) {
        XSDTotalDigitsFacet td = typed.getTotalDigitsFacet();
        if (td != null) {
            return 0;
        }

        XSDEnumerationFacet en = typed.getEffectiveEnumerationFacet();
        if (en != null) {
            return 0;
        }

        if (displayTypeNotUsed)
            return 0;

        XSDMaxFacet maxf = typed.getMaxFacet();
        XSDMinFacet minf = typed.getMinFacet();
     
        // a picture length is derived from explicit min and max facets
        if (maxf != null && minf != null && ((maxf.getElement() != null && minf.getElement() != null) || replacementForSuppressedElement)) {
            if (SCHEMA4SCHEMA.equals(typed.getTargetNamespace()))
                 return 0;
           
            String maxfV = maxf.getLexicalValue();
            String minfV = minf.getLexicalValue();

            // Example for int: max 2147483647 with min -2147483648 gives -10, and with min 0 gives
            // 10.
            String maxPermissableValueStr = String.valueOf(maxPermittableValue);
            String minPermissableValueStr = String.valueOf(-1-maxPermittableValue);

            // the full range of the type, signed or unsigned
            if (maxfV.equals(maxPermissableValueStr) && (minfV.equals("0") || minfV.equals(minPermissableValueStr))) {
                    if (minfV.startsWith("-"))
                        return 0 - maxfV.length();
                    else return maxfV.length();
            }

            // otherwise the maximum must be all nines
            int i = 0;
            // Any digit other than 9 in the maximum ends the check with 0.
            while (i < maxfV.length())
                if (maxfV.charAt(i++) != '9')
                    return 0;
            
            if (minfV.equals("0"))
            {
                // unsigned: max value of all nines and min value of zero.
                return maxfV.length();
            } else {
                // Example: max 999 with min -999 gives -3, but language codes 2 and 6 get 0 for
                // signed nines; min -99 with max 999 falls through and gives 0.
                if (minfV.length()  > maxfV.length())
                // signed: the minimum must be the negative of the maximum
                {
                    if (minfV.length() != maxfV.length()+1) {
                        return 0;
                    }
                    if (minfV.charAt(0) != '-') {
                        return 0;
                    }
                    i = 1;
                    while (i < minfV.length()) {
                        if (minfV.charAt(i++) != '9')
                            return 0;
                    }
                    if (parms.getLang() != 2 && parms.getLang() != 6)
                        return 0-maxfV.length();
                        else
                            return 0;
                }                           
                if (maxfV.length()  > minfV.length())
                    return 0;
            }
                
        }
        return 0;
    }

    /**
     * 
     * @return A list of all the top level elements.
     * @throws ICMException
     */
    public List getContents() throws ICMException {
        // Valid only after completion, and only once.
        if (!complete)
            throw new ICMException("INTERNAL ERROR: ICM is not complete.");
        
        List toReturn = ich.getNonHiddenContents();

        // The holder is released after its contents are taken, so log, an uncached toByteArray and
        // any other use of the holder cannot follow.
        ich = null;
        
        return toReturn;
    }

    /**
     * This and the following add and struct methods belong to building an ICM in the other
     * direction; here they do nothing and throw when this ICM is built from WSDL.
     */
    public void addDataElementEntry(String name, int type, int lar, boolean aligned, int mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void addDataElementEntry(String name, int type, int totalDigits, int fractionDigits, boolean aligned, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void addDataElementEntry(String name, int type, int lar, String comments, boolean aligned, int mappingStrategy, boolean isSignLeading, boolean isSeparateCharacter, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void addDataElementEntry(String name, int type, int totalDigits, int fractionDigits, String comments, boolean aligned, boolean isSignLeading, boolean isSeparateChacater, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void addFixedRepeatEntry(String name, int occurs, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void addEndRepeatEntry(boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void sendStructStart(String name, boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public void sendStructEnd(boolean suppress) throws ICMException {
        if (startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Invalid method call.");
    }

    public String[] getMessages() {
        // Passes the collected warnings to the builder, which returns the message texts.
        return builder.getMessages(warnings);
    }
    
    public long getCommAreaLength() throws ICMException {
        // Total length of the top level, which is available only after completion.
        if (!complete)
            throw new ICMException("INTERNAL ERROR: ICM is not complete.");

        return topLevelState.getTotalLength();
    }

    /**
     * Size of one repeated structure plus the element annotation, returned together by
     * processRepeatICMEntry.
     */
    private static class ProcessRepeatICMEntryReturnType {
        private long length = -1;
        private XSDAnnotation comments = null;
        
        public ProcessRepeatICMEntryReturnType(long length, XSDAnnotation comments) {
            this.length = length;
            this.comments = comments;
        }
        
        public long getLength() {
            return length;
        }
        
        public XSDAnnotation getComments() {
            return comments;
        }
    }
    
    public long getICMLength() {
        // Returns -1 until toByteArray has cached the bytes.
        if (thisICM == null) {
            return -1;
        } else return thisICM.length;
    }
    
    public String getTargetNameSpace() {
        return this.wsdlOperationNameSpace;
    }
    
    public String getTopLevelElementLocalName() {
        // Always null for this ICM.
        return null;
    }
    
    /**
     * Adds a part for a global type: the type is wrapped in a synthetic element named after the
     * type's local name in its namespace, with the type as its xsi:type, and the element is made
     * nillable when asked.
     */
    public void addGlobalTypeDefinition(QName targetQName, boolean nillable) throws ICMException {
        if (isTrace())
            getLogger().println("Adding Global type definition(1): " + targetQName.toString());

        if (!startingFromWSDL)
            throw new ICMException("INTERNAL ERROR: Illegal call of 'addGlobalTypeDefinition'.");
        
        StringBuffer xpath = new StringBuffer(seededXPATH.toString());
        
        addTypeDefinitionPart2(targetQName.getNamespaceURI(), targetQName.getLocalPart(), targetQName, NON_INHERITING_STYLE, xpath, true, nillable);
        
        if (isTrace())
            getLogger().println("Finished adding Global type definition(1): " + targetQName.toString());    
    }
    
    /**
     * Orders element declarations by local name only, so equal names in different namespaces
     * compare as equal.
     */
    protected static class ElementNameComparator implements Comparator, Serializable {
        private static final long serialVersionUID = 1L;
            
            public int compare(Object arg1, Object arg2) {
            XSDElementDeclaration obj1 = (XSDElementDeclaration) arg1;
            XSDElementDeclaration obj2 = (XSDElementDeclaration) arg2;
            return obj1.getName().compareTo(obj2.getName());
        }
    }
    
    /**
     * Orders QNames by local part first, then by namespace URI.
     */
    protected static class QNameComparator implements Comparator, Serializable {
        private static final long serialVersionUID = 1L;
        
        public int compare(Object arg1, Object arg2) {
            QName obj1 = (QName) arg1;
            QName obj2 = (QName) arg2;
            int comp = obj1.getLocalPart().compareTo(obj2.getLocalPart());
            if (comp == 0)
                comp = obj1.getNamespaceURI().compareTo(obj2.getNamespaceURI());
            return comp;
        }
    }
}
