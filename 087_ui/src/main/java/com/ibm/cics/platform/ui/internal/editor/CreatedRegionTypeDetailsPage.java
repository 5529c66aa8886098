/*
 * Shows and edits one region type that is marked for creation, as the details pane of a
 * master/details block: its name, its ID and four optional CICS region definition attributes
 * picked from read-only combos. The constructor builds a chain of EMF detail observables from the
 * selected region type, through its region model, to its region definition. It wraps each of the
 * four attributes in an AttributeComputedValue so that an unset attribute reads as null.
 * selectionChanged feeds the root of that chain, and createContents builds the widgets and then
 * calls bindValues, which links them to the observables through converters between display enums
 * and model enums. initialize must run before createContents, because createContents takes its
 * toolkit from the stored managed form.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.ManagementSection;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.AinsfailType;
import com.ibm.cics.platform.model.smw2int.AutoinstType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.DynrouteType;
import com.ibm.cics.platform.model.smw2int.WlmstatusType;
import com.ibm.cics.platform.ui.internal.Messages;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class CreatedRegionTypeDetailsPage implements IDetailsPage, IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Supplies the region types page, which gives the editing domain, the text action handler, the
	 * attribute widget map and the data binding context.
	 */
	private final RegionTypesMasterDetailsBlock masterDetailsBlock;

	/**
	 * Set by initialize and dereferenced in createContents, so a call to createContents before
	 * initialize fails.
	 */
	private IManagedForm managedForm;

	private Text nameText;
	private Text idText;
	/**
	 * Root of every detail observable built in the constructor. It holds null until
	 * selectionChanged stores a region type, and changing it retargets the whole chain.
	 */
	private IObservableValue regionTypeValue = new WritableValue(null, RegionType.class);
	private IObservableValue nameDetailValue;
	private IObservableValue idDetailValue;
	/**
	 * Only an intermediate master: it resolves the region model so that the region definition
	 * below it follows the selected region type.
	 */
	private IObservableValue regionModelDetailValue;
	/**
	 * Master of the four attribute observables. AttributeComputedValue and the model-to-combo
	 * converters also read it to check whether an attribute is set.
	 */
	private IObservableValue cicsRegionDefinitionDetailValue;

	ComboViewer wlmstatusComboViewer;
	ComboViewer dynrouteComboViewer;
	ComboViewer autoinstComboViewer;
	ComboViewer ainsfailComboViewer;
	/**
	 * Model side of the four combo bindings. Each hides a not-set attribute behind null and turns
	 * a written null into an unset.
	 */
	private ComputedValue wlmstatusComputedValue;
	private ComputedValue dynrouteComputedValue;
	private ComputedValue autoinstComputedValue;
	private ComputedValue ainsfailComputedValue;

	Section wlmSection;
	Section basSection;

	/**
	 * Choices shown in the WLM status combo. UNSET pairs a null model value with an empty label,
	 * so the combo can show and select "not set" next to the real model values.
	 */
	enum WlmstatusState {
		UNSET(null, ""), //$NON-NLS-1$
		NO(WlmstatusType.NO, Messages.CreatedRegionTypeDetailsPage_wlmstatusTypeNo),
		YES(WlmstatusType.YES, Messages.CreatedRegionTypeDetailsPage_wlmstatusTypeYes);

		private WlmstatusType wlmstatusType;
		private final String name;

		WlmstatusState(WlmstatusType wlmstatusType, String name) {
			this.wlmstatusType = wlmstatusType;
			this.name = name;
		}

		/**
		 * Compares by identity over the constants in declaration order. A null argument therefore
		 * matches UNSET, whose model value is null, and null comes back only when no constant
		 * carries the given model value.
		 */
		public static WlmstatusState findByWlmstatusType(WlmstatusType wlmstatusType) {
			for (WlmstatusState wlmstatusState : values()) {
				if (wlmstatusState.wlmstatusType == wlmstatusType) {
					return wlmstatusState;
				}
			}
			return null;
		}
	}

	/**
	 * Choices for the dynamic routing combo, built the same way as WlmstatusState, with UNSET
	 * standing for "not set".
	 */
	enum DynrouteState {
		UNSET(null, ""), //$NON-NLS-1$
		NO(DynrouteType.NO, Messages.CreatedRegionTypeDetailsPage_dynrouteTypeNo),
		YES(DynrouteType.YES, Messages.CreatedRegionTypeDetailsPage_dynrouteTypeYes);

		private DynrouteType dynrouteType;
		private final String name;

		DynrouteState(DynrouteType dynrouteType, String name) {
			this.dynrouteType = dynrouteType;
			this.name = name;
		}

		/**
		 * A null argument finds UNSET; null is returned only for a model value that no constant
		 * holds.
		 */
		public static DynrouteState findByDynrouteType(DynrouteType dynrouteType) {
			for (DynrouteState dynrouteState : values()) {
				if (dynrouteState.dynrouteType == dynrouteType) {
					return dynrouteState;
				}
			}
			return null;
		}
	}

	/**
	 * Choices for the autoinstall combo: four model values plus UNSET for "not set".
	 */
	enum AutoinstState {
		UNSET(null, ""), //$NON-NLS-1$
		NEVER(AutoinstType.NEVER, Messages.CreatedRegionTypeDetailsPage_autoinstValueNever),
		ALWAYS(AutoinstType.ALWAYS, Messages.CreatedRegionTypeDetailsPage_autoinstValueAlways),
		COLDONLY(AutoinstType.COLDONLY, Messages.CreatedRegionTypeDetailsPage_autoinstValueColdOnly),
		WARMONLY(AutoinstType.WARMONLY, Messages.CreatedRegionTypeDetailsPage_autoinstValueWarmOnly);

		private AutoinstType autoinstType;
		private String name;

		AutoinstState(AutoinstType autoinstType, String name) {
			this.autoinstType = autoinstType;
			this.name = name;
		}

		/**
		 * Identity search in declaration order; a null argument resolves to UNSET.
		 */
		public static AutoinstState findByAutoinstType(AutoinstType autoinstType) {
			for (AutoinstState autoinstState : values()) {
				if (autoinstState.autoinstType == autoinstType) {
					return autoinstState;
				}
			}
			return null;
		}
	}

	/**
	 * Choices for the autoinstall failure action combo: five model values plus UNSET for "not
	 * set".
	 */
	enum AinsfailState {
		UNSET(null, ""), //$NON-NLS-1$
		CONTINUE(AinsfailType.CONTINUE, Messages.CreatedRegionTypeDetailsPage_ainsfailValueContinue),
		TERMINATE(AinsfailType.TERMINATE, Messages.CreatedRegionTypeDetailsPage_ainsfailValueTerminate),
		NORMAL(AinsfailType.NORMAL, Messages.CreatedRegionTypeDetailsPage_ainsfailValueNormal),
		IMMEDIATE(AinsfailType.IMMEDIATE, Messages.CreatedRegionTypeDetailsPage_ainsfailValueImmediate),
		PROMPT(AinsfailType.PROMPT, Messages.CreatedRegionTypeDetailsPage_ainsfailValuePrompt);

		private AinsfailType ainsfailType;
		private String name;

		AinsfailState(AinsfailType ainsfailType, String name) {
			this.ainsfailType = ainsfailType;
			this.name = name;
		}

		/**
		 * Identity search in declaration order; a null argument resolves to UNSET.
		 */
		public static AinsfailState findByAinsfailType(AinsfailType ainsFailType) {
			for (AinsfailState ainsfailState : values()) {
				if (ainsfailState.ainsfailType == ainsFailType) {
					return ainsfailState;
				}
			}
			return null;
		}
	}

	/**
	 * Reports null for an attribute that is not set on the CICS region definition, and unsets the attribute when
	 * null is written.
	 */
	private class AttributeComputedValue extends ComputedValue {
		/**
		 * Feature checked with eIsSet and cleared with eUnset on the region definition; it must be
		 * the same attribute that attributeValue observes.
		 */
		private EAttribute attribute;
		private IObservableValue attributeValue;
		private IObservableValue cicsRegionDefinitionValue;

		/**
		 * The value type comes from the attribute's instance class; for the WLM status attribute
		 * that is the model's WlmstatusType class.
		 */
		public AttributeComputedValue(EAttribute attribute, IObservableValue attributeValue, IObservableValue cicsRegionDefinitionValue) {
			super(attribute.getEAttributeType().getInstanceClass());
			this.attribute = attribute;
			this.attributeValue = attributeValue;
			this.cicsRegionDefinitionValue = cicsRegionDefinitionValue;
			addValueChangeListener(new IValueChangeListener() {

				@Override
				public void handleValueChange(ValueChangeEvent event) {
					event.diff.getNewValue();
				}

			});
		}

		@Override
		protected Object calculate() {
			// Both observables are read before any branch, so the computed value records both as
			// dependencies and recalculates when either the attribute or the region definition
			// changes.
			Object attributeObject = attributeValue.getValue();
			Object cicsRegionDefinitionObject = cicsRegionDefinitionValue.getValue();
			if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
				CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
				// Returns null for a present definition whose attribute is not set, even when the
				// detail observable would report the attribute's default. With no definition, the
				// detail observable's own value is returned.
				if (!cicsRegionDefinition.eIsSet(attribute)) {
					return null;
				}
			}
			return attributeObject;
		}

		@Override
		protected void doSetValue(Object value) {
			// The write goes through the detail observable, which is tied to the editing domain. A
			// null is then also cleared with eUnset directly on the model object, so calculate
			// afterwards sees the attribute as not set and reports null.
			attributeValue.setValue(value);
			if (value == null) {
				Object cicsRegionDefinitionObject = cicsRegionDefinitionValue.getValue();
				if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
					CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
					cicsRegionDefinition.eUnset(attribute);
				}
			}
		}

	}

	/**
	 * Builds observables only and creates no widgets. Example chain for one attribute: selected
	 * region type, then REGION_MODEL, then CICSREGIONDEFINITION, then WLMSTATUS. Each link
	 * retargets when the link above it changes.
	 */
	public CreatedRegionTypeDetailsPage(RegionTypesMasterDetailsBlock masterDetailsBlock) {
		this.masterDetailsBlock = masterDetailsBlock;

		// The editing domain is passed to every detail observable, so edits made through them run
		// against that domain.
		EditingDomain editingDomain = masterDetailsBlock.regionTypesPage.getPlatformEditor().getEditingDomain();
		nameDetailValue = EMFEditObservables.observeDetailValue(regionTypeValue.getRealm(), editingDomain, regionTypeValue, RegionTypesPackage.Literals.REGION_TYPE__NAME);
		idDetailValue = EMFEditObservables.observeDetailValue(regionTypeValue.getRealm(), editingDomain, regionTypeValue, RegionTypesPackage.Literals.REGION_TYPE__ID);
		regionModelDetailValue = EMFEditObservables.observeDetailValue(regionTypeValue.getRealm(), editingDomain, regionTypeValue, RegionTypesPackage.Literals.REGION_TYPE__REGION_MODEL);
		cicsRegionDefinitionDetailValue = EMFEditObservables.observeDetailValue(regionModelDetailValue.getRealm(), editingDomain, regionModelDetailValue, RegionTypesPackage.Literals.REGION_MODEL__CICSREGIONDEFINITION);

		// The four attribute observables are kept only inside the computed values below, and the
		// bindings reach them that way.
		IObservableValue wlmstatusDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionDetailValue.getRealm(), editingDomain, cicsRegionDefinitionDetailValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__WLMSTATUS);
		IObservableValue dynrouteDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionDetailValue.getRealm(), editingDomain, cicsRegionDefinitionDetailValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__DYNROUTE);
		IObservableValue autoinstDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionDetailValue.getRealm(), editingDomain, cicsRegionDefinitionDetailValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__AUTOINST);
		IObservableValue ainsfailDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionDetailValue.getRealm(), editingDomain, cicsRegionDefinitionDetailValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__AINSFAIL);

		// Each computed value pairs one attribute literal with its own detail observable and the
		// shared region definition observable. The literal must match the one used in the detail
		// observable on the same row.
		wlmstatusComputedValue = new AttributeComputedValue(CICSRegionDefinitionPackage.eINSTANCE.getCicsregiondefinitionType_Wlmstatus(), wlmstatusDetailValue, cicsRegionDefinitionDetailValue);
		dynrouteComputedValue = new AttributeComputedValue(CICSRegionDefinitionPackage.eINSTANCE.getCicsregiondefinitionType_Dynroute(), dynrouteDetailValue, cicsRegionDefinitionDetailValue);
		autoinstComputedValue = new AttributeComputedValue(CICSRegionDefinitionPackage.eINSTANCE.getCicsregiondefinitionType_Autoinst(), autoinstDetailValue, cicsRegionDefinitionDetailValue);
		ainsfailComputedValue = new AttributeComputedValue(CICSRegionDefinitionPackage.eINSTANCE.getCicsregiondefinitionType_Ainsfail(), ainsfailDetailValue, cicsRegionDefinitionDetailValue);
	}

	@Override
	public void initialize(IManagedForm form) {
		// Only stores the form; widgets are built later in createContents.
		this.managedForm = form;
	}

	@Override
	public void dispose() {
		// nothing to dispose
	}

	@Override
	public boolean isDirty() {
		// This page keeps no separate dirty state, because bound edits go straight to the model.
		return false;
	}

	@Override
	public void commit(boolean onSave) {
		// nothing to do
	}

	@Override
	public boolean setFormInput(Object input) {
		// Input is not taken here and false is returned; the shown region type arrives through
		// selectionChanged.
		return false;
	}

	@Override
	public void setFocus() {
		// not set currently
	}

	@Override
	public boolean isStale() {
		return false;
	}

	@Override
	public void refresh() {
		// nothing to refresh
	}

	/**
	 * Reacts only to a one-element structured selection whose element is a region type with
	 * isCreate true. Any other selection, for example two items or a region type that is not
	 * marked for creation, leaves the previously bound region type in place.
	 */
	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (structuredSelection.size() == 1) {
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement instanceof RegionType) {
					RegionType regionType = (RegionType) firstElement;
					if (regionType.isCreate()) {
						this.regionTypeValue.setValue(regionType);
					}
				}
			}
		}
	}

	@Override
	public void createContents(Composite parent) {
		parent.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// managedForm is set only by initialize, which must have run.
		FormToolkit toolkit = managedForm.getToolkit();

		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		SectionPart sectionPart = new SectionPart(section);
		// Registers the section part with the managed form so the form manages it with its other
		// parts.
		managedForm.addPart(sectionPart);
		section.setText(Messages.CreatedRegionTypeDetailsPage_title);
		section.setDescription(Messages.CreatedRegionTypeDetailsPage_description);

		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite client = toolkit.createComposite(section);
		section.setClient(client);
		// Three columns: label, control and one more. The ID field spans the last two, and the
		// separator and the advanced group span all three.
		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 3));

		Label nameLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_nameLabel));
		nameText = toolkit.createText(client, ""); //$NON-NLS-1$
		// The name field is registered with the page's text action handler; the ID field gets the
		// same treatment below.
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(nameText);
		ManagementSection.setRowLayout(client.getLayout(), nameLabel, nameText);

		Label idLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_idLabel));
		idText = toolkit.createText(client, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(idText);
		ManagementSection.setRowLayout(client.getLayout(), idLabel, idText);
		// Starts from the layout data set by setRowLayout. The ID field stops grabbing space,
		// aligns left, spans the two remaining columns and is hinted to the width of eight
		// characters.
		idText.setLayoutData(GridDataFactory.createFrom((GridData) idText.getLayoutData()).grab(false, false).align(SWT.BEGINNING, SWT.CENTER).span(2, 1)
				.hint(Utilities.computeTextWidth(idText, 8), SWT.DEFAULT).create());
		// Keeps the ID field's text in upper case as the user types.
		EnsureUppercaseListener.attach(idText);

		// The invisible separator is kept for its 10-pixel height hint, which spaces the advanced
		// group below the ID row.
		Composite separator = toolkit.createCompositeSeparator(client);
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(3, 1).hint(SWT.DEFAULT, 10).create());
		separator.setVisible(false);

		final Group advancedGroup = new Group(client, SWT.SHADOW_NONE);
		advancedGroup.setText(Messages.CreatedRegionTypeDetailsPage_advancedOptionsGroupLabel);
		advancedGroup.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		advancedGroup.setLayout(GridLayoutFactory.swtDefaults().create());

		Label advancedLabel = new Label(advancedGroup, SWT.NONE);
		advancedLabel.setText(Messages.CreatedRegionTypeDetailsPage_advancedLabel);
		advancedLabel.setLayoutData(GridDataFactory.fillDefaults().create());

		// A twistie section that the user can collapse, holding the WLM combos in its own
		// three-column grid.
		wlmSection = new Section(advancedGroup, Section.NO_TITLE_FOCUS_BOX | Section.TWISTIE);
		wlmSection.setText(Messages.CreatedRegionTypeDetailsPage_wlmSectionLabel);
		wlmSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite wlmClient = toolkit.createComposite(wlmSection);
		wlmSection.setClient(wlmClient);
		wlmClient.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		Label wlmstatusLabel = ManagementSection.createLabel(wlmClient, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_wlmstatusLabel));
		// READ_ONLY restricts input to the listed enum choices, so the viewer selection is always
		// one of the state constants.
		Combo wlmstatusCombo = new Combo(wlmClient, SWT.READ_ONLY);
		toolkit.adapt(wlmstatusCombo);
		ManagementSection.setRowLayout(wlmClient.getLayout(), wlmstatusLabel, wlmstatusCombo);
		wlmstatusComboViewer = new ComboViewer(wlmstatusCombo);
		// Shows each state's display name; UNSET appears as an empty entry.
		wlmstatusComboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof WlmstatusState) {
					return ((WlmstatusState) element).name;
				}
				return super.getText(element);
			}
		});
		wlmstatusComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		// Lists all constants in declaration order, so UNSET is the first entry.
		wlmstatusComboViewer.setInput(WlmstatusState.values());
		// Starts on UNSET; the binding made later in bindValues replaces this with the model's
		// state.
		wlmstatusComboViewer.setSelection(new StructuredSelection(WlmstatusState.UNSET));

		Label dynrouteLabel = ManagementSection.createLabel(wlmClient, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_dynrouteLabel));
		Combo dynrouteCombo = new Combo(wlmClient, SWT.READ_ONLY);
		toolkit.adapt(dynrouteCombo);
		ManagementSection.setRowLayout(wlmClient.getLayout(), dynrouteLabel, dynrouteCombo);
		dynrouteComboViewer = new ComboViewer(dynrouteCombo);
		dynrouteComboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof DynrouteState) {
					return ((DynrouteState) element).name;
				}
				return super.getText(element);
			}
		});
		dynrouteComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		dynrouteComboViewer.setInput(DynrouteState.values());
		dynrouteComboViewer.setSelection(new StructuredSelection(DynrouteState.UNSET));

		// The border marker, together with paintBordersFor, draws toolkit borders around the
		// controls of this composite.
		wlmClient.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(wlmClient);

		// Second twistie section, holding the autoinstall combos in its own three-column grid.
		basSection = new Section(advancedGroup, Section.NO_TITLE_FOCUS_BOX | Section.TWISTIE);
		basSection.setText(Messages.CreatedRegionTypeDetailsPage_basAutoinstallSectionLabel);
		basSection.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite basClient = toolkit.createComposite(basSection);
		basSection.setClient(basClient);
		basClient.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		Label autoinstLabel = ManagementSection.createLabel(basClient, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_enableBASInstallLabel));
		Combo autoinstCombo = new Combo(basClient, SWT.READ_ONLY);
		toolkit.adapt(autoinstCombo);
		ManagementSection.setRowLayout(basClient.getLayout(), autoinstLabel, autoinstCombo);
		autoinstComboViewer = new ComboViewer(autoinstCombo);
		autoinstComboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof AutoinstState) {
					return ((AutoinstState) element).name;
				}
				return super.getText(element);
			}
		});
		autoinstComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		autoinstComboViewer.setInput(AutoinstState.values());
		autoinstComboViewer.setSelection(new StructuredSelection(AutoinstState.UNSET));

		Label ainsfailLabel = ManagementSection.createLabel(basClient, toolkit, LabelUtil.appendColon(Messages.CreatedRegionTypeDetailsPage_autoinstallFailureActionLabel));
		Combo ainsfailCombo = new Combo(basClient, SWT.READ_ONLY);
		toolkit.adapt(ainsfailCombo);
		ManagementSection.setRowLayout(basClient.getLayout(), ainsfailLabel, ainsfailCombo);
		ainsfailComboViewer = new ComboViewer(ainsfailCombo);
		ainsfailComboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof AinsfailState) {
					return ((AinsfailState) element).name;
				}
				return super.getText(element);
			}
		});
		ainsfailComboViewer.setContentProvider(ArrayContentProvider.getInstance());
		ainsfailComboViewer.setInput(AinsfailState.values());
		ainsfailComboViewer.setSelection(new StructuredSelection(AinsfailState.UNSET));

		// give all advanced option labels the width of the widest one
		ArrayList<Label> advancedOptionsLabels = new ArrayList<Label>(Arrays.asList(wlmstatusLabel, dynrouteLabel, autoinstLabel, ainsfailLabel));
		// Finds the widest preferred label width. Example: widths 80, 120, 95 and 110 give 120,
		// and every label is then hinted to 120 so the combos line up across the two sections,
		// whose grids are laid out separately.
		int maxLabelWidth = -1;
		for (Label advancedOptionsLabel : advancedOptionsLabels) {
			if (maxLabelWidth < advancedOptionsLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x) {
				maxLabelWidth = advancedOptionsLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
			}
		}
		for (Label advancedOptionsLabel : advancedOptionsLabels) {
			// createFrom keeps the layout data already set by setRowLayout and adds only the width
			// hint.
			advancedOptionsLabel
					.setLayoutData(GridDataFactory.createFrom((GridData) advancedOptionsLabel.getLayoutData()).hint(maxLabelWidth, SWT.DEFAULT).create());
		}

		// Tooltips are set only when an IDescriptionProvider adapter is found, and only the two
		// autoinstall labels get one.
		Object adapter = Platform.getAdapterManager().getAdapter(CICSRegionDefinitionType.getInstance(), IDescriptionProvider.class);
		if (adapter != null && adapter instanceof IDescriptionProvider) {
			IDescriptionProvider descriptionProvider = (IDescriptionProvider) adapter;
			autoinstLabel.setToolTipText(RegionDetailsPage.getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.AUTOINST, descriptionProvider));
			ainsfailLabel.setToolTipText(RegionDetailsPage.getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.AINSFAIL, descriptionProvider));
		}

		basClient.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(basClient);
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);

		RegionTypesPage regionTypesPage = masterDetailsBlock.regionTypesPage;
		PlatformEditor platformEditor = regionTypesPage.getPlatformEditor();
		// Binding runs last because bindValues dereferences the text fields and combo viewers
		// created above.
		bindValues(platformEditor.getEditingDomain(), regionTypesPage.getAttributeWidgetMap(), platformEditor.getCtx());
	}

	/**
	 * Binds the name and ID fields as text and each combo's single selection to its computed
	 * value. Each combo binding has two converters: combo to model turns a state into its model
	 * value, with UNSET becoming null, and model to combo turns the model value back into a state.
	 */
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		DetailUtilities.bindTextToValue(ctx, nameText, nameDetailValue, false);
		// Records which control shows the name attribute in the page's attribute widget map.
		attributeWidgetMap.addAttributeToControl(RegionTypesPackage.Literals.REGION_TYPE__NAME, nameText);

		DetailUtilities.bindTextToValue(ctx, idText, idDetailValue, false);
		attributeWidgetMap.addAttributeToControl(RegionTypesPackage.Literals.REGION_TYPE__ID, idText);

		ctx.bindValue(
				ViewerProperties.singleSelection().observe(wlmstatusComboViewer),
				wlmstatusComputedValue,
				new EMFUpdateValueStrategy().setConverter(new Converter(WlmstatusState.class, WlmstatusType.class) {
					// Example: NO becomes WlmstatusType.NO, and UNSET becomes null, which the
					// computed value turns into an unset attribute.
					public Object convert(Object fromObject) {
						if (fromObject instanceof WlmstatusState) {
							return ((WlmstatusState) fromObject).wlmstatusType;
						}
						return fromObject;
					}
				}), new EMFUpdateValueStrategy().setConverter(new Converter(WlmstatusType.class, WlmstatusState.class) {

					@Override
					public Object convert(Object fromObject) {
						// Checks the set flag first, so an attribute that is not set shows UNSET
						// even if the model holds a value for it.
						Object cicsRegionDefinitionObject = cicsRegionDefinitionDetailValue.getValue();
						if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
							CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
							if (!cicsRegionDefinition.isSetWlmstatus()) {
								return WlmstatusState.UNSET;
							}
						}

						// Known model values and null are looked up, with null resolving to UNSET;
						// any other object passes through unchanged.
						if (fromObject == null || fromObject instanceof WlmstatusType) {
							return WlmstatusState.findByWlmstatusType((WlmstatusType) fromObject);
						}
						return fromObject;
					}
				}));

		// Same binding pattern as the WLM status combo, for dynamic routing.
		ctx.bindValue(
				ViewerProperties.singleSelection().observe(dynrouteComboViewer),
				dynrouteComputedValue,
				new EMFUpdateValueStrategy().setConverter(new Converter(DynrouteState.class, DynrouteType.class) {
					public Object convert(Object fromObject) {
						if (fromObject instanceof DynrouteState) {
							return ((DynrouteState) fromObject).dynrouteType;
						}
						return fromObject;
					}
				}), new EMFUpdateValueStrategy().setConverter(new Converter(DynrouteType.class, DynrouteState.class) {

					@Override
					public Object convert(Object fromObject) {
						// An unset dynamic routing attribute shows UNSET before any lookup.
						Object cicsRegionDefinitionObject = cicsRegionDefinitionDetailValue.getValue();
						if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
							CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
							if (!cicsRegionDefinition.isSetDynroute()) {
								return DynrouteState.UNSET;
							}
						}

						if (fromObject == null || fromObject instanceof DynrouteType) {
							return DynrouteState.findByDynrouteType((DynrouteType) fromObject);
						}
						return fromObject;
					}
				}));

		// Same binding pattern, for the autoinstall combo.
		ctx.bindValue(
				ViewerProperties.singleSelection().observe(autoinstComboViewer),
				autoinstComputedValue,
				new EMFUpdateValueStrategy().setConverter(new Converter(AutoinstState.class, AutoinstType.class) {
					public Object convert(Object fromObject) {
						if (fromObject instanceof AutoinstState) {
							return ((AutoinstState) fromObject).autoinstType;
						}
						return fromObject;
					}
				}), new EMFUpdateValueStrategy().setConverter(new Converter(AutoinstType.class, AutoinstState.class) {

					@Override
					public Object convert(Object fromObject) {
						// An unset autoinstall attribute shows UNSET before any lookup.
						Object cicsRegionDefinitionObject = cicsRegionDefinitionDetailValue.getValue();
						if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
							CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
							if (!cicsRegionDefinition.isSetAutoinst()) {
								return AutoinstState.UNSET;
							}
						}

						if (fromObject == null || fromObject instanceof AutoinstType) {
							return AutoinstState.findByAutoinstType((AutoinstType) fromObject);
						}
						return fromObject;
					}
				}));

		// Same binding pattern, for the autoinstall failure action combo.
		ctx.bindValue(
				ViewerProperties.singleSelection().observe(ainsfailComboViewer),
				ainsfailComputedValue,
				new EMFUpdateValueStrategy().setConverter(new Converter(AinsfailState.class, AinsfailType.class) {
					public Object convert(Object fromObject) {
						if (fromObject instanceof AinsfailState) {
							return ((AinsfailState) fromObject).ainsfailType;
						}
						return fromObject;
					}
				}), new EMFUpdateValueStrategy().setConverter(new Converter(AinsfailType.class, AinsfailState.class) {

					@Override
					public Object convert(Object fromObject) {
						// An unset failure action attribute shows UNSET before any lookup;
						// otherwise the value is looked up by findByAinsfailType.
						Object cicsRegionDefinitionObject = cicsRegionDefinitionDetailValue.getValue();
						if (cicsRegionDefinitionObject instanceof CicsregiondefinitionType) {
							CicsregiondefinitionType cicsRegionDefinition = (CicsregiondefinitionType) cicsRegionDefinitionObject;
							if (!cicsRegionDefinition.isSetAinsfail()) {
								return AinsfailState.UNSET;
							}
						}

						if (fromObject == null || fromObject instanceof AinsfailType) {
							return AinsfailState.findByAinsfailType((AinsfailType) fromObject);
						}
						return fromObject;
					}
				}));
	}
}
