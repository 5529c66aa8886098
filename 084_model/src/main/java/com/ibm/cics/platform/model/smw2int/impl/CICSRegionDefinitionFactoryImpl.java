/*
 * Acts as the EMF factory for the region-definition model: it builds the model's two object
 * classes and converts each of the model's data types between text and Java values. Each entry
 * point dispatches on the classifier ID of the EClass or EDataType it is given, so the case
 * numbers here must match the IDs the model package assigns. Enumeration data types turn text into
 * an enumerator through that enum's static get, and unknown text is rejected. Their Object forms
 * reuse the same code but pass the package literal. The remaining data types are handled as XML
 * Schema strings by the XML type factory. The static init first asks the global package registry
 * for a factory under the model's namespace URI, and builds a new one only when none is found.
 */
package com.ibm.cics.platform.model.smw2int.impl;

import com.ibm.cics.platform.model.smw2int.AinsfailType;
import com.ibm.cics.platform.model.smw2int.AutoinstType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.ChangeagentType;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.CreateoriginType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;
import com.ibm.cics.platform.model.smw2int.DocumentRoot;
import com.ibm.cics.platform.model.smw2int.DynrouteType;
import com.ibm.cics.platform.model.smw2int.MonstatusType;
import com.ibm.cics.platform.model.smw2int.MxtsevType;
import com.ibm.cics.platform.model.smw2int.NrmsevType;
import com.ibm.cics.platform.model.smw2int.RtastatusType;
import com.ibm.cics.platform.model.smw2int.SamsevType;
import com.ibm.cics.platform.model.smw2int.SdmsevType;
import com.ibm.cics.platform.model.smw2int.SecbypassType;
import com.ibm.cics.platform.model.smw2int.SeccmdchkType;
import com.ibm.cics.platform.model.smw2int.SecreschkType;
import com.ibm.cics.platform.model.smw2int.SossevType;
import com.ibm.cics.platform.model.smw2int.StlsevType;
import com.ibm.cics.platform.model.smw2int.TdmsevType;
import com.ibm.cics.platform.model.smw2int.WlmoptenType;
import com.ibm.cics.platform.model.smw2int.WlmqmodeType;
import com.ibm.cics.platform.model.smw2int.WlmstatusType;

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
public class CICSRegionDefinitionFactoryImpl extends EFactoryImpl implements CICSRegionDefinitionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CICSRegionDefinitionFactory init() {
		// Looks for a factory already registered under the model's namespace URI, so callers of
		// init share the instance held by the global package registry instead of each making their
		// own.
		try {
			// The cast assumes the registered factory implements this model's factory interface; a
			// ClassCastException from some other registration is an Exception, so it lands in the
			// catch below.
			CICSRegionDefinitionFactory theCICSRegionDefinitionFactory = (CICSRegionDefinitionFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.ibm.com/xmlns/prod/cics/smw2int");
			// A null here means nothing is registered for the URI yet, so control falls through to
			// the fallback below.
			if (theCICSRegionDefinitionFactory != null) {
				return theCICSRegionDefinitionFactory;
			}
		} catch (Exception exception) {
			// Errors from the lookup are logged through the Ecore plugin and not rethrown, so init
			// still goes on to return a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback case: this instance is not put into the registry here, so while nothing is
		// registered, each call to init yields a separate new factory.
		return new CICSRegionDefinitionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CICSRegionDefinitionFactoryImpl() {
		// Sets no fields of its own; any state, including the package that
		// getCICSRegionDefinitionPackage reads, lives in EFactoryImpl.
		super();
	}

	/**
	 * Builds an object for a class of this model, chosen by the class's classifier ID. Only IDs 0
	 * and 1 are accepted; an EClass carrying any other ID is refused.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// These numbers must stay in step with the classifier IDs the package assigns; if the
		// package renumbers its classes, this switch would build the wrong type or throw.
		case 0:
			return createCicsregiondefinitionType();
		case 1:
			return createDocumentRoot();
		// An unknown class fails at once, with its name in the message, rather than producing
		// null.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses text for one of this model's data types by dispatching on classifier ID. IDs 2 to 22
	 * are the enumerations. IDs 23 to 65 hold the string-based types together with the Object
	 * forms of those enumerations.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		// Enumeration cases: each helper looks the text up through the enum's get and throws on no
		// match. For example, ID 2 routes to createAinsfailTypeFromString, which calls
		// AinsfailType.get on initialValue.
		case 2:
			return createAinsfailTypeFromString(eDataType, initialValue);
		case 3:
			return createAutoinstTypeFromString(eDataType, initialValue);
		case 4:
			return createChangeagentTypeFromString(eDataType, initialValue);
		case 5:
			return createCreateoriginTypeFromString(eDataType, initialValue);
		case 6:
			return createDaylghtsvTypeFromString(eDataType, initialValue);
		case 7:
			return createDynrouteTypeFromString(eDataType, initialValue);
		case 8:
			return createMonstatusTypeFromString(eDataType, initialValue);
		case 9:
			return createMxtsevTypeFromString(eDataType, initialValue);
		case 10:
			return createNrmsevTypeFromString(eDataType, initialValue);
		case 11:
			return createRtastatusTypeFromString(eDataType, initialValue);
		case 12:
			return createSamsevTypeFromString(eDataType, initialValue);
		case 13:
			return createSdmsevTypeFromString(eDataType, initialValue);
		case 14:
			return createSecbypassTypeFromString(eDataType, initialValue);
		case 15:
			return createSeccmdchkTypeFromString(eDataType, initialValue);
		case 16:
			return createSecreschkTypeFromString(eDataType, initialValue);
		case 17:
			return createSossevTypeFromString(eDataType, initialValue);
		case 18:
			return createStlsevTypeFromString(eDataType, initialValue);
		case 19:
			return createTdmsevTypeFromString(eDataType, initialValue);
		case 20:
			return createWlmoptenTypeFromString(eDataType, initialValue);
		case 21:
			return createWlmqmodeTypeFromString(eDataType, initialValue);
		case 22:
			return createWlmstatusTypeFromString(eDataType, initialValue);
		// From ID 23 on, string types and enumeration Object forms are interleaved in name order;
		// ID 23 goes to a string parser and ID 24 to an Object wrapper.
		case 23:
			return createActvtimeTypeFromString(eDataType, initialValue);
		// An Object wrapper reuses the plain enumeration parser, so ID 24 and ID 2 accept the same
		// text and return the same enumerator type.
		case 24:
			return createAinsfailTypeObjectFromString(eDataType, initialValue);
		case 25:
			return createApplidTypeFromString(eDataType, initialValue);
		case 26:
			return createAutoinstTypeObjectFromString(eDataType, initialValue);
		case 27:
			return createChangeagentTypeObjectFromString(eDataType, initialValue);
		case 28:
			return createChangeagrelTypeFromString(eDataType, initialValue);
		case 29:
			return createChangeusridTypeFromString(eDataType, initialValue);
		case 30:
			return createContextTypeFromString(eDataType, initialValue);
		case 31:
			return createCreateoriginTypeObjectFromString(eDataType, initialValue);
		case 32:
			return createDaylghtsvTypeObjectFromString(eDataType, initialValue);
		case 33:
			return createDescTypeFromString(eDataType, initialValue);
		case 34:
			return createDynrouteTypeObjectFromString(eDataType, initialValue);
		case 35:
			return createHostTypeFromString(eDataType, initialValue);
		case 36:
			return createKeydataTypeFromString(eDataType, initialValue);
		case 37:
			return createMonstatusTypeObjectFromString(eDataType, initialValue);
		case 38:
			return createMpcmasidTypeFromString(eDataType, initialValue);
		case 39:
			return createMxtactionTypeFromString(eDataType, initialValue);
		case 40:
			return createMxtsevTypeObjectFromString(eDataType, initialValue);
		case 41:
			return createNameTypeFromString(eDataType, initialValue);
		case 42:
			return createNetworkidTypeFromString(eDataType, initialValue);
		case 43:
			return createNrmactionTypeFromString(eDataType, initialValue);
		case 44:
			return createNrmsevTypeObjectFromString(eDataType, initialValue);
		case 45:
			return createPortTypeFromString(eDataType, initialValue);
		case 46:
			return createPricmasTypeFromString(eDataType, initialValue);
		case 47:
			return createRtastatusTypeObjectFromString(eDataType, initialValue);
		case 48:
			return createSamactionTypeFromString(eDataType, initialValue);
		case 49:
			return createSamsevTypeObjectFromString(eDataType, initialValue);
		case 50:
			return createSdmactionTypeFromString(eDataType, initialValue);
		case 51:
			return createSdmsevTypeObjectFromString(eDataType, initialValue);
		case 52:
			return createSecbypassTypeObjectFromString(eDataType, initialValue);
		case 53:
			return createSeccmdchkTypeObjectFromString(eDataType, initialValue);
		case 54:
			return createSecreschkTypeObjectFromString(eDataType, initialValue);
		case 55:
			return createSosactionTypeFromString(eDataType, initialValue);
		case 56:
			return createSossevTypeObjectFromString(eDataType, initialValue);
		case 57:
			return createStlactionTypeFromString(eDataType, initialValue);
		case 58:
			return createStlsevTypeObjectFromString(eDataType, initialValue);
		case 59:
			return createSysidTypeFromString(eDataType, initialValue);
		case 60:
			return createTdmactionTypeFromString(eDataType, initialValue);
		case 61:
			return createTdmsevTypeObjectFromString(eDataType, initialValue);
		case 62:
			return createTmezoneTypeFromString(eDataType, initialValue);
		case 63:
			return createWlmoptenTypeObjectFromString(eDataType, initialValue);
		case 64:
			return createWlmqmodeTypeObjectFromString(eDataType, initialValue);
		case 65:
			return createWlmstatusTypeObjectFromString(eDataType, initialValue);
		// IDs 0 and 1 belong to classes, not data types, so they also end up here, as does any ID
		// the switch does not list.
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString, using the same mapping from ID to helper. A change to one
	 * switch needs the matching change in the other, or values will not round-trip between text
	 * and model.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		// Enumeration values are written as their toString text, and a null value stays null.
		case 2:
			return convertAinsfailTypeToString(eDataType, instanceValue);
		case 3:
			return convertAutoinstTypeToString(eDataType, instanceValue);
		case 4:
			return convertChangeagentTypeToString(eDataType, instanceValue);
		case 5:
			return convertCreateoriginTypeToString(eDataType, instanceValue);
		case 6:
			return convertDaylghtsvTypeToString(eDataType, instanceValue);
		case 7:
			return convertDynrouteTypeToString(eDataType, instanceValue);
		case 8:
			return convertMonstatusTypeToString(eDataType, instanceValue);
		case 9:
			return convertMxtsevTypeToString(eDataType, instanceValue);
		case 10:
			return convertNrmsevTypeToString(eDataType, instanceValue);
		case 11:
			return convertRtastatusTypeToString(eDataType, instanceValue);
		case 12:
			return convertSamsevTypeToString(eDataType, instanceValue);
		case 13:
			return convertSdmsevTypeToString(eDataType, instanceValue);
		case 14:
			return convertSecbypassTypeToString(eDataType, instanceValue);
		case 15:
			return convertSeccmdchkTypeToString(eDataType, instanceValue);
		case 16:
			return convertSecreschkTypeToString(eDataType, instanceValue);
		case 17:
			return convertSossevTypeToString(eDataType, instanceValue);
		case 18:
			return convertStlsevTypeToString(eDataType, instanceValue);
		case 19:
			return convertTdmsevTypeToString(eDataType, instanceValue);
		case 20:
			return convertWlmoptenTypeToString(eDataType, instanceValue);
		case 21:
			return convertWlmqmodeTypeToString(eDataType, instanceValue);
		case 22:
			return convertWlmstatusTypeToString(eDataType, instanceValue);
		// String types go to the XML type factory's string conversion. Object forms of
		// enumerations reach the same writer as their plain type; for example, ID 24 ends in
		// convertAinsfailTypeToString, just as ID 2 does.
		case 23:
			return convertActvtimeTypeToString(eDataType, instanceValue);
		case 24:
			return convertAinsfailTypeObjectToString(eDataType, instanceValue);
		case 25:
			return convertApplidTypeToString(eDataType, instanceValue);
		case 26:
			return convertAutoinstTypeObjectToString(eDataType, instanceValue);
		case 27:
			return convertChangeagentTypeObjectToString(eDataType, instanceValue);
		case 28:
			return convertChangeagrelTypeToString(eDataType, instanceValue);
		case 29:
			return convertChangeusridTypeToString(eDataType, instanceValue);
		case 30:
			return convertContextTypeToString(eDataType, instanceValue);
		case 31:
			return convertCreateoriginTypeObjectToString(eDataType, instanceValue);
		case 32:
			return convertDaylghtsvTypeObjectToString(eDataType, instanceValue);
		case 33:
			return convertDescTypeToString(eDataType, instanceValue);
		case 34:
			return convertDynrouteTypeObjectToString(eDataType, instanceValue);
		case 35:
			return convertHostTypeToString(eDataType, instanceValue);
		case 36:
			return convertKeydataTypeToString(eDataType, instanceValue);
		case 37:
			return convertMonstatusTypeObjectToString(eDataType, instanceValue);
		case 38:
			return convertMpcmasidTypeToString(eDataType, instanceValue);
		case 39:
			return convertMxtactionTypeToString(eDataType, instanceValue);
		case 40:
			return convertMxtsevTypeObjectToString(eDataType, instanceValue);
		case 41:
			return convertNameTypeToString(eDataType, instanceValue);
		case 42:
			return convertNetworkidTypeToString(eDataType, instanceValue);
		case 43:
			return convertNrmactionTypeToString(eDataType, instanceValue);
		case 44:
			return convertNrmsevTypeObjectToString(eDataType, instanceValue);
		case 45:
			return convertPortTypeToString(eDataType, instanceValue);
		case 46:
			return convertPricmasTypeToString(eDataType, instanceValue);
		case 47:
			return convertRtastatusTypeObjectToString(eDataType, instanceValue);
		case 48:
			return convertSamactionTypeToString(eDataType, instanceValue);
		case 49:
			return convertSamsevTypeObjectToString(eDataType, instanceValue);
		case 50:
			return convertSdmactionTypeToString(eDataType, instanceValue);
		case 51:
			return convertSdmsevTypeObjectToString(eDataType, instanceValue);
		case 52:
			return convertSecbypassTypeObjectToString(eDataType, instanceValue);
		case 53:
			return convertSeccmdchkTypeObjectToString(eDataType, instanceValue);
		case 54:
			return convertSecreschkTypeObjectToString(eDataType, instanceValue);
		case 55:
			return convertSosactionTypeToString(eDataType, instanceValue);
		case 56:
			return convertSossevTypeObjectToString(eDataType, instanceValue);
		case 57:
			return convertStlactionTypeToString(eDataType, instanceValue);
		case 58:
			return convertStlsevTypeObjectToString(eDataType, instanceValue);
		case 59:
			return convertSysidTypeToString(eDataType, instanceValue);
		case 60:
			return convertTdmactionTypeToString(eDataType, instanceValue);
		case 61:
			return convertTdmsevTypeObjectToString(eDataType, instanceValue);
		case 62:
			return convertTmezoneTypeToString(eDataType, instanceValue);
		case 63:
			return convertWlmoptenTypeObjectToString(eDataType, instanceValue);
		case 64:
			return convertWlmqmodeTypeObjectToString(eDataType, instanceValue);
		case 65:
			return convertWlmstatusTypeObjectToString(eDataType, instanceValue);
		default:
			// Rejects unknown IDs with the datatype's name, in the same way as the parse switch.
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Reached through create for ID 0, or called directly; beyond the constructor, the factory
	 * does no setup on the new object.
	 */
	@Override
	public CicsregiondefinitionType createCicsregiondefinitionType() {
		CicsregiondefinitionTypeImpl cicsregiondefinitionType = new CicsregiondefinitionTypeImpl();
		return cicsregiondefinitionType;
	}

	/**
	 * Reached through create for ID 1; as with the other class, the object comes straight from its
	 * constructor.
	 */
	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * Reached for ID 2 directly and for ID 24 through its Object wrapper. A null from
	 * AinsfailType.get becomes an IllegalArgumentException. For example, text BAD gives The value
	 * 'BAD' is not a valid enumerator of '...', where the name at the end is read from the
	 * eDataType argument.
	 */
	public AinsfailType createAinsfailTypeFromString(EDataType eDataType, String initialValue) {
		AinsfailType result = AinsfailType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	/**
	 * The text depends only on the value's own toString and never on eDataType, so IDs 2 and 24
	 * write the same text. A null value yields null, not the string null.
	 */
	public String convertAinsfailTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 3 and 26. The null check right after get is what keeps an unknown literal
	 * from quietly becoming a null value.
	 */
	public AutoinstType createAutoinstTypeFromString(EDataType eDataType, String initialValue) {
		AutoinstType result = AutoinstType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	/**
	 * Used for IDs 3 and 26; it does the same null-preserving toString conversion as the other
	 * enumerations.
	 */
	public String convertAutoinstTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 4 and 27; text with no matching enumerator throws rather than falling back
	 * to some default value.
	 */
	public ChangeagentType createChangeagentTypeFromString(EDataType eDataType, String initialValue) {
		ChangeagentType result = ChangeagentType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	/**
	 * Used for IDs 4 and 27; its output is meant to be fed back into
	 * createChangeagentTypeFromString to get the same enumerator again.
	 */
	public String convertChangeagentTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 5 and 31; the enumerator returned here is what
	 * convertCreateoriginTypeToString later turns back into text.
	 */
	public CreateoriginType createCreateoriginTypeFromString(EDataType eDataType, String initialValue) {
		CreateoriginType result = CreateoriginType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertCreateoriginTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 6 and 32.
	 */
	public DaylghtsvType createDaylghtsvTypeFromString(EDataType eDataType, String initialValue) {
		DaylghtsvType result = DaylghtsvType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertDaylghtsvTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 7 and 34.
	 */
	public DynrouteType createDynrouteTypeFromString(EDataType eDataType, String initialValue) {
		DynrouteType result = DynrouteType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertDynrouteTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 8 and 37.
	 */
	public MonstatusType createMonstatusTypeFromString(EDataType eDataType, String initialValue) {
		MonstatusType result = MonstatusType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertMonstatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 9 and 40.
	 */
	public MxtsevType createMxtsevTypeFromString(EDataType eDataType, String initialValue) {
		MxtsevType result = MxtsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertMxtsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 10 and 44.
	 */
	public NrmsevType createNrmsevTypeFromString(EDataType eDataType, String initialValue) {
		NrmsevType result = NrmsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertNrmsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 11 and 47.
	 */
	public RtastatusType createRtastatusTypeFromString(EDataType eDataType, String initialValue) {
		RtastatusType result = RtastatusType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertRtastatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 12 and 49.
	 */
	public SamsevType createSamsevTypeFromString(EDataType eDataType, String initialValue) {
		SamsevType result = SamsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSamsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 13 and 51.
	 */
	public SdmsevType createSdmsevTypeFromString(EDataType eDataType, String initialValue) {
		SdmsevType result = SdmsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSdmsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 14 and 52.
	 */
	public SecbypassType createSecbypassTypeFromString(EDataType eDataType, String initialValue) {
		SecbypassType result = SecbypassType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSecbypassTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 15 and 53.
	 */
	public SeccmdchkType createSeccmdchkTypeFromString(EDataType eDataType, String initialValue) {
		SeccmdchkType result = SeccmdchkType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSeccmdchkTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 16 and 54.
	 */
	public SecreschkType createSecreschkTypeFromString(EDataType eDataType, String initialValue) {
		SecreschkType result = SecreschkType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSecreschkTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 17 and 56.
	 */
	public SossevType createSossevTypeFromString(EDataType eDataType, String initialValue) {
		SossevType result = SossevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertSossevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 18 and 58.
	 */
	public StlsevType createStlsevTypeFromString(EDataType eDataType, String initialValue) {
		StlsevType result = StlsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertStlsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 19 and 61.
	 */
	public TdmsevType createTdmsevTypeFromString(EDataType eDataType, String initialValue) {
		TdmsevType result = TdmsevType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertTdmsevTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 20 and 63.
	 */
	public WlmoptenType createWlmoptenTypeFromString(EDataType eDataType, String initialValue) {
		WlmoptenType result = WlmoptenType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertWlmoptenTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 21 and 64.
	 */
	public WlmqmodeType createWlmqmodeTypeFromString(EDataType eDataType, String initialValue) {
		WlmqmodeType result = WlmqmodeType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertWlmqmodeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached for IDs 22 and 65, the last ID in both switches.
	 */
	public WlmstatusType createWlmstatusTypeFromString(EDataType eDataType, String initialValue) {
		WlmstatusType result = WlmstatusType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		return result;
	}

	public String convertWlmstatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 23: parsed as an XML Schema string, with no length or pattern check made in this class.
	 * The cast to String matches the Java type of that XML string datatype.
	 */
	public String createActvtimeTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * Written through the same XML string datatype, which keeps parsing and writing symmetric for
	 * ID 23.
	 */
	public String convertActvtimeTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 24: the incoming eDataType is replaced by the package literal for the
	 * plain enumeration before delegating. As a result, an error message names that enumeration
	 * type, not the datatype that was passed in.
	 */
	public AinsfailType createAinsfailTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createAinsfailTypeFromString(CICSRegionDefinitionPackage.Literals.AINSFAIL_TYPE, initialValue);
	}

	/**
	 * Also swaps in the plain enumeration's literal; since the delegate's output depends only on
	 * the value, the result is the same as for ID 2.
	 */
	public String convertAinsfailTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAinsfailTypeToString(CICSRegionDefinitionPackage.Literals.AINSFAIL_TYPE, instanceValue);
	}

	/**
	 * ID 25: kept as text through the XML string datatype.
	 */
	public String createApplidTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertApplidTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 26, delegating with the AUTOINST_TYPE literal.
	 */
	public AutoinstType createAutoinstTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createAutoinstTypeFromString(CICSRegionDefinitionPackage.Literals.AUTOINST_TYPE, initialValue);
	}

	public String convertAutoinstTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAutoinstTypeToString(CICSRegionDefinitionPackage.Literals.AUTOINST_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 27, delegating with the CHANGEAGENT_TYPE literal.
	 */
	public ChangeagentType createChangeagentTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createChangeagentTypeFromString(CICSRegionDefinitionPackage.Literals.CHANGEAGENT_TYPE, initialValue);
	}

	public String convertChangeagentTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertChangeagentTypeToString(CICSRegionDefinitionPackage.Literals.CHANGEAGENT_TYPE, instanceValue);
	}

	/**
	 * ID 28: XML string, with no further check here.
	 */
	public String createChangeagrelTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertChangeagrelTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 29: XML string, with no further check here.
	 */
	public String createChangeusridTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertChangeusridTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 30: XML string, with no further check here.
	 */
	public String createContextTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertContextTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 31, delegating with the CREATEORIGIN_TYPE literal.
	 */
	public CreateoriginType createCreateoriginTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCreateoriginTypeFromString(CICSRegionDefinitionPackage.Literals.CREATEORIGIN_TYPE, initialValue);
	}

	public String convertCreateoriginTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCreateoriginTypeToString(CICSRegionDefinitionPackage.Literals.CREATEORIGIN_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 32, delegating with the DAYLGHTSV_TYPE literal.
	 */
	public DaylghtsvType createDaylghtsvTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDaylghtsvTypeFromString(CICSRegionDefinitionPackage.Literals.DAYLGHTSV_TYPE, initialValue);
	}

	public String convertDaylghtsvTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDaylghtsvTypeToString(CICSRegionDefinitionPackage.Literals.DAYLGHTSV_TYPE, instanceValue);
	}

	/**
	 * ID 33: XML string; text of any length passes through this factory.
	 */
	public String createDescTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertDescTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 34, delegating with the DYNROUTE_TYPE literal.
	 */
	public DynrouteType createDynrouteTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDynrouteTypeFromString(CICSRegionDefinitionPackage.Literals.DYNROUTE_TYPE, initialValue);
	}

	public String convertDynrouteTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDynrouteTypeToString(CICSRegionDefinitionPackage.Literals.DYNROUTE_TYPE, instanceValue);
	}

	/**
	 * ID 35: XML string, with no format check here.
	 */
	public String createHostTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertHostTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 36: XML string, with no format check here.
	 */
	public String createKeydataTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertKeydataTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 37, delegating with the MONSTATUS_TYPE literal.
	 */
	public MonstatusType createMonstatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMonstatusTypeFromString(CICSRegionDefinitionPackage.Literals.MONSTATUS_TYPE, initialValue);
	}

	public String convertMonstatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMonstatusTypeToString(CICSRegionDefinitionPackage.Literals.MONSTATUS_TYPE, instanceValue);
	}

	/**
	 * ID 38: XML string.
	 */
	public String createMpcmasidTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertMpcmasidTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 39: XML string. Unlike the sev types next to it, no enumerator lookup happens, so any
	 * text is accepted.
	 */
	public String createMxtactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertMxtactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 40, delegating with the MXTSEV_TYPE literal.
	 */
	public MxtsevType createMxtsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMxtsevTypeFromString(CICSRegionDefinitionPackage.Literals.MXTSEV_TYPE, initialValue);
	}

	public String convertMxtsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMxtsevTypeToString(CICSRegionDefinitionPackage.Literals.MXTSEV_TYPE, instanceValue);
	}

	/**
	 * ID 41: XML string.
	 */
	public String createNameTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertNameTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 42: XML string.
	 */
	public String createNetworkidTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertNetworkidTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 43: XML string, with no enumerator lookup.
	 */
	public String createNrmactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertNrmactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 44, delegating with the NRMSEV_TYPE literal.
	 */
	public NrmsevType createNrmsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createNrmsevTypeFromString(CICSRegionDefinitionPackage.Literals.NRMSEV_TYPE, initialValue);
	}

	public String convertNrmsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertNrmsevTypeToString(CICSRegionDefinitionPackage.Literals.NRMSEV_TYPE, instanceValue);
	}

	/**
	 * ID 45: held as a String, so this factory makes no numeric or range check. Text such as abc
	 * is accepted as readily as digits.
	 */
	public String createPortTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertPortTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 46: XML string.
	 */
	public String createPricmasTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertPricmasTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 47, delegating with the RTASTATUS_TYPE literal.
	 */
	public RtastatusType createRtastatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createRtastatusTypeFromString(CICSRegionDefinitionPackage.Literals.RTASTATUS_TYPE, initialValue);
	}

	public String convertRtastatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRtastatusTypeToString(CICSRegionDefinitionPackage.Literals.RTASTATUS_TYPE, instanceValue);
	}

	/**
	 * ID 48: XML string, with no enumerator lookup.
	 */
	public String createSamactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertSamactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 49, delegating with the SAMSEV_TYPE literal.
	 */
	public SamsevType createSamsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSamsevTypeFromString(CICSRegionDefinitionPackage.Literals.SAMSEV_TYPE, initialValue);
	}

	public String convertSamsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSamsevTypeToString(CICSRegionDefinitionPackage.Literals.SAMSEV_TYPE, instanceValue);
	}

	/**
	 * ID 50: XML string, with no enumerator lookup.
	 */
	public String createSdmactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertSdmactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 51, delegating with the SDMSEV_TYPE literal.
	 */
	public SdmsevType createSdmsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSdmsevTypeFromString(CICSRegionDefinitionPackage.Literals.SDMSEV_TYPE, initialValue);
	}

	public String convertSdmsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSdmsevTypeToString(CICSRegionDefinitionPackage.Literals.SDMSEV_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 52, delegating with the SECBYPASS_TYPE literal.
	 */
	public SecbypassType createSecbypassTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSecbypassTypeFromString(CICSRegionDefinitionPackage.Literals.SECBYPASS_TYPE, initialValue);
	}

	public String convertSecbypassTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSecbypassTypeToString(CICSRegionDefinitionPackage.Literals.SECBYPASS_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 53, delegating with the SECCMDCHK_TYPE literal.
	 */
	public SeccmdchkType createSeccmdchkTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSeccmdchkTypeFromString(CICSRegionDefinitionPackage.Literals.SECCMDCHK_TYPE, initialValue);
	}

	public String convertSeccmdchkTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSeccmdchkTypeToString(CICSRegionDefinitionPackage.Literals.SECCMDCHK_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 54, delegating with the SECRESCHK_TYPE literal.
	 */
	public SecreschkType createSecreschkTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSecreschkTypeFromString(CICSRegionDefinitionPackage.Literals.SECRESCHK_TYPE, initialValue);
	}

	public String convertSecreschkTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSecreschkTypeToString(CICSRegionDefinitionPackage.Literals.SECRESCHK_TYPE, instanceValue);
	}

	/**
	 * ID 55: XML string, with no enumerator lookup.
	 */
	public String createSosactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertSosactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 56, delegating with the SOSSEV_TYPE literal.
	 */
	public SossevType createSossevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSossevTypeFromString(CICSRegionDefinitionPackage.Literals.SOSSEV_TYPE, initialValue);
	}

	public String convertSossevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSossevTypeToString(CICSRegionDefinitionPackage.Literals.SOSSEV_TYPE, instanceValue);
	}

