/*
 * Checks one field's value by running an ordered list of ValidationRule objects against the
 * value's string form and reporting the first failing response. The constructors and the two
 * public reset methods build that list, either for strings (length, then a regex, codepage or list
 * of values, then whitespace) or for numbers (formatting, decimals, sign, digits, range). Each
 * reset clears the list first and ends in resetValidationRules, which stores the bounds the
 * getters report. Further rules join through addValidationRule in priority order. validate()
 * checks the stored target, validate(Object) checks any value, and both record the outcome in
 * validationState.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.validation.rules.RuleAppContextCurrentProgram;
import com.ibm.cics.ep.model.validation.rules.RuleCannotContainWhitespace;
import com.ibm.cics.ep.model.validation.rules.RuleInCodepage;
import com.ibm.cics.ep.model.validation.rules.RuleListOfValues;
import com.ibm.cics.ep.model.validation.rules.RuleMaxDigits;
import com.ibm.cics.ep.model.validation.rules.RuleMaxLength;
import com.ibm.cics.ep.model.validation.rules.RuleMaxValue;
import com.ibm.cics.ep.model.validation.rules.RuleMinLength;
import com.ibm.cics.ep.model.validation.rules.RuleMinValue;
import com.ibm.cics.ep.model.validation.rules.RuleMustBeInteger;
import com.ibm.cics.ep.model.validation.rules.RuleNotNegative;
import com.ibm.cics.ep.model.validation.rules.RuleNumDecimalPlaces;
import com.ibm.cics.ep.model.validation.rules.RuleNumberFormatting;
import com.ibm.cics.ep.model.validation.rules.RuleRegEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 
 * This object performs validation on a single field - supports either strings
 * or longs
 * 
 * 
 */
public class FieldValidator extends AbstractValidator {

    /**
     * Priority specifies the order in which validation rules are executed.
     * 
     */
    public enum RulePriority {

        /**
         * Rules run in the declaration order of these constants, VERY_HIGH first, because
         * addValidationRule compares them by ordinal.
         */
        VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
    };

    /**
     * These bounds are what the getters report; they are set only by resetValidationRules and play
     * no part in checking, which the rule list alone does.
     */
    private boolean allowWhitespace = true;
    private int maxLength = 0;
    private long maxValue = 0;
    private int minLength = 0;
    private long minValue = 0;

    /**
     * When true, validate(Object) skips every rule and returns VALIDATION_DISABLED.
     */
    private boolean validationDisabled = false;
    /**
     * Outcome of the latest validate call; set back to VALID whenever the bounds are reset.
     */
    private ValidationResponse validationState = ValidationResponse.VALID;
    /**
     * Value checked by the no-argument validate().
     */
    private Object validationTarget = null;
    private ModelField myFieldId = null;
    private String fieldLabel = null;

    /**
     * 
     * The user visible label for the field.
     */
    public String getFieldLabel() {
        return fieldLabel;
    }

    void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    private List<String> validValues;
    private DataType dataType;
    /**
     * Rules run front to back; the list is created once by clearValidationRules and only emptied
     * afterwards, so it is never null after construction.
     */
    private LinkedList<ValidationRule> validationRules;

    /**
     * Creates a validator with no rules.
     * 
     */
    public FieldValidator(Object validationTarget) {
        // With no rules, validate answers VALID for any value unless disabled; the stored
        // whitespace flag is false even though no whitespace rule exists.
        clearValidationRules();
        resetValidationRules(validationTarget, 0L, 0L, 0, 0,
                new ArrayList<String>(0), false);
    }

    // Used for constructing a validator for numbers
    public FieldValidator(Object validationTarget, int minValue, int maxValue,
            int maxDigits, boolean allowDecimals, int maxDecimalPlaces) {
        // The int bounds widen to long; resetValidationRulesToNumber decides which rules each
        // argument adds.
        clearValidationRules();
        resetValidationRulesToNumber(validationTarget, minValue, maxValue,
                maxDigits, allowDecimals, maxDecimalPlaces);
    }

    // Used for constructing a validator for numbers
    public FieldValidator(Object validationTarget, int minValue, int maxValue) {
        // With no digit limit and integers only, e.g. (target, 1, 10) gives the min length,
        // formatting, integer, not-negative, max value and min value rules, in that order.
        clearValidationRules();
        resetValidationRulesToNumber(validationTarget, minValue, maxValue, 0,
                false, 0);
    }

    public FieldValidator(Object validationTarget, int minLength, int maxLength,
            String validRegex, List<String> validValues, String validCodepage,
            boolean allowWhiteSpace) {
        clearValidationRules();
        resetValidationRulesToString(validationTarget, minLength, maxLength,
                validRegex, validValues, validCodepage, allowWhiteSpace);
    }

