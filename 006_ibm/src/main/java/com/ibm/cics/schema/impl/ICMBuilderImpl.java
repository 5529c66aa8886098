package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMBuilder;
import com.ibm.cics.schema.ICMCreationParameters;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMRuntimeException;
import com.ibm.cics.schema.util.MessageHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDDiagnostic;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * An instance of this is used to create an ICM object from a schema.
 *
 */
class ICMBuilderImpl implements ICMBuilder {
	
	/** Copyright statement */
	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp 5697-E93 " +
		"(c) Copyright Example Corp. 2004, 2007 All Rights " +
		"Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Example Corp.";
		
	/** sccs ID */
	private static final String SCCSID =
		"@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMBuilderImpl.java, PIJV, R650, PK73150 1.33.1.3 08/08/14 15:44:24";	
	
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private List schemas = null;
	private XSDSchema mainSchema = null;
	
	private boolean trace = false;
	private PrintStream logger = null;
	private boolean startingFromWSDL = false;

	/** true when the wsdl is being generated from a language structure;
	 * a schema that fails validation is then logged.
	 */
	private boolean runningLS2WS = false;
	
	// Used to determine whether schemas need to be validated before creating the ICM:
	private boolean needsValidating = false;	// Make this "true" to force a schema re-validation
	
	private String fileName = null;
	private List URIs = null;
	
	private List warnings = new LinkedList();
	private static final List EMPTY_LIST = new LinkedList();
	
	private Map qnameToElement = new HashMap();
	private Map qnameToType = new HashMap();
	
	private Set validatedSchemas = new HashSet();
	private Set messageSchemas = new HashSet();
	private List allGlobalElements = null;
	private List allGlobalTypes = null;
	
	/** the sub types of abstract data types, passed on to the ICMs created from a wsdl.
	 **/
	private Set allSubTypesForAbstractDataTypes = new HashSet();

	/** the nillable sub types of abstract data types, passed on to the ICMs
	 * created from a wsdl.
	 **/
	private Set allNillableSubTypesForAbstractDataTypes = new HashSet();

	/**
	 * Creates a builder that reads its schemas from the given file.
	 * The schemas are loaded and validated when the first ICM is created.
	 * 
	 * @param filename
	 * @throws ICMException
	 */
	protected ICMBuilderImpl(String filename, int Language,PrintStream logger) throws ICMException {
		needsValidating = true;
		fileName = filename;
		startingFromWSDL =true;
		runningLS2WS = false;
		initialise(Language, logger);
	}

	protected ICMBuilderImpl(XSDSchema schema, int Language,PrintStream logger) throws ICMException {
		mainSchema = schema;
		startingFromWSDL =true;
		runningLS2WS = true;
		initialise(Language, logger);
	}

	/** creates an ICMBuilderImpl which is used in the LS2WS routine. */
	protected ICMBuilderImpl(int Language,PrintStream logger) throws ICMException {
		
		startingFromWSDL =false;
		runningLS2WS = true;
		initialise(Language, logger);
	}


	private void initialise(int Language,PrintStream logger) throws ICMException {
		
		if(logger != null){	
			setTrace(true);
			setLogger(logger);
			logger.println("SCCSID for ICMBuilderImpl is: ");
			logger.println(SCCSID);
		}

		// Language is only range-checked (1..6) and is not stored.
		if(Language < ICM.FIRST_LANGUAGE || Language > ICM.LAST_LANGUAGE){
			throw new ICMException("INTERNAL ERROR: Invalid language '" + Language + "'.");
		}
	}
	
	
	/** returns a URI created from a filename */
	private URI getURI(String filename) throws ICMException, IOException{
		
		File schemaFile = new File(filename);
		URI schemaURI = null;
		
		if (!schemaFile.isFile()) {
			throw new ICMException("INTERNAL ERROR: File " + filename + " is not a file.");
		} else if (!schemaFile.canRead()) {
			throw new ICMException("INTERNAL ERROR: File " + filename + " can't be read.");
		} else {
			// The canonical path is used so that different spellings of the same file give the
			// same URI.
			schemaURI = URI.createFileURI(schemaFile.getCanonicalFile().toString());
		}
		return schemaURI;
	}

