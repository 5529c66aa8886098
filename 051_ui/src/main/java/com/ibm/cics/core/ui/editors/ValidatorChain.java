/*
 * Combines validators into one: validate runs them in the order added, stops at the first that
 * fails and keeps its message for getMessage, while an empty chain passes.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.editors.binding.IUndoableControl.Validator;

import java.util.LinkedList;
import java.util.List;

public class ValidatorChain implements Validator {

	private List<Validator> validators = new LinkedList<Validator>();
	private String message;

	public void addValidator(Validator v) {
		validators.add(v);
	}

	public String getMessage() {
		return message;
	}

	public boolean validate() {
		for (Validator v : validators) {
			if (!v.validate()) {
				message = v.getMessage();
				return false;
			}
		}
		return true;
	}
}
