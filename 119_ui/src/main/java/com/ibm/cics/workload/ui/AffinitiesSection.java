/*
 * Builds a form section for affinity settings. A checkbox bound to the affinity-specified flag
 * governs an indented two-column group with relationship and lifetime combos and an
 * automatic-creation checkbox. The field factory creates and binds each field to a feature of the
 * affinity-details observable. Data-binding then ties every control in the indented group to the
 * affinity-specified flag, so they are enabled only while affinity is specified.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section part for affinity details. It keeps the field factory and the affinity-details
 * observable for use when the client area is created.
 */
class AffinitiesSection extends WorkloadSectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.AffinitiesSection";

	private final DetailsFieldFactory fieldFactory;

	/**
	 * Observable holding the affinity-details object. All field bindings and the enablement flag
	 * are detail observables of it, so they follow whichever object it holds.
	 */
	private final IObservableValue affinityDetails;
	
	public AffinitiesSection(final FormPage page, Composite parent, FormToolkit toolkit,
			DetailsFieldFactory fieldFactory, IObservableValue affinityDetails) {
		super(page, parent, toolkit, ExpandableComposite.TITLE_BAR, Messages.AffinitySection_affinitiesTitle, HELP_CONTEXT_ID);
		this.fieldFactory = fieldFactory;
		this.affinityDetails = affinityDetails;
	}
	
	/**
	 * The client composite grabs space in both directions, while the nested affinity group grabs
	 * only horizontally.
	 */
	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {	
 		Composite clientComposite = toolkit.createComposite(section);
 		clientComposite.setLayout(GridLayoutFactory.fillDefaults().
 				spacing(10, 5).
 				margins(1, 1).
 				create() );
 		clientComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
 	
		// The affinity-specified checkbox is placed in the outer composite, so it sits above and
		// outside the indented group it controls.
		fieldFactory.createCheckboxField(clientComposite, affinityDetails, WorkloadPackage.Literals.AFFINITY_DETAILS__AFFINITY_SPECIFIED);
 	
		Composite affinitiesComposite = toolkit.createComposite(clientComposite);
		// The two columns pair each label with its combo, and the 25-pixel left margin indents the
		// group under the checkbox.
		affinitiesComposite.setLayout(GridLayoutFactory.fillDefaults().
				spacing(10, 5).
				numColumns(2).
				margins(1, 1).
				extendedMargins(25, 0, 0, 0).
				create() );
		affinitiesComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
 	
		Label relationshipLabel = fieldFactory.createLabel(affinitiesComposite, WorkloadPackage.Literals.AFFINITY_DETAILS__RELATIONSHIP);
		CCombo relationshipCombo = fieldFactory.createComboField(affinitiesComposite, affinityDetails, WorkloadPackage.Literals.AFFINITY_DETAILS__RELATIONSHIP);
		
		Label lifetimeLabel = fieldFactory.createLabel(affinitiesComposite, WorkloadPackage.Literals.AFFINITY_DETAILS__LIFETIME);

		CCombo lifetimeCombo = fieldFactory.createComboField(affinitiesComposite, affinityDetails, WorkloadPackage.Literals.AFFINITY_DETAILS__LIFETIME);
		

		Button autoCreateButton = fieldFactory.createCheckboxField(affinitiesComposite, affinityDetails, WorkloadPackage.Literals.AFFINITY_DETAILS__AUTOMATIC_AFFINITY_CREATION);
		
		// The form toolkit draws borders for the flat controls in this composite, such as the
		// combos.
		toolkit.paintBordersFor(affinitiesComposite);
		
		DataBindingContext dbc = fieldFactory.getDataBindingContext();
		// The flag is read as a detail of the affinity-details observable in the binding context's
		// validation realm, so it tracks both changes to the flag and changes of the details
		// object.
		final IObservableValue affinitySpecified = EMFObservables.observeDetailValue(dbc.getValidationRealm(), affinityDetails, WorkloadPackage.Literals.AFFINITY_DETAILS__AFFINITY_SPECIFIED);
		
		// Each of these bindings ties a control's enabled state to the flag, so the relationship,
		// lifetime and automatic-creation fields are enabled only while affinity is specified.
		dbc.bindValue(SWTObservables.observeEnabled(relationshipLabel), affinitySpecified);
		dbc.bindValue(SWTObservables.observeEnabled(relationshipCombo), affinitySpecified);
		
		dbc.bindValue(SWTObservables.observeEnabled(lifetimeLabel), affinitySpecified);
		dbc.bindValue(SWTObservables.observeEnabled(lifetimeCombo), affinitySpecified);
		
		dbc.bindValue(SWTObservables.observeEnabled(autoCreateButton), affinitySpecified);
		
		return clientComposite;
	}
	
}
