/*
 * Declares the factory for the platform model; its shared instance comes from
 * PlatformFactoryImpl.init() and creates document roots, platforms and region types.
 */
package com.ibm.cics.platform.model.platform;

import com.ibm.cics.platform.model.platform.impl.PlatformFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PlatformFactory extends EFactory {
	PlatformFactory eINSTANCE = PlatformFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	Platform createPlatform();

	RegionType createRegionType();

	PlatformPackage getPlatformPackage();
}
