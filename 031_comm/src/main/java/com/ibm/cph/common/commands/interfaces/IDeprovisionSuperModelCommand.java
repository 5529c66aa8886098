package com.ibm.cph.common.commands.interfaces;

/** A command that removes a region, its files and its definitions. */
public interface IDeprovisionSuperModelCommand extends ICloneSuperModelCommand {
}
