/*
 * Implements a rule's membership in a group: the membership is contained by a group and holds a
 * non-containment reference to one rule. The container side pairs this object's feature 2 with the
 * group's feature 4 list, and the rule side pairs feature 3 with the rule's feature 4 list, so a
 * change started from either object keeps both ends matched. Setters handle the other end through
 * eInverseAdd or eInverseRemove and this end through the basic methods, then dispatch the
 * collected notifications once.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The implementation of the model object {@link RuleInGroup}.
 */
public class RuleInGroupImpl extends CreatableImpl implements RuleInGroup {

	/**
	 * The referenced rule, possibly a proxy until getRule resolves it.
	 */
	protected Rule rule;

	protected RuleInGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.RULE_IN_GROUP;
	}

	@Override
	public Group getGroup() {
		// Null unless the container holds this membership through feature 2.
		if (eContainerFeatureID() != 2) return null;
		return (Group)eInternalContainer();
	}

	public NotificationChain basicSetGroup(Group newGroup, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newGroup, 2, msgs);
		return msgs;
	}

	@Override
	public void setGroup(Group newGroup) {
		// Skips the move when the group already contains this membership through feature 2.
		// Otherwise it leaves the old container, joins the new group's feature 4 list and records
		// the container.
		if (newGroup != eInternalContainer() || (eContainerFeatureID() != 2 && newGroup != null)) {
			// Throws when the new group lies inside this membership's own containment tree.
			if (EcoreUtil.isAncestor(this, newGroup))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newGroup != null)
				msgs = ((InternalEObject)newGroup).eInverseAdd(this, 4, Group.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newGroup, newGroup));
	}

	@Override
	public Rule getRule() {
		// Resolves a proxy on read; a RESOLVE notification is sent only when the resolved object
		// differs.
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject)rule;
			rule = (Rule)eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldRule, rule));
			}
		}
		return rule;
	}

	public Rule basicGetRule() {
		return rule;
	}

	/**
	 * Stores the rule without updating the rule's list, appending the SET notification to msgs or
	 * starting the chain.
	 */
	public NotificationChain basicSetRule(Rule newRule, NotificationChain msgs) {
		Rule oldRule = rule;
		rule = newRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRule, newRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRule(Rule newRule) {
		// Switching from rule R1 to R2 removes the membership from R1's list, adds it to R2's,
		// then stores R2.
		if (newRule != rule) {
			NotificationChain msgs = null;
			if (rule != null)
				msgs = ((InternalEObject)rule).eInverseRemove(this, 4, Rule.class, msgs);
			if (newRule != null)
				msgs = ((InternalEObject)newRule).eInverseAdd(this, 4, Rule.class, msgs);
			msgs = basicSetRule(newRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRule, newRule));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetGroup((Group)otherEnd, msgs);
			case 3:
				// Called when a rule adds this membership to its list; the membership first leaves
				// the previous rule's list, since it refers to one rule at a time.
				if (rule != null)
					msgs = ((InternalEObject)rule).eInverseRemove(this, 4, Rule.class, msgs);
				return basicSetRule((Rule)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Clears the container link only; the group has already removed the membership
				// from its list.
				return basicSetGroup(null, msgs);
			case 3:
				return basicSetRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 2:
				// During detachment, removes the membership from the containing group's feature 4
				// list.
				return eInternalContainer().eInverseRemove(this, 4, Group.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getGroup();
			case 3:
				if (resolve) return getRule();
				return basicGetRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setGroup((Group)newValue);
				return;
			case 3:
				setRule((Rule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setGroup((Group)null);
				return;
			case 3:
				setRule((Rule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return getGroup() != null;
			case 3:
				// A direct field read avoids resolving a proxy.
				return rule != null;
		}
		return super.eIsSet(featureID);
	}

}
