package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateSoapFaultEditor;
import com.ibm.cics.server.internal.JCICSLateBinding;

/**
 * This class provides methods to create, extend and delete a SOAP fault.
 * 
 */
public class SoapFault {

	/**
	 * The SOAP fault code, "env:Sender". Value is 0x0415.
	 */
    public static final int SENDER = 1045;

    /**
     * The SOAP fault code, "env:Receiver". Value is 0x0416.
     */
    public static final int RECEIVER = 1046;

    /**
     * The SOAP fault code, "env:Client". Value is 0x0462.
     */
    public static final int CLIENT = 1122;

    /**
     * The SOAP fault code, "env:Server". Value is 0x0463.
     */
    public static final int SERVER = 1123;
    
    /**
     * Passed as the numeric code when the caller supplies the fault code as a string, so only the
     * string form is used for that call.
     */
    private static final int ZERO_FAULTCODE = 0;
    /**
     * Passed as the string code when the caller supplies a numeric fault code, so only the numeric
     * form is used for that call.
     */
    private static final String EMPTY_FAULTCODE_STRING = "";
    /**
     * Stands in for an omitted national language in the shorter create overloads.
     */
    private static final String EMPTY_NATIONAL_LANGUAGE = "";
    /**
     * Stands in for an omitted fault actor in the shorter create overloads.
     */
    private static final String EMPTY_FAULT_ACTOR = "";
    /**
     * Stands in for an omitted role in the shorter create overloads.
     */
    private static final String EMPTY_ROLE = "";
    /**
     * Stands in for omitted detail in the two-argument create overload.
     */
    private static final String EMPTY_DETAIL = "";

	/**
	 * Creates and fills in a SOAP fault.
	 * 
	 * In this case, the faultCode is passed into CICS as a constant value.
	 * 
	 * @param faultCode
	 *            The faultCode. This may be one of the values defined in the
	 *            <code>com.ibm.cics.server.SoapFault</code> class, namely
	 *            <code>SENDER</code>, <code>RECEIVER</code>, <code>CLIENT</code> or
	 *            <code>SERVER</code>.
	 * @param faultString
	 *            The One line description of the problem as it was interpreted by CICS.
	 * @param nationalLanguage
	 *            The String of a national language.
	 * @param faultActor
	 *            The actor that caused the fault.
	 * @param role
	 *            The role in which the fault occurred.
	 * @param detail
	 *            The Specific details of the fault.
	 * 
	 * @throws InvalidRequestException
	 *             Function not allowed.
	 * @throws CCSIDErrorException
	 *             Unknown CCSID.
	 * @throws LengthErrorException
	 *             Specified length is negative, zero or too large.
	 */
	public static void create(int faultCode, java.lang.String faultString,
			java.lang.String nationalLanguage, java.lang.String faultActor,
			java.lang.String role, java.lang.String detail)
			throws InvalidRequestException, CCSIDErrorException, LengthErrorException {
		
		// Binds the current task before the delegate is obtained. Every public method here does
		// this first, so any new method should do the same.
		JCICSLateBinding.bindTaskIfRequired();
		
		// A new delegate is requested on every call and none is kept in a field. The fault is
		// therefore tied to the task, not to an instance of this class.
		DelegateSoapFaultEditor delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSoapFault();

		try {
			// The numeric code goes with an empty string code. The faultCode value is passed on
			// unchecked, so a value other than the four constants reaches the delegate as it is.
			delegate.create(faultCode, EMPTY_FAULTCODE_STRING, faultString, nationalLanguage, faultActor, role, detail);
			
		} catch (DelegateError err) {
			// Turns the delegate error into a declared checked exception, or hands it to the
			// unchecked handler.
			processCreateFailure(err);
		}
	  }

	/**
	 * Creates and fills in a SOAP fault.
	 * 
	 * In this case, the faultCode is passed into CICS as a constant value. faultActor
	 * and role default to empty strings.
	 * 
	 * @param faultCode
	 *            The faultCode. This may be one of the values defined in the
	 *            <code>com.ibm.cics.server.SoapFault</code> class, namely
	 *            <code>SENDER</code>, <code>RECEIVER</code>, <code>CLIENT</code> or
	 *            <code>SERVER</code>.
	 * @param faultString
	 *            The One line description of the problem as it was interpreted by CICS.
	 * @param nationalLanguage
	 *            The String of a national language.
	 * @param detail
	 *            The Specific details of the fault.
	 * 
	 * @throws InvalidRequestException
	 *             Function not allowed.
	 * @throws CCSIDErrorException
	 *             Unknown CCSID.
	 * @throws LengthErrorException
	 *             Specified length is negative, zero or too large.
	 */
	public static void create(int faultCode, java.lang.String faultString,
			java.lang.String nationalLanguage, java.lang.String detail)
	throws InvalidRequestException, CCSIDErrorException, LengthErrorException {
		// Defaults actor and role to empty strings and keeps the caller's national language and
		// detail.
		create(faultCode, faultString,
				nationalLanguage, EMPTY_FAULT_ACTOR, EMPTY_ROLE, detail);
	}

