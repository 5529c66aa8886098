package com.ibm.cics.schema;

/**
 * An ICM entry that closes a group opened by an earlier entry (the end of a repeat, of a choice
 * group or of an abstract type).
 */
public interface ICMEndEntry extends ICMEntry {
}
