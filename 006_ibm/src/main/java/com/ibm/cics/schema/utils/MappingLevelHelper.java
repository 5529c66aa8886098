package com.ibm.cics.schema.utils;

/**
 * The mapping level checks under the package its callers import: those of
 * {@link com.ibm.cics.schema.util.MappingLevelHelper}.
 */
public class MappingLevelHelper extends com.ibm.cics.schema.util.MappingLevelHelper {
}