	/**
	 * Creates and fills in a SOAP fault.
	 * 
	 * In this case, the faultCode is passed into CICS as a constant value. faultActor,
	 * role and nationalLanguage default to empty strings.
	 * 
	 * @param faultCode
	 *            The faultCode. This may be one of the values defined in the
	 *            <code>com.ibm.cics.server.SoapFault</code> class, namely
	 *            <code>SENDER</code>, <code>RECEIVER</code>, <code>CLIENT</code> or
	 *            <code>SERVER</code>.
	 * @param faultString
	 *            The One line description of the problem as it was interpreted by CICS.
	 * @param detail
	 *            The Specific details of the fault.
	 * 
	 * @throws InvalidRequestException
	 *             Function not allowed.
	 * @throws CCSIDErrorException
	 *             Unknown CCSID.
	 * @throws LengthErrorException
	 *             Specified length is negative, zero or too large.
	 */
	public static void create(int faultCode, java.lang.String faultString,
			java.lang.String detail)
	throws InvalidRequestException, CCSIDErrorException, LengthErrorException {
		// Defaults national language, actor and role to empty strings and keeps the caller's
		// detail.
		create(faultCode, faultString,
				EMPTY_NATIONAL_LANGUAGE, EMPTY_FAULT_ACTOR, EMPTY_ROLE, detail);
	}
	
	/**
	 * Creates and fills in a SOAP fault.
	 * 
	 * In this case, the faultCode is passed into CICS as a constant value. faultActor,
	 * role, detail and nationalLanguage default to empty strings.
	 * 
	 * @param faultCode
	 *            The faultCode. This may be one of the values defined in the
	 *            <code>com.ibm.cics.server.SoapFault</code> class, namely
	 *            <code>SENDER</code>, <code>RECEIVER</code>, <code>CLIENT</code> or
	 *            <code>SERVER</code>.
	 * @param faultString
	 *            The One line description of the problem as it was interpreted by CICS.
	 * @throws InvalidRequestException
	 *             Function not allowed.
	 * @throws CCSIDErrorException
	 *             Unknown CCSID.
	 * @throws LengthErrorException
	 *             Specified length is negative, zero or too large.
	 */
	public static void create(int faultCode, java.lang.String faultString)
	throws InvalidRequestException, CCSIDErrorException, LengthErrorException {
		// Every optional field defaults to an empty string, so only the code and fault string are
		// the caller's.
		create(faultCode, faultString,
				EMPTY_NATIONAL_LANGUAGE, EMPTY_FAULT_ACTOR, EMPTY_ROLE, EMPTY_DETAIL);
	}
	
	/**
	 * Creates and fills in a SOAP fault.
	 * 
	 * In this case, the faultCode is passed into CICS as a String.
	 * 
	 * @param faultCodeString
	 *            The faultCode. This may be any valid string acceptable as a SOAP fault
	 *            code.
	 * @param faultString
	 *            The One line description of the problem as it was interpreted by CICS.
	 * @param nationalLanguage
	 *            The String of a national language.
	 * @param faultActor
	 *            The actor that caused the fault.
	 * @param role
	 *            The role in which the fault occurred.
	 * @param detail
	 *            The Specific details of the fault.
	 * 
	 * @throws InvalidRequestException
	 *             Function not allowed.
	 * @throws CCSIDErrorException
	 *             Unknown CCSID.
	 * @throws LengthErrorException
	 *             Specified length is negative, zero or too large.
	 */
	public static void create(String faultCodeString, java.lang.String faultString,
			java.lang.String nationalLanguage, java.lang.String faultActor,
			java.lang.String role, java.lang.String detail)
			throws InvalidRequestException, CCSIDErrorException, LengthErrorException {
		
		JCICSLateBinding.bindTaskIfRequired();
		
		DelegateSoapFaultEditor delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSoapFault();

		try {
			// Zero is sent as the numeric code so that the string code is the one that takes
			// effect.
			delegate.create(ZERO_FAULTCODE, faultCodeString, faultString, nationalLanguage, faultActor, role, detail);
			
		} catch (DelegateError err) {
			processCreateFailure(err);
		}
	}
	