	public void addURIs(List uris) {
		this.URIs = uris;
	}
	
	
	/**
	 * Loads the schema in the given file, plus any extra URIs that were added.
	 * @param schemaSource the name of the schema file to load
	 * @return A collection of the loaded schemas
	 * @throws ICMException
	 * 
	 */
	private List getSchemas(String schemaSource) throws ICMException, IOException {
		List allXSDResourceImpls = new LinkedList();
		XSDResourceImpl xsdMainResource;
		
		URI mainURI = getURI(schemaSource);
		XSDResourceImpl xsdExtraResource;
		URI extraURI = null;
		
		if(getLogger() != null){
			getLogger().println("Main input is from: " + mainURI);
		}
		
		ResourceSet resourceSet = this.createResourceSet();
		boolean forceResolve = true;
		xsdMainResource = 
			(XSDResourceImpl)resourceSet.getResource(mainURI, forceResolve);
		allXSDResourceImpls.add(xsdMainResource);

		// When tracing, check the document contains an element and log it.
		if(getLogger() != null){
			Node root = null;
			if(xsdMainResource.getSchema().getDocument() != null){
				root = xsdMainResource.getSchema().getDocument().getFirstChild();
			}
			// Text, comment and processing-instruction nodes before the root are skipped; if no
			// element is found, the document counts as empty.
			while(root != null && !(root instanceof Element)){
				root = root.getNextSibling();
			}
			// Check document contains something.
			if(root == null){
				throw new ICMException(MessageHandler.buildMessage("DFHPI9035E", new String[]{schemaSource}));
			}
			getLogger().println("XML file");
			getLogger().println("--------" + LINE_SEPARATOR);
			printComponent(getLogger(), (Element)root);
			// print blank lines at the end.
			getLogger().println(LINE_SEPARATOR +LINE_SEPARATOR);
		}

		if(URIs != null){
			Iterator URIsIt = URIs.iterator();
			while(URIsIt.hasNext()){
				Object nextURIObj = URIsIt.next();
				extraURI = null;
				if(nextURIObj instanceof String){
					String nextUri = (String)nextURIObj;
					// An entry equal to the main file name, string for string, is skipped; other
					// spellings of the same file are caught by the path check below.
					if(!nextUri.equals(schemaSource)){
						// Entries starting with "http" in any case are used as URIs as they stand;
						// all others must name a readable local file.
						if(nextUri.toUpperCase(Locale.getDefault()).startsWith("HTTP")){
							extraURI = URI.createURI(nextUri);
						} else {
							extraURI = getURI(nextUri);
						}
					}
				} else if(nextURIObj instanceof java.net.URI){
					extraURI = URI.createURI(nextURIObj.toString());					
				} else {
					throw new ICMException("Internal Error: bad URI type: " + nextURIObj.getClass().toString());
				}
				
				// Extra URIs are compared with the main one by file path, ignoring case, so the
				// same file named in another way is not loaded twice. HTTP URIs give a null file
				// string here.
				if(extraURI != null && !mainURI.toFileString().equalsIgnoreCase(extraURI.toFileString())){
					if(getLogger() != null){
						getLogger().println("Also getting input from: " + extraURI);
					}
					xsdExtraResource = 
						(XSDResourceImpl)resourceSet.getResource(extraURI, forceResolve);
					allXSDResourceImpls.add(xsdExtraResource);
				}
			}
		}


		return allXSDResourceImpls;
	}


