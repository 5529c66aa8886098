package com.ibm.cics.policy.model.policy.util;

import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.CountUnit;
import com.ibm.cics.policy.model.policy.DatabaseRequestCondition;
import com.ibm.cics.policy.model.policy.DatabaseRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.FileRequestCondition;
import com.ibm.cics.policy.model.policy.FileRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.GtOperator;
import com.ibm.cics.policy.model.policy.Message;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.ProgramRequestCondition;
import com.ibm.cics.policy.model.policy.ProgramRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.StartRequestCondition;
import com.ibm.cics.policy.model.policy.StartRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageRequestCondition;
import com.ibm.cics.policy.model.policy.StorageRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageUnit;
import com.ibm.cics.policy.model.policy.StorageUsedCondition;
import com.ibm.cics.policy.model.policy.StorageUsedConditionItemEnum;
import com.ibm.cics.policy.model.policy.SyncpointRequestCondition;
import com.ibm.cics.policy.model.policy.SyncpointRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.TdqRequestCondition;
import com.ibm.cics.policy.model.policy.TdqRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;
import com.ibm.cics.policy.model.policy.TsqBytesCondition;
import com.ibm.cics.policy.model.policy.TsqBytesConditionItemEnum;
import com.ibm.cics.policy.model.policy.TsqRequestCondition;
import com.ibm.cics.policy.model.policy.TsqRequestConditionItemEnum;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The
 * <b>Validator</b>
 * for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.policy.model.policy.PolicyPackage
 * @generated
 */
public class PolicyValidator extends EObjectValidator {

