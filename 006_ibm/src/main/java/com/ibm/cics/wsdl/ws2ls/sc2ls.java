package com.ibm.cics.wsdl.ws2ls;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.impl.Factory;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.GenericSetup;
import com.ibm.cics.wsdl.common.Logging;
import com.ibm.cics.wsdl.common.Util;
import com.ibm.cics.wsdl.common.XSDBind;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

public class sc2ls extends GenericSetup  {

    static final String copyright_notice =
        "Licensed Materials - Property of IBM " +
        "5655-S97 " +
        "(c) Copyright IBM Corp. 2008, 2011 " +
        " All Rights Reserved. " +
        " US Government Users Restricted Rights" +
        " - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule " +
        "Contract with IBM Corp. ";

    private static final String SCCSID = "@(#) "+",PM43883-20110817-1208"+" %I% %E% %U%";
    
    // identifies whether the input is a WSDL or a schema file
    private boolean inputFromWSDL = false;
    private Map<Object,String> PDSMEMs = new HashMap<Object,String>();
    private List<QName> globalElements = new LinkedList<QName>();
    private List<QName> globalTypes = new LinkedList<QName>();
    private List<ICM> elementICMs = new LinkedList<ICM>();
    private List<ICM> typeICMs = new LinkedList<ICM>();
    
    private static final boolean ELEMENT = true;
	private static final boolean TYPE = false;

    
    /**
     * Provides an entry point if called via an API
     */
    @Override
    public void run ( String args[] ) {
    	// assume we were called via the API if we have an ApiResponse
    	if (apiResp != null) {
    		// The response keeps these collections themselves, which are filled in during
    		// processing, so they are attached before commonExecute runs.
    		apiResp.setPDSMEMs(PDSMEMs);
    		apiResp.setElementQNames(globalElements);
    		apiResp.setTypeQNames(globalTypes);
    	}
   		commonExecute(args, 2, timestamp);
    }
    
    
    /**
     * Calls run
     */
    public static void main( String [] args){

        sc2ls me = new sc2ls();

        me.run ( args );
    }
    
    @Override
    final public void doAssistantSpecificProcessing() throws CICSWSDLException {
    	ICMBuilder builder = null;
		
		try {
			
	    	// unless a vendor bind file is needed, we need to build the schemas
	    	if (!vendorBindFileNeeded) {
		    	builder = getICMBuilder();
		    	
		    	// populate the config parms 
		    	ICMCreationParameters parms = initialiseBuilderForICM(builder);
		    	
		    	List<QName> elementsFromSchema = builder.getGlobalElements(); 
		    	List<QName> typesFromSchema    = builder.getGlobalTypes();
		    	
		    	List<String> elementsFromUser = checker.getSchemaElements();
		    	List<String> typesFromUser    = checker.getSchemaTypes();
		    	
		    	int numProcessed = processGlobalElements(elementsFromUser, elementsFromSchema, builder, parms);
		    	numProcessed += processGlobalTypes(typesFromUser, typesFromSchema, builder, parms);
		    	processAbstractSubTypes(builder, parms, typesFromSchema);
		    	
		    	reportUnprocessedElements(elementsFromUser);
		    	reportUnprocessedTypes(typesFromUser);
		    	
		    	// This fails only when nothing at all matched. Unmatched names have already caused
		    	// a throw in the report calls above.
		    	if (numProcessed == 0) {
		    		throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9670E", null));
		    	}	
		    	else if (checker.getBootStrapICM() != null) {
		    		generateBootStrapICM (checker.getBootStrapICM());
		    		
		    	}
	    	}

	    	// build the XSD binding file
	        File xsdBind = buildXSDBindFile();
	        
	        // generate the language structures unless a vendor bind file is needed
	    	if (!vendorBindFileNeeded) {
	    		generateAllLangStructs(xsdBind);
	    	}
	    	
		} catch (IOException e) {
			CICSWSDLException newEx = new CICSWSDLException( MessageHandler.buildMessage("DFHPI9523E", new Object[]{getFileName(), e.getLocalizedMessage()}));	
			newEx.initCause(e);
			throw newEx;
		} catch (JAXBException e) {
			CICSWSDLException newEx = new CICSWSDLException( MessageHandler.buildMessage("DFHPI9523E", new Object[]{getFileName(), e.getLocalizedMessage()}));
			newEx.initCause(e);
			throw newEx;
		} catch (ICMException exc) {
			CICSWSDLException newEx;

			//do we have message data from builder to process 
			if (builder != null && builder.getMessages().length > 0) {
				//wrap the builder's messages and pass them up
				newEx = new CICSWSDLException(builder.getMessages());
			} else {
				newEx = new CICSWSDLException( exc.getLocalizedMessage());	

			}
			newEx.initCause(exc);
			throw newEx;
		}
    }
    
