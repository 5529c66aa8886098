/*
 * Stores CICS resource definitions as single-element XML files in Eclipse bundle projects and
 * reads them back into definition builders. create, and update which calls it, filters the record,
 * writes it through writeRecord, and may add a manifest entry point. It can then copy dependent
 * files (JVM profile, pipeline configuration, wsbind, WSDL) into the project. Several of those
 * copy steps re-read the file that was just written to learn the dependent file name. Reading
 * parses the XML, maps the root element name back to a resource type through reflection on
 * IGenModelNames, and fills a builder chosen by class name. The static import flag and location
 * lists are shared by every instance: create clears them, and each copied file adds to them.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.MutableSMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.sm.IGenModelNames;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Connection to the local file systems
 */
public class BundleConnection extends AbstractSystemManagerConnection {

	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(BundleConnection.class);	
	
	public static final String NAMESPACE = "http://www.ibm.com/xmlns/prod/CICS/smw2int"; //$NON-NLS-1$
	
	/**
	 * Suffix added to the JVM profile name taken from a JVM server definition, so a profile
	 * "PROF1" is copied as "PROF1.jvmprofile".
	 */
	private static final String JVMPROFILE_EXTENSION = "jvmprofile";
	private static final String JVMPROFILE_DOT_EXTENSION = "." + JVMPROFILE_EXTENSION;
	
	/**
	 * Static, so shared by every instance. create resets it to false, and createNewDependencyFile
	 * sets it to true after each file it copies.
	 */
	private static boolean isImported=false;
	
	/**
	 * Source path of each copied dependency file, matched by index with the entry at the same
	 * position in targetFileLocation.
	 */
	private static ArrayList<String> sourceFileLocation
	   = new ArrayList<String>(5);
	
	/**
	 * Full path of the target project for each copied file, added in step with sourceFileLocation.
	 */
	private static ArrayList<String> targetFileLocation
	   = new ArrayList<String>(5);

	/**
	 * The connection works on the local workspace, so there is nothing to open and it always
	 * reports itself as connected.
	 */
	@Override
	public boolean isConnected() {
		return true;
	}

	/**
	 * The same action list is returned for every resource name and context.
	 */
	@Override
	public String getActions(String resourceName, IContext context) {
		return "create,read"; //$NON-NLS-1$
	}

	/**
	 * Serialises the record as one root element whose attributes are the record's fields. A
	 * FileBundleContext writes to its own file. A ContainerBundleContext derives the file name
	 * inside its folder from the record, using calculateFileFromContainer.
	 */
	void writeRecord(BundleContext context, SMConnectionRecord record) throws ConnectionException {
		IResource resource = context.getResource(); 
		debug.enter("writeRecord", resource, record); //$NON-NLS-1$
		
		// A folder context needs an existing folder, because the target file is resolved inside
		// it. A file context may name a file that does not exist yet, since the file is created
		// further down.
		if (context instanceof ContainerBundleContext){
			if (!resource.exists()){
				debug.warning("writeRecord", "Resource specified within BundleContext didn't exist", resource); //$NON-NLS-1$ //$NON-NLS-2$
				throw new BundleConnectionException("The specified folder did not exist"); //$NON-NLS-1$
			}
		}
				
		try {	  
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.newDocument(); 
			
			// Throws BundleConnectionException when IGenModelNames has no String constant named
			// after the resource type.
			String modelName = getModelNameFromShortname(record.getResourceType());
			
			
			// The element name is the lowercased model name. getShortNameFromModelName reverses
			// this by comparing against lowercased constant values, so both sides must keep the
			// same casing rule.
			Element rootElement = doc.createElementNS(NAMESPACE, modelName.toLowerCase(Locale.ENGLISH));
			doc.appendChild(rootElement);

			for(Iterator<?> iterator = record.iterator(); iterator.hasNext();){
				String key = (String) iterator.next();
				String value = record.get(key);
				// Attribute names are lowercased because readRecordFromStream looks attributes up
				// by the lowercased CICS attribute name. Any other casing would make those values
				// invisible on read.
				rootElement.setAttribute(key.toLowerCase(Locale.ENGLISH), value);

			}

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			IFile outputFile = null;

			if (context instanceof FileBundleContext){
				outputFile = (IFile)resource;
			} else if (context instanceof ContainerBundleContext){
				outputFile = calculateFileFromContainer((IContainer)resource, record);
			}

			// The overwrite check runs before any XML is produced, so a refused write leaves the
			// existing file untouched.
			if (outputFile.exists() && !context.isAllowOverwrite()){
				debug.warning("writeRecord", "Resource specified within BundleContext already exists and could not be overwritten", resource); //$NON-NLS-1$ //$NON-NLS-2$
				throw new BundleConnectionException("The specified file already exists and could not be overwritten"); //$NON-NLS-1$
			}
			
			debug.event("writeRecord", "File to write", outputFile); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The document is transformed into memory first, so the workspace file receives the
			// complete content in a single create or setContents call.
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			StreamResult result = new StreamResult(outputStream);

			transformer.transform(source, result);

			ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
			if (!outputFile.exists()){
				outputFile.create(inputStream, true, null);
				// The define name is recorded only for new files whose name no longer matches the
				// key. For example, key "MY.PROG" becomes file prefix "MY%2EPROG", so the true
				// name "MY.PROG" is stored separately.
				if (hasDifferentName(context, record, outputFile)){
					BundleProjectBuilder.setDefineName(outputFile, record.getKeyValue());
				}			
			} else {
				// An existing file is replaced in place (force and keep-history both true). This
				// branch is reached only when the context allows overwriting.
				outputFile.setContents(inputStream, true, true, null);
			}

			debug.event("writeRecord", "File write complete", outputStream.toString()); //$NON-NLS-1$ //$NON-NLS-2$
			
		} catch (ParserConfigurationException e) {
			debug.error("writeRecord", e); //$NON-NLS-1$
			throw new BundleConnectionException("Error performing XML transform on " + resource, e); //$NON-NLS-1$
		} catch (TransformerConfigurationException e) {
			debug.error("writeRecord", e); //$NON-NLS-1$
			throw new BundleConnectionException("Error performing XML transform on " + resource, e); //$NON-NLS-1$
		} catch (TransformerException e) {
			debug.error("writeRecord", e); //$NON-NLS-1$
			throw new BundleConnectionException("Error performing XML transform on " + resource, e); //$NON-NLS-1$
		} catch (CoreException e) {
			debug.error("writeRecord", e); //$NON-NLS-1$
			throw new BundleConnectionException("Couldn't write to " + resource, e); //$NON-NLS-1$
		} 
		
		debug.exit("writeRecord"); //$NON-NLS-1$
	}


