package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.zos.core.ui.ZOSUtilities;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Common code for dealing with applications
 */
public class ApplicationUI extends AbstractWizardUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Debug handler for application UI issues
	 */
	protected static final Debug debug = new Debug(ApplicationUI.class);

	private static final String APPLICATION_BINDING_DIRECTORY_TITLE = Messages
			.getString("ApplicationUI.applicationBindingDirectoryTitle"); //$NON-NLS-1$

	private static final String APPLICATION_DIRECTORY_TITLE = Messages.getString("ApplicationUI.applicationDirectoryTitle"); //$NON-NLS-1$

	IObservableList platformsList = new WritableList();

	/** The platform */
	ComboViewer platform;

	/** Application binding directory valid for the UI */
	Text applicationBindingDirectoryText;

	/** Application directory valid for the UI */
	Text applicationDirectoryText;

	/** The version */
	Text versionText;

	private ApplicationDefinitionWizardSelectionAdapter bindingDirSelectionAdapter = null;

	private ApplicationDefinitionWizardSelectionAdapter applicationDirSelectionAdapter = null;

	private Binding versionBinding;

	private Button browseApplicationBindingDirectoryButton;

	private Button browseDirectoryButton;

	private ICPSM cpsm;

	private DataBindingContext ctx;

	private IContext context;

	private Label applicationDirectoryLabel;

	private Label applicationBindingDirectoryLabel;

	private Label versionLabel;

	private final AbstractRepositoryUI repositoryUI;

	private String initialPlatformScope = null;

	private final String bindingSuffix;

	private final String applicationSuffix;

	private VersionTextValue versionValue;

	private final WizardPage parentWizardPage;

	private WritableValue majorValue;

	private WritableValue minorValue;

	private WritableValue microValue;

	/**
	 * NOT_PLATFORM_HOME means the path is not under home plus suffix; BAD_SUBDIRECTORY means it is
	 * under it but not exactly one level deeper.
	 */
	private enum DirectoryValidation {
		NOT_PLATFORM_HOME, BAD_SUBDIRECTORY, OK
	}

	/**
	 * z/OS ftp connection listener.
	 */
	private static ZosFtpConnectionListener connectionListener;

	private static UpdateValueStrategy getVersionPartModelToTargetUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(Integer.class, Long.class) {

			@Override
			public Object convert(Object fromObject) {
				// A null part from the model is shown as 0.
				if ((Integer) fromObject != null) {
					return (long) ((Integer) fromObject).intValue();
				} else {
					return 0L;
				}
			}

		});
	}

	private static UpdateValueStrategy getVersionPartTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(Long.class, Integer.class) {

			@Override
			public Object convert(Object fromObject) {
				// Assumes a non-null Long; a value beyond int range would be truncated by the
				// cast.
				return ((Long) fromObject).intValue();
			}
		});
	}

	private static UpdateValueStrategy getVersionTextTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {

			@Override
			public IStatus validate(Object value) {
				String stringValue = (String) value;
				if (!stringValue.matches("[0-9]+(\\.[0-9]+(\\.[0-9]+)?)?")) { //$NON-NLS-1$
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", //$NON-NLS-1$
							Messages.getString("ApplicationUI.invalidVersionError")); //$NON-NLS-1$
				} else if (!VersionTextValue.isVersionParseable(stringValue)) {
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", //$NON-NLS-1$
							Messages.getString("ApplicationUI.tooLongVersionError")); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}

		});

	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            composite from which the UI will be created
	 * @param aCICSType
	 *            CICS type that UI is being created for
	 * @param sourceObject
	 *            current working copy
	 * @param newListener
	 *            Validation listener on which any error messages
	 * @param pageComponents
	 *            list to which all IWizardUI components will be added
	 * @param aParentWizardPage
	 *            wizard page owning the components
	 * @param aBindingSuffix
	 *            binding directory suffixes
	 * @param anApplicationSuffix
	 *            application directory suffixes
	 * @param aRepositoryUI
	 *            repository UI
	 * @param aCpsm
	 *            CPSM connection
	 * @param aContext
	 *            context
	 */
	public ApplicationUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents, WizardPage aParentWizardPage, String aBindingSuffix,
			String anApplicationSuffix, AbstractRepositoryUI aRepositoryUI, ICPSM aCpsm, IContext aContext) {

		super(aCICSType, sourceObject, newListener, pageComponents);

		parentWizardPage = aParentWizardPage;

		bindingSuffix = aBindingSuffix;
		applicationSuffix = anApplicationSuffix;

		repositoryUI = aRepositoryUI;

		setCPSM(aCpsm);
		setContext(aContext);

		createControls(parent);
	}

	private void createControls(Composite parent) {

		createLabelForRequiredAttribute(parent, ApplicationDefinitionType.PLATFORM_DEFINITION);

		platform = new ComboViewer(parent, SWT.READ_ONLY | SWT.DROP_DOWN);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		platform.getCombo().setLayoutData(data);
		platform.setContentProvider(new ObservableListContentProvider());
		platform.setInput(platformsList);
		platform.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof IPlatform) {
					return ((IPlatform) element).getPlatformDefinitionName();
				}

				return super.getText(element);
			}
		});

		platform.getCombo().addModifyListener(new ModifyListener() {

			// Modify events can fire without the selected element changing; comparing by identity
			// keeps the adapters and validation from running again for the same platform.
			private Object previousSelection = null;

			public void modifyText(ModifyEvent e) {
				Object newSelection = ((IStructuredSelection) platform.getSelection()).getFirstElement();
				if (newSelection != previousSelection) {

					IStructuredSelection iStructuredSelection = (IStructuredSelection) platform.getSelection();
					if (applicationDirSelectionAdapter != null) {
						applicationDirSelectionAdapter.changeSelectedPlatform((IPlatform) iStructuredSelection.getFirstElement());
					}
					if (bindingDirSelectionAdapter != null) {
						bindingDirSelectionAdapter.changeSelectedPlatform((IPlatform) iStructuredSelection.getFirstElement());
					}
					validator.notifyListenerToValidate(e.widget);
					previousSelection = newSelection;
				}
			}
		});

		// Called again by setContext, so the list may be fetched a second time once a context is
		// set.
		refreshPlatforms();

		WizardUtilities.createSpacer(parent, 4);
		validator.bind(platform.getCombo(), ApplicationDefinitionType.PLATFORM_DEFINITION);

		versionLabel = createLabelForMessageID(parent, "ApplicationUI.versionLabel", true); //$NON-NLS-1$
		versionText = TextInput.createText(parent, 8, versionLabel);
		validator.addSetDirtyListener(versionText);

		WizardUtilities.createSpacer(parent, 4);

		// Support for the version field
		versionValue = new VersionTextValue();
		// Defaults give version 1.0.0 before any model value arrives.
		majorValue = new WritableValue(1, Integer.class);
		minorValue = new WritableValue(0, Integer.class);
		microValue = new WritableValue(0, Integer.class);
		ctx = new DataBindingContext();

		// Temporary variables to act as go-betweens down to the model (which
		// I can't change the types of, so they stay as longs).
		IObservableValue longMajorValue = new WritableValue(null, long.class);
		IObservableValue longMinorValue = new WritableValue(null, long.class);
		IObservableValue longMicroValue = new WritableValue(null, long.class);

		// Databinding from go-between to version part
		ctx.bindValue(longMajorValue, majorValue).updateModelToTarget();
		ctx.bindValue(longMinorValue, minorValue).updateModelToTarget();
		ctx.bindValue(longMicroValue, microValue).updateModelToTarget();

		// Databinding from versionPart to versionValue
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "major").observe(versionValue), majorValue, //$NON-NLS-1$
				getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy());
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "minor").observe(versionValue), minorValue, //$NON-NLS-1$
				getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy());
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "micro").observe(versionValue), microValue, //$NON-NLS-1$
				getVersionPartTargetToModelUpdateValueStrategy(), getVersionPartModelToTargetUpdateValueStrategy());

		// Databinding from versionValue to version text
		IObservableValue completeVersionValue = BeanProperties.value(VersionTextValue.class, "amalgamated") //$NON-NLS-1$
				.observe(versionValue);

		// Text flows to the model only through the validating strategy; the null model-to-target
		// strategy keeps the default, so versionText follows versionValue.
		versionBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(versionText), completeVersionValue,
				getVersionTextTargetToModelUpdateValueStrategy(), null);
		
		// Databinding from longVersionValue to the model
		validator.bind(longMajorValue, ApplicationDefinitionType.MAJOR_VERSION);
		validator.bind(longMinorValue, ApplicationDefinitionType.MINOR_VERSION);
		validator.bind(longMicroValue, ApplicationDefinitionType.MICRO_VERSION);

		validator.bind(versionBinding);
		// Fills versionText from versionValue once the parts have been set from the model.
		versionBinding.updateModelToTarget();

		/*
		 * Setup the z/OS ftp connection listener.
		 */
		connectionListener = new ZosFtpConnectionListener(parentWizardPage, new Button[] { browseDirectoryButton,
				browseApplicationBindingDirectoryButton });

		/*
		 * Add the zos ftp connection controls.
		 */
		CreateDefinitionWithFtpConnectionHelper.createFtpConnectionArea(parent, connectionListener);

		applicationDirectoryLabel = createLabelForRequiredAttribute(parent, ApplicationDefinitionType.APPLICATION_DIRECTORY);
		Utilities.setLabelVerticalTop(applicationDirectoryLabel);

		applicationDirectoryText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(applicationDirectoryText, 2, SWT.FILL);
		GridData applicationDirectoryTextGridData = (GridData) applicationDirectoryText.getLayoutData();
		applicationDirectoryTextGridData.widthHint = 200;

		applicationDirectoryText.addModifyListener(validator.getValidationListener());
		validator.bind(applicationDirectoryText, ApplicationDefinitionType.APPLICATION_DIRECTORY);

		// Browse button for the directory
		browseDirectoryButton = new Button(parent, SWT.PUSH);
		data = new GridData(SWT.FILL, SWT.TOP, false, false);
		browseDirectoryButton.setLayoutData(data);
		browseDirectoryButton.setText(Messages.getString("ApplicationUI.browse")); //$NON-NLS-1$
		// Browse stays disabled until the z/OS connection listener enables it.
		browseDirectoryButton.setEnabled(false);

		// The platform list is filled asynchronously, so at this point there is usually no
		// selection; listDataAvailable passes the real platform to the adapters later.
		IPlatform currentSelectedPlatform = null;
		if (platform.getSelection() != null && !platform.getSelection().isEmpty()) {
			currentSelectedPlatform = (IPlatform) ((IStructuredSelection) platform.getSelection()).getFirstElement();
		}

		applicationDirSelectionAdapter = new ApplicationDefinitionWizardSelectionAdapter(applicationSuffix, currentSelectedPlatform,
				applicationDirectoryText, repositoryUI.getRepository());
		ZOSUtilities.bindHFSBrowse(applicationDirectoryText, browseDirectoryButton, false, applicationDirSelectionAdapter);

		applicationBindingDirectoryLabel = createLabelForRequiredAttribute(parent,
				ApplicationDefinitionType.BINDING_DIRECTORY);
		Utilities.setLabelVerticalTop(applicationBindingDirectoryLabel);

		applicationBindingDirectoryText = WizardUtilities.createMultiLineText(parent);
		WizardUtilities.setLayoutData(applicationBindingDirectoryText, 2, SWT.FILL, 200);

		applicationBindingDirectoryText.addModifyListener(validator.getValidationListener());
		validator.bind(applicationBindingDirectoryText, ApplicationDefinitionType.BINDING_DIRECTORY);

		// Browse button for the location
		browseApplicationBindingDirectoryButton = new Button(parent, SWT.PUSH);
		GridData browseApplicationBindingDirectoryGridData = new GridData(SWT.FILL, SWT.TOP, false, false);
		browseApplicationBindingDirectoryButton.setLayoutData(browseApplicationBindingDirectoryGridData);

		browseApplicationBindingDirectoryButton.setText(Messages.getString("ApplicationUI.browse")); //$NON-NLS-1$
		browseApplicationBindingDirectoryButton.setEnabled(false);

		bindingDirSelectionAdapter = new ApplicationDefinitionWizardSelectionAdapter(bindingSuffix, currentSelectedPlatform,
				applicationBindingDirectoryText, repositoryUI.getRepository());
		ZOSUtilities.bindHFSBrowse(applicationBindingDirectoryText, browseApplicationBindingDirectoryButton, false,
				bindingDirSelectionAdapter);
	}

	/**
	 * Marks the shared connection listener stale and releases every version binding made in
	 * createControls.
	 */
	public void dispose() {
		if (connectionListener != null) {
			connectionListener.makeStale();
		}
		ctx.dispose();
	}

	/**
	 * @return the value in the application binding directory text box
	 */
	public String getApplicationBindingDirectory() {
		// Leading and trailing blanks are trimmed here, but validation checks the raw text.
		return applicationBindingDirectoryText.getText().trim();
	}

	/**
	 * @return the value in the applicationDirectoryText text box
	 */
	public String getApplicationDirectory() {
		return applicationDirectoryText.getText().trim();
	}

	/**
	 * @return the major version
	 */
	public Long getMajorVersion() {
		// The version getters read the int parts, so they reflect the last valid text, not any
		// invalid text still being typed.
		return ((Integer) majorValue.getValue()).longValue();
	}

	/**
	 * @return the micro version
	 */
	public Long getMicroVersion() {
		return ((Integer) microValue.getValue()).longValue();
	}

	/**
	 * @return the minor version
	 */
	public Long getMinorVersion() {
		return ((Integer) minorValue.getValue()).longValue();
	}

	/**
	 * @return the name of the platform definition linked to this application definition
	 */
	public String getPlatformDefinition() {
		// Throws if no platform is selected; callers should only ask once a selection exists.
		return ((IPlatform) ((IStructuredSelection) platform.getSelection()).getFirstElement()).getPlatformDefinitionName();
	}

	/**
	 * Select an item from the data available list
	 */
	private void listDataAvailable() {
		if (!platform.getCombo().isDisposed()) {
			int index = 0;
			String scope = null;
			// Check the IDefinition is not null as it may not have been set yet
			IDefinition selectedObject = validator.getSourceObject();
			// A scope taken from the source definition wins over the initial scope set by the
			// caller, which in turn wins over the scope of a ScopedContext.
			if (selectedObject != null && selectedObject instanceof IApplicationDefinition) {
				scope = ((IApplicationDefinition) selectedObject).getPlatformDefinition();
			} else if (initialPlatformScope != null) {
				scope = initialPlatformScope;
			} else if (context instanceof ScopedContext) {
				scope = ((ScopedContext) context).getScope();
			}

			if (scope != null && !scope.isEmpty()) {
				ListIterator<IPlatform> li = platformsList.listIterator();
				while (li.hasNext()) {
					IPlatform p = li.next();
					debug.event("listDataAvailable", p); //$NON-NLS-1$
					// The loop stops on the first platform whose definition name equals the scope;
					// index then holds that platform's position, because it was last set from
					// nextIndex() on the previous pass.
					if (p.getPlatformDefinitionName().equals(scope)) {
						break;
					}
					index = li.nextIndex();
				}
				// If no name matched, the iterator ran off the end and index equals the list size,
				// so the first platform is chosen instead.
				if (index == platformsList.size()) {
					index = 0;
				}
			}

			// An empty list clears the selection; otherwise index is always within range here.
			platform.setSelection(platformsList.isEmpty() ? null : new StructuredSelection(platformsList.get(index)));
		}

		// Runs even when the combo is disposed, so the adapters are still told the current
		// selection, which may be null.
		IStructuredSelection iStructuredSelection = (IStructuredSelection) platform.getSelection();
		if (applicationDirSelectionAdapter != null) {
			applicationDirSelectionAdapter.changeSelectedPlatform((IPlatform) iStructuredSelection.getFirstElement());
		}
		if (bindingDirSelectionAdapter != null) {
			bindingDirSelectionAdapter.changeSelectedPlatform((IPlatform) iStructuredSelection.getFirstElement());
		}
	}

	/**
	 * Regenerate the list of platforms from the server
	 */
	private void refreshPlatforms() {
		// With no connection or context there is nothing to fetch, but the selection logic still
		// runs later on the UI thread.
		if (cpsm != null && context != null) {
			new Thread(new Runnable() {

				public void run() {

					try {
						// Checked again on the worker thread because either field may be replaced
						// by the setters after the thread starts.
						if (cpsm != null && context != null) {
							final IPlatform[] platforms = (IPlatform[]) SearchUtil.getCICSObjects(cpsm, PlatformType.getInstance(), context);

							// The list and combo belong to the UI thread, so the fetched platforms
							// are applied through syncExec and the worker waits until that is
							// done.
							Display.getDefault().syncExec(new Runnable() {

								public void run() {
									// The wizard may have closed while the fetch was running;
									// touching disposed widgets would throw.
									if (platformsList.isDisposed() || platform.getCombo().isDisposed()) {
										return;
									}

									platformsList.clear();
									if (platforms == null || platforms.length == 0) {
										validator.notifyListenerToSetErrorMessage(Messages
												.getString("ApplicationUI.noInstalledPlatforms")); //$NON-NLS-1$
									} else {
										platformsList.addAll(Arrays.asList(platforms));
										platform.getCombo().select(0);
									}

								}

							});

						}
					} catch (CICSSystemManagerException e) {
						debug.error("refreshPlatforms", "Unable to retrieve platforms", e); //$NON-NLS-1$ //$NON-NLS-2$

						final Exception fe = e;
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								// Shows the message of the exception's cause; this assumes the
								// exception carries a cause.
								validator.notifyListenerToSetErrorMessage(fe.getCause().getMessage());
							}
						});
					}

					// Queued after the list has been filled or the error reported, so a platform
					// matching the scope is picked only once the list is final.
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							listDataAvailable();
						}
					});

				}

			}).start();
		} else {
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					listDataAvailable();
				}
			});
		}
	}

	/**
	 * Called to set the IContext reference
	 * 
	 * @param aContext
	 */
	public void setContext(IContext aContext) {
		this.context = aContext;
		refreshPlatforms();
	}

	/**
	 * Called to set the ICPSM reference
	 * 
	 * @param aCpsm
	 */
	public void setCPSM(ICPSM aCpsm) {
		// Does not trigger a refresh; set the CPSM before calling setContext, as the constructor
		// does.
		this.cpsm = aCpsm;
	}

	/**
	 * Indicate the initial scope to set the platform combo to. This may not happen if there is an applicationDefinition
	 * with a valid applicationDefinition specified
	 * 
	 * @param anInitialPlatformScope
	 */
	public void setInitialPlatformScope(String anInitialPlatformScope) {
		// Only used by the next selection pass, so set it before the platforms load.
		this.initialPlatformScope = anInitialPlatformScope;
	}

	@Override
	public void validateExtra() {

		/*
		 * Check a platform is selected.
		 */
		if (platform.getCombo().getSelectionIndex() == -1) {
			validator.notifyListenerToSetErrorMessage(Messages.getString("ApplicationUI.noInstalledPlatforms")); //$NON-NLS-1$
		}

		validator.validateMandatory(platform.getCombo(),
				Utilities.getDisplayName(propertySource, ApplicationDefinitionType.PLATFORM_DEFINITION));

		
		/*
		 * Check we have a version string and that it is acceptable.
		 */
		validator.validateMandatory(versionText, Messages.getString("ApplicationUI.versionLabel")); //$NON-NLS-1$
		
		// Binding errors are shown only after the user has edited the field, so an untouched
		// default does not show an error at once.
		if (Utilities.isDirty(versionText)) {
			IStatus versionStatus = versionBinding.getValidationStatus().getValue();
			if (!versionStatus.isOK()) {
				validator.errorControlAndMessage(versionText, versionStatus.getMessage());
			}
		}

		// The directories are only validated once a platform is selected

		String platformHomeDirectory = null;
		// Without a platform home there is nothing to compare the directories against, so both
		// stay unchecked.
		if (platform.getSelection() != null && !platform.getSelection().isEmpty()) {
			platformHomeDirectory = ((IPlatform) ((IStructuredSelection) platform.getSelection()).getFirstElement())
					.getPlatformHome();

			validator.validateMandatory(applicationDirectoryText, APPLICATION_DIRECTORY_TITLE);
			// The prefix and depth checks run only once the field is dirty, while the mandatory
			// check above always runs.
			if (Utilities.isDirty(applicationDirectoryText)) {
				validateApplicationDirectory(applicationDirectoryText, APPLICATION_DIRECTORY_TITLE, applicationSuffix,
						platformHomeDirectory);
			}
			validator.validateMandatory(applicationBindingDirectoryText, APPLICATION_BINDING_DIRECTORY_TITLE);
			if (Utilities.isDirty(applicationBindingDirectoryText)) {
				validateApplicationBindingDirectory(applicationBindingDirectoryText, APPLICATION_BINDING_DIRECTORY_TITLE,
						bindingSuffix, platformHomeDirectory);
			}
		}

	}

	/**
	 * Validate the application binding directory. Validate against the given platform home directory and binding suffix
	 * 
	 * @param applicationBindingTextField
	 * @param aDescription
	 * @param bindingSuffix
	 * @param platformHomeDirectory
	 */
	public void validateApplicationBindingDirectory(Text applicationBindingTextField, String aDescription,
			String bindingSuffix, String platformHomeDirectory) {
		// Validate the directory supplied into the text field
		DirectoryValidation validation = validateDirectory(applicationBindingTextField, bindingSuffix, platformHomeDirectory);

		switch (validation) {
		case NOT_PLATFORM_HOME:
			validator.notifyListenerToSetErrorMessage(Messages.getString("Validator.badApplicationBindingDirectory", aDescription)); //$NON-NLS-1$
			break;
		case BAD_SUBDIRECTORY:
			validator.notifyListenerToSetErrorMessage(Messages.getString("Validator.badApplicationBindingSubDirectory", aDescription)); //$NON-NLS-1$
			break;
		default:
			; // validation succeeded
		}

	}

	/**
	 * Validate the application directory. Validate against the given platform home directory and application suffix
	 * 
	 * @param applicationTextField
	 * @param aDescription
	 * @param applicationSuffix
	 * @param platformHomeDirectory
	 */
	public void validateApplicationDirectory(Text applicationTextField, String aDescription, String applicationSuffix,
			String platformHomeDirectory) {
		// Validate the directory supplied into the text field
		DirectoryValidation validation = validateDirectory(applicationTextField, applicationSuffix, platformHomeDirectory);

		switch (validation) {
		case NOT_PLATFORM_HOME:
			validator.notifyListenerToSetErrorMessage(Messages.getString("Validator.badApplicationDirectory", aDescription)); //$NON-NLS-1$
			break;
		case BAD_SUBDIRECTORY:
			validator.notifyListenerToSetErrorMessage(Messages.getString("Validator.badApplicationSubDirectory", aDescription)); //$NON-NLS-1$
			break;
		default:
			; // validation succeeded
		}
	}

	/**
	 * Validate the directory contained in the text field, against the given platformHomeDirectory and directorySuffix.
	 * Returns a DirectoryValidation option corresponding to the validation result.
	 * 
	 * @see DirectoryValidation
	 * 
	 * @param textField
	 * @param directorySuffix
	 * @param platformHomeDirectory
	 * @return
	 */
	private DirectoryValidation validateDirectory(Text textField, String directorySuffix, String platformHomeDirectory) {
		String targetDirectory = null;
		String directory = textField.getText();
		// With no platform home the target stays null and every entry is accepted as OK.
		if (platformHomeDirectory != null) {
			targetDirectory = platformHomeDirectory;
			// Avoids a doubled slash when the platform home already ends with one; e.g. home
			// "/u/plat" and suffix "apps" give "/u/plat/apps/".
			if (!targetDirectory.endsWith("/")) { //$NON-NLS-1$
				targetDirectory = targetDirectory + "/"; //$NON-NLS-1$
			}
			targetDirectory = targetDirectory + directorySuffix + "/"; //$NON-NLS-1$

			// string must start with the derived directory above
		}
		if (targetDirectory != null && directory != null) {
			// The target ends with a slash, so entering the home-plus-suffix directory itself with
			// no trailing slash fails this prefix test and is reported as outside the platform
			// home.
			if (!directory.startsWith(targetDirectory)) {
				return DirectoryValidation.NOT_PLATFORM_HOME;
			} else {
				// Splitting drops trailing empty strings, so "/home/app/" splits to ["", "home",
				// "app"] (3 parts). A valid entry has exactly one more segment, e.g.
				// "/home/app/x/" gives 4 parts; "/home/app/x/y" gives 5 and is rejected.
				String[] splitTargetDirectory = targetDirectory.split("/"); //$NON-NLS-1$
				// Appending the slash makes "/home/app/x" and "/home/app/x/" count the same, since
				// split discards the trailing empty segment either way.
				if (!directory.endsWith("/")) { //$NON-NLS-1$
					directory = directory + "/"; //$NON-NLS-1$
				}
				String[] splitDirectory = directory.split("/"); //$NON-NLS-1$
				if (splitDirectory.length != splitTargetDirectory.length + 1) {
					return DirectoryValidation.BAD_SUBDIRECTORY;
				}
			}
		}
		return DirectoryValidation.OK;
	}

}
