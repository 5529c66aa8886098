package com.ibm.cics.schema;

/**
 * The ICM entry that ends a whole choice group started by an {@link ICMStartChoiceGroupEntry}.
 */
public interface ICMEndChoiceGroupEntry extends ICMEndEntry {
}
