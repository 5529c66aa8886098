package com.ibm.cics.workload.model.workload.util;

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
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.Map;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!--
 * end-user-doc -->
 * @see com.ibm.cics.workload.model.workload.WorkloadPackage
 * @generated
 */
public class WorkloadValidator extends EObjectValidator {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * The shared instance of this validator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final WorkloadValidator INSTANCE = new WorkloadValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic{@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.workload.model.workload"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached base package validator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public WorkloadValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return WorkloadPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case WorkloadPackage.WORKLOADS_MODEL:
				return validateWorkloadsModel((WorkloadsModel)value, diagnostics, context);
			case WorkloadPackage.SPECIFICATION:
				return validateSpecification((Specification)value, diagnostics, context);
			case WorkloadPackage.GROUP_IN_SPECIFICATION:
				return validateGroupInSpecification((GroupInSpecification)value, diagnostics, context);
			case WorkloadPackage.GROUP:
				return validateGroup((Group)value, diagnostics, context);
			case WorkloadPackage.RULE_IN_GROUP:
				return validateRuleInGroup((RuleInGroup)value, diagnostics, context);
			case WorkloadPackage.RULE:
				return validateRule((Rule)value, diagnostics, context);
			case WorkloadPackage.DEFAULT_RULE:
				return validateDefaultRule((DefaultRule)value, diagnostics, context);
			case WorkloadPackage.CREATABLE:
				return validateCreatable((Creatable)value, diagnostics, context);
			case WorkloadPackage.SAVE_ERROR:
				return validateSaveError((SaveError)value, diagnostics, context);
			case WorkloadPackage.TRANSACTION_GROUP:
				return validateTransactionGroup((TransactionGroup)value, diagnostics, context);
			case WorkloadPackage.TRANSACTION_GROUP_ENTRY:
				return validateTransactionGroupEntry((TransactionGroupEntry)value, diagnostics, context);
			case WorkloadPackage.ABEND_DETAILS:
				return validateAbendDetails((AbendDetails)value, diagnostics, context);
			case WorkloadPackage.AFFINITY_DETAILS:
				return validateAffinityDetails((AffinityDetails)value, diagnostics, context);
			case WorkloadPackage.SYSTEM:
				return validateSystem((com.ibm.cics.workload.model.workload.System)value, diagnostics, context);
			case WorkloadPackage.SYSTEM_GROUP:
				return validateSystemGroup((SystemGroup)value, diagnostics, context);
			case WorkloadPackage.STATE:
				return validateState((State)value, diagnostics, context);
			case WorkloadPackage.PSEUDO_CONVERSATIONAL_MODE:
				return validatePseudoConversationalMode((PseudoConversationalMode)value, diagnostics, context);
			case WorkloadPackage.ALGORITHM:
				return validateAlgorithm((Algorithm)value, diagnostics, context);
			case WorkloadPackage.TRANSACTION_GROUP_ALGORITHM:
				return validateTransactionGroupAlgorithm((TransactionGroupAlgorithm)value, diagnostics, context);
			case WorkloadPackage.PRIMARY_SEARCH_CRITERION:
				return validatePrimarySearchCriterion((PrimarySearchCriterion)value, diagnostics, context);
			case WorkloadPackage.AFFINITY_RELATIONSHIP:
				return validateAffinityRelationship((AffinityRelationship)value, diagnostics, context);
			case WorkloadPackage.AFFINITY_LIFETIME:
				return validateAffinityLifetime((AffinityLifetime)value, diagnostics, context);
			case WorkloadPackage.LINK_TYPE:
				return validateLinkType((LinkType)value, diagnostics, context);
			case WorkloadPackage.TRANSACTION_GROUP_STATUS:
				return validateTransactionGroupStatus((TransactionGroupStatus)value, diagnostics, context);
			case WorkloadPackage.TERMINAL_LU_NAME:
				return validateTerminalLUName((String)value, diagnostics, context);
			case WorkloadPackage.CICS_NAME:
				return validateCICSName((String)value, diagnostics, context);
			case WorkloadPackage.DESCRIPTION:
				return validateDescription((String)value, diagnostics, context);
			case WorkloadPackage.ROUTER_COMMAND:
				return validateRouterCommand((Command)value, diagnostics, context);
			case WorkloadPackage.CICS_RELEASE:
				return validateCICSRelease((CICSRelease)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the WorkloadsModel constraint of '<em>Workloads Model</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateWorkloadsModel(WorkloadsModel workloadsModel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(workloadsModel, diagnostics, context);
	}

