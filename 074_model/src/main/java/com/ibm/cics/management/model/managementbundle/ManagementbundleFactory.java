/*
 * Creates the management bundle model's objects; eINSTANCE is set from
 * ManagementbundleFactoryImpl.init() when the interface is first initialized.
 */
package com.ibm.cics.management.model.managementbundle;

import com.ibm.cics.management.model.managementbundle.impl.ManagementbundleFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ManagementbundleFactory extends EFactory {
	ManagementbundleFactory eINSTANCE = ManagementbundleFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	Manifest createManifest();

	ManagementbundlePackage getManagementbundlePackage();
}
