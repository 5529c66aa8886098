/*
 * Turns system-manager connection records into XML definition files inside Eclipse bundle
 * projects, and reads such files back into definition builders. create scrubs the record, and
 * writeRecord then builds a DOM whose root element is the lower-cased model name and whose
 * attributes are the record's attributes, with bundle variables swapped in where registered.
 * Optional steps then add a manifest entry point and copy dependency files (JVM profile, pipeline
 * configuration, wsbind, WSDL) into the project. readRecord stores each part's variables in the
 * shared variableRegistry, which writeRecord consults by type and name. The isImported flag and
 * the two location lists are cleared in each create after the definition is written and filled by
 * createNewDependencyFile, so callers read them once create returns.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Entrypoint;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleVariableRegistry;
import com.ibm.cics.bundle.core.BundleVariableRegistry.BundleVariableInformation;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IMutableSMConnectionRecord;
import com.ibm.cics.sm.comm.MutableSMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.bundle.BundlePartReader.DefinitionBuilderWithVariables;
import com.ibm.cics.sm.comm.sm.IGenModelNames;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.MessageFormat;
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
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A Connection class to create CICSDefinition* XML files.
 * 
 */
public class BundleConnection extends AbstractSystemManagerConnection {

	private static final Debug debug = new Debug(BundleConnection.class);

	/**
	 * Suffix appended to a JVM server's profile name to name the copied profile, so profile PROF1
	 * becomes PROF1.jvmprofile.
	 */
	private static final String JVMPROFILE_DOT_EXTENSION = ".jvmprofile";

	/**
	 * Whether a dependency file was imported into the project.
	 */
	private boolean isImported = false;

	/**
	 * List of the source locations of the imported files.
	 */
	private List<String> sourceFileLocation = new ArrayList<String>(5); 

	/**
	 * List of the target locations of the imported files.
	 */
	private List<String> targetFileLocation = new ArrayList<String>(5); 

	/**
	 * Variable information keyed by CICS type and definition name; filled by readRecord and
	 * addVariableInformation and read by writeRecord.
	 */
	private BundleVariableRegistry variableRegistry = new BundleVariableRegistry();

	/**
	 * Lets a caller pass in a registry, so variable information gathered elsewhere is applied when
	 * this connection writes.
	 */
	BundleConnection(BundleVariableRegistry variableRegistry) {
		// The default constructor runs first; the assignment after it replaces the registry
		// created by the field initialiser.
		this();
		this.variableRegistry = variableRegistry;
	}
	
	public BundleConnection() {
		super();
	}

	/**
	 * Reports connected unconditionally, since every operation works on the local workspace.
	 */
	public boolean isConnected() {
		return true;
	}

	/**
	 * The same action list is returned whatever the resource name and context.
	 */
	public String getActions(String resourceName, IContext context) {
		return "create,read"; //$NON-NLS-1$
	}


