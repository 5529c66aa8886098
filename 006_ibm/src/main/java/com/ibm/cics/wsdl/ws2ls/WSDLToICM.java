/*
 * Builds interface mapping objects (ICMs) from a parsed WSDL. It builds one ICM for the request or
 * response message of a single operation, then one ICM for each global element and type that the
 * processed operations referenced, plus the abstract subtypes found along the way. getOperationICM
 * chooses the message and its parts, and processMessage adds each part to an ICM made by a lazily
 * created, reused ICMBuilder. Each part's QName is also recorded in two static maps shared by
 * every instance. getAbstractTypes later replays those QNames against a fresh builder: elements
 * first, then types, then rounds of abstract subtypes until none are new.
 */
package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.impl.Factory;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.common.WSBindAbstractTypeEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;

public class WSDLToICM {
    static private final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft 5697-E93 (c) Copyright Examplesoft Ltd. 2004, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    static private final String SCCSID =
        "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/WSDLToICM.java, PIJV, R650, PK73150 1.1 08/08/14 15:41:35";

    /**
     * Keyed by namespace URI joined directly to local part, so namespace "urn:a" with local part
     * "Order" gives "urn:aOrder". Only the first QName seen for a key is stored. Being static,
     * entries from every instance and operation build up here until getAbstractTypes reads them.
     */
    private static Map typesFromWSDL = new HashMap(); 
    private static Map elementsFromWSDL = new HashMap();

    /**
     * Created on the first processMessage call and reused for later operations until resetBuilder
     * clears it. getAbstractTypes replaces it with a new builder.
     */
    private ICMBuilder builder;
    private String operationName;
    private WSDLFile wsdl;
    private String wsdlFilename;
    private int soapStyle;
    private int language;
    /**
     * These initial values are always overwritten by the constructor, which assigns every one of
     * these settings.
     */
    private int mappingLevel = -1;
    private boolean soap11 = true;
    private int charVaryingLimit = 32767;
    private int defaultCharVarying = -1;
    private int defaultCharMaxLen = 255;
    private int charMultiplier = 1;
    private boolean useHexFloat = true;
    private boolean commareaInterface = false;
    //By default, do not inline occurrences in parsing the WSDL when generating
    //the ls. 
    private int inlineMaxOccursLimit = 0;
    
    private Properties p = null;
    
    //use two separate lists so that we can preserve the order of each of
    //the elements and types within the WSDL
    private List globalElements = new LinkedList();
    /**
     * Read by findTypesToEnable to skip types already generated. A type is taken out of this list
     * again when it is later found to be nillable, so that it is generated a second time.
     */
    private List globalTypes = new LinkedList();

    /**
     * Passed as the boolean elements flag to processGlobalItems and createGlobalICM to choose
     * element or type handling.
     */
    private static final boolean ELEMENT = true;
    private static final boolean TYPE = false;
    
    WSDLToICM(WSDLFile wsdlFile,
              String operationName, Properties p, 
              int mappingLevel, boolean soap11, 
              int charVaryingLimit,
              int defaultCharVarying,
              int defaultCharMaxLen,
              int charMultiplier,
              boolean useHexFloat,
              boolean commareaInterface,
              int inlineMaxOccursLimit) {
        this.operationName = operationName;
        wsdl = wsdlFile;
        this.p = p;
        // p must not be null. Its WSDL, STYLE and LANG values are read once here. PGMINT is read
        // later, in createGlobalICM.
        wsdlFilename = p.getProperty("WSDL");
        soapStyle = Util.getStyle(p.getProperty("STYLE"), false);
        language = Util.getLanguage(p.getProperty("LANG"));
        this.mappingLevel = mappingLevel;
        this.soap11 = soap11;
        this.charVaryingLimit = charVaryingLimit;
        this.defaultCharVarying = defaultCharVarying;
        this.defaultCharMaxLen = defaultCharMaxLen;
        this.charMultiplier = charMultiplier;
        this.useHexFloat = useHexFloat;
        this.commareaInterface = commareaInterface;
        this.inlineMaxOccursLimit = inlineMaxOccursLimit;
    }

