package com.ibm.cics.wsdl.ls2ws;

import org.codehaus.jettison.json.JSONString;
import org.codehaus.jettison.mapped.Configuration;
import org.codehaus.jettison.mapped.MappedNamespaceConvention;

/**
 * The mapping of element text to JSON values for the JSON schemas of DFHLS2JS: numbers and
 * booleans as the configuration's converter makes them, and, after {@link #literalNext()}, the
 * next text exactly as written (a number too long for a long, a decimal, or "{}").
 */
public class CustomMappedNamespaceConvention extends MappedNamespaceConvention {

	/**
	 * Set by literalNext and cleared by the next conversion, so it covers one text only.
	 */
	private boolean literal = false;

	public CustomMappedNamespaceConvention(Configuration config) {
		super(config);
	}

	/** The next text written goes into the JSON as it is, unquoted. */
	public void literalNext() {
		literal = true;
	}

	@Override
	public Object convertToJSONPrimitive(String text) {
		if (!literal) {
			return super.convertToJSONPrimitive(text);
		}
		literal = false;
		// The text is written unquoted, so it must already be valid JSON, such as
		// 12345678901234567890 or {}.
		return new JSONString() {
			@Override
			public String toJSONString() {
				return text;
			}
		};
	}
}
