/*
 * Creates the objects and parses and prints the data values of the region types model. The
 * constructor and init supply the factory instance, and create picks a concrete implementation
 * class from an EClass's classifier ID. createFromString and convertToString use the data type's
 * classifier ID to pick a helper method. Each helper hands the work to the shared XML type
 * factory, using the boolean, string or int XML type. The dispatch IDs must match the package's
 * classifier IDs: objects use 0 to 3 and data types use 4 to 9.
 */
package com.ibm.cics.platform.model.regiontypes.impl;

import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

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
public class RegionTypesFactoryImpl extends EFactoryImpl implements RegionTypesFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RegionTypesFactory init() {
		try {
			// Looks up any factory already registered for this namespace URI in the global
			// EPackage registry, so callers share that instance instead of making a second one.
			RegionTypesFactory theRegionTypesFactory = (RegionTypesFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/management/REGIONTYPES"); 
			if (theRegionTypesFactory != null) {
				return theRegionTypesFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup or a failed cast to RegionTypesFactory is logged and not rethrown,
			// so init still falls through and returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is not added
		// to the registry here.
		return new RegionTypesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RegionTypesFactoryImpl() {
		super();
	}

	/**
	 * Maps a model class to a new, empty instance by its classifier ID; a class whose ID falls
	 * outside 0 to 3 is rejected.
	 */
	public EObject create(EClass eClass) {
		// Classifier IDs of the package's classes
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createRegionModel();
			case 2: return createRegionType();
			case 3: return createRegionTypes();
			// An EClass from another package whose ID happens to fall in 0 to 3 would not reach
			// this line and would get one of these objects.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * For example, a data type with ID 9 and the text "3" goes through the version object helper
	 * to the version helper, and the XML int conversion returns Integer 3.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Classifier IDs of the package's data types
		switch (eDataType.getClassifierID()) {
			// IDs 4 and 5 both produce a Boolean; 5 reaches the same XML boolean conversion
			// through the ID 4 helper.
			case 4:
				return createRegionTypeCreateFromString(eDataType, initialValue);
			case 5:
				return createRegionTypeCreateObjectFromString(eDataType, initialValue);
			// IDs 6 and 7 are both plain XML strings, so they parse the same way.
			case 6:
				return createRegionTypeIDFromString(eDataType, initialValue);
			case 7:
				return createRegionTypeNameFromString(eDataType, initialValue);
			case 8:
				return createRegionTypesVersionTypeFromString(eDataType, initialValue);
			case 9:
				return createRegionTypesVersionTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString with the same ID-to-helper table, so a value printed here can be
	 * read back by the matching parse case.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Classifier IDs of the package's data types
		switch (eDataType.getClassifierID()) {
			case 4:
				return convertRegionTypeCreateToString(eDataType, instanceValue);
			case 5:
				return convertRegionTypeCreateObjectToString(eDataType, instanceValue);
			case 6:
				return convertRegionTypeIDToString(eDataType, instanceValue);
			case 7:
				return convertRegionTypeNameToString(eDataType, instanceValue);
			case 8:
				return convertRegionTypesVersionTypeToString(eDataType, instanceValue);
			case 9:
				return convertRegionTypesVersionTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This method and the three after it return a new instance on each call; the result is not
	 * attached to any container or resource.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public RegionModel createRegionModel() {
		RegionModelImpl regionModel = new RegionModelImpl();
		return regionModel;
	}

	public RegionType createRegionType() {
		RegionTypeImpl regionType = new RegionTypeImpl();
		return regionType;
	}

	public RegionTypes createRegionTypes() {
		RegionTypesImpl regionTypes = new RegionTypesImpl();
		return regionTypes;
	}

	/**
	 * The eDataType argument is not read; the XML boolean type alone decides how the text is
	 * parsed.
	 */
	public Boolean createRegionTypeCreateFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}

	public String convertRegionTypeCreateToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}

	/**
	 * Passes this package's boolean type literal down to the ID 4 helper, so both data types give
	 * the same result for the same text.
	 */
	public Boolean createRegionTypeCreateObjectFromString(EDataType eDataType, String initialValue) {
		return createRegionTypeCreateFromString(RegionTypesPackage.Literals.REGION_TYPE_CREATE, initialValue);
	}

	public String convertRegionTypeCreateObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRegionTypeCreateToString(RegionTypesPackage.Literals.REGION_TYPE_CREATE, instanceValue);
	}

	/**
	 * Like the name helper below, this ignores eDataType and returns the text as read by the XML
	 * string type.
	 */
	public String createRegionTypeIDFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertRegionTypeIDToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createRegionTypeNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertRegionTypeNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Parses with the XML int type; text outside the int range is left to that factory to handle.
	 */
	public Integer createRegionTypesVersionTypeFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertRegionTypesVersionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * Reuses the int helper, so the ID 8 and ID 9 types always parse alike.
	 */
	public Integer createRegionTypesVersionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createRegionTypesVersionTypeFromString(RegionTypesPackage.Literals.REGION_TYPES_VERSION_TYPE, initialValue);
	}

	public String convertRegionTypesVersionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRegionTypesVersionTypeToString(RegionTypesPackage.Literals.REGION_TYPES_VERSION_TYPE, instanceValue);
	}

	/**
	 * The cast holds only while this factory's EPackage is a RegionTypesPackage.
	 */
	public RegionTypesPackage getRegionTypesPackage() {
		return (RegionTypesPackage)getEPackage();
	}

	@Deprecated
	public static RegionTypesPackage getPackage() {
		// Returns the package singleton directly, without going through any factory instance.
		return RegionTypesPackage.eINSTANCE;
	}

}
