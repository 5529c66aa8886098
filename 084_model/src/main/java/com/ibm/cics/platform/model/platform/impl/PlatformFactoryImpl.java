/*
 * Builds objects and converts values for the platform model by classifier ID. Classifier IDs 0 to
 * 2 are classes, built by create, and IDs 3 to 9 are data types, which createFromString and
 * convertToString route to typed helpers. Each helper hands the work to the XML Schema int or
 * string type in XMLTypeFactory. init is the usual entry point and prefers a factory already in
 * the global package registry over a new one.
 */
package com.ibm.cics.platform.model.platform.impl;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PlatformFactoryImpl extends EFactoryImpl implements PlatformFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Inc. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Creates the default factory implementation.
	 */
	public static PlatformFactory init() {
		// The registry is looked up by the model's namespace URI, so a factory registered there is
		// reused and every caller of init shares it.
		try {
			PlatformFactory thePlatformFactory = (PlatformFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/management/PLATFORM");
			if (thePlatformFactory != null) {
				return thePlatformFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged, and init then falls through to build a fresh factory
			// instead of throwing.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This runs when no factory is registered for the URI or the lookup threw; the new
		// instance is not added to the registry here.
		return new PlatformFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PlatformFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// classifier IDs: 0 document root, 1 platform, 2 region type
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createPlatform();
			case 2: return createRegionType();
			// Any other ID is refused, including data type IDs 3 to 9, which belong to
			// createFromString.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data types share the numbering with classes, so their IDs start at 3; ID 4, for example,
		// goes to the object variant of the bundle version type.
		switch (eDataType.getClassifierID()) {
			case 3:
				return createBundleVersionTypeFromString(eDataType, initialValue);
			case 4:
				return createBundleVersionTypeObjectFromString(eDataType, initialValue);
			case 5:
				return createPlatformDescriptionFromString(eDataType, initialValue);
			case 6:
				return createPlatformHomeFromString(eDataType, initialValue);
			case 7:
				return createPlatformNameFromString(eDataType, initialValue);
			case 8:
				return createRegionTypeNameFromString(eDataType, initialValue);
			case 9:
				return createResourceNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID mapping as createFromString, so each data type parses and prints
		// through the same XML Schema type.
		switch (eDataType.getClassifierID()) {
			case 3:
				return convertBundleVersionTypeToString(eDataType, instanceValue);
			case 4:
				return convertBundleVersionTypeObjectToString(eDataType, instanceValue);
			case 5:
				return convertPlatformDescriptionToString(eDataType, instanceValue);
			case 6:
				return convertPlatformHomeToString(eDataType, instanceValue);
			case 7:
				return convertPlatformNameToString(eDataType, instanceValue);
			case 8:
				return convertRegionTypeNameToString(eDataType, instanceValue);
			case 9:
				return convertResourceNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		// DocumentRootImpl has a protected constructor, which this same-package factory can call;
		// the new root starts with all its lists and maps unset.
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public Platform createPlatform() {
		PlatformImpl platform = new PlatformImpl();
		return platform;
	}

	@Override
	public RegionType createRegionType() {
		RegionTypeImpl regionType = new RegionTypeImpl();
		return regionType;
	}

	/**
	 * The eDataType argument is ignored, and the text is parsed as an XML Schema int, so a value
	 * such as "3" yields Integer 3 and non-numeric text fails inside XMLTypeFactory.
	 */
	public Integer createBundleVersionTypeFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertBundleVersionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * The object variant passes the bundle version type literal to the primitive helper, so both
	 * IDs 3 and 4 end in the same int parsing.
	 */
	public Integer createBundleVersionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createBundleVersionTypeFromString(PlatformPackage.Literals.BUNDLE_VERSION_TYPE, initialValue);
	}

	/**
	 * Like its create counterpart, this discards the given data type and prints through the int
	 * conversion, so IDs 3 and 4 give identical text.
	 */
	public String convertBundleVersionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertBundleVersionTypeToString(PlatformPackage.Literals.BUNDLE_VERSION_TYPE, instanceValue);
	}

	/**
	 * The description, home, name, region type name and resource name types all go through the XML
	 * Schema string type, so they share identical parsing and printing.
	 */
	public String createPlatformDescriptionFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertPlatformDescriptionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createPlatformHomeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertPlatformHomeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createPlatformNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertPlatformNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createRegionTypeNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertRegionTypeNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createResourceNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertResourceNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The cast assumes this factory's package is a PlatformPackage, which holds once the package
	 * has been set on the factory.
	 */
	public PlatformPackage getPlatformPackage() {
		return (PlatformPackage)getEPackage();
	}

	@Deprecated
	public static PlatformPackage getPackage() {
		return PlatformPackage.eINSTANCE;
	}

} //PlatformFactoryImpl
