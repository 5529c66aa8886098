/*
 * Declares the factory for the four model classes; eINSTANCE comes from
 * AppbindingFactoryImpl.init, which prefers a factory already registered.
 */
package com.ibm.cics.appbinding.model.appbinding;

import com.ibm.cics.appbinding.model.appbinding.impl.AppbindingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface AppbindingFactory extends EFactory {
	AppbindingFactory eINSTANCE = AppbindingFactoryImpl.init();

	Appbinding createAppbinding();

	Application createApplication();

	DocumentRoot createDocumentRoot();

	Platform createPlatform();

	AppbindingPackage getAppbindingPackage();
}