	private File buildXSDBindFile() throws IOException, ICMException, JAXBException {
		// The XSD binding file is built even when a vendor bind file is needed; in that case the
		// element and type lists are empty.
		XSDBind xsdbind = new XSDBind(isUTF8RequiredForXML("XMLCP"),isUsEBCDICRequiredForXML("XMLCP"), checker.getWSDLEncodingRequired());
        File topLevelFile = new File (getFileName());
        return xsdbind.buildXSDBindFile( p.getProperty ("XSDBIND"), 
        		new File (getFileName()).getName(),
        		RuntimeLevelHelper.WSBindMajorVerToRuntimeStr(checker.getWSBindVerNumber()),
                timestamp, 
                p.getProperty("CCSID"), 
                globalElements, 
                elementICMs, 
                globalTypes, 
                typeICMs, 
                ICM.MAPPING_LEVELS[mappingLevel], 
                p.getProperty ("BUNDLE"), 
                topLevelFile,
                p.getProperty ("VENDOR-CONVERTER-NAME"),
                vendorMetaData
                );

	}


	private ICMBuilder getICMBuilder() throws CICSWSDLException,
			FileNotFoundException, ICMException {
		List<Object> allTypesSections = null;
		
		String filename = getFileName();
		Util.checkXMLEncoding( filename, Logging.getPrintStream(), isZOS());
		
		if (inputFromWSDL){
			WSDLFile wsdl = new WSDLFile(filename, true, null, null, isZOS(), checker.isXmlOnly());
			// A WSDL may hold more than one types section, and the builder is given their URIs so
			// that it can resolve every schema.
			allTypesSections = wsdl.getURIsForTypeSections(filename, null);
		}
		
		ICMBuilder builder = Factory.createICMBuilderFromWSDL(filename, lang, Logging.getPrintStream());
		
		if (allTypesSections != null){
			builder.addURIs(allTypesSections);
		}
		return builder;
	}


	private ICMCreationParameters initialiseBuilderForICM(ICMBuilder builder) throws IOException, ICMException {
		ICMCreationParameters parms = builder.getICMCreationParameters();
		parms.populateParametersObject("TMP", ICM.BindingStyle.DOCUMENT_STYLE, new QName("",""), ICM.XMLContentType.XML_ELEMENT,
				mappingLevel, true, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier, useHexFloat, 
				inlineMaxOccursLimit, false, lang, null, 
				false, false, useAbstimeDates, dataTruncationSupported, allowsContainers, p);
		// A first ICM is created under the name TMP, which seems needed before the global element
		// and type lists can be read at the call site.
		builder.createICM(parms);
		return parms;
	}


	private int processGlobalElements(List<String> elementsFromUser,
			List<QName> elementsFromSchema, ICMBuilder builder,
			ICMCreationParameters parms) throws ICMException, IOException {
	    return processGlobalItems(elementsFromUser, elementsFromSchema, builder, parms, ELEMENT);
	}
	
	private int processGlobalTypes(List<String> typesFromUser,
			List<QName> typesFromSchema, ICMBuilder builder,
			ICMCreationParameters parms) throws ICMException, IOException {
		return processGlobalItems(typesFromUser, typesFromSchema, builder, parms, TYPE);
	}
	
	/*
	 * This method handles both global elements and types
	 */
	private int processGlobalItems(List<String> itemsFromUser,
			List<QName> itemsFromSchema, ICMBuilder builder,
			ICMCreationParameters parms, boolean elements) throws ICMException, IOException {
	    QName qname;
		boolean enableAllItems = false;
		// ALL enables every global item, but only when it is the only name given; mixed with other
		// names it is read as an ordinary name.
		if (itemsFromUser.size() == 1 && itemsFromUser.get(0).equals("ALL")){
			enableAllItems = true;
		}

		int numProcessed = 0;
		for (int genNumber = 0; genNumber < itemsFromSchema.size(); genNumber++) {
			qname = itemsFromSchema.get(genNumber);
			if (elements)
				Logging.getPrintStream().println("Found ICM Element: " + qname);
			else
				Logging.getPrintStream().println("Found ICM Type: " + qname);
			
			if (enableAllItems || itemsFromUser.contains(qname.getLocalPart())){
				createICM(qname, builder, parms, elements, false);
				// processed this item - remove from list
				itemsFromUser.remove(qname.getLocalPart());
				numProcessed++;
			}
	    }
	    return numProcessed;
	}
	
