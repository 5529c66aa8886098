/*
 * Supplies the child lists for a tree of routers. When given the target specification, it yields
 * the root router groups followed by the router systems. When given a system group, it yields that
 * group's child groups and systems, filtered by the shared pretty-mode flag. EMF observable lists
 * are copied into ComputedSets, turned into observable maps, and read by ComputedLists, which
 * recompute whenever anything they read changes. Each returned list owns the observables built for
 * it and disposes them through dispose listeners.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.internal.NonRoutingSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.DisposeEvent;
import org.eclipse.core.databinding.observable.IDisposeListener;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.ComputedObservableMap;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapDiff;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EObject;

/**
 * The pretty-mode value is read through a delayed copy inside each group's list, so the tree
 * follows toggles of the flag.
 */
final class WorkloadRoutersListFactory implements IObservableFactory {

	private final Specification targetSpecification;
	private final IObservableValue prettyMode;

	/**
	 * Holds TRUE for a group when none of its parent groups has the group's target specification
	 * as its router association, and FALSE otherwise. A group with no parents is therefore TRUE.
	 */
	static final class IsRootComputedValue extends ComputedValue {

		private final IObservableList parentsSpecs;
		private final SystemGroup group;

		private IsRootComputedValue(SystemGroup group) {
			this.group = group;
			// Observes the router association of every parent group, so calculate recomputes when
			// a parent gains or loses a router association.
			parentsSpecs = EMFProperties.list(WorkloadPackage.Literals.SYSTEM_GROUP__PARENT_SYSTEM_GROUPS).values(WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION)
					.observe(group);
		}

		@Override
		protected Object calculate() {
			for (final Object spec : parentsSpecs) {
				// Compares by identity against the target specification of the group's own
				// workloads model.
				if (spec == group.getWorkloadsModel().getTargetSpecification())
					return Boolean.FALSE;
			}
			return Boolean.TRUE;
		}
		
		/**
		 * The parent observable is created here, so it is disposed together with this value.
		 */
		@Override
		public synchronized void dispose() {
			super.dispose();
			parentsSpecs.dispose();
		}

		public SystemGroup getGroup() {
			return group;
		}
	}

	/**
	 * Maps each system group in the key set to its IsRootComputedValue result, and reports
	 * per-group changes as single-entry map diffs.
	 */
	static final class IsRootObservableMap extends ComputedObservableMap {

		/**
		 * Keyed by group, with one computed value per group currently in the key set.
		 */
		private final Map<Object, IsRootComputedValue> computedValuesMap = new HashMap<Object, IsRootComputedValue>();

		private final IValueChangeListener valueChangeListener = new IValueChangeListener() {
			@Override
			public void handleValueChange(final ValueChangeEvent event) {
				// The event's source is always one of this map's computed values, so its group is
				// the key of the changed entry.
				final MapDiff mapDiff = Diffs.createMapDiffSingleChange(((IsRootComputedValue) event.getObservable()).getGroup(), event.diff.getOldValue(), event.diff.getNewValue());
				fireMapChange(mapDiff);
			}
		};

		private IsRootObservableMap(final IObservableSet keySet) {
			super(keySet);
		}

		/**
		 * Overridden with no action, so removing the last listener releases none of the per-key
		 * values held here.
		 */
		@Override
		protected void lastListenerRemoved() {
		}

		@Override
		protected void unhookListener(final Object removedKey) {
			// A key with no stored value is ignored, so removing a key twice does nothing.
			final IsRootComputedValue removed = computedValuesMap.remove(removedKey);
			if (removed != null) {
				removed.removeValueChangeListener(valueChangeListener);
				removed.dispose();
			}
		}

		@Override
		protected void hookListener(final Object addedKey) {
			final SystemGroup group = (SystemGroup) addedKey;
			final IsRootComputedValue isRootValue = new IsRootComputedValue(group);
			isRootValue.addValueChangeListener(valueChangeListener);
			computedValuesMap.put(group, isRootValue);
		}

		/**
		 * The map is read-only because its values are derived.
		 */
		@Override
		protected Object doPut(final Object key, final Object value) {
			throw new UnsupportedOperationException();
		}

		@Override
		protected Object doGet(final Object key) {
			final IObservableValue computedValue = computedValuesMap.get(key);
			// Returns null for a key that was never hooked.
			return computedValue != null ? computedValue.getValue() : null;
		}
	}

	public WorkloadRoutersListFactory(final Specification targetSpecification, final IObservableValue prettyMode) {
		this.targetSpecification = targetSpecification;
		this.prettyMode = prettyMode;
	}