    /**
     * validCharacters describes the characters of validRegex as shown to users; the responses name
     * no characters, so it is not kept.
     */
    public FieldValidator(Object validationTarget, int minLength, int maxLength,
            String validRegex, String validCharacters, List<String> validValues, boolean allowWhiteSpace) {
        this(validationTarget, minLength, maxLength, validRegex, validValues, allowWhiteSpace);
    }

    public FieldValidator(Object validationTarget, int minLength, int maxLength,
            String validRegex, List<String> validValues, boolean allowWhiteSpace) {
        // The codepage is empty here, so only the regex or the list of values can restrict which
        // characters are accepted.
        clearValidationRules();
        resetValidationRulesToString(validationTarget, minLength, maxLength,
                validRegex, validValues, "", allowWhiteSpace);
    }

    public FieldValidator(Object validationTarget, List<String> validValues) {
        clearValidationRules();
        // Only the list-of-values rule is added; the zero bounds stored next add no length or
        // range checks.
        validationRules.add(new RuleListOfValues(validValues,
                RulePriority.MEDIUM));
        resetValidationRules(validationTarget, 0L, 0L, 0, 0, validValues, true);
    }

    /**
     * validationRegex and validCodepage must not be null, since both are compared with equals; an
     * empty string means the check is absent.
     */
    public void resetValidationRulesToString(Object validationTarget,
            int minLength, int maxLength, String validationRegex,
            List<String> validValues, String validCodepage, boolean allowWhiteSpace) {

        clearValidationRules();

        // The max length rule is always added, whereas a min length of 0 adds no rule.
        validationRules.add(new RuleMaxLength(maxLength, RulePriority.MEDIUM));
        if (minLength > 0) {
            validationRules.add(new RuleMinLength(minLength,
                    RulePriority.MEDIUM));
        }

        // Regex, codepage and list of values exclude each other: the first non-empty one wins, so
        // with a regex the values go unchecked, though they are still stored for getValidValues.
        if (!validationRegex.equals("")) {
            validationRules
                    .add(new RuleRegEx(validationRegex, RulePriority.MEDIUM));
        } else if (!validCodepage.equals("")) {
            validationRules.add(new RuleInCodepage(validCodepage,
                    RulePriority.MEDIUM));
        } else if ((validValues != null) && (validValues.size() > 0)) {
            validationRules.add(new RuleListOfValues(validValues,
                    RulePriority.MEDIUM));
        }

        if (!allowWhiteSpace) {
            validationRules.add(new RuleCannotContainWhitespace(
                    RulePriority.MEDIUM));
        }

        // Value bounds are stored as 0 because a string field has no numeric range.
        resetValidationRules(validationTarget, 0L, 0L, minLength, maxLength,
                validValues, allowWhiteSpace);
    }

    public void resetValidationRulesToNumber(Object validationTarget,
            long minValue, long maxValue, int maxDigits, boolean allowDecimals,
            int maxDecimalPlaces) {

        clearValidationRules();

        // Reject empty input before any of the numeric rules below run.
        validationRules.add(new RuleMinLength(1, RulePriority.MEDIUM));

        // Rules run in the order added, so formatting is checked before the integer, sign, digit
        // and range rules that follow.
        validationRules
                .add(new RuleNumberFormatting(RulePriority.MEDIUM));

        if (!allowDecimals) {
            validationRules
                    .add(new RuleMustBeInteger(RulePriority.MEDIUM));
        } else {
            validationRules.add(new RuleNumDecimalPlaces(maxDecimalPlaces,
                    RulePriority.MEDIUM));
        }

        // Any minimum of 0 or more forbids a negative sign outright; e.g. minValue 0 adds
        // RuleNotNegative.
        if (minValue >= 0) {
            validationRules
                    .add(new RuleNotNegative(RulePriority.MEDIUM));
        }

        if (maxDigits > 0) {
            validationRules
                    .add(new RuleMaxDigits(maxDigits, RulePriority.MEDIUM));
        }

        // Range rules are added only when maxValue exceeds minValue; equal bounds such as 0 and 0
        // leave the value unlimited, and maxValue below minValue makes resetValidationRules throw
        // once these rules are built.
        if (maxValue > minValue) {
            validationRules
                    .add(new RuleMaxValue(maxValue, RulePriority.MEDIUM));
            validationRules
                    .add(new RuleMinValue(minValue, RulePriority.MEDIUM));
        }

        // Numbers report a length range of 1 to 256 and allow whitespace; these stored values add
        // no rules.
        resetValidationRules(validationTarget, minValue, maxValue, 1, 256,
                new ArrayList<String>(0), true);
    }

