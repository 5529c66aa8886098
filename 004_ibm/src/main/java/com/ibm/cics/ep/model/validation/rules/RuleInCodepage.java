/*
 * Checks that every character of a value can be encoded in a configured Java charset and reports
 * the first one that cannot. The constructor stores the charset name and swaps one localized
 * editor label for "IBM037". On each call, validate looks the name up and scans the value one
 * character at a time.
 */
package com.ibm.cics.ep.model.validation.rules;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationRule;
import com.ibm.cics.ep.resource.EditorMessages;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class RuleInCodepage extends ValidationRule {

	/**
	 * Charset name passed to Charset.isSupported and Charset.forName each time validate runs.
	 */
	private String validCodepage;

	public RuleInCodepage(String validCodepage, FieldValidator.RulePriority defaultRulePriority) {
		super(defaultRulePriority);
		this.validCodepage = validCodepage;
		
		/* This is the value that later matters for actually determining the charset */
		if (this.validCodepage.equalsIgnoreCase(EditorMessages.getString("EventBindingEditor.4"))) {
			this.validCodepage = "IBM037";
		}
	}

	public ValidationResponse validate(String validationTarget) {
		if(!(Charset.isSupported(validCodepage))) {
			/* Unsupported codepage: nothing to check against */
			return ValidationResponse.VALID;
		}
		// A new encoder is created on every call, so no encoder state carries over between
		// validations.
		CharsetEncoder myEncoder = Charset.forName(validCodepage).newEncoder();
		for(int i=0; i<validationTarget.length(); i++) {
			// The loop stops at the first char that fails: for "a€b" in a charset without €, the
			// invalid object becomes "€".
			if(myEncoder.canEncode(validationTarget.charAt(i)) == false) {
				
				/* Set the invalid object*/
				ValidationResponse response = ValidationResponse.CANNOT_BE_ENCODED;
				response.setInvalidObject(validationTarget.charAt(i) + "");
				return response;
			}
		}		
		return ValidationResponse.VALID;
	}

}