	protected void revalidate() throws ICMException {
		XSDSchema schema;
		if(mainSchema != null){
			validateResourceSet(mainSchema);
		}else {
			Iterator allSetsOfSchemas = schemas.iterator(); // Could be many URI's (possible HTTP)
			while(allSetsOfSchemas.hasNext()) {
				XSDResourceImpl xri = (XSDResourceImpl)allSetsOfSchemas.next();
				Iterator schemas = xri.getContents().iterator();
				while(schemas.hasNext()) {
					schema = (XSDSchema)schemas.next();

					// validate only parts loaded from a schema or wsdl.
					if(schema.getElement() != null
						&& schema.getElement().getLocalName().equals("schema")) {
						validateResourceSet(schema);
					}
				}
			}
		}
	}

	
	protected void validateResourceSet(XSDSchema schema) throws ICMException {
		if (validatedSchemas.contains(schema)) {
			return; // Already processed this schema, avoid infinite recursion.
		}
		
		// The schema is marked before its imports are visited, so mutually importing schemas end
		// the recursion instead of looping.
		validatedSchemas.add(schema);

		{	// Recurse into all the schemas we see via imports.
			Iterator contents = schema.getContents().iterator();
			while (contents.hasNext()) {
				Object content = contents.next();
				if (content instanceof org.eclipse.xsd.XSDImport) {
					XSDImport xsdImport = (XSDImport) content;
					
					// Resolving against the import's namespace makes the
					// imported schema get loaded.
					xsdImport.resolveTypeDefinition(xsdImport.getNamespace(), "");
					
					// getResolvedSchema is only read after the resolve call above has made the
					// import load its target.
					if (xsdImport.getResolvedSchema() != null) {
						validateResourceSet(xsdImport.getResolvedSchema());
					}
				}
			}
		}
		schema.validate();		
		// The warnings list is left untouched here so that warnings queued by other code survive
		// validation; the comparison below depends on this.
		String[] messages = this.getMessagesNonDestructive(EMPTY_LIST);
		if (this.isTrace()) {
			for (int i = 0; i < messages.length; ++i) {
				this.getLogger().println(messages[i]);
			}
		}
			
		// The warnings list is part of the messages array, so any count above warnings.size()
		// means the schema diagnostics added at least one error; only then does validation fail,
		// with the first message reported.
		if (messages.length > warnings.size()) {
			
			if(runningLS2WS){
				logSchema(schema,1);
			}
			
			throw new ICMException(messages[0]);
		}
	}
	
	
	
	
	
	/** returns the mapping level set by the mappingLevel property in the
	 *  <xsd:schema> annotations.
	 * 
	 * @return the index of the mapping level, or 0 if none is set.
	 * @throws ICMException
	 */
	protected int getMappingLevel() throws ICMException {

		int mappingLevel = 0; // used for the remembered value.
		if(schemas != null){

			Iterator allSetsOfSchemas = schemas.iterator(); // Could be many URIs (possible HTTP)
			while(allSetsOfSchemas.hasNext()) {
				XSDResourceImpl xri = (XSDResourceImpl)allSetsOfSchemas.next();
				Iterator schemas = xri.getContents().iterator();
				while(schemas.hasNext() ) {
					XSDSchema schema = (XSDSchema)schemas.next();
					mappingLevel = findMappingLevel(schema,mappingLevel);
				}
			}
		}
		if(mainSchema != null){
			mappingLevel = findMappingLevel(mainSchema,mappingLevel);
		}
		
		return mappingLevel;
	}
	
	private int findMappingLevel(XSDSchema schema, int mappingLevel) throws ICMException {
		
		String mappingLevelString = null;
		int i = 0;
		int localMappingLevel = mappingLevel;
		
		// only do this on the schemas and not the wsdl.
		if(schema.getElement() != null
			&& schema.getElement().getLocalName().equals("schema")) {
			
			Properties p = ICMBuilderImpl.getAnnotationsAsProperties(schema.getAnnotations(), logger);
			
			mappingLevelString = p.getProperty("com.ibm.cics.wsdl.properties.mappingLevel");
			if(mappingLevelString != null && !"".equals(mappingLevelString)){
				// The loop runs over indexes 0..7, the same range createICM accepts. If the same
				// string appears twice in the list, the last index wins.
				for(i = 0;i <= ICM.LAST_MAPPING;i++){
					if(ICM.MAPPING_LEVELS[i].equals(mappingLevelString)){
						localMappingLevel = i;
					}
				}
			}
			// a mapping level set here must agree with the one already found.
			if(localMappingLevel != ICM.MAPPING_LEVEL_UNSPECIFIED
				&& mappingLevel != ICM.MAPPING_LEVEL_UNSPECIFIED 
				&& localMappingLevel != mappingLevel){
				throw new ICMException("INTERNAL ERROR: mixed mapping levels found: " + mappingLevel + " " + localMappingLevel);
			}
		}

		
		// remember it if it has been set locally.
		if(localMappingLevel != 0){
			mappingLevel = localMappingLevel;
		}

		return mappingLevel;		
	}

