/*
 * Builds a wizard page that turns a web service bind-file model into URIMAP definition builders,
 * plus an optional transaction definition builder. The model's provider mode picks the page
 * description and which sub-UIs exist: provider mode gets path and provider controls, and
 * requester mode gets port/host and path controls. Once those sub-UIs exist,
 * createControlsComplete prefills them from the bind file. In requester mode it also stores the
 * endpoint URI's scheme and port in fields that createDefinitionBuilders reads later.
 * createDefinitionBuilders returns one client builder for a requester, or a pipeline builder plus
 * optional server and transaction builders for a provider.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.builders.ClientURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.PipelineURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerHFSFileURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.TransactionDefinitionBuilder;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.internal.GenerateUrimapModel;
import com.ibm.cics.gen.api.IWSBindFile;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * Page of the Generate URImapDefinition from web service wizard. Specific controls for {@link URIMapDefinitionType}
 */
public class GenerateURImapFromWebServiceNewWizardPage extends CreateDefinitionWizardMainPage  {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
	"IBM Corp."; //$NON-NLS-1$

    /**
     * Kept both for the bundle context lookup in the constructor and for deriving the default
     * bundle name.
     */
    private ISelection selection;
    
	String programName = "DFHPIDSH"; //$NON-NLS-1$
	Group providerGroup;
	GenerateUrimapModel model;
	/**
	 * Port parsed from the requester endpoint URI; it stays -1 when the URI has no port and the
	 * scheme is neither http nor https.
	 */
	private long port;
	

	private static final Debug debug = new Debug(GenerateURImapFromWebServiceNewWizardPage.class);
	
	/**
	 * The trailing * also matches an empty value, so emptiness has to be caught separately, as
	 * validateMandatory does for the WSDL URIMap name.
	 */
	private ValidationRegexAndMessage nameValidationRegexAndMessage = new  ValidationRegexAndMessage("[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00ac,;<>]*", //$NON-NLS-1$
			"a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00ac,;<>"); //$NON-NLS-1$


	private static final String URIMAP_DEFINITION_EXTENSION = ".urimap"; //$NON-NLS-1$
	private static final String TRANSACTION_TEMPLATE_PATH = "samples/CPIH.transaction"; //$NON-NLS-1$

	/**
	 * Set only while prefilling in requester mode and read only in the requester branch of
	 * createDefinitionBuilders; it stays null in provider mode.
	 */
	private String scheme;

	protected AbstractRepositoryUI generateURImapBundleUI;

	/**
	 * Created only in provider mode, so it is null for a requester;
	 * isGenerateURIMapForWsdlDiscovery checks the mode before touching it.
	 */
	protected GenerateURImapProviderUI generateURImapProviderUI;
	
	protected GenerateURIMapPathUI generateURIMapPathUI;
	
	/**
	 * Created only in requester mode, so it is null for a provider.
	 */
	protected GenerateURIMapPortHostUI generateURIMapPortHostUI;

	/**
	 * Creates a new page. The arguments describe the type we are trying to create
	 * as well as the initial context we are trying to create it in.
	 *
	 * @param selection
	 *            the elements selected in the workbench (this is used to determine the
	 *            initial location for the new type)
	 * @param cicsType
	 *            the CICS type (definition and location) we are creating
	 * @param model
	 *            the model holding the web service details
	 */
	public GenerateURImapFromWebServiceNewWizardPage(ISelection selection, ICICSType<?> cicsType, GenerateUrimapModel model) {
		super("generate.urimapFromWebservice.wizardPage"); //$NON-NLS-1$
		setTitle(Messages.getString("GenerateURImapFromWebServiceNewWizard_title")); //$NON-NLS-1$
	    setImageDescriptor(EditorsActivator.GENERATE_URIMAP);
		this.selection = selection;
		this.cicsType = cicsType;
		// Requires the selection to be an IStructuredSelection; the resulting context is what
		// validateDefinitionDoesNotAlreadyExist inspects for a BundleContext.
		context  = BundleContextManager.getBundleContext((IStructuredSelection) selection);
		this.model = model;
		// Any mode other than MODE_PROVIDER gets the requester description, matching the else
		// branches used elsewhere on the page.
		if (model.getProviderMode() == IWSBindFile.MODE_PROVIDER) {
			setDescription(Messages.getString("GenerateURImapFromWebServiceNewWizard_Provider_description")); //$NON-NLS-1$
		} else {
			setDescription(Messages.getString("GenerateURImapFromWebServiceNewWizard_Requester_description")); //$NON-NLS-1$
		}
	}

