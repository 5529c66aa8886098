/*
 * Handles file-valued options like the standard args4j file handler, except that a value beginning
 * with "-" raises a parse error. A missing value therefore cannot swallow the next option.
 */
package com.ibm.cics.resourcebuilder.commands;

import java.io.File;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.OptionDef;
import org.kohsuke.args4j.spi.FileOptionHandler;
import org.kohsuke.args4j.spi.Messages;
import org.kohsuke.args4j.spi.Setter;

public class CautiousFileOptionHandler extends FileOptionHandler {

    static final String COPYRIGHT =
            "Copyright Example Corp. 2021, 2022.";

    public CautiousFileOptionHandler(CmdLineParser parser, OptionDef option, Setter<? super File> setter) {
        super(parser, option, setter);
    }

    // Rejects arguments that look like another option
    @SuppressWarnings("boxing")
    @Override
    protected File parse(String argument) throws CmdLineException {
        // With "-m -r x.yaml", "-m" gets "-r" and fails with ILLEGAL_OPERAND, which names the
        // option and the value; the same check blocks a real path that starts with "-".
        if (argument.startsWith("-")) {
            throw new CmdLineException(owner, Messages.ILLEGAL_OPERAND,
                    new String[] { option.toString(), argument });
        }
        return super.parse(argument);
    }
}
