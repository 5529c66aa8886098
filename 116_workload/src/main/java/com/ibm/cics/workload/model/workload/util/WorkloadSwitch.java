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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.ibm.cics.workload.model.workload.WorkloadPackage
 * @generated
 */
public class WorkloadSwitch<T> extends Switch<T> {
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	static final String		COPYRIGHT	= "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The cached model package <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static WorkloadPackage	modelPackage;

	/**
	 * Creates an instance of the switch. <!--
	 * begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public WorkloadSwitch() {
		if (modelPackage == null) {
			modelPackage = WorkloadPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * 
	 * @param ePackage
	 *                     the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	public T doSwitch(EClass eClass, EObject eObject) {
		return super.doSwitch(eClass, eObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				WorkloadsModel workloadsModel = (WorkloadsModel) theEObject;
				T result = caseWorkloadsModel(workloadsModel);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 1: {
				Specification specification = (Specification) theEObject;
				T result = caseSpecification(specification);
				if (result == null) {
					result = caseCreatable(specification);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 2: {
				GroupInSpecification groupInSpecification = (GroupInSpecification) theEObject;
				T result = caseGroupInSpecification(groupInSpecification);
				if (result == null) {
					result = caseCreatable(groupInSpecification);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 3: {
				Group group = (Group) theEObject;
				T result = caseGroup(group);
				if (result == null) {
					result = caseCreatable(group);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 4: {
				RuleInGroup ruleInGroup = (RuleInGroup) theEObject;
				T result = caseRuleInGroup(ruleInGroup);
				if (result == null) {
					result = caseCreatable(ruleInGroup);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 5: {
				Rule rule = (Rule) theEObject;
				T result = caseRule(rule);
				if (result == null) {
					result = caseCreatable(rule);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 6: {
				DefaultRule defaultRule = (DefaultRule) theEObject;
				T result = caseDefaultRule(defaultRule);
				if (result == null) {
					result = caseCreatable(defaultRule);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 7: {
				Creatable creatable = (Creatable) theEObject;
				T result = caseCreatable(creatable);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 8: {
				SaveError saveError = (SaveError) theEObject;
				T result = caseSaveError(saveError);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 9: {
				TransactionGroup transactionGroup = (TransactionGroup) theEObject;
				T result = caseTransactionGroup(transactionGroup);
				if (result == null) {
					result = caseCreatable(transactionGroup);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 10: {
				TransactionGroupEntry transactionGroupEntry = (TransactionGroupEntry) theEObject;
				T result = caseTransactionGroupEntry(transactionGroupEntry);
				if (result == null) {
					result = caseCreatable(transactionGroupEntry);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 11: {
				AbendDetails abendDetails = (AbendDetails) theEObject;
				T result = caseAbendDetails(abendDetails);
				if (result == null) {
					result = caseCreatable(abendDetails);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 12: {
				AffinityDetails affinityDetails = (AffinityDetails) theEObject;
				T result = caseAffinityDetails(affinityDetails);
				if (result == null) {
					result = caseCreatable(affinityDetails);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 13: {
				com.ibm.cics.workload.model.workload.System system = (com.ibm.cics.workload.model.workload.System) theEObject;
				T result = caseSystem(system);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 14: {
				SystemGroup systemGroup = (SystemGroup) theEObject;
				T result = caseSystemGroup(systemGroup);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Model</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Model</em>'.
	 * @generated
	 */
	public T caseWorkloadsModel(WorkloadsModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Specification</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Specification</em>'.
	 * @generated
	 */
	public T caseSpecification(Specification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group In Specification</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group In Specification</em>'.
	 * @generated
	 */
	public T caseGroupInSpecification(GroupInSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group</em>'.
	 * @generated
	 */
	public T caseGroup(Group object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule In Group</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule In Group</em>'.
	 * @generated
	 */
	public T caseRuleInGroup(RuleInGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * @generated
	 */
	public T caseRule(Rule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Default Rule</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Default Rule</em>'.
	 * @generated
	 */
	public T caseDefaultRule(DefaultRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Creatable</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Creatable</em>'.
	 * @generated
	 */
	public T caseCreatable(Creatable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Save Error</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Save Error</em>'.
	 * @generated
	 */
	public T caseSaveError(SaveError object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transaction Group</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transaction Group</em>'.
	 * @generated
	 */
	public T caseTransactionGroup(TransactionGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transaction Group Entry</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transaction Group Entry</em>'.
	 * @generated
	 */
	public T caseTransactionGroupEntry(TransactionGroupEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abend Details</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abend Details</em>'.
	 * @generated
	 */
	public T caseAbendDetails(AbendDetails object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Affinity Details</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Affinity Details</em>'.
	 * @generated
	 */
	public T caseAffinityDetails(AffinityDetails object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>System</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>System</em>'.
	 * @generated
	 */
	public T caseSystem(com.ibm.cics.workload.model.workload.System object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>System Group</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>System Group</em>'.
	 * @generated
	 */
	public T caseSystemGroup(SystemGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch, but this is the last
	 * case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *                   the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see org.eclipse.emf.ecore.util.Switch#doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} // WorkloadSwitch
