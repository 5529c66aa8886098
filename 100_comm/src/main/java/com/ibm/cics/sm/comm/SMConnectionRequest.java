package com.ibm.cics.sm.comm;

/**
 * CMASRequest for retrieving data. This class currently holds no request attributes.
 */
public class SMConnectionRequest {

     final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";
     
}