    //--------------------------- public methods -----------------------------
    public final ICM getOperationICM(int type) throws CICSWSDLException {
        // Returns null when no ICM is needed: when type is 1 and the operation needs no response,
        // or when the WSDL returns a null part list.
        ICM icm = null;
    	String msgName = null;
    	
        // Request or response message
        switch (type) {
            // 0 selects the input (request) message and 1 the output (response) message. Any other
            // value fails at once with a RuntimeException.
            case 0:
                msgName = wsdl.getInputMessageName(operationName);
                break;
            case 1:
                msgName = wsdl.getOutputMessageName(operationName);
                break;
            default:
                throw new RuntimeException("INTERNAL ERROR: bad ICM type - " + type);
        }
        boolean icmNeeded = true;
        
        // The response message name is still looked up first. The ICM is skipped only when the
        // WSDL reports that no response is needed under the current commarea setting.
        if (type == 1) {
            //check if there is a response message
            if (!wsdl.responseMessageRequired(operationName, commareaInterface)) {
                icmNeeded = false;
            }
        }
        if (icmNeeded) {
            // The parts that belong in the method signature decide what the ICM contains.
            // processMessage returns null if this list is null.
            List partsToInclude = wsdl.getMethodSignatureParts(operationName, type, true);
            try {
                icm = processMessage(msgName, type, operationName, wsdlFilename, partsToInclude, language, wsdl);
            } catch (IOException e) {
                // IO failures while reading the WSDL or its schemas become a CICSWSDLException
                // that names the WSDL file and keeps the original as its cause.
                CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9523E", new Object[] {wsdlFilename, e.getLocalizedMessage()}));
                newEx.initCause(e);
                throw newEx;
            } catch (ICMException exc) {
                CICSWSDLException newEx;
                // When the builder has gathered its own messages, they are reported instead of the
                // bare exception text. The runtime-exception branch below does the same.
                if (builder.getMessages().length < 1) {
                    newEx = new CICSWSDLException(exc.getLocalizedMessage());
                } else {
                    newEx = new CICSWSDLException(builder.getMessages());
                }
                
                newEx.initCause(exc);
                throw newEx;
            } catch (ICMRuntimeException exc) {
                CICSWSDLException newEx;
                if (builder.getMessages().length < 1) {
                    newEx = new CICSWSDLException(exc.getLocalizedMessage());
                } else {
                    newEx = new CICSWSDLException(builder.getMessages());
                }
                newEx.initCause(exc);
                throw newEx;
            }
        }
        return icm;
    }

    //--------------------------- private methods ------------------------------

