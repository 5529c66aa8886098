/*
 * Turns a SpoolConnectionException into display text by looking up a message template from the
 * exception's message number and filling its placeholders from the exception's error attributes.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.spool.exceptions.SpoolConnectionException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SpoolExceptionMessageHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 "+ //$NON-NLS-1$
	 																"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(SpoolExceptionMessageHelper.class.getPackage().getName());

	/**
	 * @param e
	 * @return an interpreted message string
	 */
	public static String getMessage(SpoolConnectionException e) {
		String messageNum = e.getMessageNum();
		String message = DAUIMessages.getString(messageNum);

		// The "<num>.ARGS" entry holds the number of arguments. For example, "2" makes the loop
		// read the entries "<num>.0" and "<num>.1", each naming an error attribute.
		String arguments = DAUIMessages.getString(messageNum + ".ARGS"); //$NON-NLS-1$
		try {
			// If the count entry does not parse as an integer, the NumberFormatException skips
			// formatting and the template text is returned unformatted.
			int count = Integer.parseInt(arguments);
			List<String> args = new ArrayList<String>();
			Map<String, String> attributes = e.getErrorAttributes();
			for (int i = 0; i < count; i++) {
				String key = DAUIMessages.getString(messageNum + "." + i); //$NON-NLS-1$
				// An attribute missing from the map adds null, which MessageFormat renders as the
				// text "null".
				String value = attributes.get(key);
				args.add(value);
			}
			// The argument at list position i fills placeholder {i} in the template.
			message = MessageFormat.format(message, args.toArray());
		} catch (NumberFormatException nfe) {
			Debug.event(logger, SpoolExceptionMessageHelper.class.getName(), "getMessage", e);
		}

		Debug.exit(logger, SpoolExceptionMessageHelper.class.getName(), "getMessage", message);

		return message;
	}
}
