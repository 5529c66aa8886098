/*
 * Builds a wizard group where the user picks a JVM profile source and a profile name, and keeps
 * the bundle context's JVM profile source in step with both. The source is one of three bundled
 * sample templates or a .jvmprofile file from the workspace or file system. Each edit to the path
 * combo resolves the displayed choice to a URL, pushes it to the bundle context, asks the
 * validator to revalidate, and proposes a profile name when the choice has changed. Edits to the
 * name also refresh the context, which is set to null while EditorUtilities.isReferencing holds
 * for the current name and path. validateExtra checks the path first, then checks the name against
 * files already in the bundle.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class JVMProfileTemplateUI extends AbstractWizardUI {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	protected final static Logger logger = Logger.getLogger(JVMProfileTemplateUI.class.getPackage().getName());
	private static final Debug debug = new Debug(JVMProfileTemplateUI.class);
	/**
	 * Character rule handed to JVMProfileNameUI for the profile name, paired with a readable list
	 * of the same characters; the * quantifier means an empty name passes this pattern.
	 */
	private static final ValidationRegexAndMessage jvmProfileNameOfflineCharacters = new ValidationRegexAndMessage("[A-Za-z0-9@#\\-_%!=,]*", //$NON-NLS-1$
			"A-Z, a-z, 0-9, @#-_%!=, "); //$NON-NLS-1$
	public static final String JVMPROFILE_DFHJVMAX_NAME = "DFHJVMAX"; //$NON-NLS-1$
	public static final String JVMPROFILE_DFHOSGI_NAME = "DFHOSGI"; //$NON-NLS-1$
	public static final String JVMPROFILE_DFHWLP_NAME = "DFHWLP"; //$NON-NLS-1$

	public static final String JVMPROFILE_EXTENSION = "jvmprofile"; //$NON-NLS-1$
	public static final String JVMPROFILE_DOT_EXTENSION = ".jvmprofile"; //$NON-NLS-1$
	private static final String JVMPROFILE_SAMPLE_PREFIX = "samples/JvmProfileSamples/"; //$NON-NLS-1$
	/**
	 * The three sample paths are resolved against this plug-in's bundle through getResource in the
	 * path listener, not against the user's project.
	 */
	private static final String JVMPROFILE_DFHJVMAX_PATH = "samples/JvmProfileSamples/DFHJVMAX.jvmprofile"; //$NON-NLS-1$
	private static final String JVMPROFILE_DFHOSGI_PATH = "samples/JvmProfileSamples/DFHOSGI.jvmprofile"; //$NON-NLS-1$
	private static final String JVMPROFILE_DFHWLP_PATH = "samples/JvmProfileSamples/DFHWLP.jvmprofile"; //$NON-NLS-1$
	private static final String PROFILE_BROWSER_DEFAULT_STRING = Messages.getString("JVMProfileTemplateUI.browseDefaultString"); //$NON-NLS-1$
	BrowsePathComposite profileBrowser;
	Group jvmProfileGroup;
	/**
	 * Shared between the path listener and updateContextInfo; the URL stays null when a typed path
	 * names no existing file or cannot be converted.
	 */
	String jvmprofileDisplayedString;
	URL jvmprofileSourceURL;

	final String[] profileTemplateValues;
	final String templateOsgiString;
	final String templateAxisString;
	final String templateLibertyString;
	/**
	 * Starts empty, so the first non-empty selection counts as a change and proposes a name.
	 */
	private String lastProfileSelected = ""; //$NON-NLS-1$
	private final BundleContext bundleContext;
	private final IValidatorListener validatorListener;
	private final List<IWizardUI> pageComponents;
	private JVMProfileNameUI jvmProfileNameUI;

	public JVMProfileTemplateUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> thePageComponents, ValidationRegexAndMessage aRegexAndMessage,
			BundleContext aBundleContext) {
		super(aCICSType, sourceObject, newListener, thePageComponents);

		bundleContext = aBundleContext;
		validatorListener = newListener;
		pageComponents = thePageComponents;
		templateOsgiString = Messages.getString("JVMProfileTemplateUI.templateDFHOSGI"); //$NON-NLS-1$
		templateAxisString = Messages.getString("JVMProfileTemplateUI.templateDFHJVMAX"); //$NON-NLS-1$
		templateLibertyString = Messages.getString("JVMProfileTemplateUI.templateDFHWLP"); //$NON-NLS-1$
		// These three display strings are compared by equality in the listener and in
		// validateJvmprofilePath, so each must differ from any real path the user could pick.
		profileTemplateValues = new String[] { templateAxisString, templateLibertyString, templateOsgiString };

		// Runs last because building the controls reads bundleContext and profileTemplateValues,
		// which must already be set.
		createControls(parent);

	}

	private void createControls(Composite parent) {

		jvmProfileGroup = new Group(parent, SWT.NONE);
		jvmProfileGroup.setText(Messages.getString("JVMProfileTemplateUI.jvmProfileGroup")); //$NON-NLS-1$
		jvmProfileGroup.setLayoutData(GridDataFactory.fillDefaults().span(6, 1).grab(true, false).create());

		GridLayout groupLayout = new GridLayout(2, false);
		groupLayout.horizontalSpacing = 20;
		jvmProfileGroup.setLayout(groupLayout);

		Label jvmprofileDescLabel = new Label(jvmProfileGroup, SWT.NONE);
		jvmprofileDescLabel.setText(Messages.getString("JVMProfileTemplateUI.jvmprofileDescLabel")); //$NON-NLS-1$
		jvmprofileDescLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		Label jvmprofileLabel = createLabelForMessageID(jvmProfileGroup, "JVMProfileTemplateUI.jvmprofileLabel", true); //$NON-NLS-1$
		jvmprofileLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));

		// The browser is rooted at the bundle's project and filtered to the jvmprofile extension,
		// with the three templates offered as extra choices.
		profileBrowser = new BrowsePathComposite(jvmProfileGroup, bundleContext.getResource().getProject(),
				new String[] { JVMPROFILE_EXTENSION }, PROFILE_BROWSER_DEFAULT_STRING,
				Messages.getString("JVMProfileTemplateUI.selectFromWorkspace"), profileTemplateValues); //$NON-NLS-1$
		profileBrowser.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		profileBrowser.getPathCombo().addModifyListener(new ProfileBrowserModifyListener());

		// The name field lives in the same group and uses the offline character rule rather than
		// the regex passed to the constructor.
		jvmProfileNameUI = new JVMProfileNameUI(jvmProfileGroup, cicsType, validator.getSourceObject(), validatorListener, pageComponents, jvmProfileNameOfflineCharacters);
		jvmProfileNameUI.addJvmNameModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// A new name can change whether isReferencing holds, so the context source is
				// recomputed on every keystroke.
				updateContextInfo();
			}
		});
	}

	public JVMProfileNameUI getJVMNameUI() {
		return jvmProfileNameUI;
	}

	private boolean isReferencingJvmprofile() {
		return EditorUtilities.isReferencing(this.jvmProfileNameUI.getJvmProfileName(),
				this.profileBrowser.getInternalPath(), bundleContext.getResource().getProject(), false);
	}

	/**
	 * Clears the context source while the name and path are reported as referencing, and otherwise
	 * publishes the last URL resolved by the path listener.
	 */
	private void updateContextInfo() {
		if (isReferencingJvmprofile()) {
			debug.event("updateContextInfo", "Set JVM profile source to null"); //$NON-NLS-1$ //$NON-NLS-2$
			bundleContext.setJvmprofileInfo(null);
			return;
		}
		debug.event("updateContextInfo", "Set JVM profile source to: " + jvmprofileSourceURL); //$NON-NLS-1$ //$NON-NLS-2$
		bundleContext.setJvmprofileInfo(jvmprofileSourceURL);
	}

	private class ProfileBrowserModifyListener implements ModifyListener {

		@Override
		public void modifyText(ModifyEvent e) {
			// Template labels map to bundled sample resources; any other text is treated as a file
			// path.
			jvmprofileDisplayedString = profileBrowser.getDisplayedString();

			if (jvmprofileDisplayedString.equals(templateAxisString)) {

				jvmprofileSourceURL = EditorsActivator.getDefault().getBundle().getResource(JVMPROFILE_DFHJVMAX_PATH);

			} else if (jvmprofileDisplayedString.equals(templateOsgiString)) {

				jvmprofileSourceURL = EditorsActivator.getDefault().getBundle().getResource(JVMPROFILE_DFHOSGI_PATH);

			} else if (jvmprofileDisplayedString.equals(templateLibertyString)) {
				jvmprofileSourceURL = EditorsActivator.getDefault().getBundle().getResource(JVMPROFILE_DFHWLP_PATH);
			} else {

				// If the file does not exist the URL stays null, so the context is given null
				// rather than a stale earlier source.
				File file = new File(profileBrowser.getInternalPath());
				jvmprofileSourceURL = null;
				if (file.exists()) {
					try {
						jvmprofileSourceURL = file.toURI().toURL();
					} catch (MalformedURLException ex) {
						// The URL remains null after this failure, and processing continues to
						// update the context and revalidate.
						logger.log(Level.SEVERE, "Unable to get URL from the path specified", ex); //$NON-NLS-1$
					}
				}
			}
			// The context is refreshed before validation on every edit, even when the choice is
			// unchanged.
			updateContextInfo();
			validator.notifyListenerToValidate(e.widget);
			/*
			 * If path has changed then update name text field
			 */

			if (!lastProfileSelected.equals(jvmprofileDisplayedString)) {
				// The same text as jvmprofileDisplayedString, read again from the browser.
				String selected_string = profileBrowser.getDisplayedString();

				if (selected_string.equals(templateAxisString)) {

					// For example, choosing the Axis template label proposes the name DFHJVMAX,
					// the same base name as its sample file.
					jvmProfileNameUI.setJvmProfileName(JVMPROFILE_DFHJVMAX_NAME);

				} else if (selected_string.equals(templateOsgiString)) {

					jvmProfileNameUI.setJvmProfileName(JVMPROFILE_DFHOSGI_NAME);

				} else if (selected_string.equals(templateLibertyString)) {

					jvmProfileNameUI.setJvmProfileName(JVMPROFILE_DFHWLP_NAME);

				} else if (selected_string.equals(BrowsePathComposite.BROWSE_FILESYSTEM_STRING)
						|| selected_string.equals(BrowsePathComposite.BROWSE_WORKSPACE_STRING)) {
					// If the selected string is either of the default values, don't do anything

				} else if (!profileBrowser.isEmpty()) {
					// Otherwise update name with (sans extension and leading path) name of chosen file
					// This is treated as a suggestion, it can be overridden
					jvmProfileNameUI.setJvmProfileName(EditorUtilities
							.findFileNameWithoutExtension(jvmprofileDisplayedString));
				}
			}
			// Recorded so that a later modify event with the same text does not overwrite a name
			// the user has since typed.
			lastProfileSelected = jvmprofileDisplayedString;
		}
	}

	/**
	 * Path checks run before name checks.
	 */
	public void validateExtra() {
		validateJvmprofilePath();
		validateJvmProfileName();
	}

	private void validateJvmProfileName() {

		// The clash check runs only while the name and path are not reported as referencing.
		if (!isReferencingJvmprofile()) {
			try {
				String jvmProfileName = jvmProfileNameUI.getJvmProfileName();
				// For a name of MYPROF this looks for MYPROF.jvmprofile in the bundle; a non-null
				// result is the clashing file, which is inserted into the error message.
				String profile_filename = jvmProfileName + JVMProfileTemplateUI.JVMPROFILE_DOT_EXTENSION;
				String exist_file = EditorUtilities.fileExistsInBundle(profile_filename, bundleContext);

				// JVM Profile file id clashes with an existing resource at the JVM profile location in the project
				if (exist_file != null) {
					jvmProfileNameUI.setJvmNameError(Messages.getString("JVMProfileTemplateUI.duplicateJvmprofileExists",
							exist_file));
				}
			} catch (IllegalArgumentException ex) {
				String errorMessage = ex.getMessage();
				// Failures from the lookup are shown as an error on the name field rather than
				// propagated.
				jvmProfileNameUI.setJvmNameError(errorMessage);
			} catch (CoreException e) {
				String errorMessage = e.getMessage();
				jvmProfileNameUI.setJvmNameError(errorMessage);
			}
		}
	}

	private void validateJvmprofilePath() {
		// jvmprofile path cannot be empty
		Combo pathCombo = profileBrowser.getPathCombo();
		// The default prompt text counts as empty, so the user must choose something.
		validator.validateMandatoryComboTextExcludingDefault(pathCombo,
				Messages.getString("JVMProfileTemplateUI.jvmprofileLabel"), PROFILE_BROWSER_DEFAULT_STRING); //$NON-NLS-1$

		// Validate path is in valid jvmprofile location
		if (Utilities.isDirty(pathCombo)) {
			String displayedString = profileBrowser.getDisplayedString();
			// Templates are bundled resources, so the file path checks below do not apply to them.
			if (displayedString.equals(templateAxisString) || displayedString.equals(templateOsgiString)
					|| displayedString.equals(templateLibertyString)) {
				// no more checking these
				return;
			}
			try {
				String[] fileExtension = { JVMPROFILE_DOT_EXTENSION };
				// Rejects a path without the .jvmprofile extension by throwing
				// IllegalArgumentException, whose message is placed on the combo.
				WizardUtilities.validateFileWithDefaultRegex(profileBrowser.getInternalPath(), fileExtension,
						Utilities.getDisplayName(propertySource, JVMServerDefinitionType.JVM_PROFILE));
			} catch (IllegalArgumentException ex) {
				validator.errorControlAndMessage(pathCombo, ex.getMessage());
				return;
			}
		}
	}
}
