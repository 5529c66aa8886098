/*
 * Builds a new Region with a fresh CICS region definition and a RegionLink to the given region
 * type, then lets the user fill in the name, description, APPLID and SYSID through EMF data
 * binding. Each field is checked on edit: required fields must be non-empty, the name must not
 * match an existing region, and every value must pass its model validator. All bindings share one
 * DataBindingContext, which also feeds the title-area messages and the highest-severity status
 * that enables or disables OK. The APPLID field copies the name until the user types in it
 * directly, and callers read getRegion and getRegionLink afterwards.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.bundle.ui.util.ValidationUtil;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.platform.model.IPlatformModelConstants;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regions.util.RegionsValidator;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;
import com.ibm.cics.platform.model.smw2int.util.CICSRegionDefinitionValidator;
import com.ibm.cics.platform.ui.internal.Messages;

import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.databinding.dialog.TitleAreaDialogSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddRegionDialog extends TitleAreaDialog {

	static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013, 2014 " + //$NON-NLS-1$
	"All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
	"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Existing regions the name validator compares against; only Region entries with a non-null ID
	 * take part in the duplicate check.
	 */
	private final List<Region> regions;
	/**
	 * Created in the constructor, before any widget exists; the bindings write accepted field
	 * values straight into this object and its region definition.
	 */
	private Region region;
	private RegionLink regionLink;

	/**
	 * Shared by every binding, by TitleAreaDialogSupport and by the OK-button severity
	 * computation, so it must exist before create() runs.
	 */
	private DataBindingContext ctx;

	private static final String DEFAULT_MESSAGE = Messages.AddRegionDialog_defaultMessage;
	
	/**
	 * Prepares both model objects up front: the definition gets daylight saving INHERIT, timezone
	 * "*" and the default timezone offset, and the link records the type's name and references
	 * both the type and the new region.
	 */
	public AddRegionDialog(Shell parentShell, RegionType regionType, List<Region> regions) {
		super(parentShell);
		
		this.regions = regions;
		this.region = RegionsFactory.eINSTANCE.createRegion();
		CicsregiondefinitionType model = CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType();
		model.setDaylghtsv(DaylghtsvType.INHERIT);
		model.setTmezone("*"); //$NON-NLS-1$
		model.setTmezoneo(IPlatformModelConstants.DEFAULT_TIMEZONEO);
		region.setCicsregiondefinition(model);
		
		this.regionLink = RegionTypeLinksFactory.eINSTANCE.createRegionLink();
		regionLink.setRegionType(regionType.getName());
		regionLink.setRegionTypeReference(regionType);
		regionLink.setRegionReference(region);
		
		this.ctx = new DataBindingContext();
	}
	
	@Override
	public void create() {
		// super.create() builds the dialog area and buttons, so every binding is already in ctx
		// when TitleAreaDialogSupport starts showing its statuses.
		super.create();
		TitleAreaDialogSupport.create(this, ctx);
		setMessage(DEFAULT_MESSAGE);
	}
	
	/**
	 * Create the dialog area.
	 * @param parent the parent component
	 * @return the dialog area
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		
		setTitle(Messages.AddRegionDialog_title);
		getShell().setText(Messages.AddRegionDialog_title);

		Composite container = (Composite) super.createDialogArea(parent);

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		
		Label nameLabel = new Label(composite, SWT.NONE);
		nameLabel.setText(LabelUtil.appendColon(Messages.RegionDetailsPage_nameLabel));
		Text nameText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, nameLabel);
		nameText.setLayoutData(GridDataFactory.swtDefaults().hint(Utilities.computeTextWidth(nameText, 8), SWT.DEFAULT).create());
		
		com.ibm.cics.core.ui.Utilities.addRequiredControlDecoration(nameLabel);
		EnsureUppercaseListener.attach(nameText);
		
		// Target-to-model only: the model-to-target policy is NEVER, so the still-empty region ID
		// never overwrites what the user types. The after-get validator runs before each value is
		// stored.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(nameText), 
				EMFProperties.value(RegionsPackage.Literals.REGION__ID).observe(region), 
				getRegionNameUpdateValueStrategy(), 
				new EMFUpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		// Uses default strategies and no validator, so the link's region name follows every name
		// edit, even one the Region ID binding above rejects.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(nameText), 
				EMFProperties.value(RegionTypeLinksPackage.Literals.REGION_LINK__REGION).observe(regionLink));
		
		Label descriptionLabel = new Label(composite, SWT.NONE);
		descriptionLabel.setText(LabelUtil.appendColon(Messages.RegionDetailsPage_descriptionLabel));
		Text descriptionText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
		descriptionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// Uses a path through the region definition, so the description lands on the nested object
		// created in the constructor. There is no empty check here, so a blank description goes
		// straight to the model validator.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(descriptionText), 
				EMFProperties.value(FeaturePath.fromList(new EStructuralFeature[] {
						RegionsPackage.Literals.REGION__CICSREGIONDEFINITION, 
						CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__DESC})).observe(region),
				getRegionDescUpdateValueStrategy(),
				new EMFUpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		
		Label applidLabel = new Label(composite, SWT.NONE);
		applidLabel.setText(LabelUtil.appendColon(Messages.RegionDetailsPage_applidLabel));
		Text applidText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(applidText, applidLabel);
		applidText.setLayoutData(GridDataFactory.swtDefaults().hint(Utilities.computeTextWidth(applidText, 8), SWT.DEFAULT).create());
		
		com.ibm.cics.core.ui.Utilities.addRequiredControlDecoration(applidLabel);
		EnsureUppercaseListener.attach(applidText);
		
		// Required like the name: a blank APPLID yields CANCEL, and any other value is checked by
		// the definition's APPLID validator.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(applidText), 
				EMFProperties.value(FeaturePath.fromList(new EStructuralFeature[] {
						RegionsPackage.Literals.REGION__CICSREGIONDEFINITION, 
						CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__APPLID})).observe(region),
				getRegionApplidUpdateValueStrategy(),
				new EMFUpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		
		Label sysidLabel = new Label(composite, SWT.NONE);
		sysidLabel.setText(LabelUtil.appendColon(Messages.RegionDetailsPage_sysidLabel));
		Text sysidText = new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(sysidText, sysidLabel);
		// The width hint is sized for 4 characters, against 8 for the name and APPLID fields.
		sysidText.setLayoutData(GridDataFactory.swtDefaults().hint(Utilities.computeTextWidth(sysidText, 4), SWT.DEFAULT).create());
		
		com.ibm.cics.core.ui.Utilities.addRequiredControlDecoration(sysidLabel);
		
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(sysidText), 
				EMFProperties.value(FeaturePath.fromList(new EStructuralFeature[] {
						RegionsPackage.Literals.REGION__CICSREGIONDEFINITION, 
						CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__SYSID})).observe(region),
				getRegionSysidUpdateValueStrategy(),
				new EMFUpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		
		// Created after the APPLID binding so that name edits reach the APPLID text, and through
		// its own binding the model, until the user edits APPLID directly.
		new TemporaryMasterSlaveBinding(ctx, nameText, applidText);
		
		setHelpAvailable(false);
		
		return container;
	}
	
	/**
	 * Copies the first text into the second one until the second text is
	 * changed on its own, after which the binding disposes itself.
	 */
	private static class TemporaryMasterSlaveBinding {
		
		/**
		 * Read inside the validator only from its second call onward.
		 */
		final Binding binding;
		/**
		 * A one-element array so the anonymous validator can flip this flag from false to true.
		 */
		final boolean[] loaded = new boolean[1];
		
		public TemporaryMasterSlaveBinding(DataBindingContext context, Text firstText, Text secondText) {
			// The name-to-APPLID direction copies every change. The reverse direction uses
			// POLICY_CONVERT, so APPLID changes never reach the name but still run the after-get
			// validator below.
			binding = context.bindValue(
					WidgetProperties.text(SWT.Modify).observe(firstText),
					WidgetProperties.text(SWT.Modify).observe(secondText), 
					new UpdateValueStrategy(), 
					new UpdateValueStrategy(UpdateValueStrategy.POLICY_CONVERT).setAfterGetValidator(new IValidator() {
						
						public IStatus validate(Object value) {
							// The first call only sets the flag and passes. Every later call
							// disposes the binding, so later name edits no longer overwrite
							// APPLID, and it returns CANCEL.
							if (!loaded[0]){
								loaded[0] = true;
								return ValidationStatus.ok();
							}
							binding.dispose();
							return Status.CANCEL_STATUS;
						}
					}));
		}
		
	}
	
	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		super.createButtonsForButtonBar(parent);
		final IObservableList validationStatusProviders = ctx.getValidationStatusProviders();
		// ComputedValue records the observables read inside calculate, so it recalculates whenever
		// the provider list or any binding's status changes. It keeps the status with the highest
		// severity. For example, a name CANCEL (8) beats an APPLID ERROR (4).
		final ComputedValue maxSeverityStatus = new ComputedValue(IStatus.class) {
			protected Object calculate() {
				IStatus maxSeverityStatus = Status.OK_STATUS;
				for (final Object object : validationStatusProviders) {
					if (object instanceof ValidationStatusProvider) {
						final ValidationStatusProvider provider = (ValidationStatusProvider) object;
						final IObservableValue validationStatus = provider.getValidationStatus();
						final Object value = validationStatus.getValue();
						if (value instanceof IStatus) {
							final IStatus status = (IStatus) value;
							if (status.getSeverity() > maxSeverityStatus.getSeverity()) {
								maxSeverityStatus = status;
							}
						}
					}
				}
				return maxSeverityStatus;
			}
		};
		maxSeverityStatus.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(ValueChangeEvent event) {
				Object newValue = event.diff.getNewValue();
				if (newValue instanceof IStatus) {
					IStatus status = (IStatus) newValue;
					updateButtons(status);
				}
			}
		});
		// The change listener fires only on later changes, so this sets the button once to match
		// the status present when the buttons appear.
		initialiseButtons(maxSeverityStatus);
	}

	private void initialiseButtons(final ComputedValue maxSeverityStatus) {
		final Object value = maxSeverityStatus.getValue();
		if (value instanceof IStatus) {
			updateButtons((IStatus) value);
		}
	}
	
	private void updateButtons(IStatus status) {
		// ERROR is 4 and CANCEL is 8, so either disables OK, while OK (0), INFO (1) and WARNING
		// (2) leave it enabled.
		getButton(IDialogConstants.OK_ID).setEnabled(status.getSeverity() < IStatus.ERROR);
	}
	
	/**
	 * The same instance the bindings update; each field holds only the last value its validator
	 * accepted.
	 */
	public Region getRegion() {
		return this.region;
	}
	
	public RegionLink getRegionLink() {
		return this.regionLink;
	}
	
	/**
	 * Checks run in order: blank gives CANCEL, a duplicate ID gives ERROR naming the value, and
	 * anything else goes to the model's region-name rule. For example, with "REGA" in regions,
	 * typing "REGA" is rejected before the model rule is consulted.
	 */
	private UpdateValueStrategy getRegionNameUpdateValueStrategy() {
		return new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator() {
			
			@Override
			public IStatus validate(Object value) {
				if (value instanceof String) {
					String string = (String)value;
					if (string.length() == 0) {
						return new Status(IStatus.CANCEL, "com.ibm.cics.platform.ui", Messages.AddRegionDialog_regionNameMustBeSpecifiedError); //$NON-NLS-1$
					}
				}
				for (Object regionObject : regions) {
					if (regionObject instanceof Region) {
						Region region = (Region)regionObject;
						if (region.getId() != null) {
							// equals is case-sensitive, so the match is exact;
							// EnsureUppercaseListener keeps typed names uppercase.
							if (region.getId().equals(value)) {
								return new Status(IStatus.ERROR, "com.ibm.cics.platform.ui", Messages.bind(Messages.AddRegionDialog_regionAlreadyExistsError, value)); //$NON-NLS-1$
							}
						}
					}
				}
				return super.validate(value);
			}

			@Override
			protected boolean validateAttribute(String string,
					DiagnosticChain diagnosticChain) {
				return RegionsValidator.INSTANCE.validateRegionName(string, diagnosticChain, null);
			}
			
		});
	}
	
	private UpdateValueStrategy getRegionDescUpdateValueStrategy() {
		// Only the model rule applies here, with no required-value check.
		return new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator() {

			@Override
			protected boolean validateAttribute(String string,
					DiagnosticChain diagnosticChain) {
				return CICSRegionDefinitionValidator.INSTANCE.validateDescType(string, diagnosticChain, null);
			}
			
		});
	}
	
	private UpdateValueStrategy getRegionApplidUpdateValueStrategy() {
		// Same pattern as the name: blank gives CANCEL, and everything else is checked by the
		// model's APPLID rule.
		return new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator() {
			
			@Override
			public IStatus validate(Object value) {
				if (value instanceof String) {
					String string = (String)value;
					if (string.length() == 0) {
						return new Status(IStatus.CANCEL, "com.ibm.cics.platform.ui", Messages.AddRegionDialog_applidMustBeSpecified); //$NON-NLS-1$
					}
				}
				return super.validate(value);
			}

			@Override
			protected boolean validateAttribute(String string,
					DiagnosticChain diagnosticChain) {
				return CICSRegionDefinitionValidator.INSTANCE.validateApplidType(string, diagnosticChain, null);
			}
			
		});
	}
	
	private UpdateValueStrategy getRegionSysidUpdateValueStrategy() {
		// Same pattern as APPLID: blank gives CANCEL, and everything else is checked by the
		// model's SYSID rule.
		return new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator() {
			
			@Override
			public IStatus validate(Object value) {
				if (value instanceof String) {
					String string = (String)value;
					if (string.length() == 0) {
						return new Status(IStatus.CANCEL, "com.ibm.cics.platform.ui", Messages.AddRegionDialog_sysidMustBeSpecified); //$NON-NLS-1$
					}
				}
				return super.validate(value);
			}

			@Override
			protected boolean validateAttribute(String string,
					DiagnosticChain diagnosticChain) {
				return CICSRegionDefinitionValidator.INSTANCE.validateSysidType(string, diagnosticChain, null);
			}
			
		});
	}
	
	/**
	 * Turns a model validator's boolean result and its diagnostic chain into one IStatus for the
	 * binding framework. Subclasses supply only validateAttribute, and they may override validate
	 * to add checks before calling super.
	 */
	private abstract class AttributeValidator implements IValidator {

		public IStatus validate(Object value) {
			if (value instanceof String) {
				String string = (String)value;
				BasicDiagnostic validationDiagnostic = new BasicDiagnostic();
				if (validateAttribute(string, validationDiagnostic)) {
					return Status.OK_STATUS;
				} else {
					// A failed check reports the first leaf diagnostic, so the title area shows
					// the specific message rather than the root diagnostic. It falls back to the
					// root when there are no leaves.
					List<Diagnostic> leafDiagnostics = ValidationUtil.getLeafDiagnostics(validationDiagnostic);
					if (!leafDiagnostics.isEmpty()){
						return BasicDiagnostic.toIStatus(leafDiagnostics.get(0));
					} else {
						return BasicDiagnostic.toIStatus(validationDiagnostic);
					}
				}
			}
			return null;
		}

		protected abstract boolean validateAttribute(String string,
				DiagnosticChain diagnosticChain);
		
	}
	
	@Override
	public void setMessage(String newMessage, int newType) {
		if (newMessage == null) {
			newMessage = DEFAULT_MESSAGE;
			newType = IMessageProvider.NONE;
		}
		super.setMessage(newMessage, newType);
	}
}
