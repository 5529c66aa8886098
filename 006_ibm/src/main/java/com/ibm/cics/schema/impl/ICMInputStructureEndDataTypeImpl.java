package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMInputStructureEndDataType;

/**
 * The end of a structure in an input language structure: a field with no data of its own.
 */
public class ICMInputStructureEndDataTypeImpl extends ICMInputFieldImpl implements ICMInputStructureEndDataType {
}
