/*
 * eINSTANCE is set once from CICSRegionDefinitionFactoryImpl.init() when the interface
 * initializes. It creates the model's two object types and returns its package.
 */
package com.ibm.cics.platform.model.smw2int;

import com.ibm.cics.platform.model.smw2int.impl.CICSRegionDefinitionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CICSRegionDefinitionFactory extends EFactory {

    CICSRegionDefinitionFactory eINSTANCE = CICSRegionDefinitionFactoryImpl.init();

    CicsregiondefinitionType createCicsregiondefinitionType();

    DocumentRoot createDocumentRoot();

    CICSRegionDefinitionPackage getCICSRegionDefinitionPackage();

} // CICSRegionDefinitionFactory
