/*
 * Creates the bundle list model's objects; eINSTANCE is set once, from
 * BundlelistFactoryImpl.init(), when the interface is first initialized.
 */
package com.ibm.cics.management.model.bundlelist;

import com.ibm.cics.management.model.bundlelist.impl.BundlelistFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BundlelistFactory extends EFactory {
	BundlelistFactory eINSTANCE = BundlelistFactoryImpl.init();

	BundleList createBundleList();

	CICSBundle createCICSBundle();

	DocumentRoot createDocumentRoot();

	BundlelistPackage getBundlelistPackage();
}
