/*
 * Validates EP adapter set bundle resources. validateResolvedInstance detects the schema version
 * from the resolved stream and returns early for files whose extension is not "epadapterset".
 * Otherwise it unmarshals the contents into an EPAdapterSet model and passes it to
 * validateEPAdapterSet. That method runs the model's validator and each field validator, and
 * createError turns every failure into a BundleResourceValidationError appended to the caller's
 * list. validateName checks a proposed file name against the name validator of the current schema,
 * and validateFollowing declares no dependent files.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationErrorBuilder;
import com.ibm.cics.ep.model.validation.ValidationResponse;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;

/**
 * EP adapter set resource validator
 */
public class BundleEPAdapterSetValidator extends GeneralXMLValidator implements
		EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(
			BundleEPAdapterSetValidator.class);

	public BundleEPAdapterSetValidator() {
	}

	/**
	 * Perform validation based on type of component that this validator is
	 * designed to handle
	 * 
	 */
	private void validateEPAdapterSet(HierarchicalModelComponent model,
			String xPath, List<BundleResourceValidationError> errors)
			throws CoreException {

		ModelObjectValidator mov = model.getModelValidator();

		// Appending "" turns a null component name into the text "null" instead of failing; dots
		// become "_" and backslashes ":" so the name cannot clash with the separators used in the
		// path built below.
		String safeModelName = model.getModelComponentName() + "";
		safeModelName = safeModelName.replace(".", "_");
		safeModelName = safeModelName.replace("\\", ":");

		// For a component named "my.set" and an empty incoming path, the path becomes "\" + model
		// object + ".my_set"; with no validator the model-object part prints as "null".
		xPath = xPath + "\\" + (mov != null ? mov.getModelObject() : null) + "." + safeModelName;
		if (mov != null) {

			ModelValidationResponse resp = mov.validate();
			// Only model-level failures are reported here; a response tied to a field is skipped,
			// since each field's problems come from the loop below.
			if (resp.getReason() != ModelValidationResponse.ModelValidationError.VALID
					&& resp.getField() == null) {
				String nlsMsg = ValidationErrorBuilder.buildMessage(model, resp);
				errors.add(createError(xPath, model, null, nlsMsg, 2));
			}

			for (FieldValidator fval : mov.getFieldValidators().values()) {

				ModelField field = fval.getFieldId();
				ValidationResponse fresp = fval.validate();

				// A disabled validator is treated the same as a passing one and yields no error.
				if (fresp != ValidationResponse.VALID
						&& fresp != ValidationResponse.VALIDATION_DISABLED) {
					String nlsMsg = null;
					// For this marker value the message is built from the validator's own label
					// text rather than from the field constant.
					if (field == ModelField.USE_STRING_LABEL) {
						nlsMsg = ValidationErrorBuilder.buildMessage(
								model, fval.getFieldLabel(), fresp);
					} else {
						nlsMsg = ValidationErrorBuilder.buildMessage(
								model, field, fresp);
					}
					errors.add(createError(xPath, model, field, nlsMsg, 2));

				}
			}
		}
	}

	private BundleResourceValidationError createError(String xPath,
			HierarchicalModelComponent component, ModelField field,
			String message, int severity) throws CoreException {

		BundleResourceValidationError error = new BundleResourceValidationError(
				"com.ibm.cics.bundle.ui.bundleproblem", message);
		error.setSeverity(severity);
		error.setAttribute("Problem_XPATH", xPath);

		if (component != null) {
			error.setAttribute("ComponentName",
					component.getModelComponentName());
			// When a component is passed, its getModelValidator() must be non-null, because it is
			// dereferenced here without a check.
			error.setAttribute("ComponentType",
					component.getModelValidator().getModelObject().toString());
		}

		if (field != null) {
			error.setAttribute("FieldInError", field.toString());
		}

		return error;
	}

	@Override
	public void validateResolvedInstance(
			IBundleResource resource,
			InputStream resolvedContents,
			IVariableScope scope,
			ResolutionResult<Document> resolutionResult,
			List<BundleResourceValidationError> errors) throws CoreException {

		// One buffered stream is shared by schema detection and by unmarshalling further down.
		BufferedInputStream contents = new BufferedInputStream(
				resolvedContents);
		Schema fileSchemaVersion = SchemaManager.getCurrent();

		try {
			// If detection throws, the error is logged and the current schema is used instead.
			fileSchemaVersion = SchemaManager.findSchemaVersion(contents);
		} catch (Exception e) {

			debug.error("validateResource", e);
			fileSchemaVersion = SchemaManager.getCurrent();
		}

		String name = resource.getFilename();
		// The extension is the text after the last dot; a name with no dot yields the whole name.
		// For example, "orders.EPAdapterSet" gives "EPAdapterSet", which passes the
		// case-insensitive check.
		String extension = name.substring((name.lastIndexOf(".") + 1),
				name.length());
		if (!extension.equalsIgnoreCase("epadapterset")) {
			return;
		}

		ObjectFactory objectF = new ObjectFactory(fileSchemaVersion);
		EPAdapterSet epAdapter = objectF.createEPAdapterSet();

		try {
			epAdapter.unMarshall(contents);
			// Field and model checks run only when unmarshalling succeeds; on UnmarshallException
			// nothing is added to the errors.
			validateEPAdapterSet(epAdapter, "", errors);
			epAdapter.validateModelObject();
		}

		catch (UnmarshallException e1) {

		}
	}

	@Override
	public String validateName(String fileName) {
		// The name is checked against the current schema, not the version detected for any file.
		ObjectFactory objectFactory = new ObjectFactory(
				SchemaManager.getCurrent());

		EPAdapterSet adapterset = objectFactory.createEPAdapterSet();
		FieldValidator nameValidator = adapterset.getNameValidator();
		ValidationResponse response = nameValidator.validate(fileName);
		// A valid name yields null; any other response yields the prefix message followed by the
		// response's user-visible text.
		switch (response) {
		case VALID:
			return null;
		default:
			return Messages.BundleEPAdapterSetValidator_name + response.toUserVisibleString();
		}
	}

	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// EP adapter set resources do not follow any other resources
		return Collections.emptyList();
	}
}
