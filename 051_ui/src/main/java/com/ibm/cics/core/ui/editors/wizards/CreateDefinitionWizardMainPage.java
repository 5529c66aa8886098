package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.core.ui.editors.controls.CICSPlexContentProposalProvider;
import com.ibm.cics.core.ui.editors.controls.FetchingContentProposal;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.core.ui.QueryCompositeImageDescriptor;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.mutable.IMutableCICSDefinition;
import com.ibm.cics.sm.comm.CreateException;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMObjectAlreadyExistsException;
import com.ibm.cics.sm.comm.bundle.BundleConnection;
import com.ibm.cics.sm.comm.bundle.BundleContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.internal.utils.Policy;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Wizard page for entering the information required to create a resource definition, and for assembling
 * the builder used to create it.
 */
public class CreateDefinitionWizardMainPage extends WizardPage implements FormEditorConstants {

	/** Registered as a property of the text box as a marker against whether there has been something entered
	 * in the text box
	 */
	private static final String IS_DIRTY = "IS_DIRTY";
	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST";
	protected final static String OVERRIDING_DISPLAY_NAME = "OVERRIDING_DISPLAY_NAME";
	protected Text nameText;
	protected Text descriptionText;
	private Text repositoryText;
	Text resourceGroupText;
	private Button regionCheckbox;
	private Text regionText;
	ICICSType cicsType;
	protected IContext context;
	Button openEditorButton;
	private Display display;

	private Map<Control, ICICSAttribute<?>> bindings = new HashMap<Control, ICICSAttribute<?>>();
	private boolean isCreatingControls = true;
	private Map<ICICSAttribute<?>, Control> attributesToControl = new HashMap<ICICSAttribute<?>, Control>();
	private SearchText repositorySearchText;
	private boolean shouldPrefill = false;

	protected CICSTypePropertySource propertySource;
	ICICSObjectPropertySource selectedObjectPropertySource = null;

	protected final static Logger logger = Logger.getLogger(CreateDefinitionWizardMainPage.class
			.getPackage().getName());
	private List<Control> controlsWithServerError = new ArrayList<Control>(2);
	private Set<Control> errorControls = new HashSet<Control>();
	private boolean validDataRepository = true;

	/**
	 * The blocks the page is built from (its name and description, and those a page adds in
	 * createAdditionalDetails), validated with the page's own controls.
	 */
	protected final List<IWizardUI> pageComponents = new ArrayList<IWizardUI>();

	/**
	 * Validates the controls a page binds to it; its source object is the object the page is
	 * prefilled from.
	 */
	protected final Validator validator = new Validator();

	/**
	 * Hands the blocks' validation and messages on to the page; as with the page's own checks, the
	 * first error found is the one shown.
	 */
	protected final IValidatorListener validatorListener = new IValidatorListener() {
		public void validate(Widget affectedWidget) {
			validateControls(affectedWidget);
		}

		public void setErrorMessage(String error) {
			if (getErrorMessage() == null) {
				CreateDefinitionWizardMainPage.this.setErrorMessage(error);
			}
		}

		public void setWarningMessage(String warning) {
			setMessage(warning, WARNING);
		}

		public void addWizardPageMessage(String message) {
			if (getMessage() == null) {
				setMessage(message);
			}
		}
	};

	/** The name and description of the definition */
	protected NameDescriptionUI nameDescriptionUI;

	/** The controls of an application entry point; this page has none */
	protected ApplicationEntryPointUI applicationEntryPointUI;

	/** RepositoryUI's options: which of the region and resource group fields the page leaves out */
	private final int repositoryUIOptions;

	private final List<IContextChangedListener> contextChangedListeners = new ArrayList<IContextChangedListener>();
	private List<IDefinitionBuilder> definitionBuilders;
	private boolean validating;

	protected CreateDefinitionWizardMainPage(String pageName) {
		this(pageName, RepositoryUI.NONE);
	}

	protected CreateDefinitionWizardMainPage(String pageName, int repositoryUIOptions) {
		super(pageName);
		setTitle(pageName);
		this.repositoryUIOptions = repositoryUIOptions;
		PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}

	protected ICPSM cpsm;

	/**
	 * @param cpsm
	 */
	public void setCPSM(ICPSM cpsm) {
		this.cpsm = cpsm;
	}

	public ICPSM getCPSM() {
		return cpsm;
	}

	/**
	 * @return True if a selectedObjectPropertySource is present and shouldPrefill has been set to true
	 */
	protected boolean isPrefilled() {
		// Prefilling needs both the flag and a property source; setSelectedObject creates the
		// source only for ICICSDefinition objects.
		if (shouldPrefill && selectedObjectPropertySource != null) {
			return true;
		}

		return false;
	}

	protected void setVerticalTop(Label aLabel) {
		GridData data = new GridData();
		data.verticalAlignment = SWT.TOP;
		aLabel.setLayoutData(data);
	}

	protected void setLayoutData(Text aText, int height, int span) {
		GridData data = new GridData(SWT.FILL, SWT.NONE,
				true, false);

		Point defaultSize = aText.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		if (height > 1) {
			// For example a height of 3 rows with a single-line height of 20 pixels gives a 60
			// pixel hint; a height of 0 or 1 keeps the default.
			data.heightHint = defaultSize.y * height;
		}
		// The width hint is 15 pixels per grid column spanned, so a span of 4 asks for 60 pixels.
		data.widthHint = span * 15;
		data.horizontalSpan = span;
		aText.setLayoutData(data);
	}

	void setLayoutData(Control aControl, int span) {
		GridData data = new GridData(SWT.NONE,
				SWT.TOP, false, false);
		data.horizontalSpan = span;
		aControl.setLayoutData(data);
	}

	void indent(Control aControl, int indent) {
		GridData data = new GridData();
		data.horizontalIndent = indent;
		aControl.setLayoutData(data);
	}

	/**
	 * Called before createControl to initialise this instance with the type it represents
	 * 
	 * @param aCICSType The SMType that this page refers to
	 */
	public void setType(ICICSType aCICSType) {
		this.cicsType = aCICSType;
		this.propertySource = new CICSTypePropertySource(aCICSType);
		final Image largeImage = UIPlugin.getDefault().getImageRegistry()
				.get(UIPlugin.NEW_WIZARD_BANNER);
		Image smallImage = UIPlugin.getTableImage(aCICSType.getResourceTableName());
		this.setImageDescriptor(new QueryCompositeImageDescriptor(largeImage, smallImage, 12, 31));
	}

