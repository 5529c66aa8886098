/*
 * Lists the constraint kinds, each tied to the lower-case name that toString returns and that
 * AttributeConstraint stores.
 */
package com.ibm.cics.resourcebuilder.resource;

public enum AttributeConstraintType
{
    CONSTRAINT_ID ("constraintId"), INVALID ("invalid"), MISSING ("missing"), NONE ("none"), PATTERN ("pattern"), PREFIX ("prefix"), VALUE ("value");
    
    static final String COPYRIGHT = "Copyright IBM Corp. 2022 ";
    private String constraintType;

    private AttributeConstraintType(String constraintType)
    {
        this.constraintType = constraintType;
    }

    /**
     * Scans values() comparing names without regard to case, so "PREFIX" and "prefix" both give
     * PREFIX; no match, including null, yields INVALID rather than an exception.
     */
    public static AttributeConstraintType lookupType(String constraintValue) {
        for (AttributeConstraintType constraintType : AttributeConstraintType.values()) {
            if (constraintType.toString().equalsIgnoreCase(constraintValue)) {
                return constraintType;
            }
        }
        return AttributeConstraintType.INVALID;
    }
    
    public String toString()
    {
        return constraintType;
    }

}