	/**
	 * The Repository UI describes where the definition will be created. This must be created
	 * before the component is created. Extra fields may be added later.
	 */
	@Override
	protected void createRepositoryUI(Composite parent) {
		// The CPSM and its BundleConnection must be set before the bundle UI is built, because the
		// UI is constructed with this cpsm.
		setCPSM(new CPSM());
		cpsm.setConnection(new BundleConnection());
		generateURImapBundleUI = new GenerateURImapBundleUI(parent, cicsType, validator.getSourceObject(), validatorListener, pageComponents, 
				cpsm, getDefaultBundleName(), getShell(), getContextChangedListener());
	}

	/**
	 * Creates the other parts of the UI
	 */
	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		// Path UI is created before provider UI here but after port/host UI for a requester, which
		// fixes the order the controls appear in the composite.
		if (model.getProviderMode() == IWSBindFile.MODE_PROVIDER) {
			generateURIMapPathUI = new GenerateURIMapPathUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, pageComponents);
			generateURImapProviderUI = new GenerateURImapProviderUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, 
					pageComponents, nameDescriptionUI, getValidateNameDoesntExistListener(), nameValidationRegexAndMessage);
			
			WizardUtilities.createSpacer(configurationComposite.getParent(), 6);
		} else {
			generateURIMapPortHostUI = new GenerateURIMapPortHostUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, 
					pageComponents);
			generateURIMapPathUI = new GenerateURIMapPathUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, 
					pageComponents);
		
		}
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_uriMaps"; //$NON-NLS-1$
	}
	
	@Override
	protected void createControlsComplete() {
		// Prefilling writes into the mode-specific sub-UIs, so it can only run after
		// createAdditionalDetails has created them.
		prePopulateFieldsByProviderMode();
	}
	
	/**
	 * Wraps validateDefinitionDoesNotAlreadyExist so the provider UI can run the page's
	 * project-level name check for its own text fields.
	 */
	private IValidateNameDoesntExistListener getValidateNameDoesntExistListener() {
		return new IValidateNameDoesntExistListener() {
			@Override
			public void validateNameDoesntExist(Text text, String extension) {
				validateDefinitionDoesNotAlreadyExist(text, extension);
			}
		};
	}

	@Override
	protected ValidationRegexAndMessage getNameValidationRegexAndMessage() {
		return nameValidationRegexAndMessage;
	}
	
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true;
	}
	
	/**
	 * @return The default name of the bundle. This is calculated from the current
	 * selection.
	 */
	private String getDefaultBundleName() {
		// Only a single selected non-container resource yields a name. For example, a file whose
		// full path is /proj/META-INF/a.wsbind has parent /proj/META-INF, and substring(1) drops
		// the leading slash to give proj/META-INF. Selecting a folder or project falls through to
		// the empty string.
		if(selection != null && !selection.isEmpty() && selection instanceof IStructuredSelection) {
			IStructuredSelection ssel = (IStructuredSelection) selection;
			if(ssel.size() == 1) {
				Object obj = ssel.getFirstElement();

				if(obj instanceof IResource) {
					if(!(obj instanceof IContainer)) {
						IContainer container = ((IResource) obj).getParent();
						return container.getFullPath().toString().substring(1);
					}
					IContainer container = (IContainer) obj;
				}
			}
		}

		return ""; //$NON-NLS-1$
	}
	

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected List<IDefinitionBuilder> createDefinitionBuilders() throws InvocationTargetException {
		ClientURIMapDefinitionBuilder clientBuilder = null;
		PipelineURIMapDefinitionBuilder pipelineBuilder = null;
		ServerURIMapDefinitionBuilder serverBuilder = null;
		List<IDefinitionBuilder> builders = new ArrayList<IDefinitionBuilder>();		
		IURIMapDefinition.SchemeValue urimapScheme = null;
		
		// Only http and https map to a scheme value; any other scheme leaves urimapScheme null
		// when it is passed to setScheme.
		if (model.getProviderMode() == IWSBindFile.MODE_REQUESTER) { //requestor
			if ("http".equals(scheme)) { //$NON-NLS-1$
				urimapScheme = IURIMapDefinition.SchemeValue.HTTP; 
			} else if ("https".equals(scheme)) { //$NON-NLS-1$
				urimapScheme = IURIMapDefinition.SchemeValue.HTTPS;
			}
			// The port text from the port/host UI is converted to the internal form by
			// URIMapDefinitionType.PORT before it reaches the builder.
			clientBuilder = new ClientURIMapDefinitionBuilder(nameDescriptionUI.getName(), getVersion(), generateURIMapPortHostUI.getHost(), 
					generateURIMapPathUI.getPath(), 
					URIMapDefinitionType.PORT.externalToInternal(generateURIMapPortHostUI.getPort()), IURIMapDefinition.AuthenticateValue.NO);
			clientBuilder.setScheme(urimapScheme);
			clientBuilder.setDescription(nameDescriptionUI.getDescription());
			builders.add(clientBuilder);
		} else { //provider
			// Provider mode always produces a pipeline URIMAP with host "*", scheme HTTP and no
			// authentication, linked to the model's pipeline and web service and to the
			// transaction ID entered on the page.
			String transID = generateURImapProviderUI.getTransID();
			urimapScheme = IURIMapDefinition.SchemeValue.HTTP;
			//create pipeline 
			// and a server urimap if needed
			pipelineBuilder = new PipelineURIMapDefinitionBuilder(nameDescriptionUI.getName(), getVersion(), "*", generateURIMapPathUI.getPath(),  //$NON-NLS-1$
					model.getPipelineName());

			pipelineBuilder.setWebservice(model.getWebserviceName());
			pipelineBuilder.setUserid(model.getUserID());
			pipelineBuilder.setTransaction(transID);
			pipelineBuilder.setAuthenticate(IURIMapDefinition.AuthenticateValue.NO);
			pipelineBuilder.setScheme(urimapScheme);
			pipelineBuilder.setDescription(nameDescriptionUI.getDescription());	
			builders.add(pipelineBuilder);
			
			// The server URIMAP serves the WSDL at the pipeline path with ?wsdl appended, so a
			// path of /svc/a becomes /svc/a?wsdl.
			if (generateURImapProviderUI.isGenerateURIMap()) {
				serverBuilder = new ServerHFSFileURIMapDefinitionBuilder(generateURImapProviderUI.getWsdlURIMapName(), getVersion(), 
						"*", generateURIMapPathUI.getPath().concat("?wsdl"), null); //$NON-NLS-1$ //$NON-NLS-2$
				if (model.getWsdlFileName() != null) {
					// Read the hfs file from the model and set it on the URIMap
					serverBuilder.setHFSFile(model.getWsdlFileName()); 
					serverBuilder.setMediatype("text/xml"); //$NON-NLS-1$
					serverBuilder.setCharacterset("UTF-8"); //$NON-NLS-1$
					serverBuilder.setHostcodepage("1208"); //$NON-NLS-1$
				}
				// When the model has both a WSDL and an archive, this runs second, so the archive
				// file and application/zip replace the WSDL file and text/xml. The character set
				// and host code page from the WSDL branch remain set.
				if (model.getArchiveFileName() != null) {
					serverBuilder.setHFSFile(model.getArchiveFileName());
					serverBuilder.setMediatype("application/zip"); //$NON-NLS-1$
				}
				
				serverBuilder.setScheme(urimapScheme);
				serverBuilder.setAuthenticate(IURIMapDefinition.AuthenticateValue.NO);
				serverBuilder.setDescription(nameDescriptionUI.getDescription());

				builders.add(serverBuilder);	
			}
			
			// Uses the same CPIH and CPIQ exclusions that the provider UI warns about, so those
			// IDs never produce a transaction builder even when the checkbox is ticked.
			if (generateURImapProviderUI.isGenerateTransaction() && (transID != null) && !transID.equals("CPIH") && !transID.equals("CPIQ")) { //$NON-NLS-1$ //$NON-NLS-2$
				String sourceFilePath = TRANSACTION_TEMPLATE_PATH;
				TransactionDefinitionBuilder transactionBuilder = createTransactionDefinitionBuilder(sourceFilePath);			
				builders.add(transactionBuilder);
			}
		}
		
		return builders;
	}

	/**
	 * Reads the template transaction definition at the given bundle path and
	 * names it after the transaction ID entered on the page.
	 */
	protected TransactionDefinitionBuilder createTransactionDefinitionBuilder(String sourceFilePath)
			throws InvocationTargetException {
		// Loads the CPIH template from this plug-in's bundle and parses it through a
		// BundleConnection. Read or parse failures are logged and reported through the validator's
		// generate-URIMap error, and the stream is closed in the finally block either way.
		TransactionDefinitionBuilder transactionBuilder=null;
		URL urlToResource = EditorsActivator.getDefault().getBundle().getResource(sourceFilePath);
		InputStream stream = null;
		BundleConnection conn = new BundleConnection();
		try {
			stream = urlToResource.openStream();
			transactionBuilder = (TransactionDefinitionBuilder) conn.readRecordFromStream(stream);
			
		} catch (IOException e) {
			String errorMessage = "Failure getting file stream for template transaction definition"; //$NON-NLS-1$
			debug.warning(errorMessage, e);
			errorMessage(errorMessage);

		} catch (ConnectionException e) {
			String errorMessage = "Failed to read transaction definition record"; //$NON-NLS-1$
			debug.warning(errorMessage, e);
			errorMessage(errorMessage);
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					debug.warning("Failed to close template transaction definition stream", e); //$NON-NLS-1$
				}
			}
		}
		// The template's name is replaced with the entered transaction ID and its version with the
		// page version, so the template only supplies the remaining attributes.
		transactionBuilder.setName(generateURImapProviderUI.getTransID());
		transactionBuilder.setVersion(getVersion());
		return transactionBuilder;
	}

	/**
	 * Validate the text to display error
	 */
	public void validateDefinitionDoesNotAlreadyExist(Text text, String extension) {
		// The check runs only when the context is a BundleContext. It compares against the
		// project's top-level members only, with an exact, case-sensitive comparison: a name MYMAP
		// with .urimap clashes with a top-level MYMAP.urimap, but not with mymap.urimap or a file
		// in a subfolder.
		if (context instanceof BundleContext) {
			BundleContext bundleContext = (BundleContext) context;

			//check for another definition of the same name in the project
			String destName = text.getText() + extension;
			
			IResource[] members;
			try {
				members = bundleContext.getResource().getProject().members();
				for (IResource res : members) {
					String relativePath = res.getProjectRelativePath().toString();
					if (relativePath.compareTo(destName) == 0) {
						String errorMessage = Messages.getString("GenerateURImapFromWebServiceNewWizardPage_DefinitionExistedError", //$NON-NLS-1$
								relativePath, generateURImapBundleUI.getRepository()); 
						validator.errorControlAndMessage(text, errorMessage);
						return;
					}
				}
			} catch (CoreException e) {
				// A failure to list project members is shown on the same text field as an error,
				// using the exception message.
				String errorMessage = e.getMessage();
				validator.errorControlAndMessage(text, errorMessage);
				return;
			}
		}
	}
	
	/**
	 * Runs on every validation pass, so the main name field is rechecked for a clashing .urimap
	 * file after each change.
	 */
	@Override
	public void validateAdditionalControls(Widget sourceWidget) {
		//Control to validate if URIMAP_DEFINITION_EXTENSION can or not be generated
		validateDefinitionDoesNotAlreadyExist(nameDescriptionUI.nameText, URIMAP_DEFINITION_EXTENSION);
	}
	
	/**
	 * Routes failures that have no specific control to the validator's generate-URIMap error.
	 */
	private void errorMessage(String errorMessage) {
			validator.setGenerateUrimapError(errorMessage);
	}
	
	private void prePopulateFieldsByProviderMode() {
		if (model.getProviderMode() == IWSBindFile.MODE_REQUESTER) {
			populateFieldsForRequesterMode();
		} else {
			populateFieldsForProviderMode();
		}
	}
	
	private void populateFieldsForRequesterMode() {
		// No endpoint URI means no requester fields are prefilled.
		String uri = model.getBindFile().getEndpointURI();
		if (uri != null) {
			try {
				URI requestUri = new URI(uri);
				String host = requestUri.getHost();
				scheme = requestUri.getScheme();
				port = requestUri.getPort();
				// Only a missing port is defaulted: an http URI gets 80 and an https URI gets 443,
				// while an explicit port such as 9080 is kept.
				if (port == -1 && scheme != null) {
					if (scheme.equals("http")) { //$NON-NLS-1$
						port = 80;
					} else if (scheme.equals("https")) { //$NON-NLS-1$
						port = 443;
					}
				}
				String urimapPath = requestUri.getPath();
				// A URI without a host, such as a relative one, leaves the host field empty and
				// marks it with a warning rather than an error.
				if (host == null) {
					String warningMsg = Messages.getString("GenerateURImapFromWebServiceNewWizardPage_CannotGetHostValue"); //$NON-NLS-1$
					validator.warningControlAndMessage(generateURIMapPortHostUI.hostText, warningMsg);
				} else {
 					generateURIMapPortHostUI.setHost(host);
				}
				// A -1 port is left out of the port field, so the user has to enter it.
				if (port != -1) {
					generateURIMapPortHostUI.setPort(Long.toString(port));
				}
				generateURIMapPathUI.setPath(urimapPath);
			} catch (URISyntaxException e) {
				String message =  Messages.getString("GenerateURImapFromWebServiceNewWizardPage_UrlParseFail"); //$NON-NLS-1$
				debug.warning(message, e);
				errorMessage(message);
				return;
			}
		}
	}
	
	private void populateFieldsForProviderMode() {
		// Enable Generate URI Map button
		if (model.getWsdlFileName() != null || model.getArchiveFileName() != null) {
			generateURImapProviderUI.setGenerateURIMapEnabled();
		}
		// Populate URI Map Path 
		if (model.getBindFile().getURI() != null) {
			generateURIMapPathUI.setPath(model.getBindFile().getURI());
		}
		// Populate Transaction ID
		if (model.getBindFile().getTranId() != null) {
			// When the bind file gives no transaction ID, CPIH is filled in; because CPIH is
			// excluded from generation, that default alone never creates a transaction definition.
			generateURImapProviderUI.setTransID(model.getBindFile().getTranId());
		} else {
			generateURImapProviderUI.setTransID("CPIH"); //$NON-NLS-1$
		}
	}

	/**
	 * Prefers the WSDL file over the archive and returns null when the model has neither.
	 */
	protected String getWsdlFileNameFromWsdlOrArchive() {
		String sourceFileName = null;
		if (model.getWsdlFileName() != null) {
			sourceFileName = model.getWsdlFileName();
		} else if (model.getArchiveFileName() != null) {
			sourceFileName = model.getArchiveFileName();
		}
		return sourceFileName;
	}
	
	protected IContainer getSourceContainer() {
		return model.getContainer();
	}
	
	/**
	 * Requester mode answers false without touching the provider UI, which does not exist in that
	 * mode.
	 */
	protected boolean isGenerateURIMapForWsdlDiscovery() {
		return (model.getProviderMode() == IWSBindFile.MODE_PROVIDER) ? generateURImapProviderUI.isGenerateURIMap() : false; 
	}
}
