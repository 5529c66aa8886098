/*
 * Tracks which GroupInSpecification, if any, links one group to one specification, and exposes it
 * as an observable value. Candidates come from two EMF lists, the group's group-in-specifications
 * and the specification's groups-in-specification, and are gathered into one set. Two observable
 * maps over that set watch each candidate's group and specification. When a candidate enters the
 * set or either of its ends changes, evaluateGroupInSpec decides whether it matches, updates the
 * value, fires a change and drops candidates bound elsewhere. dispose releases the set and both
 * lists.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IListChangeListener;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListChangeEvent;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;
import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.core.databinding.observable.map.MapDiff;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.WritableSet;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EObjectObservableMap;

/**
 * Tracks changes to the group in specification collection of a specification and allows extraction of the {@link GroupInSpecification}
 * that relates a group to its specification as an observable value.
 * 
 */
class ObservableGroupInTargetSpecification extends AbstractObservableValue
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final Specification targetSpecification;
	private final Group targetGroup;
	/**
	 * Candidates are added from both lists and removed only when evaluation finds both ends set to
	 * something other than the targets.
	 */
	private final IObservableSet maybeInteresting;

	/**
	 * Current matching link or null; changed only in evaluateGroupInSpec, which fires each change.
	 */
	private GroupInSpecification value;
	private final IObservableList groupSpecs;
	private final IObservableList specGroups;

	/**
	 * @param realm
	 * @param targetSpecification
	 * @param targetGroup
	 */
	public ObservableGroupInTargetSpecification(Realm realm, Specification targetSpecification, Group targetGroup)
	{
		super(realm);
		this.targetSpecification = targetSpecification;
		this.targetGroup = targetGroup;
		maybeInteresting = new WritableSet(getRealm());
		// Suppressing map changes once this value is disposed keeps late feature changes from
		// reaching evaluateGroupInSpec.
		IObservableMap maybeInterestingSpecifications = new EObjectObservableMap(maybeInteresting, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__SPECIFICATION)
		{
			@Override
			protected void fireMapChange(MapDiff diff)
			{
				if (!isDisposed())
				{
					super.fireMapChange(diff);
				}
			}
		};
		IObservableMap maybeInterestingGroups = new EObjectObservableMap(maybeInteresting, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP)
		{
			@Override
			protected void fireMapChange(MapDiff diff)
			{
				if (!isDisposed())
				{
					super.fireMapChange(diff);
				}
			}
		};
		// Added keys are candidates that just entered the set, and changed keys are candidates
		// whose group or specification changed; both are re-evaluated. Removed keys are not
		// handled.
		IMapChangeListener groupInSpecChangeListener = new IMapChangeListener()
		{

			public void handleMapChange(MapChangeEvent event)
			{
				for (Object next : event.diff.getChangedKeys())
				{
					evaluateGroupInSpec((GroupInSpecification) next);
				}
				for (Object next : event.diff.getAddedKeys())
				{
					evaluateGroupInSpec((GroupInSpecification) next);
				}
			}
		};
		maybeInterestingGroups.addMapChangeListener(groupInSpecChangeListener);
		maybeInterestingSpecifications.addMapChangeListener(groupInSpecChangeListener);
		// Both lists are observed so that links created later on either side become candidates.
		groupSpecs = EMFProperties.list(WorkloadPackage.Literals.GROUP__GROUP_IN_SPECIFICATIONS).observe(realm, targetGroup);
		specGroups = EMFProperties.list(WorkloadPackage.Literals.SPECIFICATION__GROUPS_IN_SPECIFICATION).observe(realm, targetSpecification);

		// Only additions are acted on; a link removed from a list stays a candidate until
		// evaluation drops it.
		IListChangeListener interestingListener = new IListChangeListener()
		{

			public void handleListChange(ListChangeEvent event)
			{
				event.diff.accept(new ListDiffVisitor()
				{

					public void handleRemove(int index, Object element)
					{
						// removals are ignored; entries leave maybeInteresting
						// once they are seen to relate to another group or spec
					}

					public void handleAdd(int index, Object element)
					{
						maybeInteresting.add(element);
					}
				});
			}
		};
		groupSpecs.addListChangeListener(interestingListener);
		specGroups.addListChangeListener(interestingListener);

		// Filled after the map listeners are attached, so the maps report these initial candidates
		// as added keys and each is evaluated at once. A link that appears in both lists enters
		// the set only once.
		maybeInteresting.addAll(groupSpecs);
		maybeInteresting.addAll(specGroups);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.AbstractObservableValue#doGetValue()
	 */
	@Override
	protected Object doGetValue()
	{
		return value;
	}

	private void evaluateGroupInSpec(GroupInSpecification next)
	{
		// Matching is by identity with the target group and specification.
		if (next.getGroup() == targetGroup && next.getSpecification() == targetSpecification)
		{
			if (next != value)
			{
				GroupInSpecification oldValue = value;
				value = next;
				fireValueChange(Diffs.createValueDiff(oldValue, value));
			}
		}
		else
		{
			// For example, if the current match L is moved to another group, L is cleared from the
			// value with a change event; if its group becomes null instead, L is cleared but stays
			// a candidate, so it becomes the value again once it is pointed back at the targets.
			if (next == value)
			{
				GroupInSpecification oldValue = value;
				value = null;
				fireValueChange(Diffs.createValueDiff(oldValue, value));
			}
			// Partly set links stay candidates because either end may still be set to a target.
			if (next.getGroup() != null && next.getSpecification() != null)
			{
				// we're not interested in this one any more, but the group may
				// belong in a different spec, so only called remove once the group and spec has been set 
				maybeInteresting.remove(next);
			}

		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.AbstractObservableValue#dispose()
	 */
	@Override
	public synchronized void dispose()
	{
		// The guard keeps the set and lists from being disposed twice, while super.dispose runs on
		// every call.
		if (!isDisposed())
		{
			maybeInteresting.dispose();
			groupSpecs.dispose();
			specGroups.dispose();
		}
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.IObservableValue#getValueType()
	 */
	public Object getValueType()
	{
		return null;
	}
}
