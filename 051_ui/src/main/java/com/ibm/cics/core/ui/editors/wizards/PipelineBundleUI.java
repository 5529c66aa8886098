/*
 * Builds the pipeline part of a bundle wizard page, where the user picks the source of a pipeline
 * configuration file and names the copy to create in the bundle. The source is either one of
 * twelve sample templates shipped inside the editors plug-in or a file path typed or browsed to. A
 * modify listener on the browse combo turns the displayed text into a source URL, hands it to the
 * shared BundleContext through updateContextInfo, asks the validator to run, and proposes a file
 * name when the selection has changed. validateExtra then reports an empty selection, a name
 * already used in the bundle, and a chosen file whose content type is not a pipeline
 * configuration. The constructor must fill templateValues before createControls runs, because both
 * the browse composite and the listener read that array.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard section that owns the configuration source combo and the nested name section, and keeps
 * the bundle context's pipeline source in step with both.
 */
public class PipelineBundleUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Content-type check used in two places: by the browse composite to filter workspace
	 * selections, and by validateExtra to check a file picked by path.
	 */
	private class PipelineConfigBrowseValidator implements IBrowsePathValidator {

		private IContentTypeManager contentTypeManager =  Platform.getContentTypeManager();
		/**
		 * Looked up once per validator instance and matched with isKindOf, so content types
		 * declared as subtypes of this one are accepted too.
		 */
		private IContentType pipelineConfigContentType = contentTypeManager.getContentType(PIPELINE_CONFIG_CONTENT_TYPE_ID);

		/*
		 * Accepts only workspace files whose content type is a pipeline configuration.
		 */
		@Override
		public boolean validate(IResource res) {
			// A null resource, as for a cancelled or empty selection, is rejected rather than
			// raising an exception.
			if (res == null) {
				return false;
			} else {
				if (res.getType() == IResource.FILE) {
					IFile file = (IFile) res;
					try {
						IContentDescription desc = file
								.getContentDescription();
						// getContentDescription returns null when no content type can be
						// determined, which counts as not a pipeline configuration.
						if (desc != null && desc.getContentType().isKindOf(
								pipelineConfigContentType)) {
							return true;		
						}
						else {
							//Not a Pipeline Config file
							return false;
						}
					} catch (CoreException e) {
						// A CoreException, for example when the file cannot be read, is logged and
						// the resource is rejected instead of the error being passed on.
						debug.error("checkPath",e.getMessage()); //$NON-NLS-1$				
						return false;
					}	
				}
				else {
					//not a file
					return false;
				}
				
			}
		}

		/**
		 * Check if the ContentType is Pipeline Configure file
		 *
		 * @param url the location of the file
		 * @return true iff the content type is Pipeline Configure file
		 *         false otherwise
		 */

		private boolean validateURL(URL url) {
			// Checks a URL that may lie outside the workspace, so it describes the content from a
			// stream rather than from an IFile; returns true only when the detected type is, or
			// derives from, the pipeline configuration type.
			InputStream stream = null;			
			try {
				stream = url.openStream();
				// The file part of the URL is passed as the name so the manager can use its
				// extension along with the content; null asks for no optional properties.
				IContentDescription desc = contentTypeManager.getDescriptionFor(
						stream, url.getFile(), null);
				if (desc != null && desc.getContentType().isKindOf(pipelineConfigContentType)) {
					return true;
				}
				else {
					//Not Pipeline Config
					return false;
				}
			} catch (IOException e) {
				debug.error("validateURL",e.getMessage()); //$NON-NLS-1$
			} finally {
				// The stream is closed on every path, including after a successful return, so
				// repeated validation does not leave files open.
				if (stream != null) {
					try {
						stream.close();	
					} catch (IOException e) {
						debug.error("validateURL",e.getMessage()); //$NON-NLS-1$
					}									
				}
			}
			// Reached only after an IOException while opening or reading, and the source is then
			// reported as invalid.
			return false;
		}
	}
	
	/**
	 * Runs on every text change in the path combo. The steps go in this order: resolve the source
	 * URL, push it into the context, request validation, and only when the text differs from the
	 * previous event suggest a file name.
	 */
	private class ConfigFileBrowserModifyListener implements ModifyListener {
		public void modifyText(ModifyEvent e)  {
			configFileDisplayedString =configFileBrowser.getDisplayedString();
			// The branches rely on templateValues keeping the constructor's order: index 0 is the
			// Java service provider, and so on through index 11, the WS-AT requester. Choosing
			// templateValues[2], for example, gives the bundle resource
			// samples/pipelineSamples/jsonjavaprovider.xml.
			if (configFileDisplayedString.equals(templateValues[0])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_JAVA_SERVICE_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[1])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_JAVA_SERVICE_REQUESTER);
			} else if (configFileDisplayedString.equals(templateValues[2])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_JSON_JAVA_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[3])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_KERBEROSPROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[4])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_PROPAGATE_SAML_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[5])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_PROPAGATE_SAML_REQUESTER);
			} else if (configFileDisplayedString.equals(templateValues[6])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_SAML_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[7])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_SAML_REQUESTER);
			} else if (configFileDisplayedString.equals(templateValues[8])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_SERVICE_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[9])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_SERVICE_REQUESTER);
			} else if (configFileDisplayedString.equals(templateValues[10])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_WSAT_SERVICE_PROVIDER);
			} else if (configFileDisplayedString.equals(templateValues[11])) {
				configurationFileSourceURL = EditorsActivator.getDefault().getBundle().getResource(PIPELINE_TMPL_PATH_WSAT_SERVICE_REQUESTER);	
			} else {
				// Any text that is not a template is treated as a file-system path. If no file
				// exists there, configurationFileSourceURL is cleared so that no earlier selection
				// is used.
				File file = new File(configFileBrowser.getInternalPath());
				configurationFileSourceURL = null;
				if (file.exists()) {
					try {
						configurationFileSourceURL = file.toURI().toURL();
					} catch (MalformedURLException ex) {
						logger.log(Level.SEVERE,"Unable to get URL from the path specified",ex);//$NON-NLS-1$
					}
				}
			}
			// Runs before validation so that validateExtra and the context both see the URL that
			// was just resolved.
			updateContextInfo();

			validator.notifyListenerToValidate(e.widget);
			
			// Skipping unchanged text keeps a name the user typed from being replaced when the
			// combo fires again with the same selection.
			if (! lastConfigSelected.equals(configFileDisplayedString) ) {
				String selected_string = configFileBrowser.getDisplayedString();
				if (selected_string.equals(templateValues[0])){
					// A template suggests its base name plus ".xml"; picking templateValues[2],
					// for example, proposes jsonjavaprovider.xml.
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_JAVA_SERVICE_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);	
				} else if (selected_string.equals(templateValues[1])){
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_JAVA_SERVICE_REQUESTER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[2])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_JSON_JAVA_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[3])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_KERBEROSPROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[4])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_PROPAGATE_SAML_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[5])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_PROPAGATE_SAML_REQUESTER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[6])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_SAML_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[7])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_SAML_REQUESTER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[8])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_SERVICE_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[9])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_SERVICE_REQUESTER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[10])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_WSAT_SERVICE_PROVIDER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (selected_string.equals(templateValues[11])) {
					configurationNameUI.setPipelineConfigurationFileName(PIPELINE_TEMPLATE_WSAT_SERVICE_REQUESTER + PIPELINE_CONFIG_DOT_FILE_EXTENSION);
				} else if (!selected_string.equals(CONFIGURATION_FILE_BROWSER_DEFAULT_STRING)
						&& !selected_string.equals(BrowsePathComposite.BROWSE_WORKSPACE_STRING)
						&& !configFileBrowser.isEmpty()) {
					configurationNameUI.setPipelineConfigurationFileName(configFileDisplayedString);
				}
			}
				
			// Stored after the name step so that the next event compares against this selection.
			lastConfigSelected = configFileDisplayedString;
		}
	}


	/**
	 * Receives the MalformedURLException raised when turning an existing file path into a URL.
	 */
	protected static final Logger logger = Logger.getLogger(PipelineBundleUI.class.getPackage().getName());
	/**
	 * Diagnostic trace shared by the outer class and both inner classes for errors and context
	 * updates.
	 */
	protected static final Debug debug = new Debug(PipelineBundleUI.class);

	protected static final String EMPTY_STRING = "";//$NON-NLS-1$
	/* All the templates are files in the "samples/pipelineSamples" directory */
	

	public static final String PIPELINE_TEMPLATE_JSON_JAVA_PROVIDER = "jsonjavaprovider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_SAML_REQUESTER = "samlrequester";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_SAML_PROVIDER = "samlprovider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_PROPAGATE_SAML_REQUESTER = "propagatesamlrequester";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_PROPAGATE_SAML_PROVIDER = "propagatesamlprovider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_SERVICE_PROVIDER = "basicsoap11provider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_SERVICE_REQUESTER = "basicsoap11requester";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_JAVA_SERVICE_PROVIDER = "basicsoap11javaprovider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_JAVA_SERVICE_REQUESTER = "basicsoap11javarequester";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_WSAT_SERVICE_PROVIDER = "wsatprovider";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_WSAT_SERVICE_REQUESTER = "wsatrequester";//$NON-NLS-1$
	public static final String PIPELINE_TEMPLATE_KERBEROSPROVIDER = "kerberosprovider";//$NON-NLS-1$
	public static final String PIPELINE_CONFIG_FILE_EXTENSION = "xml";//$NON-NLS-1$
	/**
	 * Appended to template base names to build proposed file names; the bare extension is used as
	 * the browse filter.
	 */
	public static final String PIPELINE_CONFIG_DOT_FILE_EXTENSION = "." + PIPELINE_CONFIG_FILE_EXTENSION;//$NON-NLS-1$
	/**
	 * Content type identifier that PipelineConfigBrowseValidator matches selected files against.
	 */
	public static final String PIPELINE_CONFIG_CONTENT_TYPE_ID = "com.ibm.cics.bundle.pipelineconfig.contenttype"; //$NON-NLS-1$

	/**
	 * Relative to the plug-in bundle root, because the listener resolves these paths with
	 * Bundle.getResource.
	 */
	private static final String PIPELINE_SAMPLE_PREFIX = "samples/pipelineSamples/";//$NON-NLS-1$
	
	/**
	 * Each template path is the prefix plus the base name plus ".xml", for example
	 * samples/pipelineSamples/basicsoap11provider.xml.
	 */
	private static final String PIPELINE_TMPL_PATH_SERVICE_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_SERVICE_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_SERVICE_REQUESTER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_SERVICE_REQUESTER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_JAVA_SERVICE_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_JAVA_SERVICE_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_JAVA_SERVICE_REQUESTER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_JAVA_SERVICE_REQUESTER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_WSAT_SERVICE_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_WSAT_SERVICE_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_WSAT_SERVICE_REQUESTER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_WSAT_SERVICE_REQUESTER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_JSON_JAVA_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_JSON_JAVA_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_SAML_REQUESTER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_SAML_REQUESTER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_SAML_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_SAML_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_PROPAGATE_SAML_REQUESTER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_PROPAGATE_SAML_REQUESTER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_PROPAGATE_SAML_PROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_PROPAGATE_SAML_PROVIDER + ".xml";//$NON-NLS-1$
	private static final String PIPELINE_TMPL_PATH_KERBEROSPROVIDER = PIPELINE_SAMPLE_PREFIX + PIPELINE_TEMPLATE_KERBEROSPROVIDER + ".xml";//$NON-NLS-1$

	/**
	 * The combo's prompt text; validation treats it as no selection and it never becomes a
	 * proposed name.
	 */
	private static final String CONFIGURATION_FILE_BROWSER_DEFAULT_STRING = Messages.getString("PipelineBundleUI.browseDefaultString"); //$NON-NLS-1$

	/**
	 * Characters allowed in the configuration file name: the regex enforces them, and the second
	 * string is the readable list shown in the error message.
	 */
	private static final ValidationRegexAndMessage configurationFileNameOfflineCharacters = new ValidationRegexAndMessage("[-A-Za-z0-9@#._]*", "A-Za-z0-9.@#-_"); //$NON-NLS-1$ //$NON-NLS-2$


	BrowsePathComposite configFileBrowser;
	/**
	 * Last text read from the combo by the listener; isTemplateSelected compares against it.
	 */
	String configFileDisplayedString;

	/**
	 * Source chosen by the listener: a bundle resource for a template, a file URL for an existing
	 * path, or null when a typed path does not exist.
	 */
	URL configurationFileSourceURL;

	Text configurationDirectoryText;

	String sourceFileFullName = EMPTY_STRING;
	String initialFolder = EMPTY_STRING;

	Label configurationFileDescription;

	/**
	 * Display labels of the twelve templates; their order must match the listener's index
	 * branches.
	 */
	final String[] templateValues;

	PipelineConfigurationNameUI configurationNameUI;

	String templateFileName = EMPTY_STRING;
	
	private final BundleContext context;

	/**
	 * Starts empty, so the first real selection always counts as a change and proposes a name.
	 */
	private String lastConfigSelected = EMPTY_STRING;
	private final IValidatorListener validatorListener;
	private final List<IWizardUI> pageComponents;
	
	/**
	 * One instance is shared by the browse composite and validateExtra, so both apply the same
	 * content-type rule.
	 */
	private final PipelineConfigBrowseValidator pipelineConfigBrowseValidator = new PipelineConfigBrowseValidator();

    public PipelineBundleUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> thePageComponents,
                       BundleContext aContext, WizardPage theWizardPage) {
        super(aCICSType, sourceObject, newListener, thePageComponents);
        this.context = aContext;
        this.validatorListener = newListener;
        this.pageComponents = thePageComponents;
        // Built before createControls, which passes this array to the browse composite as the
        // template choices.
        this.templateValues = new String[] {
        		Messages.getString("PipelineBundleUI.javaServiceProviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.javaServiceRequesterTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.jsonjavaproviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.kerberosproviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.propagatesamlproviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.propagatesamlrequesterTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.samlproviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.samlrequesterTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.serviceProviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.serviceRequesterTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.wsatServiceProviderTemplate"), //$NON-NLS-1$
				Messages.getString("PipelineBundleUI.wsatServiceRequesterTemplate") //$NON-NLS-1$
		};
		

        // Called last so that context, listener, component list and templates are all set when
        // widgets and listeners are created.
        createControls(parent);
    }


	private boolean isReferencingConfigurationFile() {
		// Passes the entered file name, the browsed path and the project of the context's
		// resource, so the result depends on both the name section and the combo.
		return EditorUtilities.isReferencing(configurationNameUI.getPipelineConfigFileName(), configFileBrowser.getInternalPath(), context.getResource().getProject(), true);
	}

	/**
	 * Called from both the path listener and the name listener, so the context always reflects the
	 * latest pair; when the configuration file is already referenced it gets null instead of a
	 * source to copy.
	 */
	private void updateContextInfo() {
		if (isReferencingConfigurationFile()) {
			debug.event("updateContextInfo","Set Pipeline Configuration File source to null"); //$NON-NLS-1$ //$NON-NLS-2$
			context.setPipelineInfo(null);
		} else {
			debug.event("updateContextInfo","Set Pipeline Configuration File source to: " + configurationFileSourceURL); //$NON-NLS-1$ //$NON-NLS-2$
			context.setPipelineInfo(configurationFileSourceURL);
		}
	}

	private void createControls(Composite parent) {	
		Group configurationFileGroup = new Group(parent, 0);

		// Two columns, holding the label and the browse control; the name section is added into
		// the same group afterwards.
		GridLayout groupLayout = new GridLayout(2,false);
		groupLayout.horizontalSpacing = 20;
		configurationFileGroup.setLayout(groupLayout);
		// Spans six columns of the parent's grid and grows only horizontally.
		configurationFileGroup.setLayoutData(GridDataFactory.fillDefaults().span(6, 1).grab(true, false).create());
		configurationFileGroup.setText(Messages.getString("PipelineBundleUI.configurationFileGroup")); //$NON-NLS-1$

		createCreatedConfigurationFileOptions(configurationFileGroup);
	}

	private void createCreatedConfigurationFileOptions(
			Group configurationFileGroup) {
		//Describe the configuration file
		configurationFileDescription = new Label(configurationFileGroup, SWT.WRAP);
		// Spans both group columns so the wrapped description sits above the label and combo row.
		GridData gdData = new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1);
		gdData.verticalIndent=5;
		gdData.horizontalSpan=2;
		configurationFileDescription.setLayoutData(gdData);
		configurationFileDescription.setText(Messages.getString("PipelineBundleUI.configurationFileDescription")); //$NON-NLS-1$





		Label label = createLabelForMessageID(configurationFileGroup, "PipelineBundleUI.browseLabel", true); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 1, 1));

		// The browse composite is scoped to the context's project and filters on the ".xml"
		// extension, shows the prompt string, offers the templates, and checks workspace choices
		// with the shared content-type validator.
		configFileBrowser =  new BrowsePathComposite(
				configurationFileGroup,
				context.getResource().getProject(),
				new String[]{PIPELINE_CONFIG_FILE_EXTENSION},
				CONFIGURATION_FILE_BROWSER_DEFAULT_STRING,
				Messages.getString("PipelineBundleUI.selectFromWorkspace"), //$NON-NLS-1$ 
				templateValues,
				pipelineConfigBrowseValidator
		);
		configFileBrowser.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Attached to the inner combo rather than the composite so the listener fires for typing
		// as well as for picks.
		configFileBrowser.getPathCombo().addModifyListener(new ConfigFileBrowserModifyListener());

		// The name section gets the offline character rule, so names are checked against the
		// allowed set above.
		configurationNameUI = new PipelineConfigurationNameUI(configurationFileGroup, cicsType, validator.getSourceObject(), validatorListener, pageComponents, configurationFileNameOfflineCharacters);
		// A renamed file can change whether the configuration is referenced, so the context is
		// recomputed on every name edit.
		configurationNameUI.addNameModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				updateContextInfo();
			}
		});

	}


	/**
	 * Returns the name from the nested name section, not the source path.
	 */
	public String getConfigurationFileName() {
		return configurationNameUI.getPipelineConfigFileName();
	}

	/**
	 * Linear scan of the twelve template labels; any other text is treated as a file path.
	 */
	private boolean isTemplateSelected() { 
		for (int i=0;i < templateValues.length; i++) {
			if (configFileDisplayedString.equals(templateValues[i])) {
				return true;//template selected
			}
		}
		//must be a file
		return false;
	}



	/**
	 * Extra checks run after the common validation, in this order: mandatory selection, duplicate
	 * name, then content type of a non-template source.
	 */
	@Override
	public void validateExtra() {
		Combo pathCombo = configFileBrowser.getPathCombo();
		// The prompt string counts as empty, so leaving the combo untouched fails the mandatory
		// check.
		validator.validateMandatoryComboTextExcludingDefault(
				pathCombo,
				Messages.getString("PipelineBundleUI.browseLabel"),
				CONFIGURATION_FILE_BROWSER_DEFAULT_STRING);

		InputStream inputStream = null;
		try {
			// The duplicate-name check is skipped when the name refers to the browsed file itself,
			// since no new copy is then created.
			if (!isReferencingConfigurationFile()) {
				String exist_file = EditorUtilities.fileExistsInBundle(configurationNameUI.getPipelineConfigFileName(), context);
				if (exist_file != null) {
					// Sets the error on the name section, and the message includes the name of the
					// clashing file found in the bundle.
					configurationNameUI.setConfigurationNameError(Messages.getString("PipelineBundleUI.duplicateConfigfileExists", exist_file));//$NON-NLS-1$
				} 
			}

			// Templates are not checked again; only a resolved file URL from a path is opened and
			// its content type read.
			if (configurationFileSourceURL != null && !isTemplateSelected()) {
				if (!pipelineConfigBrowseValidator.validateURL(configurationFileSourceURL)) {
					// A wrong content type raises a warning on the combo rather than an error.
					validator.warningControlAndMessage(configFileBrowser.getPathCombo(), 
							Messages.getString("PipelineBundleUI.warningInvalidPipelineConfig", configFileBrowser.getInternalPath())); //$NON-NLS-1$	
				}			
			}
		} catch (CoreException e) {
			// A CoreException from the checks above is logged and ends the remaining checks for
			// this pass without reporting an error.
			debug.error("validateExtra",e.getMessage()); //$NON-NLS-1$
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					debug.error("validateExtra",e.getMessage()); //$NON-NLS-1$
				}		    	   
			}
		}
	}
}
