/*
 * Acts as a parentless root node that holds one component as its only child, so a tree viewer can
 * take it as input and show that component as a top-level row. It always reports itself valid and
 * names itself TOP.
 */
package com.ibm.cics.ep.editor.model.outline;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;

import java.util.ArrayList;
import java.util.List;

public class OutlineTopElement implements HierarchicalModelComponent {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

    ModelObjectValidator validator = new ModelObjectValidator(null, this);

    ArrayList<HierarchicalModelComponent> myList = new ArrayList<HierarchicalModelComponent>();

    public OutlineTopElement(HierarchicalModelComponent topElement) {
        myList.add(topElement);
    }

    public List<HierarchicalModelComponent> getChildren() {
        // The live list is returned, so callers that change it change the root's children.
        return myList;
    }

    public String getModelComponentName() {
        return "TOP";
    }

    public ModelValidationResponse.ModelValidationError validateModelObject() {
        return ModelValidationResponse.ModelValidationError.VALID;
    }

    public ModelObjectValidator getModelValidator() {
        return validator;
    }

    public HierarchicalModelComponent getParent() {
        return null;
    }

    /**
     * Ignored, so getParent keeps returning null for this root.
     */
    public void setParent(HierarchicalModelComponent parent) {
    }
}
