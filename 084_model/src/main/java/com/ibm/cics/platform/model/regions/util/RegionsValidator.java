package com.ibm.cics.platform.model.regions.util;

import com.ibm.cics.platform.model.regions.DocumentRoot;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!-- end-user-doc
 * -->
 * 
 * @see com.ibm.cics.platform.model.regions.RegionsPackage
 * @generated
 */
public class RegionsValidator extends EObjectValidator {
	/**
	 * The singleton instance of the validator.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final RegionsValidator INSTANCE = new RegionsValidator();

	/**
	 * The source of diagnostics reported by this validator.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.regions";

	/**
	 * A constant with a fixed name that can be used as the base value for
	 * additional hand written constants when regenerating the constants file.
	 * 
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for
	 * additional hand written constants. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The xml type validator <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return RegionsPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the
	 * model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
		case 0:
			return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
		case 1:
			return validateRegion((Region) value, diagnostics, context);
		case 2:
			return validateRegions((Regions) value, diagnostics, context);
		case 3:
			return validateRegionName((String) value, diagnostics, context);
		case 4:
			return validateRegionsVersionType(((Integer) value).intValue(), diagnostics, context);
		case 5:
			return validateRegionsVersionTypeObject((Integer) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the validateDocumentRoot predicate for objects in the Document
	 * Root. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the validateRegion predicate for objects in the Region type.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRegion(Region region, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(region, diagnostics, context);
	}

	/**
	 * Validates the validateRegions predicate for objects in the Regions type.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRegions(Regions regions, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regions, diagnostics, context);
	}

	/**
	 * Validates the validateRegionName predicate for objects in the Region Name
	 * data type: its pattern, minimum length and maximum length. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRegionName(String regionName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateRegionName_Pattern(regionName, diagnostics, context);
		if (result || diagnostics != null)
			result &= validateRegionName_MinLength(regionName, diagnostics, context);
		if (result || diagnostics != null)
			result &= validateRegionName_MaxLength(regionName, diagnostics, context);
		return result;
	}

	/**
	 * The patterns a '<em>Region Name</em>' must match.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public static final EValidator.PatternMatcher[][] REGION_NAME__PATTERN__VALUES = new EValidator.PatternMatcher[][] { new EValidator.PatternMatcher[] {
			XMLTypeUtil.createPatternMatcher("[A-Z$@#][A-Z0-9$@#]*") } };

	/**
	 * Validates the Pattern constraint of '<em>Region Name</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateRegionName_Pattern(String regionName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(RegionsPackage.Literals.REGION_NAME, regionName, REGION_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Region Name</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateRegionName_MinLength(String regionName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(RegionsPackage.Literals.REGION_NAME, regionName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Region Name</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateRegionName_MaxLength(String regionName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionName.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(RegionsPackage.Literals.REGION_NAME, regionName, length, 8, diagnostics, context);
		return result;
	}

	public static final int REGIONS_VERSION_TYPE__MIN__VALUE = 2;

	/**
	 * Validates the validateRegionsVersionType predicate for objects in the
	 * Regions Version Type data type against its minimum value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRegionsVersionType(int regionsVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateRegionsVersionType_Min(regionsVersionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Regions Version Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public boolean validateRegionsVersionType_Min(int regionsVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = regionsVersionType >= REGIONS_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(RegionsPackage.Literals.REGIONS_VERSION_TYPE, regionsVersionType, REGIONS_VERSION_TYPE__MIN__VALUE, true,
					diagnostics, context);
		return result;
	}

	/**
	 * Validates the validateRegionsVersionTypeObject predicate for objects in
	 * the Regions Version Type Object data type against its minimum value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRegionsVersionTypeObject(Integer regionsVersionTypeObject, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean result = validateRegionsVersionType_Min(regionsVersionTypeObject, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator used for translating messages.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}
}