	private ICM processMessage(String messageName, int messageType, String operationName,
            String wsdlFile, List parts, int lang, WSDLFile wsdl) throws ICMException, IOException, CICSWSDLException {
        // Checked before any builder is created, so a null part list causes no schema loading.
        if (parts == null) return null;
        
        // The schema URIs from every types section are added only when the builder is created. A
        // reused builder keeps the URIs it already has.
        if (builder == null) {
            builder = Factory.createICMBuilderFromWSDL(wsdlFile, lang, Logging.getPrintStream());
    
            //add the URIs of all the types sections of the WSDL
            List allTypesSections = wsdl.getURIsForTypeSections(wsdlFile, null);
            builder.addURIs(allTypesSections);
        }
        
        // The operation's RPC namespace is used both for the QName of the message wrapper and as
        // the namespace of each part added below.
        String messageNameSpaceForRPC = wsdl.getRPCNameSpaceForOperation(operationName, messageType);
        
        ICMCreationParameters parms = builder.getICMCreationParameters();
        
        // The shared parameters object is filled again for each message, with the style, message
        // type and character settings that the constructor stored.
        parms.populateParametersObject(messageName,soapStyle, new QName(messageNameSpaceForRPC,operationName),messageType, mappingLevel, soap11, charVaryingLimit, defaultCharVarying, defaultCharMaxLen, charMultiplier, useHexFloat, inlineMaxOccursLimit, true, language);
        
        ICM currentICM = builder.createICM(parms);
        
        // Each part is added as an element declaration if the WSDL gives it an element. Otherwise
        // it is added as a type definition. A part with neither stops processing with an
        // exception.
        for (int i=0; i<parts.size(); i++)
        {
        	Object thisPart = parts.get(i);
        	String thisPartName  = wsdl.getMessagePartName(thisPart); // name
        	
        	QName name = wsdl.getMessagePartElement(thisPart); // element ?
            if (name != null)
            {
                currentICM.addElementDeclaration(messageNameSpaceForRPC, thisPartName, name,true);
                // The QName is remembered for getAbstractTypes under its namespace-plus-local-part
                // key. A duplicate from a later part or operation leaves the first entry in place.
                String key = name.getNamespaceURI()+name.getLocalPart();
                if (!elementsFromWSDL.containsKey(key)) {
                    elementsFromWSDL.put(key, name);
                }
            }
            else
            {
                name = wsdl.getMessagePartType(thisPart); // type ?                        
                if (name != null)
                {
                    currentICM.addTypeDefinition(messageNameSpaceForRPC, thisPartName, name);
                    String key = name.getNamespaceURI()+name.getLocalPart();
                    if (!typesFromWSDL.containsKey(key)) {
                        typesFromWSDL.put(key, name);
                    }
                }            	
            }
            if(name == null)
            {
            	throw new CICSWSDLException("INTERNAL_ERROR: " + thisPart.toString() + " - could not be resolved.");
            }
        }
        // Called only after every part has been added, so the ICM is complete before it is
        // returned.
        currentICM.completedICM();             
        return currentICM;	
	}
	
    protected void resetBuilder() {
        // The next processMessage call then creates a new builder and loads the types-section URIs
        // again.
        builder = null;
    }

    /** Generates an ICM for each element declaration and global type that
     * have been used by the processed operations, and for the abstract
     * subtypes found while doing so.
     * @return a List of WSBindAbstractTypeEntry objects for the abstract subtypes
     */
    public List getAbstractTypes() throws CICSWSDLException {
        List types;
        try {
            // A new builder is always created here, separate from the one used for operations. It
            // is stored in the field, so later operations would reuse it unless resetBuilder is
            // called.
            this.builder = Factory.createICMBuilderFromWSDL(wsdlFilename, language, Logging.getPrintStream());
            ICMCreationParameters parms = initialiseBuilderForICM(builder);
            List elementsFromSchema = builder.getGlobalElements();
            List typesFromSchema = builder.getGlobalTypes();
            //the elements and types are not tracked for each operation separately;
            //we just collect all the elements and types referenced by operations
            //and output those.
            
            //process any elements required by the user first
            Iterator i = elementsFromWSDL.entrySet().iterator();
            List elementsFromWSDLList = new ArrayList();
            while (i.hasNext()) {
                elementsFromWSDLList.add(((Map.Entry)i.next()).getValue());
            } 
            // The count is kept but does not affect the returned list, which holds only abstract
            // subtype entries.
            int numProcessed = processGlobalElements(elementsFromWSDLList, elementsFromSchema, builder, parms);
           
            //then process any types required by the user
            i = typesFromWSDL.entrySet().iterator();
            List typesFromWSDLList = new ArrayList();
            while (i.hasNext()) {
                typesFromWSDLList.add(((Map.Entry)i.next()).getValue());
            } 
          
            numProcessed += this.processGlobalTypes(typesFromWSDLList, typesFromSchema, builder, parms);
            //now process any abstract subtypes found while processing the elements and types
            types = processAbstractSubTypes(builder, parms);
        } catch (IOException e) {
            CICSWSDLException newEx = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9523E", new Object[] {wsdlFilename, e.getLocalizedMessage()}));
            newEx.initCause(e);
            throw newEx;
        } catch (ICMException exc) {
            CICSWSDLException newEx;
            // builder is non-null here unless creating it threw, since it is assigned at the start
            // of the try block.
            if (builder.getMessages().length < 1) {
                newEx = new CICSWSDLException(exc.getLocalizedMessage());
            } else {
                newEx = new CICSWSDLException(builder.getMessages());
            }
            newEx.initCause(exc);
            throw newEx;
        } 
        return types;
    }
    
