package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.TransactionGroupStatus;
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
 * <!-- begin-user-doc --> The <b>Transaction Group</b> represents an Transaction
 * Group of a Classification Rule <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getEntries <em>Entries</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getRules <em>Rules</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getWorkloadsModel <em>Workloads Model</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getAffinityDetails <em>Affinity Details</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getAbendDetails <em>Abend Details</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getAlgorithm <em>Algorithm</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getPrimarySearchCriterion <em>Primary Search Criterion</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getStatus <em>Status</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.TransactionGroupImpl#getEvent <em>Event</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class TransactionGroupImpl extends CreatableImpl implements
		TransactionGroup {

	public static final String copyright = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<TransactionGroupEntry> entries;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated not
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated not
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;
  
	/**
	 * The cached value of the '{@link #getRules() <em>Rules</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRules()
	 * @generated
	 * @ordered
	 */
	protected EList<Rule> rules;

	/**
	 * The cached value of the '{@link #getAffinityDetails() <em>Affinity Details</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAffinityDetails()
	 * @generated
	 * @ordered
	 */
	protected AffinityDetails affinityDetails;

	/**
	 * The cached value of the '{@link #getAbendDetails() <em>Abend Details</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbendDetails()
	 * @generated
	 * @ordered
	 */
	protected AbendDetails abendDetails;

	/**
	 * The default value of the '{@link #getAlgorithm() <em>Algorithm</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlgorithm()
	 * @generated
	 * @ordered
	 */
	protected static final TransactionGroupAlgorithm ALGORITHM_EDEFAULT = TransactionGroupAlgorithm.NA;

	/**
	 * The cached value of the '{@link #getAlgorithm() <em>Algorithm</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlgorithm()
	 * @generated
	 * @ordered
	 */
	protected TransactionGroupAlgorithm algorithm = ALGORITHM_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrimarySearchCriterion() <em>Primary Search Criterion</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimarySearchCriterion()
	 * @generated
	 * @ordered
	 */
	protected static final PrimarySearchCriterion PRIMARY_SEARCH_CRITERION_EDEFAULT = PrimarySearchCriterion.LUNAME;

	/**
	 * The cached value of the '{@link #getPrimarySearchCriterion() <em>Primary Search Criterion</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimarySearchCriterion()
	 * @generated
	 * @ordered
	 */
	protected PrimarySearchCriterion primarySearchCriterion = PRIMARY_SEARCH_CRITERION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final TransactionGroupStatus STATUS_EDEFAULT = TransactionGroupStatus.ACTIVE;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected TransactionGroupStatus status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected static final String EVENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected String event = EVENT_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected TransactionGroupImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.TRANSACTION_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<TransactionGroupEntry> getEntries() {
		if (entries == null) {
			entries = new EObjectWithInverseResolvingEList<TransactionGroupEntry>(TransactionGroupEntry.class, this, 2, 3);
		}
		return entries;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Rule> getRules() {
		if (rules == null) {
			rules = new EObjectWithInverseResolvingEList<Rule>(Rule.class, this, 5, 7);
		}
		return rules;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public WorkloadsModel getWorkloadsModel() {
		if (eContainerFeatureID() != 6) {
			return null;
		}
		return (WorkloadsModel) eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetWorkloadsModel(
			WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newWorkloadsModel,
				6, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		if (newWorkloadsModel != eInternalContainer()
				|| (eContainerFeatureID() != 6 && newWorkloadsModel != null)) {
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject) newWorkloadsModel).eInverseAdd(this,
						3,
						WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					newWorkloadsModel, newWorkloadsModel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AffinityDetails getAffinityDetails() {
		return affinityDetails;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAffinityDetails(AffinityDetails newAffinityDetails, NotificationChain msgs) {
		AffinityDetails oldAffinityDetails = affinityDetails;
		affinityDetails = newAffinityDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAffinityDetails, newAffinityDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAffinityDetails(AffinityDetails newAffinityDetails) {
		if (newAffinityDetails != affinityDetails) {
			NotificationChain msgs = null;
			if (affinityDetails != null)
				msgs = ((InternalEObject)affinityDetails).eInverseRemove(this, -8, null, msgs);
			if (newAffinityDetails != null)
				msgs = ((InternalEObject)newAffinityDetails).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetAffinityDetails(newAffinityDetails, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newAffinityDetails, newAffinityDetails));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AbendDetails getAbendDetails() {
		return abendDetails;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAbendDetails(AbendDetails newAbendDetails, NotificationChain msgs) {
		AbendDetails oldAbendDetails = abendDetails;
		abendDetails = newAbendDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldAbendDetails, newAbendDetails);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAbendDetails(AbendDetails newAbendDetails) {
		if (newAbendDetails != abendDetails) {
			NotificationChain msgs = null;
			if (abendDetails != null)
				msgs = ((InternalEObject)abendDetails).eInverseRemove(this, -9, null, msgs);
			if (newAbendDetails != null)
				msgs = ((InternalEObject)newAbendDetails).eInverseAdd(this, -9, null, msgs);
			msgs = basicSetAbendDetails(newAbendDetails, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newAbendDetails, newAbendDetails));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TransactionGroupAlgorithm getAlgorithm() {
		return algorithm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAlgorithm(TransactionGroupAlgorithm newAlgorithm) {
		TransactionGroupAlgorithm oldAlgorithm = algorithm;
		algorithm = newAlgorithm == null ? ALGORITHM_EDEFAULT : newAlgorithm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAlgorithm, algorithm));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrimarySearchCriterion getPrimarySearchCriterion() {
		return primarySearchCriterion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrimarySearchCriterion(
			PrimarySearchCriterion newPrimarySearchCriterion) {
		PrimarySearchCriterion oldPrimarySearchCriterion = primarySearchCriterion;
		primarySearchCriterion = newPrimarySearchCriterion == null ? PRIMARY_SEARCH_CRITERION_EDEFAULT : newPrimarySearchCriterion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPrimarySearchCriterion, primarySearchCriterion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TransactionGroupStatus getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(TransactionGroupStatus newStatus) {
		TransactionGroupStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldStatus, status));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getEvent() {
		return event;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEvent(String newEvent) {
		String oldEvent = event;
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldEvent, event));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getEntries()).basicAdd(otherEnd, msgs);
		case 5:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRules()).basicAdd(otherEnd, msgs);
		case 6:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetWorkloadsModel((WorkloadsModel) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return ((InternalEList<?>) getEntries()).basicRemove(otherEnd, msgs);
		case 5:
			return ((InternalEList<?>) getRules()).basicRemove(otherEnd, msgs);
		case 6:
			return basicSetWorkloadsModel(null, msgs);
		case 7:
			return basicSetAffinityDetails(null, msgs);
		case 8:
			return basicSetAbendDetails(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 6:
			return eInternalContainer().eInverseRemove(this,
					3,
					WorkloadsModel.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getEntries();
		case 3:
			return getName();
		case 4:
			return getDescription();
		case 5:
			return getRules();
		case 6:
			return getWorkloadsModel();
		case 7:
			return getAffinityDetails();
		case 8:
			return getAbendDetails();
		case 9:
			return getAlgorithm();
		case 10:
			return getPrimarySearchCriterion();
		case 11:
			return getStatus();
		case 12:
			return getEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			getEntries().clear();
			getEntries().addAll((Collection<? extends TransactionGroupEntry>) newValue);
			return;
		case 3:
			setName((String) newValue);
			return;
		case 4:
			setDescription((String) newValue);
			return;
		case 5:
			getRules().clear();
			getRules().addAll((Collection<? extends Rule>) newValue);
			return;
		case 6:
			setWorkloadsModel((WorkloadsModel) newValue);
			return;
		case 7:
			setAffinityDetails((AffinityDetails)newValue);
			return;
		case 8:
			setAbendDetails((AbendDetails)newValue);
			return;
		case 9:
			setAlgorithm((TransactionGroupAlgorithm)newValue);
			return;
		case 10:
			setPrimarySearchCriterion((PrimarySearchCriterion)newValue);
			return;
		case 11:
			setStatus((TransactionGroupStatus)newValue);
			return;
		case 12:
			setEvent((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			getEntries().clear();
			return;
		case 3:
			setName(NAME_EDEFAULT);
			return;
		case 4:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 5:
			getRules().clear();
			return;
		case 6:
			setWorkloadsModel((WorkloadsModel) null);
			return;
		case 7:
			setAffinityDetails((AffinityDetails)null);
			return;
		case 8:
			setAbendDetails((AbendDetails)null);
			return;
		case 9:
			setAlgorithm(ALGORITHM_EDEFAULT);
			return;
		case 10:
			setPrimarySearchCriterion(PRIMARY_SEARCH_CRITERION_EDEFAULT);
			return;
		case 11:
			setStatus(STATUS_EDEFAULT);
			return;
		case 12:
			setEvent(EVENT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			return entries != null && !entries.isEmpty();
		case 3:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 4:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
					.equals(description);
		case 5:
			return rules != null && !rules.isEmpty();
		case 6:
			return getWorkloadsModel() != null;
		case 7:
			return affinityDetails != null;
		case 8:
			return abendDetails != null;
		case 9:
			return algorithm != ALGORITHM_EDEFAULT;
		case 10:
			return primarySearchCriterion != PRIMARY_SEARCH_CRITERION_EDEFAULT;
		case 11:
			return status != STATUS_EDEFAULT;
		case 12:
			return EVENT_EDEFAULT == null ? event != null : !EVENT_EDEFAULT.equals(event);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", algorithm: ");
		result.append(algorithm);
		result.append(", primarySearchCriterion: ");
		result.append(primarySearchCriterion);
		result.append(", status: ");
		result.append(status);
		result.append(", event: ");
		result.append(event);
		result.append(')');
		return result.toString();
	}

} //TransactionGroupImpl