	/**
	 * Shared by both create forms. It maps only the three conditions that create declares, and any
	 * other code goes to the unchecked handler.
	 */
	private static void processCreateFailure(DelegateError err) 
			throws InvalidRequestException, CCSIDErrorException, LengthErrorException {

		// Each checked exception keeps the message, RESP2 and the original error as its cause.
		// Invalid-request and length errors also carry the response code.
		switch (err.getCode()) {
		case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case CCSID_ERROR: throw new CCSIDErrorException(err.getMessage(), err.getResp2(), err);
		case LENGTH_ERROR: throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		default:
			// Any other condition is handed on here because create cannot declare it as a checked
			// exception.
			DelegateErrorHandler.handleUncheckedError(err);
		}
	}

	/**
	 * Adds a fault string to an existing SOAP fault.
	 * 
	 * @param faultstring
	 *            The additional info about the fault
	 * @param natlang
	 *            A national language
	 * @throws RecordNotFoundException
	 *             SOAP fault is not created
	 * @throws InvalidRequestException
	 *             Function not allowed
	 * @throws CCSIDErrorException
	 *             Unknown CCSID provided with faultstring
	 * @throws LengthErrorException
	 *             Faultstring is too long
	 */
	public static void addFaultstring(java.lang.String faultstring,
			java.lang.String natlang) throws RecordNotFoundException,
			InvalidRequestException, CCSIDErrorException, LengthErrorException {
		
		JCICSLateBinding.bindTaskIfRequired();
		
		DelegateSoapFaultEditor delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSoapFault();

		try {
			delegate.addFaultstring(faultstring, natlang);
			
		} catch (DelegateError err) {
			processAddSubCodeAndAddFaultStringFailure(err);
		}		
	}

	/**
	 * Adds a subcode to an existing SOAP fault.
	 * 
	 * @param subcode
	 *            The SOAP subCode
	 * @throws RecordNotFoundException
	 *             SOAP fault is not created
	 * @throws InvalidRequestException
	 *             Function not allowed
	 * @throws CCSIDErrorException
	 *             Unknown CCSID provided with SOAP subcode
	 * @throws LengthErrorException
	 *             SOAP subcode is too long
	 */
	public static void addSubcode(java.lang.String subcode)
			throws RecordNotFoundException, InvalidRequestException,
			CCSIDErrorException, LengthErrorException {
		
		JCICSLateBinding.bindTaskIfRequired();
		
		DelegateSoapFaultEditor delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSoapFault();

		try {
			delegate.addSubcode(subcode);
			
		} catch (DelegateError err) {
			processAddSubCodeAndAddFaultStringFailure(err);
		}		
	}
	
	/**
	 * Same as processCreateFailure, but it also maps RECORD_NOT_FOUND. That is the condition
	 * raised when no fault exists yet to add to.
	 */
	private static void processAddSubCodeAndAddFaultStringFailure(DelegateError err) 
			throws InvalidRequestException, CCSIDErrorException, LengthErrorException, RecordNotFoundException {

		switch (err.getCode()) {
		case RECORD_NOT_FOUND :  throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
		case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case CCSID_ERROR: throw new CCSIDErrorException(err.getMessage(), err.getResp2(), err);
		case LENGTH_ERROR: throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		default:
			DelegateErrorHandler.handleUncheckedError(err);
		}
	}

	/**
	 * Deletes the SOAP fault.
	 * 
	 * @throws RecordNotFoundException
	 *             SOAP fault is not created
	 */
	public static void delete() throws RecordNotFoundException {
		
		JCICSLateBinding.bindTaskIfRequired();
		
		DelegateSoapFaultEditor delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSoapFault();

		try {
			delegate.delete();
		} catch (DelegateError err) {
			switch (err.getCode()) {
				// This exception carries only the message; RESP2 and the original error are not
				// attached, unlike the mappings above.
				case RECORD_NOT_FOUND : throw new RecordNotFoundException(err.getMessage());

				default:
					// Any condition other than a missing fault goes to the unchecked handler,
					// because delete declares nothing else.
					DelegateErrorHandler.handleUncheckedError(err);
			}
		}		
	}

}
