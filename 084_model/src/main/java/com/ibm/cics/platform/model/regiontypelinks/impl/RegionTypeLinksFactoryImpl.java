/*
 * Creates instances of the region-type-links model classes and converts the model's version data
 * type to and from strings. The static init first asks the global EPackage registry for a factory
 * already registered under the package namespace. It builds a new factory only if none is found or
 * the lookup throws. The reflective create, createFromString and convertToString methods switch on
 * classifier IDs and pass the work to typed helpers. Those helpers either construct the Impl
 * classes directly or delegate integer conversion to the XML type factory.
 */
package com.ibm.cics.platform.model.regiontypelinks.impl;

import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class RegionTypeLinksFactoryImpl extends EFactoryImpl implements RegionTypeLinksFactory {
	public static RegionTypeLinksFactory init() {
		try {
			// Returning the registered factory keeps callers on the instance tied to the
			// registered package; a failed cast is caught below like any other exception.
			RegionTypeLinksFactory theRegionTypeLinksFactory = (RegionTypeLinksFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPELINKS"); 
			if (theRegionTypeLinksFactory != null) {
				return theRegionTypeLinksFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged rather than rethrown, and a fresh, unregistered factory is
			// returned instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RegionTypeLinksFactoryImpl();
	}

	public RegionTypeLinksFactoryImpl() {
		super();
	}

	// Classifier IDs: 0 document root, 1 region link, 2 region type links
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createRegionLink();
			case 2: return createRegionTypeLinks();
			default:
				// Any classifier ID other than 0 to 2 throws an exception that names the class.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	// Data type IDs: 3 links version type, 4 links version type object
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 3:
				return createLinksVersionTypeFromString(eDataType, initialValue);
			case 4:
				return createLinksVersionTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 3:
				return convertLinksVersionTypeToString(eDataType, instanceValue);
			case 4:
				return convertLinksVersionTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		// The Impl constructors are protected, so code outside this package builds instances
		// through this factory.
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public RegionLink createRegionLink() {
		RegionLinkImpl regionLink = new RegionLinkImpl();
		return regionLink;
	}

	public RegionTypeLinks createRegionTypeLinks() {
		RegionTypeLinksImpl regionTypeLinks = new RegionTypeLinksImpl();
		return regionTypeLinks;
	}

	public Integer createLinksVersionTypeFromString(EDataType eDataType, String initialValue) {
		// Parses the value as an XML Schema int, so "7" yields Integer 7; the eDataType argument
		// is not consulted.
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertLinksVersionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	public Integer createLinksVersionTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The object variant reuses the primitive variant by passing LINKS_VERSION_TYPE, so both
		// variants share one conversion rule.
		return createLinksVersionTypeFromString(RegionTypeLinksPackage.Literals.LINKS_VERSION_TYPE, initialValue);
	}

	public String convertLinksVersionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertLinksVersionTypeToString(RegionTypeLinksPackage.Literals.LINKS_VERSION_TYPE, instanceValue);
	}

	public RegionTypeLinksPackage getRegionTypeLinksPackage() {
		// Casts the package this factory instance is attached to.
		return (RegionTypeLinksPackage)getEPackage();
	}

	@Deprecated
	public static RegionTypeLinksPackage getPackage() {
		// Returns the static package singleton, whatever package this factory instance is attached
		// to.
		return RegionTypeLinksPackage.eINSTANCE;
	}

}