	/**
	 * The cached instance of this validator.
	 * 
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	public static final PolicyValidator INSTANCE = new PolicyValidator();

	/**
	 * A constant for the distinct diagnostic source of this validator.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.policy.model.policy"; //$NON-NLS-1$

	/**
	 * The number of error codes used by this and related generated validators.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached XML type validator.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	protected XMLTypeValidator												xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	@Override
	protected EPackage getEPackage() {
	  return PolicyPackage.eINSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateAbendAction((AbendAction)value, diagnostics, context);
			case 1:
				return validateAction((Action)value, diagnostics, context);
			case 2:
				return validateDatabaseRequestCondition((DatabaseRequestCondition)value, diagnostics, context);
			case 3:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 4:
				return validateEventAction((EventAction)value, diagnostics, context);
			case 5:
				return validateFileRequestCondition((FileRequestCondition)value, diagnostics, context);
			case 6:
				return validateMessage((Message)value, diagnostics, context);
			case 7:
				return validatePolicy((Policy)value, diagnostics, context);
			case 8:
				return validateProgramRequestCondition((ProgramRequestCondition)value, diagnostics, context);
			case 9:
				return validateRule((Rule)value, diagnostics, context);
			case 10:
				return validateStorageRequestCondition((StorageRequestCondition)value, diagnostics, context);
			case 11:
				return validateStorageUsedCondition((StorageUsedCondition)value, diagnostics, context);
			case 12:
				return validateTimeCondition((TimeCondition)value, diagnostics, context);
			case 13:
				return validateTsqBytesCondition((TsqBytesCondition)value, diagnostics, context);
			case 14:
				return validateTsqRequestCondition((TsqRequestCondition)value, diagnostics, context);
			case 15:
				return validateSyncpointRequestCondition((SyncpointRequestCondition)value, diagnostics, context);
			case 16:
				return validateStartRequestCondition((StartRequestCondition)value, diagnostics, context);
			case 17:
				return validateTdqRequestCondition((TdqRequestCondition)value, diagnostics, context);
			case 18:
				return validateCountUnit((CountUnit)value, diagnostics, context);
			case 19:
				return validateDatabaseRequestConditionItemEnum((DatabaseRequestConditionItemEnum)value, diagnostics, context);
			case 20:
				return validateFileRequestConditionItemEnum((FileRequestConditionItemEnum)value, diagnostics, context);
			case 21:
				return validateGtOperator((GtOperator)value, diagnostics, context);
			case 22:
				return validateProgramRequestConditionItemEnum((ProgramRequestConditionItemEnum)value, diagnostics, context);
			case 23:
				return validateRuleType((RuleType)value, diagnostics, context);
			case 24:
				return validateStorageRequestConditionItemEnum((StorageRequestConditionItemEnum)value, diagnostics, context);
			case 25:
				return validateStorageUnit((StorageUnit)value, diagnostics, context);
			case 26:
				return validateStorageUsedConditionItemEnum((StorageUsedConditionItemEnum)value, diagnostics, context);
			case 27:
				return validateTimeConditionItemEnum((TimeConditionItemEnum)value, diagnostics, context);
			case 28:
				return validateTimeUnit((TimeUnit)value, diagnostics, context);
			case 29:
				return validateTsqBytesConditionItemEnum((TsqBytesConditionItemEnum)value, diagnostics, context);
			case 30:
				return validateTsqRequestConditionItemEnum((TsqRequestConditionItemEnum)value, diagnostics, context);
			case 31:
				return validateSyncpointRequestConditionItemEnum((SyncpointRequestConditionItemEnum)value, diagnostics, context);
			case 32:
				return validateStartRequestConditionItemEnum((StartRequestConditionItemEnum)value, diagnostics, context);
			case 33:
				return validateTdqRequestConditionItemEnum((TdqRequestConditionItemEnum)value, diagnostics, context);
			case 34:
				return validateAbendCodeName((String)value, diagnostics, context);
			case 35:
				return validateAdapterResourceName((String)value, diagnostics, context);
			case 36:
				return validateChar16Name((String)value, diagnostics, context);
			case 37:
				return validateChar1Name((String)value, diagnostics, context);
			case 38:
				return validateChar2Name((String)value, diagnostics, context);
			case 39:
				return validateCountUnitObject((CountUnit)value, diagnostics, context);
			case 40:
				return validateDatabaseRequestConditionItemEnumObject((DatabaseRequestConditionItemEnum)value, diagnostics, context);
			case 41:
				return validateDescription((String)value, diagnostics, context);
			case 42:
				return validateFileRequestConditionItemEnumObject((FileRequestConditionItemEnum)value, diagnostics, context);
			case 43:
				return validateGtOperatorObject((GtOperator)value, diagnostics, context);
			case 44:
				return validatePolicySchemaRelease((Short)value, diagnostics, context);
			case 45:
				return validatePolicySchemaReleaseObject((Short)value, diagnostics, context);
			case 46:
				return validatePolicySchemaVersion((Short)value, diagnostics, context);
			case 47:
				return validatePolicySchemaVersionObject((Short)value, diagnostics, context);
			case 48:
				return validateProgramRequestConditionItemEnumObject((ProgramRequestConditionItemEnum)value, diagnostics, context);
			case 49:
				return validateRuleName((String)value, diagnostics, context);
			case 50:
				return validateRuleTypeObject((RuleType)value, diagnostics, context);
			case 51:
				return validateStorageRequestConditionItemEnumObject((StorageRequestConditionItemEnum)value, diagnostics, context);
			case 52:
				return validateStorageUnitObject((StorageUnit)value, diagnostics, context);
			case 53:
				return validateStorageUsedConditionItemEnumObject((StorageUsedConditionItemEnum)value, diagnostics, context);
			case 54:
				return validateTimeConditionItemEnumObject((TimeConditionItemEnum)value, diagnostics, context);
			case 55:
				return validateTimeUnitObject((TimeUnit)value, diagnostics, context);
			case 56:
				return validateUserTagName((String)value, diagnostics, context);
			case 57:
				return validateTsqBytesConditionItemEnumObject((TsqBytesConditionItemEnum)value, diagnostics, context);
			case 58:
				return validateTsqRequestConditionItemEnumObject((TsqRequestConditionItemEnum)value, diagnostics, context);
			case 59:
				return validateSyncpointRequestConditionItemEnumObject((SyncpointRequestConditionItemEnum)value, diagnostics, context);
			case 60:
				return validateStartRequestConditionItemEnumObject((StartRequestConditionItemEnum)value, diagnostics, context);
			case 61:
				return validateTdqRequestConditionItemEnumObject((TdqRequestConditionItemEnum)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the default constraint of the '<em>Abend Action</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbendAction(AbendAction abendAction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(abendAction, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Action</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAction(Action action, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(action, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Database Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDatabaseRequestCondition(DatabaseRequestCondition databaseRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(databaseRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Document Root</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Event Action</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventAction(EventAction eventAction, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(eventAction, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>File Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFileRequestCondition(FileRequestCondition fileRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(fileRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Message</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessage(Message message, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(message, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Policy</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePolicy(Policy policy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(policy, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Program Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProgramRequestCondition(ProgramRequestCondition programRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(programRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Rule</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRule(Rule rule, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(rule, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Storage Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageRequestCondition(StorageRequestCondition storageRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(storageRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Storage Used Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageUsedCondition(StorageUsedCondition storageUsedCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(storageUsedCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Time Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimeCondition(TimeCondition timeCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(timeCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Tsq Bytes Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqBytesCondition(TsqBytesCondition tsqBytesCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tsqBytesCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Tsq Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqRequestCondition(TsqRequestCondition tsqRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tsqRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Syncpoint Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncpointRequestCondition(SyncpointRequestCondition syncpointRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(syncpointRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Start Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStartRequestCondition(StartRequestCondition startRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(startRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the default constraint of the '<em>Tdq Request Condition</em>' model object.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTdqRequestCondition(TdqRequestCondition tdqRequestCondition, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(tdqRequestCondition, diagnostics, context);
	}

	/**
	 * Validates the validateCountUnit constraint of '<em>Count Unit</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCountUnit(CountUnit countUnit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateDatabaseRequestConditionItemEnum constraint of '<em>Database Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDatabaseRequestConditionItemEnum(DatabaseRequestConditionItemEnum databaseRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateFileRequestConditionItemEnum constraint of '<em>File Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFileRequestConditionItemEnum(FileRequestConditionItemEnum fileRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateGtOperator constraint of '<em>Gt Operator</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGtOperator(GtOperator gtOperator, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateProgramRequestConditionItemEnum constraint of '<em>Program Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProgramRequestConditionItemEnum(ProgramRequestConditionItemEnum programRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateRuleType constraint of '<em>Rule Type</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleType(RuleType ruleType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageRequestConditionItemEnum constraint of '<em>Storage Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageRequestConditionItemEnum(StorageRequestConditionItemEnum storageRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageUnit constraint of '<em>Storage Unit</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageUnit(StorageUnit storageUnit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageUsedConditionItemEnum constraint of '<em>Storage Used Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageUsedConditionItemEnum(StorageUsedConditionItemEnum storageUsedConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTimeConditionItemEnum constraint of '<em>Time Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimeConditionItemEnum(TimeConditionItemEnum timeConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTimeUnit constraint of '<em>Time Unit</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimeUnit(TimeUnit timeUnit, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTsqBytesConditionItemEnum constraint of '<em>Tsq Bytes Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqBytesConditionItemEnum(TsqBytesConditionItemEnum tsqBytesConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTsqRequestConditionItemEnum constraint of '<em>Tsq Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqRequestConditionItemEnum(TsqRequestConditionItemEnum tsqRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateSyncpointRequestConditionItemEnum constraint of '<em>Syncpoint Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncpointRequestConditionItemEnum(SyncpointRequestConditionItemEnum syncpointRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStartRequestConditionItemEnum constraint of '<em>Start Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStartRequestConditionItemEnum(StartRequestConditionItemEnum startRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTdqRequestConditionItemEnum constraint of '<em>Tdq Request Condition Item Enum</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTdqRequestConditionItemEnum(TdqRequestConditionItemEnum tdqRequestConditionItemEnum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the AbendCodeName constraint of '<em>Abend Code Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbendCodeName(String abendCodeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAbendCodeName_Pattern(abendCodeName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbendCodeName_MinLength(abendCodeName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAbendCodeName_MaxLength(abendCodeName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern constraint of '<em>Abend Code Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PatternMatcher[][] ABEND_CODE_NAME__PATTERN__VALUES = new PatternMatcher[][] {new PatternMatcher[] {XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*")} //$NON-NLS-1$
		 };
	public boolean validateAbendCodeName_Pattern(String abendCodeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(PolicyPackage.Literals.ABEND_CODE_NAME, abendCodeName, ABEND_CODE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Abend Code Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbendCodeName_MinLength(String abendCodeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = abendCodeName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PolicyPackage.Literals.ABEND_CODE_NAME, abendCodeName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Abend Code Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAbendCodeName_MaxLength(String abendCodeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = abendCodeName.length();
		boolean result = length <= 4;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.ABEND_CODE_NAME, abendCodeName, length, 4, diagnostics, context);
		return result;
	}

	/**
	 * Validates the AdapterResourceName constraint of '<em>Adapter Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdapterResourceName(String adapterResourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateAdapterResourceName_Pattern(adapterResourceName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAdapterResourceName_MinLength(adapterResourceName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAdapterResourceName_MaxLength(adapterResourceName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern constraint of '<em>Adapter Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PatternMatcher[][] ADAPTER_RESOURCE_NAME__PATTERN__VALUES = new PatternMatcher[][] {new PatternMatcher[] {XMLTypeUtil.createPatternMatcher("[a-zA-Z][a-zA-Z0-9_]*")} //$NON-NLS-1$
		 };
	public boolean validateAdapterResourceName_Pattern(String adapterResourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(PolicyPackage.Literals.ADAPTER_RESOURCE_NAME, adapterResourceName, ADAPTER_RESOURCE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Adapter Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdapterResourceName_MinLength(String adapterResourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = adapterResourceName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PolicyPackage.Literals.ADAPTER_RESOURCE_NAME, adapterResourceName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Adapter Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdapterResourceName_MaxLength(String adapterResourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = adapterResourceName.length();
		boolean result = length <= 32;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.ADAPTER_RESOURCE_NAME, adapterResourceName, length, 32, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Char16Name constraint of '<em>Char16 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar16Name(String char16Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateChar16Name_MinLength(char16Name, diagnostics, context);
		if (result || diagnostics != null) result &= validateChar16Name_MaxLength(char16Name, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Char16 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar16Name_MinLength(String char16Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = char16Name.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PolicyPackage.Literals.CHAR16_NAME, char16Name, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Char16 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar16Name_MaxLength(String char16Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = char16Name.length();
		boolean result = length <= 16;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.CHAR16_NAME, char16Name, length, 16, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Char1Name constraint of '<em>Char1 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar1Name(String char1Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateChar1Name_MaxLength(char1Name, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Char1 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar1Name_MaxLength(String char1Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = char1Name.length();
		boolean result = length <= 1;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.CHAR1_NAME, char1Name, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Char2Name constraint of '<em>Char2 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar2Name(String char2Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateChar2Name_MinLength(char2Name, diagnostics, context);
		if (result || diagnostics != null) result &= validateChar2Name_MaxLength(char2Name, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Char2 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar2Name_MinLength(String char2Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = char2Name.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PolicyPackage.Literals.CHAR2_NAME, char2Name, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Char2 Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChar2Name_MaxLength(String char2Name, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = char2Name.length();
		boolean result = length <= 2;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.CHAR2_NAME, char2Name, length, 2, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateCountUnitObject constraint of '<em>Count Unit Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCountUnitObject(CountUnit countUnitObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateDatabaseRequestConditionItemEnumObject constraint of '<em>Database Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDatabaseRequestConditionItemEnumObject(DatabaseRequestConditionItemEnum databaseRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the Description constraint of '<em>Description</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescription(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDescription_MaxLength(description, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Description</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescription_MaxLength(String description, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = description.length();
		boolean result = length <= 255;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.DESCRIPTION, description, length, 255, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateFileRequestConditionItemEnumObject constraint of '<em>File Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFileRequestConditionItemEnumObject(FileRequestConditionItemEnum fileRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateGtOperatorObject constraint of '<em>Gt Operator Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGtOperatorObject(GtOperator gtOperatorObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the PolicySchemaRelease constraint of '<em>Policy Schema Release</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePolicySchemaRelease(short policySchemaRelease, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePolicySchemaRelease_Min(policySchemaRelease, diagnostics, context);
		if (result || diagnostics != null) result &= validatePolicySchemaRelease_Max(policySchemaRelease, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Policy Schema Release</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final short POLICY_SCHEMA_RELEASE__MIN__VALUE = 0;
	public boolean validatePolicySchemaRelease_Min(short policySchemaRelease, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = policySchemaRelease >= POLICY_SCHEMA_RELEASE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(PolicyPackage.Literals.POLICY_SCHEMA_RELEASE, policySchemaRelease, POLICY_SCHEMA_RELEASE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Policy Schema Release</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final short POLICY_SCHEMA_RELEASE__MAX__VALUE = 99;
	public boolean validatePolicySchemaRelease_Max(short policySchemaRelease, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = policySchemaRelease <= POLICY_SCHEMA_RELEASE__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(PolicyPackage.Literals.POLICY_SCHEMA_RELEASE, policySchemaRelease, POLICY_SCHEMA_RELEASE__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PolicySchemaRelease constraint of '<em>Policy Schema Release Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePolicySchemaReleaseObject(Short policySchemaReleaseObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePolicySchemaRelease_Min(policySchemaReleaseObject, diagnostics, context);
		if (result || diagnostics != null) result &= validatePolicySchemaRelease_Max(policySchemaReleaseObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PolicySchemaVersion constraint of '<em>Policy Schema Version</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePolicySchemaVersion(short policySchemaVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePolicySchemaVersion_Min(policySchemaVersion, diagnostics, context);
		if (result || diagnostics != null) result &= validatePolicySchemaVersion_Max(policySchemaVersion, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Policy Schema Version</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final short POLICY_SCHEMA_VERSION__MIN__VALUE = 1;
	public boolean validatePolicySchemaVersion_Min(short policySchemaVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = policySchemaVersion >= POLICY_SCHEMA_VERSION__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(PolicyPackage.Literals.POLICY_SCHEMA_VERSION, policySchemaVersion, POLICY_SCHEMA_VERSION__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Max constraint of '<em>Policy Schema Version</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final short POLICY_SCHEMA_VERSION__MAX__VALUE = 99;
	public boolean validatePolicySchemaVersion_Max(short policySchemaVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = policySchemaVersion <= POLICY_SCHEMA_VERSION__MAX__VALUE;
		if (!result && diagnostics != null)
			reportMaxViolation(PolicyPackage.Literals.POLICY_SCHEMA_VERSION, policySchemaVersion, POLICY_SCHEMA_VERSION__MAX__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the PolicySchemaVersion constraint of '<em>Policy Schema Version Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePolicySchemaVersionObject(Short policySchemaVersionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePolicySchemaVersion_Min(policySchemaVersionObject, diagnostics, context);
		if (result || diagnostics != null) result &= validatePolicySchemaVersion_Max(policySchemaVersionObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateProgramRequestConditionItemEnumObject constraint of '<em>Program Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProgramRequestConditionItemEnumObject(ProgramRequestConditionItemEnum programRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the RuleName constraint of '<em>Rule Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleName(String ruleName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateRuleName_Pattern(ruleName, diagnostics, context);
		if (result || diagnostics != null) result &= validateRuleName_MinLength(ruleName, diagnostics, context);
		if (result || diagnostics != null) result &= validateRuleName_MaxLength(ruleName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern constraint of '<em>Rule Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PatternMatcher[][] RULE_NAME__PATTERN__VALUES = new PatternMatcher[][] {new PatternMatcher[] {XMLTypeUtil.createPatternMatcher("[a-zA-Z][a-zA-Z0-9._#@-]*")} //$NON-NLS-1$
		 };
	public boolean validateRuleName_Pattern(String ruleName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(PolicyPackage.Literals.RULE_NAME, ruleName, RULE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Rule Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleName_MinLength(String ruleName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = ruleName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PolicyPackage.Literals.RULE_NAME, ruleName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Rule Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleName_MaxLength(String ruleName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = ruleName.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.RULE_NAME, ruleName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateRuleTypeObject constraint of '<em>Rule Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRuleTypeObject(RuleType ruleTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageRequestConditionItemEnumObject constraint of '<em>Storage Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageRequestConditionItemEnumObject(StorageRequestConditionItemEnum storageRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageUnitObject constraint of '<em>Storage Unit Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageUnitObject(StorageUnit storageUnitObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStorageUsedConditionItemEnumObject constraint of '<em>Storage Used Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorageUsedConditionItemEnumObject(StorageUsedConditionItemEnum storageUsedConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTimeConditionItemEnumObject constraint of '<em>Time Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimeConditionItemEnumObject(TimeConditionItemEnum timeConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTimeUnitObject constraint of '<em>Time Unit Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimeUnitObject(TimeUnit timeUnitObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the UserTagName constraint of '<em>User Tag Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUserTagName(String userTagName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateUserTagName_Pattern(userTagName, diagnostics, context);
		if (result || diagnostics != null) result &= validateUserTagName_MaxLength(userTagName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern constraint of '<em>User Tag Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PatternMatcher[][] USER_TAG_NAME__PATTERN__VALUES = new PatternMatcher[][] {new PatternMatcher[] {XMLTypeUtil.createPatternMatcher("[a-zA-Z][a-zA-Z0-9_]*")} //$NON-NLS-1$
		 };
	public boolean validateUserTagName_Pattern(String userTagName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(PolicyPackage.Literals.USER_TAG_NAME, userTagName, USER_TAG_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>User Tag Name</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUserTagName_MaxLength(String userTagName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = userTagName.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PolicyPackage.Literals.USER_TAG_NAME, userTagName, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateTsqBytesConditionItemEnumObject constraint of '<em>Tsq Bytes Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqBytesConditionItemEnumObject(TsqBytesConditionItemEnum tsqBytesConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTsqRequestConditionItemEnumObject constraint of '<em>Tsq Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTsqRequestConditionItemEnumObject(TsqRequestConditionItemEnum tsqRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateSyncpointRequestConditionItemEnumObject constraint of '<em>Syncpoint Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncpointRequestConditionItemEnumObject(SyncpointRequestConditionItemEnum syncpointRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateStartRequestConditionItemEnumObject constraint of '<em>Start Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStartRequestConditionItemEnumObject(StartRequestConditionItemEnum startRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validateTdqRequestConditionItemEnumObject constraint of '<em>Tdq Request Condition Item Enum Object</em>'.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTdqRequestConditionItemEnumObject(TdqRequestConditionItemEnum tdqRequestConditionItemEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * generated
	 * <!-- end-user-doc -->
	 *
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //PolicyValidator
