package com.ibm.cics.platform.model.regiontypelinks.util;

import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage
 * @generated
 */
public class RegionTypeLinksValidator extends EObjectValidator {
	/**
	 * The singleton instance of the validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final RegionTypeLinksValidator INSTANCE = new RegionTypeLinksValidator();

	/**
	 * The source of diagnostics produced by this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.regiontypelinks";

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
	 * Creates an instance of the validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RegionTypeLinksValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return RegionTypeLinksPackage.eINSTANCE;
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
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 1:
				return validateRegionLink((RegionLink)value, diagnostics, context);
			case 2:
				return validateRegionTypeLinks((RegionTypeLinks)value, diagnostics, context);
			case 3:
				return validateLinksVersionType(((Integer)value).intValue(), diagnostics, context);
			case 4:
				return validateLinksVersionTypeObject((Integer)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns the resource locator used for error reporting.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
	    return super.getResourceLocator();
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
	 * Validates the EveryDefaultConstraint constraint of '<em>Region Link</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRegionLink(RegionLink regionLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionLink, diagnostics, context);
	}

	/**
	 * Validates the EveryDefaultConstraint constraint of '<em>Region Type Links</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRegionTypeLinks(RegionTypeLinks regionTypeLinks, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionTypeLinks, diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Links Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLinksVersionType(int linksVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateLinksVersionType_Min(linksVersionType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Links Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLinksVersionType_Min(int linksVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = linksVersionType >= LINKS_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(RegionTypeLinksPackage.Literals.LINKS_VERSION_TYPE, linksVersionType, LINKS_VERSION_TYPE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * The minimum value of the '<em>Links Version Type</em>' Min constraint.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final int LINKS_VERSION_TYPE__MIN__VALUE = 2;

	/**
	 * Validates the Min constraint of '<em>Links Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLinksVersionTypeObject(Integer linksVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateLinksVersionType_Min(linksVersionTypeObject, diagnostics, context);
		return result;
	}

} //RegionTypeLinksValidator
