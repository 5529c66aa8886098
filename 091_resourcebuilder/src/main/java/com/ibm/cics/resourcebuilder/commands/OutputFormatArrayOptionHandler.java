/*
 * Turns the arguments that follow an option into single-character values. It reads arguments until
 * one starts with "-", splits each on colons or commas, and passes every character of every piece
 * to the setter as a separate value.
 */
package com.ibm.cics.resourcebuilder.commands;

import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;

import java.text.MessageFormat;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.OptionDef;
import org.kohsuke.args4j.spi.OptionHandler;
import org.kohsuke.args4j.spi.Parameters;
import org.kohsuke.args4j.spi.Setter;

public class OutputFormatArrayOptionHandler extends OptionHandler<String> {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	public OutputFormatArrayOptionHandler(CmdLineParser parser, OptionDef option, Setter<String> setter) {

		super(parser, option, setter);

		ResourceBuilderLoggerFactory.getLogger().event("constructor called"); //$NON-NLS-1$
	}

	@Override
	public String getDefaultMetaVariable() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public int parseArguments(Parameters params) throws CmdLineException {

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("params=''{0}''", params)); //$NON-NLS-1$

		int parameterCount = 0;

		for (int i = 0; i < params.size(); i++) {
			String parameter = params.getParameter(i);

			if (parameter.startsWith("-")) { //$NON-NLS-1$
				break;
			}

			// For example, "a, bc" splits into "a" and "bc", giving the values "a", "b" and "c".
			// Spaces around separators are dropped, but any other character, a space included,
			// becomes a value of its own.
			String[] splitParms = parameter.split("\\s*[:,]\\s*"); //$NON-NLS-1$
			for (String splitParm : splitParms) {

				for (char c : splitParm.toCharArray()) {
					setter.addValue(String.valueOf(c));
				}
			}
			// Counts whole arguments, not values, because the returned number is how many
			// arguments args4j treats as consumed.
			parameterCount++;
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("parameter count=''{0}''", //$NON-NLS-1$
				parameterCount));

		return parameterCount;
	}
}
