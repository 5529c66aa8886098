package com.ibm.cics.application.model.application.util;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;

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
 * @see com.ibm.cics.application.model.application.ApplicationPackage
 * @generated
 */
public class ApplicationValidator extends EObjectValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final ApplicationValidator INSTANCE = new ApplicationValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.application.model.application"; //$NON-NLS-1$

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
	protected XMLTypeValidator xmlTypeValidator;
	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ApplicationValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return ApplicationPackage.eINSTANCE;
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
			case 0:
				return validateApplication((Application)value, diagnostics, context);
			case 1:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 2:
				return validateApplicationDescription((String)value, diagnostics, context);
			case 3:
				return validateApplicationName((String)value, diagnostics, context);
			case 4:
				return validateBundleVersionType((Integer)value, diagnostics, context);
			case 5:
				return validateBundleVersionTypeObject((Integer)value, diagnostics, context);
			case 6:
				return validateVersionPart((Integer)value, diagnostics, context);
			case 7:
				return validateVersionPartObject((Integer)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the validateApplication constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplication(Application application, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(application, diagnostics, context);
	}

	/**
	 * Validates the validateDocumentRoot constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the validateApplicationDescription constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationDescription(String applicationDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateApplicationDescription_MaxLength(applicationDescription, diagnostics, context);
		return result;
	}

	/**
	 * Validates the maxLength constraint of '<em>Application Description</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationDescription_MaxLength(String applicationDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = applicationDescription.length();
		boolean result = length <= 255;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(ApplicationPackage.Literals.APPLICATION_DESCRIPTION, applicationDescription, length, 255, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateApplicationName constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationName(String applicationName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateApplicationName_Pattern(applicationName, diagnostics, context);
		if (result || diagnostics != null) result &= validateApplicationName_MinLength(applicationName, diagnostics, context);
		if (result || diagnostics != null) result &= validateApplicationName_MaxLength(applicationName, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matchers for the pattern constraint of '<em>Application Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final EValidator.PatternMatcher[][] APPLICATION_NAME__PATTERN__VALUES =
		new EValidator.PatternMatcher[][] {
			new EValidator.PatternMatcher[] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*") //$NON-NLS-1$
			}
		};

	/**
	 * Validates the pattern constraint of '<em>Application Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationName_Pattern(String applicationName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(ApplicationPackage.Literals.APPLICATION_NAME, applicationName, APPLICATION_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the minLength constraint of '<em>Application Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationName_MinLength(String applicationName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = applicationName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(ApplicationPackage.Literals.APPLICATION_NAME, applicationName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the maxLength constraint of '<em>Application Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateApplicationName_MaxLength(String applicationName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = applicationName.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(ApplicationPackage.Literals.APPLICATION_NAME, applicationName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * The minimum value for the min constraint of '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final int BUNDLE_VERSION_TYPE__MIN__VALUE = 1;

	/**
	 * Validates the validateBundleVersionType constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionType(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBundleVersionType_Min(bundleVersionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the min constraint of '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionType_Min(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = bundleVersionType >= BUNDLE_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(ApplicationPackage.Literals.BUNDLE_VERSION_TYPE, bundleVersionType, BUNDLE_VERSION_TYPE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateBundleVersionTypeObject constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionTypeObject(Integer bundleVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateBundleVersionType_Min(bundleVersionTypeObject, diagnostics, context);
		return result;
	}

	/**
	 * The minimum value for the min constraint of '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final int VERSION_PART__MIN__VALUE = 0;

	/**
	 * Validates the validateVersionPart constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPart(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateVersionPart_Min(versionPart, diagnostics, context);
		return result;
	}

	/**
	 * Validates the min constraint of '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPart_Min(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = versionPart >= VERSION_PART__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(ApplicationPackage.Literals.VERSION_PART, versionPart, VERSION_PART__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateVersionPartObject constraints.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPartObject(Integer versionPartObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateVersionPart_Min(versionPartObject, diagnostics, context);
		return result;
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

} //ApplicationValidator
