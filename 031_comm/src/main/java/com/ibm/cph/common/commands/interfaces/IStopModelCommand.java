package com.ibm.cph.common.commands.interfaces;

/** A command that stops an address space. */
public interface IStopModelCommand extends IModelCommand {
}
