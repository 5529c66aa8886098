package com.ibm.cics.platform.model.platform.util;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.platform.PlatformPackage
 */
public class PlatformAdapterFactory extends AdapterFactoryImpl {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y04 (c) Copyright Northwind Ltd. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static PlatformPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public PlatformAdapterFactory() {
		// The package is cached in a static field shared by all factory instances. Only the first
		// construction assigns it; later ones reuse it.
		if (modelPackage == null) {
			modelPackage = PlatformPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, as well as its instances.
		if (object == modelPackage) {
			return true;
		}
		// Only EObjects can belong to a package. Anything else is rejected at once.
		if (object instanceof EObject) {
			// Only an exact package match counts, so objects from other packages are not supported
			// even if their classes extend this model's classes.
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		}
		else {
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected PlatformSwitch<Adapter> modelSwitch =
		new PlatformSwitch<Adapter>() {
			@Override
			public Adapter caseDocumentRoot(DocumentRoot object) {
				// Each case returns the result of its create method. A null result makes the
				// switch fall through to a more general case, and finally to defaultCase.
				return createDocumentRootAdapter();
			}
			@Override
			public Adapter casePlatform(Platform object) {
				return createPlatformAdapter();
			}
			@Override
			public Adapter caseRegionType(RegionType object) {
				return createRegionTypeAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				// This is reached for objects that match no model class, or when every more
				// specific create method returned null.
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target is cast without a check. Callers are expected to pass only objects accepted
		// by isFactoryForType, which are all EObjects of this model.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.platform.model.platform.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.cics.platform.model.platform.DocumentRoot
	 */
	public Adapter createDocumentRootAdapter() {
		// Subclasses override this to supply a real adapter. Returning null lets the switch fall
		// through to defaultCase.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.platform.model.platform.Platform <em>Platform</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.cics.platform.model.platform.Platform
	 */
	public Adapter createPlatformAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.cics.platform.model.platform.RegionType <em>Region Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.cics.platform.model.platform.RegionType
	 */
	public Adapter createRegionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// With every create method returning null, createAdapter yields null for all targets until
		// a subclass overrides one of them.
		return null;
	}

} //PlatformAdapterFactory
