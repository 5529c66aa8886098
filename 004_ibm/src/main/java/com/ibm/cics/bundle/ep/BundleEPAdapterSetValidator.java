package com.ibm.cics.bundle.ep;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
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
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

/**
 * Validation of the .epadapterset file in a bundle. Errors are marked against the
 * file itself.
 */
public class BundleEPAdapterSetValidator implements IBundleResourceValidator, EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * Validate the contents of the model extension.
	 * 
	 * @param model
	 * @param xPath
	 * @param resource
	 * @throws CoreException
	 */
	private static void validateEPAdapterSet(HierarchicalModelComponent model,
			String xPath, IResource resource) throws CoreException {

		ModelObjectValidator mov = model.getModelValidator();
		// The component name is made path-safe. For example "my.set" becomes "my_set", and a
		// backslash becomes ":" because backslash separates the segments of xPath.
		String safeModelName = new StringBuilder().append(model.getModelComponentName()).toString();
		safeModelName = safeModelName.replace(".", "_");
		safeModelName = safeModelName.replace("\\", ":");
		// The result is "\" + model object + "." + safe name, appended to the incoming path, so ""
		// gives a single segment such as "\TYPE.my_set".
		xPath += "\\" + (mov != null ? mov.getModelObject() : null) + "." + safeModelName;

		if (mov != null) {
			ModelValidationResponse resp = mov.validate();
			// Only model-level failures not tied to a field are reported here, because field
			// failures get their own markers in the loop below and would otherwise be reported
			// twice.
			if (resp.getReason() != ModelValidationResponse.ModelValidationError.VALID
							&& resp.getField() == null) {
				String nlsMsg = ValidationErrorBuilder.buildMessage(model,
								resp);
				showError(resource, xPath, model, null, nlsMsg, IMarker.SEVERITY_ERROR);
			}

			for (FieldValidator fval : mov.getFieldValidators().values()) {
				ModelField field = fval.getFieldId();
				ValidationResponse fresp = fval.validate();
				// Validators that report VALIDATION_DISABLED are treated as passing and raise no
				// marker.
				if (fresp != ValidationResponse.VALID
								&& fresp != ValidationResponse.VALIDATION_DISABLED) {
					String nlsMsg = null;
					// USE_STRING_LABEL fields are named by the validator's label in the message
					// rather than by the field id.
					if (field == ModelField.USE_STRING_LABEL) {
						nlsMsg = ValidationErrorBuilder.buildMessage(model, fval.getFieldLabel(),
										fresp);
					} else {
						nlsMsg = ValidationErrorBuilder.buildMessage(model, field, fresp);
					}
					showError(resource, xPath, model, field, nlsMsg, IMarker.SEVERITY_ERROR);
				}
			}
		}
	}

	/**
	 * Raise an error and populate attributes that may be displayed on the thing
	 * that sets the error marker.
	 * 
	 * @param component
	 * @param xPath
	 * @param field
	 * @param message
	 * @param severity
	 * @throws CoreException
	 */
	private static void showError(IResource resource, String xPath,
			HierarchicalModelComponent component, ModelField field, String message, int severity) throws CoreException {
		IMarker marker = BundleProjectBuilder.createError(resource, message,severity);
		// These marker attributes let whatever shows the marker locate the failing component and
		// field.
		marker.setAttribute("Problem_XPATH", xPath);
		if (component != null) {
			marker.setAttribute("ComponentName", component.getModelComponentName());
			marker.setAttribute("ComponentType", component.getModelValidator().getModelObject()
							.toString());
		}
		if (field != null) {
			marker.setAttribute("FieldInError", field.toString());
		}
	}

	private static void closeQuietly(BufferedInputStream contents) {
		try {
			contents.close();
		} catch (IOException e) {
			// nothing more can be done with the stream
		}
	}

	@Override
	public void validateFile(IFile resource) throws CoreException {

		/* Loads and unmarshalls the epadapterset file */
        // Wrap with a BufferedInputStream so that it supports mark/reset
        BufferedInputStream contents = new BufferedInputStream(resource.getContents());
        Schema fileSchemaVersion = SchemaManager.getCurrent();
        try {
            // Any failure reading the version falls back to the current schema, so the file is
            // still unmarshalled and validated.
            fileSchemaVersion = SchemaManager.findSchemaVersion(contents);

        } catch (Exception e) {
            // cannot get version - revert to current schema.
            fileSchemaVersion = SchemaManager.getCurrent();
        }
        String name = resource.getName();
        // For "a.b.epadapterset" this gives "epadapterset". A name with no dot yields the whole
        // name, because lastIndexOf returns -1.
        String extension = name.substring(name.lastIndexOf(".") + 1, name.length());
        if (!extension.equalsIgnoreCase("epadapterset")) {
            closeQuietly(contents);
 			return;
        }

        // Unmarshall the xml file with the schema version of the file.
		ObjectFactory objectFactory = new ObjectFactory(fileSchemaVersion);
		// The model object is built for the file's own schema version, so older files are checked
		// against their own rules.
		EPAdapterSet epAdapter = objectFactory.createEPAdapterSet();

        try {
	        // Unmarshall the file.
			epAdapter.unMarshall(contents);

			// Validate the model.
			validateEPAdapterSet(epAdapter, "", resource);

			epAdapter.validateModelObject();

        } catch (UnmarshallException e) {
            // A file that cannot be unmarshalled is left without markers.
        } finally {
            closeQuietly(contents);
        }
	}

	@Override
	public String validateName(String fileName) {
		// Names are checked against the current schema, because no file contents exist yet.
		ObjectFactory objectFactory = new ObjectFactory(SchemaManager.getCurrent());
		EPAdapterSet adapterset = objectFactory.createEPAdapterSet();

		FieldValidator nameValidator = adapterset.getNameValidator();
		ValidationResponse response = nameValidator.validate(fileName);
		// Null means the name is acceptable. Any other response becomes a user-visible message
		// prefixed with "Name: ".
		switch (response) {
		case VALID:
			return null;
		default:
			return new StringBuilder("Name: ").append(response.toUserVisibleString()).toString();
		}
	}

	/**
	 * Returns an empty list of files that need to be revalidated.
	 * 
	 * @param delta
	 * @return necessary to implement {@link IBundleResourceValidator#validateFollowing(IResourceDelta)}
	 */
	
	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// No other file is revalidated when this one changes.
		return Collections.emptyList();
	}

}