	/**
	 * Serialises one record as a definition file. A FileBundleContext names the target file
	 * directly; a ContainerBundleContext names a folder, and the file name is then derived from
	 * the record's key and type. An existing file is replaced only when the context allows
	 * overwriting, otherwise BundleConnectionException is thrown before anything is written.
	 */
	void writeRecord(BundleContext bcontext, SMConnectionRecord record) throws ConnectionException {
		// The type comes from the record's resource table name; the definition's name, read
		// through the type's name attribute, selects the variable information used below.
		ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(record.getResourceType());
		String name = record.get(type.getNameAttribute());
		BundleVariableInformation bvi = variableRegistry.getBundleVariableInformation(type, name);
		final IResource resource = bcontext.getResource();//File or folder receiving new resource
		debug.enter("writeRecord", resource, record); //$NON-NLS-1$
		// Only folder contexts are checked for existence, because a file context may name a file
		// that create is about to make.
		if (bcontext instanceof ContainerBundleContext) {
			// we have a folder - but the folder doesn't exist - bad news
			if (!resource.exists()) {
				debug.warning("writeRecord", "Resource specified within BundleContext didn't exist", resource); //$NON-NLS-1$
				throw new BundleConnectionException(Messages.BundleConnection_folderDoesNotExit);
			}
		}
		try {
			//Construct DOM
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

			//root elements
			Document doc = docBuilder.newDocument();

			// The root element is the model name in lower case, so CICSDefinitionTdqueue gives the
			// element cicsdefinitiontdqueue.
			String resourceType = getModelNameFromShortname(record.getResourceType());
			Element rootElement = doc.createElementNS("http://www.ibm.com/xmlns/prod/CICS/smw2int", resourceType.toLowerCase(Locale.ENGLISH)); //$NON-NLS-1$
			doc.appendChild(rootElement);

			Iterator<?> iterator = record.iterator();

			// Every record attribute becomes an XML attribute under its lower-cased name, and
			// variable information is looked up by that same lower-cased id.
			while (iterator.hasNext()){
				String key = (String) iterator.next();
				String value = record.get(key);
				String keyLowerCase = key.toLowerCase(Locale.ENGLISH);
				String varValue = bvi.useVariableForAttributeId(keyLowerCase);
				// A non-null result means the attribute is bound to a bundle variable, so the
				// variable reference is written instead of the literal value.
				if (varValue != null) {
					value = varValue;
				}
				rootElement.setAttribute(keyLowerCase, value );
			}

			//Convert DOM to xml String
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);

			// find out where to file to create
			IFile file = null;
			if (bcontext instanceof FileBundleContext) {
				file = (IFile) resource;
			} else if (bcontext instanceof ContainerBundleContext) {
				file = calculateFileFromContainer((IContainer) resource, record);
			}
			// The overwrite check runs before serialising, so a refused overwrite leaves the
			// existing file untouched.
			if (file.exists() && !bcontext.isAllowOverwrite()) {
				debug.warning("writeRecord", "Resource specified within BundleContext already exists and could not be overwritten", resource); //$NON-NLS-1$
				throw new BundleConnectionException(Messages.BundleConnection_fileAlreadyExists);
			}
			debug.event("writeRecord", "File to write", file); //$NON-NLS-1$
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			StreamResult result = new StreamResult(os);
			transformer.transform(source, result);
			// The whole document is serialised into memory first, because the workspace calls
			// below take an input stream.
			ByteArrayInputStream bais = new ByteArrayInputStream(os.toByteArray());

			//Write xml file to Bundle project
			if (!file.exists()) {
				// The second argument forces creation even if the workspace is out of sync with
				// the file system.
				file.create(bais, true, null);
				// The file stem comes from the escaped key, so key A.B gives file A%2EB.<type>;
				// when the stem and key differ, the real key is stored as the define name.
				if (hasDifferentName(bcontext, record, file)) {
					BundleProjectBuilder.setDefineName(file, record.getKeyValue());
				}
			} else {
				// Replaces the contents with force and keep-history both true, so local history
				// keeps the old version.
				file.setContents(bais, true, true, null);
			}

			debug.event("writeRecord", "File write complete", os.toString()); //$NON-NLS-1$

		} catch (ParserConfigurationException pce) {
			debug.error("writeRecord", pce); //$NON-NLS-1$
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_transformError, resource), pce);
		} catch (TransformerConfigurationException tce) {
			debug.error("writeRecord", tce); //$NON-NLS-1$
			throw new BundleConnectionException(Messages.BundleConnection_15 + resource, tce);
		} catch (TransformerException te) {
			debug.error("writeRecord", te); //$NON-NLS-1$
			throw new BundleConnectionException(Messages.BundleConnection_17 + resource, te);
		} catch (CoreException e) {
			debug.error("writeRecord", e); //$NON-NLS-1$
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_writeError, resource),e);
		}

		debug.exit("writeRecord"); //$NON-NLS-1$
	}

	/**
	 * Only folder contexts can differ, since there the file name is derived from the key; a file
	 * context's name is taken as given.
	 */
	private static boolean hasDifferentName(BundleContext bcontext,
			SMConnectionRecord record, IFile file)
			throws ConnectionException {
		if (bcontext instanceof ContainerBundleContext) {
			final String fileNameWithoutSuffix = BundleProjectBuilder.getFileNameWithoutSuffix(file);
			String keyValue = record.getKeyValue();
			if(!fileNameWithoutSuffix.equals(keyValue)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the file as escaped key plus '.' plus the type suffix; for example, key Q1 with model
	 * name CICSDefinitionTdqueue gives Q1.tdqueue in the container.
	 */
	public static IFile calculateFileFromContainer(IContainer container, SMConnectionRecord record) throws ConnectionException {
		String resourceType = getModelNameFromShortname(record.getResourceType());
		//make the file type lower case
		final String filetype = removeCICSDefinition(resourceType);
		String filePrefix = record.getKeyValue();
		filePrefix = convertEscapedCharacters(filePrefix);
		return container.getFile(new Path(filePrefix + '.' + filetype)); 
	}

	/**
	 * Percent-encodes characters that must not appear in a file name stem; a null prefix is
	 * returned unchanged. Dots are encoded too, so the only dot left in the file name is the one
	 * before the suffix.
	 */
	static String convertEscapedCharacters(String filePrefix) {
		if (filePrefix != null) {
			//escape special chars as % followed by two hex digits
			filePrefix = filePrefix.replaceAll("&", "%26"); //$NON-NLS-1$
			// replaceAll takes a regular expression, so |, . and ? are escaped in the patterns.
			filePrefix = filePrefix.replaceAll("\\|", "%7C");
			filePrefix = filePrefix.replaceAll("\"", "%22");
			filePrefix = filePrefix.replaceAll(";", "%3B");
			filePrefix = filePrefix.replaceAll("<", "%3C");
			filePrefix = filePrefix.replaceAll("/", "%2F");
			filePrefix = filePrefix.replaceAll("\\.", "%2E");
			filePrefix = filePrefix.replaceAll("\\?", "%3F");
			filePrefix = filePrefix.replaceAll(":", "%3A");
			filePrefix = filePrefix.replaceAll(">", "%3E");
			filePrefix = filePrefix.replaceAll("\u00AC", "%AC");
		}
		return filePrefix;
	}
	
	/**
	 * Method to read from a CICSDefinition file into a DefinitionBuilder
	 */
	public DefinitionBuilder readRecord(FileBundleContext context) throws ConnectionException {
		// Delegates to the IFile form using the context's resource, so variables are registered
		// here too.
		return readRecord(context.getResource());
	}

	/**
	 * Method to read from a CICSDefinition file into a DefinitionBuilder
	 * 
	 * @param inputFile
	 * @throws ConnectionException 
	 */
	public DefinitionBuilder readRecord(IFile inputFile) throws ConnectionException {
		// Parses the part, adds the type's defaults to the builder's record, and registers the
		// part's variables. The project's session-property variables form the base, and the
		// variables stored in the part are laid over them. Each read adds to the shared registry,
		// which later writes use for this type and name.
		BundlePartReader reader = new BundlePartReader();
		final IProject project = inputFile.getProject();
		try {
			DefinitionBuilderWithVariables dbwv = reader.readRecordFromStream(inputFile.getContents());
			DefinitionBuilder builder = dbwv.definitionBuilder;
			// the part as CICS installs it, as a create hands it back (what the editors show)
			addDefaults(builder.getRecord());
			//Work out if we're dealing with any variables
			SessionPropertiesVariableManager manager = new SessionPropertiesVariableManager();
			Variables vars = manager.getVariables(project);
			BundleVariableInformation bvi = new BundleVariableInformation(builder.getCICSType(), builder.getName(), vars);
			bvi.getStoredVariables().putAll(dbwv.variables);
			variableRegistry.addBundleVariableInformation(bvi);
			return dbwv.definitionBuilder;
		} catch (CoreException ce) {
			debug.error("readRecord", ce); //$NON-NLS-1$
			final String localizedMessage = ce.getLocalizedMessage();
			throw new BundleConnectionException(localizedMessage, ce);
		}
	}

	/**
	 * Reads a definition (such as a template shipped in a plug-in) from a stream; variables in it
	 * are not registered, as the stream belongs to no bundle project.
	 */
	public DefinitionBuilder readRecordFromStream(InputStream recordStream) throws ConnectionException {
		// The stream belongs to no project, so no session variables apply and nothing reaches the
		// registry.
		return new BundlePartReader().readRecordFromStream(recordStream).definitionBuilder;
	}

	public static String removeCICSDefinition(String resourceType) {
		// Lower-cases and then removes every occurrence of cicsdefinition, so
		// CICSDefinitionTdqueue becomes tdqueue.
		return resourceType.toLowerCase(Locale.ENGLISH).replace("cicsdefinition", ""); //$NON-NLS-1$
	}

	@Override
	public SMConnectionResponse create(final String resourceType, IContext context,
			SMConnectionRecord record) throws ConnectionException {
		debug.enter("create", resourceType, context, record); //$NON-NLS-1$
		// The context must be a BundleContext; any other kind fails the assertion.
		Assert.isTrue(context instanceof BundleContext);
		BundleContext bContext = (BundleContext)context;
		
		final MutableSMConnectionRecord scrubbedRecord = scrubRecord(record);
		
		// store it
		writeRecord(bContext, scrubbedRecord);
		 
		// Import tracking is cleared only after a successful write, so if the write fails the
		// previous create's values remain.
		isImported = false;
		sourceFileLocation.clear();
		targetFileLocation.clear();
		
		// The entry point's type is a namespace ending in the upper-case short type, for example
		// TDQUEUE, and its name is the record's key value.
		if (bContext.getEntryPointOperation() != null) {
			final String shortNameType = getModelNameFromShortname(record.getResourceType());
			String shortName = removeCICSDefinition(shortNameType);
			shortName = shortName.toUpperCase(Locale.ENGLISH);
			writeEntryPoint("http://www.ibm.com/xmlns/prod/cics/bundle/"
							+ shortName, record.getKeyValue(),
					bContext.getEntryPointOperation(),
					bContext.getResource().getProject());
		}
				
		//Create JVMProfile File if there is any.
		if(bContext.getJvmprofileSource() != null ){
			// The profile file name comes from the written JVM server definition, which must
			// therefore be a JVM server definition.
			createNewJvmProfileFile(bContext, createNewJvmProfileFileName(record, bContext));
		}
		
		//Create Pipeline Configuration File if there is any.
		if(bContext.getPipelineConfigurationFileSource() != null){
			createNewPipelineConfigFile(record, bContext, bContext.getPipelineConfigurationFileSource());
		}
		
		//Create .wsbind File if there is any
		createWsbindFile(record, bContext);
		
		//Create wsdl file if there is any
		createWsdlFile(record, bContext);

		// The response always holds one record, the definition as written with the defaults of what
		// it leaves out, whatever index is asked for.
		final MutableSMConnectionRecord installedRecord = withDefaults(scrubbedRecord);
		// A fixed single-record response; every index returns the same record and the stub is
		// null.
		return new SMConnectionResponse() {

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
				return installedRecord;
			}

		};

	}

	/**
	 * Values that are blank after trimming or exactly NOTAPPLIC are not set, and neither is
	 * DEFVER. For example, DESCRIPTION set to three spaces is skipped, while a real description is
	 * set.
	 */
	private MutableSMConnectionRecord scrubRecord(final SMConnectionRecord record) {
		final MutableSMConnectionRecord scrubbedRecord;
		scrubbedRecord = new MutableSMConnectionRecord(record);
		Iterator<?> it = record.iterator();
		while (it.hasNext()) {
			String attribute = (String) it.next();
			String value = record.get(attribute);
			if (value.trim().length() > 0 && !value.equals("NOTAPPLIC") && !attribute.equals("DEFVER")) {
				scrubbedRecord.set(attribute, value);
			}
		}
		return scrubbedRecord;
	}
	
	/**
	 * The definition as CICS installs the part: each attribute the part leaves out holds the
	 * attribute's default, as it does in the region. A part keeps no version, so DEFVER stays out.
	 */
	private static MutableSMConnectionRecord withDefaults(SMConnectionRecord record) {
		// Sets each attribute of the given record on a new record, then fills in the type's
		// defaults for whatever is still absent.
		MutableSMConnectionRecord installed = new MutableSMConnectionRecord(record);
		for (Iterator<?> it = record.iterator(); it.hasNext();) {
			String attribute = (String) it.next();
			installed.set(attribute, record.get(attribute));
		}
		addDefaults(installed);
		return installed;
	}

	/**
	 * Sets each attribute of its type the record leaves out to the attribute's default (not the
	 * version); the record is a mutable one, as every record read from a part is.
	 */
	private static void addDefaults(SMConnectionRecord record) {
		// An unknown type yields an empty attribute array, so the record is left unchanged.
		ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(record.getResourceType());
		for (ICICSAttribute<?> attribute : type == null ? new ICICSAttribute<?>[0] : type.attributes()) {
			Object defaultValue = attribute.getDefaultValue();
			// An attribute is filled only when it is absent, has a non-null default and is not
			// DEFVER; the default is converted to its external string form before being set.
			if (record.get(attribute.getCicsName()) == null && defaultValue != null && !"DEFVER".equals(attribute.getCicsName())) {
				((IMutableSMConnectionRecord) record).set(attribute.getCicsName(), ((CICSAttribute<Object>) attribute).internalToExternal(defaultValue));
			}
		}
	}

	/**
	 * Copies a WSDL or zip file into the project when the context selected one and gave its path.
	 * The freshly written definition is read back, and the copy happens only if its builder is
	 * exactly WebServiceDefinitionBuilder.
	 */
	private void createWsdlFile(final SMConnectionRecord record,
			BundleContext bContext) throws ConnectionException{
		//create Wsdl file for .webservice
		if(bContext.isSelectedWsdl() && bContext.getWsdlFilePath() != null){
			final IFile inputFile = calculateFileFromContainer((IContainer)bContext.getResource(), record);
			//Check if target element is webservice
			DefinitionBuilder builder = readRecord(inputFile);
			boolean result = builder.getClass().equals(WebServiceDefinitionBuilder.class);
			
			if(result){
				FileInputStream fis = null;
				String wsdlSrc = bContext.getWsdlFilePath();
				String newResourcePackageFileName = bContext.getWsdlDestFileName();
				// The target is the project's file-system location plus the destination name; it
				// is compared with the source so a file is never copied onto itself.
				String wsdlTargetPath = bContext.getResource().getProject().getLocation().toString()+"/" + newResourcePackageFileName;
				try {
					// A stream is opened only for paths containing .wsdl or .zip; otherwise a null
					// stream is handed to createNewDependencyFile.
					if(wsdlSrc.contains(".wsdl") || wsdlSrc.contains(".zip")){
						fis = new FileInputStream(wsdlSrc);
					}
					if(!wsdlSrc.equals(wsdlTargetPath)){
						// UTF-8 is passed so the copied WSDL gets that charset in the workspace.
						createNewDependencyFile(bContext, fis, newResourcePackageFileName,"UTF-8",wsdlSrc);
					}

				} catch (FileNotFoundException e) {
					debug.error("createNewWsdlFile", e);
				}
			}
		}

	}
	
	/**
	 * Same flow as createWsdlFile for the binding file, but the source must contain .wsbind and no
	 * charset is set. The stream is closed in the finally block whether or not the copy succeeds.
	 */
	private void createWsbindFile(final SMConnectionRecord record, BundleContext bContext) throws ConnectionException{
		//create wsbind file for .webservice
		if(bContext.getWsbindSourceFilePath() != null){
			final IFile inputFile = calculateFileFromContainer((IContainer)bContext.getResource(), record);
			//Check if target element is webservice
			DefinitionBuilder builder = readRecord(inputFile);
			boolean result = builder.getClass().equals(WebServiceDefinitionBuilder.class);
			
			if(result){
				FileInputStream fis = null;
				String wsbindSrc = bContext.getWsbindSourceFilePath();
				String newResourcePackageFileName = bContext.getWsbindDestFileName();
				String wsbindTargetPath = bContext.getResource().getProject().getLocation().toString()+"/" + newResourcePackageFileName;
				try {
					if(wsbindSrc.contains(".wsbind")){
						fis = new FileInputStream(wsbindSrc);
					}
					if(!wsbindSrc.equals(wsbindTargetPath)){
						createNewDependencyFile(bContext, fis, newResourcePackageFileName,null,wsbindSrc);
					}

				} catch (FileNotFoundException e) {
					debug.error("createNewWsbindFile", e);
				}finally {
					if(fis != null){
						try{
							fis.close();
						}catch (IOException ioe) {
							debug.warning("createNewWsbindFile", ioe);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Copies the JVM profile from the context's URL into the project unless a file with that name
	 * already exists, in which case it is only logged. An IOException from opening the URL is
	 * logged and does not stop create.
	 */
	private void createNewJvmProfileFile(BundleContext bContext, String newJvmProfileFileName) throws ConnectionException{
		try {
			InputStream in = bContext.getJvmprofileSource().openStream();
			IPath targetPath = bContext.getResource().getProject().getFullPath();
			IFile destjvmProfileFile = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newJvmProfileFileName);
			if(destjvmProfileFile.exists()){
				debug.event("createNewJvmProfileFile","File also exists: "+destjvmProfileFile.toString());	
			}else{
				debug.event("createNewJvmProfileFile","About to create file: "+destjvmProfileFile.toString() + " from stream: "+in);	
				// The recorded source is the URL path without its first character and with /
				// turned into \, so /a/b.jvmprofile is recorded as a\b.jvmprofile.
				createNewDependencyFile(bContext, in, newJvmProfileFileName,null,bContext.getJvmprofileSource().getPath().substring(1).replace("/", "\\"));
			}
		}catch (IOException ioe) {
			debug.error("createNewJvmProfileFile", ioe);
		}
	}
	
	private String createNewJvmProfileFileName(final SMConnectionRecord record, BundleContext bContext)
			throws ConnectionException {
		IFile inputFile = null;
		//Read the target JvmServer definition
		inputFile = calculateFileFromContainer((IContainer) bContext.getResource(), record);
		// The cast requires the written definition to be a JVM server; any other type throws
		// ClassCastException.
		JVMServerDefinitionBuilder builder = (JVMServerDefinitionBuilder)readRecord(inputFile);
		String newJvmProfileFile = null;
		//Create new Profile File from target element
		String jvmProfileName = builder.getJvmProfile();
		newJvmProfileFile = jvmProfileName.concat(JVMPROFILE_DOT_EXTENSION);
		return newJvmProfileFile;

	}
	/**
	 * Copies the pipeline configuration file from the URL unless the target already exists. The
	 * target name is the configuration file attribute of the written pipeline definition. The
	 * stream is closed in the finally block.
	 */
	private void createNewPipelineConfigFile(final SMConnectionRecord record, BundleContext bContext, URL sourceLocation) throws ConnectionException {
		InputStream inStream = null;
		try{
			String newFileName = findNewPipelineFileName(record, bContext);
			inStream = sourceLocation.openStream();
			IPath targetPath = bContext.getResource().getProject().getFullPath();
			IFile destFile = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newFileName);
			if(destFile.exists()){
				debug.event("createNewPipelineConfigFile","File also exists: "+destFile.toString());

			}else{
				debug.event("createNewPipelineConfigFile","About to create file: "+destFile.toString() + " from stream: "+inStream);
				// writeSourceFileIntoProject works out the same file name again from the
				// definition before creating the file.
				writeSourceFileIntoProject(record,bContext,inStream);
			}

		}  catch (IOException ioe) {
			debug.error("createNewPipelineConfigFile", ioe); //$NON-NLS-1$
		} finally{
			if(inStream != null){
				try{
					inStream.close();
				} catch(IOException ioe) {
					debug.error("createNewPipelineConfigFile", ioe); //$NON-NLS-1$
				}
			}
		}
	}
	
	private String findNewPipelineFileName(final SMConnectionRecord record, BundleContext bContext) 
			throws ConnectionException{
		IFile inputFile = null;
		//Read the target pipeline definition
		inputFile = calculateFileFromContainer((IContainer) bContext.getResource(), record);
		// The cast requires a pipeline definition; the configuration file value is used as a path
		// relative to the project.
		PipelineDefinitionBuilder builder = (PipelineDefinitionBuilder)readRecord(inputFile);
		return builder.getConfigurationFile();

	}
	
	/**
	 * Reads the written definition and derives the dependency file name for the pipeline or
	 * jvmserver type, matched ignoring case; any other type gives null.
	 */
	private String createNewResourcePackageFileName(final SMConnectionRecord record, BundleContext bContext, String resourceType) 
			throws ConnectionException {
		IFile inputFile = null;
		String newResourcePackageFileName = null;
		//Locate the target definition file
		inputFile = calculateFileFromContainer((IContainer) bContext.getResource(), record);
		if ((resourceType).equalsIgnoreCase("pipeline")) {
			PipelineDefinitionBuilder builder = (PipelineDefinitionBuilder)readRecord(inputFile);
			newResourcePackageFileName = builder.getConfigurationFile();

		}
		if ((resourceType).equalsIgnoreCase("jvmserver")) {
			JVMServerDefinitionBuilder builder = (JVMServerDefinitionBuilder)readRecord(inputFile);
			String jvmProfileName = builder.getJvmProfile();
			// The profile name is escaped the same way definition file stems are, then given the
			// .jvmprofile suffix.
			jvmProfileName = convertEscapedCharacters(jvmProfileName);
			newResourcePackageFileName = jvmProfileName.concat(JVMPROFILE_DOT_EXTENSION);
		}
		return newResourcePackageFileName;	
	}

	/**
	 * Always resolves the name as a pipeline, and records the configuration URL's path in the same
	 * backslash form as the JVM profile.
	 */
	private void writeSourceFileIntoProject(SMConnectionRecord record, BundleContext bContext, InputStream in) throws BundleConnectionException{
		final String resourceType = new String("pipeline");
		try {
			String newResourcePackageFileName = createNewResourcePackageFileName(record, bContext, resourceType);
			createNewDependencyFile(bContext, in, newResourcePackageFileName,null,bContext.getPipelineConfigurationFileSource().getPath().substring(1).replace("/", "\\"));
			
		} catch (ConnectionException e) {
			debug.error("writeSourceFileIntoProject", e);
			// Failures are logged and rethrown as BundleConnectionException carrying the cause's
			// message.
			throw new BundleConnectionException(e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Creates the file at the project-relative name from the stream, then records the import.
	 * create is called with force false, and it throws when the file already exists, which
	 * surfaces as a BundleConnectionException. The tracking fields change only after the file is
	 * created. The target list receives the project's path, not the file's.
	 */
	private void createNewDependencyFile(BundleContext bContext,
			InputStream in, String newResourcePackageFileName,String encode, String fileSrc) throws ConnectionException {
		try {
			IPath targetPath = bContext.getResource().getProject().getFullPath();
			IFile destFile = ResourcesPlugin.getWorkspace().getRoot().getProject(targetPath.toString()).getFile(newResourcePackageFileName);
			destFile.create(in,false, null); 
			// A charset is set only when an encoding is given; the WSDL copy passes UTF-8, and the
			// other copies pass null.
			if(encode != null){
				destFile.setCharset(encode, null);
			}
			this.isImported = true;
			getSourceLocation().add(fileSrc);
			getTargetLocation().add(targetPath.toString());
		}  catch (CoreException ce) {
			debug.error("createNewDependencyFile", ce); //$NON-NLS-1$
			final String localizedMessage = ce.getLocalizedMessage();
			throw new BundleConnectionException(localizedMessage, ce);
		} 
	}

	/**
	 * Check whether a dependency file was imported.
	 */
	public boolean importFileWithoutError(){
		return this.isImported;
	}
	
	/**
	 * Get list of the source locations of the imported files.
	 */
	public List<String> getSourceLocation(){
		return this.sourceFileLocation;
	}
	
	/**
	 * Get list of the target locations of the imported files.
	 */
	public List<String> getTargetLocation(){
		return this.targetFileLocation;
	}
	
	/**
	 * Appends a Modify entry holding one entrypoint to the bundle manifest and writes the manifest
	 * back through the bundle project. Each call appends a new entry without checking for an
	 * existing one with the same name. A project that does not adapt to a CICS bundle project
	 * raises BundleConnectionException.
	 */
	private void writeEntryPoint(String rootElementNamespace,
			String entryPointId, String entryPointOperation, IProject project) throws ConnectionException {
		debug.enter("writeEntryPoint", entryPointOperation, project, rootElementNamespace);  //$NON-NLS-1$
		final ICICSBundleProject bundle = Platform.getAdapterManager().getAdapter(project, ICICSBundleProject.class);
		if(bundle != null) {
			try {
				final ManifestImpl manifestImpl = bundle.getManifestImpl();
				final List<Modify> modify = manifestImpl.getModify();
				final Modify newModify = new Modify();
				final Entrypoint entrypoint = new Entrypoint();
				entrypoint.setOperation(entryPointOperation);
				entrypoint.setType(rootElementNamespace);
				entrypoint.setName(entryPointId);
				newModify.setEntrypoint(entrypoint);
				modify.add(newModify);
				// The list from getModify is changed in place, and setManifestImpl is what writes
				// the change back to the bundle.
				bundle.setManifestImpl(manifestImpl);
			} catch (CICSBundleException e) {
				throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_writeEntryPointError, project.getName()), e); 
			}
			debug.exit("writeEntryPoint"); //$NON-NLS-1$
		} else {
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_notBundleProject, project.getName())); 
		}
	}
	

	/**
	 * 
	 * @param shortname
	 * @return the WUI model name corresponding to this shortname (i.e. CICSDefinitionTdqueue etc)
	 * @throws BundleConnectionException 
	 */
	public static String getModelNameFromShortname(String shortname) throws BundleConnectionException {
		
		// Looks up a field in IGenModelNames whose name is exactly the short name and returns its
		// static String value. A field that cannot hold a String falls through to the final throw.
		// Every failure gives the same cantFindModelName message.
		Class<?> c = IGenModelNames.class;
		try {
			final Field declaredField = c.getDeclaredField(shortname);
			final Class<?> type = declaredField.getType();
			boolean assignableFrom = type.isAssignableFrom(String.class);
			if (assignableFrom) {
				// The null receiver reads a static field.
				return (String) declaredField.get(null);
			}
		} catch (SecurityException e) {
			debug.warning("getModelNameFromShortname", e);
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_cantFindModelName, shortname));
		} catch (NoSuchFieldException e) {
			debug.warning("getModelNameFromShortname", e);
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_cantFindModelName, shortname));
		} catch (IllegalArgumentException e) {
			debug.warning("getModelNameFromShortname", e);
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_cantFindModelName, shortname));
		} catch (IllegalAccessException e) {
			debug.warning("getModelNameFromShortname", e);
			throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_cantFindModelName, shortname));
		}
		throw new BundleConnectionException(MessageFormat.format(Messages.BundleConnection_cantFindModelName, shortname));
	}

	@Override
	public SMConnectionResponse update(String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		// Updating writes the record as create does, with any overwrite still governed by the
		// context; what holds its default is left out, as in a part a create writes (an editor's
		// record holds the defaults the part was read with).
		MutableSMConnectionRecord part = new MutableSMConnectionRecord(record);
		// The defaults record is the input with the type's defaults filled in. Each input
		// attribute is compared with it, and only values that differ are set into the record
		// handed to create.
		MutableSMConnectionRecord defaults = new MutableSMConnectionRecord(record);
		addDefaults(defaults);
		for (Iterator<?> it = record.iterator(); it.hasNext();) {
			String attribute = (String) it.next();
			if (!record.get(attribute).equals(defaults.get(attribute))) {
				part.set(attribute, record.get(attribute));
			}
		}
		// create applies the context's overwrite rule, so updating an existing part needs a
		// context that allows overwriting.
		return create(resourceType, context, part);
	}
	
	/**
	 * Returns the registry entry that writeRecord consults when deciding which attributes to write
	 * as variables.
	 */
	public BundleVariableInformation getVariableInformation(ICICSType<?> type, String name) {
		return variableRegistry.getBundleVariableInformation(type, name);
	}

	/**
	 * Registering information before create makes writeRecord write variable references for that
	 * type and name.
	 */
	public void addVariableInformation(BundleVariableInformation bvi) {
		variableRegistry.addBundleVariableInformation(bvi);
	}
}
