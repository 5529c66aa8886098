/*
 * Holds one workload specification as an EMF model object: two plain text attributes, a contained
 * list of groups, an optional contained default rule, a link up to the owning workloads model, and
 * two lists of router associations to systems and system groups. Each reference is kept two-way:
 * the setters and list adds call eInverseAdd or eInverseRemove on the other end, which calls back
 * into the basic methods here, and the notifications are gathered in one chain and sent together.
 * The reflective eGet, eSet, eUnset and eIsSet methods send the feature IDs 2 to 8 to these typed
 * accessors and pass every other ID to the superclass.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Specification;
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
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getGroupsInSpecification <em>Groups In Specification</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getDefaultRule <em>Default Rule</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getWorkloadsModel <em>Workloads Model</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getRouterSystemAssociations <em>Router System Associations</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.SpecificationImpl#getRouterGroupAssociations <em>Router Group Associations</em>}</li>
 * </ul>
 */
public class SpecificationImpl extends CreatableImpl implements Specification {
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor.";

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGroupsInSpecification() <em>Groups In Specification</em>}' containment reference list.
	 * @see #getGroupsInSpecification()
	 */
	protected EList<GroupInSpecification> groupsInSpecification;

	/**
	 * The cached value of the '{@link #getDefaultRule() <em>Default Rule</em>}' containment reference.
	 * @see #getDefaultRule()
	 */
	protected DefaultRule defaultRule;

	/**
	 * This is true if the Default Rule containment reference has been set.
	 */
	protected boolean defaultRuleESet;

	/**
	 * The cached value of the '{@link #getRouterSystemAssociations() <em>Router System Associations</em>}' reference list.
	 * @see #getRouterSystemAssociations()
	 */
	protected EList<com.ibm.cics.workload.model.workload.System> routerSystemAssociations;

	/**
	 * The cached value of the '{@link #getRouterGroupAssociations() <em>Router Group Associations</em>}' reference list.
	 * @see #getRouterGroupAssociations()
	 */
	protected EList<SystemGroup> routerGroupAssociations;

	protected SpecificationImpl() {
		super();
	}

	/**
	 * Gives the metaclass whose feature numbering (2 to 8 here) is used by every notification and
	 * switch below.
	 */
	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.SPECIFICATION;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sends a SET notification with the old and new name as feature 2, the same ID that eGet and
	 * eSet use for the name.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	/**
	 * The list is created on first access and owns its elements; adding a group also sets that
	 * group's feature 2 back to this specification, and removing it clears that link.
	 */
	public EList<GroupInSpecification> getGroupsInSpecification() {
		if (groupsInSpecification == null) {
			groupsInSpecification = new EObjectContainmentWithInverseEList<GroupInSpecification>(GroupInSpecification.class, this, 4, 2);
		}
		return groupsInSpecification;
	}

	public DefaultRule getDefaultRule() {
		return defaultRule;
	}

	/**
	 * Changes only this side of the link and does not touch the rule's back-reference, so callers
	 * must do the inverse calls themselves; the notification goes into the chain passed in, or
	 * starts one if msgs is null, and the caller dispatches it.
	 */
	public NotificationChain basicSetDefaultRule(DefaultRule newDefaultRule, NotificationChain msgs) {
		DefaultRule oldDefaultRule = defaultRule;
		defaultRule = newDefaultRule;
		boolean oldDefaultRuleESet = defaultRuleESet;
		defaultRuleESet = true;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDefaultRule, newDefaultRule, !oldDefaultRuleESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a new object, this detaches the old rule's feature 8, attaches the new one, then stores
	 * it and sends all the queued notifications at once. For the same object, including null on a
	 * fresh instance, it only marks the feature set. For example, calling setDefaultRule(null)
	 * first goes to the else branch, flips defaultRuleESet to true and reports an is-set change,
	 * so isSetDefaultRule then returns true while the value is still null.
	 */
	public void setDefaultRule(DefaultRule newDefaultRule) {
		if (newDefaultRule != defaultRule) {
			NotificationChain msgs = null;
			if (defaultRule != null)
				msgs = ((InternalEObject)defaultRule).eInverseRemove(this, 8, DefaultRule.class, msgs);
			if (newDefaultRule != null)
				msgs = ((InternalEObject)newDefaultRule).eInverseAdd(this, 8, DefaultRule.class, msgs);
			msgs = basicSetDefaultRule(newDefaultRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldDefaultRuleESet = defaultRuleESet;
			defaultRuleESet = true;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 5, newDefaultRule, newDefaultRule, !oldDefaultRuleESet));
		}
	}

	/**
	 * Clears both the value and the set flag; the UNSET notification reports whether the feature
	 * was set before the call.
	 */
	public NotificationChain basicUnsetDefaultRule(NotificationChain msgs) {
		DefaultRule oldDefaultRule = defaultRule;
		defaultRule = null;
		boolean oldDefaultRuleESet = defaultRuleESet;
		defaultRuleESet = false;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 5, oldDefaultRule, null, oldDefaultRuleESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With no rule present there is no other end to detach, so this only clears the flag and still
	 * notifies.
	 */
	public void unsetDefaultRule() {
		if (defaultRule != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)defaultRule).eInverseRemove(this, 8, DefaultRule.class, msgs);
			msgs = basicUnsetDefaultRule(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldDefaultRuleESet = defaultRuleESet;
			defaultRuleESet = false;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 5, null, null, oldDefaultRuleESet));
		}
	}

	public boolean isSetDefaultRule() {
		return defaultRuleESet;
	}

	/**
	 * Gives null when this object sits in a container through any feature other than 6, even if a
	 * container exists.
	 */
	public WorkloadsModel getWorkloadsModel() {
		if (eContainerFeatureID() != 6) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 6, msgs);
		return msgs;
	}

	/**
	 * This runs when the container changes, or when it is the same object but holds this
	 * specification through another feature. The ancestor check rejects making this specification
	 * contain its own container, which would form a cycle. The steps run in order: leave the old
	 * container, get added to the new model's feature 0, then record the container, with
	 * notifications sent once at the end. If the container does not change, only a notification is
	 * sent.
	 */
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 6 && newWorkloadsModel != null)) {
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 0, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newWorkloadsModel, newWorkloadsModel));
	}

	/**
	 * The list resolves proxies on access, and each add or remove keeps feature 3 of the
	 * referenced system in step.
	 */
	public EList<com.ibm.cics.workload.model.workload.System> getRouterSystemAssociations() {
		if (routerSystemAssociations == null) {
			routerSystemAssociations = new EObjectWithInverseResolvingEList<com.ibm.cics.workload.model.workload.System>(com.ibm.cics.workload.model.workload.System.class, this, 7, 3);
		}
		return routerSystemAssociations;
	}

	/**
	 * Works the same way as the system list, but keeps feature 5 of each referenced system group
	 * in step.
	 */
	public EList<SystemGroup> getRouterGroupAssociations() {
		if (routerGroupAssociations == null) {
			routerGroupAssociations = new EObjectWithInverseResolvingEList<SystemGroup>(SystemGroup.class, this, 8, 5);
		}
		return routerGroupAssociations;
	}

	/**
	 * Called by the other end when it links to this object; here only this side is updated,
	 * because the other end has already updated itself.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getGroupsInSpecification()).basicAdd(otherEnd, msgs);
			case 5:
				// Before taking the incoming rule, the current one is told to drop its link to
				// this object, so no two rules both point here.
				if (defaultRule != null)
					msgs = ((InternalEObject)defaultRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
				return basicSetDefaultRule((DefaultRule)otherEnd, msgs);
			// Leaves any current container first, so the object is never held by two containers at
			// once.
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
			case 7:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRouterSystemAssociations()).basicAdd(otherEnd, msgs);
			case 8:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRouterGroupAssociations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The inverse of eInverseAdd: it clears only this side, and for the default rule it also
	 * resets the set flag through basicUnsetDefaultRule.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getGroupsInSpecification()).basicRemove(otherEnd, msgs);
			case 5:
				return basicUnsetDefaultRule(msgs);
			case 6:
				return basicSetWorkloadsModel(null, msgs);
			case 7:
				return ((InternalEList<?>)getRouterSystemAssociations()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getRouterGroupAssociations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * While held by a workloads model, removal asks that model to drop this object from its
	 * feature 0, so both ends stay consistent.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 0, WorkloadsModel.class, msgs);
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
				return getGroupsInSpecification();
			case 5:
				return getDefaultRule();
			case 6:
				return getWorkloadsModel();
			case 7:
				return getRouterSystemAssociations();
			case 8:
				return getRouterGroupAssociations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A list feature is replaced by clearing it and then adding the new collection, so every old
	 * element loses its inverse link and every new one gains it.
	 */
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
				getGroupsInSpecification().clear();
				getGroupsInSpecification().addAll((Collection<? extends GroupInSpecification>)newValue);
				return;
			case 5:
				setDefaultRule((DefaultRule)newValue);
				return;
			case 6:
				setWorkloadsModel((WorkloadsModel)newValue);
				return;
			case 7:
				getRouterSystemAssociations().clear();
				getRouterSystemAssociations().addAll((Collection<? extends com.ibm.cics.workload.model.workload.System>)newValue);
				return;
			case 8:
				getRouterGroupAssociations().clear();
				getRouterGroupAssociations().addAll((Collection<? extends SystemGroup>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Name and description go back to their null defaults; a list is emptied rather than set to
	 * null, and the container is detached.
	 */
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
				getGroupsInSpecification().clear();
				return;
			case 5:
				unsetDefaultRule();
				return;
			case 6:
				setWorkloadsModel((WorkloadsModel)null);
				return;
			case 7:
				getRouterSystemAssociations().clear();
				return;
			case 8:
				getRouterGroupAssociations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For the lists, the fields are read directly, so checking whether a feature is set never
	 * creates an empty list; a list counts as set only when it has elements. A name is set when it
	 * is not null, so an empty string counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return groupsInSpecification != null && !groupsInSpecification.isEmpty();
			case 5:
				return isSetDefaultRule();
			case 6:
				return getWorkloadsModel() != null;
			case 7:
				return routerSystemAssociations != null && !routerSystemAssociations.isEmpty();
			case 8:
				return routerGroupAssociations != null && !routerGroupAssociations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the superclass text; otherwise, for example, name "A" with no description
	 * gives the superclass text followed by " (name: A, description: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //SpecificationImpl