	/**
	 * True only for folder contexts whose generated file name, without its suffix, differs from
	 * the record key. A file context always keeps its caller-chosen name.
	 */
	private static boolean hasDifferentName(BundleContext context,
			SMConnectionRecord record, IFile outputFile) throws ConnectionException {
		if (context instanceof ContainerBundleContext){
			if (!BundleProjectBuilder.getFileNameWithoutSuffix(outputFile).equals(record.getKeyValue())){
				return true;
			}
		}
		return false;
	}

	/**
	 * The file name is the escaped record key plus a suffix taken from the model name, lowercased
	 * with "cicsdefinition" removed. A model name such as "FooCICSDefinition" would give
	 * "KEY.foo". create's helpers call this again to find the file writeRecord produced, so both
	 * must derive the same name.
	 */
	public static IFile calculateFileFromContainer(IContainer container,
			SMConnectionRecord record) throws ConnectionException {
		String modelName = getModelNameFromShortname(record.getResourceType());
		String filetype = removeCICSDefinition(modelName);
		String filePrefix = record.getKeyValue();
		filePrefix = convertEscapedCharacters(filePrefix);
		return container.getFile(new Path(filePrefix + "." + filetype)); //$NON-NLS-1$
	}

	/**
	 * Replaces each listed character with a percent sign and its hexadecimal code, e.g. "A/B.C"
	 * becomes "A%2FB%2EC", and returns null unchanged. The patterns are regular expressions, which
	 * is why the pipe, dot and question mark are backslash-escaped.
	 */
	static String convertEscapedCharacters(String filePrefix) {
		if(filePrefix != null) {
			filePrefix = filePrefix.replaceAll("&", "%26"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("\\|", "%7C"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("\"", "%22"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll(";", "%3B"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("<", "%3C"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("/", "%2F"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("\\.", "%2E"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("\\?", "%3F"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll(":", "%3A"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll(">", "%3E"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("\u00ac", "%AC"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		return filePrefix;
	}

	public DefinitionBuilder readRecord(FileBundleContext context) throws ConnectionException {
		// Reads the file held by the context through the IFile overload.
		return readRecord(context.getResource());
	}

	/**
	 * Read the contents of a file into a builder instance
	 * 
	 * @param inputFile the file containing a definition
	 * @return a builder for the definition
	 * @throws ConnectionException if error whilst reading the file
	 */
	public DefinitionBuilder readRecord(IFile inputFile) throws ConnectionException{
			
		try {
			// A CoreException from opening the workspace file is rethrown as a
			// BundleConnectionException carrying its localized message. Parse errors surface as
			// ConnectionException from readRecordFromStream.
			DefinitionBuilder newBuilder = readRecordFromStream(inputFile.getContents());
			return newBuilder;

		} catch (CoreException e) {
			debug.error("readRecord", e);
			String localizedMessage = e.getLocalizedMessage();
			throw new BundleConnectionException(localizedMessage, e);
		}

	}
	
	/**
	 * Rebuilds a definition builder from XML produced by writeRecord. The root element's namespace
	 * and name select the resource type, its name attribute and required values go into the
	 * builder constructor, and every other attribute the type declares is then set from the XML.
	 */
	public DefinitionBuilder readRecordFromStream(InputStream recordStream) throws ConnectionException{
			
		
			/*
			 * Get the root element to find out which resource type this is.
			 */
			
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			try {
				// Namespace awareness is needed for getNamespaceURI to return NAMESPACE. Without
				// it the check below would reject every record.
				docFactory.setNamespaceAware(true);
				// Don't resolve external entities from the record file
				docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				docFactory.setExpandEntityReferences(false);
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				Document doc = docBuilder.parse(recordStream);
				Element rootElement = doc.getDocumentElement();
				// Documents whose root element is not in NAMESPACE are rejected before any type
				// lookup.
				if (!NAMESPACE.equals(rootElement.getNamespaceURI())){
					throw new ConnectionException("Unrecognised namespace.");
				}
				
				// Maps the lowercased element name back to the IGenModelNames field name, which is
				// used as the resource table name to find the type.
				ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(getShortNameFromModelName(rootElement.getNodeName()));
				// getAttribute returns an empty string, not null, when the name attribute is
				// absent.
				String name = rootElement.getAttribute(type.getNameAttribute().toLowerCase(Locale.ENGLISH));
				NamedNodeMap attributes = rootElement.getAttributes();
				
				/*
				 * Create the correct builder based on the type
				 */

				
				String builderClassName = type.getImplementationType().getName() + "Builder"; //$NON-NLS-1$
				
				builderClassName = builderClassName.substring(builderClassName.lastIndexOf('.') + 1);
				
				Class<?> builderClass = Class.forName("com.ibm.cics.core.model.builders." + builderClassName); //$NON-NLS-1$
				
				DefinitionBuilder newBuilder = null;
				
				newBuilder = getDefinitionBuilder(builderClass, rootElement, name);
								
				// Only attributes that the type declares are copied. Extra XML attributes are
				// ignored, and absent ones keep whatever the builder constructor set.
				for (ICICSAttribute<?> attribute : type.attributes()) {
					
					String variableName = attribute.getCicsName().toLowerCase(Locale.ENGLISH);
					Attr attr = (Attr) attributes.getNamedItem(variableName);
					
					if (attr!=null){
						setAttributeValue(newBuilder, attribute, attr);
					}
				}

				return newBuilder;
				
			} catch (Exception ex) {
				throw new ConnectionException(ex);
			}
			
	}
	
	/**
	 * The generic V ties the converted value to the attribute's own type, so the string from XML
	 * passes through that attribute's externalToInternal before being set.
	 */
	private <V> void setAttributeValue(DefinitionBuilder newBuilder, ICICSAttribute<V> attribute, Attr attr) {
		V value = attribute.externalToInternal(attr.getValue());
		
		newBuilder.setAttributeValue(attribute, value);
	}
	
	
	@SuppressWarnings("boxing")
	private DefinitionBuilder getDefinitionBuilder(Class<?> builderClass, Element rootElement, String name) throws Exception{
			
		// Records are always read with version 0.
		long version = 0; // The version may well not be set in the XML
		
		Object builder = null;
		
		if( builderClass.equals( com.ibm.cics.core.model.builders.LibraryDefinitionBuilder.class ) ){
			// A missing ranking gives an empty string, so Long.parseLong throws
			// NumberFormatException, which the caller wraps.
			builder = new com.ibm.cics.core.model.builders.LibraryDefinitionBuilder(name, version, rootElement.getAttribute("dsname01"), Long.parseLong(rootElement.getAttribute("ranking")));
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.ProgramDefinitionBuilder.class ) ){
			builder = new com.ibm.cics.core.model.builders.ProgramDefinitionBuilder(name, version);
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.TransactionDefinitionBuilder.class ) ){
			String programName = rootElement.getAttribute("program");
			String remoteSystem = rootElement.getAttribute("remotesystem");
			// Absent program or remote system attributes come back as empty strings and are passed
			// as null.
			builder = new com.ibm.cics.core.model.builders.TransactionDefinitionBuilder(name, version, programName.isEmpty() ? null : programName, remoteSystem.isEmpty() ? null : remoteSystem);
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.URIMapDefinitionBuilder.class ) ){
			builder = new com.ibm.cics.core.model.builders.URIMapDefinitionBuilder(name, version, rootElement.getAttribute("host"), rootElement.getAttribute("path"));
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.TCPIPServiceDefinitionBuilder.class ) ){
			// The protocol text must exactly match an enum constant name, or valueOf throws.
			// Authenticate and attach security always start unspecified.
			builder = new com.ibm.cics.core.model.builders.TCPIPServiceDefinitionBuilder(name, version, rootElement.getAttribute("host"), Long.parseLong(rootElement.getAttribute("portnumber")), rootElement.getAttribute("transaction"), ITCPIPServiceDefinition.ProtocolValue.valueOf(rootElement.getAttribute("protocol")), ITCPIPServiceDefinition.AuthenticateValue._UNSPECIFIED, ITCPIPServiceDefinition.AttachsecValue._UNSPECIFIED);
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder.class ) ){
			String enabledStatus = rootElement.getAttribute("enabledStatus");
			// Enablement is compared case-insensitively: "enabled" gives ENABLED, and any other
			// value, including an absent attribute, gives DISABLED.
			builder = new com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder(name, version, rootElement.getAttribute("jvmProfile"), ICICSEnums.EnablementValue.valueOf(enabledStatus.equalsIgnoreCase("ENABLED") ? "ENABLED" : "DISABLED"), rootElement.getAttribute("leRuntimeOptionsProgram"));
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.FileDefinitionBuilder.class ) ){
			builder = new com.ibm.cics.core.model.builders.FileDefinitionBuilder(name, version);
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.PipelineDefinitionBuilder.class ) ){
			// A value containing ':' is treated as a path and reduced to its last name element,
			// e.g. "/a:b/p.xml" gives "p.xml". Any other value has ".xml" appended, e.g. "pipe1"
			// gives "pipe1.xml".
			String configurationFile = rootElement.getAttribute("configurationFile").contains(":") ? new File(rootElement.getAttribute("configurationFile")).getName() : rootElement.getAttribute("configurationFile") + ".xml";
			builder = new com.ibm.cics.core.model.builders.PipelineDefinitionBuilder(name, version, configurationFile);
		} else if( builderClass.equals( com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder.class	 ) ){
			// Only the last name element of the wsbind path is kept.
			String WsbindFile = new File(rootElement.getAttribute("wsbind")).getName();
			builder = new com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder(name, version, rootElement.getAttribute("pipeline"), WsbindFile);
		} else {
			throw new Exception("The specified file could not be read. No builder could be found.");
		}
		return (DefinitionBuilder) builder;
	}
	
	private static String removeCICSDefinition(String modelName) {
		// Lowercases first, so the text is removed whatever its original casing.
		return modelName.toLowerCase(Locale.ENGLISH).replace("cicsdefinition", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public SMConnectionResponse create(final String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		
		debug.enter("create", resourceType, context, record); //$NON-NLS-1$
		// Fails with an assertion error for any context that is not a BundleContext.
		Assert.isTrue(context instanceof BundleContext);
		
		final BundleContext bundleContext = (BundleContext) context;
			
		// The filtered record is the one written and the one returned in the response.
		final MutableSMConnectionRecord scrubbedRecord = scrubRecord(record);
			writeRecord(bundleContext, scrubbedRecord);
			
			// The shared import state is cleared so that, after this call, it describes only the
			// files copied by this create.
			isImported = false;
			
			sourceFileLocation.clear();
			targetFileLocation.clear();
			
			// The entry point type is a fixed bundle namespace prefix followed by the uppercased
			// resource type suffix, the same suffix calculateFileFromContainer uses for the file
			// extension.
			if (bundleContext.getEntryPointOperation() != null){
				String modelName = getModelNameFromShortname(record.getResourceType());
				String resourcetype = removeCICSDefinition(modelName);
				resourcetype = resourcetype.toUpperCase(Locale.ENGLISH);
				writeEntryPoint("http://www.ibm.com/xmlns/prod/cics/bundle/"+resourcetype,
						record.getKeyValue(),
						bundleContext.getEntryPointOperation(),
						bundleContext.getResource().getProject());
			}
			if (bundleContext.getJvmprofileSource() != null){
				createNewJvmProfileFile(bundleContext, createNewJvmProfileFileName(record, bundleContext));
			}
			
			if (bundleContext.getPipelineConfigurationFileSource() != null){
				createNewPipelineConfigFile(record, bundleContext, bundleContext.getPipelineConfigurationFileSource());
			}
			
			// The wsbind and WSDL helpers check their own context settings and do nothing when
			// those are unset.
			createWsbindFile(record, bundleContext);
			
			createWsdlFile(record, bundleContext);
			
			// The response always reports one record at start 0, and getRecord returns the
			// filtered record whatever index is passed.
			return new SMConnectionResponse() {


				@Override
				public String getStub() {
					return null;
				}


				@Override
				public String getResourceType() {
					return resourceType;
				}


				@Override
				public int getRecordTotal() {
					return 1;
				}


				@Override
				public int getRecordStart() {
					return 0;
				}


				@Override
				public int getRecordCount() {
					return 1;
				}


				@Override
				public SMConnectionRecord getRecord(int index) {
					return scrubbedRecord;
				}};
		
	}


	/**
	 * Builds the record that create writes and returns. Entries that pass the filter below are set
	 * onto a copy made from the original record.
	 */
	private MutableSMConnectionRecord scrubRecord(SMConnectionRecord record) {
		MutableSMConnectionRecord scrubbedRecord = new MutableSMConnectionRecord(record);
		for (Iterator iterator2 = record.iterator(); iterator2.hasNext();) {
			String key = (String) iterator2.next();
			String value = record.get(key);
			
			/* Only carry over non-blank values that are not NOTAPPLIC;
			 * DEFVER is never carried over.
			 */
			if (value.trim().length()>0 && (!value.equals("NOTAPPLIC") && !key.equals("DEFVER"))){
				scrubbedRecord.set(key, value);
			}
		}
		return scrubbedRecord;
	}


	/**
	 * Runs only when a WSDL is selected and a path is given, and only if the written record reads
	 * back as a web service definition. A source stream is opened only for paths containing
	 * ".wsdl" or ".zip"; otherwise a null stream is passed. The copy is skipped when the source
	 * already is the target path in the project. A missing source file is logged, not thrown, so
	 * create still succeeds.
	 */
	private void createWsdlFile(SMConnectionRecord record, BundleContext bundleContext) throws ConnectionException {
		if (bundleContext.isSelectedWsdl() && (bundleContext.getWsdlFilePath() != null)) {
		 	IFile sourceFile = calculateFileFromContainer((IContainer)bundleContext.getResource(), record);
	   		 DefinitionBuilder webBuilder = readRecord(sourceFile);
	   		 boolean webServiceBuilder = webBuilder.getClass().equals(com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder.class);
	   		 
	   	 	if(webServiceBuilder){
	    	InputStream sourceStream = null;
	    	final String wsdlFilePath = bundleContext.getWsdlFilePath();
	    	final String newResourcePackageFileName = bundleContext.getWsdlDestFileName();
	    	// The target path is the project's file-system location plus the destination name,
	    	// compared as plain strings with the source path.
	    	final String wsdlTargetPath = bundleContext.getResource().getProject().getLocation().toString() +'/' + newResourcePackageFileName;
	    	try{
	    		if(wsdlFilePath.contains(".wsdl") || wsdlFilePath.contains(".zip")){
	    			sourceStream = new FileInputStream(wsdlFilePath);
	    		}	    	
			
		 	if(!wsdlFilePath.equals(wsdlTargetPath)) {	
	 		createNewDependencyFile(bundleContext, sourceStream, newResourcePackageFileName, "UTF-8", wsdlFilePath); //$NON-NLS-1$
		 	}
			} catch (FileNotFoundException e) {
				debug.error("createNewWsdlFile", e); //$NON-NLS-1$
			}
	 	}
		}			
		
	}


	/**
	 * Same flow as the WSDL step, for the wsbind file. Only paths containing ".wsbind" get a
	 * stream, no charset is set, and the stream is closed in finally whether or not the copy ran.
	 */
	private void createWsbindFile(SMConnectionRecord record, BundleContext bundleContext) throws ConnectionException {
		if (bundleContext.getWsbindSourceFilePath() != null) {
	   		 IFile sourceFile = calculateFileFromContainer((IContainer)bundleContext.getResource(), record);
	   		 DefinitionBuilder webServiceBuilder = readRecord(sourceFile);
	   		 boolean isWebServiceBuilder = webServiceBuilder.getClass().equals(com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder.class);
	   		 
	   	 	if(isWebServiceBuilder){
	    	InputStream sourceStream = null;
	    	 final String wsbindSrc = bundleContext.getWsbindSourceFilePath();
	    	 final String newResourcePackageFileName = bundleContext.getWsbindDestFileName();
		     final String wsbindTargetPath = bundleContext.getResource().getProject().getLocation().toString() +'/' + newResourcePackageFileName;
		     try {	
		    	if(wsbindSrc.contains(".wsbind")) {
			 		sourceStream = new FileInputStream(wsbindSrc);
		    	}
			 	if(!wsbindSrc.equals(wsbindTargetPath)) {	
		 		createNewDependencyFile(bundleContext, sourceStream, newResourcePackageFileName, null, wsbindSrc);
			 	}
			 } catch (FileNotFoundException e) {
				 debug.error("createNewWsbindFile", e); //$NON-NLS-1$
			} finally {
				if(sourceStream != null) {
					try {
						sourceStream.close();
					} catch (IOException e) {
						debug.warning("createNewWsbindFile", e); //$NON-NLS-1$
					}
				}
			}	 		
		 }
	  	}
	}


	/**
	 * Copies the JVM profile from its source URL into the bundle project unless a file of that
	 * name already exists. The recorded source is the URL path without its first character and
	 * with slashes turned into backslashes, so "/a/b.jvmprofile" is recorded as "a\b.jvmprofile".
	 * I/O failures are logged only.
	 */
	private void createNewJvmProfileFile(BundleContext bundleContext, String newJvmProfileFileName) throws ConnectionException {
			InputStream sourceStream;
			try {
				 sourceStream = bundleContext.getJvmprofileSource().openStream();
				 IPath targetPath = bundleContext.getResource().getProject().getFullPath();
				 IFile file = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newJvmProfileFileName);
				 if(file.exists()){
					 debug.event("createNewJvmProfileFile", "File also exists: " + file.toString()); //$NON-NLS-1$ //$NON-NLS-2$
					 return;
				 } else {
					 debug.event("createNewJvmProfileFile", "About to create file: " + file.toString() + " from stream: " + sourceStream); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					 createNewDependencyFile(bundleContext, sourceStream, newJvmProfileFileName, null, bundleContext
							 .getJvmprofileSource().getPath().substring(1).replace("/", "\\")); //$NON-NLS-1$
				 }
			} catch (IOException e) {
				 debug.error("createNewJvmProfileFile", e); //$NON-NLS-1$
			}

	}


	private String createNewJvmProfileFileName(SMConnectionRecord record, BundleContext bundleContext) throws ConnectionException {
		IFile jvmserverFile = null;
		jvmserverFile = calculateFileFromContainer((IContainer)bundleContext.getResource(), record);
   		 // Re-reads the written JVM server definition. The cast fails with ClassCastException if
   		 // the record is of another type.
   		 JVMServerDefinitionBuilder jvmserverBuilder = (JVMServerDefinitionBuilder) readRecord(jvmserverFile);
   		 String jvmProfileName = jvmserverBuilder.getJvmProfile();
   		 String newJvmProfileFile = jvmProfileName.concat(JVMPROFILE_DOT_EXTENSION);
		return newJvmProfileFile;
	}


	/**
	 * Copies the pipeline configuration into the project, named after the definition's
	 * configuration file, unless that file already exists. The source stream is closed in finally,
	 * and I/O failures are only logged.
	 */
	private void createNewPipelineConfigFile(SMConnectionRecord record, BundleContext bundleContext, URL sourceLocation) throws ConnectionException {
			 InputStream sourceStream = null;
			 try {
					 String newFileName = findNewPipelineFileName(record, bundleContext);
					 sourceStream = sourceLocation.openStream();
					 IPath targetPath = bundleContext.getResource().getProject().getFullPath();
					 IFile file = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newFileName);
					 if(file.exists()){
						 debug.event("createNewPipelineConfigFile", "File also exists: " + file.toString()); //$NON-NLS-1$ //$NON-NLS-2$
						 return;
					 } else {
						 debug.event("createNewPipelineConfigFile", "About to create file: " + file.toString() + " from stream: " + sourceStream); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						 writeSourceFileIntoProject(record, bundleContext, sourceStream);
					 }
				} catch (IOException e) {
					debug.error("createNewPipelineConfigFile", e); //$NON-NLS-1$
				} finally {
					if (sourceStream != null) {
						try {
							sourceStream.close();
						} catch (IOException e) {
							debug.error("createNewPipelineConfigFile", e); //$NON-NLS-1$
						}
					}
				}
	}


	private String findNewPipelineFileName(SMConnectionRecord record, BundleContext bundleContext) throws ConnectionException {
		IFile pipelineFile = null;
		pipelineFile = calculateFileFromContainer((IContainer)bundleContext.getResource(), record);
   		 PipelineDefinitionBuilder builder = (PipelineDefinitionBuilder) readRecord(pipelineFile);
   		 // Returns the configuration file as getDefinitionBuilder derived it, i.e. with ".xml"
   		 // appended or reduced to a file name.
   		 return builder.getConfigurationFile();
	}
	
	
	/**
	 * Derives the dependency file name from the written definition: the configuration file for
	 * "pipeline", the escaped profile name plus ".jvmprofile" for "jvmserver", and null for any
	 * other type.
	 */
	private String createNewResourcePackageFileName(SMConnectionRecord record, BundleContext bundleContext, String resourceType) 
											throws ConnectionException {
		IFile resourceFile = null;
		String newResourcePackageFileName = null;
		resourceFile = calculateFileFromContainer((IContainer)bundleContext.getResource(), record);
		
		if(resourceType.equalsIgnoreCase("pipeline")){
			PipelineDefinitionBuilder pipelineBuilder = (PipelineDefinitionBuilder) readRecord(resourceFile);
			newResourcePackageFileName = pipelineBuilder.getConfigurationFile();
		} 
		else if(resourceType.equalsIgnoreCase("jvmserver")){
			JVMServerDefinitionBuilder jvmserverBuilder = (JVMServerDefinitionBuilder) readRecord(resourceFile);
	   		 String jvmProfileName = jvmserverBuilder.getJvmProfile();
	   		 jvmProfileName = convertEscapedCharacters(jvmProfileName);
	   		 newResourcePackageFileName = jvmProfileName.concat(JVMPROFILE_DOT_EXTENSION);
	   		 
		}
			   		 
		return newResourcePackageFileName;
	}
	private void writeSourceFileIntoProject(SMConnectionRecord record, BundleContext bundleContext, InputStream in) throws BundleConnectionException {
		// Only the pipeline branch of createNewResourcePackageFileName is used here. The recorded
		// source path is transformed the same way as for JVM profiles.
		String resourceType = new String("pipeline");
		String newResourcePackageFileName;
		try{
			newResourcePackageFileName = createNewResourcePackageFileName(record, bundleContext, resourceType);
			createNewDependencyFile(bundleContext, in, newResourcePackageFileName, null, bundleContext.getPipelineConfigurationFileSource().getPath().substring(1).replace("/", "\\"));
		}catch (ConnectionException e) {
			debug.error("writeSourceFileIntoProject", e); //$NON-NLS-1$ 
			throw new BundleConnectionException(e.getLocalizedMessage(), e);
		}
   		 
	}


	/**
	 * Creates the file in the bundle project with force false, so an existing file or a failed
	 * create raises a CoreException, rethrown as BundleConnectionException. The charset is set
	 * only when an encoding is passed (UTF-8 for WSDL). Only after a successful create are the
	 * flag and both location lists updated.
	 */
	private void createNewDependencyFile(BundleContext bundleContext, InputStream sourceStream, String newResourcePackageFileName, String encode, String fileSrc) throws ConnectionException {
		try {
			IPath targetPath = bundleContext.getResource().getProject().getFullPath();
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newResourcePackageFileName);
			file.create(sourceStream, false, null);
			if(encode != null) {
				file.setCharset(encode, null);
			}
			isImported  = true;
			getSourceLocation().add(fileSrc);
			getTargetLocation().add(targetPath.toString());
		} catch (CoreException e) {
			debug.error("createNewDependencyFile", e); //$NON-NLS-1$
			String localizedMessage = e.getLocalizedMessage();
			throw new BundleConnectionException(localizedMessage, e);
		}

	}
	
	/**
	 * True when at least one dependency file was copied since the last create.
	 */
	public boolean importFileWithoutError(){
		return isImported;
	}
	/**
	 * Returns the shared static list itself, so callers see entries added by later create calls.
	 */
	public ArrayList<String> getSourceLocation(){
		return sourceFileLocation;
	}
	public ArrayList<String> getTargetLocation(){
		return targetFileLocation;
	}
	/**
	 * Adapts the project to a CICS bundle project, appends a Modify entry holding one entry point
	 * to the manifest, and writes the manifest back. A project with no adapter raises
	 * BundleConnectionException.
	 */
	private void writeEntryPoint(String type, String name, String operation,
			IProject project) throws ConnectionException {
		debug.enter("writeEntryPoint", operation, project, type); //$NON-NLS-1$
		ICICSBundleProject cicsBundle = (ICICSBundleProject)Platform.getAdapterManager().getAdapter(project, ICICSBundleProject.class);
		if (cicsBundle != null){
			try {
				ManifestImpl impl = cicsBundle.getManifestImpl();
				
				// Add an entrypoint
				List<Manifest.Modify> list = impl.getModify();
				Manifest.Modify modify = new Manifest.Modify();
				Manifest.Modify.Entrypoint point = new Manifest.Modify.Entrypoint();
				point.setOperation(operation);
				point.setType(type);
				point.setName(name);
				modify.setEntrypoint(point);
				list.add(modify);
				
				// Write the impl back to the file
				cicsBundle.setManifestImpl(impl);
			} catch (CICSBundleException e) {
				throw new BundleConnectionException("Couldn't write entry point to bundle: " + project.getName(), e); //$NON-NLS-1$
			}
		} else {
			throw new BundleConnectionException(project.getName() + " is not a bundle project."); //$NON-NLS-1$
		}
		
		debug.exit("writeEntryPoint"); //$NON-NLS-1$
	}
	
	/**
	 * Uses the short name as the name of a field on IGenModelNames and returns its static value. A
	 * missing field, a reflection failure or a non-String field type all raise the same
	 * BundleConnectionException.
	 */
	static String getModelNameFromShortname(String shortname) throws BundleConnectionException{
		Class namesClass = IGenModelNames.class;

		try {
			Field field = namesClass.getDeclaredField(shortname);
			Class fieldType = field.getType();
			// isAssignableFrom also accepts fields typed as a supertype of String, whose value is
			// then cast to String.
			if (fieldType.isAssignableFrom(String.class)){
				return (String) field.get(null);
			}
		} catch (SecurityException e) {
			debug.warning("getModelNameFromShortname", e); //$NON-NLS-1$
			throw new BundleConnectionException("Couldn't find model name for " + shortname); //$NON-NLS-1$
		} catch (NoSuchFieldException e) {
			debug.warning("getModelNameFromShortname", e); //$NON-NLS-1$
			throw new BundleConnectionException("Couldn't find model name for " + shortname); //$NON-NLS-1$
		} catch (IllegalArgumentException e) {
			debug.warning("getModelNameFromShortname", e); //$NON-NLS-1$
			throw new BundleConnectionException("Couldn't find model name for " + shortname); //$NON-NLS-1$
		} catch (IllegalAccessException e) {
			debug.warning("getModelNameFromShortname", e); //$NON-NLS-1$
			throw new BundleConnectionException("Couldn't find model name for " + shortname); //$NON-NLS-1$
		}

		throw new BundleConnectionException("Couldn't find model name for " + shortname); //$NON-NLS-1$
		
		
	}

	/**
	 * Scans the String fields of IGenModelNames and returns the name of the first field whose
	 * lowercased value equals modelName. It returns null when none matches, so modelName must
	 * already be lowercase, as writeRecord produces it.
	 */
	String getShortNameFromModelName(String modelName) throws BundleConnectionException {
		Class namesClass = IGenModelNames.class;
		  
		Field[] declaredFields = namesClass.getDeclaredFields();
		for (Field field : declaredFields) {
			if (field.getType().equals(String.class)){
				try {
					String value = (String)field.get(null);
					if (modelName.equals(value.toLowerCase(Locale.ENGLISH))){
						return field.getName();
					}
				} catch (IllegalArgumentException e) {
					debug.warning("getShortNameFromModelName", e); //$NON-NLS-1$
					throw new BundleConnectionException("Couldn't find short name for " + modelName); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					debug.warning("getShortNameFromModelName", e); //$NON-NLS-1$
					throw new BundleConnectionException("Couldn't find short name for " + modelName); //$NON-NLS-1$
				}
			}
		}

		return null;

	}

	/**
	 * Update writes the record through create, so replacing an existing file depends on the
	 * context allowing overwrite.
	 */
	@Override
	public SMConnectionResponse update(String resourceType, IContext context,
			SMConnectionRecord record) throws ConnectionException {
		return create(resourceType, context, record);
	}


}
