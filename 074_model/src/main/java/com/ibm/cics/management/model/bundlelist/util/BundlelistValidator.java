package com.ibm.cics.management.model.bundlelist.util;

import com.ibm.cics.management.model.ManagementModelPlugin;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.management.model.bundlelist.BundlelistPackage
 * @generated
 */
public class BundlelistValidator extends EObjectValidator
{
	/**
	 * <!-- begin-user-doc -->
	 * @generated NOT
	 * <!-- end-user-doc -->
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final BundlelistValidator INSTANCE = new BundlelistValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.management.model.bundlelist"; //$NON-NLS-1$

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
	public BundlelistValidator()
	{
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
	protected EPackage getEPackage()
	{
		return BundlelistPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		switch (classifierID)
		{
			case BundlelistPackage.BUNDLE_LIST:
				return validateBundleList((BundleList)value, diagnostics, context);
			case BundlelistPackage.CICS_BUNDLE:
				return validateCICSBundle((CICSBundle)value, diagnostics, context);
			case BundlelistPackage.DOCUMENT_ROOT:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case BundlelistPackage.BUNDLE_ID:
				return validateBundleID((String)value, diagnostics, context);
			case BundlelistPackage.BUNDLE_VERSION_TYPE:
				return validateBundleVersionType((Integer)value, diagnostics, context);
			case BundlelistPackage.BUNDLE_VERSION_TYPE_OBJECT:
				return validateBundleVersionTypeObject((Integer)value, diagnostics, context);
			case BundlelistPackage.VERSION_PART:
				return validateVersionPart((Integer)value, diagnostics, context);
			case BundlelistPackage.VERSION_PART_OBJECT:
				return validateVersionPartObject((Integer)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns the validated '<em>Bundle List</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBundleList(BundleList bundleList, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		if (!validate_NoCircularContainment(bundleList, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(bundleList, diagnostics, context);
		if (result || diagnostics != null) result &= validateBundleList_uniqueCICSBundles(bundleList, diagnostics, context);
		return result;
	}

	/**
	 * Validates the uniqueCICSBundles constraint of '<em>Bundle List</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBundleList_uniqueCICSBundles(BundleList bundleList, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		CICSBundle error = null;
		
		EList<CICSBundle> list = bundleList.getBundle();
		
		if (list != null) {
			int length = list.size();
			LOOP:
			for(int i = 0; i < length; i++){
				for (int j = i + 1; j < length; j++) {
					if (EcoreUtil.equals(list.get(i), list.get(j))) {
						error = list.get(i);
						break LOOP;
					}
				}
			}
		}
		
		if(error != null) {
			if (diagnostics != null) {
				Map<Object,Object> beanContext = new HashMap<Object,Object>(context);
				beanContext.put(
					EValidator.SubstitutionLabelProvider.class,
					new EValidator.SubstitutionLabelProvider() 
					{					
						public String getValueLabel(EDataType eDataType, Object value) {
							return Diagnostician.INSTANCE.getValueLabel(eDataType, value);
						}
						public String getObjectLabel(EObject eObject) {
							ArrayList<Object> descriptorKeys = new ArrayList<Object>();
							descriptorKeys.add(eObject.eClass().getEPackage().getNsURI());
							descriptorKeys.add(IItemLabelProvider.class.getName());
							ComposedAdapterFactory.Descriptor.Registry registry = ComposedAdapterFactory.Descriptor.Registry.INSTANCE;
							AdapterFactory adapterFactory = registry.getDescriptor(descriptorKeys).createAdapterFactory();
							IItemLabelProvider itemLabelProvider = (IItemLabelProvider) adapterFactory.adapt(eObject, IItemLabelProvider.class);
							return itemLabelProvider.getText(eObject);							
						}
						public String getFeatureLabel(EStructuralFeature eStructuralFeature) {
							return Diagnostician.INSTANCE.getFeatureLabel(eStructuralFeature);
						}
					}
				);
				diagnostics.add
					(createDiagnostic
						(Diagnostic.ERROR,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_uniqueCICSBundles_diagnostic", //$NON-NLS-1$
						 new Object[] { getObjectLabel(error, beanContext) },
						 new Object[] { error },
						 context));
			}
			return false;
		}
		
		return true;
	}

	/**
	 * Returns the validated '<em>CICS Bundle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCICSBundle(CICSBundle cicsBundle, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		return validate_EveryDefaultConstraint(cicsBundle, diagnostics, context);
	}

	/**
	 * Returns the validated '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Returns the validated '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleID(String bundleID, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = validateBundleID_Pattern(bundleID, diagnostics, context);
		if (result || diagnostics != null) result &= validateBundleID_MinLength(bundleID, diagnostics, context);
		if (result || diagnostics != null) result &= validateBundleID_MaxLength(bundleID, diagnostics, context);
		return result;
	}

	/**
	 * The cached validation expression for the Pattern constraint of '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PatternMatcher [][] BUNDLE_ID__PATTERN__VALUES =
		new PatternMatcher [][]
		{
			new PatternMatcher []
			{
				XMLTypeUtil.createPatternMatcher("([a-zA-Z0-9._#@-]){1,64}"), //$NON-NLS-1$
			}
		};

	/**
	 * Validates the Pattern constraint of '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleID_Pattern(String bundleID, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		return validatePattern(BundlelistPackage.Literals.BUNDLE_ID, bundleID, BUNDLE_ID__PATTERN__VALUES, diagnostics, context);
	}

	/**
	 * Validates the MinLength constraint of '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleID_MinLength(String bundleID, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		int length = bundleID.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
		  reportMinLengthViolation(BundlelistPackage.Literals.BUNDLE_ID, bundleID, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of '<em>Bundle ID</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleID_MaxLength(String bundleID, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		int length = bundleID.length();
		boolean result = length <= 64;
		if (!result && diagnostics != null)
		  reportMaxLengthViolation(BundlelistPackage.Literals.BUNDLE_ID, bundleID, length, 64, diagnostics, context);
		return result;
	}

	/**
	 * Returns the validated '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionType(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = validateBundleVersionType_Min(bundleVersionType, diagnostics, context);
		return result;
	}

	/**
	 * The minimum allowed value for '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #validateBundleVersionType_Min(int, DiagnosticChain, Map)
	 * @generated
	 */
	public static final int BUNDLE_VERSION_TYPE__MIN__VALUE = 1;