	@Override
	public IObservable createObservable(final Object target) {
		// Matched by identity, so only the specification the factory was built with gets the root
		// list.
		if (target == targetSpecification) {
			final Specification specification = (Specification) target;

			final IObservableList observableSystemGroupsInSpec = EMFObservables.observeList(specification, WorkloadPackage.Literals.SPECIFICATION__ROUTER_GROUP_ASSOCIATIONS);
			final ComputedSet groupsObservableSet = new ComputedSet() {
				@Override
				protected Set calculate() {
					// Reading the observable list inside calculate makes the set recompute on list
					// changes; the HashSet also drops duplicate groups.
					return new HashSet(observableSystemGroupsInSpec);
				}
			};
			groupsObservableSet.addDisposeListener(new IDisposeListener() {

				@Override
				public void handleDispose(final DisposeEvent event) {
					observableSystemGroupsInSpec.dispose();
				}
			});

			final ComputedObservableMap isGroupRootMap = new IsRootObservableMap(groupsObservableSet);
			final IObservableList observableSystemsInSpec = EMFObservables.observeList(specification, WorkloadPackage.Literals.SPECIFICATION__ROUTER_SYSTEM_ASSOCIATIONS);
			// Root groups come first, then the systems. For example, if group A has no parents and
			// group B's only parent is A, routed by the target, the list is A followed by the
			// systems.
			final ComputedList computedList = new ComputedList() {
				@Override
				protected List calculate() {
					final List list = new ArrayList();
					final Set<Entry<SystemGroup, Boolean>> groupsMapEntries = isGroupRootMap.entrySet();
					for (final Object object : groupsMapEntries) {
						final Entry<SystemGroup, Boolean> entry = (Entry<SystemGroup, Boolean>) object;
						// A group whose computed value is not yet present gives null and is left
						// out.
						if (Boolean.TRUE.equals(entry.getValue()))
							list.add(entry.getKey());
					}
					list.addAll(observableSystemsInSpec);
					return list;
				}
			};
			computedList.addDisposeListener(new IDisposeListener() {

				@Override
				public void handleDispose(final DisposeEvent event) {
					observableSystemsInSpec.dispose();
					groupsObservableSet.dispose();
				}
			});
			return computedList;
		} else if (target instanceof SystemGroup) {
			final IObservableList childGroups = EMFObservables.observeList((EObject) target, WorkloadPackage.Literals.SYSTEM_GROUP__CHILD_SYSTEM_GROUPS);
			final IObservableList childSystems = EMFObservables.observeList((EObject) target, WorkloadPackage.Literals.SYSTEM_GROUP__SYSTEMS);
			final ComputedSet childSystemsSet = new ComputedSet() {
				@Override
				protected Set calculate() {
					return new HashSet(childSystems);
				}
			};
			final ComputedSet childGroupSet = new ComputedSet() {
				@Override
				protected Set calculate() {
					return new HashSet(childGroups);
				}
			};
			final IObservableMap childrenRouterInheritance = EMFObservables.observeMap(childSystemsSet, WorkloadPackage.Literals.SYSTEM__ROUTER_INHERITANCE);
			final IObservableMap childGroupAssociation = EMFObservables.observeMap(childGroupSet, WorkloadPackage.Literals.SYSTEM_GROUP__ROUTER_ASSOCIATION);
			
			// Waits 20 ms before passing on pretty-mode changes, so a rapid burst of toggles
			// causes one recompute.
			final IObservableValue prettyModeDelayed = Observables.observeDelayedValue(20, prettyMode);

			final ComputedList computedList = new ComputedList() {
				@Override
				protected List calculate() {
					final ArrayList list = new ArrayList();
					final Boolean prettyModeValue = (Boolean) prettyModeDelayed.getValue();
					for (final Object object : childGroupAssociation.entrySet()) {
						final Entry entry = (Entry) object;
						final SystemGroup childGroup = (SystemGroup) entry.getKey();
						final Specification association = (Specification) entry.getValue();
						// In pretty mode, only child groups routed by the target specification are
						// shown; otherwise every child group is shown.
						if (association == targetSpecification|| !prettyModeValue) {
							list.add(childGroup);
						}
					}
					for (final Object object : childrenRouterInheritance.entrySet()) {
						final Entry entry = (Entry) object;
						final com.ibm.cics.workload.model.workload.System system = (com.ibm.cics.workload.model.workload.System) entry.getKey();
						final SystemGroup routerInheritance = (SystemGroup) entry.getValue();
						// A system whose router inheritance is this group is shown as itself;
						// outside pretty mode, other systems appear as NonRoutingSystem entries
						// built from their name and description.
						if (routerInheritance == target) {
							list.add(system);
						} else if (!prettyModeValue) {
							list.add(new NonRoutingSystem(system.getName(), system.getDescription()));
						}
					}
					return list;
				}
			};
			computedList.addDisposeListener(new IDisposeListener() {
				@Override
				public void handleDispose(final DisposeEvent event) {
					childSystemsSet.dispose();
					childGroupSet.dispose();
					childGroups.dispose();
					childSystems.dispose();
				}
			});
			return computedList;
		}
		// Any other target, such as a system, gets an empty list and so is a leaf.
		return Observables.emptyObservableList();
	}
}
