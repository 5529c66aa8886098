/*
 * Builds the args4j parser for a chosen sub-command's bean with at-syntax turned off.
 */
package com.ibm.cics.resourcebuilder.commands;

import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.OptionDef;
import org.kohsuke.args4j.ParserProperties;
import org.kohsuke.args4j.spi.Setter;
import org.kohsuke.args4j.spi.SubCommand;
import org.kohsuke.args4j.spi.SubCommandHandler;

public class ZrbSubCommandHandler extends SubCommandHandler {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	public ZrbSubCommandHandler(CmdLineParser parser, OptionDef option, Setter<Object> setter) {

		super(parser, option, setter);
	}

	@Override
	protected CmdLineParser configureParser(Object bean, SubCommand sub) {

		ParserProperties parserProperties = ParserProperties.defaults();
		// With at-syntax off, an argument starting with "@" is parsed as written rather than read
		// as a file of further arguments.
		parserProperties.withAtSyntax(false);

		return new CmdLineParser(bean, parserProperties);
	}
}
