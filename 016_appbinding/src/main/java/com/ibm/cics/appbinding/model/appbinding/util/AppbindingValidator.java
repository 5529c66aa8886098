package com.ibm.cics.appbinding.model.appbinding.util;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.cics.appbinding.model.appbinding.AppbindingPackage
 * @generated
 */
public class AppbindingValidator extends EObjectValidator {
	static final String					COPYRIGHT			= "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The shared validator instance. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final AppbindingValidator	INSTANCE			= new AppbindingValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String			DIAGNOSTIC_SOURCE	= "com.ibm.cics.appbinding.model.appbinding";

	/**
	 * The number of error codes used for generated diagnostics <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final int			GENERATED_DIAGNOSTIC_CODE_COUNT	= 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static final int			DIAGNOSTIC_CODE_COUNT	= GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The basic xml type validator.
	 * 
	 * @generated
	 */
	protected XMLTypeValidator			xmlTypeValidator	= XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EPackage getEPackage() {
		return AppbindingPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// classifier IDs as assigned in AppbindingPackage
		switch (classifierID) {
			case 0:
				return validateAppbinding((Appbinding) value, diagnostics, context);
			case 1:
				return validateApplication((Application) value, diagnostics, context);
			case 2:
				return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
			case 3:
				return validatePlatform((Platform) value, diagnostics, context);
			case 4:
				return validateAppbindingDescription((String) value, diagnostics, context);
			case 5:
				return validateAppbindingName((String) value, diagnostics, context);
			case 6:
				return validateAppbindingVersion((Integer) value, diagnostics, context);
			case 7:
				return validateAppbindingVersionObject((Integer) value, diagnostics, context);
			case 8:
				return validateVersionPart((Integer) value, diagnostics, context);
			case 9:
				return validateVersionPartObject((Integer) value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the Appbinding constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbinding(Appbinding appbinding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(appbinding, diagnostics, context);
	}

	/**
	 * Validates the Application constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateApplication(Application application, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(application, diagnostics, context);
	}

	/**
	 * Validates the DocumentRoot constraints. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the Platform constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validatePlatform(Platform platform, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(platform, diagnostics, context);
	}

	/**
	 * Validates the appbindingDescription constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingDescription(String appbindingDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateAppbindingDescription_MaxLength(appbindingDescription, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Appbinding Description</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingDescription_MaxLength(String appbindingDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = appbindingDescription.length();
		boolean result = length <= 255;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(AppbindingPackage.Literals.APPBINDING_DESCRIPTION, appbindingDescription, length, 255, diagnostics, context);
		return result;
	}

	/**
	 * Validates the appbindingName constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingName(String appbindingName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateAppbindingName_Pattern(appbindingName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAppbindingName_MinLength(appbindingName, diagnostics, context);
		if (result || diagnostics != null) result &= validateAppbindingName_MaxLength(appbindingName, diagnostics, context);
		return result;
	}

	/**
	 * The pattern matchers for the Pattern constraint of '<em>Appbinding Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final PatternMatcher[][] APPBINDING_NAME__PATTERN__VALUES = new PatternMatcher[][] { new PatternMatcher[] { XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*") } };

	/**
	 * Validates the Pattern constraint of '<em>Appbinding Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingName_Pattern(String appbindingName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(AppbindingPackage.Literals.APPBINDING_NAME, appbindingName, APPBINDING_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Appbinding Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingName_MinLength(String appbindingName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = appbindingName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(AppbindingPackage.Literals.APPBINDING_NAME, appbindingName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Appbinding Name</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingName_MaxLength(String appbindingName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = appbindingName.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(AppbindingPackage.Literals.APPBINDING_NAME, appbindingName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Validates the appbindingVersion constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingVersion(int appbindingVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateAppbindingVersion_Min(appbindingVersion, diagnostics, context);
		return result;
	}

	/**
	 * The lower bound of the Min constraint of '<em>Appbinding Version</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final int APPBINDING_VERSION__MIN__VALUE = 1;

	/**
	 * Validates the Min constraint of '<em>Appbinding Version</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingVersion_Min(int appbindingVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = appbindingVersion >= APPBINDING_VERSION__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(AppbindingPackage.Literals.APPBINDING_VERSION, appbindingVersion, APPBINDING_VERSION__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the appbindingVersionObject constraints. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAppbindingVersionObject(Integer appbindingVersionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateAppbindingVersion_Min(appbindingVersionObject, diagnostics, context);
		return result;
	}

	/**
	 * Validates the versionPart constraints. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVersionPart(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateVersionPart_Min(versionPart, diagnostics, context);
		return result;
	}

	/**
	 * The lower bound of the Min constraint of '<em>Version Part</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final int VERSION_PART__MIN__VALUE = 0;

	/**
	 * Validates the Min constraint of '<em>Version Part</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVersionPart_Min(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = versionPart >= VERSION_PART__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(AppbindingPackage.Literals.VERSION_PART, versionPart, VERSION_PART__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the versionPartObject constraints. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateVersionPartObject(Integer versionPartObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		result &= validateVersionPart_Min(versionPartObject, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //AppbindingValidator
