package com.ibm.cph.common.commands.interfaces;

/** A command that starts an address space. */
public interface IStartModelCommand extends IModelCommand {
}
