package com.ibm.cics.platform.model.deployment.util;

import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentPackage;
import com.ibm.cics.platform.model.deployment.DocumentRoot;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.deployment.DeploymentPackage
 * @generated
 */
public class DeploymentValidator extends EObjectValidator {
	static final String							COPYRIGHT			= "Licensed Materials - Property of Example Software Co. 5655-Y04 (c) Copyright Example Software Co. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	/**
	 * The singleton instance of this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final DeploymentValidator		INSTANCE			= new DeploymentValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated NOT
	 */
	public static final String					DIAGNOSTIC_SOURCE	= "com.ibm.cics.management.model.deployment";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int					GENERATED_DIAGNOSTIC_CODE_COUNT	= 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected static final int					DIAGNOSTIC_CODE_COUNT			= GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached base package validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected XMLTypeValidator					xmlTypeValidator		= XMLTypeValidator.INSTANCE;

	/**
	 * The smallest allowed value of '<em>Deployment Version</em>'.
	 */
	public static final int						DEPLOYMENT_VERSION__MIN__VALUE	= 1;

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return DeploymentPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateDeployBundle((DeployBundle) value, diagnostics, context);
			case 1:
				return validateDeployment((Deployment) value, diagnostics, context);
			case 2:
				return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
			case 3:
				return validateDeploymentVersion((Integer) value, diagnostics, context);
			case 4:
				return validateDeploymentVersionObject((Integer) value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the Default constraint of '<em>Deploy Bundle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeployBundle(DeployBundle deployBundle, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(deployBundle, diagnostics, context);
	}

	/**
	 * Validates the Default constraint of '<em>Deployment</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeployment(Deployment deployment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(deployment, diagnostics, context);
	}

	/**
	 * Validates the Default constraint of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Deployment Version</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeploymentVersion(int deploymentVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDeploymentVersion_Min(deploymentVersion, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Deployment Version</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeploymentVersion_Min(int deploymentVersion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = deploymentVersion >= DEPLOYMENT_VERSION__MIN__VALUE;
		if (!result && diagnostics != null) {
			reportMinViolation(DeploymentPackage.Literals.DEPLOYMENT_VERSION, deploymentVersion, DEPLOYMENT_VERSION__MIN__VALUE, true, diagnostics, context);
		}
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Deployment Version Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeploymentVersionObject(Integer deploymentVersionObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = validateDeploymentVersion_Min(deploymentVersionObject, diagnostics, context);
		return result;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //DeploymentValidator
