/*
 * Dispatches on the class of a deployment model object. It calls the matching case method and,
 * when that returns null, the more general cases up the type hierarchy, ending at defaultCase.
 * Subclasses override the cases they need; each case here returns null.
 */
package com.ibm.cics.platform.model.deployment.util;

import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.DocumentRoot;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class DeploymentSwitch<T> extends Switch<T> {
	/**
	 * Static and shared by all instances; set to the deployment package on first construction.
	 */
	protected static DeploymentPackage modelPackage;

	public DeploymentSwitch() {
		if (modelPackage == null) {
			modelPackage = DeploymentPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity check: only this exact package instance is handled by doSwitch.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case DeploymentPackage.DEPLOY_BUNDLE: {
				DeployBundle deployBundle = (DeployBundle)theEObject;
				T result = caseDeployBundle(deployBundle);
				// A DeployBundle falls back to the case for its bundle-list supertype before
				// defaultCase.
				if (result == null) result = caseCICSBundle(deployBundle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.DEPLOYMENT: {
				Deployment deployment = (Deployment)theEObject;
				T result = caseDeployment(deployment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DeploymentPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseDeployBundle(DeployBundle object) {
		return null;
	}

	public T caseDeployment(Deployment object) {
		return null;
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseCICSBundle(com.ibm.cics.management.model.bundlelist.CICSBundle object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}
