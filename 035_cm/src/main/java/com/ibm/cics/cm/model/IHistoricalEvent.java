package com.ibm.cics.cm.model;

/**
 * One record of an object's history: a change made through the configuration server or a
 * runtime event.
 */
public interface IHistoricalEvent extends ICMObject {
}
