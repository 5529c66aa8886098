/*
 * Implements a rule of the workload model: its text attributes, the list of group memberships that
 * refer to it, an optional transaction group, and its container, a workloads model. The membership
 * list and the transaction group reference are bidirectional. Changes made here call eInverseAdd
 * or eInverseRemove on the other object, which updates its side through its basic methods. When
 * the other side starts the change, this rule's eInverseAdd and eInverseRemove do the same.
 * Containment pairs feature 5 here with the model's feature 2, and the reflective switches map
 * features 2 to 10 onto the accessors, handing every other number to the superclass.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the model object {@link Rule}.
 */
public class RuleImpl extends CreatableImpl implements Rule {

	/**
	 * Name, description and target scope default to null, while the three filters below default to
	 * "*", so eIsSet and eUnset compare against different defaults.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Created lazily by getRuleInGroups and read directly by eIsSet, so it stays null until first
	 * requested.
	 */
	protected EList<RuleInGroup> ruleInGroups;
	protected static final String TARGET_SCOPE_EDEFAULT = null;
	protected String targetScope = TARGET_SCOPE_EDEFAULT;
	/**
	 * Non-containment reference, possibly a proxy until getTransactionGroup resolves it.
	 */
	protected TransactionGroup transactionGroup;
	/**
	 * The default "*" both initialises the field and is the value eUnset restores.
	 */
	protected static final String BTS_PROCESS_TYPE_EDEFAULT = "*";
	protected String btsProcessType = BTS_PROCESS_TYPE_EDEFAULT;
	protected static final String USER_ID_EDEFAULT = "*";
	protected String userID = USER_ID_EDEFAULT;
	protected static final String TERMINAL_LU_NAME_EDEFAULT = "*";
	protected String terminalLUName = TERMINAL_LU_NAME_EDEFAULT;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.RULE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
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
	public EList<RuleInGroup> getRuleInGroups() {
		if (ruleInGroups == null) {
			// Each entry's feature 3 is its rule reference. Adding an entry here sets that
			// reference to this rule, removing it clears the reference, and entries are
			// proxy-resolved on read. RuleInGroupImpl.setRule uses this rule's feature 4, so both
			// sides agree.
			ruleInGroups = new EObjectWithInverseResolvingEList<RuleInGroup>(RuleInGroup.class, this, 4, 3);
		}
		return ruleInGroups;
	}