	/**
	 * Validates the Specification constraint of '<em>Specification</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSpecification(Specification specification, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(specification, diagnostics, context);
	}

	/**
	 * Validates the GroupInSpecification constraint of '<em>Group In Specification</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGroupInSpecification(GroupInSpecification groupInSpecification, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(groupInSpecification, diagnostics, context);
	}

	/**
	 * Validates the Group constraint of '<em>Group</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGroup(Group group, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(group, diagnostics, context);
	}

	/**
	 * Validates the RuleInGroup constraint of '<em>Rule In Group</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleInGroup(RuleInGroup ruleInGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(ruleInGroup, diagnostics, context);
	}

	/**
	 * Validates the Rule constraint of '<em>Rule</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRule(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(rule, diagnostics, context);
	}

	/**
	 * Validates the DefaultRule constraint of '<em>Default Rule</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultRule(DefaultRule defaultRule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(defaultRule, diagnostics, context);
	}

	/**
	 * Validates the Creatable constraint of '<em>Creatable</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateCreatable(Creatable creatable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(creatable, diagnostics, context);
	}

	/**
	 * Validates the SaveError constraint of '<em>Save Error</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateSaveError(SaveError saveError, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(saveError, diagnostics, context);
	}

	/**
	 * Validates the TransactionGroup constraint of '<em>Transaction Group</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionGroup(TransactionGroup transactionGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(transactionGroup, diagnostics, context);
	}

	/**
	 * Validates the TransactionGroupEntry constraint of '<em>Transaction Group Entry</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionGroupEntry(TransactionGroupEntry transactionGroupEntry, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(transactionGroupEntry, diagnostics, context);
	}

	/**
	 * Validates the AbendDetails constraint of '<em>Abend Details</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateAbendDetails(AbendDetails abendDetails, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abendDetails, diagnostics, context);
	}

	/**
	 * Validates the AffinityDetails constraint of '<em>Affinity Details</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateAffinityDetails(AffinityDetails affinityDetails, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(affinityDetails, diagnostics, context);
	}

	/**
	 * Validates the System constraint of '<em>System</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateSystem(com.ibm.cics.workload.model.workload.System system, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(system, diagnostics, context);
	}

	/**
	 * Validates the SystemGroup constraint of '<em>System Group</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateSystemGroup(SystemGroup systemGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(systemGroup, diagnostics, context);
	}

	/**
	 * Validates the State constraint of '<em>State</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateState(State state, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the PseudoConversationalMode constraint of '<em>Pseudo Conversational Mode</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePseudoConversationalMode(PseudoConversationalMode pseudoConversationalMode, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the Algorithm constraint of '<em>Algorithm</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateAlgorithm(Algorithm algorithm, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the TransactionGroupAlgorithm constraint of '<em>Transaction Group Algorithm</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionGroupAlgorithm(
			TransactionGroupAlgorithm transactionGroupAlgorithm,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the PrimarySearchCriterion constraint of '<em>Primary Search Criterion</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePrimarySearchCriterion(PrimarySearchCriterion primarySearchCriterion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the AffinityRelationship constraint of '<em>Affinity Relationship</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAffinityRelationship(AffinityRelationship affinityRelationship, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the AffinityLifetime constraint of '<em>Affinity Lifetime</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAffinityLifetime(AffinityLifetime affinityLifetime, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the LinkType constraint of '<em>Link Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateLinkType(LinkType linkType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the TransactionGroupStatus constraint of '<em>Transaction Group Status</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionGroupStatus(TransactionGroupStatus transactionGroupStatus, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the TerminalLUName constraint of '<em>Terminal LU Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTerminalLUName(String terminalLUName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateTerminalLUName_Pattern(terminalLUName, diagnostics, context);
		if (result || diagnostics != null) result &= validateTerminalLUName_MinLength(terminalLUName, diagnostics, context);
		if (result || diagnostics != null) result &= validateTerminalLUName_MaxLength(terminalLUName, diagnostics, context);
		return result;
	}

	/**
	 * The pattern matchers for the Pattern constraint of '<em>Terminal LU Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public static final PatternMatcher [][] TERMINAL_LU_NAME__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("(([A-Z0-9+]{0,7}[A-Z0-9+*])?\\.)?([A-Z0-9+]{0,7}[A-Z0-9+*])") //$NON-NLS-1$
			 }
		};

	/**
	 * Validates the Pattern constraint of '<em>Terminal LU Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateTerminalLUName_Pattern(String terminalLUName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(WorkloadPackage.Literals.TERMINAL_LU_NAME, terminalLUName, TERMINAL_LU_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Terminal LU Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateTerminalLUName_MinLength(String terminalLUName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = terminalLUName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(WorkloadPackage.Literals.TERMINAL_LU_NAME, terminalLUName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Terminal LU Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateTerminalLUName_MaxLength(String terminalLUName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = terminalLUName.length();
		boolean result = length <= 17;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(WorkloadPackage.Literals.TERMINAL_LU_NAME, terminalLUName, length, 17, diagnostics, context);
		return result;
	}

	/**
	 * Validates the CICSName constraint of '<em>CICS Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCICSName(String cicsName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateCICSName_MinLength(cicsName, diagnostics, context);
		if (result || diagnostics != null) result &= validateCICSName_MaxLength(cicsName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>CICS Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateCICSName_MinLength(String cicsName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = cicsName.length();
		boolean result = length >= 0;
		if (!result && diagnostics != null)
			reportMinLengthViolation(WorkloadPackage.Literals.CICS_NAME, cicsName, length, 0, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>CICS Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateCICSName_MaxLength(String cicsName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = cicsName.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(WorkloadPackage.Literals.CICS_NAME, cicsName, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Description constraint of '<em>Description</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescription(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDescription_MinLength(description, diagnostics, context);
		if (result || diagnostics != null) result &= validateDescription_MaxLength(description, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Description</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateDescription_MinLength(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = description.length();
		boolean result = length >= 0;
		if (!result && diagnostics != null)
			reportMinLengthViolation(WorkloadPackage.Literals.DESCRIPTION, description, length, 0, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Description</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
 	 */
	public boolean validateDescription_MaxLength(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = description.length();
		boolean result = length <= 58;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(WorkloadPackage.Literals.DESCRIPTION, description, length, 58, diagnostics, context);
		return result;
	}

	/**
	 * Validates the RouterCommand constraint of '<em>Router Command</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateRouterCommand(Command routerCommand, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the CICSRelease constraint of '<em>CICS Release</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public boolean validateCICSRelease(CICSRelease cicsRelease, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// TODO
		// Specialize this to return a resource locator for messages specific to this validator.
		// Ensure that you remove @generated or mark it @generated NOT
		return super.getResourceLocator();
	}

} //WorkloadValidator
