/*
 * Base for one check that a FieldValidator runs: validate gets the value as a string, possibly
 * null, and the fixed priority places the rule in addValidationRule.
 */
package com.ibm.cics.ep.model.validation;

public abstract class ValidationRule {

    private FieldValidator.RulePriority priority;

    /**
     * Creates a rule with the specified priority.
     * 
     */
    public ValidationRule(FieldValidator.RulePriority defaultRulePriority) {
        this.priority = defaultRulePriority;
    }

    public abstract ValidationResponse validate(String validationTarget);

    public FieldValidator.RulePriority getPriority() {
        return priority;
    }

}