	private void createICM(QName qname, ICMBuilder builder,
			ICMCreationParameters parms, boolean elements, boolean nillable) throws ICMException, IOException {
		if (elements)
			Logging.getPrintStream().println("Processing ICM Element: " + qname);
		else
			Logging.getPrintStream().println("Processing ICM Type: " + qname);
		
		// The same parameters object is reused for every item, so its name has to be reset before
		// each createICM.
		parms.setName(qname.getLocalPart());
		ICM icm = builder.createICM(parms);
		if (elements)
			icm.addElementDeclaration(null, null, qname, true);
		else
			icm.addGlobalTypeDefinition(qname, nillable);
		icm.completedICM();
		if (elements) {
			// The lists are appended in pairs, so index i in globalElements matches index i in
			// elementICMs; the same holds for the type lists.
			globalElements.add(qname);
			elementICMs.add(icm);
		} else {
			globalTypes.add(qname);
			typeICMs.add(icm);
		}
	}
	
	/**
	 * Process ICMs for each abstract type and xsi:type sub-type 
	 * as long as we haven't already processed them. 
	 * An ICM should be generated as each "level" in the type hierarchy
	 * is processed because an abstract type might have a private substitution
	 * that is itself not used as an xsi:type.
	 */
	private void processAbstractSubTypes(ICMBuilder builder, ICMCreationParameters parms, List<QName> allDataTypes) throws ICMException, IOException {
		
		Set<QName> typesToProcess = findTypesToEnable(builder);
		// Creating ICMs can expose further abstract sub-types, so the loop repeats until a pass
		// finds no new types. It ends only when the builder stops reporting types that are not yet
		// in globalTypes.
		do {
			for (Iterator<QName> type = typesToProcess.iterator(); type.hasNext();){
				QName typeName = type.next();
				boolean nillable = builder.getNillableAbstractSubTypes().contains(typeName);
				createICM(typeName, builder, parms, TYPE, nillable);
			}
			typesToProcess = findTypesToEnable(builder);
		} while (!typesToProcess.isEmpty());
		
	}


	private Set<QName> findTypesToEnable(ICMBuilder builder) {
		Set<QName> typesToProcess = new HashSet<QName>();
		Set<QName> newNillables = new HashSet<QName>();
		// first we need to recalculate nillable types that have
		// been found since processing the last batch of abstract types
		newNillables.addAll(builder.getNillableAbstractSubTypes());
		// Both removals use the same index, so globalTypes and typeICMs stay aligned; a type that
		// has newly become nillable loses its earlier ICM here so that it can be rebuilt with
		// nillable set.
		newNillables.removeAll(enabledAsNillable);
		// remove any already enabled as global types 
		for (Iterator<QName> newNillablesIt = newNillables.iterator(); newNillablesIt.hasNext();){
			QName newNillableName = newNillablesIt.next();
			int indexInGlobalList = globalTypes.indexOf(newNillableName);
			if (indexInGlobalList > -1){
				globalTypes.remove(indexInGlobalList);
				typeICMs.remove(indexInGlobalList);
			}
		}
		// also find all the sub-types used with xsi:type
		// this will include previous nillable types
		typesToProcess.addAll(builder.getAbstractSubTypes());
		// remove any already enabled types
		typesToProcess.removeAll(globalTypes);
		
		// now mark new nillables as processed
		enabledAsNillable.addAll(newNillables);
		return typesToProcess;
	}
	
	/**
	 * Holds every type already rebuilt as nillable, so findTypesToEnable treats each newly
	 * nillable type only once across all passes.
	 */
	private Set<QName> enabledAsNillable = new HashSet<QName>();
	

	private void generateAllLangStructs(File xsdBind) throws CICSWSDLException {
    	LangStructManager manager = new LangStructManager(usePDSFiles(), isZOS());

    	// we need to do a first pass to allocate PDS member 
    	// names for all types so that the element names
    	// can have an appropriately derived member name
    	Map<QName,String> typeMemberNameMap = new HashMap<QName,String>();
    	// map each type to its PDS member name
    	for (int genNumber = 0; genNumber < globalTypes.size(); genNumber++) {
    		QName qType = globalTypes.get(genNumber);
    		
    		// The type member names must be worked out before any element is generated, because an
    		// element's structures refer to the member name of the type it uses. The index has the
    		// same element offset as the type pass below.
    		String fmtdPDSName = manager.formatName(p.getProperty("PDSMEM"), genNumber+globalElements.size(), lang);
    	    
    		typeMemberNameMap.put(qType, fmtdPDSName);
    	}
    	
    	// do elements
        for (int genNumber = 0; genNumber < globalElements.size(); genNumber++) {
        	generatelangStructs(elementICMs.get(genNumber), globalElements.get(genNumber), genNumber, xsdBind, ICM.XMLContentType.XML_ELEMENT, typeMemberNameMap);
	    }
        
        // do types
        for (int genNumber = 0; genNumber < globalTypes.size(); genNumber++) {
        	// Types are numbered after all the elements, so with 3 elements the first type gets
        	// generation number 3 and the member names never clash.
        	generatelangStructs(typeICMs.get(genNumber), globalTypes.get(genNumber), genNumber+globalElements.size(), xsdBind, ICM.XMLContentType.XML_TYPE, typeMemberNameMap);
	    }
	}
	