	@Override
	public WorkloadsModel getWorkloadsModel() {
		// Null when uncontained or when contained through any feature other than 5.
		if (eContainerFeatureID() != 5) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 5, msgs);
		return msgs;
	}

	@Override
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		// Acts when the container object changes, or when the same object contains the rule
		// through another feature; otherwise it only sends a touch notification.
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 5 && newWorkloadsModel != null)) {
			// Rejects a model that is contained within this rule, which would make containment
			// circular.
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leaving the old container first keeps the rule in at most one containment list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds the rule to the model's feature 2 list by the inverse path.
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 2, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			// Dispatching only after both ends are updated means listeners never see a half-linked
			// state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newWorkloadsModel, newWorkloadsModel));
	}

	@Override
	public String getTargetScope() {
		return targetScope;
	}

	@Override
	public void setTargetScope(String newTargetScope) {
		String oldTargetScope = targetScope;
		targetScope = newTargetScope;
		// Target scope is a plain attribute: unlike the transaction group, changing it updates no
		// other object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTargetScope, targetScope));
	}

	@Override
	public TransactionGroup getTransactionGroup() {
		// Resolves a proxy on read and replaces the field; the RESOLVE notification fires only if
		// a different object came back.
		if (transactionGroup != null && transactionGroup.eIsProxy()) {
			InternalEObject oldTransactionGroup = (InternalEObject)transactionGroup;
			transactionGroup = (TransactionGroup)eResolveProxy(oldTransactionGroup);
			if (transactionGroup != oldTransactionGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTransactionGroup, transactionGroup));
			}
		}
		return transactionGroup;
	}

	/**
	 * Returns the stored reference without proxy resolution.
	 */
	public TransactionGroup basicGetTransactionGroup() {
		return transactionGroup;
	}

	/**
	 * Updates only this side of the link; it is used from the inverse paths, which have already
	 * handled the transaction group's side.
	 */
	public NotificationChain basicSetTransactionGroup(TransactionGroup newTransactionGroup, NotificationChain msgs) {
		TransactionGroup oldTransactionGroup = transactionGroup;
		transactionGroup = newTransactionGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTransactionGroup, newTransactionGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTransactionGroup(TransactionGroup newTransactionGroup) {
		// Changing from T1 to T2 removes the rule from T1's feature 5, adds it to T2's feature 5,
		// then stores T2; passing the current value only emits a touch notification.
		if (newTransactionGroup != transactionGroup) {
			NotificationChain msgs = null;
			if (transactionGroup != null)
				msgs = ((InternalEObject)transactionGroup).eInverseRemove(this, 5, TransactionGroup.class, msgs);
			if (newTransactionGroup != null)
				msgs = ((InternalEObject)newTransactionGroup).eInverseAdd(this, 5, TransactionGroup.class, msgs);
			msgs = basicSetTransactionGroup(newTransactionGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newTransactionGroup, newTransactionGroup));
	}

	@Override
	public String getBTSProcessType() {
		return btsProcessType;
	}

	@Override
	public void setBTSProcessType(String newBTSProcessType) {
		String oldBTSProcessType = btsProcessType;
		btsProcessType = newBTSProcessType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldBTSProcessType, btsProcessType));
	}

	@Override
	public String getUserID() {
		return userID;
	}

	@Override
	public void setUserID(String newUserID) {
		String oldUserID = userID;
		userID = newUserID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldUserID, userID));
	}

	@Override
	public String getTerminalLUName() {
		return terminalLUName;
	}

	@Override
	public void setTerminalLUName(String newTerminalLUName) {
		String oldTerminalLUName = terminalLUName;
		terminalLUName = newTerminalLUName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTerminalLUName, terminalLUName));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Entry point when another object links to this rule; each case updates only this end and
		// returns the extended chain.
		switch (featureID) {
			case 4:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRuleInGroups()).basicAdd(otherEnd, msgs);
			case 5:
				// A new containing model replaces the old one, so the rule leaves the old
				// container's list first.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
			case 7:
				// A rule references a single transaction group, so it is removed from the previous
				// group's feature 5 before the new one is stored.
				if (transactionGroup != null)
					msgs = ((InternalEObject)transactionGroup).eInverseRemove(this, 5, TransactionGroup.class, msgs);
				return basicSetTransactionGroup((TransactionGroup)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getRuleInGroups()).basicRemove(otherEnd, msgs);
			case 5:
				// Clears the container link only; the model has already taken the rule out of its
				// list.
				return basicSetWorkloadsModel(null, msgs);
			case 7:
				return basicSetTransactionGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Called from eBasicRemoveFromContainer; for feature 5 the model removes the rule from its
		// feature 2 list.
		switch (eContainerFeatureID()) {
			case 5:
				return eInternalContainer().eInverseRemove(this, 2, WorkloadsModel.class, msgs);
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
				return getRuleInGroups();
			case 5:
				return getWorkloadsModel();
			case 6:
				return getTargetScope();
			case 7:
				// With resolve set to false, the raw stored value, possibly a proxy, is returned.
				if (resolve) return getTransactionGroup();
				return basicGetTransactionGroup();
			case 8:
				return getBTSProcessType();
			case 9:
				return getUserID();
			case 10:
				return getTerminalLUName();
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
				// Clearing runs the inverse removal for every old membership before the new
				// collection is added, and each added membership then has its rule set to this
				// rule.
				getRuleInGroups().clear();
				getRuleInGroups().addAll((Collection<? extends RuleInGroup>)newValue);
				return;
			case 5:
				setWorkloadsModel((WorkloadsModel)newValue);
				return;
			case 6:
				setTargetScope((String)newValue);
				return;
			case 7:
				setTransactionGroup((TransactionGroup)newValue);
				return;
			case 8:
				setBTSProcessType((String)newValue);
				return;
			case 9:
				setUserID((String)newValue);
				return;
			case 10:
				setTerminalLUName((String)newValue);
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
				getRuleInGroups().clear();
				return;
			case 5:
				// Detaches the rule from its model through the full inverse path, not just by
				// clearing the field.
				setWorkloadsModel((WorkloadsModel)null);
				return;
			case 6:
				setTargetScope(TARGET_SCOPE_EDEFAULT);
				return;
			case 7:
				setTransactionGroup((TransactionGroup)null);
				return;
			case 8:
				// Unsetting a filter restores "*", not null.
				setBTSProcessType(BTS_PROCESS_TYPE_EDEFAULT);
				return;
			case 9:
				setUserID(USER_ID_EDEFAULT);
				return;
			case 10:
				setTerminalLUName(TERMINAL_LU_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return ruleInGroups != null && !ruleInGroups.isEmpty();
			case 5:
				return getWorkloadsModel() != null;
			case 6:
				// Null default, so any non-null target scope counts as set.
				return TARGET_SCOPE_EDEFAULT == null ? targetScope != null : !TARGET_SCOPE_EDEFAULT.equals(targetScope);
			case 7:
				// Reads the field directly, so no proxy resolution happens.
				return transactionGroup != null;
			case 8:
				// Compares with "*": a value of "*" reports unset, while "PROC1" or null report
				// set, since !"*".equals(null) is true.
				return BTS_PROCESS_TYPE_EDEFAULT == null ? btsProcessType != null : !BTS_PROCESS_TYPE_EDEFAULT.equals(btsProcessType);
			case 9:
				return USER_ID_EDEFAULT == null ? userID != null : !USER_ID_EDEFAULT.equals(userID);
			case 10:
				return TERMINAL_LU_NAME_EDEFAULT == null ? terminalLUName != null : !TERMINAL_LU_NAME_EDEFAULT.equals(terminalLUName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// For a non-proxy rule the result looks like super + " (name: R1, description: null,
		// targetScope: null, BTSProcessType: *, userID: *, terminalLUName: *)"; the transaction
		// group and memberships are not printed.
		return super.toString() + " (name: " + name + ", description: " + description + ", targetScope: " + targetScope + ", BTSProcessType: " + btsProcessType + ", userID: " + userID + ", terminalLUName: " + terminalLUName + ")"; //$NON-NLS-1$
	}

}
