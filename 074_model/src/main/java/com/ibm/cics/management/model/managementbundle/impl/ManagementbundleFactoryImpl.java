/*
 * Creates the two model objects of the managementbundle package. The init method first looks for a
 * factory already registered under the package namespace URI in the global EPackage registry and
 * returns it if one is found. If the lookup fails, it logs the exception, and in either that case
 * or when no factory is registered it builds a new instance. The create method maps a class's
 * classifier id to the matching constructor: 0 gives a document root and 1 gives a manifest.
 */
package com.ibm.cics.management.model.managementbundle.impl;

import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundleFactory;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ManagementbundleFactoryImpl extends EFactoryImpl implements ManagementbundleFactory {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Returns the factory registered for the package namespace, or a new default one if none is registered.
     */
    public static ManagementbundleFactory init() {
        try {
            // The URI matches eNS_URI in ManagementbundlePackage; if the registered factory is of
            // another type, the cast throws, the catch below logs it, and a new factory is
            // returned.
            ManagementbundleFactory theManagementbundleFactory = (ManagementbundleFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/management/MANAGEMENTBUNDLE"); //$NON-NLS-1$
			if (theManagementbundleFactory != null) {
                return theManagementbundleFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ManagementbundleFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public ManagementbundleFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
		// The ids match DOCUMENT_ROOT and MANIFEST in ManagementbundlePackage; any other id throws
		// an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
            case ManagementbundlePackage.DOCUMENT_ROOT: return createDocumentRoot();
            case ManagementbundlePackage.MANIFEST: return createManifest();
			default:
                throw new IllegalArgumentException(new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    public Manifest createManifest() {
        ManifestImpl manifest = new ManifestImpl();
        return manifest;
    }

    public ManagementbundlePackage getManagementbundlePackage() {
        // This casts the package that EFactoryImpl holds for this factory.
        return (ManagementbundlePackage)getEPackage();
    }

    @Deprecated
	public static ManagementbundlePackage getPackage() {
        // This returns the package singleton directly instead of the package linked to this
        // factory instance.
        return ManagementbundlePackage.eINSTANCE;
    }

} //ManagementbundleFactoryImpl
