/*
 * Lists the outcomes a ValidationRule or FieldValidator can report and turns them into messages
 * for users through EditorMessages. VALID means a check passed, VALIDATION_DISABLED that it was
 * skipped, and the rest say why a value failed. A constant can carry the offending value through
 * setInvalidObject, which toUserVisibleString puts into the CANNOT_BE_ENCODED message.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.resource.EditorMessages;

public enum ValidationResponse {
    VALID,
    VALIDATION_DISABLED, VALIDATION_PROCESSING_ERROR,
    ABOVE_MAX_VALUE, BELOW_MIN_VALUE, CONTAINS_INVALID_CHARACTERS, FIRST_CHARACTER_INVALID, INVALID_CHOICE, NO_WHITESPACE_ALLOWED, ONLY_TRUE_OR_FALSE, TOO_LONG, TOO_SHORT, DUPLICATE_VALUE, CANNOT_BE_ENCODED, FIRST_CHARACTER_NUMBER, FIRST_CHARACTER_UNDERSCORE, FIRST_CHARACTERS_XML, FIRST_CHARACTERS_0X, MUST_BE_INTEGER, MUST_BE_POSITIVE, TOO_MANY_DECIMAL_POINTS, SIGN_IN_WRONG_PLACE, TOO_MANY_DECIMAL_PLACES, NO_NUMBER_AFTER_DECIMAL_POINT, ODD_NUMBER_OF_CHARS,
    CONTAINS_INVALID_CHARACTERS_FLOAT, TOO_MANY_EXPONENT_SIGNS, EXPONENT_CONTAINS_INVALID_CHARACTERS, EXPONENT_SIGN_AND_DECIMAL_MISSING, EXPONENT_TOO_LONG, EXPONENT_TOO_SHORT, MANTISSA_TOO_LONG, MANTISSA_TOO_SHORT,
    MESSAGE_ID_IS_EMPTY, MESSAGE_ID_STARTS_WITH_WRONG_PREFIX, MESSAGE_ID_TWO_LETTERS_AT_POSITION_4_5, MESSAGE_ID_ENDS_WITH_4_DIGITS, MESSAGE_ID_LENGTH_TOO_LONG, NO_EVENT_CAPTURE_IN_CURRENT_PROGRAM;

    /**
     * Each constant is one shared instance, so this value is shared by every holder of that
     * constant and the last setInvalidObject call wins.
     */
    private Object invalidObject;

    public Object getInvalidObject() {
        return invalidObject;
    }

    public void setInvalidObject(Object invalidObject) {
        this.invalidObject = invalidObject;
    }

    public String value() {
        return name();
    }

    /**
     * Converts by constant name, so value and fromValue are inverses; valueOf throws
     * IllegalArgumentException for an unknown name.
     */
    public static ValidationResponse fromValue(String v) {
        return valueOf(v);
    }

    public String toUserVisibleString() {

        // The name is always replaced, since every case, the default included, assigns a message.
        String result = this.name();

        switch (this) {
            case VALIDATION_PROCESSING_ERROR:
                result = EditorMessages.getString("TextValidator.10");
                break;
            case ABOVE_MAX_VALUE:
                result = EditorMessages.getString("TextValidator.1");
                break;
            case BELOW_MIN_VALUE:
                result = EditorMessages.getString("TextValidator.2");
                break;
            case CONTAINS_INVALID_CHARACTERS:
                result = EditorMessages.getString("TextValidator.3");
                break;
            case FIRST_CHARACTER_INVALID:
                result = EditorMessages.getString("TextValidator.4");
                break;
            case INVALID_CHOICE:
                result = EditorMessages.getString("TextValidator.5");
                break;
            case NO_WHITESPACE_ALLOWED:
                result = EditorMessages.getString("TextValidator.6");
                break;
            case ONLY_TRUE_OR_FALSE:
                result = EditorMessages.getString("TextValidator.7");
                break;
            case TOO_LONG:
                result = EditorMessages.getString("TextValidator.8");
                break;
            case TOO_SHORT:
                result = EditorMessages.getString("TextValidator.9");
                break;
            case DUPLICATE_VALUE:
                result = EditorMessages.getString("TextValidator.0");
                break;
            case CANNOT_BE_ENCODED:
                // The invalid object must be a String or null, or this cast throws
                // ClassCastException.
                String[] inserts = { (String) this.getInvalidObject() };
                result = EditorMessages.getString("TextValidator.12", inserts);
                break;
            case FIRST_CHARACTER_NUMBER:
                result = EditorMessages.getString("TextValidator.13");
                break;
            case FIRST_CHARACTER_UNDERSCORE:
                result = EditorMessages.getString("TextValidator.14");
                break;
            case FIRST_CHARACTERS_XML:
                result = EditorMessages.getString("TextValidator.16");
                break;
            case FIRST_CHARACTERS_0X:
                result = EditorMessages.getString("TextValidator.15");
                break;
            case MUST_BE_INTEGER:
                result = EditorMessages.getString("TextValidator.17");
                break;
            case MUST_BE_POSITIVE:
                result = EditorMessages.getString("TextValidator.18");
                break;
            case TOO_MANY_DECIMAL_POINTS:
                result = EditorMessages.getString("TextValidator.21");
                break;
            case SIGN_IN_WRONG_PLACE:
                result = EditorMessages.getString("TextValidator.19");
                break;
            case TOO_MANY_DECIMAL_PLACES:
                result = EditorMessages.getString("TextValidator.20");
                break;
            case NO_NUMBER_AFTER_DECIMAL_POINT:
                result = EditorMessages.getString("TextValidator.22");
                break;
            case ODD_NUMBER_OF_CHARS:
                result = EditorMessages.getString("TextValidator.23");
                break;
            // Responses without a message of their own, such as VALID, VALIDATION_DISABLED and the
            // float, exponent and message id responses, all get this one generic message.
            default:
                result = EditorMessages.getString("TextValidator.11");
                break;

        }

        return result;
    }

}
