/*
 * Pairs a constraint kind, kept as its lower-case text name, with a value, and tests a candidate
 * attribute value against it in checkValid. The setters fix the kind and value together, and
 * getType turns the stored text back into an AttributeConstraintType on each call, so unknown text
 * reads as INVALID. NONE accepts anything, PATTERN needs a full regex match, PREFIX a leading
 * match and VALUE an exact match; every other kind rejects.
 */
package com.ibm.cics.resourcebuilder.resource;

import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;

import java.util.regex.PatternSyntaxException;

public class AttributeConstraint
{
    static final String COPYRIGHT = "Copyright IBM Corp. 2022.";
    /**
     * Stored as text rather than as the enum; setConstraint checks it, but the two-argument
     * constructor does not, so it can hold a name that getType maps to INVALID.
     */
    protected String type;
    protected String value;
    protected boolean isStringType;

    public AttributeConstraint()
    {
        setNone();
    }

    public AttributeConstraint(AttributeConstraint constraint)
    {
        // getType returns the enum, whose toString gives back the lower-case name, so the text
        // form is kept; isStringType is set to false rather than taken from the source.
        this.type = constraint.getType().toString();
        this.value = constraint.getValue();
        this.isStringType = false;
    }
    
    public AttributeConstraint(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public AttributeConstraintType getType() {
        return AttributeConstraintType.lookupType(type);
    }

    public String getValue() {
        return value;
    }

    public void setStringType(boolean isStringType) {
        this.isStringType = isStringType;
    }

    public boolean isStringType() {
        return this.isStringType;
    }

    public void setConstraint(String type, String value) {
        // lookupType ignores case, so "Pattern" is accepted and stored exactly as given.
        if (AttributeConstraintType.lookupType(type) == AttributeConstraintType.INVALID) {
            throw new IllegalArgumentException("Invalid constraint specified");
        }

        this.type = type;
        this.value = value;
    }

    public void setConstraintId(String value) {
        this.type = AttributeConstraintType.CONSTRAINT_ID.toString();
        this.value = value;
        return;
    }

    public void setMissing() {
        this.type = AttributeConstraintType.MISSING.toString();
        this.value = null;
        return;
    }

    public void setNone() {
        this.type = AttributeConstraintType.NONE.toString();
        this.value = null;
        return;
    }

    public void setPattern(String value) {
        this.type = AttributeConstraintType.PATTERN.toString();
        this.value = value;
        return;
    }

    public void setPrefix(String value) {
        this.type = AttributeConstraintType.PREFIX.toString();
        this.value = value;
        return;
    }

    public void setValue(String value) {
        this.type = AttributeConstraintType.VALUE.toString();
        this.value = value;
        return;
    }

    public boolean checkValid(String value) {
        boolean isValid = false;
        switch (getType()) {
        case NONE:
            isValid = true;
            break;
        case PATTERN:
            try {
                // String.matches must cover the whole value: pattern "AB.*" accepts "ABC", while
                // pattern "AB" rejects "ABC".
                isValid = value.matches(this.value);
            }catch (PatternSyntaxException e) {
                // The pattern was invalid, report to the log, but no exception
                ResourceBuilderLoggerFactory.getLogger().info(e.toString());
                // A malformed regex counts as a failed check instead of throwing to the caller.
                isValid = false;
            }
            break;
        case PREFIX:
            isValid = value.startsWith(this.value);
            break;
        case VALUE:
            isValid = value.equals(this.value);
            break;
        default:
            isValid = false; // Missing, invalid or CONSTRAINT_ID constraints are invalid at this point
        }

        return isValid;
    }
}
