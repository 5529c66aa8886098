package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;

/**
 * Declares a group of static column definitions, each built from a column name,
 * a data type and a display colour.
 */
public class ColumnDefinition2 {
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2008, 2024 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
    public static final ColumnDefinition LAST_MAX_ACTIVE = new ColumnDefinition(
            "LAST_MAX_ACTIVE", //$NON-NLS-1$
            ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK);
    public static final ColumnDefinition PURGE_ACTION = new ColumnDefinition(
            "PURGE_ACTION", //$NON-NLS-1$
            ColumnReference.DataType.String, ColumnDefinition.BLACK);
    public static final ColumnDefinition MVS24_CUR_UNALLOC = new ColumnDefinition(
            "MVS24_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_LAST_SOSGMT = new ColumnDefinition(
            "MVS24_LAST_SOSGMT", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_LAST_SOSLCL = new ColumnDefinition(
            "MVS24_LAST_SOSLCL", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS24LGST_LWMUNLOC = new ColumnDefinition(
            "MVS24LGST_LWMUNLOC", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_LGST_UNALLOC = new ColumnDefinition(
            "MVS24_LGST_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_LWM_UNALLOC = new ColumnDefinition(
            "MVS24_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_STATE = new ColumnDefinition(
            "MVS24_STATE", ColumnReference.DataType.String, ColumnDefinition.ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition MVS24SOS_COUNT = new ColumnDefinition(
            "MVS24SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS24SOS_TIME = new ColumnDefinition(
            "MVS24SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS24SOS_WAIT_TIME = new ColumnDefinition(
            "MVS24SOS_WAIT_TIME", ColumnReference.DataType.Double, ColumnDefinition.DARK_MAGENTA); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_CUR_UNALLOC = new ColumnDefinition(
            "MVS31_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_LAST_SOSGMT = new ColumnDefinition(
            "MVS31_LAST_SOSGMT", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_LAST_SOSLCL = new ColumnDefinition(
            "MVS31_LAST_SOSLCL", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_LWM_UNALLOC = new ColumnDefinition(
            "MVS31_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_STATE = new ColumnDefinition(
            "MVS31_STATE", ColumnReference.DataType.String, ColumnDefinition.YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_UNALLOC_LGST = new ColumnDefinition(
            "MVS31_UNALLOC_LGST", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition MVS31LGST_LWMUNLOC = new ColumnDefinition(
            "MVS31LGST_LWMUNLOC", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    public static final ColumnDefinition MVS31SOS_COUNT = new ColumnDefinition(
            "MVS31SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS31SOS_TIME = new ColumnDefinition(
            "MVS31SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS31SOS_WAIT_TIME = new ColumnDefinition(
            "MVS31SOS_WAIT_TIME", ColumnReference.DataType.Double, ColumnDefinition.MAGENTA); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_CUR_UNALLOC = new ColumnDefinition(
            "MVS64_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_STATE = new ColumnDefinition(
            "MVS64_STATE", ColumnReference.DataType.String, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64SOS_COUNT = new ColumnDefinition(
            "MVS64SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64SOS_TIME = new ColumnDefinition(
            "MVS64SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_LAST_SOSGMT = new ColumnDefinition(
            "MVS64_LAST_SOSGMT", ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_LAST_SOSLCL = new ColumnDefinition(
            "MVS64_LAST_SOSLCL", ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_LWM_UNALLOC = new ColumnDefinition(
            "MVS64_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition AUTH_NON_CICS_FAIL = new ColumnDefinition(
            "AUTH_NON_CICS_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition AUTH_NON_CICS_PASS = new ColumnDefinition(
            "AUTH_NON_CICS_PASS", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_CMD_FAIL = new ColumnDefinition(
            "AUTHOR_CMD_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_CMD_PASS = new ColumnDefinition(
            "AUTHOR_CMD_PASS", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_FAIL_NL_NA = new ColumnDefinition(
            "AUTHOR_FAIL_NL_NA", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_FAIL_NL_NF = new ColumnDefinition(
            "AUTHOR_FAIL_NL_NF", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_RES_FAIL = new ColumnDefinition(
            "AUTHOR_RES_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_RES_PASS = new ColumnDefinition(
            "AUTHOR_RES_PASS", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_SUR_FAIL = new ColumnDefinition(
            "AUTHOR_SUR_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_SUR_PASS = new ColumnDefinition(
            "AUTHOR_SUR_PASS", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    public static final ColumnDefinition CUR_ESM_WAITERS = new ColumnDefinition(
            "CUR_ESM_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.DARK_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition CUR_PAR_ESM_REQS = new ColumnDefinition(
            "CUR_PAR_ESM_REQS", ColumnReference.DataType.Integer, ColumnDefinition.DARK_MAGENTA); //$NON-NLS-1$
    public static final ColumnDefinition MAX_ESM_WAITERS = new ColumnDefinition(
            "MAX_ESM_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition MAX_PAR_ESM_REQS = new ColumnDefinition(
            "MAX_PAR_ESM_REQS", ColumnReference.DataType.Integer, ColumnDefinition.MAGENTA); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_ESM_WAITERS = new ColumnDefinition(
            "PEAK_ESM_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_PAR_ESM_REQS = new ColumnDefinition(
            "PEAK_PAR_ESM_REQS", ColumnReference.DataType.Integer, ColumnDefinition.LILAC); //$NON-NLS-1$
    public static final ColumnDefinition CURR_AUX_USAGE = new ColumnDefinition(
            "CURR_AUX_USAGE", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_AUX_USAGE = new ColumnDefinition(
            "PEAK_AUX_USAGE", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition URIMAP_SCHEME_IIOP = new ColumnDefinition(
            "URIMAP_SCHEME_IIOP", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition URIMAP_SCHEME_JMS = new ColumnDefinition(
            "URIMAP_SCHEME_JMS", ColumnReference.DataType.Integer, ColumnDefinition.ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition SHARELOCKS_SETTING = new ColumnDefinition(
            "SHARELOCKS_SETTING", ColumnReference.DataType.Boolean, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition CUR_TLS_HANDSHAKES = new ColumnDefinition(
            "CUR_TLS_HANDSHAKES", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition CURRENT_HS_WAITERS = new ColumnDefinition(
            "CURRENT_HS_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition INB_ABBRTLS_HS = new ColumnDefinition(
            "INB_ABBRTLS_HS", ColumnReference.DataType.Integer, ColumnDefinition.ROSE); //$NON-NLS-1$
    public static final ColumnDefinition INB_ATTLS10_USED = new ColumnDefinition(
            "INB_ATTLS10_USED", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition INB_ATTLS11_USED = new ColumnDefinition(
            "INB_ATTLS11_USED", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition INB_ATTLS12_USED = new ColumnDefinition(
            "INB_ATTLS12_USED", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition INB_ATTLS13_USED = new ColumnDefinition(
            "INB_ATTLS13_USED", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition INB_FULLTLS_HS = new ColumnDefinition(
            "INB_FULLTLS_HS", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_ALLTLS_USE = new ColumnDefinition(
            "INBOUND_ALLTLS_USE", ColumnReference.DataType.Integer, ColumnDefinition.ROSE); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_ATSSL3_USE = new ColumnDefinition(
            "INBOUND_ATSSL3_USE", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_TLS11_USED = new ColumnDefinition(
            "INBOUND_TLS11_USED", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_YELLOW_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_TLS12_USED = new ColumnDefinition(
            "INBOUND_TLS12_USED", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_TLS13_USED = new ColumnDefinition(
            "INBOUND_TLS13_USED", ColumnReference.DataType.Integer, ColumnDefinition.LILAC); //$NON-NLS-1$
    public static final ColumnDefinition MAX_TLS_HANDSHAKES = new ColumnDefinition(
            "MAX_TLS_HANDSHAKES", ColumnReference.DataType.Integer, ColumnDefinition.DARK_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition MAX_HS_WAITERS = new ColumnDefinition(
            "MAX_HS_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.DARK_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_ABBRTLS_HS = new ColumnDefinition(
            "OUTB_ABBRTLS_HS", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_ATTLS10_USED = new ColumnDefinition(
            "OUTB_ATTLS10_USED", ColumnReference.DataType.Integer, ColumnDefinition.YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_ATTLS11_USED = new ColumnDefinition(
            "OUTB_ATTLS11_USED", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_ATTLS12_USED = new ColumnDefinition(
            "OUTB_ATTLS12_USED", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_ATTLS13_USED = new ColumnDefinition(
            "OUTB_ATTLS13_USED", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition OUTB_FULLTLS_HS = new ColumnDefinition(
            "OUTB_FULLTLS_HS", ColumnReference.DataType.Integer, ColumnDefinition.ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_ALLTLS_US = new ColumnDefinition(
            "OUTBOUND_ALLTLS_US", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_ATSSL3_US = new ColumnDefinition(
            "OUTBOUND_ATSSL3_US", ColumnReference.DataType.Integer, ColumnDefinition.ORANGE); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_TLS11_USE = new ColumnDefinition(
            "OUTBOUND_TLS11_USE", ColumnReference.DataType.Integer, ColumnDefinition.EMERALD); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_TLS12_USE = new ColumnDefinition(
            "OUTBOUND_TLS12_USE", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_TLS13_USE = new ColumnDefinition(
            "OUTBOUND_TLS13_USE", ColumnReference.DataType.Integer, ColumnDefinition.MAGENTA); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_HS_WAITERS = new ColumnDefinition(
            "PEAK_HS_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_TLS_HANDSHAKE = new ColumnDefinition(
            "PEAK_TLS_HANDSHAKE", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition CLASS_STRG_ALLOC = new ColumnDefinition(
            "CLASS_STRG_ALLOC", ColumnReference.DataType.Integer, ColumnDefinition.YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition CLASS_STRG_USED = new ColumnDefinition(
            "CLASS_STRG_USED", ColumnReference.DataType.Integer, ColumnDefinition.DARK_YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition CLASSCACHE_FREE = new ColumnDefinition(
            "CLASSCACHE_FREE", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition CLASSCACHE_SIZE = new ColumnDefinition(
            "CLASSCACHE_SIZE", ColumnReference.DataType.Integer, ColumnDefinition.BABY_PINK); //$NON-NLS-1$
    public static final ColumnDefinition CODE_CACHE_ALLOC = new ColumnDefinition(
            "CODE_CACHE_ALLOC", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition CODE_CACHE_USED = new ColumnDefinition(
            "CODE_CACHE_USED", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition DATA_CACHE_ALLOC = new ColumnDefinition(
            "DATA_CACHE_ALLOC", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition DATA_CACHE_USED = new ColumnDefinition(
            "DATA_CACHE_USED", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition THREAD_WLP_ACTV = new ColumnDefinition(
            "THREAD_WLP_ACTV", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_ATTLS_USED = new ColumnDefinition(
            "INBOUND_ATTLS_USED", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_CIPHER_USE = new ColumnDefinition(
            "INBOUND_CIPHER_USE", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_ATTLS_USE = new ColumnDefinition(
            "OUTBOUND_ATTLS_USE", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_CIPHER_US = new ColumnDefinition(
            "OUTBOUND_CIPHER_US", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition TLS_CIPHER_CODE = new ColumnDefinition(
            "TLS_CIPHER_CODE", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition NURSERY_HEAP_GC = new ColumnDefinition(
            "NURSERY_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition SURVIVOR_HEAP_GC = new ColumnDefinition(
            "SURVIVOR_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition TENUREL_HEAP_GC = new ColumnDefinition(
            "TENUREL_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition TENURES_HEAP_GC = new ColumnDefinition(
            "TENURES_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition ABCODEC = new ColumnDefinition(
            "ABCODEC", ColumnReference.DataType.String, ColumnDefinition.GREY_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition ABCODEO = new ColumnDefinition(
            "ABCODEO", ColumnReference.DataType.String, ColumnDefinition.LILAC); //$NON-NLS-1$
    public static final ColumnDefinition ABEND_COUNT = new ColumnDefinition(
            "ABEND_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.LILAC); //$NON-NLS-1$
}
