package com.ibm.cics.ep.model.eventbinding;

/**
 * List of all individually modifiable fields for use in ModelUpdateNotification
 * messages.  Use this to indicate a single field that has been modified when the editor
 * has a particular focus, or UNASSIGNED when the context of the change is ambigious.
 * Not used for adding/removing/replacing model objects
 *
 */
public enum ModelField {
	/**
	 * Listeners get this when a change cannot be tied to one field, so they should treat it as a
	 * change to the whole object rather than to any single field.
	 */
	UNASSIGNED, //No field position given
	EVBIND_USERTAG, //The evbind user tag
	EVBIND_DESCRIPTION, //The evbind description
	EVBIND_NAME, //The evbind name
	EVINFO_NAME, //The event information (category) name
	EVINFO_DESCRIPTION, //The event information (category) description
	EVINFO_LENGTH, //The event information (category) data length
	EVINFO_DATATYPE, //The event information data type (string/binary)
	EVINFO_PRECISION, //The event information (category) precision
	EVSPEC_NAME, //The event specification (event) name
	EVSPEC_DESCRIPTION, //The event specification description
	CAPSPEC_CTX_TRANID, //The capture specification context filter transaction ID field
	CAPSPEC_CTX_PROG, //The capture specification context filter calling program field
	CAPSPEC_CTX_USERID, //The capture specification context filter calling userid field
	CAPSPEC_CTX_EIBRESP, //The capture specification context filter EIBRESP field
	CAPSPEC_CTX_EIBAID, //The capture specification context filter EIBAID field
	CAPSPEC_CTX_EIBCPOSN, //The capture specification context filter EIBCPOSN field
	CAPSPEC_NAME, //The capture specification name
	CAPSPEC_DESCRIPTION, //The capture specification description
	DISPATCH_ADAPTER_USERID, //The dispatcher policy adapter userid field
	DISPATCH_ADAPTER_PROGID, //The dispatcher policy adapter program id field
	DISPATCH_ADVANCED_TRANSID, //The dispatcher policy advanced transid field
	DISPATCH_ISDURABLE, //The dispatcher policy isDurable field
	DISPATCH_ISTRANSACTIONAL, //The dispatcher policy isTransactional field
	DISPATCH_PRIORITY, //The dispatcher policy priority field
	DISPATCH_USE_CONTEXTUSER, //The dispatcher policy use context user field
	CUST_ADAPT_CUSTXML, //The custom adapter custom xml field
	TRANADAPTER_TRANSID, //The transaction adapter TRANSID field
	TRANADAPTER_SYSID, //The transaction adapter SYSID field
	TRANADAPTER_USERID, //The transaction adapter userid field
	TRANADAPTER_USE_CTX, //The transaction adapter use context field
	HTTPADAPTER_URIMAP, //The HTTP adapter URIMAP field
	HTTPADAPTER_DATAFORMAT, //The HTTP adapter data format field
	TDQADAPTER_QUEUE_NAME, //The TDQ adapter queue name
	TDQADAPTER_SYSID, //The TDQ adapter SYSID field
	TDQADAPTER_DATAFORMAT, //The TDQ adapter data format field
	TSQADAPTER_QUEUE_NAME, //The TSQ adapter queue mame
	TSQADAPTER_SYSID, //The TSQ adapter SYSID field
	TSQADAPTER_AUXTS, //The TSQ adapter AUXTS option
	TSQADAPTER_DATAFORMAT, //The TSQ adapter data format field
	TSQADAPTER_EMIT_DATA_NAMES, //The TSQ adapter EMIT_DATA_NAMES option
	WMQADAPTER_NAME, //The WMQ adapter queue name/alias
	WMQADAPTER_PERSIST, //The WMQ adapter persistence field
	WMQADAPTER_PRIORITY, //The WMQ adapter queue priority field
	WMQADAPTER_EXPIRY, //The WMQ adapter queue expiry
	WMQADAPTER_DATAFORMAT, //The WMQ adapter datafomat field

	/**
	 * This is not a model field; it exists only so the editor's stub validation has a value to
	 * report against.
	 */
	DUMMY_OUTLINE_VALIDATOR, //Used only for editor's stub validation
	USE_STRING_LABEL //Use this field to indicate that the field is non-UI (eg appears in breadcrumb). Method to implement depends on what is listening.
}
