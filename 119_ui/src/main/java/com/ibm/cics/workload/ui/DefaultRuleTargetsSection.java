/*
 * Builds the targets section for a default rule. It places a targets field, an algorithm combo, a
 * primary search criterion combo and an event text field in a two-column label-and-field grid. The
 * rule comes from the selected-rule observable. Its workloads model's compatibility release
 * decides, once at creation, whether the algorithm combo lists every value or a restricted pair.
 * The event text gets the shared uppercase listener.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.workload.model.workload.Algorithm;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section part for a default rule's targets. It keeps the field factory, the selected-rule
 * observable and the definition container for building the client area.
 */
public class DefaultRuleTargetsSection extends WorkloadSectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.DefaultRuleTargetsSection"; //$NON-NLS-1$

	private final DetailsFieldFactory fieldFactory;
	/**
	 * Definition container handed on to the shared targets field.
	 */
	private final ICPSMDefinitionContainer container;
	
	private final IObservableValue selectedRule;
	
	/**
	 * The page is typed as the workload specification overview page, but it is passed to the
	 * superclass like any form page.
	 */
	public DefaultRuleTargetsSection(final WorkloadSpecificationOverviewPage page, Composite parent, FormToolkit toolkit,
			DetailsFieldFactory fieldFactory, IObservableValue selectedRule, ICPSMDefinitionContainer container) {
		super(page, parent, toolkit, ExpandableComposite.TITLE_BAR, Messages.WorkloadTargetsSection_targets, HELP_CONTEXT_ID);
		this.fieldFactory = fieldFactory;
		this.selectedRule = selectedRule;
		this.container = container;
	}

	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		
		Composite clientContainer = toolkit.createComposite(section);
		// Two columns let each label sit beside its field. The one-pixel bottom margin leaves room
		// below the last bordered field.
		clientContainer.setLayout(GridLayoutFactory.fillDefaults().
				numColumns(2).
				spacing(10, 5).
				margins(1, 1).
				extendedMargins(0, 0, 0, 1).
				create() );
		clientContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		// The targets field is built by the static helper from RuleTargetsSection. It is bound to
		// the default rule's target-scope feature and uses the definition container.
		RuleTargetsSection.createTargetsField(clientContainer, toolkit, fieldFactory, selectedRule, WorkloadPackage.Literals.DEFAULT_RULE__TARGET_SCOPE, container);
				
		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.DEFAULT_RULE__ALGORITHM);
		// The selected rule must already hold a DefaultRule with a specification and workloads
		// model. Otherwise the cast or the getter chain fails here.
		WorkloadsModel workloadsModel = ((DefaultRule)selectedRule.getValue()).getSpecification().getWorkloadsModel();
		// compareTo <= 0 holds when the model's compatibility release is e670 or later, and that
		// case gets the full algorithm combo. Because this is checked once, a later change of
		// compatibility does not rebuild the combo.
		if (CICSRelease.e670.compareTo(workloadsModel.getModelCompatibility()) <= 0) {
			fieldFactory.createComboField(clientContainer,
							selectedRule,
							WorkloadPackage.Literals.DEFAULT_RULE__ALGORITHM);
		} else {
			fieldFactory.createComboField(clientContainer,
							selectedRule,
							WorkloadPackage.Literals.DEFAULT_RULE__ALGORITHM,
							Algorithm.LN_GOAL, Algorithm.LN_QUEUE); // older model compatibility offers only these two algorithms
		}
		
		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.DEFAULT_RULE__PRIMARY_SEARCH_CRITERION);
		fieldFactory.createComboField(clientContainer, selectedRule, WorkloadPackage.Literals.DEFAULT_RULE__PRIMARY_SEARCH_CRITERION);

		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.DEFAULT_RULE__EVENT);
		// The event field is kept in a variable so the uppercase listener can be attached to it.
		Text event = fieldFactory.createTextField(clientContainer, selectedRule, WorkloadPackage.Literals.DEFAULT_RULE__EVENT);
		EnsureUppercaseListener.attach(event);
		
		toolkit.paintBordersFor(clientContainer);
		
		return clientContainer;
		
	}
	
}
