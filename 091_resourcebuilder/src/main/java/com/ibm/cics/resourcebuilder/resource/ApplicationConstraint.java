/*
 * Adds an id and a description to the constraint state inherited from AttributeConstraint.
 * Instances are built empty and filled through setters, or copied from another one.
 */
package com.ibm.cics.resourcebuilder.resource;

/**
 * A named constraint of the application, which model attributes refer to by its id.
 */
public class ApplicationConstraint extends AttributeConstraint
{
    private String id;
    private String description;

    public ApplicationConstraint()
    {
        super();
    }

    /**
     * The super call copies the inherited constraint state before the id and description are
     * taken. Both objects then share the String values, which cannot change.
     */
    public ApplicationConstraint(ApplicationConstraint constraint)
    {
        super(constraint);
        this.id = constraint.getId();
        this.description = constraint.getDescription();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