	protected CreateDefinitionRunnable getCreateDefinitionRunnable(boolean shouldOpenEditor,
																   IDefinitionBuilder defBuilder) {
		return new GenericCreateDefinitionRunnable(shouldOpenEditor, defBuilder);
	}

	/**
	 * Determines whether a checkbox is initially checked.
	 */
	public static interface CheckboxInitialState<T> {
		/**
		 * @param attribute an attribute which the checkbox is bound to
		 * @param value the current or default value of the attribute
		 * @return whether the checkbox is initially checked
		 */
		boolean getInitialState(ICICSAttribute<T> attribute, T value);
	}

	/**
	 * Creates the definition and, if requested, opens an editor on the new definition.
	 */
	class GenericCreateDefinitionRunnable extends CreateDefinitionRunnable {

		protected GenericCreateDefinitionRunnable(boolean shouldOpenEditor,
												  IDefinitionBuilder definitionBuilder) {
			super(shouldOpenEditor, definitionBuilder);
		}

		@Override
		public void start(IProgressMonitor monitor) throws InvocationTargetException,
				InterruptedException {
			monitor.beginTask(getTitle(), 100);
			try {
				CancellableRunnable cancellableRunnable = new CancellableRunnable() {
					@Override
					protected Object performLongWork() throws CICSSystemManagerException {
						Object created = cpsm.create(getContext(), definitionBuilder);
						// the page's other definitions, created with the first
						for (IDefinitionBuilder other : definitionBuilders.subList(1, definitionBuilders.size())) {
							cpsm.create(getContext(), other);
						}
						return created;
					}
				};

				// Half of the progress is given to the create call; the other half is reported
				// once it returns.
				newDefinition = (IDefinition) cancellableRunnable.run(Policy.subMonitorFor(monitor,50));
				monitor.worked(50);

				if (shouldOpenEditor) {
					final TypedObjectExplorerEditorInput editorInput = EditCICSObjectHelper
							.createEditorInput(newDefinition, true);
					// a part made in a bundle opens in the editor of its file, as it does opened again
					final IResource bundleResource = context instanceof BundleContext ? ((BundleContext) context).getResource() : null;
					final IFile partFile = context instanceof BundleContext ? BundleConnection.calculateFileFromContainer(
							bundleResource instanceof IContainer ? (IContainer) bundleResource : bundleResource.getParent(),
							definitionBuilder.getRecord()) : null;
					if (editorInput != null) {
						// The editor is opened on the UI thread after this runnable continues, so
						// a failure to open is only logged and does not change the result.
						Display.getDefault().asyncExec(new Runnable() {

							@Override
							public void run() {
								try {
									if (partFile != null) {
										IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), partFile);
									} else {
										EditCICSObjectHelper.openEditor(editorInput);
									}
								} catch (PartInitException e) {
									logger.log(
											Level.SEVERE,
											"Unable to create editor for " + newDefinition, e);//$NON-NLS-1$
								}
							}
						});

					}
				}
				monitor.done();
			} catch (InterruptedException ex) {
				// Cancellation is reported through the status and rethrown. Server errors are kept
				// and reported as completed with errors. Any other exception is wrapped.
				status = CANCELLED;
				throw ex; // if cancelled this can throw straight away
			} catch (CICSSystemManagerException ex) {
				exception = ex;
				status = COMPLETED_WITH_ERRORS;
			} catch (Exception anotherEx) {
				throw new InvocationTargetException(anotherEx);
			}
		}

		@Override
		public boolean completedWithoutErrors() {
			// Success depends only on whether a definition was returned, not on the status field.
			if (newDefinition != null)
				return true;
			return false;
		}
	}

	/**
	 * Returns a builder populated with the values entered on this page
	 * 
	 * @return An new builder instance
	 * @throws InvocationTargetException
	 */
	public final IDefinitionBuilder getDefinitionBuilder() throws InvocationTargetException {
		return getDefinitionBuilders().get(0);
	}

	/**
	 * @return The builders of the definitions the page creates, populated with the values entered
	 */
	public final List<IDefinitionBuilder> getDefinitionBuilders() throws InvocationTargetException {
		definitionBuilders = createDefinitionBuilders();
		return definitionBuilders;
	}

	/**
	 * @return The task that creates the definitions of the builders, the first of them opened in its
	 *         editor if asked
	 */
	protected CreateDefinitionRunnable getCreateDefinitionRunnable(boolean shouldOpenEditor,
			List<IDefinitionBuilder> builders) {
		definitionBuilders = builders;
		return getCreateDefinitionRunnable(shouldOpenEditor, builders.get(0));
	}

	/**
	 * Selects and shows the file the first definition was written to, when the page created it in a
	 * bundle project.
	 */
	public void revealCreatedDefintion() {
		if (context instanceof BundleContext && definitionBuilders != null) {
			IResource resource = ((BundleContext) context).getResource();
			IContainer container = resource instanceof IContainer ? (IContainer) resource : resource.getParent();
			try {
				IFile file = BundleConnection.calculateFileFromContainer(container, definitionBuilders.get(0).getRecord());
				BasicNewResourceWizard.selectAndReveal(file, PlatformUI.getWorkbench().getActiveWorkbenchWindow());
			} catch (ConnectionException e) {
				logger.log(Level.WARNING, "No file for " + definitionBuilders.get(0), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * The builders of the definitions the page creates, the first the one the editor opens on: by
	 * default the builder of the page's type populated with the values entered.
	 */
	protected List<IDefinitionBuilder> createDefinitionBuilders() throws InvocationTargetException {
		IDefinitionBuilder definitionBuilder = createDefinitionBuilder();
		populateDefinitionBuilder(definitionBuilder);
		return Collections.singletonList(definitionBuilder);
	}

	/**
	 * Populates the builder with the values entered on this page; subclasses may add more
	 * 
	 * @param definitionBuilder The builder to populate
	 */
	protected void populateDefinitionBuilder(IDefinitionBuilder definitionBuilder) {
		// Only builders that are also mutable definitions take the description; any other builder
		// leaves it unset here.
		if (definitionBuilder instanceof IMutableCICSDefinition) {
			((IMutableCICSDefinition) definitionBuilder).setDescription(descriptionText.getText());
		}
	}

	/**
	 * @return The new builder instance appropriate to the type represented by this page
	 * @throws InvocationTargetException
	 */
	protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {
		try {
			// The builder class is found by naming convention: the simple name of the type's
			// implementation class plus "Builder", in the builders package. For example an
			// implementation class a.b.FooDefinition gives
			// com.ibm.cics.core.model.builders.FooDefinitionBuilder.
			String builderClassName = cicsType.getImplementationType().getName() + "Builder";
			builderClassName = builderClassName.substring(builderClassName.lastIndexOf('.') + 1);
			Class<?> builderClass = Class.forName("com.ibm.cics.core.model.builders." + builderClassName);

			// Builder constructors take 2 args: name and version, or 3 args where the 3rd is an object
			// to model the builder on. The 3-arg constructor is only used when prefilling.

			Constructor<?> constructor = null;
			IDefinitionBuilder newBuilder = null;
			// The model object passed as the third argument must be an instance of the type's
			// interface type, or the reflective constructor call fails with an exception wrapped
			// as a RuntimeException.
			if (isPrefilled()) {
				constructor = builderClass.getConstructor(String.class, Long.class, cicsType.getInterfaceType());
				newBuilder = (IDefinitionBuilder) constructor.newInstance(nameText.getText(), getVersion(), selectedObject);
			} else {
				constructor = builderClass.getConstructor(String.class, Long.class);
				newBuilder = (IDefinitionBuilder) constructor.newInstance(nameText.getText(), getVersion());
			}
			return newBuilder;
		} catch (InvocationTargetException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create the individual page controls, determine the required context and initialise controls.
	 */
	public void createControl(Composite parent) {
		display = parent.getDisplay();
		Composite c = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		c.setLayout(gridLayout);

		Composite configurationComposite = new Composite(c, SWT.NONE);
		gridLayout = new GridLayout(6, false);
		gridLayout.horizontalSpacing = 7;
		configurationComposite.setLayout(gridLayout);

		GridData gd = new GridData(SWT.FILL, SWT.CENTER,
				true, false);

		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		configurationComposite.setLayoutData(gd);

		// The page falls back to the plugin's current context only when none was set before the
		// controls were created; the region, repository and group fields are all seeded from it.
		if (context == null)
			context = UIPlugin.getDefault().getContext();

		validator.setTypeAndPropertySource(cicsType, propertySource);
		validator.setSourceObject(isPrefilled() ? (IDefinition) selectedObject : null);
		validator.setUiListener(validatorListener);
		if (getHelpContextId() != null) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(c, getHelpContextId());
		}

		createRepositoryUI(configurationComposite);
		createNameAndVersionDetails(configurationComposite);
		createAdditionalDetails(configurationComposite);
		createOpenEditorDetails(configurationComposite);
		createControlsComplete();
		setPageComplete(false);
		if (repositorySearchText != null)
			repositorySearchText.setEnabled(true);
		setControl(c);
		// With no context the user must first pick a repository, so focus starts there; otherwise
		// it starts on the name.
		if (context == null && repositoryText != null) {
			repositoryText.setFocus();
		} else {
			nameText.setFocus();
		}

		// Validation listeners fire while default values are written into controls during
		// creation; this flag keeps validateControls a no-op until every control exists.
		isCreatingControls = false; // prevent early (and repeated) validation

		// A prefilled page already holds values that may be invalid, so it is validated once
		// straight away instead of waiting for the first edit.
		if (isPrefilled()) {
			validateControls(null);
		}
	}

	protected void createOpenEditorDetails(Composite configurationComposite) {
		openEditorButton = new Button(configurationComposite, SWT.CHECK);
		openEditorButton.setText(Messages.getString("CreateDefinitionWizardMainPage.openEditor")); //$NON-NLS-1$
		openEditorButton.setSelection(true);
		GridData data = new GridData(SWT.FILL, SWT.BOTTOM,
				true, true);
		data.horizontalSpan = 6;
		openEditorButton.setLayoutData(data);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {
	}

	/**
	 * The controls that say where the definition is created: the repository and, unless the page's
	 * options leave them out, the region and the resource group.
	 */
	protected void createRepositoryUI(Composite aParent) {
		createRepositoryDetails(aParent);
		if ((repositoryUIOptions & RepositoryUI.SUPPRESS_REGION_UI) == 0) {
			createRegionDetails(aParent);
		}
		if ((repositoryUIOptions & RepositoryUI.SUPPRESS_RESGROUP_UI) == 0) {
			createResourceGroupDetails(aParent);
		}
	}

	/**
	 * Called when all the page's controls are made, before the page is first validated.
	 */
	protected void createControlsComplete() {
	}

	/**
	 * @return The help context of the page, or null for none beyond its fields' help
	 */
	protected String getHelpContextId() {
		return null;
	}

	/**
	 * @return Whether a definition of the page's type may be created in a bundle project
	 */
	protected boolean canCreateInBundleContext() {
		return false;
	}

	/**
	 * @return Whether the definition may be an application entry point
	 */
	protected boolean supportsEntryPoint() {
		return false;
	}

	/**
	 * @return The characters a name may have, or null for any the attribute allows
	 */
	protected ValidationRegexAndMessage getNameValidationRegexAndMessage() {
		return null;
	}

	/**
	 * @return Whether a name may not start with a number
	 */
	protected boolean isNameInitialNumberInvalid() {
		return false;
	}

	/**
	 * @return The prefixes a name may not start with
	 */
	protected String[] getNameInvalidPrefixes() {
		return new String[0];
	}

	protected void createSeparator(Composite aParent) {
		Label separator = new Label(aParent, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData data = new GridData(SWT.FILL, SWT.NONE,
				true, false);
		data.horizontalSpan = 6;
		separator.setLayoutData(data);
	}

	private void createNameAndVersionDetails(Composite aParent) {
		nameDescriptionUI = new NameDescriptionUI(aParent, cicsType, validator.getSourceObject(), validatorListener, pageComponents,
				nameAcceptsMixedCase(), getNameAttribute().getPropertyId(), NameDescriptionUI.MAXIMUM_NAME_LENGTH_DEFAULT_8,
				getNameValidationRegexAndMessage(), getNameInvalidPrefixes(), new String[0], isNameInitialNumberInvalid());
		nameText = nameDescriptionUI.getNameText();
		bind(nameText, getNameAttribute());
		descriptionText = nameDescriptionUI.getDescriptionText();
		bind(descriptionText, getDescriptionAttribute());
	}

	/**
	 * The attribute's value in the object the wizard is prefilled from. An attribute its data does
	 * not carry reads as the attribute's unexpected or unsupported marker, which has no external
	 * form: that is no value to prefill.
	 */
	private <T> T getSelectedObjectValue(ICICSAttribute<T> aCICSAttribute) {
		Object val = selectedObjectPropertySource.getPropertyValue(aCICSAttribute.getPropertyId());
		if (val == aCICSAttribute.getUnexpectedValue() || val == aCICSAttribute.getUnsupportedValue()) {
			return null;
		}
		return (T) val;
	}

	/**
	 * Binds the attribute to the text field, prefilling its content, adding validation and field-level help.
	 * 
	 * @pre aCICSAttribute has a RenderHint that is compatible with the control
	 *      i.e. aCICSAttribute.getRenderHint().isMultiline() == aText.getStyle() && SWT.MULTI
	 * @param aText
	 * @param aCICSAttribute
	 */
	protected <T> void bind(Text aText, ICICSAttribute<T> aCICSAttribute) {
		bind(aText, aCICSAttribute, true);
	}

	/**
	 * Binds the attribute to the text field
	 * 
	 * @param aText The text field
	 * @param aCICSAttribute The field's attribute to bind
	 * @param setDefault Whether to prefill the content of the field
	 */
	protected <T> void bind(Text aText, ICICSAttribute<T> aCICSAttribute, boolean setDefault) {
		bindings.put(aText, aCICSAttribute);

		T defaultValue = null;
		// When prefilling, the value comes from the selected object even when it is null, which
		// leaves the field empty instead of showing the attribute's default.
		if (isPrefilled()) {
			defaultValue = getSelectedObjectValue(aCICSAttribute);
		} else {
			defaultValue = aCICSAttribute.getDefaultValue();
		}
		if (defaultValue != null) {
			String defaultExternal = aCICSAttribute.internalToExternal(defaultValue);
			if (setDefault)
				aText.setText(defaultExternal);
		}

		aText.setData(ICICSAttribute.class.getName(), aCICSAttribute);

		// Only add a validation listener if no modify listener is registered yet
		Listener[] listeners = aText.getListeners(SWT.Modify);
		if (listeners == null || listeners.length == 0) {
			aText.addModifyListener(getValidationListener());
		}

		internalBind(aText, aCICSAttribute);
	}

	protected <T> void bind(Combo aCombo, ICICSAttribute<T> aCICSAttribute) {
		bind(aCombo, aCICSAttribute, true);
	}

	protected <T> void bind(Combo aCombo, ICICSAttribute<T> aCICSAttribute, boolean setDefault) {

		T defaultValue = aCICSAttribute.getDefaultValue();
		if (isPrefilled()) {
			defaultValue = getSelectedObjectValue(aCICSAttribute);
		}

		if (defaultValue != null) {
			String defaultExternal = aCICSAttribute.internalToExternal(defaultValue);
			if (setDefault)
				for (int i = 0; i < aCombo.getItems().length; i++) {
					String item = aCombo.getItem(i);
					if (item.equals(defaultExternal)) {
						aCombo.select(i);
						break;
					}
				}
		}

		// Only add a validation listener if no modify listener is registered yet
		Listener[] listeners = aCombo.getListeners(SWT.Modify);
		if (listeners == null || listeners.length == 0) {
			aCombo.addModifyListener(getValidationListener());
		}

		internalBind(aCombo, aCICSAttribute);
	}

	protected <T> void bind(Button aButton, ICICSAttribute<T> aCICSAttribute,
							CheckboxInitialState<T> initialState, boolean setDefault) {
		T defaultValue = aCICSAttribute.getDefaultValue();
		if (isPrefilled()) {
			defaultValue = getSelectedObjectValue(aCICSAttribute);
		}
		// Prefilling applies the selected object's value even when setDefault is false; otherwise
		// a default is applied only when requested.
		if (defaultValue != null && (setDefault || isPrefilled())) {
			aButton.setSelection(initialState.getInitialState(aCICSAttribute, defaultValue));
		}

		// Only add a validation listener if no selection listener is registered yet
		Listener[] listeners = aButton.getListeners(SWT.Selection);
		if (listeners == null || listeners.length == 0) {
			aButton.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					validateControls(e.widget);
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}

			});
		}

		internalBind(aButton, aCICSAttribute);
	}

	/**
	 * Records the mapping both ways: control to attribute for validation, and attribute to control
	 * so server errors on an attribute can be shown on its field.
	 */
	private <T> void internalBind(final Control aControl, final ICICSAttribute<T> aCICSAttribute) {
		bindings.put(aControl, aCICSAttribute);
		aControl.setData(ICICSAttribute.class.getName(), aCICSAttribute);
		attributesToControl.put(aCICSAttribute, aControl);

		// Bind help
		bindFieldLevelHelp(aControl, aCICSAttribute);

		// Bind accessibility name
		aControl.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				// The accessible name is looked up on every request, from the attribute's property
				// descriptor description.
				e.result = propertySource.getPropertyDescriptor(aCICSAttribute.getPropertyId())
						.getDescription();
			}
		});
	}

	protected Text createMultiLineText(Composite aComposite) {
		Text text = new Text(aComposite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		EditorHelper.sendEnterToDefaultButton(text);
		EditorHelper.swallowTabKeys(text);
		return text;
	}

	protected void createSpacer(Composite aParent, int span) {
		Label l = new Label(aParent, SWT.NONE);
		if (span > 1) {
			GridData data = new GridData();
			data.horizontalSpan = span;
			l.setLayoutData(data);
		}
	}

	protected ModifyListener getValidationListener() {
		return new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validateControls(e.widget);
			}
		};
	}

	public static boolean isEmpty(Text aTextField) {
		if (aTextField.getText() == null || aTextField.getText().trim().length() == 0)
			return true;
		return false;
	}

	/**
	 * Validates the control of the given attribute against that attribute i.e. minimum, maximum lengths and
	 * patterns etc.
	 * 
	 * @param attribute The attribute that describes the data type and validation rules
	 * @param text The Text box
	 */
	private void validateText(ICICSAttribute<?> attribute, Text text) {
		try {
			Object value = attribute.externalToInternal(text.getText());
			((ICICSAttribute<Object>) attribute).validate(value);
		} catch (IllegalCICSAttributeException e) {

			String name = (String) text.getData(OVERRIDING_DISPLAY_NAME);
			if (name == null) {
				name = getDisplayName(attribute);
			}
			String errorMessage = name + " " + e.getLocalizedMessage();

			errorControl(text, errorMessage);
			// The problem found may not be related to the field being edited,
			// so the message is only set if no other problem has been shown.
			if (getErrorMessage() == null) {
				setErrorMessage(errorMessage);
			}
		}
	}

	/**
	 * Validate on any change to the data entered, validating the source field and the other bound fields
	 */
	protected void validateControls(Widget sourceWidget) {
		// Returns early while controls are still being built, so defaults set in bind() do not
		// raise errors before the page is shown.
		if (isCreatingControls || validating)
			return;
		validating = true;
		try {
			validatePage(sourceWidget);
		} finally {
			validating = false;
		}
	}

	private void validatePage(Widget sourceWidget) {

		// Each pass starts from a clean state: the page message and every marked control are
		// cleared, then rebuilt. The order of the checks below matters because most of them only
		// set the page message when none is set yet, so the first problem found is the one shown.
		setErrorMessage(null);
		setMessage(null);
		validator.clearErrorsAndWarnings();
		validator.setMandatoryFieldsReady();
		for (IWizardUI component : pageComponents) {
			component.clearErrorsAndWarnings();
			component.setMandatoryFieldsReady();
		}
		for (Control control : errorControls) {
			clearError(control);
		}
		// The resource group and repository fields are never added to errorControls (see
		// errorControl), so they are cleared here explicitly.
		if (resourceGroupText != null) {
			clearError(resourceGroupText); // may have been set if mandatory
		}
		if (regionText != null) {
			clearError(regionText); // may have been set if mandatory
		}
		errorControls.clear();

		validateAdditionalControlsBefore(sourceWidget);

		// The field being edited is validated first so its own problem, if any, takes the page
		// message ahead of problems in other fields.
		if (sourceWidget != null && sourceWidget instanceof Text && !hasError((Text) sourceWidget)) {
			ICICSAttribute<?> sourceAttribute = bindings.get(sourceWidget);
			if (sourceAttribute != null) {
				validateText(sourceAttribute, (Text) sourceWidget);
			}

			// Validate the resource group
			if (sourceWidget.equals(resourceGroupText)) {
				validateMaxLength(resourceGroupText, RESOURCE_GROUP_FIELD_NAME, 8);
			}
		}

		// Validate region definition name if necessary
		if (regionCheckbox != null && regionText != null && regionCheckbox.getSelection()) {
			validateMaxLength(regionText, REGION_FIELD_NAME, 8);
			// validate mandatory
			validateMandatory(resourceGroupText, RESOURCE_GROUP_FIELD_NAME);
			validateMandatory(regionText, REGION_FIELD_NAME);
		}

		// Validate all other enabled text fields
		for (Map.Entry<Control, ICICSAttribute<?>> bindingEntry : bindings.entrySet()) {

			// Disabled fields and fields already marked in error are skipped, and the source
			// widget is skipped because it was checked above.
			if (bindingEntry.getKey() != sourceWidget
					&& bindingEntry.getKey() instanceof Text
					&& !hasError(bindingEntry.getKey())
					&& bindingEntry.getKey().getEnabled()) {

				validateText(bindingEntry.getValue(), (Text) bindingEntry.getKey());
			}
		}

		if (repositoryText != null) {
			validateMandatory(repositoryText, Messages.getString("CreateDefinitionWizardMainPage.repositoryTextDescription")); //$NON-NLS-1$

			validateRepositoryName(repositoryText.getText());
		}

		validateMandatory(nameText, getDisplayName(getNameAttribute()));

		if (resourceGroupText != null) {
			validateMaxLength(resourceGroupText, RESOURCE_GROUP_FIELD_NAME, 8);
		}

		validateAdditionalControls(sourceWidget);

		validator.validateControls();
		for (IWizardUI component : pageComponents) {
			component.validate();
		}

		setPageComplete(canCreate());

		// Redraw is switched back on here in case a caller switched it off while updating several
		// controls.
		getContainer().getShell().setRedraw(true);
	}

	/**
	 * For use during user interaction; true when there are no known problems, that is no error message is set
	 * and a context is available.
	 * 
	 * @return True if this dialog is likely to create the object without problems
	 */
	protected boolean canCreate() {
		if (getErrorMessage() == null && context != null && validator.isMandatoryFieldsReady()) {
			for (IWizardUI component : pageComponents) {
				if (!component.isMandatoryFieldsReady()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	void validateMandatory(Text aTextField, String aDescription) {
		// A field marked dirty counts as not entered yet, so the page cannot complete until the
		// content assist search or proposal has cleared the marker.
		if (getErrorMessage() == null && (isEmpty(aTextField) || isDirty(aTextField))) {
			setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.mustBeEntered", //$NON-NLS-1$
					aDescription));
		}
	}

	void validateMandatory(Combo aCombo, String aDescription) {
		if (getErrorMessage() == null && aCombo.getSelectionIndex() == -1) {
			setErrorMessage(Messages.getString("CreateDefinitionWizardMainPage.mustBeEntered", //$NON-NLS-1$
					aDescription));
		}
	}

	/**
	 * Validate the length of the field. The field is marked in error when it is too long, and the page error
	 * message is set if none is set yet.
	 * 
	 * @param aTextField The text field to validate
	 * @param aDescription The label of the field to display to the user on error
	 * @param length The maximum length that will pass validation
	 */
	void validateMaxLength(Text aTextField, String aDescription, int length) {
		// Empty or whitespace-only text passes; emptiness is left to validateMandatory. For
		// example 9 characters against a limit of 8 fails, with 9 and 8 placed in the message.
		if (!isEmpty(aTextField) && aTextField.getText().length() > length) {
			String errorMessage = aDescription + " "
					+ NLS.bind(com.ibm.cics.core.model.Messages.SimpleValidationRules_maxLength,
							Integer.toString(aTextField.getText().length()), length);
			errorControl(aTextField, errorMessage);
			if (getErrorMessage() == null) {
				setErrorMessage(errorMessage);
			}

		}
	}

	void validateRepositoryName(String repoName) {
		// The flag is set by the repository search and by an accepted proposal. When it is false
		// the context is dropped as well, so canCreate stays false until a valid repository is
		// found.
		if (validDataRepository) {
			clearError(repositoryText);
		} else {
			String errorMessage = Messages
					.getString("CreateDefinitionWizardMainPage.invalidRepositoryContentAssist");
			errorControl(repositoryText, errorMessage);
			setErrorMessage(errorMessage);

			setContext(null);
			setPageComplete(false);
		}
	}

	protected boolean isContentAssistAvailable(Control aControl) {
		if (aControl.getData(HAS_CONTENT_ASSIST) == Boolean.TRUE) {
			return true;
		}
		return false;
	}

	protected boolean isDirty(Control aControl) {
		if (aControl.getData(IS_DIRTY) == Boolean.TRUE) {
			return true;
		}
		return false;
	}

	protected void setDirty(Control aControl) {
		aControl.setData(IS_DIRTY, true);
	}

	protected void clearDirty(Control aControl) {
		aControl.setData(IS_DIRTY, null);
	}

	/**
	 * Override to validate additional controls
	 * 
	 * When this method is called the error controls will have been cleared
	 * 
	 * @param sourceWidget The control to skip over on validations i.e. the source of the event
	 */
	protected void validateAdditionalControlsBefore(Widget sourceWidget) {
	}

	/**
	 * Override to validate additional controls
	 * 
	 * When this method is called the other controls will have been validated
	 * 
	 * @param sourceWidget The control to skip over on validations i.e. the source of the event
	 */
	protected void validateAdditionalControls(Widget sourceWidget) {
	}

	public void setContext(IContext aContext) {
		context = aContext;
		setPageComplete(canCreate());
		for (IContextChangedListener listener : contextChangedListeners) {
			listener.contextChanged(aContext);
		}
	}

	/**
	 * @param listener Told of each context the page's controls choose
	 */
	public void addContextChangedListener(IContextChangedListener listener) {
		contextChangedListeners.add(listener);
	}

	/**
	 * @return A listener that makes the context it is told of the page's
	 */
	protected IContextChangedListener getContextChangedListener() {
		return new IContextChangedListener() {
			public void contextChanged(IContext newContext) {
				setContext(newContext);
			}
		};
	}

	public IContext getContext() {
		return context;
	}

	public String getDisplayName(ICICSAttribute<?> attribute) {
		return propertySource.getPropertyDescriptor(attribute.getPropertyId()).getDisplayName();
	}

	/**
	 * A group context takes its region from its parent scoped context; any other context has no
	 * region and gives null.
	 */
	private static String getRegion(IContext context) {
		if (context instanceof IScopedContext) {
			return ((IScopedContext) context).getScope();
		} else if (context instanceof IGroupContext) {
			IContext parentContext = ((IGroupContext) context).getParentContext();
			if (parentContext instanceof IScopedContext) {
				return ((IScopedContext) parentContext).getScope();
			}
		}

		return null;
	}

	private final static String REGION_FIELD_NAME = Messages
			.getString("CreateDefinitionWizardMainPage.regionCSD"); //$NON-NLS-1$

	protected void createRegionDetails(final Composite aParent) {
		regionCheckbox = new Button(aParent, SWT.CHECK);
		regionCheckbox.setText(REGION_FIELD_NAME);

		GridData data = new GridData();
		data.horizontalIndent = 20;
		regionCheckbox.setLayoutData(data);

		TextInput regionTextInput = new TextInput(aParent);
		regionTextInput.setNumberOfCharacters(8);
		regionText = regionTextInput.text;
		regionText.setEnabled(false);
		bindFieldLevelHelp(regionText, (ICICSAttribute<?>) null);

		// A context that carries a region starts the page with the region checkbox ticked and the
		// region filled in.
		final String region = context != null ? getRegion(context) : null;
		if (region != null) {
			regionCheckbox.setSelection(true);
			regionText.setEnabled(true);
			regionText.setText(region);
		}

		regionCheckbox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				regionText.setEnabled(((Button) e.widget).getSelection());
				// Ticking or clearing the region checkbox changes which kind of context is built,
				// so the context is rebuilt before validating.
				setContext(getDefinitionalContext());

				validateControls(regionCheckbox);
			}
		});

		// This listener is added before the validation listener so the context is current when
		// canCreate runs.
		regionText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setContext(getDefinitionalContext());
			}
		});

		regionText.addModifyListener(getValidationListener());

		createSpacer(aParent, 4);
	}

	protected void createRepositoryDetails(Composite aParent) {
		createRepositoryDetails(Messages.getString("CreateDefinitionWizardMainPage.dataRepositoryLabel"), aParent);
	}

	protected void createRepositoryDetails(String label, Composite aParent) {
		final CICSPlexContentProposalProvider contentProposalProvider = new CICSPlexContentProposalProvider(
				cpsm);
		String repositoryLbl = label;
		Label resourceDefsRepositoryLabel = new Label(aParent, SWT.NONE);
		resourceDefsRepositoryLabel.setText(repositoryLbl);
		TextInput configurationTextInput = new TextInput(aParent);
		configurationTextInput.setNumberOfCharacters(8);
		repositoryText = configurationTextInput.text;
		EnsureUppercaseListener.attach(repositoryText);

		// For all three kinds of context the repository name comes from getContext(); only the
		// declared type differs.
		if (context != null)
			if (context instanceof IScopedContext) {
				repositoryText.setText(context.getContext());
			} else if (context instanceof IDefinitionContext) {
				IDefinitionContext definitionContext = (IDefinitionContext) context;
				repositoryText.setText(definitionContext.getContext());
			} else {
				repositoryText.setText(context.getContext());
			}

		repositoryText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = repositoryLbl;
			}
		});

		bindFieldLevelHelp(repositoryText, (ICICSAttribute<?>) null);

		createSpacer(aParent, 4);

		repositoryText.addModifyListener(getValidationListener());

		// The search callback decides whether the typed name is a repository and picks the
		// context: a definition context when a resource group is entered, otherwise just the
		// repository.
		repositorySearchText = SearchText.createFor(repositoryText, new SearchText.Requestor() {
			public void searchRequested(String string) {

				// The dirty marker is cleared first so validateMandatory no longer treats the
				// field as not entered.
				clearDirty(repositoryText);

				if (contentProposalProvider.isRepository(string)) {
					validDataRepository = true;

					// With a resource group entered the context is a definition context,
					// otherwise the context is just the repository
					if (resourceGroupText != null && !isEmpty(resourceGroupText)) {
						setContext(getDefinitionalContext());
					} else {
						setContext(new Context(string));
					}

					validateControls(resourceGroupText);
				} else {
					validDataRepository = false;
				}

				validateRepositoryName(string);
			}
		});

		// The search stays disabled until createControl has built every control, so it cannot run
		// against missing fields.
		repositorySearchText.setEnabled(false);
		final TextContentAdapter textContentAdapter = new TextContentAdapter() {
			@Override
			public void insertControlContents(Control control, String text, int cursorPosition) {
				super.insertControlContents(control, text, cursorPosition);

				setContext(getDefinitionalContext());
				clearDirty(control);
				clearError(control);
				validDataRepository = true;
				repositorySearchText.cancel();
				validateControls(null);
			}
		};

		ILabelProvider plexLabelProvider = new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((IContentProposal) element).getLabel();
			}

			@Override
			public Image getImage(Object element) {
				if (element instanceof FetchingContentProposal) {
					return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
				} else {
					return UIPlugin.getImage(UIPlugin.IMGD_CICSPLEX);
				}
			}
		};

		LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				repositoryText, textContentAdapter, contentProposalProvider, null, null, true);

		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalProvider.addListener(new CICSPlexContentProposalProvider.Listener() {

			@Override
			public void dataAvailable() {
				// Proposal data arrives off the UI thread, so the popup is updated through the
				// display.
				display.asyncExec(new Runnable() {

					@Override
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});

		contentProposalAdapter.setEnabled(true);
		contentProposalAdapter.setLabelProvider(plexLabelProvider);
		repositoryText.setData(HAS_CONTENT_ASSIST, Boolean.TRUE);
	}

	private final static String RESOURCE_GROUP_FIELD_NAME = Messages
			.getString("CreateDefinitionWizardMainPage.resourceGroupLabel"); //$NON-NLS-1$

	protected void createResourceGroupDetails(Composite aParent) {
		Label l = new Label(aParent, SWT.NONE);
		l.setText(RESOURCE_GROUP_FIELD_NAME);

		resourceGroupText = TextInput.createText(aParent, 8);
		resourceGroupText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = RESOURCE_GROUP_FIELD_NAME;
			}
		});

		createSpacer(aParent, 4);

		EnsureUppercaseListener.attach(resourceGroupText);
		// A definition context supplies the group directly; when prefilling under a scoped
		// context, the group is taken from the selected definition instead and the context is
		// rebuilt from it.
		if (context != null && context instanceof IDefinitionContext) {
			resourceGroupText.setText(((IDefinitionContext) context).getResourceGroup());
		} else if (context != null && isPrefilled() && context instanceof IScopedContext) {
			// The selected object must be an ICICSDefinition here, or the cast fails.
			resourceGroupText.setText(((ICICSDefinition) selectedObject).getCSDGroup());
			setContext(getDefinitionalContext());
		}

		resourceGroupText.addModifyListener(getValidationListener());

		// This listener follows the validation listener and updates the context on every change
		resourceGroupText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setContext(getDefinitionalContext());
			}
		});

		resourceGroupText.setEnabled(true);
		bindFieldLevelHelp(resourceGroupText, (ICICSAttribute<?>) null);
	}

	protected boolean nameAcceptsMixedCase() {
		return false;
	}

	public void setCreationError(Control aControl, String anErrorMessage) {
		// One decoration per control is kept in the control's data and reused, so repeated errors
		// on a field update one marker instead of stacking new ones.
		ControlDecoration controlDecoration = (ControlDecoration) aControl
				.getData("SERVER_ERROR_DECORATION");
		if (controlDecoration == null) {
			controlDecoration = new ControlDecoration(aControl, SWT.CENTER | SWT.LEFT);
			aControl.setData("SERVER_ERROR_DECORATION", controlDecoration);
			// Only newly decorated controls are recorded, so the list holds no duplicates for
			// clearCreationErrors.
			controlsWithServerError.add(aControl);
		}
		controlDecoration.setImage(Activator.getImage("REMOTE_CONFLICT_OVERLAY"));
		controlDecoration.setDescriptionText(anErrorMessage);

		setErrorMessage(anErrorMessage);
	}

	private boolean hasError(Control control) {
		return Utilities.hasError(control);
	}

	protected void errorControl(Control aControl, String anErrorMessage) {
		Utilities.errorControl(aControl, anErrorMessage);
		// The repository and resource group fields are left out of errorControls; their errors are
		// cleared separately in validateControls and validateRepositoryName.
		if (aControl != repositoryText && aControl != resourceGroupText)
			errorControls.add(aControl);
	}

	/**
	 * Clear an error for this control.
	 * 
	 * @param aControl
	 */
	public void clearError(final Control aControl) {
		Utilities.clearError(aControl);
	}

	/**
	 * @return The version of the created type, zero by default
	 */
	public long getVersion() {
		return 0L;
	}

	public boolean shouldOpenEditor() {
		return openEditorButton.getSelection();
	}

	public Display getDisplay() {
		return display;
	}

	/**
	 * Clears any creation errors shown on the controls.
	 */
	final void performFinish() {
		clearCreationErrors();
	}

	public void clearCreationErrors() {
		for (Control aControl : controlsWithServerError) {
			ControlDecoration controlDecoration = (ControlDecoration) aControl
					.getData("SERVER_ERROR_DECORATION");
			if (controlDecoration != null) {
				controlDecoration.dispose();
				aControl.setData("SERVER_ERROR_DECORATION", null);
				// The grandparent is redrawn as well, since the decoration can be drawn outside
				// the control's own parent.
				aControl.getParent().getParent().redraw();
				aControl.getParent().redraw();
			}
		}
		controlsWithServerError.clear();
	}

	/**
	 * Display and return the legible and relevant error message to the user
	 * 
	 * @param targetException
	 * @return The status we should place in the dialog status dialog.
	 */
	public IStatus[] setCreationError(ISMUpdateException targetException) {
		IStatus[] statuses;
		// An already-exists failure gives one error status. Per-attribute errors give one warning
		// status per attribute name. Any other failure gives one error status built from the
		// exception.
		if (targetException instanceof SMObjectAlreadyExistsException) {
			String errorMessage = Messages.getString(
					"CreateDefinitionWizardMainPage.createFailedAlreadyExists", nameText.getText()); //$NON-NLS-1$
			setErrorMessage(errorMessage);

			statuses = new IStatus[] { new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors",
					errorMessage) };
		} else if (targetException.hasErrors()) {
			List<IStatus> statusList = new LinkedList<IStatus>();

			for (ISMUpdateException.IError error : targetException.getErrors()) {
				List<String> attributeNames = error.getAttributeNames();
				for (String attributeName : attributeNames) {
					String statusMessage;
					// RESGROUP errors go on the resource group field, except when the type being
					// created is itself a resource group definition, where the attribute is looked
					// up on the type as usual.
					if (attributeName.equals("RESGROUP")
							&& cicsType != ResourceGroupDefinitionType.getInstance()) {
						statusMessage = error.getServerResponse();
						setCreationError(resourceGroupText, error.getServerResponse());
					} else {
						ICICSAttribute<?> attribute = cicsType.findAttributeByCicsName(attributeName);

						if (targetException instanceof CreateException) {
							statusMessage = ExceptionMessageHelper.getAttributeWithReasonErrorMessage(
									cicsType, attribute, error.getServerResponse(),
									((CreateException) targetException).getRESP(),
									((CreateException) targetException).getRESP2());
						} else {
							statusMessage = ExceptionMessageHelper.getAttributeErrorMessage(cicsType,
									attribute, error.getServerResponse());
						}
						// When no control is bound to the attribute, the message is shown as the
						// page error instead.
						setCreationError(attribute, statusMessage);
					}

					statusList.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors",
							statusMessage));
				}
			}

			statuses = statusList.toArray(new IStatus[statusList.size()]);
		} else {
			statuses = new IStatus[] { ExceptionMessageHelper.getStatus(targetException, cicsType,
					IStatus.ERROR) };
			String displayMessage = Messages.getString(
					"CreateDefinitionWizardMainPage.createFailedErrorMessage",
					statuses[0].getMessage()); //$NON-NLS-1$
			setErrorMessage(displayMessage);
		}
		return statuses;
	}

	String getCreateDescription() {

		return Messages.getString("create.description",
				ExceptionMessageHelper.getTypeDescription(cicsType), nameText.getText(),
				ExceptionMessageHelper.getContextOrScopeNameFor(context));
	}

	public void setCreationError(ICICSAttribute<?> aCICSAttribute, String message) {
		Control control = getControl(aCICSAttribute);
		if (control != null) {
			setCreationError(control, message);
		} else {
			setCreationError(message);
		}
	}

	protected Control getControl(ICICSAttribute<?> aCICSAttribute) {
		return attributesToControl.get(aCICSAttribute);
	}

	public void setCreationError(String localizedMessage) {
		setErrorMessage(Messages.getString(
				"CreateDefinitionWizardMainPage.createFailedErrorMessage", localizedMessage));
	}

	private void bindFieldLevelHelp(final Control aControl, String fqContextId) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(aControl, fqContextId);
	}

	protected void bindFieldLevelHelp(final Control aControl,
									  ICICSAttribute<?> aCICSAttribute) {
		String fieldLevelHelpContextId = getFieldLevelHelpContextId(aCICSAttribute);
		bindFieldLevelHelp(aControl, fieldLevelHelpContextId);
	}

	/**
	 * Override to provide pages with custom help for when the user presses F1 on
	 * a field.
	 * By default, returns the help context id of the attribute, or the resource type
	 * help context id when the attribute is null.
	 * @return the help context ID.
	 */
	protected String getFieldLevelHelpContextId(ICICSAttribute<?> aCICSAttribute) {
		// With a null attribute the help context is the one for the whole type; otherwise it is
		// the attribute's property help context.
		CICSTypePropertySource typePropertySource = new CICSTypePropertySource(cicsType);
		String helpContextId = typePropertySource.getTypeHelpContextId();
		if (aCICSAttribute != null) {
			helpContextId = (String) typePropertySource.getPropertyDescriptor(
					aCICSAttribute.getPropertyId()).getHelpContextIds();
		}
		return helpContextId;
	}

	/**
	 * @return the definition context to place while editing	
	 */
	private IContext getDefinitionalContext() {
		// With the region ticked, a context exists only when region, resource group and repository
		// are all filled in; otherwise null is returned and canCreate stays false.
		if (regionCheckbox != null && regionText != null && regionCheckbox.getSelection()) {
			if (isEmpty(regionText))
				return null;
			else if (resourceGroupText != null && !isEmpty(resourceGroupText)
					&& repositoryText != null) {
				if (isEmpty(repositoryText))
					return null;

				return new IGroupContext() {

					private String resourceGroup;

					{
						// The field values are copied when the context is built, so later edits
						// need a new context, which is why the modify listeners call setContext
						// again.
						parentContext = new ScopedContext(new Context(repositoryText.getText()),
								regionText.getText());
						resourceGroup = resourceGroupText.getText();
					}

					@Override
					public IContext getParentContext() {
						return parentContext;
					}

					@Override
					public String getResourceGroup() {
						return resourceGroup;
					}

					@Override
					public String getContext() {
						return parentContext.getContext();
					}

					private IContext parentContext;

				};
			} else
				return null;
		} else if (resourceGroupText == null || isEmpty(resourceGroupText)) {
			// Without a resource group the context is just the repository. This branch expects
			// repositoryText to exist.
			return new Context(repositoryText.getText());
		} else {
			return new IDefinitionContext() {
				@Override
				public String getResourceGroup() {
					return resourceGroup;
				}

				@Override
				public String getContext() {
					return context;
				}

				@Override
				public String toString() {
					return getClass().getName() + Integer.toHexString(hashCode()) + "[" + context
							+ "/" + resourceGroup + "]";
				}

				private String resourceGroup;
				private String context;

				{
					// Values are copied at construction, as in the group context above.
					resourceGroup = resourceGroupText.getText();
					context = repositoryText.getText();
				}

			};
		}
	}

	/**
	 * @param attribute An attribute of the page's type to get a label for
	 * @return The description of the attribute that is usually used as a label in the GUI for this type
	 */
	protected String getAttributeLabelText(ICICSAttribute<?> attribute) {
		return LabelUtil.appendColon(getDisplayName(attribute));
	}

	/**
	 * @param name The value of the resource group name field
	 */
	void setResourceGroupDefinitionName(String name) {
		resourceGroupText.setText(name);
	}

	/**
	 * Sets the create definition wizard help context when the page is shown
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			CreateDefinitionWizard.setCreateDefinitionWizardHelpContext(true);
		}
		super.setVisible(visible);
	}

	protected ICICSAttribute<?> getDescriptionAttribute() {
		return cicsType.findAttributeByID("description"); //$NON-NLS-1$
	}

	/**
	 * Assumes every type will have a name, but not necessarily that the type
	 * is editable i.e. that the attribute will be defined as MODIFIABLE.
	 * 
	 * @return The name attribute on the type, may be null
	 */
	protected ICICSAttribute<?> getNameAttribute() {
		return cicsType.findAttributeByID("name");
	}

	/**
	 * The object to prefill from; may be cast to the type represented by this instance but should be treated more generically
	 */
	protected Object selectedObject;

	public void setSelectedObject(Object aSelectedObject) {
		this.selectedObject = aSelectedObject;
		// Any other object is stored but leaves no property source, so isPrefilled stays false.
		if (selectedObject instanceof ICICSDefinition) {
			this.selectedObjectPropertySource = new CICSObjectPropertySource(
					(ICICSDefinition) selectedObject);
		}
	}

	/**
	 * @param shouldPrefill
	 */
	public void setPrefilled(boolean shouldPrefill) {
		this.shouldPrefill = shouldPrefill;
	}

	static long NEXT_VERSION = 0;

}
