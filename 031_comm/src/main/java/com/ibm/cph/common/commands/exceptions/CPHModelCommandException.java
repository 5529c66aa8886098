package com.ibm.cph.common.commands.exceptions;

import com.ibm.cph.common.exceptions.AbstractCPHException;

import java.util.Arrays;
import java.util.List;

/** A model command that can't be applied, or that the server refused. */
public class CPHModelCommandException extends AbstractCPHException {

	private static final long serialVersionUID = 1L;

	public CPHModelCommandException(String messageCode, List<String> inserts) {
		super(messageCode, inserts);
	}

	public CPHModelCommandException(String messageCode, String... inserts) {
		// With no inserts this gives an empty list. Arrays.asList gives a fixed-size list.
		super(messageCode, Arrays.asList(inserts));
	}
}
