package com.ibm.cics.schema.util;

/**
 * The assistants' message lookup under the package its callers import: the keys, the bundle and
 * the lookup are those of {@link com.ibm.cics.schema.utils.MessageHandler}.
 */
public class MessageHandler extends com.ibm.cics.schema.utils.MessageHandler {
}
