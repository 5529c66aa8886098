/*
 * Turns validation results from the event binding model into localized message strings for
 * display. The three buildMessage overloads gather an array of inserts, which is a localized model
 * type together with either the component's name or a field label. They pass it to
 * getNLSModelMessage or getNLSFieldMessage, which choose a message key from the reason enum and
 * look it up through EditorMessages. getNLSModelType and getNLSFieldName turn model type and field
 * enums into display labels. Each mapping falls back to the enum constant's toString for any
 * constant it does not list, so an unmapped value shows its raw identifier instead of failing.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.resource.EditorMessages;

import java.text.MessageFormat;

/**
 * Holds no state and has only static methods, so callers can use it from any validation path
 * without setting anything up first.
 */
public final class ValidationErrorBuilder {

	/**
	 * Builds a message for a whole component. The inserts are {model type label, component name},
	 * in that order. The model type comes from the response's own model object, not from the
	 * component's validator.
	 */
	public static String buildMessage(HierarchicalModelComponent validatableObject, ModelValidationResponse response) {
		ModelComponent modelObjectType = response.getModelObject();
		String modelObjectName = validatableObject.getModelComponentName();
		ModelValidationResponse.ModelValidationError reason = response.getReason();

		// Element 1 must be the component name, because getNLSModelMessage checks inserts[1] to
		// choose between two ERROR_IN_OWNED_FIELD messages.
		Object[] inserts = new Object[] { getNLSModelType(modelObjectType), modelObjectName };
		return getNLSModelMessage(reason, inserts);
	}

	/**
	 * Builds a message for one field. The inserts are {field label, model type label}, the reverse
	 * of the component overload's order, so field templates see the field in position 0. The model
	 * type comes from the component's validator, so getModelValidator() must return non-null.
	 */
	public static String buildMessage(HierarchicalModelComponent validatableObject, ModelField field, ValidationResponse response) {
		Object[] inserts = new Object[] { getNLSFieldName(field), getNLSModelType(validatableObject.getModelValidator().getModelObject()) };
		return getNLSFieldMessage(response, inserts);
	}

	/**
	 * Same as the ModelField overload, but the caller's fieldName is used as the label exactly as
	 * given, with no localized lookup through getNLSFieldName.
	 */
	public static String buildMessage(HierarchicalModelComponent validatableObject, String fieldName, ValidationResponse response) {
		Object[] inserts = new Object[] { fieldName, getNLSModelType(validatableObject.getModelValidator().getModelObject()) };
		return getNLSFieldMessage(response, inserts);
	}

