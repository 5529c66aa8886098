package com.ibm.cics.workload.model.workload.util;

import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.workload.model.workload.WorkloadPackage
 * @generated
 */
public class WorkloadAdapterFactory extends AdapterFactoryImpl {
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	static final String		COPYRIGHT	= "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The cached model package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static WorkloadPackage	modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!--
	 * begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public WorkloadAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = WorkloadPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This
	 * implementation returns <code>true</code> if the object is either the model's package or is an instance object of
	 * the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected WorkloadSwitch<Adapter>	modelSwitch	= new WorkloadSwitch<Adapter>() {
														@Override
														public Adapter caseWorkloadsModel(WorkloadsModel object) {
															return WorkloadAdapterFactory.this
																.createWorkloadsModelAdapter();
														}

														@Override
														public Adapter caseSpecification(Specification object) {
															return WorkloadAdapterFactory.this
																.createSpecificationAdapter();
														}

														@Override
														public Adapter caseGroupInSpecification(
																GroupInSpecification object) {
															return WorkloadAdapterFactory.this
																.createGroupInSpecificationAdapter();
														}

														@Override
														public Adapter caseGroup(Group object) {
															return WorkloadAdapterFactory.this.createGroupAdapter();
														}

														@Override
														public Adapter caseRuleInGroup(RuleInGroup object) {
															return WorkloadAdapterFactory.this
																.createRuleInGroupAdapter();
														}

														@Override
														public Adapter caseRule(Rule object) {
															return WorkloadAdapterFactory.this.createRuleAdapter();
														}

														@Override
														public Adapter caseDefaultRule(DefaultRule object) {
															return WorkloadAdapterFactory.this
																.createDefaultRuleAdapter();
														}

														@Override
														public Adapter caseCreatable(Creatable object) {
															return WorkloadAdapterFactory.this.createCreatableAdapter();
														}

														@Override
														public Adapter caseSaveError(SaveError object) {
															return WorkloadAdapterFactory.this.createSaveErrorAdapter();
														}

														@Override
														public Adapter caseTransactionGroup(TransactionGroup object) {
															return WorkloadAdapterFactory.this
																.createTransactionGroupAdapter();
														}

														@Override
														public Adapter caseTransactionGroupEntry(
																TransactionGroupEntry object) {
															return WorkloadAdapterFactory.this
																.createTransactionGroupEntryAdapter();
														}

														@Override
														public Adapter caseAbendDetails(AbendDetails object) {
															return WorkloadAdapterFactory.this.createAbendDetailsAdapter();
														}

														@Override
														public Adapter caseAffinityDetails(AffinityDetails object) {
															return WorkloadAdapterFactory.this
																.createAffinityDetailsAdapter();
														}

														@Override
														public Adapter caseSystem(
																com.ibm.cics.workload.model.workload.System object) {
															return WorkloadAdapterFactory.this.createSystemAdapter();
														}

														@Override
														public Adapter caseSystemGroup(SystemGroup object) {
															return WorkloadAdapterFactory.this
																.createSystemGroupAdapter();
														}

														@Override
														public Adapter defaultCase(EObject object) {
															return WorkloadAdapterFactory.this.createEObjectAdapter();
														}
													};

	/**
	 * Creates an adapter for the <code>target</code>. <!--
	 * begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param target
	 *                   the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates an adapter for the given class. <!--
	 * begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param eClass
	 *                 the class to adapt.
	 * @return the adapter for the given class.
	 * @generated
	 */
	public Adapter createAdapter(EClass eClass) {
		return modelSwitch.doSwitch(eClass, null);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.WorkloadsModel <em>Model</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.WorkloadsModel
	 * @generated
	 */
	public Adapter createWorkloadsModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.Specification <em>Specification</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.Specification
	 * @generated
	 */
	public Adapter createSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.GroupInSpecification <em>Group In Specification</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.GroupInSpecification
	 * @generated
	 */
	public Adapter createGroupInSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.Group <em>Group</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.Group
	 * @generated
	 */
	public Adapter createGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.RuleInGroup <em>Rule In Group</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.RuleInGroup
	 * @generated
	 */
	public Adapter createRuleInGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.Rule <em>Rule</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.Rule
	 * @generated
	 */
	public Adapter createRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.DefaultRule <em>Default Rule</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.DefaultRule
	 * @generated
	 */
	public Adapter createDefaultRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.Creatable <em>Creatable</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.Creatable
	 * @generated
	 */
	public Adapter createCreatableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.SaveError <em>Save Error</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.SaveError
	 * @generated
	 */
	public Adapter createSaveErrorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.TransactionGroup <em>Transaction Group</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.TransactionGroup
	 * @generated
	 */
	public Adapter createTransactionGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry <em>Transaction Group Entry</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.TransactionGroupEntry
	 * @generated
	 */
	public Adapter createTransactionGroupEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.AbendDetails <em>Abend Details</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.AbendDetails
	 * @generated
	 */
	public Adapter createAbendDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.AffinityDetails <em>Affinity Details</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.AffinityDetails
	 * @generated
	 */
	public Adapter createAffinityDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.System <em>System</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.System
	 * @generated
	 */
	public Adapter createSystemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.workload.model.workload.SystemGroup <em>System Group</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.cics.workload.model.workload.SystemGroup
	 * @generated
	 */
	public Adapter createSystemGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!--
	 * begin-user-doc --> This default implementation returns null. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // WorkloadAdapterFactory
