package com.ibm.cics.platform.model.smw2int.util;

import com.ibm.cics.platform.model.smw2int.AinsfailType;
import com.ibm.cics.platform.model.smw2int.AutoinstType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.ChangeagentType;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.CreateoriginType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;
import com.ibm.cics.platform.model.smw2int.DocumentRoot;
import com.ibm.cics.platform.model.smw2int.DynrouteType;
import com.ibm.cics.platform.model.smw2int.MonstatusType;
import com.ibm.cics.platform.model.smw2int.MxtsevType;
import com.ibm.cics.platform.model.smw2int.NrmsevType;
import com.ibm.cics.platform.model.smw2int.RtastatusType;
import com.ibm.cics.platform.model.smw2int.SamsevType;
import com.ibm.cics.platform.model.smw2int.SdmsevType;
import com.ibm.cics.platform.model.smw2int.SecbypassType;
import com.ibm.cics.platform.model.smw2int.SeccmdchkType;
import com.ibm.cics.platform.model.smw2int.SecreschkType;
import com.ibm.cics.platform.model.smw2int.SossevType;
import com.ibm.cics.platform.model.smw2int.StlsevType;
import com.ibm.cics.platform.model.smw2int.TdmsevType;
import com.ibm.cics.platform.model.smw2int.WlmoptenType;
import com.ibm.cics.platform.model.smw2int.WlmqmodeType;
import com.ibm.cics.platform.model.smw2int.WlmstatusType;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage
 * @generated
 */