	/**
	 * Generate a suitable NLSed string for a model validation error
	 */
	public static String getNLSModelMessage(ModelValidationResponse.ModelValidationError reason, Object[] inserts) {
		String nlsReason = null;
		// A switch on a null enum throws NullPointerException, so reason must be non-null.
		// Constants not listed here end up in the default branch.
		switch (reason) {
			case VALID:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.0", inserts); //$NON-NLS-1$
				break;
			}
			case VALIDATION_PROCESSING_ERROR:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.53", inserts); //$NON-NLS-1$
				break;
			}
			case CAPTUREITEM_MISSING:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.52", inserts); //$NON-NLS-1$
				break;
			}
			case CHANNELS_AND_COMMAREAS_NOT_ALLOWED:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.1", inserts); //$NON-NLS-1$
				break;
			}
			case ERROR_IN_OWNED_FIELD:
			{
				// When called through buildMessage, inserts[1] is the component name. A null name
				// selects key .3 instead of .2, so the text does not try to show a missing name.
				// The array must have at least two elements, or this index throws.
				if (inserts[1] != null) {
					nlsReason = EditorMessages.getString("ValidationErrorBuilder.2", inserts); //$NON-NLS-1$
				} else {
					nlsReason = EditorMessages.getString("ValidationErrorBuilder.3", inserts); //$NON-NLS-1$
				}
				break;
			}
			case NO_CAPTURE_SPECS:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.74", inserts); //$NON-NLS-1$
				break;
			}
			case NO_EVENT_SPECS:
			{
				// This case and NO_ADAPTER_SPECIFIED look up their text without inserts, so these
				// messages cannot name the component or its type.
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.75"); //$NON-NLS-1$
				break;
			}
			case NO_ADAPTER_SPECIFIED:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.37"); //$NON-NLS-1$
				break;
			}
			default:
			{
				// Unmapped reasons come back as the bare enum identifier, not localized. A new
				// ModelValidationError constant therefore needs its own case here to get readable
				// text.
				nlsReason = reason.toString();
				break;
			}
		}
		return nlsReason;
	}

	/**
	 * Generate a suitable NLSed string for a field validation error
	 */
	public static String getNLSFieldMessage(ValidationResponse reason, Object[] inserts) {
		String nlsReason = null;
		// Same shape as getNLSModelMessage, for field-level reasons. A null reason throws
		// NullPointerException at this switch.
		switch (reason) {
			case VALID:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.4", inserts); //$NON-NLS-1$
				break;
			}
			case VALIDATION_DISABLED:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.5", inserts); //$NON-NLS-1$
				break;
			}
			case VALIDATION_PROCESSING_ERROR:
			{
				// Unlike the other cases, the template is fetched without inserts and then filled
				// by java.text.MessageFormat. So {0} receives the first insert and {1} the second.
				// MessageFormat also treats single quotes in the template as escapes.
				nlsReason = MessageFormat.format(EditorMessages.getString("ValidationErrorBuilder.16"), inserts); //$NON-NLS-1$
				break;
			}
			case ABOVE_MAX_VALUE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.7", inserts); //$NON-NLS-1$
				break;
			}
			case BELOW_MIN_VALUE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.8", inserts); //$NON-NLS-1$
				break;
			}
			case CONTAINS_INVALID_CHARACTERS:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.9", inserts); //$NON-NLS-1$
				break;
			}
			case FIRST_CHARACTER_INVALID:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.10", inserts); //$NON-NLS-1$
				break;
			}
			case INVALID_CHOICE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.11", inserts); //$NON-NLS-1$
				break;
			}
			case NO_WHITESPACE_ALLOWED:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.12", inserts); //$NON-NLS-1$
				break;
			}
			case ONLY_TRUE_OR_FALSE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.13", inserts); //$NON-NLS-1$
				break;
			}
			case TOO_LONG:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.14", inserts); //$NON-NLS-1$
				break;
			}
			case TOO_SHORT:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.15", inserts); //$NON-NLS-1$
				break;
			}
			case DUPLICATE_VALUE:
			{
				// Key numbers do not follow the order of the cases, so any key must be checked
				// against the message bundle, not inferred from its neighbours.
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.6", inserts); //$NON-NLS-1$
				break;
			}
			case CANNOT_BE_ENCODED:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.54", inserts); //$NON-NLS-1$
				break;
			}
			case FIRST_CHARACTER_NUMBER:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.55", inserts); //$NON-NLS-1$
				break;
			}
			case FIRST_CHARACTER_UNDERSCORE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.56", inserts); //$NON-NLS-1$
				break;
			}
			case FIRST_CHARACTERS_XML:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.58", inserts); //$NON-NLS-1$
				break;
			}
			case FIRST_CHARACTERS_0X:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.57", inserts); //$NON-NLS-1$
				break;
			}
			case MUST_BE_INTEGER:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.59", inserts); //$NON-NLS-1$
				break;
			}
			case MUST_BE_POSITIVE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.60", inserts); //$NON-NLS-1$
				break;
			}
			case TOO_MANY_DECIMAL_POINTS:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.63", inserts); //$NON-NLS-1$
				break;
			}
			case SIGN_IN_WRONG_PLACE:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.61", inserts); //$NON-NLS-1$
				break;
			}
			case TOO_MANY_DECIMAL_PLACES:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.62", inserts); //$NON-NLS-1$
				break;
			}
			case NO_NUMBER_AFTER_DECIMAL_POINT:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.64", inserts); //$NON-NLS-1$
				break;
			}
			case ODD_NUMBER_OF_CHARS:
			{
				nlsReason = EditorMessages.getString("ValidationErrorBuilder.65", inserts); //$NON-NLS-1$
				break;
			}
			default:
			{
				// Any ValidationResponse constant without a case is shown as its raw identifier.
				nlsReason = reason.toString();
				break;
			}
		}
		return nlsReason;
	}

	/**
	 * Translate the enumerated validation target to a NLSed string
	 */
	public static String getNLSModelType(ModelComponent modelObjectType) {
		String nlsModelType = null;
		// modelObjectType must be non-null or this switch throws. From buildMessage, that means
		// the response's or validator's model object must be set.
		switch (modelObjectType) {
			case UNINITIALISED:
			{
				// A fixed marker string is returned instead of a bundle lookup, so this text is
				// the same in every locale.
				nlsModelType = "[UNKNOWN Object!]"; //$NON-NLS-1$
				break;
			}
			case MODEL_EVENTBINDING:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.25"); //$NON-NLS-1$
				break;
			}
			case MODEL_EVENTINFO:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.26"); //$NON-NLS-1$
				break;
			}
			case MODEL_EVENTSPEC:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.27"); //$NON-NLS-1$
				break;
			}
			case MODEL_CAPSPEC:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.21"); //$NON-NLS-1$
				break;
			}
			case MODEL_ADAPTER_CUSTOM:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.18"); //$NON-NLS-1$
				break;
			}
			case MODEL_ADAPTER_CICSTRAN:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.17"); //$NON-NLS-1$
				break;
			}
			case MODEL_ADAPTER_WMQ:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.20"); //$NON-NLS-1$
				break;
			}
			case MODEL_ADAPTER_TSQ:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.19"); //$NON-NLS-1$
				break;
			}
			case MODEL_DISPATCHER:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.24"); //$NON-NLS-1$
				break;
			}
			case MODEL_CAPSPEC_LOCATIONFILTER:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.23"); //$NON-NLS-1$
				break;
			}
			case MODEL_CAPSPEC_CONTEXTFILTER:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.22"); //$NON-NLS-1$
				break;
			}
			case MODEL_DSPOLICY:
			{
				nlsModelType = EditorMessages.getString("ValidationErrorBuilder.66"); //$NON-NLS-1$
				break;
			}
			default:
			{
				// Unlisted ModelComponent constants fall through to their enum name.
				nlsModelType = modelObjectType.toString();
				break;
			}
		}
		return nlsModelType;
	}

	/**
	 * Maps a field constant to its display label. Several constants share one label, so one
	 * message key covers the same kind of field across different model components.
	 */
	public static String getNLSFieldName(ModelField field) {
		String nlsField = null;
		switch (field) {
			case EVBIND_USERTAG:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.38"); //$NON-NLS-1$
				break;
			}
			// All four description fields share key .34, so they read the same whatever component
			// owns them.
			case EVBIND_DESCRIPTION:
			case EVINFO_DESCRIPTION:
			case EVSPEC_DESCRIPTION:
			case CAPSPEC_DESCRIPTION:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.34"); //$NON-NLS-1$
				break;
			}
			// The binding's name has its own key (.73), while the other components' name fields
			// share .35 below.
			case EVBIND_NAME:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.73"); //$NON-NLS-1$
				break;
			}
			case EVINFO_NAME:
			case EVSPEC_NAME:
			case CAPSPEC_NAME:
			case WMQADAPTER_NAME:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.35"); //$NON-NLS-1$
				break;
			}
			case EVINFO_LENGTH:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.40"); //$NON-NLS-1$
				break;
			}
			case EVINFO_DATATYPE:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.39"); //$NON-NLS-1$
				break;
			}
			case EVINFO_PRECISION:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.41"); //$NON-NLS-1$
				break;
			}
			// The capture context's transaction ID and the transaction adapter's transaction ID
			// share a label, .32.
			case CAPSPEC_CTX_TRANID:
			case TRANADAPTER_TRANSID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.32"); //$NON-NLS-1$
				break;
			}
			// The capture context program and the dispatcher adapter program ID share key .31.
			case CAPSPEC_CTX_PROG:
			case DISPATCH_ADAPTER_PROGID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.31"); //$NON-NLS-1$
				break;
			}
			// The capture context user ID and the transaction adapter user ID share .33, while
			// DISPATCH_ADAPTER_USERID has its own key, .67.
			case CAPSPEC_CTX_USERID:
			case TRANADAPTER_USERID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.33"); //$NON-NLS-1$
				break;
			}
			case CAPSPEC_CTX_EIBRESP:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.30"); //$NON-NLS-1$
				break;
			}
			case CAPSPEC_CTX_EIBAID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.28"); //$NON-NLS-1$
				break;
			}
			case CAPSPEC_CTX_EIBCPOSN:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.29"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_ADAPTER_USERID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.67"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_ADVANCED_TRANSID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.68"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_ISDURABLE:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.69"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_ISTRANSACTIONAL:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.70"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_PRIORITY:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.71"); //$NON-NLS-1$
				break;
			}
			case DISPATCH_USE_CONTEXTUSER:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.72"); //$NON-NLS-1$
				break;
			}
			case CUST_ADAPT_CUSTXML:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.36"); //$NON-NLS-1$
				break;
			}
			// The system ID fields of the transaction and TSQ adapters share key .42.
			case TRANADAPTER_SYSID:
			case TSQADAPTER_SYSID:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.42"); //$NON-NLS-1$
				break;
			}
			case TRANADAPTER_USE_CTX:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.43"); //$NON-NLS-1$
				break;
			}
			case TSQADAPTER_QUEUE_NAME:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.46"); //$NON-NLS-1$
				break;
			}
			case TSQADAPTER_AUXTS:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.44"); //$NON-NLS-1$
				break;
			}
			case TSQADAPTER_EMIT_DATA_NAMES:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.45"); //$NON-NLS-1$
				break;
			}
			case WMQADAPTER_PERSIST:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.50"); //$NON-NLS-1$
				break;
			}
			case WMQADAPTER_PRIORITY:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.51"); //$NON-NLS-1$
				break;
			}
			case WMQADAPTER_EXPIRY:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.49"); //$NON-NLS-1$
				break;
			}
			// The data format fields of the TDQ, TSQ and WMQ adapters share key .48.
			case TDQADAPTER_DATAFORMAT:
			case TSQADAPTER_DATAFORMAT:
			case WMQADAPTER_DATAFORMAT:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.48"); //$NON-NLS-1$
				break;
			}
			case USE_STRING_LABEL:
			{
				nlsField = EditorMessages.getString("ValidationErrorBuilder.47"); //$NON-NLS-1$
				break;
			}
			default:
			{
				// Fields without a case are labelled with their enum identifier. Until a case is
				// added, that identifier appears as insert 0 of field messages.
				nlsField = field.toString();
				break;
			}
		}
		return nlsField;
	}

}
