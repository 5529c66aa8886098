/*
 * Builds a wizard page where the user enters a name, description and version for the wizard's
 * application binding model object and picks one application project and one platform project from
 * the lists passed to the constructor. Each text field is bound through Eclipse data binding (the
 * inherited ctx) to an attribute of that object, with validators applied as values leave the
 * widget. Each combo feeds an intermediate observable value holding the adapted project, and a
 * second binding turns that into a new Application or Platform object stored on the binding;
 * neither of these bindings ever writes from the model back to the combo. Changing either project
 * flags other wizard pages to be refreshed or shown and asks the container to recheck its buttons,
 * and the project name is used to fill in the name and description fields.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingValidator;
import com.ibm.cics.appbinding.ui.internal.Activator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.ui.ApplicationProjectLabelProvider;
import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.management.ui.wizard.AbstractManagementSpecPage;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.ui.PlatformProjectLabelProvider;

import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Specifies application binding details.
 * 
 */
public class ApplicationBindingSpecPage extends AbstractManagementSpecPage {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp " //$NON-NLS-1$
					+ "5655-Y04 " //$NON-NLS-1$
					+ "(c) Copyright Example Corp. 2012, 2015 " //$NON-NLS-1$
					+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
					+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
					+ "Contract with Example Corp.";//$NON-NLS-1$

	/**
	 * Widgets created in createContents; they stay null until then, which is why
	 * updateNameRelativeFields checks versionText before touching any of them.
	 */
	protected Text nameText;
	protected Text descriptionText;
	protected Text versionText;
	protected ComboViewer applicationComboViewer;
	protected ComboViewer platformComboViewer;

	/**
	 * Lists supplied by the constructor and used directly as the combo inputs, so the combos offer
	 * exactly these projects in this order.
	 */
	private List<IProject> applicationProjects;
	private List<IProject> platformProjects;

	/**
	 * Holds the IApplicationProject adapted from the combo selection, sitting between the combo
	 * binding and the model binding; it starts as null, and its listener is registered in the
	 * constructor.
	 */
	private IObservableValue applicationProjectValue = new WritableValue(null, IApplicationProject.class);
	private IObservableValue platformProjectValue = new WritableValue(null, IPlatformProject.class);

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationBindingSpecPage"; //$NON-NLS-1$

