/*
 * Builds and registers the EMF metadata for the workload model: fifteen classes, nine enums and
 * five data types under one namespace URI. init() is the entry point. It reuses or constructs the
 * package object, then calls createPackageContents() to allocate every classifier and feature with
 * a numeric ID, then initializePackageContents() to give them names, types, bounds, supertypes,
 * opposite ends and enum literals. It then registers WorkloadValidator, freezes the package and
 * stores it in the global package registry. Each feature getter reads a fixed position in its
 * class's own feature list, so those positions must match the order in which
 * createPackageContents() adds the features.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.Algorithm;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.LinkType;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.TransactionGroupStatus;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.util.WorkloadValidator;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class WorkloadPackageImpl extends EPackageImpl implements
		WorkloadPackage {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor Inc. 5655-Y04 (c) Copyright Sample Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor Inc. 5655-Y04 (c) Copyright Sample Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

	/**
	 * Each classifier field stays null until createPackageContents() assigns it. The matching
	 * getters return these fields directly, so they return null if called before that step, and
	 * the feature getters throw NullPointerException.
	 */
	private EClass workloadsModelEClass = null;

	private EClass specificationEClass = null;

	private EClass groupInSpecificationEClass = null;

	private EClass groupEClass = null;

	private EClass ruleInGroupEClass = null;

	private EClass ruleEClass = null;

	private EClass defaultRuleEClass = null;

	private EClass creatableEClass = null;

	private EClass saveErrorEClass = null;

	private EClass transactionGroupEClass = null;

	private EClass transactionGroupEntryEClass = null;

	private EClass abendDetailsEClass = null;

	private EClass affinityDetailsEClass = null;

	private EClass systemEClass = null;
	
	private EClass systemGroupEClass = null;

	/**
	 * Enum classifiers are allocated in createPackageContents() and only receive their Java enum
	 * class and literals in initializePackageContents().
	 */
	private EEnum stateEEnum = null;

	private EEnum pseudoConversationalModeEEnum = null;

	private EEnum algorithmEEnum = null;

	private EEnum transactionGroupAlgorithmEEnum = null;

	private EEnum primarySearchCriterionEEnum = null;

	private EEnum affinityRelationshipEEnum = null;

	private EEnum affinityLifetimeEEnum = null;

	private EEnum linkTypeEEnum = null;

	private EEnum transactionGroupStatusEEnum = null;

	/**
	 * Data-type classifiers. Three wrap String and get length and pattern facets in
	 * createExtendedMetaDataAnnotations(); the other two wrap non-String classes.
	 */
	private EDataType terminalLUNameEDataType = null;

	private EDataType cicsNameEDataType = null;

	private EDataType descriptionEDataType = null;

	private EDataType routerCommandEDataType = null;

	private EDataType cicsReleaseEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to obtain the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private WorkloadPackageImpl() {
		// Binds the package to its namespace URI and to the shared WorkloadFactory instance, which
		// getWorkloadFactory() later returns through getEFactoryInstance().
		super("http://www.ibm.com/xmlns/prod/cics/", WorkloadFactory.eINSTANCE);
	}

	/**
	 * Static flag: once it is true, init() returns the registered package instead of building
	 * another, so the build sequence runs at most once per loaded class.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the
	 * registered package if it has already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static WorkloadPackage init() {
		// Later calls look the package up by namespace URI in the global registry rather than
		// keeping their own static reference to it.
		if (isInited)
			return (WorkloadPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/xmlns/prod/cics/");

		// Obtain or create package
		WorkloadPackageImpl theWorkloadPackage = (WorkloadPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.ibm.com/xmlns/prod/cics/") instanceof WorkloadPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.ibm.com/xmlns/prod/cics/")
				: new WorkloadPackageImpl());

		// Set before the package is built, so any init() call made while building takes the early
		// return path instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theWorkloadPackage.createPackageContents();

		// Initialize created meta-data
		theWorkloadPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put(theWorkloadPackage,
				new EValidator.Descriptor() {
					// The validator is supplied through a descriptor, so
					// WorkloadValidator.INSTANCE is only fetched when EMF first asks for this
					// package's validator.
					public EValidator getEValidator() {
						return WorkloadValidator.INSTANCE;
					}
				});

		// Mark meta-data to indicate it can't be changed
		theWorkloadPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/cics/",
				theWorkloadPackage);
		// Registration happens after freeze(), so the registry entry stored here is the finished,
		// frozen package.
		return theWorkloadPackage;
	}

	/**
	 * Classifier ID 0, created first in createPackageContents().
	 */
	@Override
	public EClass getWorkloadsModel() {
		return workloadsModelEClass;
	}

	/**
	 * Features are fetched by position in the class's own feature list, which follows the order of
	 * the createEReference and createEAttribute calls. WorkloadsModel has no supertype, so for it
	 * position and feature ID coincide, 0 to 10.
	 */
	@Override
	public EReference getWorkloadsModel_Specifications() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EReference getWorkloadsModel_Groups() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getWorkloadsModel_Rules() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getWorkloadsModel_TransactionGroups() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				3);
	}

	@Override
	public EReference getWorkloadsModel_TargetSpecification() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				4);
	}

	@Override
	public EReference getWorkloadsModel_SaveErrors() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				5);
	}

	@Override
	public EReference getWorkloadsModel_SystemGroups() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				6);
	}

	@Override
	public EReference getWorkloadsModel_Systems() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Positions 8 and 9 are attributes placed between references, matching the createEAttribute
	 * calls for IDs 8 and 9. If the creation order changed, this cast would throw
	 * ClassCastException instead of returning the wrong feature quietly.
	 */
	@Override
	public EAttribute getWorkloadsModel_RouterCommands() {
		return (EAttribute) workloadsModelEClass.getEStructuralFeatures()
				.get(8);
	}

	@Override
	public EAttribute getWorkloadsModel_ModelCompatibility() {
		return (EAttribute) workloadsModelEClass.getEStructuralFeatures().get(
				9);
	}

	@Override
	public EReference getWorkloadsModel_TransactionGroupEntries() {
		return (EReference) workloadsModelEClass.getEStructuralFeatures().get(
				10);
	}

	@Override
	public EClass getSpecification() {
		return specificationEClass;
	}

	/**
	 * Specification inherits Creatable, whose two features hold feature IDs 0 and 1. Its own name
	 * attribute is therefore created with ID 2 but sits at position 0 in its own list. Every
	 * own-feature getter of a Creatable subclass is offset by two in the same way.
	 */
	@Override
	public EAttribute getSpecification_Name() {
		return (EAttribute) specificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSpecification_Description() {
		return (EAttribute) specificationEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getSpecification_GroupsInSpecification() {
		return (EReference) specificationEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getSpecification_DefaultRule() {
		return (EReference) specificationEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getSpecification_WorkloadsModel() {
		return (EReference) specificationEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EReference getSpecification_RouterSystemAssociations() {
		// Position 5 and position 6 below are feature IDs 7 and 8: the two router-association
		// references created last for Specification.
		return (EReference) specificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSpecification_RouterGroupAssociations() {
		return (EReference) specificationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getGroupInSpecification() {
		return groupInSpecificationEClass;
	}

	/**
	 * GroupInSpecification's two references sit at positions 0 and 1, which are feature IDs 2 and
	 * 3 after the inherited Creatable features.
	 */
	@Override
	public EReference getGroupInSpecification_Specification() {
		return (EReference) groupInSpecificationEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getGroupInSpecification_Group() {
		return (EReference) groupInSpecificationEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EClass getGroup() {
		return groupEClass;
	}

	/**
	 * Group has two attributes at positions 0 and 1 (IDs 2 and 3), then three references at
	 * positions 2 to 4 (IDs 4 to 6).
	 */
	@Override
	public EAttribute getGroup_Name() {
		return (EAttribute) groupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGroup_Description() {
		return (EAttribute) groupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGroup_RulesInGroup() {
		return (EReference) groupEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getGroup_GroupInSpecifications() {
		return (EReference) groupEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getGroup_WorkloadsModel() {
		return (EReference) groupEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getRuleInGroup() {
		return ruleInGroupEClass;
	}

	/**
	 * RuleInGroup's group and rule references are positions 0 and 1, which are feature IDs 2 and
	 * 3.
	 */
	@Override
	public EReference getRuleInGroup_Group() {
		return (EReference) ruleInGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRuleInGroup_Rule() {
		return (EReference) ruleInGroupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRule() {
		return ruleEClass;
	}

	/**
	 * Rule interleaves attributes and references over positions 0 to 8 (IDs 2 to 10). Each cast
	 * here must agree with whether the create call for ID position + 2 was createEAttribute or
	 * createEReference.
	 */
	@Override
	public EAttribute getRule_Name() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRule_Description() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRule_RuleInGroups() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRule_WorkloadsModel() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRule_TargetScope() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRule_TransactionGroup() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Positions 6 to 8 are the three attributes with the "*" default, created as IDs 8 to 10.
	 */
	@Override
	public EAttribute getRule_BTSProcessType() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRule_UserID() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRule_TerminalLUName() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getDefaultRule() {
		return defaultRuleEClass;
	}

	/**
	 * DefaultRule's attributes take positions 0 to 3 and its references positions 4 to 6, i.e.
	 * feature IDs 2 to 8.
	 */
	@Override
	public EAttribute getDefaultRule_TargetScope() {
		return (EAttribute) defaultRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDefaultRule_Algorithm() {
		return (EAttribute) defaultRuleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDefaultRule_PrimarySearchCriterion() {
		return (EAttribute) defaultRuleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Abend details sit at position 5 even though this getter precedes those for positions 3 and
	 * 4. Positions follow creation order (four attributes at IDs 2 to 5, then three references at
	 * 6 to 8), not the order of the getters.
	 */
	@Override
	public EReference getDefaultRule_AbendDetails() {
		return (EReference) defaultRuleEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDefaultRule_Specification() {
		return (EReference) defaultRuleEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Event is the last DefaultRule attribute created, ID 5, hence position 3.
	 */
	@Override
	public EAttribute getDefaultRule_Event() {
		return (EAttribute) defaultRuleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDefaultRule_AffinityDetails() {
		return (EReference) defaultRuleEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCreatable() {
		return creatableEClass;
	}

	/**
	 * Creatable has no supertype, so these positions equal feature IDs 0 and 1, the same two IDs
	 * that every subclass skips.
	 */
	@Override
	public EReference getCreatable_SaveError() {
		return (EReference) creatableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCreatable_State() {
		return (EAttribute) creatableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSaveError() {
		return saveErrorEClass;
	}

	/**
	 * SaveError has no supertype either, so positions 0 to 3 equal its feature IDs.
	 */
	@Override
	public EReference getSaveError_Feature() {
		return (EReference) saveErrorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSaveError_Message() {
		return (EAttribute) saveErrorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSaveError_WorkloadsModel() {
		return (EReference) saveErrorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSaveError_Object() {
		return (EReference) saveErrorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getTransactionGroup() {
		return transactionGroupEClass;
	}

	/**
	 * TransactionGroup's positions 0 to 10 map to feature IDs 2 to 12: one reference, two
	 * attributes, four references, then four attributes.
	 */
	@Override
	public EReference getTransactionGroup_Entries() {
		return (EReference) transactionGroupEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EAttribute getTransactionGroup_Name() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures().get(
				1);
	}

	@Override
	public EAttribute getTransactionGroup_Description() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getTransactionGroup_Rules() {
		return (EReference) transactionGroupEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getTransactionGroup_WorkloadsModel() {
		return (EReference) transactionGroupEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EReference getTransactionGroup_AffinityDetails() {
		return (EReference) transactionGroupEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EReference getTransactionGroup_AbendDetails() {
		return (EReference) transactionGroupEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EAttribute getTransactionGroup_Algorithm() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures()
				.get(7);
	}

	@Override
	public EAttribute getTransactionGroup_PrimarySearchCriterion() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures()
				.get(8);
	}

	@Override
	public EAttribute getTransactionGroup_Status() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures()
				.get(9);
	}

	@Override
	public EAttribute getTransactionGroup_Event() {
		return (EAttribute) transactionGroupEClass.getEStructuralFeatures()
				.get(10);
	}

	@Override
	public EClass getTransactionGroupEntry() {
		return transactionGroupEntryEClass;
	}

	/**
	 * TransactionGroupEntry has references at positions 0 and 1 and attributes at 2 and 3, feature
	 * IDs 2 to 5.
	 */
	@Override
	public EReference getTransactionGroupEntry_WorkloadsModel() {
		return (EReference) transactionGroupEntryEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getTransactionGroupEntry_Group() {
		return (EReference) transactionGroupEntryEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getTransactionGroupEntry_Transaction() {
		return (EAttribute) transactionGroupEntryEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTransactionGroupEntry_PseudoConversationalMode() {
		return (EAttribute) transactionGroupEntryEClass
				.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getAbendDetails() {
		return abendDetailsEClass;
	}

	/**
	 * AbendDetails' three attributes are positions 0 to 2, created as IDs 2 to 4.
	 */
	@Override
	public EAttribute getAbendDetails_SpecifiesAbendThresholds() {
		return (EAttribute) abendDetailsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAbendDetails_Threshold() {
		return (EAttribute) abendDetailsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAbendDetails_Critical() {
		return (EAttribute) abendDetailsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAffinityDetails() {
		return affinityDetailsEClass;
	}

	/**
	 * AffinityDetails' four attributes are positions 0 to 3, created as IDs 2 to 5.
	 */
	@Override
	public EAttribute getAffinityDetails_AutomaticAffinityCreation() {
		return (EAttribute) affinityDetailsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getAffinityDetails_Relationship() {
		return (EAttribute) affinityDetailsEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getAffinityDetails_Lifetime() {
		return (EAttribute) affinityDetailsEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getAffinityDetails_AffinitySpecified() {
		return (EAttribute) affinityDetailsEClass.getEStructuralFeatures().get(
				3);
	}

	@Override
	public EClass getSystem() {
		return systemEClass;
	}

	/**
	 * System and SystemGroup are given no supertype in initializePackageContents(). Unlike most
	 * classes here, their positions therefore equal their feature IDs, starting at 0.
	 */
	@Override
	public EAttribute getSystem_Name() {
		return (EAttribute) systemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSystem_Description() {
		return (EAttribute) systemEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSystem_SystemGroups() {
		return (EReference) systemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSystem_RouterAssociation() {
		return (EReference) systemEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSystem_RouterInheritance() {
		return (EReference) systemEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSystem_WorkloadsModel() {
		return (EReference) systemEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSystemGroup() {
		return systemGroupEClass;
	}

	/**
	 * SystemGroup has two attributes at positions 0 and 1 and five references at positions 2 to 6.
	 */
	@Override
	public EAttribute getSystemGroup_Name() {
		return (EAttribute) systemGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSystemGroup_Description() {
		return (EAttribute) systemGroupEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSystemGroup_ChildSystemGroups() {
		return (EReference) systemGroupEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSystemGroup_ParentSystemGroups() {
		return (EReference) systemGroupEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getSystemGroup_Systems() {
		return (EReference) systemGroupEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getSystemGroup_RouterAssociation() {
		return (EReference) systemGroupEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSystemGroup_WorkloadsModel() {
		return (EReference) systemGroupEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Enum and data-type getters return the fields set in createPackageContents(). Classifier IDs
	 * run 15 to 23 for the enums and 24 to 28 for the data types, after the fifteen classes.
	 */
	@Override
	public EEnum getState() {
		return stateEEnum;
	}

	@Override
	public EEnum getPseudoConversationalMode() {
		return pseudoConversationalModeEEnum;
	}

	@Override
	public EEnum getAlgorithm() {
		return algorithmEEnum;
	}

	@Override
	public EEnum getTransactionGroupAlgorithm() {
		return transactionGroupAlgorithmEEnum;
	}

	@Override
	public EEnum getPrimarySearchCriterion() {
		return primarySearchCriterionEEnum;
	}

	@Override
	public EEnum getAffinityRelationship() {
		return affinityRelationshipEEnum;
	}

	@Override
	public EEnum getAffinityLifetime() {
		return affinityLifetimeEEnum;
	}

	@Override
	public EEnum getLinkType() {
		return linkTypeEEnum;
	}

	@Override
	public EEnum getTransactionGroupStatus() {
		return transactionGroupStatusEEnum;
	}

	@Override
	public EDataType getTerminalLUName() {
		return terminalLUNameEDataType;
	}

	@Override
	public EDataType getCICSName() {
		return cicsNameEDataType;
	}

	@Override
	public EDataType getDescription() {
		return descriptionEDataType;
	}

	@Override
	public EDataType getRouterCommand() {
		return routerCommandEDataType;
	}

	@Override
	public EDataType getCICSRelease() {
		return cicsReleaseEDataType;
	}

	/**
	 * Returns the factory passed to the constructor, cast back to the WorkloadFactory interface.
	 */
	@Override
	public WorkloadFactory getWorkloadFactory() {
		return (WorkloadFactory) getEFactoryInstance();
	}

	/**
	 * Whether createPackageContents() has already been called, so that it
	 * runs only once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Each create call below adds a new classifier or feature to the package. A second run
		// would add a second set and overwrite the fields, so later calls return at once.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		workloadsModelEClass = createEClass(0);
		// The number passed is the feature ID. Each call also appends to the class's own feature
		// list, so the call order here fixes the positions the getters read. WorkloadsModel gets
		// eight references (0 to 7), two attributes (8 and 9) and one more reference (10).
		createEReference(workloadsModelEClass, 0);
		createEReference(workloadsModelEClass, 1);
		createEReference(workloadsModelEClass, 2);
		createEReference(workloadsModelEClass, 3);
		createEReference(workloadsModelEClass, 4);
		createEReference(workloadsModelEClass, 5);
		createEReference(workloadsModelEClass, 6);
		createEReference(workloadsModelEClass, 7);
		createEAttribute(workloadsModelEClass, 8);
		createEAttribute(workloadsModelEClass, 9);
		createEReference(workloadsModelEClass, 10);

		// The argument is the classifier ID. It follows on from WorkloadsModel's 0, and the enums
		// and data types below continue the same sequence.
		specificationEClass = createEClass(1);
		// Creatable subclasses start their own IDs at 2 because IDs 0 and 1 belong to the
		// inherited saveError reference and state attribute. The supertype is only attached later
		// in initializePackageContents(), so the offset is written by hand here.
		createEAttribute(specificationEClass, 2);
		createEAttribute(specificationEClass, 3);
		createEReference(specificationEClass, 4);
		createEReference(specificationEClass, 5);
		createEReference(specificationEClass, 6);
		createEReference(specificationEClass, 7);
		createEReference(specificationEClass, 8);

		groupInSpecificationEClass = createEClass(2);
		createEReference(groupInSpecificationEClass, 2);
		createEReference(groupInSpecificationEClass, 3);

		groupEClass = createEClass(3);
		createEAttribute(groupEClass, 2);
		createEAttribute(groupEClass, 3);
		createEReference(groupEClass, 4);
		createEReference(groupEClass, 5);
		createEReference(groupEClass, 6);

		ruleInGroupEClass = createEClass(4);
		createEReference(ruleInGroupEClass, 2);
		createEReference(ruleInGroupEClass, 3);

		// Attributes and references interleave. IDs 2, 3, 6, 8, 9 and 10 are attributes and 4, 5
		// and 7 are references, matching the casts in the Rule getters.
		ruleEClass = createEClass(5);
		createEAttribute(ruleEClass, 2);
		createEAttribute(ruleEClass, 3);
		createEReference(ruleEClass, 4);
		createEReference(ruleEClass, 5);
		createEAttribute(ruleEClass, 6);
		createEReference(ruleEClass, 7);
		createEAttribute(ruleEClass, 8);
		createEAttribute(ruleEClass, 9);
		createEAttribute(ruleEClass, 10);

		// Four attributes (IDs 2 to 5: target scope, algorithm, primary search criterion, event)
		// are created before three references (6 to 8: affinity details, abend details,
		// specification). This is why the abend-details getter reads position 5.
		defaultRuleEClass = createEClass(6);
		createEAttribute(defaultRuleEClass, 2);
		createEAttribute(defaultRuleEClass, 3);
		createEAttribute(defaultRuleEClass, 4);
		createEAttribute(defaultRuleEClass, 5);
		createEReference(defaultRuleEClass, 6);
		createEReference(defaultRuleEClass, 7);
		createEReference(defaultRuleEClass, 8);

		// Creatable itself starts at ID 0. These two features are the ones every subclass inherits
		// at IDs 0 and 1.
		creatableEClass = createEClass(7);
		createEReference(creatableEClass, 0);
		createEAttribute(creatableEClass, 1);

		// SaveError is not a Creatable subclass, so its IDs start at 0.
		saveErrorEClass = createEClass(8);
		createEReference(saveErrorEClass, 0);
		createEAttribute(saveErrorEClass, 1);
		createEReference(saveErrorEClass, 2);
		createEReference(saveErrorEClass, 3);

		// Eleven features with IDs 2 to 12. The four attributes created last (9 to 12) are
		// algorithm, primary search criterion, status and event.
		transactionGroupEClass = createEClass(9);
		createEReference(transactionGroupEClass, 2);
		createEAttribute(transactionGroupEClass, 3);
		createEAttribute(transactionGroupEClass, 4);
		createEReference(transactionGroupEClass, 5);
		createEReference(transactionGroupEClass, 6);
		createEReference(transactionGroupEClass, 7);
		createEReference(transactionGroupEClass, 8);
		createEAttribute(transactionGroupEClass, 9);
		createEAttribute(transactionGroupEClass, 10);
		createEAttribute(transactionGroupEClass, 11);
		createEAttribute(transactionGroupEClass, 12);

		transactionGroupEntryEClass = createEClass(10);
		createEReference(transactionGroupEntryEClass, 2);
		createEReference(transactionGroupEntryEClass, 3);
		createEAttribute(transactionGroupEntryEClass, 4);
		createEAttribute(transactionGroupEntryEClass, 5);

		abendDetailsEClass = createEClass(11);
		createEAttribute(abendDetailsEClass, 2);
		createEAttribute(abendDetailsEClass, 3);
		createEAttribute(abendDetailsEClass, 4);

		affinityDetailsEClass = createEClass(12);
		createEAttribute(affinityDetailsEClass, 2);
		createEAttribute(affinityDetailsEClass, 3);
		createEAttribute(affinityDetailsEClass, 4);
		createEAttribute(affinityDetailsEClass, 5);

		// System and SystemGroup start at ID 0 because they get no supertype.
		systemEClass = createEClass(13);
		createEAttribute(systemEClass, 0);
		createEAttribute(systemEClass, 1);
		createEReference(systemEClass, 2);
		createEReference(systemEClass, 3);
		createEReference(systemEClass, 4);
		createEReference(systemEClass, 5);

		systemGroupEClass = createEClass(14);
		createEAttribute(systemGroupEClass, 0);
		createEAttribute(systemGroupEClass, 1);
		createEReference(systemGroupEClass, 2);
		createEReference(systemGroupEClass, 3);
		createEReference(systemGroupEClass, 4);
		createEReference(systemGroupEClass, 5);
		createEReference(systemGroupEClass, 6);

		// Create enums
		stateEEnum = createEEnum(15);
		// Enum IDs continue the classifier sequence after the last class, SystemGroup at 14, and
		// run to 23.
		pseudoConversationalModeEEnum = createEEnum(16);
		algorithmEEnum = createEEnum(17);
		transactionGroupAlgorithmEEnum = createEEnum(18);
		primarySearchCriterionEEnum = createEEnum(19);
		affinityRelationshipEEnum = createEEnum(20);
		affinityLifetimeEEnum = createEEnum(21);
		linkTypeEEnum = createEEnum(22);
		transactionGroupStatusEEnum = createEEnum(23);

		// Create data types
		terminalLUNameEDataType = createEDataType(24);
		// The data types take classifier IDs 24 to 28, after the nine enums.
		cicsNameEDataType = createEDataType(25);
		descriptionEDataType = createEDataType(26);
		routerCommandEDataType = createEDataType(27);
		cicsReleaseEDataType = createEDataType(28);
	}

	/**
	 * Whether initializePackageContents() has already been called, so that it
	 * runs only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guarded like createPackageContents(). It also needs that method to have run first: the
		// steps below read the classifier fields and feature positions it sets up, and would throw
		// NullPointerException otherwise.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("workload");
		// The prefix and URI are used for the package namespace when instances are serialized. The
		// URI matches the one init() registers under.
		setNsPrefix("workload");
		setNsURI("http://www.ibm.com/xmlns/prod/cics/");

		// Add supertypes to classes
		specificationEClass.getESuperTypes()
				.add(this.getCreatable());
		// Ten classes inherit saveError and state from Creatable. WorkloadsModel, Creatable,
		// SaveError, System and SystemGroup get no supertype, which is why only those ten start
		// their own feature IDs at 2.
		groupInSpecificationEClass.getESuperTypes().add(
				this.getCreatable());
		groupEClass.getESuperTypes().add(this.getCreatable());
		ruleInGroupEClass.getESuperTypes()
				.add(this.getCreatable());
		ruleEClass.getESuperTypes()
				.add(this.getCreatable());
		defaultRuleEClass.getESuperTypes()
				.add(this.getCreatable());
		transactionGroupEClass.getESuperTypes().add(
				this.getCreatable());
		transactionGroupEntryEClass.getESuperTypes().add(
				this.getCreatable());
		abendDetailsEClass.getESuperTypes()
				.add(this.getCreatable());
		affinityDetailsEClass.getESuperTypes().add(
				this.getCreatable());

		// Initialize classes and features
		initEClass(workloadsModelEClass, WorkloadsModel.class,
				"WorkloadsModel", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Arguments are: feature, target type, opposite end, name, default, lower bound, upper
		// bound (-1 means unbounded), owner class, then the transient, volatile, changeable,
		// containment, resolve-proxies, unsettable, unique, derived and ordered flags. Here the
		// model contains its specifications, and EMF keeps the opposite end,
		// Specification.workloadsModel, in step whenever either side changes.
		initEReference(getWorkloadsModel_Specifications(),
				this.getSpecification(),
				this.getSpecification_WorkloadsModel(), "specifications", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Groups, rules, transaction groups, save errors, system groups, systems and
		// transaction-group entries are contained the same way. Each has a workloadsModel back
		// reference as its opposite, so WorkloadsModel owns every such object in the model.
		initEReference(getWorkloadsModel_Groups(), this.getGroup(),
				this.getGroup_WorkloadsModel(), "groups", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_Rules(), this.getRule(),
				this.getRule_WorkloadsModel(), "rules", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_TransactionGroups(),
				this.getTransactionGroup(),
				this.getTransactionGroup_WorkloadsModel(), "transactionGroups", null, 0,
				-1, WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A required single reference (bounds 1..1) with no opposite and no containment. It only
		// points at a Specification owned elsewhere, and proxy resolution is on, so a reference to
		// an object in another resource is resolved when it is read.
		initEReference(getWorkloadsModel_TargetSpecification(),
				this.getSpecification(), null, "targetSpecification", null, 1, 1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_SaveErrors(), this.getSaveError(),
				this.getSaveError_WorkloadsModel(), "saveErrors", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_SystemGroups(), this.getSystemGroup(),
				this.getSystemGroup_WorkloadsModel(), "systemGroups", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_Systems(), this.getSystem(),
				this.getSystem_WorkloadsModel(), "systems", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued attribute of the RouterCommand data type, whose instance class is the EMF
		// Command interface (see initEDataType below), so its values are Command objects rather
		// than model objects.
		initEAttribute(getWorkloadsModel_RouterCommands(), this.getRouterCommand(), "routerCommands", null, 0, -1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single optional value of the CICSRelease data type, whose instance class is the
		// CICSRelease class imported above.
		initEAttribute(
				getWorkloadsModel_ModelCompatibility(), this.getCICSRelease(), "modelCompatibility", null, 0, 1,
				WorkloadsModel.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkloadsModel_TransactionGroupEntries(),
				this.getTransactionGroupEntry(),
				this.getTransactionGroupEntry_WorkloadsModel(), "transactionGroupEntries",
				null, 0, -1, WorkloadsModel.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// initEClass binds each metadata class to its Java interface and marks it concrete, not an
		// interface, with a generated instance class.
		initEClass(specificationEClass, Specification.class,
				"Specification", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Name uses the plain Ecore string type. Description uses the Description data type, whose
		// 58-character limit comes from its ExtendedMetaData annotation.
		initEAttribute(getSpecification_Name(), ecorePackage.getEString(), "name", null,
				0, 1, Specification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(
				getSpecification_Description(), this.getDescription(), "description", null, 0, 1, Specification.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The specification owns its GroupInSpecification link objects (composite), and each
		// link's specification reference is the opposite end.
		initEReference(getSpecification_GroupsInSpecification(),
				this.getGroupInSpecification(),
				this.getGroupInSpecification_Specification(),
				"groupsInSpecification", null, 0, -1, Specification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The only unsettable feature in the package. With IS_UNSETTABLE, EMF tracks whether the
		// default rule has been explicitly set, separately from its value, and the lower bound of
		// 1 marks it as required.
		initEReference(getSpecification_DefaultRule(),
				this.getDefaultRule(), this.getDefaultRule_Specification(),
				"defaultRule", null, 1, 1, Specification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The container end of the specifications containment, with no proxy resolution. Setting
		// it to a model adds the specification to that model's specifications list.
		initEReference(getSpecification_WorkloadsModel(),
				this.getWorkloadsModel(),
				this.getWorkloadsModel_Specifications(), "workloadsModel", null, 0, 1,
				Specification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Router associations are non-containment, one-to-many links: each System can point at one
		// specification through routerAssociation, and the specification lists all of them. Both
		// ends resolve proxies.
		initEReference(getSpecification_RouterSystemAssociations(), this.getSystem(),
				this.getSystem_RouterAssociation(), "routerSystemAssociations", null, 0, -1,
				Specification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getSpecification_RouterGroupAssociations(), this.getSystemGroup(),
				this.getSystemGroup_RouterAssociation(), "routerGroupAssociations", null, 0, -1,
				Specification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(groupInSpecificationEClass, GroupInSpecification.class,
				"GroupInSpecification", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A specification refers to groups through these link objects. The specification owns each
		// link, while the group end is a plain reference whose opposite,
		// Group.groupInSpecifications, lists every link that uses the group.
		initEReference(getGroupInSpecification_Specification(),
				this.getSpecification(),
				this.getSpecification_GroupsInSpecification(), "specification", null, 0, 1,
				GroupInSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGroupInSpecification_Group(), this.getGroup(),
				this.getGroup_GroupInSpecifications(), "group", null, 0, 1,
				GroupInSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGroup_Name(), ecorePackage.getEString(), "name", null, 0, 1,
				Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(
				getGroup_Description(), this.getDescription(), "description", null, 0, 1, Group.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The group owns its RuleInGroup links. Each link's rule end is a plain reference, so one
		// rule can appear in several groups through separate links.
		initEReference(getGroup_RulesInGroup(), this.getRuleInGroup(),
				this.getRuleInGroup_Group(), "rulesInGroup", null, 0, -1, Group.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getGroup_GroupInSpecifications(),
				this.getGroupInSpecification(),
				this.getGroupInSpecification_Group(), "groupInSpecifications",
				null, 0, -1, Group.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each workloadsModel reference here and in the classes below is the owner end of one of
		// WorkloadsModel's containment lists. Setting it to another model moves the object between
		// those lists.
		initEReference(getGroup_WorkloadsModel(),
				this.getWorkloadsModel(), this.getWorkloadsModel_Groups(),
				"workloadsModel", null, 0, 1, Group.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(ruleInGroupEClass, RuleInGroup.class, "RuleInGroup",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRuleInGroup_Group(), this.getGroup(),
				this.getGroup_RulesInGroup(), "group", null, 0, 1, RuleInGroup.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The opposite, Rule.ruleInGroups, collects every link pointing at the rule, and both ends
		// resolve proxies.
		initEReference(getRuleInGroup_Rule(), this.getRule(),
				this.getRule_RuleInGroups(), "rule", null, 0, 1, RuleInGroup.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRule_Name(), ecorePackage.getEString(), "name", null, 0, 1,
				Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(
				getRule_Description(), this.getDescription(), "description", null, 0, 1, Rule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_RuleInGroups(), this.getRuleInGroup(),
				this.getRuleInGroup_Rule(), "ruleInGroups", null, 0, -1, Rule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getRule_WorkloadsModel(),
				this.getWorkloadsModel(), this.getWorkloadsModel_Rules(),
				"workloadsModel", null, 0, 1, Rule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// targetScope is a CICSName value, so it is limited to 8 characters by that data type's
		// annotation.
		initEAttribute(getRule_TargetScope(), this.getCICSName(), "targetScope",
				null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Many rules may share one transaction group. The group's rules list is the opposite end,
		// and neither side contains the other.
		initEReference(getRule_TransactionGroup(),
				this.getTransactionGroup(),
				this.getTransactionGroup_Rules(), "transactionGroup", null, 0, 1, Rule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// BTSProcessType, userID and terminalLUName have the default literal "*". The first two
		// are CICSName values (at most 8 characters); terminalLUName is a TerminalLUName value,
		// limited to 17 characters and a pattern.
		initEAttribute(getRule_BTSProcessType(), this.getCICSName(), "BTSProcessType",
				"*", 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRule_UserID(), this.getCICSName(), "userID", "*", 0, 1,
				Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getRule_TerminalLUName(),
				this.getTerminalLUName(), "terminalLUName", "*", 0, 1, Rule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defaultRuleEClass, DefaultRule.class, "DefaultRule",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDefaultRule_TargetScope(),
				this.getCICSName(), "targetScope", null, 0, 1, DefaultRule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DefaultRule uses the Algorithm enum with four literals, whereas TransactionGroup uses
		// TransactionGroupAlgorithm, which adds NA and INHERIT.
		initEAttribute(
				getDefaultRule_Algorithm(), this.getAlgorithm(), "algorithm", null, 0, 1, DefaultRule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultRule_PrimarySearchCriterion(),
				this.getPrimarySearchCriterion(), "primarySearchCriterion", null, 0,
				1, DefaultRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDefaultRule_Event(), this.getCICSName(), "event",
				null, 0, 1, DefaultRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Affinity and abend details are contained by the default rule and have no opposite. The
		// details object has no typed reference back, although EMF still records the rule as its
		// container.
		initEReference(getDefaultRule_AffinityDetails(),
				this.getAffinityDetails(), null, "affinityDetails", null, 0, 1,
				DefaultRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultRule_AbendDetails(),
				this.getAbendDetails(), null, "abendDetails", null, 0, 1,
				DefaultRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container end of Specification.defaultRule. It is optional here even though the
		// other end requires exactly one default rule.
		initEReference(getDefaultRule_Specification(),
				this.getSpecification(), this.getSpecification_DefaultRule(),
				"specification", null, 0, 1, DefaultRule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Creatable is registered as a concrete class, not abstract, although ten other classes
		// use it as their supertype.
		initEClass(creatableEClass, Creatable.class, "Creatable",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// saveError and SaveError.object are opposite ends of a one-to-one non-containment link.
		// SaveError objects themselves live in WorkloadsModel.saveErrors, so removing one from
		// that list does not by itself unset this link.
		initEReference(getCreatable_SaveError(), this.getSaveError(),
				this.getSaveError_Object(), "saveError", null, 0, 1,
				Creatable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The metadata default for state is the CLEAN literal, which is also the first literal
		// added to the State enum below.
		initEAttribute(getCreatable_State(),
				this.getState(), "state", "CLEAN", 0, 1,
				Creatable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(saveErrorEClass, SaveError.class, "SaveError",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type is Ecore's own EStructuralFeature, so a save error can name an attribute or
		// reference of the model. There is no opposite, since Ecore metadata has no feature
		// pointing back.
		initEReference(getSaveError_Feature(),
				ecorePackage.getEStructuralFeature(), null, "feature", null, 0, 1,
				SaveError.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSaveError_Message(),
				ecorePackage.getEString(), "message", null, 0, 1, SaveError.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSaveError_WorkloadsModel(),
				this.getWorkloadsModel(), this.getWorkloadsModel_SaveErrors(),
				"workloadsModel", null, 0, 1, SaveError.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSaveError_Object(),
				this.getCreatable(), this.getCreatable_SaveError(), "object",
				null, 0, 1, SaveError.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transactionGroupEClass, TransactionGroup.class,
				"TransactionGroup", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Entries are not contained by the transaction group. TransactionGroupEntry objects are
		// owned by WorkloadsModel.transactionGroupEntries and only referenced here, with
		// TransactionGroupEntry.group as the opposite end.
		initEReference(getTransactionGroup_Entries(),
				this.getTransactionGroupEntry(), this.getTransactionGroupEntry_Group(),
				"entries", null, 0, -1, TransactionGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTransactionGroup_Name(),
				ecorePackage.getEString(), "name", null, 0, 1, TransactionGroup.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(
				getTransactionGroup_Description(), this.getDescription(), "description", null, 0, 1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getTransactionGroup_Rules(), this.getRule(),
				this.getRule_TransactionGroup(), "rules", null, 0, -1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransactionGroup_WorkloadsModel(),
				this.getWorkloadsModel(),
				this.getWorkloadsModel_TransactionGroups(), "workloadsModel", null, 0,
				1, TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// As on DefaultRule, affinity and abend details are contained with no opposite, so a
		// details object belongs to one owner at a time.
		initEReference(getTransactionGroup_AffinityDetails(),
				this.getAffinityDetails(), null, "affinityDetails", null, 0, 1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransactionGroup_AbendDetails(),
				this.getAbendDetails(), null, "abendDetails", null, 0, 1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This algorithm attribute uses TransactionGroupAlgorithm, not DefaultRule's Algorithm
		// enum. Besides the four names it shares with Algorithm, it also has NA and INHERIT
		// literals.
		initEAttribute(getTransactionGroup_Algorithm(),
				this.getTransactionGroupAlgorithm(), "algorithm", null, 0, 1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTransactionGroup_PrimarySearchCriterion(),
				this.getPrimarySearchCriterion(), "primarySearchCriterion", null, 0,
				1, TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Status takes a TransactionGroupStatus literal, ACTIVE or DORMANT.
		initEAttribute(getTransactionGroup_Status(),
				this.getTransactionGroupStatus(), "status", null, 0, 1,
				TransactionGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTransactionGroup_Event(), this.getCICSName(),
				"event", null, 0, 1, TransactionGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(transactionGroupEntryEClass,
				TransactionGroupEntry.class, "TransactionGroupEntry",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTransactionGroupEntry_WorkloadsModel(),
				this.getWorkloadsModel(),
				this.getWorkloadsModel_TransactionGroupEntries(), "workloadsModel",
				null, 0, 1, TransactionGroupEntry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getTransactionGroupEntry_Group(),
				this.getTransactionGroup(), this.getTransactionGroup_Entries(), "group",
				null, 0, 1, TransactionGroupEntry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The transaction is a plain Ecore string, with none of the length facets of CICSName.
		initEAttribute(getTransactionGroupEntry_Transaction(),
				ecorePackage.getEString(), "transaction", null, 0, 1,
				TransactionGroupEntry.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Each entry carries a PseudoConversationalMode literal: NA, START or END.
		initEAttribute(getTransactionGroupEntry_PseudoConversationalMode(),
				this.getPseudoConversationalMode(), "pseudoConversationalMode", null,
				0, 1, TransactionGroupEntry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abendDetailsEClass, AbendDetails.class, "AbendDetails",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// No default literals are given for these attributes, so each takes its type's default:
		// false for EBoolean and 0 for the two EInt thresholds.
		initEAttribute(getAbendDetails_SpecifiesAbendThresholds(),
				ecorePackage.getEBoolean(), "specifiesAbendThresholds", null, 0, 1,
				AbendDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAbendDetails_Threshold(), ecorePackage.getEInt(),
				"threshold", null, 0, 1, AbendDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAbendDetails_Critical(), ecorePackage.getEInt(),
				"critical", null, 0, 1, AbendDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(affinityDetailsEClass, AffinityDetails.class,
				"AffinityDetails", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Three Ecore booleans with no default literal default to false, and two enum-typed
		// attributes take AffinityRelationship and AffinityLifetime literals.
		initEAttribute(getAffinityDetails_AutomaticAffinityCreation(),
				ecorePackage.getEBoolean(), "automaticAffinityCreation", null, 0,
				1, AffinityDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAffinityDetails_Relationship(),
				this.getAffinityRelationship(), "relationship", null, 0, 1,
				AffinityDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAffinityDetails_Lifetime(),
				this.getAffinityLifetime(), "lifetime", null, 0, 1,
				AffinityDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAffinityDetails_AffinitySpecified(),
				ecorePackage.getEBoolean(), "affinitySpecified", null, 0, 1,
				AffinityDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// The model's System interface is fully qualified because the simple name would resolve to
		// java.lang.System, which every Java file imports implicitly.
		initEClass(systemEClass, com.ibm.cics.workload.model.workload.System.class, "System",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSystem_Name(), ecorePackage.getEString(), "name", "", 0,
				1, com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// System and SystemGroup use a plain Ecore string for description, not the Description
		// data type with its 58-character limit used by the Creatable classes.
		initEAttribute(getSystem_Description(), ecorePackage.getEString(), "description", null,
				0, 1, com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-to-many non-containment link: System.systemGroups and SystemGroup.systems are
		// opposite ends, so adding either side updates the other.
		initEReference(
				getSystem_SystemGroups(), this.getSystemGroup(), this.getSystemGroup_Systems(), "systemGroups",
				null, 0, -1, com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSystem_RouterAssociation(),
				this.getSpecification(), this.getSpecification_RouterSystemAssociations(), "routerAssociation", null, 0, 1,
				com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single reference to a SystemGroup with no opposite, so the group has no list of
		// systems that point at it this way.
		initEReference(getSystem_RouterInheritance(),
				this.getSystemGroup(), null, "routerInheritance", null, 0, 1,
				com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSystem_WorkloadsModel(),
				this.getWorkloadsModel(), this.getWorkloadsModel_Systems(), "workloadsModel", null, 0, 1,
				com.ibm.cics.workload.model.workload.System.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemGroupEClass, SystemGroup.class, "SystemGroup",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSystemGroup_Name(), ecorePackage.getEString(), "name", null,
				0, 1, SystemGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSystemGroup_Description(), ecorePackage.getEString(), "description", null,
				0, 1, SystemGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The two lists are each other's opposite. Adding group B to A's childSystemGroups also
		// adds A to B's parentSystemGroups, and since neither side is a containment, a group can
		// have several parents.
		initEReference(getSystemGroup_ChildSystemGroups(), this.getSystemGroup(),
				this.getSystemGroup_ParentSystemGroups(), "childSystemGroups",
				null, 0, -1, SystemGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSystemGroup_ParentSystemGroups(), this.getSystemGroup(),
				this.getSystemGroup_ChildSystemGroups(), "parentSystemGroups",
				null, 0, -1, SystemGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSystemGroup_Systems(), this.getSystem(), this.getSystem_SystemGroups(),
				"systems", null, 0, -1, SystemGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The SystemGroup counterpart of System.routerAssociation: its opposite is
		// Specification.routerGroupAssociations.
		initEReference(getSystemGroup_RouterAssociation(),
				this.getSpecification(), this.getSpecification_RouterGroupAssociations(),
				"routerAssociation", null, 0, 1, SystemGroup.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getSystemGroup_WorkloadsModel(),
				this.getWorkloadsModel(), this.getWorkloadsModel_SystemGroups(),
				"workloadsModel", null, 0, 1, SystemGroup.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(stateEEnum, State.class, "State");
		// Literals are appended in call order, which fixes their order in the EEnum's literal
		// list.
		addEEnumLiteral(stateEEnum, State.CLEAN);
		addEEnumLiteral(stateEEnum, State.NEW);
		addEEnumLiteral(stateEEnum, State.DELETING);

		initEEnum(pseudoConversationalModeEEnum, PseudoConversationalMode.class,
				"PseudoConversationalMode");
		addEEnumLiteral(pseudoConversationalModeEEnum, PseudoConversationalMode.NA);
		addEEnumLiteral(pseudoConversationalModeEEnum,
				PseudoConversationalMode.START);
		addEEnumLiteral(pseudoConversationalModeEEnum, PseudoConversationalMode.END);

		initEEnum(algorithmEEnum, Algorithm.class, "Algorithm");
		addEEnumLiteral(algorithmEEnum, Algorithm.GOAL);
		addEEnumLiteral(algorithmEEnum, Algorithm.QUEUE);
		addEEnumLiteral(algorithmEEnum, Algorithm.LN_GOAL);
		addEEnumLiteral(algorithmEEnum, Algorithm.LN_QUEUE);

		initEEnum(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.class, "TransactionGroupAlgorithm");
		// The order here differs from Algorithm: NA comes first and GOAL last, after INHERIT.
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.NA);
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.QUEUE);
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.LN_GOAL);
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.LN_QUEUE);
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.INHERIT);
		addEEnumLiteral(transactionGroupAlgorithmEEnum,
				TransactionGroupAlgorithm.GOAL);

		initEEnum(primarySearchCriterionEEnum, PrimarySearchCriterion.class,
				"PrimarySearchCriterion");
		addEEnumLiteral(primarySearchCriterionEEnum,
				PrimarySearchCriterion.LUNAME);
		addEEnumLiteral(primarySearchCriterionEEnum,
				PrimarySearchCriterion.USERID);

		initEEnum(affinityRelationshipEEnum, AffinityRelationship.class,
				"AffinityRelationship");
		// LUNAME and USERID here are separate literals from the same-named ones in
		// PrimarySearchCriterion, because each belongs to its own EEnum.
		addEEnumLiteral(affinityRelationshipEEnum,
				AffinityRelationship.GLOBAL);
		addEEnumLiteral(affinityRelationshipEEnum,
				AffinityRelationship.LUNAME);
		addEEnumLiteral(affinityRelationshipEEnum, AffinityRelationship.USERID);
		addEEnumLiteral(affinityRelationshipEEnum, AffinityRelationship.BAPPL);
		addEEnumLiteral(affinityRelationshipEEnum, AffinityRelationship.LOCKED);

		initEEnum(affinityLifetimeEEnum, AffinityLifetime.class,
				"AffinityLifetime");
		// AffinityLifetime receives nine literals, in the order listed.
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.LOGON);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.PCONV);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.PERMANENT);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.SIGNON);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.SYSTEM);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.DELIMIT);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.ACTIVITY);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.PROCESS);
		addEEnumLiteral(affinityLifetimeEEnum, AffinityLifetime.UOW);

		initEEnum(linkTypeEEnum, LinkType.class, "LinkType");
		addEEnumLiteral(linkTypeEEnum, LinkType.EXPLICIT);
		addEEnumLiteral(linkTypeEEnum, LinkType.INHERIT);

		initEEnum(transactionGroupStatusEEnum, TransactionGroupStatus.class,
				"TransactionGroupStatus");
		// Two literals are added, ACTIVE then DORMANT, used by TransactionGroup.status.
		addEEnumLiteral(transactionGroupStatusEEnum,
				TransactionGroupStatus.ACTIVE);
		addEEnumLiteral(transactionGroupStatusEEnum,
				TransactionGroupStatus.DORMANT);

		// Initialize data types
		initEDataType(terminalLUNameEDataType, String.class,
				"TerminalLUName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// All five data types are marked serializable, so their values can be written to and read
		// from text. TerminalLUName, CICSName and Description wrap String, while RouterCommand
		// wraps the EMF Command interface and CICSRelease the CICSRelease class.
		initEDataType(cicsNameEDataType, String.class, "CICSName",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(descriptionEDataType, String.class, "Description",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(routerCommandEDataType, Command.class, "RouterCommand",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(cicsReleaseEDataType, CICSRelease.class, "CICSRelease",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/cics/");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the ExtendedMetaData annotations that restrict the string
	 * data types.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source URI marks the annotations as EMF ExtendedMetaData. Its facets, such as
		// minLength, maxLength and pattern, are what EMF's generic data-type checks read.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$				
		// The details array alternates keys and values. TerminalLUName allows 1 to 17 characters
		// and a pattern of an optional qualifier plus dot before a name, each part one to eight
		// characters. The longest match is therefore 8 + 1 + 8 = 17, equal to maxLength, and the
		// "*" default matches as a one-character name.
		addAnnotation(terminalLUNameEDataType, source, new String[] { "name", //$NON-NLS-1$
				"Terminal LU Name", //$NON-NLS-1$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$ //$NON-NLS-2$
				"minLength", "1", //$NON-NLS-1$ //$NON-NLS-2$
				"maxLength", //$NON-NLS-1$	
				"17", //$NON-NLS-1$
				"pattern", "(([A-Z0-9+]{0,7}[A-Z0-9+*])?\\.)?([A-Z0-9+]{0,7}[A-Z0-9+*])" }); //$NON-NLS-1$ //$NON-NLS-2$		
		// CICSName allows at most 8 characters and has no pattern. For example, the "*" default on
		// Rule.userID, length 1, satisfies it.
		addAnnotation(cicsNameEDataType, source, new String[] { "baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"cicsName", "minLength", "0", "maxLength", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"8" }); //$NON-NLS-1$
		// Description allows up to 58 characters and has no pattern, and applies to every
		// attribute typed with the Description data type.
		addAnnotation(descriptionEDataType, source, new String[] { "baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"description", "minLength", "0", "maxLength", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$	
				"58" }); //$NON-NLS-1$
	}
}
