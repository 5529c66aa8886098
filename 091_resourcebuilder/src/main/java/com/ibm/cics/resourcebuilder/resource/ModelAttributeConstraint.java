package com.ibm.cics.resourcebuilder.resource;

/**
 * The constraint of a public model attribute, with its description and whether a resource
 * definition must give a value for it.
 */
public class ModelAttributeConstraint extends AttributeConstraint
{
    private String description;
    private boolean required;

    public ModelAttributeConstraint()
    {
        super();
    }

    /**
     * With skipConstraints the copy keeps the description and required flag but has no constraint.
     */
    public ModelAttributeConstraint(ModelAttributeConstraint constraint, boolean skipConstraints)
    {
        super(constraint);
        if (skipConstraints) {
            // This runs after the superclass copy, so only the constraint is cleared. The
            // description and required flag below are copied either way.
            setNone();
        }
        this.description = constraint.getDescription();
        this.required = constraint.isRequired();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * A missing value (null) counts as not required.
     */
    public void setRequired(Boolean required) {
        this.required = Boolean.TRUE.equals(required);
    }
}
