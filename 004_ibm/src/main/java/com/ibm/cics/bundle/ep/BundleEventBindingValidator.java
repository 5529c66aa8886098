/*
 * Validates event binding and adapter files in a bundle project and turns model validation
 * failures into problem markers on the file. validateFile detects the schema version from the
 * file's stream, chooses the model type by file extension, unmarshals the file and passes the root
 * model to validateBinding. validateBinding walks the component tree recursively, building a path
 * string for each component and calling showEventSpecificError for each failure. validateName
 * checks a file name with an event binding's name validator under the current schema, and
 * validateFollowing reports no dependent files.
 */
package com.ibm.cics.bundle.ep;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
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
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public class BundleEventBindingValidator implements IBundleResourceValidator, EMConstants {
    
	final static String   COPYRIGHT  = 
        "Licensed Materials - Property of IBM 5655-Y04 " + 
        "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";
	
	/**
	 * Reports model-level and field-level failures for one component, then recurses into its
	 * children so the whole tree is checked.
	 */
	private static void validateBinding(HierarchicalModelComponent model, String xPath, IResource resource) throws CoreException {
		ModelObjectValidator mov = model.getModelValidator();
		// Appending an empty string turns a null component name into "null" instead of failing on
		// the replace calls below.
		String safeModelName = model.getModelComponentName()+"";
		
		//replace the . with _ and \ with : so the name can be used inside the xPath
		safeModelName = safeModelName.replace(".", "_");
		safeModelName = safeModelName.replace("\\", ":");
		
		// Each level appends a backslash, the model object and the cleaned name. For example,
		// parent path "" with a model object printing as EVENT and name "my.spec" gives
		// "\EVENT.my_spec". A missing validator writes "null" as the model object.
		xPath = xPath+"\\"+(mov != null ? mov.getModelObject() : null)+"."+safeModelName;
		if(mov != null){
			ModelValidationResponse resp = mov.validate();
			
			// A model-level message is raised only when the response names no field, so
			// field-bound failures are reported once, by the loop below.
			if (resp.getReason() != ModelValidationResponse.ModelValidationError.VALID && resp.getField() == null){
				String nlsMsg = ValidationErrorBuilder.buildMessage(model, resp);
				showEventSpecificError(resource, xPath, model, null, nlsMsg, IMarker.SEVERITY_ERROR);
			}
			
      for (FieldValidator fval : mov.getFieldValidators().values()) {
        ModelField field = fval.getFieldId();
        ValidationResponse fresp = fval.validate();
                
        // Disabled validation counts as passing and raises no marker.
        if (fresp != ValidationResponse.VALID && fresp != ValidationResponse.VALIDATION_DISABLED){
          String nlsMsg = null;
          // Fields marked USE_STRING_LABEL are named in the message by their validator's label
          // rather than by the field id.
          if (field == ModelField.USE_STRING_LABEL) {
            nlsMsg = ValidationErrorBuilder.buildMessage(model, fval.getFieldLabel(), fresp);
          } else {
            nlsMsg = ValidationErrorBuilder.buildMessage(model, field, fresp);
          }
          showEventSpecificError(resource, xPath, model, field, nlsMsg, IMarker.SEVERITY_ERROR);
        }
      }
		}
		
		List<HierarchicalModelComponent> children = model.getChildren();
		if (children != null){
			
			// Children receive this component's path, so their paths nest under it; null children
			// are skipped.
			for (HierarchicalModelComponent child : model.getChildren() ){
				if (child != null){
					validateBinding(child, xPath, resource);
				}
			}
		}
		
	}
	
	

	private static void showEventSpecificError(IResource resource, String xPath,
			HierarchicalModelComponent component, 
			ModelField field,
			String message, int severity) throws CoreException {
		// Creates the error marker, then adds the path and, when given, the component and field so
		// the problem can be traced to a location inside the file.
		IMarker marker = BundleProjectBuilder.createError(resource, message, severity);
		marker.setAttribute("Problem_XPATH", xPath);

		if (component != null) {
			marker.setAttribute("ComponentName", component.getModelComponentName());
			marker.setAttribute("ComponentType", component.getModelValidator().getModelObject().toString());
		}
		if (field != null) {
		  marker.setAttribute("FieldInError", field.toString());
		}
	}


	@Override
	public void validateFile(IFile resource) throws CoreException {
		
		EditorType editorType = null;
		// The stream is closed in the finally block, including on the early return for unknown
		// extensions.
		BufferedInputStream contents = new BufferedInputStream(resource.getContents());
		try {
		
		Schema fileSchemaVersion = SchemaManager.getCurrent() ;
		
		//find the schema version the file was written with, falling back to the current one
		try{
			// If the version cannot be found, the current schema is used instead.
			fileSchemaVersion = SchemaManager.findSchemaVersion(contents); 
		}catch (Exception e) {
			fileSchemaVersion = SchemaManager.getCurrent() ;
		}
		
		String name = resource.getName();
		// Takes the text after the last dot; a name with no dot yields the whole name, which
		// matches neither extension.
		String extension = name.substring(name.lastIndexOf(".") + 1, name.length());
		
		if (extension.equalsIgnoreCase("evbind"))
			editorType = EditorType.EVBIND;		
		else if (extension.equalsIgnoreCase("epadapter"))
			editorType = EditorType.EPADAPTER;	
		else
			return;

		switch(editorType) {

		case EPADAPTER :
			EPAdapter epAdapter = new ObjectFactory(fileSchemaVersion).createEPAdapter();
			
			try {
				// A file that cannot be unmarshalled gets no validation markers.
				epAdapter.unMarshall(contents);
				validateBinding(epAdapter,"", resource);
			}catch (UnmarshallException e) {
				// files that cannot be unmarshalled are not validated
			}
			break;
			
		case EVBIND:
			EventBinding eventBinding = new ObjectFactory(fileSchemaVersion).createEventBinding();
			
			try{
				eventBinding.unMarshall(contents);
				validateBinding(eventBinding,"", resource);
			}catch (UnmarshallException e) {
				// files that cannot be unmarshalled are not validated
			}
			break;
		}	
		} finally {
			try {
				contents.close();
			} catch (IOException e) {
				// nothing more can be done if the stream cannot be closed
			}
		}
	}
	

	@Override
	public String validateName(String fileName) {
		// Checks the name against a new event binding built for the current schema, whatever the
		// file's own schema.
		ObjectFactory objectFactory = new ObjectFactory(SchemaManager.getCurrent()) ;
		EventBinding eventBinding = objectFactory.createEventBinding();
		
        FieldValidator nameValidator = eventBinding.getNameValidator();
       
        ValidationResponse response = nameValidator.validate(fileName);
       
        // Returns null when the name is valid, otherwise a message prefixed with "Name: ".
        switch (response) {
        case VALID:
         return null;
         
        default:
         return "Name: " + response.toUserVisibleString();
        }  
     }

	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// No other files need revalidating when this one changes.
		return Collections.emptyList();
	}
 
    
}
