/*
 * Builds regions model objects and converts the model's data types to and from strings. init
 * returns a factory already registered for the regions namespace when there is one, and creates a
 * new instance only when the lookup finds nothing or throws. create and the two string methods
 * switch on classifier IDs from RegionsPackage and reject IDs they do not know.
 */
package com.ibm.cics.platform.model.regions.impl;

import com.ibm.cics.platform.model.regions.DocumentRoot;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regions.RegionsFactory;
import com.ibm.cics.platform.model.regions.RegionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class RegionsFactoryImpl extends EFactoryImpl implements RegionsFactory {
	public static RegionsFactory init() {
		try {
			// Any exception from the lookup is logged and treated like a miss, so init always
			// returns a factory.
			RegionsFactory theRegionsFactory = (RegionsFactory)EPackage.Registry.INSTANCE.getEFactory(RegionsPackage.eNS_URI);
			if (theRegionsFactory != null) {
				return theRegionsFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RegionsFactoryImpl();
	}

	public RegionsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier IDs 0 to 2 are accepted; any other raises IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			case RegionsPackage.DOCUMENT_ROOT: return createDocumentRoot();
			case RegionsPackage.REGION: return createRegion();
			case RegionsPackage.REGIONS: return createRegions();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data type IDs 3 to 5 map to their converters; any other ID falls to the default and
		// throws.
		switch (eDataType.getClassifierID()) {
			case RegionsPackage.REGION_NAME:
				return createRegionNameFromString(eDataType, initialValue);
			case RegionsPackage.REGIONS_VERSION_TYPE:
				return createRegionsVersionTypeFromString(eDataType, initialValue);
			case RegionsPackage.REGIONS_VERSION_TYPE_OBJECT:
				return createRegionsVersionTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RegionsPackage.REGION_NAME:
				return convertRegionNameToString(eDataType, instanceValue);
			case RegionsPackage.REGIONS_VERSION_TYPE:
				return convertRegionsVersionTypeToString(eDataType, instanceValue);
			case RegionsPackage.REGIONS_VERSION_TYPE_OBJECT:
				return convertRegionsVersionTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The implementation constructors are protected, so model code obtains instances through these
	 * methods.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Region createRegion() {
		RegionImpl region = new RegionImpl();
		return region;
	}

	public Regions createRegions() {
		RegionsImpl regions = new RegionsImpl();
		return regions;
	}

	/**
	 * RegionName values are plain strings parsed as XML Schema string; the length limits from the
	 * package annotations are not applied by this conversion.
	 */
	public String createRegionNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertRegionNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Parsed as XML Schema int, so "3" becomes Integer 3; the minimum of 1 from the annotations is
	 * not checked by this conversion.
	 */
	public Integer createRegionsVersionTypeFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertRegionsVersionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * The object form uses the same int conversion as the primitive form; they differ only in the
	 * Java type the model declares.
	 */
	public Integer createRegionsVersionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertRegionsVersionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * Returns the package this factory belongs to, cast to its regions type.
	 */
	public RegionsPackage getRegionsPackage() {
		return (RegionsPackage)getEPackage();
	}
}