	/*
	 * Reports any unprocessed elements using message DFHPI9669E
	 */
	private void reportUnprocessedElements(List<String> elementNames) throws CICSWSDLException {
		reportUnprocessedItems(elementNames, ELEMENT);
    }

	/*
	 * Reports any unprocessed types using message DFHPI9674E
	 */
	private void reportUnprocessedTypes(List<String> typeNames) throws CICSWSDLException {
		reportUnprocessedItems(typeNames, TYPE);
    }


	private void reportUnprocessedItems(List<String> itemNames,
			boolean elements) throws CICSWSDLException {
		// ALL is not a real item name, so it is dropped before the leftover names are reported.
		itemNames.remove("ALL");
		int numOfItems = itemNames.size();
		// if there are no elements/types left then nothing to do
		if (numOfItems < 1){
			return;
		}
		String messageNumber = null;
		if (elements)
			messageNumber = "DFHPI9669E";
		else
			messageNumber = "DFHPI9674E";
		
		// write messages for all but the last
		for (int i=0; i < numOfItems-1; i++){
			Logging.writeMessage(12, messageNumber, new String[]{itemNames.get(i)});
		}
		// throw the last message as the exception
		throw new CICSWSDLException( MessageHandler.buildMessage(messageNumber, new String[]{itemNames.get(numOfItems-1)}));
	}
	
	/*
	 * Override getFileName from the base class, as input name for sc2ls can
	 * be either a WSDL or a schema file
	 */
	@Override
	public String getFileName() {
		String filename = p.getProperty("SCHEMA"); 
		if (filename == null){
			filename = p.getProperty("WSDL");
			// This flag is set only as a side effect of this call, so getICMBuilder must call
			// getFileName before it tests inputFromWSDL.
			inputFromWSDL = true;
		}
		return filename;
	}
	
    /**
     * Generate the language structures for the given top level identifier
     * (i.e. element or type name).
     * @param theICM - the ICM to process to build the structures
     * @param generationNumber - a number allocated sequentially used to generate member 
     *             names for the top level element/type sections.
     * @throws CICSWSDLException 
     */
    public void generatelangStructs(ICM theICM, 
    		QName elementQName, 
    		int generationNumber, 
    		File xsdbind, 
    		ICM.XMLContentType icmType, Map<QName,String> typeMemberNameMap) throws CICSWSDLException {
    	
    	LangStructManager manager = new LangStructManager(usePDSFiles(), isZOS());
    	
    	String strucName = manager.getStrucName(p.getProperty("REQUEST_STRUCT"), p.getProperty("PDSMEM"));
    	
        // build the language structures for this element into real memory
	   	manager.buildLangStructSetForArtifact( p.getProperty("PDSMEM"),
                generationNumber,
                lang,
                strucName,
                theICM,
                (String) null,
                elementQName,
				"NA",
                p.getProperty("PDSCP"), 
				mappingLevel,
                -1,
                checker.getLevelIncrementSize(),
                PDSMEMs,
                icmType.code, 
                2,
                typeMemberNameMap);
		
	   	try {
	   		manager.writeLangStructs(p.getProperty("PDSLIB"));
		} catch (IOException e) {
			// If writing fails, the binding file built earlier is deleted so it is not left behind
			// without its language structures.
			xsdbind.delete();
			CICSWSDLException newEx = new CICSWSDLException(e.getLocalizedMessage());
			newEx.initCause(e);
			throw newEx;
		}
     }
    
    private void generateBootStrapICM(String parameters) throws IOException, ICMException{

    	// we should only have one entry
    	if (elementICMs.size() != 1){
    		// this should never happen
    		throw new RuntimeException("INTERNAL_ERROR: number of ICMs for a bootstrap ICM is != 1");
    	}

    	ICM theICM = elementICMs.get(0);
     	
    	File f = new File (getFileName());

        BootStrapICM bs = new BootStrapICM ( );

        bs.generateBootStrapICM (parameters, theICM.toByteArray (), f.getName ());
    }
}
