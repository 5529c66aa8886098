/*
 * Builds the text, and no image, for each row of the outline tree. getText starts from a default
 * message, takes the component name when the element is a HierarchicalModelComponent, and, when
 * showTypes is set, appends a type suffix chosen by the element's class, falling back to the
 * validator's model type. getImage runs the node's validation but returns null for every element.
 */
package com.ibm.cics.ep.editor.model.outline;

import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationErrorBuilder;
import com.ibm.cics.ep.resource.EditorMessages;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class OutlineLabelProvider extends LabelProvider implements ILabelProvider {

    static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

    EventBindingEditor editor;
    /**
     * When true, getText appends a type suffix after each name; when false the bare name is shown.
     */
    boolean showTypes = true;

    public OutlineLabelProvider(EventBindingEditor editor) {
        super();

        this.editor = editor;
    }

    public Image getImage(Object element) {
        if (element instanceof HierarchicalModelComponent) {
            HierarchicalModelComponent node = (HierarchicalModelComponent)element;

            // Validation runs on every call, so drawing a row costs one validate() of that node.
            ModelObjectValidator validator = node.getModelValidator();
            ModelValidationResponse resp = validator.validate();

            switch (resp.getReason()) {
            }
        }
        return null;
    }

    /**
     * Listeners are not stored, so this provider fires no label-change events to the viewer.
     */
    public void addListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object element, String property) {
        // Returning true tells the viewer that a change to any property may alter the label, so
        // every property update relabels the element.
        return true;
    }

    public void removeListener(ILabelProviderListener listener) {
    }

    public String getText(Object element) {
        // Elements that are not a HierarchicalModelComponent keep this default text and the
        // UNINITIALISED type.
        String name = EditorMessages.getString("OutlineLabelProvider.0");
        ModelComponent modelType = ModelComponent.UNINITIALISED;

        if (element instanceof HierarchicalModelComponent) {
            HierarchicalModelComponent node = (HierarchicalModelComponent)element;
            name = node.getModelComponentName();
            modelType = node.getModelValidator().getModelObject();
        }
        if (showTypes) {
            // EventBinding is tested first, so a class matching several of these types gets the
            // binding suffix; only elements outside the three listed types use the model type.
            // Example: a plain element keeps the default text and UNINITIALISED, and shows that
            // text, then " : ", then what getNLSModelType returns for UNINITIALISED.
            if (element instanceof EventBinding) {
                name += EditorMessages.getString("OutlineLabelProvider.1");
            } else if (element instanceof EventSpecification) {
                name += EditorMessages.getString("OutlineLabelProvider.2");
            } else if (element instanceof EventCaptureSpecification) {
                name += EditorMessages.getString("OutlineLabelProvider.3");
            } else {
                name += " : " + ValidationErrorBuilder.getNLSModelType(modelType);
            }
        }
        return name;
    }
}