	/**
	 * Return the properties in the given annotations as a Properties object
	 * @param annotationsList
	 * @param logger
	 * @return Properties
	 */
	protected static Properties getAnnotationsAsProperties(EList annotationsList, PrintStream logger){
		
		Properties p = new Properties();
		
		Iterator annotationsIt = annotationsList.iterator();
		while(annotationsIt.hasNext()){
			XSDAnnotation annotation = (XSDAnnotation)annotationsIt.next();
			p.putAll(ICMBuilderImpl.getAnnotationsAsProperties(annotation, logger));
		}
		return p;
	}


	
	/**
	 * Return the properties in the given annotation as a Properties object
	 * @param annotation
	 * @param logger
	 * @return Properties
	 */
	protected static Properties getAnnotationsAsProperties(XSDAnnotation annotation, PrintStream logger){
		
		Properties p = new Properties();
		
		// return if we have nothing to process:
		if(annotation == null){
			return p;
		}

		// get the cics annotations entries:
		List cicsComments = annotation.getApplicationInformation("http://www.ibm.com/software/htp/cics/annotations");
	
		Iterator cicsCommentsIt = cicsComments.iterator();
		while(cicsCommentsIt.hasNext()){
			Element cicsComment = (Element)cicsCommentsIt.next();
			
			// The cicscomments content is read as a flat string of properties.
			
			// get the content of cicscomments:
			Node content = cicsComment.getFirstChild();
	
			if(content instanceof Text) {
				Text textComment = (Text)content;
				StringBuffer text = new StringBuffer(textComment.getData());
				// Text split across several DOM text nodes is joined together; nodes that are not
				// text, such as comments, are skipped.
				for (Node next = textComment.getNextSibling(); next != null;
						next = next.getNextSibling()) {
					if (next instanceof Text) {
						String moreText = ((Text)next).getData();
						text.append(moreText);
					}
				}
	
				try {
					// Properties.load reads ISO 8859-1, so the text is encoded the same way;
					// characters outside Latin-1 cannot round-trip.
					ByteArrayInputStream input = new ByteArrayInputStream(text.toString().getBytes("ISO8859-1"));
					p.load(input);
				} catch (IOException ioe){
					if(logger != null){
						logger.println("Got the following (ignored) exception: ");
						ioe.printStackTrace(logger);
					}
				}
			}
		}
		
		return p;
	}
	
    
	private ResourceSet createResourceSet() {
		HashMap URIMap = new HashMap();
		ResourceSet tempSet;
		tempSet = new CICSResourceSetImpl(this, URIMap);
		
		Resource.Factory.Registry registry = tempSet.getResourceFactoryRegistry();
		Map extensionToFactoryMap = registry.getExtensionToFactoryMap();
		// "*" maps every file extension to the XSD factory, so WSDL and other files load as schema
		// resources.
		extensionToFactoryMap.put("*", new XSDResourceFactoryImpl());
		
		Map loadOptions = tempSet.getLoadOptions();
		// Location tracking lets diagnostics report a line and column, as used in
		// getMessageForSchema.
		loadOptions.put(XSDResourceImpl.XSD_TRACK_LOCATION, Boolean.TRUE);
		
		return tempSet;
	}
	
	
	public ICM createICM(ICMCreationParameters inputParms)
		throws ICMException, IOException {
			
		int style = inputParms.getStyle();
		int mappingLevel = inputParms.getMappingLevel();
		
		// Style must be 0..2 and mapping level 0..7; these are used as indexes into the ICM
		// display arrays below.
		if (style < ICM.FIRST_STYLE || style > ICM.LAST_STYLE) {
			throw new ICMException("INTERNAL ERROR: Invalid style constant - " + style);
		}

		if (mappingLevel < ICM.FIRST_MAPPING || mappingLevel > ICM.LAST_MAPPING) {
			throw new ICMException("INTERNAL ERROR: Invalid mapping constant - " + mappingLevel);
		}
		

		if(logger != null){
			logger.println(LINE_SEPARATOR + LINE_SEPARATOR + "Creating ICM: " + inputParms.getName());
			logger.println("-------------" + LINE_SEPARATOR);
			logger.println(" style: " + ICM.STYLE_TYPES[style]);
			logger.println(" wsdlOperationNS: " + inputParms.getWsdlOperation().getNamespaceURI());
			logger.println(" wsdlOperationName: " + inputParms.getWsdlOperation().getLocalPart());
			// The message type is not range-checked, so a value outside the MESSAGE_TYPES array
			// fails here only when logging is on.
			logger.println(" message type: " + ICM.MESSAGE_TYPES[inputParms.getMessageType()]);
			logger.println(" mapping level: " + ICM.MAPPING_LEVELS_FOR_DISPLAY[mappingLevel]);
			logger.println();
		}
		
		// Schemas are loaded and validated once, on the first ICM created by a builder made from a
		// file name; later calls reuse them.
		if(needsValidating){
			schemas = getSchemas(fileName);	// Loads the original schemas (first call only).
			revalidate();
			needsValidating = false;
		}

		if (startingFromWSDL) {
			// The same two subtype sets are passed to every ICM made from a WSDL, so they collect
			// results across ICMs.
			return new ICMImplFromWSDL(this, inputParms, startingFromWSDL, allSubTypesForAbstractDataTypes,allNillableSubTypesForAbstractDataTypes);
		} else {			
			if(logger != null){
				logger.println(LINE_SEPARATOR + LINE_SEPARATOR + "Logging info for ICM: " + inputParms.getName());
				logger.println("---------------------" + LINE_SEPARATOR);
			}
			return new ICMImplToWSDL(this, inputParms, startingFromWSDL);
		}	
	}
	
