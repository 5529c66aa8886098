package com.ibm.cph.common.mvscommand.parsing;

/** Reads the output of a z/OS operator command from the server's answer. */
public class OperatorCommandHandler extends com.ibm.cics.cda.comm.handlers.OperatorCommandHandler {
}
