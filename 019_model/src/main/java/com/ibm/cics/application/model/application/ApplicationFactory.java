/*
 * Declares creation of Application and DocumentRoot objects and access to their package, with one
 * shared instance in eINSTANCE.
 */
package com.ibm.cics.application.model.application;

import com.ibm.cics.application.model.application.impl.ApplicationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ApplicationFactory extends EFactory {
	ApplicationFactory eINSTANCE = ApplicationFactoryImpl.init();

	Application createApplication();

	DocumentRoot createDocumentRoot();

	ApplicationPackage getApplicationPackage();
}
