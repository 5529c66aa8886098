/*
 * Holds one system group of the workload model as an EMF object. It carries a name and
 * description, many-to-many links to child groups, parent groups and systems, one router
 * specification reference, and an optional containing WorkloadsModel. Every two-sided link is kept
 * consistent from both ends. A public setter first asks the opposite object to update its side
 * through eInverseAdd or eInverseRemove. It then updates its own field with a basicSet method and
 * collects all notifications in one NotificationChain that is dispatched at the end. The
 * reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 0 to 6 onto these accessors.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.System;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object {@link SystemGroup}.
 */
public class SystemGroupImpl extends MinimalEObjectImpl.Container implements SystemGroup {

	/**
	 * The default is null, so a group starts unnamed and eIsSet reports the name as set as soon as
	 * it is non-null.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * These three lists are created by their getters on first access and stay null until then;
	 * eIsSet reads the fields directly, so an untouched list counts as unset without being
	 * allocated.
	 */
	protected EList<SystemGroup> childSystemGroups;
	protected EList<SystemGroup> parentSystemGroups;
	protected EList<System> systems;
	/**
	 * May hold an unresolved proxy until getRouterAssociation resolves it.
	 */
	protected Specification routerAssociation;

	protected SystemGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.SYSTEM_GROUP;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// A notification is built only when listeners are attached and delivery is on, so setters
		// stay cheap on unobserved objects; feature ID 0 identifies the name.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public EList<SystemGroup> getChildSystemGroups() {
		if (childSystemGroups == null) {
			// Feature 2 here pairs with feature 3 on the other group, so adding B to A's children
			// also puts A into B's parents. The parents getter uses the reversed pair 3, 2, which
			// makes both lists the two ends of one relation.
			childSystemGroups = new EObjectWithInverseResolvingEList.ManyInverse<SystemGroup>(SystemGroup.class, this, 2, 3);
		}
		return childSystemGroups;
	}

	@Override
	public EList<SystemGroup> getParentSystemGroups() {
		if (parentSystemGroups == null) {
			parentSystemGroups = new EObjectWithInverseResolvingEList.ManyInverse<SystemGroup>(SystemGroup.class, this, 3, 2);
		}
		return parentSystemGroups;
	}

	@Override
	public EList<System> getSystems() {
		if (systems == null) {
			// The opposite end is feature 2 of System, so adding a system here also adds this
			// group to that system's group list.
			systems = new EObjectWithInverseResolvingEList.ManyInverse<System>(System.class, this, 4, 2);
		}
		return systems;
	}

	@Override
	public Specification getRouterAssociation() {
		// A proxy is replaced in the field by the resolved object, so later reads skip resolution;
		// RESOLVE is fired only when resolution produced a different object.
		if (routerAssociation != null && routerAssociation.eIsProxy()) {
			InternalEObject oldRouterAssociation = (InternalEObject)routerAssociation;
			routerAssociation = (Specification)eResolveProxy(oldRouterAssociation);
			if (routerAssociation != oldRouterAssociation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldRouterAssociation, routerAssociation));
			}
		}
		return routerAssociation;
	}

	/**
	 * Returns the raw field, which may still be a proxy; eGet uses it when resolve is false.
	 */
	public Specification basicGetRouterAssociation() {
		return routerAssociation;
	}

	/**
	 * Changes only this side of the link and appends the SET notification to msgs, or starts a
	 * chain when msgs is null; callers handle the opposite end and the dispatch.
	 */
	public NotificationChain basicSetRouterAssociation(Specification newRouterAssociation, NotificationChain msgs) {
		Specification oldRouterAssociation = routerAssociation;
		routerAssociation = newRouterAssociation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldRouterAssociation, newRouterAssociation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRouterAssociation(Specification newRouterAssociation) {
		// Order matters here. The old specification drops this group from its feature 8 first,
		// then the new one adds it, and only then is the field changed, so every notification
		// lands in one chain dispatched once. Setting the current value again does no inverse work
		// and only fires a SET whose old and new values are equal.
		if (newRouterAssociation != routerAssociation) {
			NotificationChain msgs = null;
			if (routerAssociation != null)
				msgs = ((InternalEObject)routerAssociation).eInverseRemove(this, 8, Specification.class, msgs);
			if (newRouterAssociation != null)
				msgs = ((InternalEObject)newRouterAssociation).eInverseAdd(this, 8, Specification.class, msgs);
			msgs = basicSetRouterAssociation(newRouterAssociation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newRouterAssociation, newRouterAssociation));
	}

	@Override
	public WorkloadsModel getWorkloadsModel() {
		// The container may hold this object through another feature, so it is returned only when
		// it holds it through feature 6; otherwise the result is null.
		if (eContainerFeatureID() != 6) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 6, msgs);
		return msgs;
	}

	@Override
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		// Work is needed when the container object changes, or when it is the same object but the
		// containment feature is not 6 and the new value is non-null; any other call only fires a
		// touch notification.
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 6 && newWorkloadsModel != null)) {
			// Rejects a descendant of this group as its container, which would form a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leaving the old container first keeps the group from being held by two containers at
			// once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 6, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newWorkloadsModel, newWorkloadsModel));
	}

	/**
	 * Called by the opposite object when it adds this group on its side; only this side is
	 * updated, and the caller dispatches the returned chain.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildSystemGroups()).basicAdd(otherEnd, msgs);
			case 3:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getParentSystemGroups()).basicAdd(otherEnd, msgs);
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSystems()).basicAdd(otherEnd, msgs);
			case 5:
				// The router link is single-valued, so the previous specification is told to drop
				// this group before the new one is stored.
				if (routerAssociation != null)
					msgs = ((InternalEObject)routerAssociation).eInverseRemove(this, 8, Specification.class, msgs);
				return basicSetRouterAssociation((Specification)otherEnd, msgs);
			case 6:
				// Any current container is detached before the new one is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Mirrors eInverseAdd by clearing only this side; for features 5 and 6 the field becomes
		// null whatever otherEnd is passed.
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getChildSystemGroups()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getParentSystemGroups()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSystems()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetRouterAssociation(null, msgs);
			case 6:
				return basicSetWorkloadsModel(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When held through feature 6, the WorkloadsModel is asked to remove this group from its
		// own feature 6; any other containing feature goes to the superclass.
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 6, WorkloadsModel.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return getChildSystemGroups();
			case 3:
				return getParentSystemGroups();
			case 4:
				return getSystems();
			case 5:
				// With resolve false, a possible proxy is returned as stored, without loading
				// anything.
				if (resolve) return getRouterAssociation();
				return basicGetRouterAssociation();
			case 6:
				return getWorkloadsModel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				// A list is replaced by clearing it and adding all, so dropped elements also lose
				// their opposite link; newValue must be a Collection or the cast throws
				// ClassCastException.
				getChildSystemGroups().clear();
				getChildSystemGroups().addAll((Collection<? extends SystemGroup>)newValue);
				return;
			case 3:
				getParentSystemGroups().clear();
				getParentSystemGroups().addAll((Collection<? extends SystemGroup>)newValue);
				return;
			case 4:
				getSystems().clear();
				getSystems().addAll((Collection<? extends System>)newValue);
				return;
			case 5:
				setRouterAssociation((Specification)newValue);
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
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				// Clearing and nulling go through the normal list and setter paths, so opposite
				// ends are updated and notifications fire.
				getChildSystemGroups().clear();
				return;
			case 3:
				getParentSystemGroups().clear();
				return;
			case 4:
				getSystems().clear();
				return;
			case 5:
				setRouterAssociation((Specification)null);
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
			case 0:
				// With a null default this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return childSystemGroups != null && !childSystemGroups.isEmpty();
			case 3:
				return parentSystemGroups != null && !parentSystemGroups.isEmpty();
			case 4:
				return systems != null && !systems.isEmpty();
			case 5:
				return routerAssociation != null;
			case 6:
				// Containment counts as set only through feature 6, the same check
				// getWorkloadsModel makes.
				return getWorkloadsModel() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading name or description; otherwise
		// null values print as the word null.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (name: " + name + ", description: " + description + ")"; //$NON-NLS-1$
	}

}
