package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Transaction Group Entry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupEntryImpl#getWorkloadsModel <em>Workloads Model</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupEntryImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupEntryImpl#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupEntryImpl#getPseudoConversationalMode <em>Pseudo Conversational Mode</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TransactionGroupEntryImpl extends CreatableImpl implements TransactionGroupEntry {
	public static final String copyright = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGroup()
	 * @generated
	 * @ordered
	 */
	protected TransactionGroup group;

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * The default value of the '{@link #getTransaction() <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransaction()
	 * @generated
	 * @ordered
	 */
	protected static final String TRANSACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTransaction() <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransaction()
	 * @generated
	 * @ordered
	 */
	protected String transaction = TRANSACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPseudoConversationalMode() <em>Pseudo Conversational Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPseudoConversationalMode()
	 * @generated
	 * @ordered
	 */
	protected static final PseudoConversationalMode PSEUDO_CONVERSATIONAL_MODE_EDEFAULT = PseudoConversationalMode.NA;

	/**
	 * The cached value of the '{@link #getPseudoConversationalMode() <em>Pseudo Conversational Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPseudoConversationalMode()
	 * @generated
	 * @ordered
	 */
	protected PseudoConversationalMode pseudoConversationalMode = PSEUDO_CONVERSATIONAL_MODE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TransactionGroupEntryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WorkloadsModel getWorkloadsModel() {
		if (eContainerFeatureID() != 2) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 2, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 2 && newWorkloadsModel != null)) {
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 10, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newWorkloadsModel, newWorkloadsModel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TransactionGroup getGroup() {
		if (group != null && group.eIsProxy()) {
			InternalEObject oldGroup = (InternalEObject)group;
			group = (TransactionGroup)eResolveProxy(oldGroup);
			if (group != oldGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldGroup, group));
			}
		}
		return group;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TransactionGroup basicGetGroup() {
		return group;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetGroup(TransactionGroup newGroup, NotificationChain msgs) {
		TransactionGroup oldGroup = group;
		group = newGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldGroup, newGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGroup(TransactionGroup newGroup) {
		if (newGroup != group) {
			NotificationChain msgs = null;
			if (group != null)
				msgs = ((InternalEObject)group).eInverseRemove(this, 2, TransactionGroup.class, msgs);
			if (newGroup != null)
				msgs = ((InternalEObject)newGroup).eInverseAdd(this, 2, TransactionGroup.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newGroup, newGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTransaction() {
		return transaction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransaction(String newTransaction) {
		String oldTransaction = transaction;
		transaction = newTransaction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTransaction, transaction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PseudoConversationalMode getPseudoConversationalMode() {
		return pseudoConversationalMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPseudoConversationalMode(PseudoConversationalMode newPseudoConversationalMode) {
		PseudoConversationalMode oldPseudoConversationalMode = pseudoConversationalMode;
		pseudoConversationalMode = newPseudoConversationalMode == null ? PSEUDO_CONVERSATIONAL_MODE_EDEFAULT : newPseudoConversationalMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPseudoConversationalMode, pseudoConversationalMode));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
			case 3:
				if (group != null)
					msgs = ((InternalEObject)group).eInverseRemove(this, 2, TransactionGroup.class, msgs);
				return basicSetGroup((TransactionGroup)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetWorkloadsModel(null, msgs);
			case 3:
				return basicSetGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 2:
				return eInternalContainer().eInverseRemove(this, 10, WorkloadsModel.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getWorkloadsModel();
			case 3:
				if (resolve) return getGroup();
				return basicGetGroup();
			case 4:
				return getTransaction();
			case 5:
				return getPseudoConversationalMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setWorkloadsModel((WorkloadsModel)newValue);
				return;
			case 3:
				setGroup((TransactionGroup)newValue);
				return;
			case 4:
				setTransaction((String)newValue);
				return;
			case 5:
				setPseudoConversationalMode((PseudoConversationalMode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setWorkloadsModel((WorkloadsModel)null);
				return;
			case 3:
				setGroup((TransactionGroup)null);
				return;
			case 4:
				setTransaction(TRANSACTION_EDEFAULT);
				return;
			case 5:
				setPseudoConversationalMode(PSEUDO_CONVERSATIONAL_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return getWorkloadsModel() != null;
			case 3:
				return group != null;
			case 4:
				return TRANSACTION_EDEFAULT == null ? transaction != null : !TRANSACTION_EDEFAULT.equals(transaction);
			case 5:
				return pseudoConversationalMode != PSEUDO_CONVERSATIONAL_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (transaction: ");
		result.append(transaction);
		result.append(", pseudoConversationalMode: ");
		result.append(pseudoConversationalMode);
		result.append(')');
		return result.toString();
	}

} //TransactionGroupEntryImpl
