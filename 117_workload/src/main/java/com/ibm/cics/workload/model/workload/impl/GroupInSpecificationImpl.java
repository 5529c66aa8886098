/*
 * Implements the link that places a group inside a specification: the link is contained by a
 * specification and holds a non-containment reference to one group. Setting the group updates the
 * group's feature 5 list through eInverseRemove and eInverseAdd. In turn, that list calls
 * eInverseAdd or eInverseRemove here at feature 3, so either side can start a change and both stay
 * matched. The container follows the same pattern through the specification's feature 4, and the
 * notifications from each change are chained and dispatched once.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The implementation of the model object {@link GroupInSpecification}.
 */
public class GroupInSpecificationImpl extends CreatableImpl implements GroupInSpecification {

	/**
	 * The referenced group, which may be an unresolved proxy until getGroup resolves it.
	 */
	protected Group group;

	protected GroupInSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.GROUP_IN_SPECIFICATION;
	}

	@Override
	public Specification getSpecification() {
		// Null unless the container holds this link through feature 2.
		if (eContainerFeatureID() != 2) return null;
		return (Specification)eInternalContainer();
	}

	public NotificationChain basicSetSpecification(Specification newSpecification, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSpecification, 2, msgs);
		return msgs;
	}

	@Override
	public void setSpecification(Specification newSpecification) {
		// Acts when the container object changes or the same object holds the link through another
		// feature; otherwise only a touch notification is sent.
		if (newSpecification != eInternalContainer() || (eContainerFeatureID() != 2 && newSpecification != null)) {
			if (EcoreUtil.isAncestor(this, newSpecification))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSpecification != null)
				msgs = ((InternalEObject)newSpecification).eInverseAdd(this, 4, Specification.class, msgs);
			msgs = basicSetSpecification(newSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newSpecification, newSpecification));
	}

	@Override
	public Group getGroup() {
		// A proxy is swapped for the resolved object on first read; a RESOLVE notification is sent
		// only if resolution produced a different object.
		if (group != null && group.eIsProxy()) {
			InternalEObject oldGroup = (InternalEObject)group;
			group = (Group)eResolveProxy(oldGroup);
			if (group != oldGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldGroup, group));
			}
		}
		return group;
	}

	/**
	 * Returns the stored value without resolving proxies, for callers such as eGet with resolve
	 * set to false.
	 */
	public Group basicGetGroup() {
		return group;
	}

	/**
	 * Changes only this end and never touches the group's list; the SET notification is appended
	 * to msgs, or starts the chain when msgs is null.
	 */
	public NotificationChain basicSetGroup(Group newGroup, NotificationChain msgs) {
		Group oldGroup = group;
		group = newGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldGroup, newGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setGroup(Group newGroup) {
		// Moving from group A to group B removes this link from A's list, adds it to B's list,
		// then records B here; setting the same group again only sends a touch notification.
		if (newGroup != group) {
			NotificationChain msgs = null;
			if (group != null)
				msgs = ((InternalEObject)group).eInverseRemove(this, 5, Group.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject)newGroup).eInverseAdd(this, 5, Group.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newGroup, newGroup));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSpecification((Specification)otherEnd, msgs);
			case 3:
				// When a group adds this link to its list, the link must first leave the previous
				// group's list, because it can reference only one group.
				if (group != null)
					msgs = ((InternalEObject)group).eInverseRemove(this, 5, Group.class, msgs);
				return basicSetGroup((Group)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Clears the container link only; the specification has already removed the link
				// from its list.
				return basicSetSpecification(null, msgs);
			case 3:
				return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 2:
				return eInternalContainer().eInverseRemove(this, 4, Specification.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getSpecification();
			case 3:
				// The resolve flag chooses between proxy resolution and the raw stored value.
				if (resolve) return getGroup();
				return basicGetGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setSpecification((Specification)newValue);
				return;
			case 3:
				setGroup((Group)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setSpecification((Specification)null);
				return;
			case 3:
				setGroup((Group)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return getSpecification() != null;
			case 3:
				// Reads the field directly, so asking whether the group is set never triggers
				// proxy resolution.
				return group != null;
		}
		return super.eIsSet(featureID);
	}

}
