package com.ibm.cics.schema;

/**
 * The ICM entry that ends one member (option) of a choice group.
 */
public interface ICMChoiceGroupEndEntry extends ICMEndEntry {
}
