/*
 * Decides which objects belong to the managementbundle model package and builds adapters for them
 * by dispatching on each object's model class. The constructor caches the package singleton in a
 * static field that every instance shares, and isFactoryForType compares against it. createAdapter
 * sends the target through modelSwitch, whose cases call the matching create method. Those methods
 * all return null here, so no adapter is produced unless a subclass overrides them.
 */
package com.ibm.cics.management.model.managementbundle.util;

import com.ibm.cics.management.model.managementbundle.DocumentRoot;
import com.ibm.cics.management.model.managementbundle.ManagementbundlePackage;
import com.ibm.cics.management.model.managementbundle.Manifest;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ManagementbundleAdapterFactory extends AdapterFactoryImpl {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    /**
     * Set only once, by the first constructor call, and reused by every later instance.
     */
    protected static ManagementbundlePackage modelPackage;

    public ManagementbundleAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ManagementbundlePackage.eINSTANCE;
        }
    }

    /**
     * True for the package object itself or for any EObject whose class belongs to that package;
     * any other object gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Each case ignores the object it receives and defers to the create method for that model
     * class, so subclasses override those methods instead of the switch.
     */
    protected ManagementbundleSwitch<Adapter> modelSwitch =
        new ManagementbundleSwitch<Adapter>() {
            @Override
            public Adapter caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }

            @Override
            public Adapter caseManifest(Manifest object) {
                return createManifestAdapter();
            }

            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * The target must be an EObject, or the cast throws ClassCastException.
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    public Adapter createDocumentRootAdapter() {
        return null;
    }

    public Adapter createManifestAdapter() {
        return null;
    }

    /**
     * Fallback for objects that no specific case matched.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }
}
