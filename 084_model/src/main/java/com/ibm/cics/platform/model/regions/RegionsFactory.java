/*
 * Creates the three regions model classes; eINSTANCE comes from RegionsFactoryImpl.init, which
 * prefers a factory already registered for the namespace.
 */
package com.ibm.cics.platform.model.regions;

import com.ibm.cics.platform.model.regions.impl.RegionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RegionsFactory extends EFactory {
	RegionsFactory eINSTANCE = RegionsFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	Region createRegion();

	Regions createRegions();

	RegionsPackage getRegionsPackage();
}