	/**
	 * Validates the MinInclusive constraint of '<em>Bundle Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionType_Min(int bundleVersionType, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = bundleVersionType >= BUNDLE_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(BundlelistPackage.Literals.BUNDLE_VERSION_TYPE, bundleVersionType, BUNDLE_VERSION_TYPE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Returns the validated '<em>Bundle Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBundleVersionTypeObject(Integer bundleVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = validateBundleVersionType_Min(bundleVersionTypeObject, diagnostics, context);
		return result;
	}

	/**
	 * Returns the validated '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPart(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = validateVersionPart_Min(versionPart, diagnostics, context);
		return result;
	}

	/**
	 * The minimum allowed value for '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #validateVersionPart_Min(int, DiagnosticChain, Map)
	 * @generated
	 */
	public static final int VERSION_PART__MIN__VALUE = 0;

	/**
	 * Validates the MinInclusive constraint of '<em>Version Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPart_Min(int versionPart, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
		boolean result = versionPart >= VERSION_PART__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(BundlelistPackage.Literals.VERSION_PART, versionPart, VERSION_PART__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Returns the validated '<em>Version Part Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVersionPartObject(Integer versionPartObject, DiagnosticChain diagnostics, Map<Object, Object> context)
	{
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
	public ResourceLocator getResourceLocator()
	{
		return ManagementModelPlugin.INSTANCE;
	}

} //BundlelistValidator
