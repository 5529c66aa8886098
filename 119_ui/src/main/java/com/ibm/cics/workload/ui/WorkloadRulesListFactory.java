/*
 * Supplies the child lists for a data-bound tree of workload specifications. A Specification's
 * children are its default rule followed by each group in it. When the pretty-mode value is true,
 * a group holding exactly one rule is replaced by that rule. A GroupInSpecification's children are
 * the rules of the group it refers to. ComputedList records the observables read inside calculate,
 * so changing the mode, the groups or a group's rules rebuilds the list.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EStructuralFeature;

final class WorkloadRulesListFactory implements IObservableFactory {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	/**
	 * Must hold a non-null Boolean, because calculate casts and unboxes it without a check.
	 */
	private final IObservableValue	prettyMode;

	public WorkloadRulesListFactory(IObservableValue prettyMode) {
		this.prettyMode = prettyMode;
	}

	public IObservable createObservable(Object target) {
		if (target instanceof Specification) {
			final Specification specification = (Specification) target;
			final IObservableList observableGroupsInSpec = EMFObservables.observeList(specification,
					WorkloadPackage.Literals.SPECIFICATION__GROUPS_IN_SPECIFICATION);

			return new ComputedList() {
				@Override
				protected List calculate() {

					// when pretty mode is on, Groups with a single Rule will be replaced by the Rule
					boolean prettyModeValue = ((Boolean) prettyMode.getValue()).booleanValue();

					// The default rule always comes first. For example, take group A with rule r1
					// and group B with two rules: mode on gives [default, r1, B], and mode off
					// gives [default, A, B].
					ArrayList list = new ArrayList();
					list.add(specification.getDefaultRule());
					for (Object o : observableGroupsInSpec) {
						// On every recalculation, a fresh list is observed for each group,
						// following the group reference to its rules.
						IObservableList rulesInGroup = EMFProperties.list(FeaturePath.fromList(new EStructuralFeature[] { WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP,
								WorkloadPackage.Literals.GROUP__RULES_IN_GROUP })).observe(o);
						if (prettyModeValue && rulesInGroup.size() == 1) {
							list.addAll(rulesInGroup);
						} else {
							list.add(o);
						}
					}
					return list;
				}
			};
		} else if (target instanceof GroupInSpecification) {
			// This uses the same feature path as the flattening check, so a group's children match
			// the rule it would collapse to.
			return EMFProperties.list(FeaturePath.fromList(new EStructuralFeature[] { WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP,
					WorkloadPackage.Literals.GROUP__RULES_IN_GROUP })).observe(target);
		}
		// Any other target gets no child list.
		return null;
	}

}
