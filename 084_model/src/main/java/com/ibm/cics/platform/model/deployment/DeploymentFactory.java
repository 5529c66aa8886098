/*
 * Creates deployment model objects. eINSTANCE holds the factory returned by
 * DeploymentFactoryImpl.init when this interface is initialised.
 */
package com.ibm.cics.platform.model.deployment;

import com.ibm.cics.platform.model.deployment.impl.DeploymentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DeploymentFactory extends EFactory {
	DeploymentFactory eINSTANCE = DeploymentFactoryImpl.init();

	DeployBundle createDeployBundle();

	Deployment createDeployment();

	DocumentRoot createDocumentRoot();

	DeploymentPackage getDeploymentPackage();
}
