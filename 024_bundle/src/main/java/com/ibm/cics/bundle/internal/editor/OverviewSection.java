/*
 * Builds the form section where the bundle id and version are edited, binds the two text fields
 * through Eclipse data binding to writable values, and feeds each binding's validation status into
 * the editor's message controller as an error or a warning. refresh loads values from the manifest
 * of the current editor input while userModify is false, so those programmatic text changes
 * neither mark the section dirty nor report a blank id as missing. User typing sets idDirty or
 * verDirty, which stops refresh from overwriting that part. On save, commit writes the id and
 * version parts into the arguments of the bundle builder command in the project's build spec, then
 * onto the manifest that the last refresh stored.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.editor.Warning;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.swt.ISWTObservable;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A section for presenting the bundle id and version.
 */
public class OverviewSection extends SectionPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2021 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Shared logger; commit reports a failed build spec update through it.
	 */
	protected static Debug debug = new Debug(OverviewSection.class);

	/**
	 * The owning page supplies the managed form, the editor input and the editor whose message
	 * controller receives every error this section records.
	 */
	private FormPage page;

	// Widget displaying ID 
	protected Text idText;
	// Widget displaying major minor and micro
	protected Text verText;
	/**
	 * Non-null only while the client is disabled; refresh creates it when null and restores and
	 * clears it once a manifest loads, so a load with no manifest leaves the client disabled.
	 */
	private ControlEnableState state;
	/**
	 * Manifest seen by the last refresh, possibly null; commit writes the id and version into it.
	 */
	private Manifest manifest;
	/**
	 * Its amalgamated property is bound to the version text and its major, minor and micro
	 * properties to the three writable values below, so a version typed as one string reaches the
	 * parts through this bean.
	 */
	private VersionTextValue versionValue;
	/**
	 * Integer parts read by commit; refresh sets them from the manifest, using 0 for any part the
	 * manifest lacks.
	 */
	private WritableValue majorValue;
	private WritableValue minorValue;
	private WritableValue microValue;
	/**
	 * Model side of the id binding, filled only by target-to-model updates; commit reads idText
	 * directly instead.
	 */
	private WritableValue idValue;
	/**
	 * Set by the modify listeners only while userModify is true and cleared on save; while set,
	 * refresh keeps the user's pending text instead of reloading it.
	 */
	private boolean idDirty;
	private boolean verDirty;
	/**
	 * False only inside refresh; the finally block there restores it even if loading throws, so
	 * user edits are never left unrecorded.
	 */
	private boolean userModify = true;
	/**
	 * Maps each reported status to the error recorded for it, so the next change on the same
	 * provider can clear exactly that message using the event's old value as the key.
	 */
	private Map<IStatus, IError> errorMap = new HashMap<IStatus, IError>();
	/**
	 * Page-wide error recorded when the input has no manifest; cleared at the start of each
	 * refresh so at most one is shown.
	 */
	private IError pageError;
	private Binding idBinding;

	public OverviewSection(FormPage page, Composite parent, boolean hasBundleNature) {
		super(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR | Section.DESCRIPTION);
		FormToolkit toolkit = page.getManagedForm().getToolkit();
		Section section = getSection();
		this.page = page;
		
		// On a new input the section is marked stale; an inactive page refreshes at once, while an
		// active one is left for the managed form to refresh through the stale mark.
		page.addPropertyListener(new IPropertyListener() {		
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					// Mark stale, and refresh now if the page is not active.
					markStale();
					if (!getPage().isActive()) {
						// Update immediately
						refresh();
					}
				}
			}
		});
		
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 2;
		layout.marginBottom = 2;
		layout.marginLeft = 2;
		layout.marginRight = 2;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;

		section.setLayout(layout);
		section.setText(BundleUIMessages.OverviewSection_sectionText);
		section.setDescription(BundleUIMessages.OverviewSection_sectionDescription);
		// With bundle nature the actions section holds the second column of the page's two-column
		// grid, so this section spans one column; otherwise it spans both.
		int hSpan;
		if (hasBundleNature) {
			hSpan = 1;
		}else {
			hSpan = 2;
		}
		section.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).span(hSpan, 1).create());
		Composite client = toolkit.createComposite(section);

		client.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout clientLayout = new GridLayout();
		clientLayout.makeColumnsEqualWidth = false;
		clientLayout.numColumns = 2;
		clientLayout.horizontalSpacing = 10;

		client.setLayout(clientLayout);
		
		// Both listeners flag dirtiness only for user typing, because refresh sets text with
		// userModify false.
		final ModifyListener idDirtyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (userModify) {
					idDirty = true;
					getManagedForm().dirtyStateChanged();
				}
			}
		};
		
		final ModifyListener verDirtyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (userModify) {
					verDirty = true;
					getManagedForm().dirtyStateChanged();
				}
			}
		};
		// Id labels
		toolkit.createLabel(client, BundleUIMessages.OverviewSection_idLabel);
		idText = toolkit.createText(client, null, SWT.SINGLE);
		idText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Version labels
		toolkit.createLabel(client, BundleUIMessages.OverviewSection_versionLabel);
		verText = toolkit.createText(client, null, SWT.SINGLE);
		// Measures the text font so the version field is sized to 11 average character widths; the
		// GC is disposed straight away since it holds a native resource.
		GC versionTextGC = new GC(verText);
		FontMetrics versionTextFontMetrics = versionTextGC.getFontMetrics();
		versionTextGC.dispose();
		verText.setLayoutData(GridDataFactory.swtDefaults().hint(Dialog.convertWidthInCharsToPixels(versionTextFontMetrics, 11), -1).create());
		versionValue = new VersionTextValue();
		// the version parts start as 0 (as refresh shows a part the manifest lacks), so the
		// bindings below have an Integer to convert before refresh sets the manifest's
		majorValue = new WritableValue(Integer.valueOf(0), Integer.class);
		minorValue = new WritableValue(Integer.valueOf(0), Integer.class);
		microValue = new WritableValue(Integer.valueOf(0), Integer.class);
		idValue = new WritableValue();
		DataBindingContext ctx = new DataBindingContext();
		// Text on the target side, the amalgamated bean property on the model side, the helper's
		// strategy going to the model and default updates (null) coming back.
		Binding versionBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(verText),
				BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionValue), VersionTextValueHelper.getVersionTextUpdateValueStrategy(), null); //$NON-NLS-1$
		
		// The id text is checked by the validator below on its way to idValue; model-to-target
		// uses the default strategy.
		idBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(idText),
				idValue, getidTextTargetToModelUpdateValueStrategy(), null);					
		
		// Each part binding converts in both directions, so refresh's setValue on a writable value
		// flows back into the bean.
		ctx.bindValue(BeanProperties.value(VersionTextValue.class,"major").observe(versionValue), majorValue, VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(), VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy()); //$NON-NLS-1$
		ctx.bindValue(BeanProperties.value(VersionTextValue.class,"minor").observe(versionValue), minorValue,VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(), VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy()); //$NON-NLS-1$
		ctx.bindValue(BeanProperties.value(VersionTextValue.class,"micro").observe(versionValue), microValue,VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(), VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy()); //$NON-NLS-1$
		
		// Initial sync runs before the modify listeners are attached below, so the text changes it
		// causes do not mark the section dirty.
		versionBinding.updateModelToTarget();
		idBinding.updateTargetToModel();
		
		section.setClient(client);
		
		idText.addModifyListener(idDirtyListener);
		verText.addModifyListener(verDirtyListener);
		
		// Set up listener to pick up validation errors 
		IObservableList validationStatusProviders = ctx.getValidationStatusProviders();
		// One listener per binding, including the three part bindings, whose bean targets yield no
		// control from getValidatedControl.
		for (Object o : validationStatusProviders) {
			ValidationStatusProvider prov = ((ValidationStatusProvider)o);
			addValidationStatusProviderErrorListener(prov);
		}
		client.setData("FormWidgetFactory.drawBorder","textBorder");		 //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.paintBordersFor(client);
	}

	/**
	 * On each status change the error recorded for the old status is cleared, then a SevereError
	 * or Warning is recorded for the new one; any other severity records nothing, so a problem
	 * that goes away simply disappears.
	 */
	private void addValidationStatusProviderErrorListener(ValidationStatusProvider prov) {
		final ValidationStatusProvider validationStatusProvider = prov;
		prov.getValidationStatus().addValueChangeListener(new IValueChangeListener() {			
			@Override
			public void handleValueChange(ValueChangeEvent event) {
				IStatus before = (IStatus) event.diff.getOldValue();
				EditorMessageManagerAdapter messageController = ((BundleManifestEditor) getPage().getEditor()).getMessageController();
				// Clear previous error state
				messageController.clearError(errorMap.remove(before));
				// Display new error if message displayed
				IStatus after = (IStatus) event.diff.getNewValue();
				IError error = null;
				// Null when the binding's first target is not a widget observable.
				Control errorControlOnPage = getValidatedControl(validationStatusProvider);
				
				switch (after.getSeverity()) {
				case IStatus.ERROR: 
					error = new SevereError(after.getMessage(), new Widget[]{errorControlOnPage});
					break;
				case IStatus.WARNING : 
					error = new Warning(after.getMessage(), new Widget[]{errorControlOnPage});
					break;
				default: // do nothing
				}

				if (error != null) {
					messageController.recordError(error);
					errorMap.put(after, error);
				}	
			}
		});
	}

	/**
	 * Checks run in order: over 64 characters, then empty, then the allowed characters (letters,
	 * digits, dot, underscore, hash, at, hyphen). A 65-character id gets the too-long message even
	 * if it has bad characters; "my bundle" fails the pattern because of the space. An empty id
	 * passes only during refresh, when a manifest has no id.
	 */
	private UpdateValueStrategy getidTextTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {			
			@Override
			public IStatus validate(Object value) {
				final int MAX_ID_LENGTH = 64;	
				String stringValue = (String) value;				
				String regExp = "[0-9a-zA-Z\\._#@-]+"; //$NON-NLS-1$
				if (stringValue.length() > MAX_ID_LENGTH) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.OverviewSection_tooLongIdMessage); //$NON-NLS-1$
				}else if (stringValue.isEmpty()) {
					if (!userModify) {
						// Programmatically set blank
						return Status.OK_STATUS;
					}
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.OverviewSection_missingIdMessage); //$NON-NLS-1$
				}else if(!stringValue.matches(regExp)) {
					return new Status(IStatus.ERROR, "com.ibm.cics.bundle.ui", BundleUIMessages.OverviewSection_invalidIdMessage); //$NON-NLS-1$
				}
					
				return Status.OK_STATUS;
			}		
		});
	}
	
	/**
	 * Returns the control behind the provider's first target if it is an SWT observable whose
	 * widget is a Control, otherwise null.
	 */
	private Control getValidatedControl(ValidationStatusProvider validationStatusProvider) {
		Control control = null;
		IObservableList targets = validationStatusProvider.getTargets();
		if (!targets.isEmpty()) {
			Object firstTarget = targets.get(0);
			if (firstTarget instanceof ISWTObservable) {
				Widget widget = ((ISWTObservable) firstTarget).getWidget();
				if (widget instanceof Control) {
					control = (Control) widget;
				}
			}
		}
		return control;
	}
		
	/**
	 * Dirty when either the id or the version has unsaved user edits.
	 */
	public boolean isDirty() {
		if (idDirty || verDirty) {
			return true;
		}else {
			return false;
		}
	}
	
	public FormPage getPage() {
		return page;
	}
	
	public void refresh() {
		Control client = getSection().getClient();
		try {
			// Don't record any messages whilst changing details programmatically
			userModify = false;
			client.setRedraw(false);
			// The client is disabled only once; the saved state persists across refreshes until a
			// manifest loads.
			if (state == null) {
				// Keep the client disabled until a manifest has been loaded
				state = ControlEnableState.disable(client);
			}

			EditorMessageManagerAdapter messageController = ((BundleManifestEditor) getPage().getEditor()).getMessageController();

			messageController.clearError(pageError);
			pageError = null;

			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			if (manifest != null) {	

				// A null manifest id is shown as an empty string, which the validator accepts here
				// because userModify is false.
				if (!idDirty) {
					String id = manifest.getId();
					if (id != null) {
						idText.setText(id);
					}else {
						idText.setText(""); //$NON-NLS-1$
					}
				}
				// Setting the writable values updates the bean and then the version text through
				// the bindings.
				if (!verDirty) {
					if (manifest.getBundleMajorVer() != null) {
						majorValue.setValue(manifest.getBundleMajorVer());
					}else {
						majorValue.setValue(Integer.valueOf(0));
					}
					if (manifest.getBundleMinorVer() != null) {
						minorValue.setValue(manifest.getBundleMinorVer());
					}else {
						minorValue.setValue(Integer.valueOf(0));
					}
					if (manifest.getBundleMicroVer() != null) {
						microValue.setValue(manifest.getBundleMicroVer());
					}else {
						microValue.setValue(Integer.valueOf(0));
					}
				}

				state.restore();
				state = null;
			}else {
				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage();
				Composite pageComposite = getPage().getManagedForm().getForm().getBody();				
				if (manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput, new Widget[]{pageComposite});					
				}else {
					pageError = new SevereError(((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage(), new Widget[]{pageComposite});										
				}
				if (pageError != null) {
					messageController.recordError(pageError);					
				}
			}
			// Stored even when null, so commit always uses the manifest from the latest refresh.
			this.manifest = manifest; 
		}finally {			
			client.setRedraw(true);
			userModify = true;
		}			
		// The superclass refresh clears the stale mark set by the input listener.
		super.refresh();
	}

	/**
	 * Only a save writes anything. Each builder command named bundlebuilder gets the id and the
	 * version parts as strings, so major 1, minor 0, micro 3 become "1", "0" and "3". A
	 * CoreException is logged, and the dirty flags and the manifest are still updated afterwards.
	 */
	public void commit(boolean onSave) {
		if (onSave) {
			try {
				IProject project = ((ManifestFileEditorInput) getPage().getEditorInput()).getFile().getProject();
				IProjectDescription description = project.getDescription();
				ICommand[] commands = description.getBuildSpec();
				ICommand[] newCommands = new ICommand[commands.length];
				for (int i = 0; i < commands.length; i++) {
					ICommand command = commands[i];
					if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())) { //$NON-NLS-1$
						Map args = command.getArguments();
						args.put(BundleProjectBuilder.BUNDLE_ID, idText.getText());
						args.put(BundleProjectBuilder.MAJOR_VERSION, ((Integer)majorValue.getValue()).toString());
						args.put(BundleProjectBuilder.MINOR_VERSION, ((Integer)minorValue.getValue()).toString());
						args.put(BundleProjectBuilder.MICRO_VERSION, ((Integer)microValue.getValue()).toString());
						command.setArguments(args);
					}
					newCommands[i] = command;
				}
				description.setBuildSpec(newCommands);
				// Changes to the description take effect only once it is set back on the project.
				project.setDescription(description, /*monitor*/null);
			} catch (CoreException e) {
				debug.error("commit", e); //$NON-NLS-1$
			}
			idDirty = false;
			verDirty = false;
			manifest.setId(idText.getText());
			manifest.setBundleMajorVer(((Integer)majorValue.getValue()).intValue());
			manifest.setBundleMinorVer(((Integer)minorValue.getValue()).intValue());
			manifest.setBundleMicroVer(((Integer)microValue.getValue()).intValue());
		}
		// The superclass commit clears the part's dirty state in the managed form.
		super.commit(onSave);
	}
}
