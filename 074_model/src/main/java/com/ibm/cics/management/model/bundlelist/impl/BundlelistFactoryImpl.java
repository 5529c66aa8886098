package com.ibm.cics.management.model.bundlelist.impl;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BundlelistFactoryImpl extends EFactoryImpl implements BundlelistFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BundlelistFactory init() {
		try {
			BundlelistFactory theBundlelistFactory = (BundlelistFactory)EPackage.Registry.INSTANCE.getEFactory(BundlelistPackage.eNS_URI);
			if (theBundlelistFactory != null) {
				return theBundlelistFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BundlelistFactoryImpl();
	}

	public BundlelistFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case BundlelistPackage.BUNDLE_LIST: return createBundleList();
			case BundlelistPackage.CICS_BUNDLE: return createCICSBundle();
			case BundlelistPackage.DOCUMENT_ROOT: return createDocumentRoot();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case BundlelistPackage.BUNDLE_ID:
				return createBundleIDFromString(eDataType, initialValue);
			case BundlelistPackage.BUNDLE_VERSION_TYPE:
				return createBundleVersionTypeFromString(eDataType, initialValue);
			case BundlelistPackage.BUNDLE_VERSION_TYPE_OBJECT:
				return createBundleVersionTypeObjectFromString(eDataType, initialValue);
			case BundlelistPackage.VERSION_PART:
				return createVersionPartFromString(eDataType, initialValue);
			case BundlelistPackage.VERSION_PART_OBJECT:
				return createVersionPartObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BundlelistPackage.BUNDLE_ID:
				return convertBundleIDToString(eDataType, instanceValue);
			case BundlelistPackage.BUNDLE_VERSION_TYPE:
				return convertBundleVersionTypeToString(eDataType, instanceValue);
			case BundlelistPackage.BUNDLE_VERSION_TYPE_OBJECT:
				return convertBundleVersionTypeObjectToString(eDataType, instanceValue);
			case BundlelistPackage.VERSION_PART:
				return convertVersionPartToString(eDataType, instanceValue);
			case BundlelistPackage.VERSION_PART_OBJECT:
				return convertVersionPartObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public BundleList createBundleList() {
		BundleListImpl bundleList = new BundleListImpl();
		return bundleList;
	}

	@Override
	public CICSBundle createCICSBundle() {
		CICSBundleImpl cicsBundle = new CICSBundleImpl();
		return cicsBundle;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public String createBundleIDFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertBundleIDToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public Integer createBundleVersionTypeFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertBundleVersionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	public Integer createBundleVersionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createBundleVersionTypeFromString(BundlelistPackage.Literals.BUNDLE_VERSION_TYPE, initialValue);
	}

	public String convertBundleVersionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertBundleVersionTypeToString(BundlelistPackage.Literals.BUNDLE_VERSION_TYPE, instanceValue);
	}

	public Integer createVersionPartFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertVersionPartToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	public Integer createVersionPartObjectFromString(EDataType eDataType, String initialValue) {
		return createVersionPartFromString(BundlelistPackage.Literals.VERSION_PART, initialValue);
	}

	public String convertVersionPartObjectToString(EDataType eDataType, Object instanceValue) {
		return convertVersionPartToString(BundlelistPackage.Literals.VERSION_PART, instanceValue);
	}

	@Override
	public BundlelistPackage getBundlelistPackage() {
		return (BundlelistPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static BundlelistPackage getPackage() {
		return BundlelistPackage.eINSTANCE;
	}

} //BundlelistFactoryImpl