	/**
	 * ID 57: XML string, with no enumerator lookup.
	 */
	public String createStlactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertStlactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 58, delegating with the STLSEV_TYPE literal.
	 */
	public StlsevType createStlsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createStlsevTypeFromString(CICSRegionDefinitionPackage.Literals.STLSEV_TYPE, initialValue);
	}

	public String convertStlsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStlsevTypeToString(CICSRegionDefinitionPackage.Literals.STLSEV_TYPE, instanceValue);
	}

	/**
	 * ID 59: XML string, with no length check here.
	 */
	public String createSysidTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertSysidTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * ID 60: XML string, with no enumerator lookup.
	 */
	public String createTdmactionTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertTdmactionTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 61, delegating with the TDMSEV_TYPE literal.
	 */
	public TdmsevType createTdmsevTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createTdmsevTypeFromString(CICSRegionDefinitionPackage.Literals.TDMSEV_TYPE, initialValue);
	}

	public String convertTdmsevTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTdmsevTypeToString(CICSRegionDefinitionPackage.Literals.TDMSEV_TYPE, instanceValue);
	}

	/**
	 * ID 62: kept as plain text; no parsing beyond the XML string datatype takes place.
	 */
	public String createTmezoneTypeFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertTmezoneTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object wrapper for ID 63, delegating with the WLMOPTEN_TYPE literal.
	 */
	public WlmoptenType createWlmoptenTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createWlmoptenTypeFromString(CICSRegionDefinitionPackage.Literals.WLMOPTEN_TYPE, initialValue);
	}

	public String convertWlmoptenTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertWlmoptenTypeToString(CICSRegionDefinitionPackage.Literals.WLMOPTEN_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 64, delegating with the WLMQMODE_TYPE literal.
	 */
	public WlmqmodeType createWlmqmodeTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createWlmqmodeTypeFromString(CICSRegionDefinitionPackage.Literals.WLMQMODE_TYPE, initialValue);
	}

	public String convertWlmqmodeTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertWlmqmodeTypeToString(CICSRegionDefinitionPackage.Literals.WLMQMODE_TYPE, instanceValue);
	}

	/**
	 * Object wrapper for ID 65, delegating with the WLMSTATUS_TYPE literal.
	 */
	public WlmstatusType createWlmstatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createWlmstatusTypeFromString(CICSRegionDefinitionPackage.Literals.WLMSTATUS_TYPE, initialValue);
	}

	public String convertWlmstatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertWlmstatusTypeToString(CICSRegionDefinitionPackage.Literals.WLMSTATUS_TYPE, instanceValue);
	}

	/**
	 * Narrows the package held by EFactoryImpl to this model's package type. The cast holds only
	 * when the factory has been attached to that package.
	 */
	@Override
	public CICSRegionDefinitionPackage getCICSRegionDefinitionPackage() {
		return (CICSRegionDefinitionPackage) getEPackage();
	}

	/**
	 * Static access to the package singleton that does not depend on any factory instance. Because
	 * it is deprecated, code that holds a factory can use getCICSRegionDefinitionPackage instead.
	 */
	@Deprecated
	public static CICSRegionDefinitionPackage getPackage() {
		return CICSRegionDefinitionPackage.eINSTANCE;
	}

}