	protected XSDTypeDefinition resolveTypeDefinition(QName qname) {

		XSDTypeDefinition defaultType = null;

		// request it from the cache.
		defaultType = (XSDTypeDefinition)qnameToType.get(qname);
		if(defaultType != null){
			return defaultType;
		}

		// When a main schema is set, only that schema is consulted, and the cached lookups above
		// are used only after getGlobalTypes has filled them.
		if(this.mainSchema != null) {
			return this.mainSchema.resolveTypeDefinition(qname.getNamespaceURI(), qname.getLocalPart());
		}
		
		Iterator allSetsOfSchemas = schemas.iterator(); // Could be many URI's (possible HTTP)
		while(allSetsOfSchemas.hasNext()) {
			XSDResourceImpl xri = (XSDResourceImpl)allSetsOfSchemas.next();
			Iterator schemas = xri.getContents().iterator();
			while(schemas.hasNext() ) {
				XSDSchema schema = (XSDSchema)schemas.next();
				XSDTypeDefinition typed = schema.resolveTypeDefinition(qname.getNamespaceURI(), qname.getLocalPart());
				// If no schema has a real definition, the value from the last schema searched is
				// returned; this may be a placeholder, or null when the list is empty.
				defaultType = typed;
				if (exists(typed)) {
					return typed;
				}			
			}
		}
		return defaultType;
	}



