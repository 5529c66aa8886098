/*
 * Validates region types model objects and the constrained simple values they hold, building on
 * the EMF object validator. The base class calls the classifier-ID switch for classifiers of the
 * package that getEPackage returns. Model classes get the standard object constraints, while ID,
 * name and version values get pattern, length and minimum checks. Each check returns false on
 * failure and adds a diagnostic only when a diagnostic chain is supplied.
 */
package com.ibm.cics.platform.model.regiontypes.util;

import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

public class RegionTypesValidator extends EObjectValidator {
	/**
	 * Shared instance for callers that need no per-use state.
	 */
	public static final RegionTypesValidator INSTANCE = new RegionTypesValidator();
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.regiontypes";
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;
	/**
	 * No custom diagnostic codes are defined, so the count stays zero and a subclass can number
	 * its own codes from it.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;
	protected XMLTypeValidator xmlTypeValidator;
	public RegionTypesValidator() {
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	@Override
	protected EPackage getEPackage() {
		// Ties the classifier-ID switch to this package, because the base class only dispatches to
		// it for classifiers of that package.
		return RegionTypesPackage.eINSTANCE;
	}

	// Dispatches on the classifier ID of the regiontypes package
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 1:
				return validateRegionModel((RegionModel)value, diagnostics, context);
			case 2:
				return validateRegionType((RegionType)value, diagnostics, context);
			case 3:
				return validateRegionTypes((RegionTypes)value, diagnostics, context);
			case 4:
				// The Boolean is unboxed into the primitive parameter, so the value must be
				// non-null here.
				return validateRegionTypeCreate((Boolean)value, diagnostics, context);
			case 5:
				return validateRegionTypeCreateObject((Boolean)value, diagnostics, context);
			case 6:
				return validateRegionTypeID((String)value, diagnostics, context);
			case 7:
				return validateRegionTypeName((String)value, diagnostics, context);
			case 8:
				return validateRegionTypesVersionType((Integer)value, diagnostics, context);
			case 9:
				return validateRegionTypesVersionTypeObject((Integer)value, diagnostics, context);
			// Unknown classifier IDs are accepted without any check.
			default:
				return true;
		}
	}

	/**
	 * Model classes carry no extra constraints, so only the base validator's default ones are
	 * checked.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	public boolean validateRegionModel(RegionModel regionModel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionModel, diagnostics, context);
	}

	public boolean validateRegionType(RegionType regionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionType, diagnostics, context);
	}

	public boolean validateRegionTypes(RegionTypes regionTypes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionTypes, diagnostics, context);
	}

	/**
	 * Boolean values have no facets, so both the primitive and boxed forms always pass.
	 */
	public boolean validateRegionTypeCreate(boolean regionTypeCreate, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateRegionTypeCreateObject(Boolean regionTypeCreateObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	public boolean validateRegionTypeID(String regionTypeID, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The checks run in order: pattern, then minimum length, then maximum length. Without
		// diagnostics the first failure skips the remaining checks; with diagnostics every check
		// runs so all violations are reported. For "ab" the pattern fails, and with diagnostics
		// both length checks still run and pass, giving false with one diagnostic.
		boolean result = validateRegionTypeID_Pattern(regionTypeID, diagnostics, context);
		if (result || diagnostics != null) result &= validateRegionTypeID_MinLength(regionTypeID, diagnostics, context);
		if (result || diagnostics != null) result &= validateRegionTypeID_MaxLength(regionTypeID, diagnostics, context);
		return result;
	}

	/**
	 * One group holding one pattern. The first character is an upper-case letter or $, @ or #, and
	 * later characters may also be digits, so "REG$1" matches and "1REG" does not.
	 */
	public static final PatternMatcher [][] REGION_TYPE_ID__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[A-Z$@#][A-Z0-9$@#]*")
			}
		};

	public boolean validateRegionTypeID_Pattern(String regionTypeID, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(RegionTypesPackage.Literals.REGION_TYPE_ID, regionTypeID, REGION_TYPE_ID__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validateRegionTypeID_MinLength(String regionTypeID, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionTypeID.length();
		// Together with the pattern, IDs must be 1 to 8 characters long. An empty string fails
		// both here and in the pattern.
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(RegionTypesPackage.Literals.REGION_TYPE_ID, regionTypeID, length, 1, diagnostics, context);
		return result;
	}

	public boolean validateRegionTypeID_MaxLength(String regionTypeID, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionTypeID.length();
		boolean result = length <= 8;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(RegionTypesPackage.Literals.REGION_TYPE_ID, regionTypeID, length, 8, diagnostics, context);
		return result;
	}

	public boolean validateRegionTypeName(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateRegionTypeName_Pattern(regionTypeName, diagnostics, context);
		if (result || diagnostics != null) result &= validateRegionTypeName_MinLength(regionTypeName, diagnostics, context);
		if (result || diagnostics != null) result &= validateRegionTypeName_MaxLength(regionTypeName, diagnostics, context);
		return result;
	}

	/**
	 * Allows letters, digits and . _ # @ - in any number. The empty string therefore passes the
	 * pattern and is rejected only by the minimum length check, while "my-region.01" passes all
	 * three checks.
	 */
	public static final PatternMatcher [][] REGION_TYPE_NAME__PATTERN__VALUES =
		new PatternMatcher [][] {
			new PatternMatcher [] {
				XMLTypeUtil.createPatternMatcher("[a-zA-Z0-9._#@-]*")
			}
		};

	public boolean validateRegionTypeName_Pattern(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validatePattern(RegionTypesPackage.Literals.REGION_TYPE_NAME, regionTypeName, REGION_TYPE_NAME__PATTERN__VALUES, diagnostics, context);
	}

	public boolean validateRegionTypeName_MinLength(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionTypeName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(RegionTypesPackage.Literals.REGION_TYPE_NAME, regionTypeName, length, 1, diagnostics, context);
		return result;
	}

	public boolean validateRegionTypeName_MaxLength(String regionTypeName, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = regionTypeName.length();
		// Names may be up to 64 characters, so a 65-character name fails here.
		boolean result = length <= 64;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(RegionTypesPackage.Literals.REGION_TYPE_NAME, regionTypeName, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Only a lower bound exists, so any version of 2 or more is valid.
	 */
	public boolean validateRegionTypesVersionType(int regionTypesVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateRegionTypesVersionType_Min(regionTypesVersionType, diagnostics, context);
	}

	/**
	 * The bound is inclusive, as the true passed to reportMinViolation marks: 2 passes and 1
	 * fails.
	 */
	public static final int REGION_TYPES_VERSION_TYPE__MIN__VALUE = 2;

	public boolean validateRegionTypesVersionType_Min(int regionTypesVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = regionTypesVersionType >= REGION_TYPES_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(RegionTypesPackage.Literals.REGION_TYPES_VERSION_TYPE, regionTypesVersionType, REGION_TYPES_VERSION_TYPE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	public boolean validateRegionTypesVersionTypeObject(Integer regionTypesVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The Integer is unboxed for the int check, so a null value cannot be validated here.
		return validateRegionTypesVersionType_Min(regionTypesVersionTypeObject, diagnostics, context);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}
}