	/**
	 * The listeners are registered before any binding exists and fire only when a value actually
	 * changes, which happens once the combo bindings in createContents push a selection through.
	 */
	public ApplicationBindingSpecPage(List<IProject> applicationProjects, List<IProject> platformProjects) {
		super("specPage"); //$NON-NLS-1$

		// Anytime the user switches application project,
		// mark the bundle choice page as needing a refresh so it matches the new set
		applicationProjectValue.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(ValueChangeEvent event) {
				getWizard().getBundleChoicePage().setRefreshNeeded(true);
				// Whatever the new value is, the deployment page is told it must be shown, and
				// updateButtons makes the container re-evaluate which of Back, Next and Finish are
				// enabled.
				getWizard().getDeploymentWizardPage().setPageMustBeShown();
				getWizard().getContainer().updateButtons();
			}
		});

		// Whenever the user switches platform project, update the list of
		// valid regiontypes,
		// and tell the deployment page whether it needs to be shown
		platformProjectValue.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(ValueChangeEvent event) {
				// The new value is cast to IPlatformProject and the region types of its platform
				// are handed to the deployment page so that its choices match the chosen platform.
				getWizard().getDeploymentWizardPage().setRegionTypeList(
						((IPlatformProject) event.diff.getNewValue()).getPlatform().getRegionType());
				getWizard().getDeploymentWizardPage().setPageMustBeShown();
				getWizard().getContainer().updateButtons();
			}
		});

		this.applicationProjects = applicationProjects;
		this.platformProjects = platformProjects;

	}

	/**
	 * Returns the adapted project last copied from the combo, or null before any selection has
	 * passed the validator.
	 */
	public IApplicationProject getSelectedApplicationBundleProject()

	{
		return ((IApplicationProject) applicationProjectValue.getValue());
	}

	@Override
	protected void initialize() {
		getProjectName();
		setMessage(Messages.ApplicationBindingSpecPage_message);

	}

	@Override
	protected void createContents(Composite control) {

		// Two columns, so each label created below takes the left cell and its field takes the
		// right cell of the same row.
		Group group = new Group(control, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(GridDataFactory.fillDefaults().indent(0, 10).create());
		group.setText(Messages.ApplicationBindingSpecPage_group);

		// Adds the inputs shared through the superclass into the same group, ahead of the name,
		// description and version rows.
		createCommonInput(group);

		Label appbindingNameLabel = new Label(group, SWT.NONE);
		appbindingNameLabel.setText(Messages.ApplicationBindingSpecPage_nameLabel);
		nameText = new Text(group, SWT.BORDER);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// SWT.Modify makes every keystroke a candidate update; the after-get validator runs on the
		// raw text, and a failing status stops the value from reaching the model's name attribute.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(nameText),
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__NAME).observe(getWizard().getAppbinding()),
				new EMFUpdateValueStrategy().setAfterGetValidator(new AppbindingNameValidator()),
				new EMFUpdateValueStrategy());

		appbindingNameLabel = new Label(group, SWT.NONE);
		appbindingNameLabel.setText(Messages.ApplicationBindingSpecPage_descriptionLabel);
		descriptionText = new Text(group, SWT.BORDER);
		descriptionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The description is checked against the data type of the EMF description attribute using
		// the generated model validator, with the given label naming the field in any error
		// message.
		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(descriptionText),
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__DESCRIPTION)
						.observe(getWizard().getAppbinding()), new EMFUpdateValueStrategy()
						.setAfterGetValidator(new AttributeValidator(AppbindingValidator.INSTANCE, AppbindingPackage.eINSTANCE
								.getAppbinding_Description().getEAttributeType(),
								Messages.ApplicationBindingSpecPage_descriptionAttribute)),
				new EMFUpdateValueStrategy());

		appbindingNameLabel = new Label(group, SWT.NONE);
		appbindingNameLabel.setText(Messages.ApplicationBindingSpecPage_versionLabel);
		versionText = new Text(group, SWT.BORDER);
		// Width hint of ten average characters; -1 leaves the height at its default.
		versionText.setLayoutData(GridDataFactory.swtDefaults().hint(convertWidthInCharsToPixels(10), -1).create());

		// Bridges the single version text field to the three numeric model attributes through its
		// bean properties amalgamated, major, minor and micro, each bound separately below.
		VersionTextValue versionTextValue = new VersionTextValue();

		Binding versionBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(versionText),
				BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionTextValue), //$NON-NLS-1$
				VersionTextValueHelper.getVersionTextUpdateValueStrategy(),
				new UpdateValueStrategy());

		ctx.bindValue(
				BeanProperties.value(VersionTextValue.class, "major").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__MAJOR_VERSION).observe(getWizard().getAppbinding()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());

		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "minor").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__MINOR_VERSION).observe(getWizard().getAppbinding()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());

		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "micro").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__MICRO_VERSION).observe(getWizard().getAppbinding()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());

		// The version binding was created before the three part bindings copied the model's
		// numbers into versionTextValue, so its initial model-to-target copy saw no version;
		// repeating that copy here makes the text field show the model's version.
		versionBinding.updateModelToTarget();

		// A second container, beside the group inside control, holding the application and
		// platform rows in two columns.
		Composite applicationPlatformComp = new Composite(control, SWT.NONE);
		applicationPlatformComp.setLayout(new GridLayout(2, false));
		applicationPlatformComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label applicationLabel = new Label(applicationPlatformComp, SWT.NONE);
		applicationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		applicationLabel.setText(Messages.ApplicationBindingSpecPage_applicationLabel);

		// READ_ONLY means the user can pick only from the listed projects and cannot type a free
		// value.
		Combo applicationCombo = new Combo(applicationPlatformComp, SWT.READ_ONLY);
		applicationCombo
				.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create());
		applicationComboViewer = new ComboViewer(applicationCombo);
		applicationComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		applicationComboViewer.setInput(applicationProjects);
		applicationComboViewer.setLabelProvider(new ApplicationProjectLabelProvider(true));

		// First stage of a two-step chain: the selected IProject is validated as non-null, then
		// adapted into applicationProjectValue. POLICY_NEVER stops that value from ever changing
		// the combo's selection.
		ctx.bindValue(ViewerProperties.singleSelection().observe(applicationComboViewer), applicationProjectValue,
				getApplicationComboTargetToModelUpdateValueStrategy(),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

		// Second stage: each new adapted project becomes a new Application on the model, and the
		// model never writes back to applicationProjectValue.
		ctx.bindValue(applicationProjectValue,
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__APPLICATION).observe(
						getWizard().getAppbinding()),
				getApplicationProjectToApplicationUpdateValueStrategy(),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

		Label platformLabel = new Label(applicationPlatformComp, SWT.NONE);
		platformLabel.setText(Messages.ApplicationBindingSpecPage_platformLabel);

		Combo platformCombo = new Combo(applicationPlatformComp, SWT.READ_ONLY);
		platformCombo.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create());
		platformComboViewer = new ComboViewer(platformCombo);
		platformComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		platformComboViewer.setInput(platformProjects);
		platformComboViewer.setLabelProvider(new PlatformProjectLabelProvider());

		// Unlike the application combo, this binding keeps the default model-to-target strategy,
		// so a change to platformProjectValue is also sent back to the combo's selection.
		ctx.bindValue(ViewerProperties.singleSelection().observe(platformComboViewer), platformProjectValue,
				getPlatformTextTargetToModelUpdateValueStrategy(), new UpdateValueStrategy());

		// Each adapted platform project becomes a new Platform on the model, which never writes
		// back.
		ctx.bindValue(platformProjectValue,
				EMFProperties.value(AppbindingPackage.Literals.APPBINDING__PLATFORM)
						.observe(getWizard().getAppbinding()), getPlatformProjectToPlatformUpdateValueStrategy(),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));

	}

	/**
	 * Builds a new Application each time rather than sharing the project's object, copying its
	 * name and its major, minor and micro versions; a null project yields null, which clears the
	 * model's application.
	 */
	private UpdateValueStrategy getApplicationProjectToApplicationUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(IApplicationProject.class, Application.class) {
			public Object convert(Object fromObject) {
				if (fromObject == null) {
					return null;
				}

				IApplicationProject applicationBundleProject = (IApplicationProject) fromObject;
				Application application = AppbindingFactory.eINSTANCE.createApplication();
				application.setName(applicationBundleProject.getApplication().getName());
				application.setMajorVersion(applicationBundleProject.getApplication().getMajorVersion());
				application.setMinorVersion(applicationBundleProject.getApplication().getMinorVersion());
				application.setMicroVersion(applicationBundleProject.getApplication().getMicroVersion());
				return application;
			}
		});
	}

	/**
	 * Like the application converter, except that only the platform's name is copied into the new
	 * Platform.
	 */
	private UpdateValueStrategy getPlatformProjectToPlatformUpdateValueStrategy() {
		return new UpdateValueStrategy().setConverter(new Converter(IPlatformProject.class, Platform.class) {
			public Object convert(Object fromObject) {
				if (fromObject == null) {
					return null;
				}

				IPlatformProject platformBundleProject = (IPlatformProject) fromObject;
				Platform platform = AppbindingFactory.eINSTANCE.createPlatform();
				platform.setName(platformBundleProject.getPlatform().getName());
				return platform;
			}
		});
	}

	/**
	 * Converts a project selected in the app project combo to an IApplicationProject. Validates that a project has been
	 * selected.
	 * 
	 * @return target to model update value strategy
	 */
	private static UpdateValueStrategy getApplicationComboTargetToModelUpdateValueStrategy() {
		// The after-get validator sees the raw IProject before conversion and reports the
		// empty-selection error for null; the converter then adapts the project through
		// getAdapter.
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			public IStatus validate(Object value) {
				if (value == null) {
					return new Status(IStatus.ERROR, Activator.getDefault().getBundle().getSymbolicName(),
							Messages.ApplicationBindingSpecPage_applicationEmptyError);
				}
				return Status.OK_STATUS;
			}
		}).setConverter(new Converter(IProject.class, IApplicationProject.class) {
			public Object convert(Object fromObject) {
				if (fromObject == null) {
					return null;
				}
				IProject project = (IProject) fromObject;
				// getAdapter returns null when the project cannot be adapted to
				// IApplicationProject, and that null is passed on to applicationProjectValue.
				return project.getAdapter(IApplicationProject.class);
			}
		});
	}

	/**
	 * Converts a project selected in the platform project combo to an IPlatformProject. Validates that a project has
	 * been selected.
	 * 
	 * @return target to model update value strategy
	 */
	private static UpdateValueStrategy getPlatformTextTargetToModelUpdateValueStrategy() {
		// Same pattern as the application combo: a null selection gives the platform-empty error,
		// and a non-null selection is adapted to IPlatformProject.
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			public IStatus validate(Object value) {
				if (value == null) {
					return new Status(IStatus.ERROR, Activator.getDefault().getBundle().getSymbolicName(),
							Messages.ApplicationBindingSpecPage_platformEmptyError);
				}
				return Status.OK_STATUS;
			}
		}).setConverter(new Converter(IProject.class, IPlatformProject.class) {
			public Object convert(Object fromObject) {
				if (fromObject == null) {
					return null;
				}

				IProject project = (IProject) fromObject;
				return project.getAdapter(IPlatformProject.class);
			}
		});
	}

	@Override
	protected String getHelpId() {
		return CONTEXT_HELP_ID;
	}

	@Override
	protected void attachListeners(ModifyListener listener) {
		// Only the three text fields report modifications to the superclass listener; selections
		// in the combos are not passed to it.
		nameText.addModifyListener(listener);
		descriptionText.addModifyListener(listener);
		versionText.addModifyListener(listener);
	}

	@Override
	protected void updateNameRelativeFields() {
		// Do not update the fields if they don't exist in the page yet
		if (versionText == null) {
			return;
		}
		// Set the self-modification flag when the name
		// and description are being changed automatically
		selfModification = true;
		// Sets the name and description text, and each setText fires the Modify bindings, so both
		// values also pass through their validators into the model.
		nameText.setText(getProjectName());
		descriptionText.setText(generateDescription(getProjectName()));
		// Cleared straight afterwards so that later modify events, from the user's own typing, are
		// not taken as automatic changes.
		selfModification = false;
	}

	/**
	 * Produces a description from the last dot-separated part of the project name. For example,
	 * "com.example.my.app.." becomes "com.example.my.app", whose last part "app" becomes "App",
	 * which is then cut to the attribute's maximum length and has non-Latin-1 characters replaced.
	 * A name that is empty or made only of dots gives "".
	 */
	private String generateDescription(String projectName) {
		StringBuilder projectNameBuilder = new StringBuilder(projectName);
		// Trailing dots are removed first, so "a.b." yields "b" rather than an empty last part.
		for (; projectNameBuilder.length() > 0
				&& projectNameBuilder.charAt(projectNameBuilder.length() - 1) == '.';)
		{
			projectNameBuilder.deleteCharAt(projectNameBuilder.length() - 1);
		}
		// lastIndexOf returns -1 when the name has no dot, so +1 gives 0 and the whole name is
		// kept.
		String lastSection = projectNameBuilder.substring(Math.max(0, projectNameBuilder.lastIndexOf(".") + 1)); //$NON-NLS-1$
		if (lastSection.length() == 0) {
			return "";
		}
		// Only the first character is uppercased, using the default locale; the rest keep their
		// case.
		String result = new StringBuilder(lastSection.substring(0, 1).toUpperCase()).append(lastSection.substring(1))
				.toString();
		ICICSAttributeHint hint = ApplicationType.DESCRIPTION.getValuesHint();
		// Truncation is done before character substitution, which replaces one character with one
		// underscore, so the result still fits the length limit.
		if (hint.hasMaxLength() && result.length() > hint.getMaxLength().intValue()) {
			result = result.substring(0, hint.getMaxLength().intValue());
		}

		// Replace any character that is not Latin-1 with an underscore
		StringBuilder resultBuilder = new StringBuilder();
		for (int i = 0; i < result.length(); i++) {
			String c = result.substring(i, i + 1);
			// Each character is checked on its own, and the validator signals a non-Latin-1
			// character with IllegalArgumentException. For example, "Ωmega" becomes "_mega", while
			// "Café" is kept as it is because é is in Latin-1.
			try {
				SimpleValidationHelper.validateLatin1CharsOnly(c, ""); //$NON-NLS-1$
				resultBuilder.append(c);
			} catch (IllegalArgumentException e) {
				resultBuilder.append('_');
			}
		}

		return resultBuilder.toString();
	}

	@Override
	public NewApplicationBindingProjectWizard getWizard() {
		// Narrows the inherited wizard to the wizard type whose binding object and other pages
		// this page uses; the cast fails if the page is added to any other kind of wizard.
		return (NewApplicationBindingProjectWizard) super.getWizard();
	}

}