    private ICMCreationParameters initialiseBuilderForICM(ICMBuilder builder) throws IOException, ICMException {
        ICMCreationParameters parms = builder.getICMCreationParameters();
        // These placeholder parameters are set once and shared by every global ICM.
        // createGlobalICM later changes only the name. One ICM is created straight away with them,
        // and its result is not kept.
        parms.populateParametersObject("TMP", 1, new QName("",""), 2, mappingLevel, true, charVaryingLimit, defaultCharVarying, defaultCharMaxLen, charMultiplier, useHexFloat, inlineMaxOccursLimit, false, language);
        /* Create a first ICM with the initialised parms.
         */
        builder.createICM(parms);
        
        return parms;
    }
    
    private int processGlobalElements(List elementsFromUser, List elementsFromSchema, ICMBuilder builder, ICMCreationParameters parms) throws ICMException, IOException, CICSWSDLException {
        return processGlobalItems(elementsFromUser, elementsFromSchema, builder, parms, ELEMENT);
    }
    
    private int processGlobalTypes(List typesFromUser, List typesFromSchema, ICMBuilder builder, ICMCreationParameters parms) throws ICMException, IOException, CICSWSDLException {
        return processGlobalItems(typesFromUser, typesFromSchema, builder, parms, TYPE);
    }
    
    private int processGlobalItems(List itemsFromUser, List itemsFromSchema, ICMBuilder builder, ICMCreationParameters parms, boolean elements) throws ICMException, IOException, CICSWSDLException {
        boolean enableAllItems = false;
        // A user list holding exactly one item equal to the string "ALL" makes every item from the
        // schema be generated.
        if ((itemsFromUser.size() == 1) && (itemsFromUser.get(0).equals("ALL"))) {
            enableAllItems = true;
        }
        
        int numProcessed = 0;
        // Schema order drives the loop, so ICMs come out in schema order whatever the order of the
        // user list.
        for (int genNumber = 0; genNumber < itemsFromSchema.size(); genNumber++) {
            QName qname = (QName)itemsFromSchema.get(genNumber);
            if (elements) {
                Logging.getPrintStream().println("Found ICM Element: "+qname);
            } else {
                Logging.getPrintStream().println("Found ICM Type: "+qname);
            }
            // Matching uses QName equality, meaning namespace URI and local part. Because the
            // matched QName is removed, a second schema entry with the same QName is generated
            // only in ALL mode.
            if ((enableAllItems) || (itemsFromUser.contains(qname))) {
                createGlobalICM(qname, builder, parms, elements,false);
                /* This element has now been processed, so remove it from the list. */
                itemsFromUser.remove(qname);
                numProcessed++;
            }
        }
        return numProcessed;
    }
    
    private ICM createGlobalICM(QName qname,
                                ICMBuilder builder,
                                ICMCreationParameters parms,boolean elements,boolean nillableType) throws ICMException, IOException, CICSWSDLException {    
        if (elements)
        {
            Logging.getPrintStream().println("Processing ICM Element: "+qname);
        }
        else
        {
            Logging.getPrintStream().println("Processing ICM Type: "+qname);
            
        }
        // Changes the shared parms object, so each ICM is named after its local part. For a QName
        // with local part "Order", the ICM is named "Order".
        parms.setName(qname.getLocalPart());
        
        ICM icm = builder.createICM(parms);
        
        if (elements)
        {
            // Global element declarations are added with null namespace and part name, unlike
            // message parts, which carry the RPC namespace and the part name.
            icm.addElementDeclaration(null,null,qname,true);
        }
        else
        {
            icm.addGlobalTypeDefinition(qname,nillableType);
        }
       
        if (elements)
        {
            // Recording the QName here lets findTypesToEnable exclude types already generated,
            // which is what lets processAbstractSubTypes stop.
            globalElements.add(qname);
        }
        else
        {
            globalTypes.add(qname);
        }
        
        // The ICM must be completed before its commarea length is asked for below.
        icm.completedICM();
        try {
            // With a COMMAREA program interface, a structure longer than 32767 bytes is rejected.
            // A length of 40000, for example, throws, while 32767 passes.
            if (p.getProperty("PGMINT").equals("COMMAREA")) {
                if (icm.getCommAreaLength() > 32767L) {
                    throw new CICSWSDLException(MessageHandler.getMessage("DFHPI9589E"));
                }
            }
        } catch (ICMException e) {
            CICSWSDLException newEx;
            if (icm.getMessages().length < 1) {
                 newEx = new CICSWSDLException(e.getLocalizedMessage());
            } else {
                 newEx = new CICSWSDLException(icm.getMessages());
            }
            newEx.initCause(e);
            throw newEx;
        }
        return icm;
    }
    
