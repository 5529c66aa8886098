/*
 * Drives label refreshes for the workload tree from observable maps that cover every model value
 * its labels depend on. The maps track group and rule descriptions through their wrappers, each
 * element's state, its diagnostic, and the state of a rule's parent group within the target
 * specification. When one of these values changes for a known element, the
 * ObservableMapLabelProvider base class fires a label change for that element. All text and images
 * still come from the WorkloadRulesPrettyModeLabelProvider delegate, and a change event from that
 * delegate is re-fired for every known element.
 */
package com.ibm.cics.workload.ui.internal;

import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.CREATABLE__STATE;
import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP;
import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.GROUP__DESCRIPTION;
import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.RULE_IN_GROUP__GROUP;
import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.RULE_IN_GROUP__RULE;
import static com.ibm.cics.workload.model.workload.WorkloadPackage.Literals.RULE__DESCRIPTION;

import com.ibm.cics.workload.model.workload.Specification;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

final class WorkloadRulesTreeLabelProvider extends ObservableMapLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Supplies all text and images; this class adds only change tracking.
	 */
	private final WorkloadRulesPrettyModeLabelProvider delegate;

	WorkloadRulesTreeLabelProvider(final IObservableSet knownElements, WorkloadRulesPrettyModeLabelProvider delegate, IValueProperty diagnosticProperty, Specification targetSpecification) {
		super(getObservableMaps(knownElements, diagnosticProperty, targetSpecification));
		this.delegate = delegate;
		// The delegate's event carries no elements, so every known element is listed to make the
		// tree relabel all of them.
		delegate.addListener(new ILabelProviderListener() {
			public void labelProviderChanged(LabelProviderChangedEvent event) {
				fireLabelProviderChanged(new LabelProviderChangedEvent(
						WorkloadRulesTreeLabelProvider.this, knownElements.toArray()));
			}
		});
	}

	/**
	 * Each map is observed only for its change events. The description maps follow each wrapper to
	 * its target's description, so editing a Group or Rule also relabels the wrapper. The last map
	 * follows a rule's group to that group's entry in targetSpecification, through
	 * GroupInTargetSpecProperty, and then to its state, which keeps the parent-based prefixes and
	 * colors current.
	 */
	private static IObservableMap[] getObservableMaps(IObservableSet knownElements, IValueProperty diagnosticProperty, Specification targetSpecification) {
		IObservableMap observableGroups = EMFObservables.observeMap(knownElements, GROUP_IN_SPECIFICATION__GROUP);
		IObservableMap observableRules =EMFObservables.observeMap(knownElements, RULE_IN_GROUP__RULE);
		return new IObservableMap[] {
				EMFProperties.value(GROUP__DESCRIPTION).observeDetail(observableGroups),
				EMFProperties.value(RULE__DESCRIPTION).observeDetail(observableRules),
				EMFObservables.observeMap(knownElements, CREATABLE__STATE),
				diagnosticProperty.observeDetail(knownElements),
				EMFProperties.value(RULE_IN_GROUP__GROUP).value(GroupInTargetSpecProperty.forSpecification(targetSpecification)).value(EMFProperties.value(CREATABLE__STATE)).observeDetail(knownElements)
		};
	}

	public String getDescription(final Object element) {
		return delegate.getDescription(element);
	}

	public StyledString getStyledText(final Object element) {
		return delegate.getStyledText(element);
	}

	public String getToolTipText(final Object element) {
		return delegate.getToolTipText(element);
	}

	public Image getImage(final Object element) {
		return delegate.getImage(element);
	}

	public String getText(Object element) {
		return delegate.getText(element);
	}

	/**
	 * The column index is ignored, so every column shows the same text.
	 */
	public String getColumnText(final Object element, final int columnIndex) {
		return delegate.getText(element);
	}

	/**
	 * The column index is ignored, so every column shows the same image.
	 */
	public Image getColumnImage(final Object element, final int columnIndex) {
		return delegate.getImage(element);
	}

}
