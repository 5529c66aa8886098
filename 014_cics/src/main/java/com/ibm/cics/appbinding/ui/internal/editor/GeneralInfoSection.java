/*
 * Builds the general-information part of an application binding editor page: text fields for the
 * binding's name, version and description, plus hyperlink-and-browse rows for the referenced
 * application and platform. doCreateClient must run first, because it creates the widgets and the
 * writable values appValue, platValue, appTextValue and platTextValue. bindValues then ties these
 * to the EMF model through the editor's editing domain, so edits go through the domain's command
 * stack. The application row shows a computed "name (major.minor.micro)" label. validateApplink
 * looks for a workspace application project that matches that reference and adds or removes an
 * error status provider in the editor's binding context. The browse dialogs and the new-project
 * wizards replace the whole Application or Platform reference object in the model.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.core.internal.ApplicationBindingBuilder;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.application.core.ApplicationProjectService;
import com.ibm.cics.application.core.internal.ApplicationBuilder;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.ui.ApplicationProjectLabelProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AbstractInfoSection;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.wizard.NewManagementProjectWizard;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.internal.PlatformBuilder;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.ui.PlatformProjectLabelProvider;

import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.eclipse.ui.wizards.IWizardRegistry;

/**
 * Section on Overview page that allows users to edit the appbinding name, version, description
 * and references to an application and platform
 *
 */
