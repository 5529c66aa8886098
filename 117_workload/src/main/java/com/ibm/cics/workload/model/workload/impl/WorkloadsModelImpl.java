package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Workloads Model</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getSpecifications <em>Specifications</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getGroups <em>Groups</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getRules <em>Rules</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getTransactionGroups <em>Transaction Groups</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getTargetSpecification <em>Target Specification</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getSaveErrors <em>Save Errors</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getSystemGroups <em>System Groups</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getSystems <em>Systems</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getRouterCommands <em>Router Commands</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getModelCompatibility <em>Model Compatibility</em>}</li>
 * <li>{@link com.ibm.cics.workload.model.workload.impl.WorkloadsModelImpl#getTransactionGroupEntries <em>Transaction Group Entries</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class WorkloadsModelImpl extends MinimalEObjectImpl.Container implements WorkloadsModel {
    
    public static final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

    static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getSpecifications() <em>Specifications</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSpecifications()
	 * @generated
	 * @ordered
	 */
	protected EList<Specification> specifications;

	/**
	 * The cached value of the '{@link #getGroups() <em>Groups</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<Group> groups;

	/**
	 * The cached value of the '{@link #getRules() <em>Rules</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRules()
	 * @generated
	 * @ordered
	 */
	protected EList<Rule> rules;

	/**
	 * The cached value of the '{@link #getTransactionGroups() <em>Transaction Groups</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTransactionGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<TransactionGroup> transactionGroups;

	/**
	 * The cached value of the '{@link #getTargetSpecification() <em>Target Specification</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTargetSpecification()
	 * @generated
	 * @ordered
	 */
	protected Specification targetSpecification;

	/**
	 * The cached value of the '{@link #getSaveErrors() <em>Save Errors</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSaveErrors()
	 * @generated
	 * @ordered
	 */
	protected EList<SaveError> saveErrors;

	/**
	 * The cached value of the '{@link #getSystemGroups() <em>System Groups</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSystemGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<SystemGroup> systemGroups;

	/**
	 * The cached value of the '{@link #getSystems() <em>Systems</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSystems()
	 * @generated
	 * @ordered
	 */
	protected EList<com.ibm.cics.workload.model.workload.System> systems;

	/**
	 * The cached value of the '{@link #getRouterCommands() <em>Router Commands</em>}' attribute
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRouterCommands()
	 * @generated
	 * @ordered
	 */
	protected EList<Command> routerCommands;

	/**
	 * The default value of the '{@link #getModelCompatibility() <em>Model Compatibility</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getModelCompatibility()
	 * @generated
	 * @ordered
	 */
	protected static final CICSRelease MODEL_COMPATIBILITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModelCompatibility() <em>Model Compatibility</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getModelCompatibility()
	 * @generated
	 * @ordered
	 */
	protected CICSRelease modelCompatibility = MODEL_COMPATIBILITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTransactionGroupEntries() <em>Transaction Group Entries</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTransactionGroupEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<TransactionGroupEntry> transactionGroupEntries;

	protected WorkloadsModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.WORKLOADS_MODEL;
	}

	@Override
	public EList<Specification> getSpecifications() {
		if (specifications == null) {
			specifications = new EObjectContainmentWithInverseEList<Specification>(Specification.class, this, 0, 6);
		}
		return specifications;
	}

	@Override
	public EList<Group> getGroups() {
		if (groups == null) {
			groups = new EObjectContainmentWithInverseEList<Group>(Group.class, this, 1, 6);
		}
		return groups;
	}

	@Override
	public EList<Rule> getRules() {
		if (rules == null) {
			rules = new EObjectContainmentWithInverseEList<Rule>(Rule.class, this, 2, 5);
		}
		return rules;
	}

	@Override
	public EList<TransactionGroup> getTransactionGroups() {
		if (transactionGroups == null) {
			transactionGroups = new EObjectContainmentWithInverseEList<TransactionGroup>(TransactionGroup.class, this, 3, 6);
		}
		return transactionGroups;
	}

	@Override
	public Specification getTargetSpecification() {
		if (targetSpecification != null && targetSpecification.eIsProxy()) {
			InternalEObject oldTargetSpecification = (InternalEObject)targetSpecification;
			targetSpecification = (Specification)eResolveProxy(oldTargetSpecification);
			if (targetSpecification != oldTargetSpecification) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldTargetSpecification, targetSpecification));
			}
		}
		return targetSpecification;
	}

	public Specification basicGetTargetSpecification() {
		return targetSpecification;
	}

	@Override
	public void setTargetSpecification(Specification newTargetSpecification) {
		Specification oldTargetSpecification = targetSpecification;
		targetSpecification = newTargetSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTargetSpecification, targetSpecification));
	}

	@Override
	public EList<SaveError> getSaveErrors() {
		if (saveErrors == null) {
			saveErrors = new EObjectContainmentWithInverseEList<SaveError>(SaveError.class, this, 5, 2);
		}
		return saveErrors;
	}

	@Override
	public EList<SystemGroup> getSystemGroups() {
		if (systemGroups == null) {
			systemGroups = new EObjectContainmentWithInverseEList<SystemGroup>(SystemGroup.class, this, 6, 6);
		}
		return systemGroups;
	}

	@Override
	public EList<com.ibm.cics.workload.model.workload.System> getSystems() {
		if (systems == null) {
			systems = new EObjectContainmentWithInverseEList<com.ibm.cics.workload.model.workload.System>(com.ibm.cics.workload.model.workload.System.class, this, 7, 5);
		}
		return systems;
	}

	@Override
	public EList<Command> getRouterCommands() {
		if (routerCommands == null) {
			routerCommands = new EDataTypeUniqueEList<Command>(Command.class, this, 8);
		}
		return routerCommands;
	}

	@Override
	public CICSRelease getModelCompatibility() {
		return modelCompatibility;
	}

	@Override
	public void setModelCompatibility(CICSRelease newModelCompatibility) {
		CICSRelease oldModelCompatibility = modelCompatibility;
		modelCompatibility = newModelCompatibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldModelCompatibility, modelCompatibility));
	}

	@Override
	public EList<TransactionGroupEntry> getTransactionGroupEntries() {
		if (transactionGroupEntries == null) {
			transactionGroupEntries = new EObjectContainmentWithInverseEList<TransactionGroupEntry>(TransactionGroupEntry.class, this, 10, 2);
		}
		return transactionGroupEntries;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecifications()).basicAdd(otherEnd, msgs);
			case 1:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getGroups()).basicAdd(otherEnd, msgs);
			case 2:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRules()).basicAdd(otherEnd, msgs);
			case 3:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTransactionGroups()).basicAdd(otherEnd, msgs);
			case 5:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSaveErrors()).basicAdd(otherEnd, msgs);
			case 6:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSystemGroups()).basicAdd(otherEnd, msgs);
			case 7:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSystems()).basicAdd(otherEnd, msgs);
			case 10:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTransactionGroupEntries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getSpecifications()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getGroups()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getRules()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getTransactionGroups()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getSaveErrors()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getSystemGroups()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getSystems()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getTransactionGroupEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSpecifications();
			case 1:
				return getGroups();
			case 2:
				return getRules();
			case 3:
				return getTransactionGroups();
			case 4:
				if (resolve)
					return getTargetSpecification();
				return basicGetTargetSpecification();
			case 5:
				return getSaveErrors();
			case 6:
				return getSystemGroups();
			case 7:
				return getSystems();
			case 8:
				return getRouterCommands();
			case 9:
				return getModelCompatibility();
			case 10:
				return getTransactionGroupEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getSpecifications().clear();
				getSpecifications().addAll((Collection<? extends Specification>)newValue);
				return;
			case 1:
				getGroups().clear();
				getGroups().addAll((Collection<? extends Group>)newValue);
				return;
			case 2:
				getRules().clear();
				getRules().addAll((Collection<? extends Rule>)newValue);
				return;
			case 3:
				getTransactionGroups().clear();
				getTransactionGroups().addAll((Collection<? extends TransactionGroup>)newValue);
				return;
			case 4:
				setTargetSpecification((Specification)newValue);
				return;
			case 5:
				getSaveErrors().clear();
				getSaveErrors().addAll((Collection<? extends SaveError>)newValue);
				return;
			case 6:
				getSystemGroups().clear();
				getSystemGroups().addAll((Collection<? extends SystemGroup>)newValue);
				return;
			case 7:
				getSystems().clear();
				getSystems().addAll((Collection<? extends com.ibm.cics.workload.model.workload.System>)newValue);
				return;
			case 8:
				getRouterCommands().clear();
				getRouterCommands().addAll((Collection<? extends Command>)newValue);
				return;
			case 9:
				setModelCompatibility((CICSRelease)newValue);
				return;
			case 10:
				getTransactionGroupEntries().clear();
				getTransactionGroupEntries().addAll((Collection<? extends TransactionGroupEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getSpecifications().clear();
				return;
			case 1:
				getGroups().clear();
				return;
			case 2:
				getRules().clear();
				return;
			case 3:
				getTransactionGroups().clear();
				return;
			case 4:
				setTargetSpecification((Specification)null);
				return;
			case 5:
				getSaveErrors().clear();
				return;
			case 6:
				getSystemGroups().clear();
				return;
			case 7:
				getSystems().clear();
				return;
			case 8:
				getRouterCommands().clear();
				return;
			case 9:
				setModelCompatibility(MODEL_COMPATIBILITY_EDEFAULT);
				return;
			case 10:
				getTransactionGroupEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return specifications != null && !specifications.isEmpty();
			case 1:
				return groups != null && !groups.isEmpty();
			case 2:
				return rules != null && !rules.isEmpty();
			case 3:
				return transactionGroups != null && !transactionGroups.isEmpty();
			case 4:
				return targetSpecification != null;
			case 5:
				return saveErrors != null && !saveErrors.isEmpty();
			case 6:
				return systemGroups != null && !systemGroups.isEmpty();
			case 7:
				return systems != null && !systems.isEmpty();
			case 8:
				return routerCommands != null && !routerCommands.isEmpty();
			case 9:
				return MODEL_COMPATIBILITY_EDEFAULT == null ? modelCompatibility != null : !MODEL_COMPATIBILITY_EDEFAULT.equals(modelCompatibility);
			case 10:
				return transactionGroupEntries != null && !transactionGroupEntries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (routerCommands: "); //$NON-NLS-1$
		result.append(routerCommands);
		result.append(", modelCompatibility: "); //$NON-NLS-1$
		result.append(modelCompatibility);
		result.append(')');
		return result.toString();
	}

} //WorkloadsModelImpl