	private boolean exists(XSDTypeDefinition typed) {
		if (typed == null) return false;
		if (typed.getElement() == null) return false;
		// A schema usually resolves an unknown name to a placeholder. That placeholder has no DOM
		// element, or it is xsd:anyType, so both cases count as not found and the search goes on.
		if (typed.getName() != null && typed.getTargetNamespace() != null &&
			typed.getName().equals("anyType") &&
			typed.getTargetNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
			return false;
		}
		return true;
	}

	protected XSDElementDeclaration resolveElementDeclaration(QName qname) {

		XSDElementDeclaration defaultElement = null;
		
		// request it from the cache.
		defaultElement = (XSDElementDeclaration)qnameToElement.get(qname);
		if(defaultElement != null){
			return defaultElement;
		}

		if(mainSchema != null){
			return mainSchema.resolveElementDeclaration(qname.getNamespaceURI(), qname.getLocalPart());
		}
		
		Iterator allSetsOfSchemas = schemas.iterator(); // Could be many URI's (possible HTTP)
		while(allSetsOfSchemas.hasNext()) {
			XSDResourceImpl xri = (XSDResourceImpl)allSetsOfSchemas.next();
			Iterator schemas = xri.getContents().iterator();
			while(schemas.hasNext() ) {
				XSDSchema schema = (XSDSchema)schemas.next();
				XSDElementDeclaration ed = schema.resolveElementDeclaration(qname.getNamespaceURI(), qname.getLocalPart());
				defaultElement = ed;
				// This assumes resolveElementDeclaration never returns null and gives a
				// placeholder with no DOM element for unknown names.
				if (ed.getElement() != null) {
					return ed;
				}
			}
		}
		return defaultElement;
	}
	
	
	public List getGlobalElements() {
		// The result is cached after the first call; schemas loaded later are not picked up.
		if (allGlobalElements == null)
			allGlobalElements = getGlobalItems(true);
		return allGlobalElements;
	}

	public List getGlobalTypes() {
		if (allGlobalTypes == null)
			allGlobalTypes = getGlobalItems(false);
		return allGlobalTypes;
	}
	
	public List getGlobalItems(boolean elements) {
		XSDResourceImpl tempResource = null;
		
		// The list is created from scratch on every call.
		List allGlobalItems = new LinkedList();
		
		// clear the set of visited schemas so every schema is processed again.
		validatedSchemas.clear();

		if(mainSchema != null){
			processGlobalItemsList(mainSchema, allGlobalItems, elements);			
		}
		if(schemas != null){
			Iterator allSetsOfSchemas = schemas.iterator(); 	// Could be many URI's (possible HTTP)
		
			while (allSetsOfSchemas.hasNext()) {
				tempResource = (XSDResourceImpl)allSetsOfSchemas.next();
				Iterator schemas = tempResource.getContents().iterator();
				while (schemas.hasNext()) {
					XSDSchema schema = (XSDSchema)schemas.next();
					processGlobalItemsList(schema, allGlobalItems, elements);
				}
			}
		}
		return allGlobalItems;
	}