public class GeneralInfoSection extends AbstractInfoSection implements IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final Debug DEBUG = new Debug(GeneralInfoSection.class);
	Text idText;
	Text versionText;

	Text descText;
	private Hyperlink appLink;
	private Button appBrowse;

	private Hyperlink platLink;
	private Button platBrowse;

	/**
	 * Created in doCreateClient and bound in bindValues to the binding's whole Application and
	 * Platform objects, so setting either one replaces the reference object in the model rather
	 * than editing its fields.
	 */
	IObservableValue appValue;
	IObservableValue platValue;

	/**
	 * Nested observables over single fields of the application reference; they stay null until
	 * bindValues runs, which is why the link handler and findApplicationLinkTarget check them for
	 * null.
	 */
	private IObservableValue appNameValue;
	private IObservableValue appMajorValue;
	private IObservableValue appMinorValue;
	private IObservableValue appMicroValue;

	private IObservableValue platNameValue;

	/**
	 * Targets of the label bindings; their change listeners copy each new value into the matching
	 * hyperlink's text.
	 */
	private IObservableValue appTextValue;
	private IObservableValue platTextValue;

	/**
	 * Built on first use by validateApplink and then reused, so adding it to and removing it from
	 * the editor context always acts on the same object.
	 */
	private ValidationStatusProvider appLinkErrorProvider;

	/**
	 * Rebuilt on every browse click; kept in fields so the Runnable passed to BusyIndicator can
	 * reach them.
	 */
	private ElementListSelectionDialog applicationSelectionDialog;
	private ElementListSelectionDialog platformSelectionDialog;

	/**
	 * Asks the base section for a title bar and a description line under it.
	 */
	public GeneralInfoSection(OverviewPage page, Composite parent) {
		super(page, parent, Section.DESCRIPTION | Section.TITLE_BAR);
	}

	@Override
	protected void doCreateClient(final Section section, FormToolkit toolkit) {
		final OverviewPage mainPage = (OverviewPage) page;
		section.setText(Messages.GeneralInfoSection_generalInformationSection);
		section.setDescription(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_generalInformationDescription);

		// Each row is a label plus one or two controls, placed by setRowLayout with the client's
		// existing layout.
		final Composite client = (Composite) section.getClient();
		Layout layout = client.getLayout();

		Label idLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_idLabel);
		// Registering each text with the page's text action handler lets the workbench's global
		// edit actions work on it while it has focus.
		idText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(idText);
		setRowLayout(layout, idLabel, idText);

		Label versionLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_versionLabel);
		versionText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(versionText);
		setRowLayout(layout, versionLabel, versionText);

		Label descLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_descriptionLabel);
		descText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(descText);
		setRowLayout(layout, descLabel, descText);

		//Application text field
		appValue = new WritableValue();
		// Plain writable values, created here so bindValues can bind them later; they hold model
		// reference objects, not display text.
		platValue = new WritableValue();
		Label appLabel = createLabel(client, toolkit, com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_applicationLabel);

		// Starts with empty text; the appTextValue listener fills it once bindValues has bound the
		// computed label.
		appLink = toolkit.createHyperlink(client, "", SWT.NONE);
		appLink.addHyperlinkListener(new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Opens the application descriptor of the matching workspace project. The four
				// observables are null if bindValues has not run yet, and then only a debug error
				// is logged and no dialog is shown.
				DEBUG.enter("linkActivated", appNameValue, appMajorValue, appMinorValue, appMicroValue);
				if (appNameValue != null && appMajorValue != null && appMinorValue != null && appMicroValue != null) {
					// Resolving the target through validateApplink also refreshes the error
					// decoration as a side effect.
					IApplicationProject application = validateApplink();
					if (application != null) {
						try {
							// Returning here skips the error dialog; both a missing target and a
							// failed editor open fall through to it.
							IDE.openEditor(page.getSite().getPage(), application.getApplicationXml());
							return;
						} catch (PartInitException e1) {
							DEBUG.error("linkActivated", e1);
							//error message underneath handles this
						}
					} else {
						DEBUG.error("linkActivated", "application link target doesn't exist");
					}
					// Example: a reference to MyApp 1.2.3 with no matching project shows the
					// open-application message bound with MyApp, 1, 2 and 3.
					MessageDialog.openError(getManagedForm().getForm().getShell(),
							com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_openApplicationErrorTitle,
							com.ibm.cics.appbinding.ui.internal.Messages.bind(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_openApplicationDescription,
									new Object[] { appNameValue.getValue(), appMajorValue.getValue(),
									appMinorValue.getValue(), appMicroValue.getValue() }));

				} else {
					DEBUG.error("linkActivated", "not all bindings are non-null.");
				}

			}
		});

		appBrowse = toolkit.createButton(client, com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_browseButton, SWT.FLAT);
		appBrowse.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseApplication();
			}
		});
		setRowLayout(layout, appLabel, appLink, appBrowse);
		appTextValue = new WritableValue();
		appTextValue.addValueChangeListener(new IValueChangeListener() {

			@Override
			public void handleValueChange(ValueChangeEvent event) {
				// The computed label in bindValues always yields a non-null string, for example
				// "null (null.null.null)" when the binding has no application reference.
				appLink.setText(event.diff.getNewValue().toString());
			}
		});
		// The error provider is built on first use in validateApplink.
		appLinkErrorProvider = null;

		Label platLabel = createLabel(client, toolkit, com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_platformLabel);
		platLink = toolkit.createHyperlink(client, "", SWT.NONE);
		platLink.addHyperlinkListener(new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Opens the first workspace platform that PlatformBuilder.matches accepts for the
				// referenced name; if none matches, or every matching open fails, an error dialog
				// names the platform.
				DEBUG.enter("widgetSelected", platNameValue);
				if (platNameValue != null) {
					List<IPlatformProject> allPlatforms = PlatformProjectService.getPlatforms();
					for (IPlatformProject platform : allPlatforms) {
						// A failed open does not end the loop, so a later platform that also
						// matches can still be opened.
						if (PlatformBuilder.matches(platform, (String) platNameValue.getValue())) {
							try {
								IDE.openEditor(page.getSite().getPage(), platform.getPlatformXml());
								return;
							} catch (PartInitException e1) {
								DEBUG.error("widgetSelected", e1);
								//error message underneath handles this
							}
						}

					}
					MessageDialog.openError(getManagedForm().getForm().getShell(), com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_openPlatformError,
							com.ibm.cics.appbinding.ui.internal.Messages.bind(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_openPlatformDescription, platNameValue.getValue()));
				} else {
					DEBUG.error("linkActivated", "not all bindings are non-null.");
				}
			}

		});
		platBrowse = toolkit.createButton(client, com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_browseButton, SWT.FLAT);
		platBrowse.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowsePlatform();
			}
		});
		setRowLayout(layout, platLabel, platLink, platBrowse);
		platTextValue = new WritableValue();
		platTextValue.addValueChangeListener(new IValueChangeListener() {

			@Override
			public void handleValueChange(ValueChangeEvent event) {
				Object newValue = event.diff.getNewValue();
				// Unlike the application label, the platform name comes straight from the model
				// and can be null when there is no platform, so null is passed on unchanged.
				platLink.setText(newValue == null ? null : newValue.toString());
			}
		});

	}

	@Override
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		OverviewPage overviewPage = ((OverviewPage) page);
		// All bindings observe this one document root through feature paths that start at its
		// appbinding child, so the observables follow any replacement of that child or its
		// references.
		final DocumentRoot applicationBindingDocRoot = overviewPage.getApplicationBindingEditor().getApplicationBindingDocRoot();

		//Bind Id text
		Binding idBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(idText), EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__NAME))
				.observe(applicationBindingDocRoot));

		//Add the decoration of the error in the id text
		ControlDecorationSupport.create(idBinding, SWT.LEFT | SWT.TOP);
		// Records which control edits this model attribute, so the attribute can be traced back to
		// its widget.
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPBINDING__NAME, idText);

		//Bind Version text (major/minor/micro)
		VersionTextValue versionTextValue = new VersionTextValue();
		Binding versionMajorBinding = createVersionBinding(ctx, domain, versionTextValue, "major", AppbindingPackage.Literals.APPBINDING__MAJOR_VERSION);
		Binding versionMinorBinding = createVersionBinding(ctx, domain, versionTextValue, "minor", AppbindingPackage.Literals.APPBINDING__MINOR_VERSION);
		Binding versionMicroBinding = createVersionBinding(ctx, domain, versionTextValue, "micro", AppbindingPackage.Literals.APPBINDING__MICRO_VERSION);

		//Add the decoration of the errors for the version parts
		ControlDecorationSupport.create(versionMajorBinding, SWT.LEFT | SWT.TOP);
		ControlDecorationSupport.create(versionMinorBinding, SWT.LEFT | SWT.TOP);
		ControlDecorationSupport.create(versionMicroBinding, SWT.LEFT | SWT.TOP);

		//Validate it as a whole
		Binding versionBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(versionText),
				BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionTextValue),
				VersionTextValueHelper.getVersionTextUpdateValueStrategy(), new UpdateValueStrategy());

		//Add the decoration of the error in the version text
		ControlDecorationSupport.create(versionBinding, SWT.LEFT | SWT.TOP);
		// All three version attributes map to the one version text, since that text edits them
		// together.
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPBINDING__MAJOR_VERSION, versionText);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPBINDING__MINOR_VERSION, versionText);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPBINDING__MICRO_VERSION, versionText);

		//Bind description text
		Binding descBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(descText), EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__DESCRIPTION))
				.observe(applicationBindingDocRoot));

		//Add the decoration of the error in the description text
		ControlDecorationSupport.create(descBinding, SWT.LEFT | SWT.TOP);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPBINDING__DESCRIPTION, descText);

		//bind Application
		ctx.bindValue(appValue, EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__APPLICATION)).observe(
				applicationBindingDocRoot));

		//bind Platform
		ctx.bindValue(platValue, EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__PLATFORM)).observe(
				applicationBindingDocRoot));
		// These follow the reference's fields even when appValue replaces the reference object;
		// they feed the computed label, the link handler and validateApplink.
		appNameValue = EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__APPLICATION,
						AppbindingPackage.Literals.APPLICATION__NAME)).observe(applicationBindingDocRoot);
		appMajorValue = EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__APPLICATION,
						AppbindingPackage.Literals.APPLICATION__MAJOR_VERSION)).observe(applicationBindingDocRoot);
		appMinorValue = EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__APPLICATION,
						AppbindingPackage.Literals.APPLICATION__MINOR_VERSION)).observe(applicationBindingDocRoot);
		appMicroValue = EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__APPLICATION,
						AppbindingPackage.Literals.APPLICATION__MICRO_VERSION)).observe(applicationBindingDocRoot);

		((OverviewPage) page).getApplicationBindingEditor().initializeApplicationNameChangeValue();
		((OverviewPage) page).getApplicationBindingEditor().getApplicationNameChangeValue().addValueChangeListener(new IValueChangeListener() {

			@Override
			public void handleValueChange(ValueChangeEvent event) {
				// The link is checked again whenever the editor's application-name change value
				// fires, but only while this page is active.
				if(page.isActive()) {
					validateApplink();
				}

			}
		});

		// One-way source for the label: the ComputedValue reads the four observables and
		// recomputes when any of them changes; for example, name MyApp with versions 1, 0 and 2
		// gives "MyApp (1.0.2)".
		Binding appBinding = ctx.bindValue(appTextValue, new ComputedValue() {

			@Override
			protected Object calculate() {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(appNameValue.getValue());
				stringBuilder.append(" (");
				stringBuilder.append(appMajorValue.getValue());
				stringBuilder.append('.');
				stringBuilder.append(appMinorValue.getValue());
				stringBuilder.append('.');
				stringBuilder.append(appMicroValue.getValue());
				stringBuilder.append(')');
				return stringBuilder.toString();
			}
		});
		ControlDecorationSupport.create(appBinding, SWT.LEFT | SWT.TOP);
		// All four application fields map to the one hyperlink that displays them.
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPLICATION__NAME, appLink);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPLICATION__MAJOR_VERSION, appLink);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPLICATION__MINOR_VERSION, appLink);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.APPLICATION__MICRO_VERSION, appLink);

		platNameValue = EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, AppbindingPackage.Literals.APPBINDING__PLATFORM,
						AppbindingPackage.Literals.PLATFORM__NAME)).observe(applicationBindingDocRoot);
		// The platform label is the raw name, bound directly rather than computed.
		Binding platBinding = ctx.bindValue(platTextValue, platNameValue);
		ControlDecorationSupport.create(platBinding, SWT.LEFT | SWT.TOP);
		attributeWidgetMap.addAttributeToControl(AppbindingPackage.Literals.PLATFORM__NAME, platLink);

		//Do first check here
		validateApplink();
	}

	/**
	 * Binds one part of the shared VersionTextValue bean, named by versionTextProperty, to one
	 * version attribute of the binding; the helper strategies convert between that part and the
	 * model value in each direction.
	 */
	protected Binding createVersionBinding(DataBindingContext ctx, EditingDomain domain, VersionTextValue versionTextValue, String versionTextProperty,
			EAttribute emfAttribute) {
		return ctx.bindValue(BeanProperties.value(VersionTextValue.class, versionTextProperty).observe(versionTextValue), EMFEditProperties.value(domain,
				FeaturePath.fromList(AppbindingPackage.Literals.DOCUMENT_ROOT__APPBINDING, emfAttribute)).observe(
				((OverviewPage) page).getApplicationBindingEditor().getApplicationBindingDocRoot()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
	}

	/**
	 * Opens the registered new-application-project wizard and does nothing if that wizard id is
	 * not registered. On OK, a created project that adapts to an application project becomes the
	 * binding's application reference.
	 */
	void createNewApplication() {
		IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getNewWizardRegistry();
		IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.application.ui.newApplicationProjectWizard");
		if (wizardDescriptor != null) {
			try {
				IWorkbenchWizard wizard = wizardDescriptor.createWizard();
				//the selection for a new project opened from this wizard
				// is based on where the file that is open in the editor is
				IProject project = null;
				// Sets the wizard's starting selection to the edited file's project; for input
				// that is not a file, the wizard gets an empty selection.
				if (page.getEditorInput() instanceof IFileEditorInput) {
					project = ((IFileEditorInput) page.getEditorInput()).getFile().getProject();
				}
				wizard.init(PlatformUI.getWorkbench(), project == null ? StructuredSelection.EMPTY : new StructuredSelection(project));
				Shell parent = page.getEditorSite().getWorkbenchWindow().getShell();
				WizardDialog dialog = new WizardDialog(parent, wizard);
				dialog.create();
				int completion = dialog.open();
				if (completion == Window.OK) {
					// Only a NewManagementProjectWizard reports the project it created; a wizard
					// of any other type finishes without changing the binding.
					if (wizard instanceof NewManagementProjectWizard) {
						IProject newProject = ((NewManagementProjectWizard) wizard).getNewProject();
						if (newProject != null) {
							IApplicationProject newApplicationProject = newProject.getAdapter(IApplicationProject.class);
							if (newApplicationProject != null) {
								Application applicationReference = convertToApplicationReference(newApplicationProject);
								// Replaces the whole Application reference in the model through
								// the appValue binding.
								appValue.setValue(applicationReference);
							}
						}
					}
				}
			} catch (CoreException ex) {
				// createWizard throws CoreException when the wizard cannot be built; the page then
				// shows its wizard error dialog.
				DEBUG.error("linkActivated", ex);
				//can't load the wizard
				page.showWizardErrorDialog();
			}
		}

	}

	/**
	 * Same flow as createNewApplication, but with the platform wizard, and the new platform's name
	 * is stored through platValue.
	 */
	void createNewPlatform() {
		IWizardRegistry wizardRegistry = PlatformUI.getWorkbench().getNewWizardRegistry();
		IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.platform.ui.newPlatformProjectWizard");
		if (wizardDescriptor != null) {
			try {
				IWorkbenchWizard wizard = wizardDescriptor.createWizard();
				//the selection for a new project opened from this wizard
				// is based on where the file that is open in the editor is
				IProject project = null;
				if (page.getEditorInput() instanceof IFileEditorInput) {
					project = ((IFileEditorInput) page.getEditorInput()).getFile().getProject();
				}
				wizard.init(PlatformUI.getWorkbench(), project == null ? StructuredSelection.EMPTY : new StructuredSelection(project));
				Shell parent = page.getEditorSite().getWorkbenchWindow().getShell();
				WizardDialog dialog = new WizardDialog(parent, wizard);
				dialog.create();
				int completion = dialog.open();
				if (completion == Window.OK) {
					if (wizard instanceof NewManagementProjectWizard) {
						IProject newProject = ((NewManagementProjectWizard) wizard).getNewProject();
						if (newProject != null) {
							IPlatformProject newPlatformProject = newProject.getAdapter(IPlatformProject.class);
							if (newPlatformProject != null) {
								Platform platformReference = convertToPlatformReference(newPlatformProject);
								platValue.setValue(platformReference);
							}
						}
					}
				}
			} catch (CoreException ex) {
				DEBUG.error("linkActivated", ex);
				//can't load the wizard
				page.showWizardErrorDialog();
			}
		}

	}

	/**
	 * Builds a new single-selection dialog that lists every workspace application project,
	 * preselects the project the current reference resolves to, and opens it without blocking. The
	 * dialog subclass is given this section along with the shell and label provider.
	 */
	private void handleBrowseApplication() {
		applicationSelectionDialog = new GeneralInfoSectionClosure9(this, page.getSite().getShell(), new ApplicationProjectLabelProvider(true));

		// BusyIndicator shows a busy cursor while the project list is gathered and the dialog is
		// set up.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {

			@Override
			public void run() {
				List<IApplicationProject> workspaceApplicationProjects = ApplicationProjectService.getApplications();

				applicationSelectionDialog.setElements(workspaceApplicationProjects.toArray());

				DocumentRoot applicationBindingDocRoot = ((OverviewPage) page).getApplicationBindingEditor().getApplicationBindingDocRoot();
				if (applicationBindingDocRoot != null) {
					Appbinding appbinding = applicationBindingDocRoot.getAppbinding();
					if (appbinding != null) {
						Application application = appbinding.getApplication();

						// ApplicationBindingBuilder.resolve maps the model reference onto one of
						// the listed projects; if it returns null, nothing is preselected.
						IApplicationProject currentApplication = ApplicationBindingBuilder.resolve(application, workspaceApplicationProjects);
						if (currentApplication != null) {
							applicationSelectionDialog.setInitialSelections(new Object[] { currentApplication });
						}
					}
				}

				applicationSelectionDialog.setMultipleSelection(false);
				applicationSelectionDialog.setMessage(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_applicationSelectionDialogMessage);
				applicationSelectionDialog.setTitle(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_applicationSelectionDialogTitle);
				// With blocking off, open returns at once, so this method reads no selection
				// result itself.
				applicationSelectionDialog.setBlockOnOpen(false);
				applicationSelectionDialog.setHelpAvailable(false);

				applicationSelectionDialog.create();
				// The shell is at least 400 by 500 pixels; for example, a computed size of 320 by
				// 610 becomes 400 by 610.
				Point computedSize = applicationSelectionDialog.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
				applicationSelectionDialog.getShell().setSize(Math.max(computedSize.x, 400), Math.max(computedSize.y, 500));
				applicationSelectionDialog.open();
			}
		});
	}

	/**
	 * Copies the name and all three version numbers from the project's application model into a
	 * new binding-model Application, which joins the model only when set on appValue.
	 */
	final Application convertToApplicationReference(IApplicationProject applicationProject) {
		Application applicationReference = AppbindingFactory.eINSTANCE.createApplication();
		com.ibm.cics.application.model.application.Application application = applicationProject.getApplication();
		applicationReference.setName(application.getName());
		applicationReference.setMajorVersion(application.getMajorVersion());
		applicationReference.setMinorVersion(application.getMinorVersion());
		applicationReference.setMicroVersion(application.getMicroVersion());
		return applicationReference;
	}

	/**
	 * Only the name is copied into the new Platform reference.
	 */
	final Platform convertToPlatformReference(IPlatformProject platformProject) {
		Platform platformReference = AppbindingFactory.eINSTANCE.createPlatform();
		com.ibm.cics.platform.model.platform.Platform platform = platformProject.getPlatform();
		platformReference.setName(platform.getName());
		return platformReference;
	}

	/**
	 * Same shape as handleBrowseApplication, but over workspace platform projects, with
	 * preselection of the platform the current reference resolves to.
	 */
	private void handleBrowsePlatform() {
		platformSelectionDialog = new GeneralInfoSectionClosure11(this, page.getSite().getShell(), new PlatformProjectLabelProvider());

		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {

			@Override
			public void run() {
				List<IPlatformProject> workspacePlatformProjects = PlatformProjectService.getPlatforms();

				platformSelectionDialog.setElements(workspacePlatformProjects.toArray());

				DocumentRoot applicationBindingDocRoot = ((OverviewPage) page).getApplicationBindingEditor().getApplicationBindingDocRoot();
				if (applicationBindingDocRoot != null) {
					Appbinding appbinding = applicationBindingDocRoot.getAppbinding();
					if (appbinding != null) {
						Platform platform = appbinding.getPlatform();

						IPlatformProject currentPlatform = ApplicationBindingBuilder.resolve(platform, workspacePlatformProjects);
						if (currentPlatform != null) {
							platformSelectionDialog.setInitialSelections(new Object[] { currentPlatform });
						}
					}
				}

				platformSelectionDialog.setMultipleSelection(false);
				platformSelectionDialog.setMessage(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_platformSelectionDialogMessage);
				platformSelectionDialog.setTitle(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_platformSelectionDialogTitle);
				platformSelectionDialog.setBlockOnOpen(false);
				platformSelectionDialog.setHelpAvailable(false);

				platformSelectionDialog.create();
				Point computedSize = platformSelectionDialog.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
				platformSelectionDialog.getShell().setSize(Math.max(computedSize.x, 400), Math.max(computedSize.y, 500));
				platformSelectionDialog.open();

			}
		});
	}

	/**
	 * Finds the corresponding application of a given application link
	 * 
	 * @param appNameValue
	 *            the name (value) of the application link
	 * @param appMajorValue
	 *            the major version (value) of the application link
	 * @param appMinorValue
	 *            the minor version (value) of the application link
	 * @param appMicroValue
	 *            the micro version (value) of the application link
	 * @return the first application found that matches the application link or null if none found
	 */
	private IApplicationProject findApplicationLinkTarget(IObservableValue appNameValue, IObservableValue appMajorValue,
			IObservableValue appMinorValue, IObservableValue appMicroValue) {
		// Takes the application projects from ApplicationProjectService each time this method
		// runs.
		List<IApplicationProject> applications = ApplicationProjectService.getApplications();
		for (IApplicationProject application : applications) {
			// The null check sits inside the loop; if any observable is null, every project is
			// skipped and the method returns null.
			if (appNameValue != null && appMajorValue != null && appMinorValue != null && appMicroValue != null) {
				// The casts expect a String name and Integer versions; a null value passes a cast
				// unchanged and goes to ApplicationBuilder.matches as null.
				if (ApplicationBuilder.matches(application, (String) appNameValue.getValue(), (Integer) appMajorValue.getValue(),
						(Integer) appMinorValue.getValue(), (Integer) appMicroValue.getValue())) {
					return application;
				}
			}
		}
		return null;
	}

	/**
	 * Resolves the current application reference to a workspace project and keeps the editor's
	 * error state in step: a match removes the shared error provider, no match adds it once. It
	 * runs at the end of bindValues, on name changes while the page is active, and from the link
	 * click.
	 */
	final IApplicationProject validateApplink() {
		//Create error provider if it hasn't already been created
		if (appLinkErrorProvider == null) {
			appLinkErrorProvider = new ValidationStatusProvider() {

				// EMPTY serves as the model list and, once the link is disposed, as the targets
				// list.
				private IObservableList EMPTY = new WritableList();
				private IObservableList targets = new WritableList();
				// The status is always an error built from the current reference, for example
				// MyApp, 1, 2 and 3; it only shows while the provider is registered in the editor
				// context.
				private IObservableValue status = new ComputedValue() {

					@Override
					protected Object calculate() {
						return ValidationStatus.error(com.ibm.cics.appbinding.ui.internal.Messages.bind(com.ibm.cics.appbinding.ui.internal.Messages.GeneralInfoSection_openApplicationDescription,
								new Object[] { appNameValue.getValue(), appMajorValue.getValue(), appMinorValue.getValue(), appMicroValue.getValue() }));
					}
				};

				@Override
				public IObservableValue getValidationStatus() {
					return status;
				}

				@Override
				public IObservableList getTargets() {
					// Once the hyperlink is disposed, no target is offered.
					if (appLink.isDisposed()) {
						return EMPTY;
					}
					// The target is the link's enabled property, which attaches the error to the
					// hyperlink.
					targets.add(WidgetProperties.enabled().observe(appLink));
					return targets;
				}

				@Override
				public IObservableList getModels() {
					return EMPTY;
				}
			};
		}

		//Does application link target exist?
		IApplicationProject application = findApplicationLinkTarget(appNameValue, appMajorValue, appMinorValue, appMicroValue);
		if (application != null) {
			//Just remove error provider
			((OverviewPage) page).getApplicationBindingEditor().getCtx().removeValidationStatusProvider(appLinkErrorProvider);
			return application;
		} else {
			DataBindingContext editorCtx = ((OverviewPage) page).getApplicationBindingEditor().getCtx();
			// The contains check stops the provider from being added twice when several checks in
			// a row find no match.
			if (!editorCtx.getValidationStatusProviders().contains(appLinkErrorProvider)) {
				editorCtx.addValidationStatusProvider(appLinkErrorProvider);
			}
			return null;
		}
	}

}