    private List processAbstractSubTypes(ICMBuilder builder, ICMCreationParameters parms) throws ICMException, IOException, CICSWSDLException {
        
        // Gathers one entry per generated subtype ICM. A type regenerated as nillable therefore
        // gets a second entry.
        List abstractTypes = new ArrayList();
        Set typesToProcess = findTypesToEnable(builder);
        // Generating a subtype can make the builder find more abstract subtypes, so rounds repeat
        // until findTypesToEnable returns an empty set. Each generated type joins globalTypes, so
        // it is not picked again unless it newly turns nillable.
        while (true) {
            Iterator type = typesToProcess.iterator();
            boolean nillable = false;
            while (type.hasNext()) {
                QName typeName = (QName)type.next();
                // Looked up for each type, so a type the builder marks as nillable is generated
                // with its nillable form.
                nillable = builder.getNillableAbstractSubTypes().contains(typeName);
                ICM icm = createGlobalICM(typeName, builder, parms, TYPE, nillable);
                WSBindAbstractTypeEntry entry = new WSBindAbstractTypeEntry(typeName.getLocalPart(), typeName.getNamespaceURI(), icm);
                abstractTypes.add(entry);
            }     
            typesToProcess = findTypesToEnable(builder);
            if (typesToProcess.isEmpty()) {
                //There are no more types left to process
                break;
            }
        }
        return abstractTypes;
    }

    /** Returns a set of <code>QName</code>s that have been identified as abstract
     * while processing the schema. It is necessary for all these types to be
     * enabled.
     * @return a <code>Set</code> of <code>QName</code>s.
     */
    private Set findTypesToEnable(ICMBuilder builder) {
        // Works out the next round in three steps. It finds nillable subtypes not yet handled,
        // drops them from globalTypes so they are regenerated, then returns the abstract subtypes
        // not already in globalTypes.
        Set typesToProcess = new HashSet();
        Set newNillables = new HashSet();
        newNillables.addAll(builder.getNillableAbstractSubTypes());
        // Leaves only subtypes that became nillable since the last call. A type that is already
        // handled is not removed from globalTypes again.
        newNillables.removeAll(this.enabledAsNillable);
        Iterator newNillablesIt = newNillables.iterator();
        while (newNillablesIt.hasNext()) {
            //A type that is now known to be nillable may already have been
            //enabled as a plain type; remove it from globalTypes so that
            //it is enabled again.
            QName newNillableName = (QName)newNillablesIt.next();
            // indexOf and remove by index take out only the first occurrence of the QName.
            int indexInGlobalList = globalTypes.indexOf(newNillableName);
            if (indexInGlobalList > -1) {
                globalTypes.remove(indexInGlobalList);
            }
        }
        typesToProcess.addAll(builder.getAbstractSubTypes());
        // Example: if type T was generated plain in one round and then reported nillable, this
        // round removes T from globalTypes and returns it. createGlobalICM adds it back as
        // nillable, and in the next round T is in enabledAsNillable and globalTypes, so it is left
        // out.
        typesToProcess.removeAll(this.globalTypes);
        // Updated only after the removals above, so each nillable type is taken out of globalTypes
        // at most once.
        this.enabledAsNillable.addAll(newNillables);
        return typesToProcess;
    }
    
    /**
     * Per instance, unlike the static maps. It records the nillable subtypes that
     * findTypesToEnable has already scheduled for regeneration.
     */
    private Set enabledAsNillable = new HashSet();
}
