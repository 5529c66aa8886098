package com.ibm.cics.management.model.managementbundle;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Manifest</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.management.model.managementbundle.Manifest#getAny <em>Any</em>}</li>
 * </ul>
 *
 * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getManifest()
 */
public interface Manifest extends EObject {

    /**
     * Returns the value of the '<em><b>Any</b></em>' attribute list.
     * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
     * @return the value of the '<em>Any</em>' attribute list.
     * @see com.ibm.cics.management.model.managementbundle.ManagementbundlePackage#getManifest_Any()
     */
	FeatureMap getAny();

} // Manifest
