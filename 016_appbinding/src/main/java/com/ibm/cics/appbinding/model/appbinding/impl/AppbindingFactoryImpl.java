/*
 * Creates the appbinding model's objects and converts its data types to and from text. create and
 * the two conversion methods dispatch on the classifier ID from AppbindingPackage, call one method
 * per classifier, and reject any other ID with IllegalArgumentException. Every data type maps onto
 * an XML schema type from XMLTypeFactory: name and description as strings, the four version types
 * as ints.
 */
package com.ibm.cics.appbinding.model.appbinding.impl;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class AppbindingFactoryImpl extends EFactoryImpl implements AppbindingFactory {
	/**
	 * Returns the factory registered for the package's namespace URI when there is one, so callers
	 * share it; if the lookup finds none or throws, a new instance is returned.
	 */
	public static AppbindingFactory init() {
		try {
			AppbindingFactory theAppbindingFactory = (AppbindingFactory)EPackage.Registry.INSTANCE.getEFactory(AppbindingPackage.eNS_URI);
			if (theAppbindingFactory != null) {
				return theAppbindingFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so init always returns a non-null factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new AppbindingFactoryImpl();
	}

	public AppbindingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier ID picks the class: 0 Appbinding, 1 Application, 2 DocumentRoot, 3
		// Platform. A data type's ID, such as 4, falls to the default and throws.
		switch (eClass.getClassifierID()) {
			case AppbindingPackage.APPBINDING: return createAppbinding();
			case AppbindingPackage.APPLICATION: return createApplication();
			case AppbindingPackage.DOCUMENT_ROOT: return createDocumentRoot();
			case AppbindingPackage.PLATFORM: return createPlatform();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Example: for VERSION_PART (ID 8) and the text "3", this reaches
		// createVersionPartFromString and returns the Integer 3 parsed by the XML int type.
		switch (eDataType.getClassifierID()) {
			case AppbindingPackage.APPBINDING_DESCRIPTION:
				return createAppbindingDescriptionFromString(eDataType, initialValue);
			case AppbindingPackage.APPBINDING_NAME:
				return createAppbindingNameFromString(eDataType, initialValue);
			case AppbindingPackage.APPBINDING_VERSION:
				return createAppbindingVersionFromString(eDataType, initialValue);
			case AppbindingPackage.APPBINDING_VERSION_OBJECT:
				return createAppbindingVersionObjectFromString(eDataType, initialValue);
			case AppbindingPackage.VERSION_PART:
				return createVersionPartFromString(eDataType, initialValue);
			case AppbindingPackage.VERSION_PART_OBJECT:
				return createVersionPartObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Each case uses the same XML type as the matching branch of createFromString.
		switch (eDataType.getClassifierID()) {
			case AppbindingPackage.APPBINDING_DESCRIPTION:
				return convertAppbindingDescriptionToString(eDataType, instanceValue);
			case AppbindingPackage.APPBINDING_NAME:
				return convertAppbindingNameToString(eDataType, instanceValue);
			case AppbindingPackage.APPBINDING_VERSION:
				return convertAppbindingVersionToString(eDataType, instanceValue);
			case AppbindingPackage.APPBINDING_VERSION_OBJECT:
				return convertAppbindingVersionObjectToString(eDataType, instanceValue);
			case AppbindingPackage.VERSION_PART:
				return convertVersionPartToString(eDataType, instanceValue);
			case AppbindingPackage.VERSION_PART_OBJECT:
				return convertVersionPartObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * ApplicationImpl and DocumentRootImpl have protected constructors, so code outside their
	 * package that does not subclass them builds model objects here.
	 */
	public Appbinding createAppbinding() {
		AppbindingImpl appbinding = new AppbindingImpl();
		return appbinding;
	}

	public Application createApplication() {
		ApplicationImpl application = new ApplicationImpl();
		return application;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Platform createPlatform() {
		PlatformImpl platform = new PlatformImpl();
		return platform;
	}

	/**
	 * The EDataType argument is not consulted; the XML string type alone decides the conversion.
	 */
	public String createAppbindingDescriptionFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertAppbindingDescriptionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createAppbindingNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertAppbindingNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * The cast assumes the XML int type yields an Integer for the parsed text.
	 */
	public Integer createAppbindingVersionFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertAppbindingVersionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * The version object, version part and version part object types all convert exactly as the
	 * version type does.
	 */
	public Integer createAppbindingVersionObjectFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertAppbindingVersionObjectToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	public Integer createVersionPartFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertVersionPartToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	public Integer createVersionPartObjectFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}

	public String convertVersionPartObjectToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}

	/**
	 * Casts the package this factory belongs to, as held by EFactoryImpl.
	 */
	public AppbindingPackage getAppbindingPackage() {
		return (AppbindingPackage)getEPackage();
	}
}
