/*
 * Implements the group object of the workload model: a named, described node that contains its
 * rule memberships, is referenced by group-in-specification links, and may itself be held by a
 * workloads model. Each reference keeps its opposite end in step. Setters and list operations call
 * eInverseAdd or eInverseRemove on the other object, which updates its own side through its basic
 * methods without calling back. Notifications from one change are collected in a NotificationChain
 * and dispatched once both ends are updated. The eGet, eSet, eUnset and eIsSet switches map
 * features 2 to 6 onto these accessors and pass every other number to the superclass.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object {@link Group}.
 */
public class GroupImpl extends CreatableImpl implements Group {

	/**
	 * Name and description default to null, so eIsSet treats any non-null value as set and eUnset
	 * puts null back.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Created lazily by getRulesInGroup; while it is still null, eIsSet reports the feature unset
	 * without allocating a list.
	 */
	protected EList<RuleInGroup> rulesInGroup;
	/**
	 * Also created lazily, by getGroupInSpecifications, and read directly by eIsSet for the same
	 * reason.
	 */
	protected EList<GroupInSpecification> groupInSpecifications;

	protected GroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.GROUP;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Listeners are notified only when an adapter is attached; the SET notification carries
		// feature 2 with the old and new name, even when the two are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	@Override
	public EList<RuleInGroup> getRulesInGroup() {
		if (rulesInGroup == null) {
			// Containment list for feature 4. Adding a membership makes this group its container
			// through the membership's feature 2, which takes it out of any other container;
			// removing it clears that link. This matches the feature 2 check in
			// RuleInGroupImpl.getGroup.
			rulesInGroup = new EObjectContainmentWithInverseEList<RuleInGroup>(RuleInGroup.class, this, 4, 2);
		}
		return rulesInGroup;
	}

	@Override
	public EList<GroupInSpecification> getGroupInSpecifications() {
		if (groupInSpecifications == null) {
			// Non-containment list for feature 5 whose entries point back here through their
			// feature 3; adding or removing an entry updates that reference on the entry, and
			// reads resolve proxies.
			groupInSpecifications = new EObjectWithInverseResolvingEList<GroupInSpecification>(GroupInSpecification.class, this, 5, 3);
		}
		return groupInSpecifications;
	}

	@Override
	public WorkloadsModel getWorkloadsModel() {
		// Returns null both when the group has no container and when its container holds it
		// through some feature other than 6.
		if (eContainerFeatureID() != 6) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 6, msgs);
		return msgs;
	}

	@Override
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		// Work is needed when the container object changes, or when the same object already
		// contains this group through another feature; otherwise only a touch notification with
		// equal old and new values is sent.
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 6 && newWorkloadsModel != null)) {
			// Refuses a model that this group already contains, directly or further down, since
			// containing it would form a cycle; a null model never triggers this.
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Detach from the current container first so the group never sits in two containment
			// lists.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Joins the new model's feature 1 list through the inverse path, which does not call
			// back into this setter.
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 1, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			// All SET notifications from both ends fire together, only after every link is
			// consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newWorkloadsModel, newWorkloadsModel));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the other end when it links this group into one of its references; each case
		// updates only this side and appends any notifications to msgs.
		switch (featureID) {
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRulesInGroup()).basicAdd(otherEnd, msgs);
			case 5:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getGroupInSpecifications()).basicAdd(otherEnd, msgs);
			// A new container replaces any current one, so the group is first removed from the old
			// container's list.
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getRulesInGroup()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getGroupInSpecifications()).basicRemove(otherEnd, msgs);
			case 6:
				// Only clears the container link; the model has already taken the group out of its
				// list.
				return basicSetWorkloadsModel(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Reached from eBasicRemoveFromContainer: when the group is held through feature 6, the
		// model removes it from its feature 1 list; other container features go to the superclass.
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 1, WorkloadsModel.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				return getRulesInGroup();
			case 5:
				return getGroupInSpecifications();
			case 6:
				return getWorkloadsModel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				// Clearing first runs the inverse removal for each old entry. Replacing
				// memberships [a, b] with [b, c], for example, detaches a and b and then adds b
				// and c, each becoming contained by this group.
				getRulesInGroup().clear();
				getRulesInGroup().addAll((Collection<? extends RuleInGroup>)newValue);
				return;
			case 5:
				getGroupInSpecifications().clear();
				getGroupInSpecifications().addAll((Collection<? extends GroupInSpecification>)newValue);
				return;
			case 6:
				setWorkloadsModel((WorkloadsModel)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				getRulesInGroup().clear();
				return;
			case 5:
				getGroupInSpecifications().clear();
				return;
			case 6:
				setWorkloadsModel((WorkloadsModel)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// With a null default this reduces to a null check on name.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return rulesInGroup != null && !rulesInGroup.isEmpty();
			case 5:
				return groupInSpecifications != null && !groupInSpecifications.isEmpty();
			case 6:
				return getWorkloadsModel() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the result looks like super + " (name:
		// Payroll, description: null)".
		if (eIsProxy()) return super.toString();
		return super.toString() + " (name: " + name + ", description: " + description + ")"; //$NON-NLS-1$
	}

}
