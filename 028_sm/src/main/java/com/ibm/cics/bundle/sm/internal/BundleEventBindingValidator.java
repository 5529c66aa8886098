/*
 * Checks event binding and EP adapter files against their model validators and turns each failure
 * into a bundle problem record. validateResolvedInstance picks a schema version from the stream,
 * chooses the model by file extension and unmarshals it; then validateBinding walks the model
 * tree, building a backslash-separated path as it goes. getEventSpecificError packs each message,
 * path, component and field into a BundleResourceValidationError appended to the caller's list.
 * validateName checks a proposed name with the current schema's name validator.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.sm.DocumentVariableResolverFactory;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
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
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;

public class BundleEventBindingValidator extends GeneralXMLValidator implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(BundleEventBindingValidator.class);

	BundleEventBindingValidator(DocumentVariableResolverFactory factory) {
		super(factory);
	}

	public BundleEventBindingValidator() {
	}

	/**
	 * Depth-first over the model tree: each node's object-level and field-level failures are
	 * appended to errors, then its non-null children are visited with this node's extended path,
	 * so every error's path lists all its ancestors.
	 */
	private void validateBinding(HierarchicalModelComponent model, String xPath,
			List<BundleResourceValidationError> errors) throws CoreException {
		ModelObjectValidator validator = model.getModelValidator();

		// Concatenating with an empty string turns a null name into the text "null" instead of
		// throwing. Dots and backslashes are then replaced, so the only ones left in the segment
		// are the separators added below; for example "my.bind" becomes "my_bind".
		String safeModelName = model.getModelComponentName() + ""; //$NON-NLS-1$
		safeModelName = safeModelName.replace(".", "_"); //$NON-NLS-1$ //$NON-NLS-2$
		safeModelName = safeModelName.replace("\\", ":"); //$NON-NLS-1$ //$NON-NLS-2$

		// A null validator contributes the text "null" to this segment instead of throwing.
		xPath = xPath + "\\" + (validator != null ? validator.getModelObject() : null) + "." + safeModelName;//$NON-NLS-1$ //$NON-NLS-2$

		if (validator != null) {
			ModelValidationResponse resp = validator.validate();
			// A failing response that names a field adds nothing here, so only whole-object
			// failures are reported at this point.
			if (resp.getReason() != ModelValidationResponse.ModelValidationError.VALID && resp.getField() == null) {
				String nlsMsg = ValidationErrorBuilder.buildMessage(model, resp);
				errors.add(getEventSpecificError(xPath, model, null, nlsMsg, IMarker.SEVERITY_ERROR));
			}
			for (FieldValidator fieldValidator : validator.getFieldValidators().values()) {
				ModelField field = fieldValidator.getFieldId();
				ValidationResponse fieldResponse = fieldValidator.validate();
				// VALIDATION_DISABLED is treated like VALID and produces no error.
				if (fieldResponse != ValidationResponse.VALID && fieldResponse != ValidationResponse.VALIDATION_DISABLED) {
					String nlsMsg = null;
					// For this field id the message uses the validator's own label text rather
					// than a ModelField.
					if (field == ModelField.USE_STRING_LABEL) {
						nlsMsg = ValidationErrorBuilder.buildMessage(model, fieldValidator.getFieldLabel(), fieldResponse);
					} else {
						nlsMsg = ValidationErrorBuilder.buildMessage(model, field, fieldResponse);
					}
					errors.add(getEventSpecificError(xPath, model, field, nlsMsg, IMarker.SEVERITY_ERROR));
				}
			}
		}
		List<HierarchicalModelComponent> children = model.getChildren();
		if (children != null) {
			for (HierarchicalModelComponent child : model.getChildren()) {
				if (child != null) {
					validateBinding(child, xPath, errors);
				}
			}
		}

	}

	/**
	 * Builds one error-severity problem record; the path is always stored, while component and
	 * field attributes are added only when those arguments are non-null.
	 */
	private BundleResourceValidationError getEventSpecificError(String xPath, HierarchicalModelComponent component,
			ModelField field, String message, int severity) throws CoreException {
		BundleResourceValidationError error = new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", //$NON-NLS-1$
				message);
		error.setSeverity(severity);
		error.setAttribute("Problem_XPATH", xPath); //$NON-NLS-1$
		if (component != null) {
			error.setAttribute("ComponentName", component.getModelComponentName()); //$NON-NLS-1$
			error.setAttribute("ComponentType", component.getModelValidator().getModelObject().toString()); //$NON-NLS-1$
		}
		if (field != null) {
			error.setAttribute("FieldInError", field.toString()); //$NON-NLS-1$
		}

		return error;
	}

	@Override
	public void validateResolvedInstance(IBundleResource resource, InputStream resolvedContents, IVariableScope scope,
			ResolutionResult<Document> result, List<BundleResourceValidationError> errors) throws CoreException {
		EditorType editorType = null;
		BufferedInputStream contents = new BufferedInputStream(resolvedContents);

		Schema fileSchemaVersion;

		try {
			// Any failure while reading the version falls back to the current schema, so
			// validation still runs on a damaged file.
			fileSchemaVersion = SchemaManager.findSchemaVersion(contents);
		} catch (Exception e) {
			// can't find the version - so probably a broken binding file
			// We'll try with the highest version available, which will be the default.
			fileSchemaVersion = SchemaManager.getCurrent();

		}

		String name = resource.getFilename();
		// With no dot, lastIndexOf gives -1, so the whole name becomes the extension; for example
		// "readme" matches neither type and the method returns.
		String extension = name.substring(name.lastIndexOf(".") + 1, name.length());

		if (extension.equalsIgnoreCase("evbind")) { //$NON-NLS-1$
			editorType = EditorType.EVBIND;
		} else if (extension.equalsIgnoreCase("epadapter")) { //$NON-NLS-1$
			editorType = EditorType.EPADAPTER;
		} else {
			// Only the two extensions are validated; other files add no errors even though the
			// schema lookup above has already read from the stream.
			return; // not a file that we care about
		}

		switch (editorType) {
		case EVBIND:
			EventBinding eventBinding = new ObjectFactory(fileSchemaVersion).createEventBinding();

			try {
				eventBinding.unMarshall(contents);
				validateBinding(eventBinding, "", errors);
			} catch (UnmarshallException e) {
				// XML-level errors are not reported here
			}
			break;
		case EPADAPTER:
			EPAdapter epAdapter = new ObjectFactory(fileSchemaVersion).createEPAdapter();

			try {
				epAdapter.unMarshall(contents);
				validateBinding(epAdapter, "", errors);
			} catch (UnmarshallException e) {
				// XML-level errors are not reported here
			}
			break;
		default:
			break;
		}
	}

	@Override
	public String validateName(String fileName) {
		// Always uses the current schema, whatever version any existing file declares.
		ObjectFactory objectFactory = new ObjectFactory(SchemaManager.getCurrent());
		EventBinding eventBinding = objectFactory.createEventBinding();
		FieldValidator nameValidator = eventBinding.getNameValidator();
		ValidationResponse response = nameValidator.validate(fileName);

		switch (response) {
		case VALID:
			return null;
		default:
			// Any response other than VALID gives a message made of the fixed prefix followed by
			// the response's user-visible text; VALID gives null.
			return Messages.BundleEventBindingValidator_name + response.toUserVisibleString();
		}
	}

	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// Changes to this file cause no other files to be validated again.
		return Collections.emptyList();
	}

}