	private void processGlobalItemsList(XSDSchema schema, List QNames, boolean elements) {
		List itemsList = null;
		// This walk uses the same visited set as validateResourceSet, so it must be cleared first
		// (see getGlobalItems) or schemas already validated would be skipped.
		if (validatedSchemas.contains(schema)) {
			return; // Already processed this schema, avoid infinite recursion.
		}
		validatedSchemas.add(schema);
		if (elements) itemsList = schema.getElementDeclarations();
		else itemsList = schema.getTypeDefinitions();
		Iterator it = itemsList.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof XSDElementDeclaration && elements == true) {
				XSDElementDeclaration ed = (XSDElementDeclaration)o;
				QName qname = new QName(ed.getTargetNamespace(), ed.getName());
				// If the same QName appears in several schemas, only the first one found goes into
				// the list and the cache; later ones are dropped.
				if (!QNames.contains(qname)) {
					QNames.add(qname);
					qnameToElement.put(qname, ed);
				}
			}
			if (o instanceof XSDTypeDefinition && elements == false) {
				XSDTypeDefinition td = (XSDTypeDefinition)o;
				QName qname = new QName(td.getTargetNamespace(), td.getName());
				if(td instanceof XSDComplexTypeDefinition
					&& ((XSDComplexTypeDefinition)td).isAbstract()){
					// Abstract complex types are left out of the global type list and the cache;
					// resolveTypeDefinition then falls back to searching the schemas for them.
					continue;
				}
				if (!QNames.contains(qname)) {
					QNames.add(qname);
					qnameToType.put(qname, td);
				}						
			}
		}
		
		// Iterate through imports to get their values too.
		Iterator contents = schema.getContents().iterator();
		while (contents.hasNext()) {
			Object content = contents.next();
			if (content instanceof org.eclipse.xsd.XSDImport) {
				XSDImport xsdImport = (XSDImport) content;
				if (xsdImport.getResolvedSchema() != null) {
					processGlobalItemsList(xsdImport.getResolvedSchema(), QNames, elements);
				}
			}
		}
	}

	
	protected boolean isTrace() {
		return this.trace;
	}

	private void setTrace(boolean b) {
		this.trace = b;
	}
	
	protected PrintStream getLogger() {
		return this.logger;
	}	
	
	private void setLogger(PrintStream stream) {
		this.logger = stream;
	}


	private void logSchema(XSDSchema schema, int number) {
		if(this.isTrace()){
			getLogger().println(LINE_SEPARATOR);
			if(number == 0) {
				getLogger().println("Schema:");
				getLogger().println("-------" + LINE_SEPARATOR);
			} else {
				getLogger().println("Schema " + number + ":");
				getLogger().println("---------" + LINE_SEPARATOR);
			}
			printComponent(getLogger(), schema);
		}
	}
	

	/** This prints the DOM element of a component out to a PrintStream 
	 * @param printStream
	 * @param xsdConcreteComponent a EMF object that should have content in it's schema DOM.
	 */
	private void printComponent(PrintStream printStream, XSDConcreteComponent xsdConcreteComponent) {
		
		// create the DOM element if it doesn't exist yet.
		Element element = xsdConcreteComponent.getElement();
		if(element == null){
			// updateElement builds the DOM for a component created in memory so that it can be
			// serialized.
			xsdConcreteComponent.updateElement();
		}
		element = xsdConcreteComponent.getElement();
		printComponent(printStream, element);
	}


	/** This prints this Element out to a PrintStream 
	 * @param printStream
	 * @param element Element to print.
	 */
	private void printComponent(PrintStream printStream, Element element) {
		
		XMLSerializer serializer = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputFormat outputFormat = null;
		
		if(element != null){
			try {
				outputFormat = new OutputFormat(element.getOwnerDocument());
				outputFormat.setLineWidth(80);
				outputFormat.setIndenting(true);
				outputFormat.setIndent(4);
				outputFormat.setPreserveSpace(false);
				outputFormat.setLineSeparator(LINE_SEPARATOR);

				serializer = new XMLSerializer(baos, outputFormat);
					
				serializer.serialize(element);
			} catch(IOException e) {
				ICMRuntimeException ire = new ICMRuntimeException("INTERNAL ERROR: IO problem encountered.");
				ire.initCause(e);
				throw ire;
			}
		}
		
		try{
			// The output is decoded as ISO-8859-1 to match how it was written, since the
			// serializer was given no encoding.
			printStream.println(baos.toString("ISO8859-1"));
		} catch(UnsupportedEncodingException e){
			ICMRuntimeException ire = new ICMRuntimeException("INTERNAL ERROR: Codepage problem encountered.");
			ire.initCause(e);
			throw ire;
		}
	}
	
	
   public String[] getMessages(){
   	
   	String[] messages = getMessagesNonDestructive(EMPTY_LIST);
		// This clears only the internal queue; the messages have already been copied into the
		// returned array.
		warnings.clear();

		return messages;
   }
   

   public String[] getMessages(List warnings){
   	
   	
   	String[] messages = getMessagesNonDestructive(warnings);
	// Here it is the caller's list that is cleared, not the internal warnings, which stay in place
	// for later calls.
	warnings.clear();
   	
   	return messages;
   }

	
   private String[] getMessagesNonDestructive(List moreWarnings){
		List allMessages = new LinkedList();
		messageSchemas.clear();
		
		if(mainSchema != null){
			getMessageForSchema(mainSchema, allMessages);			
		} else if(schemas != null) {
			Iterator allSetsOfSchemas = schemas.iterator();

			while(allSetsOfSchemas.hasNext()) {
				XSDResourceImpl xri = (XSDResourceImpl)allSetsOfSchemas.next();
				Iterator schemas = xri.getContents().iterator();
				while(schemas.hasNext() ) {
					XSDSchema schema = (XSDSchema)schemas.next();
					getMessageForSchema(schema, allMessages);
				}
			}
		}
		
		// The internal warnings come after the schema diagnostics, so the first entry is always a
		// diagnostic when there is one.
		allMessages.addAll(warnings);
		allMessages.addAll(moreWarnings);
		return (String[])allMessages.toArray(new String[allMessages.size()]);
	}
   
   
   /** looks for messages for a particular schema. expands out any imports */
	private void getMessageForSchema(XSDSchema schema, List messages){
		XSDDiagnostic diagnostic;
		String msg;
		
		if(schema == null){	// can be e.g. if message is for an imported schema that doesn't actually exist.
			return;
		}
		 
		// messageSchemas is cleared at the start of each collection, so imports are expanded only
		// on the first visit to a schema within a collection; later visits still report that
		// schema's own diagnostics but do not repeat its imports.
		if(!messageSchemas.contains(schema)){
			messageSchemas.add(schema);
			
			{	// Messages for all their imports.
				// Recurse into all the schemas we see via imports.
				Iterator contents = schema.getContents().iterator();
				while (contents.hasNext()) {
					Object content = contents.next();
					if (content instanceof org.eclipse.xsd.XSDImport) {
						XSDImport xsdImport = (XSDImport) content;
						getMessageForSchema(xsdImport.getResolvedSchema(), messages);
					}
				}
			}
		}

		// only report diagnostics for xsd:schema elements.
		if(schema.getElement() != null
			&& schema.getElement().getLocalName().equals("schema")) {
		
			// cycle through all the diagnostics looking for fatal errors
			// or errors (severity values 0 and 1). 
			Iterator diagnostics = schema.getAllDiagnostics().iterator();
			
			while (diagnostics.hasNext()){
				diagnostic = (XSDDiagnostic)diagnostics.next();
				msg = diagnostic.getMessage();
				// Content-model size diagnostics are left out, so they never count as errors.
				if(	(	msg.startsWith("XSD: The content model with ") 
						&& msg.endsWith(" states is too large"))){
						// ignore these as they say something is wrong when it isn't really
				} else if(diagnostic.getSeverity().getValue() == 1
						|| diagnostic.getSeverity().getValue() == 0 ){
					messages.add(MessageHandler.buildMessage("DFHPI9027E", 
							new Object[]{
								msg,
								new Integer(diagnostic.getLine()), 
								new Integer(diagnostic.getColumn()), 
								diagnostic.getLocation()
							}));
				}
			}
		}
	}

	
	/**	This allows other areas to add their messages into the queue.	
	 */
	protected void addWarningMessage(String message){
		warnings.add(message);
	}


	public ICMCreationParameters getICMCreationParameters(){
		
		return new ICMCreationParametersImpl();
	}

	/** Returns the sub types of abstract data types.
	 * 
	 * @return the set of sub types of abstract data types. 
	 */	
	public Set getAbstractSubTypes(){
		return allSubTypesForAbstractDataTypes;
	}

	
	/** Returns the nillable sub types of abstract data types. 
	         **/
	public Set getNillableAbstractSubTypes() {
		return this.allNillableSubTypesForAbstractDataTypes;
	}
}