    /**
     * Stores the reported bounds and resets the state; it leaves the rule list untouched.
     */
    private void resetValidationRules(Object validationTarget, long minValue,
            long maxValue, int minLength, int maxLength,
            List<String> validValues, boolean allowWhiteSpace) {
        validationState = ValidationResponse.VALID;
        this.validationTarget = validationTarget;
        this.maxLength = maxLength;
        this.maxValue = maxValue;
        this.minLength = minLength;
        this.minValue = minValue;

        // Throws for e.g. minValue 10 and maxValue 5; string validators pass 0 and 0 and so never
        // reach it.
        if (maxValue < minValue) {
            throw new RuntimeException(
                    "Validator maxValue must be >= minValue");
        }

        if (validValues == null) {
            this.validValues = new ArrayList<String>(0);
        } else {
            // The caller's list is kept by reference, not copied, so later changes to it show
            // through getValidValues.
            this.validValues = validValues;
        }
        this.allowWhitespace = allowWhiteSpace;

    }

    private void clearValidationRules() {
        // Reusing the list means a reset drops every rule, including those added through
        // addValidationRule.
        if (validationRules != null) {
            validationRules.clear();
        } else {
            validationRules = new LinkedList<ValidationRule>();
        }
    }

    /** The rule on a current program context filter's value, or null when this field has none. */
    public RuleAppContextCurrentProgram getCurrentProgramValidationRule() {
        // Returns the first match; the constructors and reset methods never add this type, so it
        // can only come from addValidationRule.
        for (ValidationRule rule : validationRules) {
            if (rule instanceof RuleAppContextCurrentProgram) {
                return (RuleAppContextCurrentProgram) rule;
            }
        }
        return null;
    }

    /**
     * Ensures that the rules are added to the list in ascending order of
     * priority.
     * 
     * @param newRule
     */
    public void addValidationRule(ValidationRule newRule) {
        // Walks to the first rule of lower priority (larger ordinal) and inserts before it, so
        // equal priorities keep insertion order; e.g. adding MEDIUM to [HIGH, MEDIUM, LOW] gives
        // [HIGH, MEDIUM, new MEDIUM, LOW].
        RulePriority newPriority = newRule.getPriority();
        ListIterator<ValidationRule> i = validationRules.listIterator();
        while (i.hasNext()) {
            ValidationRule currentRule = i.next();
            if (newPriority.compareTo(currentRule.getPriority()) >= 0) {
                continue;
            }
            // Step back over the rule just returned so that add places the new rule in front of
            // it.
            i.previous();
            i.add(newRule);
            return;
        }
        // Drop out the end
        i.add(newRule);
    }

    /**
     * 
     * Get the maximum length which this validator will allow for strings.
     * 
     */
    public int getMaxLength() {
        return maxLength;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public int getMinLength() {
        return minLength;
    }

    public long getMinValue() {
        return minValue;
    }

    public List<String> getValidValues() {
        return validValues;
    }

    public boolean isAllowWhitespace() {
        return allowWhitespace;
    }

    public void setValidationTarget(Object newValue) {
        validationTarget = newValue;
    }

    /**
     * Validates the target set through the constructor or
     * setValidationTarget.
     * 
     * @return
     */
    public ValidationResponse validate() {
        return validate(validationTarget);
    }

    public void setValidationDisabled(boolean validationDisabled) {
        // validate(Object) reads this stored flag.
        this.validationDisabled = validationDisabled;
        validationDisabled = false;

        // Re-validation on change is currently suppressed.
        if (validationDisabled != false) {
            validate();
        }
    }

    /**
     * Returns the first non-VALID response in rule order, or VALID when every rule passes or there
     * are none.
     */
    public ValidationResponse validate(Object validationTarget) {

        if (validationDisabled) {
            validationState = ValidationResponse.VALIDATION_DISABLED;
            return validationState;
        }

        validationState = ValidationResponse.VALID;
        Iterator<ValidationRule> i = validationRules.iterator();

        ValidationResponse response;
        // Rules receive the value as a string: a String as it is, any other object through
        // toString, and null stays null.
        String tmpValidationTarget = null;
        if (validationTarget instanceof String) {
            tmpValidationTarget = (String) validationTarget;
        } else if (validationTarget != null) {
            tmpValidationTarget = validationTarget.toString();
        }

        // Any exception thrown by a rule is turned into VALIDATION_PROCESSING_ERROR rather than
        // propagating to the caller.
        try {
            while (i.hasNext()) {
                ValidationRule rule = i.next();
                response = rule.validate(tmpValidationTarget);

                // Stops at the first failure, so later rules do not run and only one response is
                // reported.
                if (response != ValidationResponse.VALID) {
                    validationState = response;
                    return validationState;
                }
            }
        } catch (Exception e) {
            validationState = ValidationResponse.VALIDATION_PROCESSING_ERROR;
            return validationState;
        }
        return validationState;
    }

    /**
     * Set by ModelObjectValidator when this validator is registered with it.
     */
    void setFieldId(ModelField field) {
        this.myFieldId = field;
    }

    public ModelField getFieldId() {
        return myFieldId;
    }

}
