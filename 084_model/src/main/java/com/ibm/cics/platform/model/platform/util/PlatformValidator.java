package com.ibm.cics.platform.model.platform.util;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.platform.PlatformPackage
 */
public class PlatformValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final PlatformValidator INSTANCE = new PlatformValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.platform"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached base package validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected EPackage getEPackage() {
	  // This package is what the base validator matches objects against when choosing whether to
	  // dispatch here.
	  return PlatformPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The case numbers are the classifier IDs of the package's classifiers, and each cast
		// below assumes value has that classifier's instance type. If the package is regenerated
		// with classifiers in a different order, these cases must be renumbered, or the casts will
		// fail. An unknown ID is accepted as valid.
		switch (classifierID) {
			case 0:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 1:
				return validatePlatform((Platform)value, diagnostics, context);
			case 2:
				return validateRegionType((RegionType)value, diagnostics, context);
			case 3:
				// The value arrives boxed even for the primitive type, so a null here would throw
				// on unboxing inside validateBundleVersionType.
				return validateBundleVersionType((Integer)value, diagnostics, context);
			case 4:
				return validateBundleVersionTypeObject((Integer)value, diagnostics, context);
			case 5:
				return validatePlatformDescription((String)value, diagnostics, context);
			case 6:
				return validatePlatformHome((String)value, diagnostics, context);
			case 7:
				return validatePlatformName((String)value, diagnostics, context);
			case 8:
				return validateRegionTypeName((String)value, diagnostics, context);
			case 9:
				return validateResourceName((String)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the Every Default Constraint constraint of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Only the built-in structural constraints apply here. The model class has no extra
		// constraints of its own.
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the Every Default Constraint constraint of '<em>Platform</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatform(Platform platform, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(platform, diagnostics, context);
	}

	/**
	 * Validates the Every Default Constraint constraint of '<em>Region Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionType(RegionType regionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionType, diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateBundleVersionType(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateBundleVersionType_Min(bundleVersionType, diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateBundleVersionType_Min(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value is equal to or greater than the inclusive lower bound of the range of accepted
		* values.
		*/
		boolean result = bundleVersionType >= 2;
		// The value 2 is the inclusive lower bound, so 2 passes and 1 fails. A report is only
		// built when a diagnostics chain was supplied. The result is the same either way.
		if (!result && diagnostics != null)
			reportMinViolation(PlatformPackage.Literals.BUNDLE_VERSION_TYPE, bundleVersionType, 2, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Bundle Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateBundleVersionTypeObject(Integer bundleVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Auto-unboxing means a null Integer throws NullPointerException here rather than being
		// reported as a violation.
		return validateBundleVersionType_Min(bundleVersionTypeObject, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Platform Description</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformDescription(String platformDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePlatformDescription_MaxLength(platformDescription, diagnostics, context);
	}

	/**
	 * Validates the MaxLength constraint of '<em>Platform Description</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformDescription_MaxLength(String platformDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or less than the specified upper bound of the range of accepted 
		* values.
		*/		 
		int length = platformDescription.length();
		boolean result = length <= 255;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PlatformPackage.Literals.PLATFORM_DESCRIPTION, platformDescription, length, 255, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength and MaxLength constraints of '<em>Platform Home</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformHome(String platformHome, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePlatformHome_MinLength(platformHome, diagnostics, context);
		// When diagnostics is null the caller only wants a yes or no, so the MaxLength check is
		// skipped once MinLength has failed. With a chain present both checks run, so every
		// violation is reported, not just the first.
		if (result || diagnostics != null) result &= validatePlatformHome_MaxLength(platformHome, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of '<em>Platform Home</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformHome_MinLength(String platformHome, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or greater than the specified lower bound of the range of 
		* accepted values.
		*/		 
		int length = platformHome.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PlatformPackage.Literals.PLATFORM_HOME, platformHome, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Platform Home</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformHome_MaxLength(String platformHome, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or less than the specified upper bound of the range of accepted 
		* values.
		*/		 
		int length = platformHome.length();
		// The upper bound is inclusive, so a length of 128 passes and 129 fails.
		boolean result = length <= 128;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PlatformPackage.Literals.PLATFORM_HOME, platformHome, length, 128, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern, MinLength and MaxLength constraints of '<em>Platform Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformName(String platformName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validatePlatformName_Pattern(platformName, diagnostics, context);
		// The same short-circuit rule as for Platform Home: with no diagnostics chain, stop at the
		// first failure. With a chain, run the MinLength check after a Pattern failure so all
		// problems are recorded.
		if (result || diagnostics != null) result &= validatePlatformName_MinLength(platformName, diagnostics, context);
		// The `&=` keeps result false once any earlier check has failed, even though this check
		// still runs to add its own diagnostic.
		if (result || diagnostics != null) result &= validatePlatformName_MaxLength(platformName, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matcher set for the '<em>Platform Name</em>' type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #validatePlatformName_Pattern
	 */
	public static final PatternMatcher [][] PLATFORM_NAME__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*") //$NON-NLS-1$
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Platform Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformName_Pattern(String platformName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The outer array holds groups of alternatives that must all match. The single group here
		// holds one pattern. Because that pattern ends in `*` it accepts the empty string, so
		// emptiness is rejected only by the MinLength check.
		return validatePattern(PlatformPackage.Literals.PLATFORM_NAME, platformName, PLATFORM_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Platform Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformName_MinLength(String platformName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or greater than the specified lower bound of the range of 
		* accepted values.
		*/		 
		int length = platformName.length();
		// The platformName value must be non-null. Together with MaxLength, this allows lengths
		// from 1 to 64.
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PlatformPackage.Literals.PLATFORM_NAME, platformName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Platform Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validatePlatformName_MaxLength(String platformName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or less than the specified upper bound of the range of accepted 
		* values.
		*/		 
		int length = platformName.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PlatformPackage.Literals.PLATFORM_NAME, platformName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern, MinLength and MaxLength constraints of '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeName(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateRegionTypeName_Pattern(regionTypeName, diagnostics, context);
		// With no diagnostics chain, a Pattern failure ends validation here. With a chain, the
		// length checks still run so each violation gets its own entry.
		if (result || diagnostics != null) result &= validateRegionTypeName_MinLength(regionTypeName, diagnostics, context);
		if (result || diagnostics != null) result &= validateRegionTypeName_MaxLength(regionTypeName, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matcher set for the '<em>Region Type Name</em>' type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #validateRegionTypeName_Pattern
	 */
	public static final PatternMatcher [][] REGION_TYPE_NAME__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*") //$NON-NLS-1$
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeName_Pattern(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(PlatformPackage.Literals.REGION_TYPE_NAME, regionTypeName, REGION_TYPE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeName_MinLength(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or greater than the specified lower bound of the range of 
		* accepted values.
		*/		 
		int length = regionTypeName.length();
		// The regionTypeName value must be non-null. Together with MaxLength, this allows lengths
		// from 1 to 64.
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PlatformPackage.Literals.REGION_TYPE_NAME, regionTypeName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Region Type Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeName_MaxLength(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or less than the specified upper bound of the range of accepted 
		* values.
		*/		 
		int length = regionTypeName.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PlatformPackage.Literals.REGION_TYPE_NAME, regionTypeName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Pattern, MinLength and MaxLength constraints of '<em>Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateResourceName(String resourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateResourceName_Pattern(resourceName, diagnostics, context);
		// With no diagnostics chain, a Pattern failure ends validation here. With a chain, the
		// length checks still run so each violation gets its own entry.
		if (result || diagnostics != null) result &= validateResourceName_MinLength(resourceName, diagnostics, context);
		if (result || diagnostics != null) result &= validateResourceName_MaxLength(resourceName, diagnostics, context);
		return result;
	}

	/**
	 * The cached pattern matcher set for the '<em>Resource Name</em>' type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #validateResourceName_Pattern
	 */
	public static final PatternMatcher [][] RESOURCE_NAME__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[A-Z0-9$$@#]*") //$NON-NLS-1$
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateResourceName_Pattern(String resourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// This pattern allows only upper-case letters, digits and the listed symbols, so a
		// lower-case name fails here before any length check.
		return validatePattern(PlatformPackage.Literals.RESOURCE_NAME, resourceName, RESOURCE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateResourceName_MinLength(String resourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or greater than the specified lower bound of the range of 
		* accepted values.
		*/		 
		int length = resourceName.length();
		// The resourceName value must be non-null. Lengths from 1 to 8 pass, so "ABCDEFGH" is
		// accepted and "ABCDEFGHI" is rejected by MaxLength.
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(PlatformPackage.Literals.RESOURCE_NAME, resourceName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Resource Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateResourceName_MaxLength(String resourceName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		/**
		* Validates that the specified value has length equal to or less than the specified upper bound of the range of accepted 
		* values.
		*/		 
		int length = resourceName.length();
		// The upper bound is inclusive, so a length of 8 passes and 9 fails.
		boolean result = length <= 8;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(PlatformPackage.Literals.RESOURCE_NAME, resourceName, length, 8, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// This delegates to the base locator, so message lookup for diagnostics is the same as for
		// EObjectValidator.
		return super.getResourceLocator();
	}

} //PlatformValidator