public class CICSRegionDefinitionValidator extends EObjectValidator {
	/**
	 * The singleton instance of this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final CICSRegionDefinitionValidator INSTANCE = new CICSRegionDefinitionValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.smw2int";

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
	 * The cached base package validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return CICSRegionDefinitionPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
		case CICSRegionDefinitionPackage.CICSREGIONDEFINITION_TYPE:
			return validateCicsregiondefinitionType((CicsregiondefinitionType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DOCUMENT_ROOT:
			return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
		case CICSRegionDefinitionPackage.AINSFAIL_TYPE:
			return validateAinsfailType((AinsfailType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.AUTOINST_TYPE:
			return validateAutoinstType((AutoinstType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CHANGEAGENT_TYPE:
			return validateChangeagentType((ChangeagentType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CREATEORIGIN_TYPE:
			return validateCreateoriginType((CreateoriginType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DAYLGHTSV_TYPE:
			return validateDaylghtsvType((DaylghtsvType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DYNROUTE_TYPE:
			return validateDynrouteType((DynrouteType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MONSTATUS_TYPE:
			return validateMonstatusType((MonstatusType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MXTSEV_TYPE:
			return validateMxtsevType((MxtsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.NRMSEV_TYPE:
			return validateNrmsevType((NrmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.RTASTATUS_TYPE:
			return validateRtastatusType((RtastatusType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SAMSEV_TYPE:
			return validateSamsevType((SamsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SDMSEV_TYPE:
			return validateSdmsevType((SdmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECBYPASS_TYPE:
			return validateSecbypassType((SecbypassType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECCMDCHK_TYPE:
			return validateSeccmdchkType((SeccmdchkType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECRESCHK_TYPE:
			return validateSecreschkType((SecreschkType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SOSSEV_TYPE:
			return validateSossevType((SossevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.STLSEV_TYPE:
			return validateStlsevType((StlsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.TDMSEV_TYPE:
			return validateTdmsevType((TdmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMOPTEN_TYPE:
			return validateWlmoptenType((WlmoptenType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMQMODE_TYPE:
			return validateWlmqmodeType((WlmqmodeType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMSTATUS_TYPE:
			return validateWlmstatusType((WlmstatusType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.ACTVTIME_TYPE:
			return validateActvtimeType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.AINSFAIL_TYPE_OBJECT:
			return validateAinsfailTypeObject((AinsfailType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.APPLID_TYPE:
			return validateApplidType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.AUTOINST_TYPE_OBJECT:
			return validateAutoinstTypeObject((AutoinstType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CHANGEAGENT_TYPE_OBJECT:
			return validateChangeagentTypeObject((ChangeagentType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CHANGEAGREL_TYPE:
			return validateChangeagrelType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CHANGEUSRID_TYPE:
			return validateChangeusridType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CONTEXT_TYPE:
			return validateContextType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.CREATEORIGIN_TYPE_OBJECT:
			return validateCreateoriginTypeObject((CreateoriginType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DAYLGHTSV_TYPE_OBJECT:
			return validateDaylghtsvTypeObject((DaylghtsvType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DESC_TYPE:
			return validateDescType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.DYNROUTE_TYPE_OBJECT:
			return validateDynrouteTypeObject((DynrouteType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.HOST_TYPE:
			return validateHostType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.KEYDATA_TYPE:
			return validateKeydataType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MONSTATUS_TYPE_OBJECT:
			return validateMonstatusTypeObject((MonstatusType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MPCMASID_TYPE:
			return validateMpcmasidType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MXTACTION_TYPE:
			return validateMxtactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.MXTSEV_TYPE_OBJECT:
			return validateMxtsevTypeObject((MxtsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.NAME_TYPE:
			return validateNameType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.NETWORKID_TYPE:
			return validateNetworkidType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.NRMACTION_TYPE:
			return validateNrmactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.NRMSEV_TYPE_OBJECT:
			return validateNrmsevTypeObject((NrmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.PORT_TYPE:
			return validatePortType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.PRICMAS_TYPE:
			return validatePricmasType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.RTASTATUS_TYPE_OBJECT:
			return validateRtastatusTypeObject((RtastatusType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SAMACTION_TYPE:
			return validateSamactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SAMSEV_TYPE_OBJECT:
			return validateSamsevTypeObject((SamsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SDMACTION_TYPE:
			return validateSdmactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SDMSEV_TYPE_OBJECT:
			return validateSdmsevTypeObject((SdmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECBYPASS_TYPE_OBJECT:
			return validateSecbypassTypeObject((SecbypassType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECCMDCHK_TYPE_OBJECT:
			return validateSeccmdchkTypeObject((SeccmdchkType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SECRESCHK_TYPE_OBJECT:
			return validateSecreschkTypeObject((SecreschkType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SOSACTION_TYPE:
			return validateSosactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SOSSEV_TYPE_OBJECT:
			return validateSossevTypeObject((SossevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.STLACTION_TYPE:
			return validateStlactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.STLSEV_TYPE_OBJECT:
			return validateStlsevTypeObject((StlsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.SYSID_TYPE:
			return validateSysidType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.TDMACTION_TYPE:
			return validateTdmactionType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.TDMSEV_TYPE_OBJECT:
			return validateTdmsevTypeObject((TdmsevType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.TMEZONE_TYPE:
			return validateTmezoneType((String) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMOPTEN_TYPE_OBJECT:
			return validateWlmoptenTypeObject((WlmoptenType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMQMODE_TYPE_OBJECT:
			return validateWlmqmodeTypeObject((WlmqmodeType) value, diagnostics, context);
		case CICSRegionDefinitionPackage.WLMSTATUS_TYPE_OBJECT:
			return validateWlmstatusTypeObject((WlmstatusType) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the EveryDefaultConstraint constraint of '<em>Cicsregiondefinition Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCicsregiondefinitionType(CicsregiondefinitionType cicsregiondefinitionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(cicsregiondefinitionType, diagnostics, context);
	}

	/**
	 * Validates the EveryDefaultConstraint constraint of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates '<em>Ainsfail Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAinsfailType(AinsfailType ainsfailType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Autoinst Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAutoinstType(AutoinstType autoinstType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Changeagent Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateChangeagentType(ChangeagentType changeagentType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Createorigin Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCreateoriginType(CreateoriginType createoriginType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Daylghtsv Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDaylghtsvType(DaylghtsvType daylghtsvType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Dynroute Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDynrouteType(DynrouteType dynrouteType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Monstatus Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMonstatusType(MonstatusType monstatusType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Mxtsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMxtsevType(MxtsevType mxtsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Nrmsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNrmsevType(NrmsevType nrmsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Rtastatus Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRtastatusType(RtastatusType rtastatusType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Samsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSamsevType(SamsevType samsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Sdmsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSdmsevType(SdmsevType sdmsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Secbypass Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSecbypassType(SecbypassType secbypassType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Seccmdchk Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSeccmdchkType(SeccmdchkType seccmdchkType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Secreschk Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSecreschkType(SecreschkType secreschkType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Sossev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSossevType(SossevType sossevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Stlsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStlsevType(StlsevType stlsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Tdmsev Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateTdmsevType(TdmsevType tdmsevType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Wlmopten Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmoptenType(WlmoptenType wlmoptenType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Wlmqmode Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmqmodeType(WlmqmodeType wlmqmodeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Wlmstatus Type</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmstatusType(WlmstatusType wlmstatusType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Actvtime Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActvtimeType(String actvtimeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateActvtimeType_MaxLength(actvtimeType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Actvtime Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActvtimeType_MaxLength(String actvtimeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = actvtimeType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.ACTVTIME_TYPE, actvtimeType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Ainsfail Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAinsfailTypeObject(AinsfailType ainsfailTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the Pattern and MaxLength constraints of '<em>Applid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplidType(String applidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateApplidType_Pattern(applidType, diagnostics, context);
		if (result || diagnostics != null) result &= validateApplidType_MaxLength(applidType, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matchers
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] APPLID_TYPE__PATTERN__VALUES = { { XMLTypeUtil.createPatternMatcher("[A-Z$#@][A-Z0-9$#@]*") //$NON-NLS-1$
			 } };

	/**
	 * Validates the Pattern constraint of '<em>Applid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplidType_Pattern(String applidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(CICSRegionDefinitionPackage.Literals.APPLID_TYPE, applidType, APPLID_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Applid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplidType_MaxLength(String applidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = applidType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.APPLID_TYPE, applidType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Autoinst Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateAutoinstTypeObject(AutoinstType autoinstTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Changeagent Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateChangeagentTypeObject(ChangeagentType changeagentTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Changeagrel Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeagrelType(String changeagrelType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateChangeagrelType_MaxLength(changeagrelType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Changeagrel Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeagrelType_MaxLength(String changeagrelType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = changeagrelType.length();
		boolean result = length <= 4;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.CHANGEAGREL_TYPE, changeagrelType, length, 4, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Changeusrid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeusridType(String changeusridType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateChangeusridType_MaxLength(changeusridType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Changeusrid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeusridType_MaxLength(String changeusridType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = changeusridType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.CHANGEUSRID_TYPE, changeusridType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Context Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContextType(String contextType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateContextType_MaxLength(contextType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Context Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContextType_MaxLength(String contextType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = contextType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.CONTEXT_TYPE, contextType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Createorigin Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCreateoriginTypeObject(CreateoriginType createoriginTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Daylghtsv Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDaylghtsvTypeObject(DaylghtsvType daylghtsvTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Desc Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescType(String descType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDescType_MaxLength(descType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Desc Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescType_MaxLength(String descType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = descType.length();
		boolean result = length <= 58;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.DESC_TYPE, descType, length, 58, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Dynroute Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDynrouteTypeObject(DynrouteType dynrouteTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Host Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateHostType(String hostType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateHostType_MaxLength(hostType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Host Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateHostType_MaxLength(String hostType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = hostType.length();
		boolean result = length <= 116;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.HOST_TYPE, hostType, length, 116, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Keydata Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateKeydataType(String keydataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateKeydataType_MaxLength(keydataType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Keydata Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateKeydataType_MaxLength(String keydataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = keydataType.length();
		boolean result = length <= 88;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.KEYDATA_TYPE, keydataType, length, 88, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Monstatus Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMonstatusTypeObject(MonstatusType monstatusTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Mpcmasid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMpcmasidType(String mpcmasidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMpcmasidType_MaxLength(mpcmasidType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Mpcmasid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMpcmasidType_MaxLength(String mpcmasidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = mpcmasidType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.MPCMASID_TYPE, mpcmasidType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Mxtaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMxtactionType(String mxtactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateMxtactionType_MaxLength(mxtactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Mxtaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMxtactionType_MaxLength(String mxtactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = mxtactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.MXTACTION_TYPE, mxtactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Mxtsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateMxtsevTypeObject(MxtsevType mxtsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Name Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType(String nameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateNameType_MaxLength(nameType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Name Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNameType_MaxLength(String nameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = nameType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.NAME_TYPE, nameType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Networkid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNetworkidType(String networkidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateNetworkidType_MaxLength(networkidType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Networkid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNetworkidType_MaxLength(String networkidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = networkidType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.NETWORKID_TYPE, networkidType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Nrmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNrmactionType(String nrmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateNrmactionType_MaxLength(nrmactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Nrmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNrmactionType_MaxLength(String nrmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = nrmactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.NRMACTION_TYPE, nrmactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Nrmsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNrmsevTypeObject(NrmsevType nrmsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Port Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePortType(String portType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePortType_MaxLength(portType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Port Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePortType_MaxLength(String portType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = portType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.PORT_TYPE, portType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Pricmas Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePricmasType(String pricmasType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePricmasType_MaxLength(pricmasType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Pricmas Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePricmasType_MaxLength(String pricmasType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = pricmasType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.PRICMAS_TYPE, pricmasType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Rtastatus Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateRtastatusTypeObject(RtastatusType rtastatusTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Samaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSamactionType(String samactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSamactionType_MaxLength(samactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Samaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSamactionType_MaxLength(String samactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = samactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.SAMACTION_TYPE, samactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Samsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSamsevTypeObject(SamsevType samsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Sdmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSdmactionType(String sdmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSdmactionType_MaxLength(sdmactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Sdmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSdmactionType_MaxLength(String sdmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = sdmactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.SDMACTION_TYPE, sdmactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Sdmsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSdmsevTypeObject(SdmsevType sdmsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Secbypass Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSecbypassTypeObject(SecbypassType secbypassTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Seccmdchk Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSeccmdchkTypeObject(SeccmdchkType seccmdchkTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Secreschk Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSecreschkTypeObject(SecreschkType secreschkTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Sosaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSosactionType(String sosactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSosactionType_MaxLength(sosactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Sosaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSosactionType_MaxLength(String sosactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = sosactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.SOSACTION_TYPE, sosactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Sossev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateSossevTypeObject(SossevType sossevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Stlaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStlactionType(String stlactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateStlactionType_MaxLength(stlactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Stlaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStlactionType_MaxLength(String stlactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = stlactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.STLACTION_TYPE, stlactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Stlsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateStlsevTypeObject(StlsevType stlsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the Pattern and MaxLength constraints of '<em>Sysid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSysidType(String sysidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateSysidType_Pattern(sysidType, diagnostics, context);
		if (result || diagnostics != null) result &= validateSysidType_MaxLength(sysidType, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matchers
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] SYSID_TYPE__PATTERN__VALUES = { { XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9$#@./_%&?!:|\"=\u00ac,;<>\u00a2-]+") //$NON-NLS-1$
			 } };

	/**
	 * Validates the Pattern constraint of '<em>Sysid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSysidType_Pattern(String sysidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(CICSRegionDefinitionPackage.Literals.SYSID_TYPE, sysidType, SYSID_TYPE__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Sysid Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSysidType_MaxLength(String sysidType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = sysidType.length();
		boolean result = length <= 4;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.SYSID_TYPE, sysidType, length, 4, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Tdmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTdmactionType(String tdmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateTdmactionType_MaxLength(tdmactionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Tdmaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTdmactionType_MaxLength(String tdmactionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = tdmactionType.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.TDMACTION_TYPE, tdmactionType, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Tdmsev Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateTdmsevTypeObject(TdmsevType tdmsevTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Tmezone Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTmezoneType(String tmezoneType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateTmezoneType_MaxLength(tmezoneType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Tmezone Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTmezoneType_MaxLength(String tmezoneType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = tmezoneType.length();
		boolean result = length <= 1;
		if (!result && diagnostics != null) reportMaxLengthViolation(CICSRegionDefinitionPackage.Literals.TMEZONE_TYPE, tmezoneType, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates '<em>Wlmopten Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmoptenTypeObject(WlmoptenType wlmoptenTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Wlmqmode Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmqmodeTypeObject(WlmqmodeType wlmqmodeTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates '<em>Wlmstatus Type Object</em>'; every value is accepted.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateWlmstatusTypeObject(WlmstatusType wlmstatusTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

}
