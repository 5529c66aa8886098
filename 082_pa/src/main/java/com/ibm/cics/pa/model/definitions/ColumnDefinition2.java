/*
 * Defines a flat catalogue of public static final ColumnDefinition constants and nothing else: the
 * class has no methods and no mutable fields. Each constant is built once, when the class is
 * initialized, from a column name literal, a ColumnReference data type and a colour constant read
 * from ColumnDefinition. Initializers run top to bottom in declaration order the first time a
 * non-constant field of the class is read, and none of them reads another field of this class, so
 * their relative order has no effect on the values. The entries near the top spell out
 * ColumnDefinition.BLACK and ColumnReference.DataType, while later ones use the static import and
 * the nested-type import for the short forms; both forms name the same members.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;
import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

/**
 * Declares a group of static column definitions, each built from a column name,
 * a data type and a display colour.
 */
public class ColumnDefinition2 {
    /**
     * Package-private and initialized from a string literal, so it is a compile-time constant: the
     * compiler copies its text into any class that reads it, and no ColumnDefinition is built for
     * it.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2008, 2024 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
    /**
     * Declaration form used up to ABEND_COUNT: the name literal first, then a fully qualified
     * ColumnReference.DataType member, then a colour qualified by ColumnDefinition. The
     * $NON-NLS-1$ marker stays on the same line as the string literal because Eclipse's
     * externalization check ties the marker to the first string literal on its own line; moving
     * the literal without the marker makes that check report it.
     */
    public static final ColumnDefinition LAST_MAX_ACTIVE = new ColumnDefinition(
            "LAST_MAX_ACTIVE", //$NON-NLS-1$
            ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK);
    /**
     * If any constructor call in this class throws, initialization of the whole class fails with
     * ExceptionInInitializerError, and every later use of any of its fields then gets
     * NoClassDefFoundError, so one bad entry makes every constant unusable.
     */
    public static final ColumnDefinition PURGE_ACTION = new ColumnDefinition(
            "PURGE_ACTION", //$NON-NLS-1$
            ColumnReference.DataType.String, ColumnDefinition.BLACK);
    /**
     * Opens the run of MVS24-prefixed columns. Here the literal and its marker both sit on the
     * continuation. The literal equals the field name, so renaming only the field leaves the
     * column name unchanged and the two drift apart. Being public static final, the reference is
     * fixed once initialization ends and is readable from every package.
     */
    public static final ColumnDefinition MVS24_CUR_UNALLOC = new ColumnDefinition(
            "MVS24_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_GREEN); //$NON-NLS-1$
    /**
     * This Double-typed SOSGMT column and the SOSLCL one declared next both pass RED, so they
     * share one colour.
     */
    public static final ColumnDefinition MVS24_LAST_SOSGMT = new ColumnDefinition(
            "MVS24_LAST_SOSGMT", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS24_LAST_SOSLCL = new ColumnDefinition(
            "MVS24_LAST_SOSLCL", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    /**
     * Field and literal are both spelled MVS24LGST_LWMUNLOC, with no underscore after the prefix,
     * unlike the neighbouring MVS24_ names; any reference must use that exact spelling.
     */
    public static final ColumnDefinition MVS24LGST_LWMUNLOC = new ColumnDefinition(
            "MVS24LGST_LWMUNLOC", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    /**
     * Shares a colour family with the entry above: DARK_PURPLE here against PURPLE there.
     */
    public static final ColumnDefinition MVS24_LGST_UNALLOC = new ColumnDefinition(
            "MVS24_LGST_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_PURPLE); //$NON-NLS-1$
    /**
     * GREEN here and DARK_GREEN on MVS24_CUR_UNALLOC give these two Integer columns two shades of
     * one hue.
     */
    public static final ColumnDefinition MVS24_LWM_UNALLOC = new ColumnDefinition(
            "MVS24_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    /**
     * The only String-typed entry in the MVS24 run, where the rest are Integer or Double; it
     * passes ORANGE, while MVS31_STATE passes YELLOW.
     */
    public static final ColumnDefinition MVS24_STATE = new ColumnDefinition(
            "MVS24_STATE", ColumnReference.DataType.String, ColumnDefinition.ORANGE); //$NON-NLS-1$
    /**
     * The MVS24SOS count is Integer and the MVS24SOS time declared next is Double; the MVS31SOS
     * and MVS64SOS count and time pairs repeat that Integer and Double split.
     */
    public static final ColumnDefinition MVS24SOS_COUNT = new ColumnDefinition(
            "MVS24SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS24SOS_TIME = new ColumnDefinition(
            "MVS24SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * Passes DARK_MAGENTA, while MVS31SOS_WAIT_TIME passes MAGENTA, so the two wait-time columns
     * are different shades of one hue.
     */
    public static final ColumnDefinition MVS24SOS_WAIT_TIME = new ColumnDefinition(
            "MVS24SOS_WAIT_TIME", ColumnReference.DataType.Double, ColumnDefinition.DARK_MAGENTA); //$NON-NLS-1$
    /**
     * Opens the MVS31 run, which repeats most MVS24 suffixes but gives its Integer columns blue
     * and cyan shades: DARK_BLUE here, then BLUE, DARK_CYAN and CYAN below.
     */
    public static final ColumnDefinition MVS31_CUR_UNALLOC = new ColumnDefinition(
            "MVS31_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.DARK_BLUE); //$NON-NLS-1$
    /**
     * Like the MVS24 pair, this SOSGMT column and the SOSLCL one after it are Double and both pass
     * RED.
     */
    public static final ColumnDefinition MVS31_LAST_SOSGMT = new ColumnDefinition(
            "MVS31_LAST_SOSGMT", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_LAST_SOSLCL = new ColumnDefinition(
            "MVS31_LAST_SOSLCL", ColumnReference.DataType.Double, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_LWM_UNALLOC = new ColumnDefinition(
            "MVS31_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition MVS31_STATE = new ColumnDefinition(
            "MVS31_STATE", ColumnReference.DataType.String, ColumnDefinition.YELLOW); //$NON-NLS-1$
    /**
     * The suffix order here is UNALLOC_LGST, the reverse of MVS24_LGST_UNALLOC. Each literal keeps
     * its own order, so the two do not line up by name.
     */
    public static final ColumnDefinition MVS31_UNALLOC_LGST = new ColumnDefinition(
            "MVS31_UNALLOC_LGST", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    /**
     * Spelled MVS31LGST_LWMUNLOC without an underscore after the prefix, as MVS24LGST_LWMUNLOC is;
     * CYAN here against DARK_CYAN on MVS31_UNALLOC_LGST.
     */
    public static final ColumnDefinition MVS31LGST_LWMUNLOC = new ColumnDefinition(
            "MVS31LGST_LWMUNLOC", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    /**
     * MVS31SOS_COUNT and MVS31SOS_TIME both pass BLACK, so among the MVS31 SOS columns only the
     * wait time gets a hue.
     */
    public static final ColumnDefinition MVS31SOS_COUNT = new ColumnDefinition(
            "MVS31SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS31SOS_TIME = new ColumnDefinition(
            "MVS31SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS31SOS_WAIT_TIME = new ColumnDefinition(
            "MVS31SOS_WAIT_TIME", ColumnReference.DataType.Double, ColumnDefinition.MAGENTA); //$NON-NLS-1$
    /**
     * Opens the MVS64 run. Each MVS64 entry passes BLACK except MVS64_LWM_UNALLOC, which passes
     * BLUE.
     */
    public static final ColumnDefinition MVS64_CUR_UNALLOC = new ColumnDefinition(
            "MVS64_CUR_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_STATE = new ColumnDefinition(
            "MVS64_STATE", ColumnReference.DataType.String, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64SOS_COUNT = new ColumnDefinition(
            "MVS64SOS_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64SOS_TIME = new ColumnDefinition(
            "MVS64SOS_TIME", ColumnReference.DataType.Double, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * Typed Timestamp, while the MVS24 and MVS31 columns with the SOSGMT and SOSLCL suffixes are
     * typed Double; copying one of those as a template for an MVS64 column would carry the Double
     * type across.
     */
    public static final ColumnDefinition MVS64_LAST_SOSGMT = new ColumnDefinition(
            "MVS64_LAST_SOSGMT", ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_LAST_SOSLCL = new ColumnDefinition(
            "MVS64_LAST_SOSLCL", ColumnReference.DataType.Timestamp, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition MVS64_LWM_UNALLOC = new ColumnDefinition(
            "MVS64_LWM_UNALLOC", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    /**
     * Starts the authorization counters, all Integer. Each FAIL column takes the darker shade and
     * its PASS partner the plain one: DARK_PURPLE and PURPLE here, then DARK_BLUE and BLUE,
     * DARK_GREEN and GREEN, DARK_CYAN and CYAN.
     */
    public static final ColumnDefinition AUTH_NON_CICS_FAIL = new ColumnDefinition(
            "AUTH_NON_CICS_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition AUTH_NON_CICS_PASS = new ColumnDefinition(
            "AUTH_NON_CICS_PASS", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_CMD_FAIL = new ColumnDefinition(
            "AUTHOR_CMD_FAIL", ColumnReference.DataType.Integer, ColumnDefinition.DARK_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition AUTHOR_CMD_PASS = new ColumnDefinition(
            "AUTHOR_CMD_PASS", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    /**
     * The two NL_ columns fall outside the dark and plain shade pairing; both pass BLACK.
     */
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
    /**
     * ESM counters come as CUR_, MAX_ and PEAK_ sets. The ESM_WAITERS columns use DARK_PURPLE,
     * PURPLE and LIGHT_PURPLE; the PAR_ESM_REQS columns use DARK_MAGENTA, MAGENTA and then LILAC
     * for the PEAK_ entry.
     */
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
    /**
     * CURR_AUX_USAGE and PEAK_AUX_USAGE are Integer and pass RED and PURPLE.
     */
    public static final ColumnDefinition CURR_AUX_USAGE = new ColumnDefinition(
            "CURR_AUX_USAGE", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_AUX_USAGE = new ColumnDefinition(
            "PEAK_AUX_USAGE", ColumnReference.DataType.Integer, ColumnDefinition.PURPLE); //$NON-NLS-1$
    /**
     * The two URIMAP_SCHEME_ counters are Integer, with BLUE and ORANGE.
     */
    public static final ColumnDefinition URIMAP_SCHEME_IIOP = new ColumnDefinition(
            "URIMAP_SCHEME_IIOP", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    public static final ColumnDefinition URIMAP_SCHEME_JMS = new ColumnDefinition(
            "URIMAP_SCHEME_JMS", ColumnReference.DataType.Integer, ColumnDefinition.ORANGE); //$NON-NLS-1$
    /**
     * The only Boolean-typed column in this class; every other entry is String, Integer, Double or
     * Timestamp.
     */
    public static final ColumnDefinition SHARELOCKS_SETTING = new ColumnDefinition(
            "SHARELOCKS_SETTING", ColumnReference.DataType.Boolean, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * Handshake columns form CUR_, MAX_ and PEAK_ sets: CUR_TLS_HANDSHAKES LIGHT_BLUE,
     * MAX_TLS_HANDSHAKES DARK_BLUE and PEAK_TLS_HANDSHAKE BLUE, while the HS_WAITERS set uses
     * LIGHT_GREEN, DARK_GREEN and GREEN in the same order.
     */
    public static final ColumnDefinition CUR_TLS_HANDSHAKES = new ColumnDefinition(
            "CUR_TLS_HANDSHAKES", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition CURRENT_HS_WAITERS = new ColumnDefinition(
            "CURRENT_HS_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_GREEN); //$NON-NLS-1$
    /**
     * INB_ and OUTB_ entries come in matching suffixes. For ATTLS10 to ATTLS13 the INB_ side uses
     * LIGHT_YELLOW, LIGHT_GREEN, LIGHT_BLUE and LIGHT_PURPLE, and the OUTB_ side uses YELLOW,
     * GREEN, BLUE and PURPLE in the same order.
     */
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
    /**
     * INB_FULLTLS_HS passes RED and INB_ABBRTLS_HS ROSE; the OUTB_ counterparts pass ORANGE and
     * LIGHT_ORANGE.
     */
    public static final ColumnDefinition INB_FULLTLS_HS = new ColumnDefinition(
            "INB_FULLTLS_HS", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    /**
     * The INBOUND_ names end in USE or USED and the OUTBOUND_ ones in US or USE; each literal
     * keeps the exact spelling of its field, so search by the precise name rather than a guessed
     * suffix.
     */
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
    /**
     * The DARK_ shades mark the MAX_ columns of both handshake sets, DARK_BLUE here and DARK_GREEN
     * next.
     */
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
    /**
     * OUTBOUND_ALLTLS_US passes RED, the colour INB_FULLTLS_HS also uses, and OUTBOUND_ATSSL3_US
     * shares ORANGE with OUTB_FULLTLS_HS.
     */
    public static final ColumnDefinition OUTBOUND_ALLTLS_US = new ColumnDefinition(
            "OUTBOUND_ALLTLS_US", ColumnReference.DataType.Integer, ColumnDefinition.RED); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_ATSSL3_US = new ColumnDefinition(
            "OUTBOUND_ATSSL3_US", ColumnReference.DataType.Integer, ColumnDefinition.ORANGE); //$NON-NLS-1$
    /**
     * The OUTBOUND_ TLS11 to TLS13 columns use EMERALD, DARK_CYAN and MAGENTA, while the INBOUND_
     * ones use LIGHT_YELLOW_GREEN, CYAN and LILAC.
     */
    public static final ColumnDefinition OUTBOUND_TLS11_USE = new ColumnDefinition(
            "OUTBOUND_TLS11_USE", ColumnReference.DataType.Integer, ColumnDefinition.EMERALD); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_TLS12_USE = new ColumnDefinition(
            "OUTBOUND_TLS12_USE", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_TLS13_USE = new ColumnDefinition(
            "OUTBOUND_TLS13_USE", ColumnReference.DataType.Integer, ColumnDefinition.MAGENTA); //$NON-NLS-1$
    /**
     * PEAK_HS_WAITERS and PEAK_TLS_HANDSHAKE close the handshake sets with plain GREEN and BLUE;
     * the PEAK_TLS_HANDSHAKE literal has no trailing S, unlike CUR_TLS_HANDSHAKES and
     * MAX_TLS_HANDSHAKES.
     */
    public static final ColumnDefinition PEAK_HS_WAITERS = new ColumnDefinition(
            "PEAK_HS_WAITERS", ColumnReference.DataType.Integer, ColumnDefinition.GREEN); //$NON-NLS-1$
    public static final ColumnDefinition PEAK_TLS_HANDSHAKE = new ColumnDefinition(
            "PEAK_TLS_HANDSHAKE", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    /**
     * These storage and cache columns are Integer and pair an ALLOC entry with a USED one in two
     * shades of a hue: YELLOW and DARK_YELLOW, LIGHT_BLUE and BLUE, LIGHT_GREEN and GREEN.
     */
    public static final ColumnDefinition CLASS_STRG_ALLOC = new ColumnDefinition(
            "CLASS_STRG_ALLOC", ColumnReference.DataType.Integer, ColumnDefinition.YELLOW); //$NON-NLS-1$
    public static final ColumnDefinition CLASS_STRG_USED = new ColumnDefinition(
            "CLASS_STRG_USED", ColumnReference.DataType.Integer, ColumnDefinition.DARK_YELLOW); //$NON-NLS-1$
    /**
     * CLASSCACHE_FREE and CLASSCACHE_SIZE form a separate pair in RED and BABY_PINK, with no
     * underscore inside CLASSCACHE.
     */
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
    /**
     * An Integer column with BLACK, not part of the ALLOC and USED pairs around it.
     */
    public static final ColumnDefinition THREAD_WLP_ACTV = new ColumnDefinition(
            "THREAD_WLP_ACTV", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * Four Integer counters: INBOUND_ATTLS_USED CYAN, INBOUND_CIPHER_USE LIGHT_BLUE,
     * OUTBOUND_ATTLS_USE DARK_CYAN and OUTBOUND_CIPHER_US BLUE.
     */
    public static final ColumnDefinition INBOUND_ATTLS_USED = new ColumnDefinition(
            "INBOUND_ATTLS_USED", ColumnReference.DataType.Integer, ColumnDefinition.CYAN); //$NON-NLS-1$
    public static final ColumnDefinition INBOUND_CIPHER_USE = new ColumnDefinition(
            "INBOUND_CIPHER_USE", ColumnReference.DataType.Integer, ColumnDefinition.LIGHT_BLUE); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_ATTLS_USE = new ColumnDefinition(
            "OUTBOUND_ATTLS_USE", ColumnReference.DataType.Integer, ColumnDefinition.DARK_CYAN); //$NON-NLS-1$
    public static final ColumnDefinition OUTBOUND_CIPHER_US = new ColumnDefinition(
            "OUTBOUND_CIPHER_US", ColumnReference.DataType.Integer, ColumnDefinition.BLUE); //$NON-NLS-1$
    /**
     * Integer and BLACK, as are the four _HEAP_GC counters that follow.
     */
    public static final ColumnDefinition TLS_CIPHER_CODE = new ColumnDefinition(
            "TLS_CIPHER_CODE", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * All four _HEAP_GC columns are Integer and pass BLACK, so none differs from another by
     * colour.
     */
    public static final ColumnDefinition NURSERY_HEAP_GC = new ColumnDefinition(
            "NURSERY_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition SURVIVOR_HEAP_GC = new ColumnDefinition(
            "SURVIVOR_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition TENUREL_HEAP_GC = new ColumnDefinition(
            "TENUREL_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    public static final ColumnDefinition TENURES_HEAP_GC = new ColumnDefinition(
            "TENURES_HEAP_GC", ColumnReference.DataType.Integer, ColumnDefinition.BLACK); //$NON-NLS-1$
    /**
     * ABCODEC and ABCODEO are String columns with GREY_GREEN and LILAC.
     */
    public static final ColumnDefinition ABCODEC = new ColumnDefinition(
            "ABCODEC", ColumnReference.DataType.String, ColumnDefinition.GREY_GREEN); //$NON-NLS-1$
    public static final ColumnDefinition ABCODEO = new ColumnDefinition(
            "ABCODEO", ColumnReference.DataType.String, ColumnDefinition.LILAC); //$NON-NLS-1$
    /**
     * Integer, sharing LILAC with ABCODEO. This is the last declaration that qualifies its colour
     * with ColumnDefinition and carries a $NON-NLS-1$ marker.
     */
    public static final ColumnDefinition ABEND_COUNT = new ColumnDefinition(
            "ABEND_COUNT", ColumnReference.DataType.Integer, ColumnDefinition.LILAC); //$NON-NLS-1$

	/**
	 * From here to the end no declaration carries a $NON-NLS-1$ marker, and colours are written
	 * bare through the static import of ColumnDefinition.*. A field declared in this class under
	 * the same name as a colour would shadow the imported one inside this class and change what
	 * these initializers pass. LILAC2 is a separate member of ColumnDefinition from LILAC.
	 */
	public static final ColumnDefinition DSTCBMWT_COUNT = new ColumnDefinition("DSTCBMWT_COUNT", DataType.Double, LILAC2);

	/**
	 * The EC-prefixed counters are all Double; ECSEVCCT is followed by its _COUNT_AVG companion,
	 * and both pass CYAN5.
	 */
	public static final ColumnDefinition ECEFOPCT = new ColumnDefinition("ECEFOPCT", DataType.Double, MINT);
	public static final ColumnDefinition ECEVNTCT = new ColumnDefinition("ECEVNTCT", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition ECSEVCCT = new ColumnDefinition("ECSEVCCT", DataType.Double, CYAN5);
	/**
	 * Each _COUNT_AVG entry is its own ColumnDefinition with its own literal; nothing here links
	 * it to its base column, so each average has to be declared explicitly.
	 */
	public static final ColumnDefinition ECSEVCCT_COUNT_AVG = new ColumnDefinition("ECSEVCCT_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition ECSIGECT = new ColumnDefinition("ECSIGECT", DataType.Double, GREEN);
	public static final ColumnDefinition EICTOTCT = new ColumnDefinition("EICTOTCT", DataType.Double, LIGHT_YELLOW);
	/**
	 * ENQDELAY_COUNT and the ENQSDLY_TIME pair after it are Double, with BLUE2, PURPLE and
	 * SPRING_GREEN.
	 */
	public static final ColumnDefinition ENQDELAY_COUNT = new ColumnDefinition("ENQDELAY_COUNT", DataType.Double, BLUE2);
	public static final ColumnDefinition ENQSDLY_TIME = new ColumnDefinition("ENQSDLY_TIME", DataType.Double, PURPLE);
	public static final ColumnDefinition ENQSDLY_TIME_AVG = new ColumnDefinition("ENQSDLY_TIME_AVG", DataType.Double, SPRING_GREEN);
	/**
	 * EXWAIT has all four suffixes, _COUNT, _COUNT_AVG, _TIME and _TIME_AVG, all Double; the two
	 * time columns use MAGENTA and MAGENTA2.
	 */
	public static final ColumnDefinition EXWAIT_COUNT = new ColumnDefinition("EXWAIT_COUNT", DataType.Double, ORANGE);
	public static final ColumnDefinition EXWAIT_COUNT_AVG = new ColumnDefinition("EXWAIT_COUNT_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition EXWAIT_TIME = new ColumnDefinition("EXWAIT_TIME", DataType.Double, MAGENTA);
	public static final ColumnDefinition EXWAIT_TIME_AVG = new ColumnDefinition("EXWAIT_TIME_AVG", DataType.Double, MAGENTA2);

	/**
	 * FC-prefixed columns are Double except FCTY and FCTYTYPE, which are String.
	 */
	public static final ColumnDefinition FCADD = new ColumnDefinition("FCADD", DataType.Double, CYAN);
	public static final ColumnDefinition FCAMCT = new ColumnDefinition("FCAMCT", DataType.Double, BLUE4);
	public static final ColumnDefinition FCBROWSE = new ColumnDefinition("FCBROWSE", DataType.Double, MAGENTA4);
	public static final ColumnDefinition FCDELETE = new ColumnDefinition("FCDELETE", DataType.Double, BLUE3);
	public static final ColumnDefinition FCGET = new ColumnDefinition("FCGET", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition FCPUT = new ColumnDefinition("FCPUT", DataType.Double, EMERALD);
	public static final ColumnDefinition FCTOTAL = new ColumnDefinition("FCTOTAL", DataType.Double, YELLOW2);
	/**
	 * One of the two String columns in the FC group: SPRING_GREEN here, LIGHT_GREEN on FCTYTYPE.
	 */
	public static final ColumnDefinition FCTY = new ColumnDefinition("FCTY", DataType.String, SPRING_GREEN);
	public static final ColumnDefinition FCTYTYPE = new ColumnDefinition("FCTYTYPE", DataType.String, LIGHT_GREEN);
	/**
	 * Double even though the name ends in _COUNT; in this class that suffix appears with both
	 * Double and Integer types, so the suffix does not settle the type.
	 */
	public static final ColumnDefinition FCVSWTT_COUNT = new ColumnDefinition("FCVSWTT_COUNT", DataType.Double, LILAC);
	public static final ColumnDefinition FCXCWTT_COUNT = new ColumnDefinition("FCXCWTT_COUNT", DataType.Double, CYAN5);

	/**
	 * The GIVEUPWT count and time are Double in DARK_CYAN and BLUE; GNQDELAY_COUNT follows in
	 * ROSE_RED.
	 */
	public static final ColumnDefinition GIVEUPWT_COUNT = new ColumnDefinition("GIVEUPWT_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition GIVEUPWT_TIME = new ColumnDefinition("GIVEUPWT_TIME", DataType.Double, BLUE);
	public static final ColumnDefinition GNQDELAY_COUNT = new ColumnDefinition("GNQDELAY_COUNT", DataType.Double, ROSE_RED);

	/**
	 * The four HEAP_ columns are Double, unlike the Integer _HEAP_GC counters earlier;
	 * HEAP_ALLOCATED shares ROSE_RED with GNQDELAY_COUNT above.
	 */
	public static final ColumnDefinition HEAP_ALLOCATED = new ColumnDefinition("HEAP_ALLOCATED", DataType.Double, ROSE_RED);
	public static final ColumnDefinition HEAP_MAX_POSSIBLE = new ColumnDefinition("HEAP_MAX_POSSIBLE", DataType.Double, CYAN);
	public static final ColumnDefinition HEAP_USED_APP_DATA = new ColumnDefinition("HEAP_USED_APP_DATA", DataType.Double, YELLOW);
	public static final ColumnDefinition HEAP_USED_RUNTIME = new ColumnDefinition("HEAP_USED_RUNTIME", DataType.Double, PURPLE);

	/**
	 * Integer in LIGHT_GREEN, while IRESP_TIME_AVG further down is Double; L_AVG_RESP_IO later is
	 * also Integer and passes GREEN.
	 */
	public static final ColumnDefinition I_AVG_RESP_IO = new ColumnDefinition("I_AVG_RESP_IO", DataType.Integer, LIGHT_GREEN);
	/**
	 * IC-prefixed columns are Double. ICPUT, ICSTACCT, ICSTACDL, ICSTRCCT, ICSTRCDL and ICTOTAL
	 * are each followed by a _COUNT_AVG companion; ICDELAY_COUNT has none.
	 */
	public static final ColumnDefinition ICDELAY_COUNT = new ColumnDefinition("ICDELAY_COUNT", DataType.Double, YELLOW);
	public static final ColumnDefinition ICPUT = new ColumnDefinition("ICPUT", DataType.Double, EMERALD);
	public static final ColumnDefinition ICPUT_COUNT_AVG = new ColumnDefinition("ICPUT_COUNT_AVG", DataType.Double, DARK_BLUE);
	public static final ColumnDefinition ICSTACCT = new ColumnDefinition("ICSTACCT", DataType.Double, CYAN5);
	public static final ColumnDefinition ICSTACCT_COUNT_AVG = new ColumnDefinition("ICSTACCT_COUNT_AVG", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition ICSTACDL = new ColumnDefinition("ICSTACDL", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition ICSTACDL_COUNT_AVG = new ColumnDefinition("ICSTACDL_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition ICSTRCCT = new ColumnDefinition("ICSTRCCT", DataType.Double, MAGENTA2);
	public static final ColumnDefinition ICSTRCCT_COUNT_AVG = new ColumnDefinition("ICSTRCCT_COUNT_AVG", DataType.Double, DARK_RED);
	/**
	 * ICSTRCDL and its _COUNT_AVG companion both pass DARK_CYAN.
	 */
	public static final ColumnDefinition ICSTRCDL = new ColumnDefinition("ICSTRCDL", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition ICSTRCDL_COUNT_AVG = new ColumnDefinition("ICSTRCDL_COUNT_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition ICTOTAL = new ColumnDefinition("ICTOTAL", DataType.Double, LILAC);
	public static final ColumnDefinition ICTOTAL_COUNT_AVG = new ColumnDefinition("ICTOTAL_COUNT_AVG", DataType.Double, CYAN);
	/**
	 * IMSREQCT and the IMSWAIT count and time are Double; IMSREQCT shares LIGHT_ORANGE with
	 * IRWAIT_COUNT and ISALLOC below.
	 */
	public static final ColumnDefinition IMSREQCT = new ColumnDefinition("IMSREQCT", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition IMSWAIT_COUNT = new ColumnDefinition("IMSWAIT_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition IMSWAIT_TIME = new ColumnDefinition("IMSWAIT_TIME", DataType.Double, BLUE);
	/**
	 * Typed String, as RATIO_CPU_TO_DISP further down is; both RATIO-named columns here carry
	 * String rather than Double.
	 */
	public static final ColumnDefinition INDX_BFLOKRD_RATIO = new ColumnDefinition("INDX_BFLOKRD_RATIO", DataType.String, DARK_MAGENTA);
	/**
	 * The INVK and INVOKES columns are Integer. INVK_IN_PROGRS and INVK_IN_PROGR_PEAK spell the
	 * middle part differently, and each literal keeps its own spelling.
	 */
	public static final ColumnDefinition INVK_COMP_IN_ERROR = new ColumnDefinition("INVK_COMP_IN_ERROR", DataType.Integer, DARK_MAGENTA);
	public static final ColumnDefinition INVK_IN_PROGRS = new ColumnDefinition("INVK_IN_PROGRS", DataType.Integer, BLUE);
	public static final ColumnDefinition INVK_IN_PROGR_PEAK = new ColumnDefinition("INVK_IN_PROGR_PEAK", DataType.Integer, GREEN);
	public static final ColumnDefinition INVOKES_COMPLETED = new ColumnDefinition("INVOKES_COMPLETED", DataType.Integer, YELLOW);
	public static final ColumnDefinition IRESP_TIME_AVG = new ColumnDefinition("IRESP_TIME_AVG", DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition IRWAIT_COUNT = new ColumnDefinition("IRWAIT_COUNT", DataType.Double, LIGHT_ORANGE);
	/**
	 * ISALWTT_COUNT and ISWAIT_COUNT are Double counts; ISIPICNM is the one String column in this
	 * IS run.
	 */
	public static final ColumnDefinition ISALLOC = new ColumnDefinition("ISALLOC", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition ISALWTT_COUNT = new ColumnDefinition("ISALWTT_COUNT", DataType.Double, DARK_RED);
	public static final ColumnDefinition ISIPICNM = new ColumnDefinition("ISIPICNM", DataType.String, DARK_BLUE);
	public static final ColumnDefinition ISWAIT_COUNT = new ColumnDefinition("ISWAIT_COUNT", DataType.Double, DARK_CYAN);
	/**
	 * String-typed, like several PEAK-named columns further down; a PEAK or COUNT part in a name
	 * does not make a column numeric here.
	 */
	public static final ColumnDefinition ITEM_INTRAPQ_PEAK = new ColumnDefinition("ITEM_INTRAPQ_PEAK", DataType.String, ROSE);

	public static final ColumnDefinition JCWAIT_COUNT = new ColumnDefinition("JCWAIT_COUNT", DataType.Double, ORANGE2);
	public static final ColumnDefinition JNLPUT = new ColumnDefinition("JNLPUT", DataType.String, MAGENTA);
	public static final ColumnDefinition JNLPUT_COUNT_AVG = new ColumnDefinition("JNLPUT_COUNT_AVG", DataType.Double, LIGHT_YELLOW);
	/**
	 * JOBNAME is a String column in YELLOW3.
	 */
	public static final ColumnDefinition JOBNAME = new ColumnDefinition("JOBNAME", DataType.String, YELLOW3);
	/**
	 * JVM columns are all Double. JVMITIME, JVMRTIME, JVMTHDWT and JVMTIME have all four of
	 * _COUNT, _COUNT_AVG, _TIME and _TIME_AVG, JVMMTIME has only the two _TIME columns, and
	 * JVMSUSP only _COUNT.
	 */
	public static final ColumnDefinition JVMITIME_COUNT = new ColumnDefinition("JVMITIME_COUNT", DataType.Double, MINT);
	public static final ColumnDefinition JVMITIME_COUNT_AVG = new ColumnDefinition("JVMITIME_COUNT_AVG", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition JVMITIME_TIME = new ColumnDefinition("JVMITIME_TIME", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition JVMITIME_TIME_AVG = new ColumnDefinition("JVMITIME_TIME_AVG", DataType.Double, GREEN6);
	public static final ColumnDefinition JVMMTIME_TIME = new ColumnDefinition("JVMMTIME_TIME", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition JVMMTIME_TIME_AVG = new ColumnDefinition("JVMMTIME_TIME_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition JVMRTIME_COUNT = new ColumnDefinition("JVMRTIME_COUNT", DataType.Double, MINT);
	public static final ColumnDefinition JVMRTIME_COUNT_AVG = new ColumnDefinition("JVMRTIME_COUNT_AVG", DataType.Double, LIGHT_GREEN);
	public static final ColumnDefinition JVMRTIME_TIME = new ColumnDefinition("JVMRTIME_TIME", DataType.Double, LILAC);
	public static final ColumnDefinition JVMRTIME_TIME_AVG = new ColumnDefinition("JVMRTIME_TIME_AVG", DataType.Double, YELLOW3);
	public static final ColumnDefinition JVMSUSP_COUNT = new ColumnDefinition("JVMSUSP_COUNT", DataType.Double, PURPLE3);
	public static final ColumnDefinition JVMTHDWT_COUNT = new ColumnDefinition("JVMTHDWT_COUNT", DataType.Double, ORANGE);
	public static final ColumnDefinition JVMTHDWT_COUNT_AVG = new ColumnDefinition("JVMTHDWT_COUNT_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition JVMTHDWT_TIME = new ColumnDefinition("JVMTHDWT_TIME", DataType.Double, LILAC);
	public static final ColumnDefinition JVMTHDWT_TIME_AVG = new ColumnDefinition("JVMTHDWT_TIME_AVG", DataType.Double, EMERALD);
	public static final ColumnDefinition JVMTIME_COUNT = new ColumnDefinition("JVMTIME_COUNT", DataType.Double, YELLOW3);
	public static final ColumnDefinition JVMTIME_COUNT_AVG = new ColumnDefinition("JVMTIME_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition JVMTIME_TIME = new ColumnDefinition("JVMTIME_TIME", DataType.Double, GREEN);
	public static final ColumnDefinition JVMTIME_TIME_AVG = new ColumnDefinition("JVMTIME_TIME_AVG", DataType.Double, DARK_MAGENTA);

	/**
	 * The KY8 and KY9 counters and times are Double, each with its own colour.
	 */
	public static final ColumnDefinition KY8CPU_COUNT = new ColumnDefinition("KY8CPU_COUNT", DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition KY8DISPT_COUNT = new ColumnDefinition("KY8DISPT_COUNT", DataType.Double, YELLOW2);
	public static final ColumnDefinition KY8DISPT_TIME = new ColumnDefinition("KY8DISPT_TIME", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition KY9CPU_COUNT = new ColumnDefinition("KY9CPU_COUNT", DataType.Double, BLUE2);
	public static final ColumnDefinition KY9DISPT_COUNT = new ColumnDefinition("KY9DISPT_COUNT", DataType.Double, EMERALD);

	public static final ColumnDefinition L_AVG_RESP_IO = new ColumnDefinition("L_AVG_RESP_IO", DataType.Integer, GREEN);
	/**
	 * The LAST_ columns in this run are Timestamp except LAST_ATT_CUR_TASKS, which is Integer;
	 * LAST_ATT_CUR_TASKS and LAST_PAUSE_CONLSTN share GREEN7.
	 */
	public static final ColumnDefinition LAST_ACTION_TIME = new ColumnDefinition("LAST_ACTION_TIME", DataType.Timestamp, BLACK);
	public static final ColumnDefinition LAST_ATT_CUR_TASKS = new ColumnDefinition("LAST_ATT_CUR_TASKS", DataType.Integer, GREEN7);
	public static final ColumnDefinition LAST_PAUSE_CONLSTN = new ColumnDefinition("LAST_PAUSE_CONLSTN", DataType.Timestamp, GREEN7);
	public static final ColumnDefinition LAST_STOP_ACCEPT = new ColumnDefinition("LAST_STOP_ACCEPT", DataType.Timestamp, YELLOW);
	public static final ColumnDefinition LAST_STOP_PERSIST = new ColumnDefinition("LAST_STOP_PERSIST", DataType.Timestamp, GREEN2);
	/**
	 * Timestamps here come in _GMT and _L pairs for TRANS_ATT, TRANS_END and XTCB_SCAN, and each
	 * pair passes two different colours, PURPLE4 and CORAL, SPRING_GREEN and BLUE5, ROSE3 and
	 * PURPLE2.
	 */
	public static final ColumnDefinition LAST_TRANS_ATT_GMT = new ColumnDefinition("LAST_TRANS_ATT_GMT", DataType.Timestamp, PURPLE4);
	public static final ColumnDefinition LAST_TRANS_ATT_L = new ColumnDefinition("LAST_TRANS_ATT_L", DataType.Timestamp, CORAL);
	public static final ColumnDefinition LAST_TRANS_END_GMT = new ColumnDefinition("LAST_TRANS_END_GMT", DataType.Timestamp, SPRING_GREEN);
	public static final ColumnDefinition LAST_TRANS_END_L = new ColumnDefinition("LAST_TRANS_END_L", DataType.Timestamp, BLUE5);
	public static final ColumnDefinition LAST_XTCB_SCAN_GMT = new ColumnDefinition("LAST_XTCB_SCAN_GMT", DataType.Timestamp, ROSE3);
	public static final ColumnDefinition LAST_XTCB_SCAN_L = new ColumnDefinition("LAST_XTCB_SCAN_L", DataType.Timestamp, PURPLE2);
	/**
	 * LOCK counters and times are Double; only LOCKSDLY has a _TIME_AVG companion.
	 */
	public static final ColumnDefinition LOCKDLAY_COUNT = new ColumnDefinition("LOCKDLAY_COUNT", DataType.Double, LIGHT_YELLOW_GREEN);
	public static final ColumnDefinition LOCKSDLY_TIME = new ColumnDefinition("LOCKSDLY_TIME", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition LOCKSDLY_TIME_AVG = new ColumnDefinition("LOCKSDLY_TIME_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition LOCKWAIT_TIME = new ColumnDefinition("LOCKWAIT_TIME", DataType.Double, BLUE3);

	/**
	 * From here the data type is written in full as ColumnReference.DataType while colours stay
	 * bare, and declarations wrap after the data type argument. The two PATH_TO_ columns are
	 * String and BLACK.
	 */
	public static final ColumnDefinition PATH_TO_STDOUT = new ColumnDefinition("PATH_TO_STDOUT",
			ColumnReference.DataType.String, BLACK);
	public static final ColumnDefinition PATH_TO_TRACE = new ColumnDefinition("PATH_TO_TRACE",
			ColumnReference.DataType.String, BLACK);
	/**
	 * The PC24 and PC31 HWM columns are Double; PC24 uses the letters B, C, R and S before HWM
	 * while PC31 uses A, C, R and S, so the sets do not line up letter for letter.
	 */
	public static final ColumnDefinition PC24BHWM = new ColumnDefinition("PC24BHWM", ColumnReference.DataType.Double,
			DARK_RED2);
	public static final ColumnDefinition PC24CHWM = new ColumnDefinition("PC24CHWM", ColumnReference.DataType.Double,
			PURPLE5);
	public static final ColumnDefinition PC24RHWM = new ColumnDefinition("PC24RHWM", ColumnReference.DataType.Double,
			YELLOW4);
	public static final ColumnDefinition PC24SHWM = new ColumnDefinition("PC24SHWM", ColumnReference.DataType.Double,
			BABY_PINK);
	public static final ColumnDefinition PC31AHWM = new ColumnDefinition("PC31AHWM", ColumnReference.DataType.Double,
			LIGHT_PURPLE);
	public static final ColumnDefinition PC31CHWM = new ColumnDefinition("PC31CHWM", ColumnReference.DataType.Double,
			DARK_GREEN2);
	public static final ColumnDefinition PC31RHWM = new ColumnDefinition("PC31RHWM", ColumnReference.DataType.Double,
			BLUE2);
	public static final ColumnDefinition PC31SHWM = new ColumnDefinition("PC31SHWM", ColumnReference.DataType.Double,
			LILAC2);
	/**
	 * PCDLCRDL and PCDLCSDL are each followed by a Double _COUNT_AVG companion.
	 */
	public static final ColumnDefinition PCDLCRDL = new ColumnDefinition("PCDLCRDL", ColumnReference.DataType.Double,
			GREEN);
	public static final ColumnDefinition PCDLCRDL_COUNT_AVG = new ColumnDefinition("PCDLCRDL_COUNT_AVG",
			ColumnReference.DataType.Double, EMERALD);
	public static final ColumnDefinition PCDLCSDL = new ColumnDefinition("PCDLCSDL", ColumnReference.DataType.Double,
			LIGHT_YELLOW);
	public static final ColumnDefinition PCDLCSDL_COUNT_AVG = new ColumnDefinition("PCDLCSDL_COUNT_AVG",
			ColumnReference.DataType.Double, LILAC);
	/**
	 * PCDPL, PCLINK, PCLOAD and PCXCTL are Double with no average companion, while the CCT columns
	 * near them (PCDPLCCT, PCLNKCCT, PCXCLCCT) each have one.
	 */
	public static final ColumnDefinition PCDPL = new ColumnDefinition("PCDPL", ColumnReference.DataType.Double,
			PURPLE5);
	public static final ColumnDefinition PCDPLCCT = new ColumnDefinition("PCDPLCCT", ColumnReference.DataType.Double,
			EMERALD);
	public static final ColumnDefinition PCDPLCCT_COUNT_AVG = new ColumnDefinition("PCDPLCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PCLINK = new ColumnDefinition("PCLINK", ColumnReference.DataType.Double,
			YELLOW4);
	public static final ColumnDefinition PCLNKCCT = new ColumnDefinition("PCLNKCCT", ColumnReference.DataType.Double,
			SPRING_GREEN);
	public static final ColumnDefinition PCLNKCCT_COUNT_AVG = new ColumnDefinition("PCLNKCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE);
	public static final ColumnDefinition PCLOAD = new ColumnDefinition("PCLOAD", ColumnReference.DataType.Double,
			BABY_PINK);
	/**
	 * PCLOADTM has a _COUNT and a _TIME column, both Double, in YELLOW3 and GREEN3, and no _AVG
	 * columns.
	 */
	public static final ColumnDefinition PCLOADTM_COUNT = new ColumnDefinition("PCLOADTM_COUNT",
			ColumnReference.DataType.Double, YELLOW3);
	public static final ColumnDefinition PCLOADTM_TIME = new ColumnDefinition("PCLOADTM_TIME",
			ColumnReference.DataType.Double, GREEN3);
	public static final ColumnDefinition PCLURM = new ColumnDefinition("PCLURM", ColumnReference.DataType.Double,
			LIGHT_PURPLE);
	/**
	 * PCRTNCCT and PCRTNCDL each come with a _COUNT_AVG companion; the companions pass DARK_RED
	 * and MAGENTA2, different from their bases.
	 */
	public static final ColumnDefinition PCRTNCCT = new ColumnDefinition("PCRTNCCT", ColumnReference.DataType.Double,
			GREEN3);
	public static final ColumnDefinition PCRTNCCT_COUNT_AVG = new ColumnDefinition("PCRTNCCT_COUNT_AVG",
			ColumnReference.DataType.Double, DARK_RED);
	public static final ColumnDefinition PCRTNCDL = new ColumnDefinition("PCRTNCDL", ColumnReference.DataType.Double,
			DARK_CYAN);
	public static final ColumnDefinition PCRTNCDL_COUNT_AVG = new ColumnDefinition("PCRTNCDL_COUNT_AVG",
			ColumnReference.DataType.Double, MAGENTA2);
	/**
	 * Double in ROSE_RED, apart from the PC24 and PC31 HWM columns above.
	 */
	public static final ColumnDefinition PCSTGHWM = new ColumnDefinition("PCSTGHWM", ColumnReference.DataType.Double,
			ROSE_RED);
	public static final ColumnDefinition PCXCLCCT = new ColumnDefinition("PCXCLCCT", ColumnReference.DataType.Double,
			BLUE);
	public static final ColumnDefinition PCXCLCCT_COUNT_AVG = new ColumnDefinition("PCXCLCCT_COUNT_AVG",
			ColumnReference.DataType.Double, MINT);
	public static final ColumnDefinition PCXCTL = new ColumnDefinition("PCXCTL", ColumnReference.DataType.Double,
			DARK_GREEN2);
	/**
	 * The PEAK_ prefix does not fix the type: these neighbours use Integer, String, Double and
	 * Timestamp, so check each declaration rather than relying on the prefix.
	 */
	public static final ColumnDefinition PEAK_AIDS_IN_CHAIN = new ColumnDefinition("PEAK_AIDS_IN_CHAIN",
			ColumnReference.DataType.Integer, ROSE);
	public static final ColumnDefinition PEAK_NPERS_INB_SOK = new ColumnDefinition("PEAK_NPERS_INB_SOK",
			ColumnReference.DataType.String, ROSE);
	public static final ColumnDefinition PEAK_OUTB_SOCKETS = new ColumnDefinition("PEAK_OUTB_SOCKETS",
			ColumnReference.DataType.String, ROSE2);
	public static final ColumnDefinition PEAK_PARENTS_DELAY = new ColumnDefinition("PEAK_PARENTS_DELAY",
			ColumnReference.DataType.Double, LILAC);
	public static final ColumnDefinition PEAK_RUNNING_CHILD = new ColumnDefinition("PEAK_RUNNING_CHILD",
			ColumnReference.DataType.Double, BLUE2);
	public static final ColumnDefinition PEAK_PERS_INB_SOCK = new ColumnDefinition("PEAK_PERS_INB_SOCK",
			ColumnReference.DataType.String, DARK_PURPLE);
	/**
	 * PEAK_RESPONSE_GMT and PEAK_RESPONSE_L are a Timestamp pair with different colours,
	 * LIGHT_GREEN2 and BLUE3.
	 */
	public static final ColumnDefinition PEAK_RESPONSE_GMT = new ColumnDefinition("PEAK_RESPONSE_GMT",
			ColumnReference.DataType.Timestamp, LIGHT_GREEN2);
	public static final ColumnDefinition PEAK_RESPONSE_L = new ColumnDefinition("PEAK_RESPONSE_L",
			ColumnReference.DataType.Timestamp, BLUE3);
	public static final ColumnDefinition PEAK_TRANS_RESP = new ColumnDefinition("PEAK_TRANS_RESP",
			ColumnReference.DataType.Double, GREEN8);
	/**
	 * A String column in DARK_CYAN.
	 */
	public static final ColumnDefinition PERS_OUTBOUND_CRET = new ColumnDefinition("PERS_OUTBOUND_CRET",
			ColumnReference.DataType.String, DARK_CYAN);
	/**
	 * PG columns are Double; each CCT and CDL base here is followed by a _COUNT_AVG companion,
	 * while PGCSTHWM has none.
	 */
	public static final ColumnDefinition PGBRWCCT = new ColumnDefinition("PGBRWCCT", ColumnReference.DataType.Double,
			MAGENTA2);
	public static final ColumnDefinition PGBRWCCT_COUNT_AVG = new ColumnDefinition("PGBRWCCT_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN);
	public static final ColumnDefinition PGCRECCT = new ColumnDefinition("PGCRECCT", ColumnReference.DataType.Double,
			DARK_CYAN);
	public static final ColumnDefinition PGCRECCT_COUNT_AVG = new ColumnDefinition("PGCRECCT_COUNT_AVG",
			ColumnReference.DataType.Double, GREEN);
	/**
	 * Shares MAGENTA2 with PGBRWCCT above.
	 */
	public static final ColumnDefinition PGCSTHWM = new ColumnDefinition("PGCSTHWM", ColumnReference.DataType.Double,
			MAGENTA2);
	public static final ColumnDefinition PGGETCCT = new ColumnDefinition("PGGETCCT", ColumnReference.DataType.Double,
			PURPLE);
	public static final ColumnDefinition PGGETCCT_COUNT_AVG = new ColumnDefinition("PGGETCCT_COUNT_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition PGGETCDL = new ColumnDefinition("PGGETCDL", ColumnReference.DataType.Double,
			DARK_RED);
	public static final ColumnDefinition PGGETCDL_COUNT_AVG = new ColumnDefinition("PGGETCDL_COUNT_AVG",
			ColumnReference.DataType.Double, LIME_GREEN);
	public static final ColumnDefinition PGMOVCCT = new ColumnDefinition("PGMOVCCT", ColumnReference.DataType.Double,
			LIGHT_GREEN);
	public static final ColumnDefinition PGMOVCCT_COUNT_AVG = new ColumnDefinition("PGMOVCCT_COUNT_AVG",
			ColumnReference.DataType.Double, PURPLE);
	public static final ColumnDefinition PGPUTCCT = new ColumnDefinition("PGPUTCCT", ColumnReference.DataType.Double,
			DARK_BLUE);
	public static final ColumnDefinition PGPUTCCT_COUNT_AVG = new ColumnDefinition("PGPUTCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PGPUTCDL = new ColumnDefinition("PGPUTCDL", ColumnReference.DataType.Double,
			LILAC);
	public static final ColumnDefinition PGPUTCDL_COUNT_AVG = new ColumnDefinition("PGPUTCDL_COUNT_AVG",
			ColumnReference.DataType.Double, MAGENTA3);
	public static final ColumnDefinition PGTOTCCT = new ColumnDefinition("PGTOTCCT", ColumnReference.DataType.Double,
			MINT);
	public static final ColumnDefinition PGTOTCCT_COUNT_AVG = new ColumnDefinition("PGTOTCCT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	/**
	 * The PH group mixes types: PHAPPLID, PHNTWKID and PHTRAN are String, PHCOUNT and the PHLATNCY
	 * pair are Double, PHSTART is Timestamp and PHTASKNO is Integer.
	 */
	public static final ColumnDefinition PHAPPLID = new ColumnDefinition("PHAPPLID", ColumnReference.DataType.String,
			DARK_PURPLE);
	public static final ColumnDefinition PHCOUNT = new ColumnDefinition("PHCOUNT", ColumnReference.DataType.Double,
			LILAC);
	public static final ColumnDefinition PHCOUNT_COUNT_AVG = new ColumnDefinition("PHCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	/**
	 * PHLATNCY_TIME and its _TIME_AVG use GREEN and DARK_MAGENTA; PTLATNCY later uses ROSE2 and
	 * the same DARK_MAGENTA for its average.
	 */
	public static final ColumnDefinition PHLATNCY_TIME = new ColumnDefinition("PHLATNCY_TIME",
			ColumnReference.DataType.Double, GREEN);
	public static final ColumnDefinition PHLATNCY_TIME_AVG = new ColumnDefinition("PHLATNCY_TIME_AVG",
			ColumnReference.DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition PHNTWKID = new ColumnDefinition("PHNTWKID", ColumnReference.DataType.String,
			LILAC2);
	public static final ColumnDefinition PHSTART = new ColumnDefinition("PHSTART", ColumnReference.DataType.Timestamp,
			BABY_PINK);
	public static final ColumnDefinition PHTASKNO = new ColumnDefinition("PHTASKNO", ColumnReference.DataType.Integer,
			ROSE2);
	public static final ColumnDefinition PHTRAN = new ColumnDefinition("PHTRAN", ColumnReference.DataType.String,
			EMERALD);
	/**
	 * PIPELINE_JSON_PARS and POLICY_NAME are String columns; the first passes PURPLE6, the second
	 * BLACK like the RULE_ columns later.
	 */
	public static final ColumnDefinition PIPELINE_JSON_PARS = new ColumnDefinition("PIPELINE_JSON_PARS",
			ColumnReference.DataType.String, PURPLE6);
	public static final ColumnDefinition POLICY_NAME = new ColumnDefinition("POLICY_NAME",
			ColumnReference.DataType.String, BLACK);
	/**
	 * A Timestamp pair whose suffixes are _G and _L rather than _GMT and _L, so a search for _GMT
	 * does not find them.
	 */
	public static final ColumnDefinition POOL_LIMIT_REACH_G = new ColumnDefinition("POOL_LIMIT_REACH_G",
			ColumnReference.DataType.Timestamp, PURPLE2);
	public static final ColumnDefinition POOL_LIMIT_REACH_L = new ColumnDefinition("POOL_LIMIT_REACH_L",
			ColumnReference.DataType.Timestamp, DARK_MAGENTA);
	/**
	 * PORT is Integer in DARK_CYAN and PROGRAM is String in LILAC.
	 */
	public static final ColumnDefinition PORT = new ColumnDefinition("PORT", ColumnReference.DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition PROGRAM = new ColumnDefinition("PROGRAM", ColumnReference.DataType.String,
			LILAC);
	/**
	 * The PT columns follow the PH suffixes: COUNT, COUNT_AVG, LATNCY_TIME and its average, START,
	 * TASKNO and TRAN. PTCOUNT is Integer while its _COUNT_AVG companion is Double.
	 */
	public static final ColumnDefinition PTCOUNT = new ColumnDefinition("PTCOUNT", ColumnReference.DataType.Integer,
			BABY_PINK);
	public static final ColumnDefinition PTCOUNT_COUNT_AVG = new ColumnDefinition("PTCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	public static final ColumnDefinition PTLATNCY_TIME = new ColumnDefinition("PTLATNCY_TIME",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PTLATNCY_TIME_AVG = new ColumnDefinition("PTLATNCY_TIME_AVG",
			ColumnReference.DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition PTSTART = new ColumnDefinition("PTSTART", ColumnReference.DataType.String,
			EMERALD);
	public static final ColumnDefinition PTTASKNO = new ColumnDefinition("PTTASKNO", ColumnReference.DataType.String,
			PURPLE6);
	public static final ColumnDefinition PTTRAN = new ColumnDefinition("PTTRAN", ColumnReference.DataType.String,
			PURPLE2);
	/**
	 * QRCPU_COUNT, the QRDISPT count and time, and QRDSPRTO_TIME are all Double.
	 */
	public static final ColumnDefinition QRCPU_COUNT = new ColumnDefinition("QRCPU_COUNT",
			ColumnReference.DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition QRDISPT_COUNT = new ColumnDefinition("QRDISPT_COUNT",
			ColumnReference.DataType.Double, BLUE3);
	public static final ColumnDefinition QRDISPT_TIME = new ColumnDefinition("QRDISPT_TIME",
			ColumnReference.DataType.Double, EMERALD);
	public static final ColumnDefinition QRDSPRTO_TIME = new ColumnDefinition("QRDSPRTO_TIME",
			ColumnReference.DataType.Double, DARK_CYAN);
	/**
	 * A String column in CYAN.
	 */
	public static final ColumnDefinition RATIO_CPU_TO_DISP = new ColumnDefinition("RATIO_CPU_TO_DISP",
			ColumnReference.DataType.String, CYAN);
	/**
	 * RECCOUNT and its _COUNT_AVG companion are Double, in ORANGE and SPRING_GREEN.
	 */
	public static final ColumnDefinition RECCOUNT = new ColumnDefinition("RECCOUNT", ColumnReference.DataType.Double,
			ORANGE);
	public static final ColumnDefinition RECCOUNT_COUNT_AVG = new ColumnDefinition("RECCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	/**
	 * Integer in ROSE.
	 */
	public static final ColumnDefinition REQUESTS_PROCESSED = new ColumnDefinition("REQUESTS_PROCESSED",
			ColumnReference.DataType.Integer, ROSE);
	/**
	 * The RLSCPU count and time and RLSWAIT_COUNT are Double; RLUNAME below is a String column.
	 */
	public static final ColumnDefinition RLSCPU_COUNT = new ColumnDefinition("RLSCPU_COUNT",
			ColumnReference.DataType.Double, YELLOW4);
	public static final ColumnDefinition RLSCPU_TIME = new ColumnDefinition("RLSCPU_TIME",
			ColumnReference.DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition RLSWAIT_COUNT = new ColumnDefinition("RLSWAIT_COUNT",
			ColumnReference.DataType.Double, LIGHT_YELLOW_GREEN);
	public static final ColumnDefinition RLUNAME = new ColumnDefinition("RLUNAME", ColumnReference.DataType.String,
			LILAC);
	/**
	 * RMI columns come in sets of four, _COUNT, _COUNT_AVG, _TIME and _TIME_AVG, for RMICPSM,
	 * RMIDB2, RMIDBCTL, RMIEXDLI, RMIMQM, RMIOTHER, RMITCPIP and RMITOTAL, all Double.
	 */
	public static final ColumnDefinition RMICPSM_COUNT = new ColumnDefinition("RMICPSM_COUNT",
			ColumnReference.DataType.Double, YELLOW4);
	public static final ColumnDefinition RMICPSM_COUNT_AVG = new ColumnDefinition("RMICPSM_COUNT_AVG",
			ColumnReference.DataType.Double, LILAC);
	public static final ColumnDefinition RMICPSM_TIME = new ColumnDefinition("RMICPSM_TIME",
			ColumnReference.DataType.Double, PURPLE5);
	public static final ColumnDefinition RMICPSM_TIME_AVG = new ColumnDefinition("RMICPSM_TIME_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition RMIDB2_COUNT = new ColumnDefinition("RMIDB2_COUNT",
			ColumnReference.DataType.Double, DARK_RED2);
	public static final ColumnDefinition RMIDB2_COUNT_AVG = new ColumnDefinition("RMIDB2_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN);
	public static final ColumnDefinition RMIDB2_TIME = new ColumnDefinition("RMIDB2_TIME",
			ColumnReference.DataType.Double, CYAN3);
	public static final ColumnDefinition RMIDB2_TIME_AVG = new ColumnDefinition("RMIDB2_TIME_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition RMIDBCTL_COUNT = new ColumnDefinition("RMIDBCTL_COUNT",
			ColumnReference.DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition RMIDBCTL_COUNT_AVG = new ColumnDefinition("RMIDBCTL_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN5);
	public static final ColumnDefinition RMIDBCTL_TIME = new ColumnDefinition("RMIDBCTL_TIME",
			ColumnReference.DataType.Double, BABY_PINK);
	public static final ColumnDefinition RMIDBCTL_TIME_AVG = new ColumnDefinition("RMIDBCTL_TIME_AVG",
			ColumnReference.DataType.Double, GREY_GREEN);
	/**
	 * The RMIEXDLI set spans a change of declaration style: its _COUNT pair spells
	 * ColumnReference.DataType and its _TIME pair below writes DataType, and both reach the same
	 * member.
	 */
	public static final ColumnDefinition RMIEXDLI_COUNT = new ColumnDefinition("RMIEXDLI_COUNT",
			ColumnReference.DataType.Double, LIGHT_BLUE);
	public static final ColumnDefinition RMIEXDLI_COUNT_AVG = new ColumnDefinition("RMIEXDLI_COUNT_AVG",
			ColumnReference.DataType.Double, YELLOW3);

	/**
	 * From here the short DataType form returns and declarations omit the space before the equals
	 * sign; spacing has no effect on the field.
	 */
	public static final ColumnDefinition RMIEXDLI_TIME= new ColumnDefinition("RMIEXDLI_TIME", DataType.Double, CYAN5);
	public static final ColumnDefinition RMIEXDLI_TIME_AVG= new ColumnDefinition("RMIEXDLI_TIME_AVG", DataType.Double, GREEN3);
	/**
	 * RMIMQM_COUNT and RMIMQM_TIME both pass MAGENTA2.
	 */
	public static final ColumnDefinition RMIMQM_COUNT= new ColumnDefinition("RMIMQM_COUNT", DataType.Double, MAGENTA2);
	public static final ColumnDefinition RMIMQM_COUNT_AVG= new ColumnDefinition("RMIMQM_COUNT_AVG", DataType.Double, BLUE);
	public static final ColumnDefinition RMIMQM_TIME= new ColumnDefinition("RMIMQM_TIME", DataType.Double, MAGENTA2);
	public static final ColumnDefinition RMIMQM_TIME_AVG= new ColumnDefinition("RMIMQM_TIME_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition RMIOTHER_COUNT= new ColumnDefinition("RMIOTHER_COUNT", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition RMIOTHER_COUNT_AVG= new ColumnDefinition("RMIOTHER_COUNT_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition RMIOTHER_TIME= new ColumnDefinition("RMIOTHER_TIME", DataType.Double, MAGENTA3);
	public static final ColumnDefinition RMIOTHER_TIME_AVG= new ColumnDefinition("RMIOTHER_TIME_AVG", DataType.Double, LIGHT_YELLOW);
	/**
	 * RMIOTIME has only _TIME and _TIME_AVG, and RMISUSP only _COUNT, all Double.
	 */
	public static final ColumnDefinition RMIOTIME_TIME= new ColumnDefinition("RMIOTIME_TIME", DataType.Double, ROSE);
	public static final ColumnDefinition RMIOTIME_TIME_AVG= new ColumnDefinition("RMIOTIME_TIME_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition RMISUSP_COUNT= new ColumnDefinition("RMISUSP_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition RMITCPIP_COUNT= new ColumnDefinition("RMITCPIP_COUNT", DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition RMITCPIP_COUNT_AVG= new ColumnDefinition("RMITCPIP_COUNT_AVG", DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition RMITCPIP_TIME= new ColumnDefinition("RMITCPIP_TIME", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition RMITCPIP_TIME_AVG= new ColumnDefinition("RMITCPIP_TIME_AVG", DataType.Double, GREEN3);
	/**
	 * RMITIME_TIME stands alone in LIME_GREEN, separate from the RMITOTAL set that follows.
	 */
	public static final ColumnDefinition RMITIME_TIME= new ColumnDefinition("RMITIME_TIME", DataType.Double, LIME_GREEN);
	public static final ColumnDefinition RMITOTAL_COUNT= new ColumnDefinition("RMITOTAL_COUNT", DataType.Double, BLUE4);
	public static final ColumnDefinition RMITOTAL_COUNT_AVG= new ColumnDefinition("RMITOTAL_COUNT_AVG", DataType.Double, YELLOW3);
	public static final ColumnDefinition RMITOTAL_TIME= new ColumnDefinition("RMITOTAL_TIME", DataType.Double, ORANGE3);
	public static final ColumnDefinition RMITOTAL_TIME_AVG= new ColumnDefinition("RMITOTAL_TIME_AVG", DataType.Double, GREEN3);
	/**
	 * A String column in CYAN.
	 */
	public static final ColumnDefinition RMUOWID= new ColumnDefinition("RMUOWID", DataType.String, CYAN);
	/**
	 * The RO counters and times are Double; both ROMODDLY columns pass DARK_RED.
	 */
	public static final ColumnDefinition ROCPU_COUNT= new ColumnDefinition("ROCPU_COUNT", DataType.Double, PURPLE5);
	public static final ColumnDefinition RODISPT_COUNT= new ColumnDefinition("RODISPT_COUNT", DataType.Double, CYAN);
	public static final ColumnDefinition RODISPT_TIME= new ColumnDefinition("RODISPT_TIME", DataType.Double, MAGENTA4);
	public static final ColumnDefinition ROMODDLY_COUNT= new ColumnDefinition("ROMODDLY_COUNT", DataType.Double, DARK_RED);
	public static final ColumnDefinition ROMODDLY_TIME= new ColumnDefinition("ROMODDLY_TIME", DataType.Double, DARK_RED);
	/**
	 * String in YELLOW, the colour RQPWAIT_COUNT next to it also passes.
	 */
	public static final ColumnDefinition RPTCLASS= new ColumnDefinition("RPTCLASS", DataType.String, YELLOW);
	public static final ColumnDefinition RQPWAIT_COUNT= new ColumnDefinition("RQPWAIT_COUNT", DataType.Double, YELLOW);
	public static final ColumnDefinition RQRWAIT_COUNT= new ColumnDefinition("RQRWAIT_COUNT", DataType.Double, ORANGE4);
	public static final ColumnDefinition RRMSWAIT_COUNT= new ColumnDefinition("RRMSWAIT_COUNT", DataType.Double, LILAC);
	/**
	 * RSYSID and RTYPE are String columns in DARK_BLUE and DARK_MAGENTA.
	 */
	public static final ColumnDefinition RSYSID= new ColumnDefinition("RSYSID", DataType.String, DARK_BLUE);
	public static final ColumnDefinition RTYPE= new ColumnDefinition("RTYPE", DataType.String, DARK_MAGENTA);
	/**
	 * The four RULE_ columns are String and all pass BLACK.
	 */
	public static final ColumnDefinition RULE_ACTION_TYPE= new ColumnDefinition("RULE_ACTION_TYPE", DataType.String, BLACK);
	public static final ColumnDefinition RULE_NAME= new ColumnDefinition("RULE_NAME", DataType.String, BLACK);
	public static final ColumnDefinition RULE_TAG= new ColumnDefinition("RULE_TAG", DataType.String, BLACK);
	public static final ColumnDefinition RULE_TYPE= new ColumnDefinition("RULE_TYPE", DataType.String, BLACK);
	/**
	 * Double in DARK_BLUE.
	 */
	public static final ColumnDefinition RUN_API_DELAYED= new ColumnDefinition("RUN_API_DELAYED", DataType.Double, DARK_BLUE);
	/**
	 * SC24, SC31 and SC64 share the suffixes CGET, CHWM, FSHR, GSHR, SGET, UGET and UHWM, all
	 * Double; SC24 and SC31 also declare COCC and UOCC columns with _COUNT_AVG companions.
	 */
	public static final ColumnDefinition SC24CGET= new ColumnDefinition("SC24CGET", DataType.Double, LIME_GREEN);
	public static final ColumnDefinition SC24CHWM= new ColumnDefinition("SC24CHWM", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition SC24COCC= new ColumnDefinition("SC24COCC", DataType.String, BABY_PINK);
	public static final ColumnDefinition SC24COCC_COUNT_AVG= new ColumnDefinition("SC24COCC_COUNT_AVG", DataType.Double, MAGENTA2);
	public static final ColumnDefinition SC24FSHR= new ColumnDefinition("SC24FSHR", DataType.Double, DARK_YELLOW);
	public static final ColumnDefinition SC24GSHR= new ColumnDefinition("SC24GSHR", DataType.Double, ORANGE2);
	public static final ColumnDefinition SC24SGET= new ColumnDefinition("SC24SGET", DataType.Double, GREEN6);
	public static final ColumnDefinition SC24UGET= new ColumnDefinition("SC24UGET", DataType.Double, DARK_YELLOW);
	public static final ColumnDefinition SC24UHWM= new ColumnDefinition("SC24UHWM", DataType.Double, YELLOW4);
	public static final ColumnDefinition SC24UOCC= new ColumnDefinition("SC24UOCC", DataType.Double, BLUE);
	public static final ColumnDefinition SC24UOCC_COUNT_AVG= new ColumnDefinition("SC24UOCC_COUNT_AVG", DataType.Double, MINT);
	public static final ColumnDefinition SC31CGET= new ColumnDefinition("SC31CGET", DataType.Double, GREEN6);
	/**
	 * GREY_BLUE goes to both SC31CHWM and SC31FSHR, and CYAN3 and DARK_RED2 each appear twice in
	 * the SC31 set.
	 */
	public static final ColumnDefinition SC31CHWM= new ColumnDefinition("SC31CHWM", DataType.Double, GREY_BLUE);
	public static final ColumnDefinition SC31COCC= new ColumnDefinition("SC31COCC", DataType.String, GREEN3);
	public static final ColumnDefinition SC31COCC_COUNT_AVG= new ColumnDefinition("SC31COCC_COUNT_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition SC31FSHR= new ColumnDefinition("SC31FSHR", DataType.Double, GREY_BLUE);
	public static final ColumnDefinition SC31GSHR= new ColumnDefinition("SC31GSHR", DataType.Double, CYAN3);
	public static final ColumnDefinition SC31SGET= new ColumnDefinition("SC31SGET", DataType.Double, DARK_RED2);
	public static final ColumnDefinition SC31UGET= new ColumnDefinition("SC31UGET", DataType.Double, CYAN3);
	public static final ColumnDefinition SC31UHWM= new ColumnDefinition("SC31UHWM", DataType.Double, DARK_RED2);
	public static final ColumnDefinition SC31UOCC= new ColumnDefinition("SC31UOCC", DataType.Double, DARK_BLUE);
	public static final ColumnDefinition SC31UOCC_COUNT_AVG= new ColumnDefinition("SC31UOCC_COUNT_AVG", DataType.Double, COPPER_ROSE);
	/**
	 * The SC64 columns are Double; DARK_RED goes to SC64CHWM and SC64SGET, and CYAN to SC64CGET
	 * and SC64UHWM.
	 */
	public static final ColumnDefinition SC64CGET= new ColumnDefinition("SC64CGET", DataType.Double, CYAN);
	public static final ColumnDefinition SC64CHWM= new ColumnDefinition("SC64CHWM", DataType.Double, DARK_RED);
	public static final ColumnDefinition SC64FSHR= new ColumnDefinition("SC64FSHR", DataType.Double, CYAN5);
	public static final ColumnDefinition SC64GSHR= new ColumnDefinition("SC64GSHR", DataType.Double, PURPLE);
	public static final ColumnDefinition SC64SGET= new ColumnDefinition("SC64SGET", DataType.Double, DARK_RED);
	public static final ColumnDefinition SC64UGET= new ColumnDefinition("SC64UGET", DataType.Double, LILAC);
	public static final ColumnDefinition SC64UHWM= new ColumnDefinition("SC64UHWM", DataType.Double, CYAN);
	/**
	 * A String column in MAGENTA.
	 */
	public static final ColumnDefinition SESSTYPE= new ColumnDefinition("SESSTYPE", DataType.String, MAGENTA);
	/**
	 * SMMVSSWT_COUNT and its _COUNT_AVG are both Integer, while most _COUNT_AVG columns in this
	 * class are Double; the SMMVSSWT _TIME pair is Double, and the XSVFY _COUNT_AVG columns near
	 * the end are Integer as well.
	 */
	public static final ColumnDefinition SMMVSSWT_COUNT= new ColumnDefinition("SMMVSSWT_COUNT", DataType.Integer, DARK_GREEN);
	public static final ColumnDefinition SMMVSSWT_COUNT_AVG= new ColumnDefinition("SMMVSSWT_COUNT_AVG", DataType.Integer, GREEN);
	public static final ColumnDefinition SMMVSSWT_TIME= new ColumnDefinition("SMMVSSWT_TIME", DataType.Double, DARK_YELLOW);
	public static final ColumnDefinition SMMVSSWT_TIME_AVG= new ColumnDefinition("SMMVSSWT_TIME_AVG", DataType.Double, YELLOW);
	/**
	 * SO columns are Double with a _COUNT_AVG companion after most bases; SOCONMSG and
	 * SOTUNING_SETTINGS are String and the SOMODDLY count and time are Integer.
	 */
	public static final ColumnDefinition SOBYDECT= new ColumnDefinition("SOBYDECT", DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition SOBYDECT_COUNT_AVG= new ColumnDefinition("SOBYDECT_COUNT_AVG", DataType.Double, EMERALD);
	public static final ColumnDefinition SOBYENCT= new ColumnDefinition("SOBYENCT", DataType.Double, LIGHT_GREEN);
	public static final ColumnDefinition SOBYENCT_COUNT_AVG= new ColumnDefinition("SOBYENCT_COUNT_AVG", DataType.Double, MAGENTA);
	/**
	 * SOCHRIN and SOCHRIN1 are separate columns; the trailing 1 is part of both the field and its
	 * literal.
	 */
	public static final ColumnDefinition SOCHRIN= new ColumnDefinition("SOCHRIN", DataType.Double, LILAC);
	public static final ColumnDefinition SOCHRIN_COUNT_AVG= new ColumnDefinition("SOCHRIN_COUNT_AVG", DataType.Double, BABY_PINK);
	public static final ColumnDefinition SOCHRIN1= new ColumnDefinition("SOCHRIN1", DataType.Double, YELLOW3);
	public static final ColumnDefinition SOCHRIN1_COUNT_AVG= new ColumnDefinition("SOCHRIN1_COUNT_AVG", DataType.Double, MINT);
	public static final ColumnDefinition SOCHROU1= new ColumnDefinition("SOCHROU1", DataType.Double, BABY_PINK);
	public static final ColumnDefinition SOCHROU1_COUNT_AVG= new ColumnDefinition("SOCHROU1_COUNT_AVG", DataType.Double, LILAC);
	public static final ColumnDefinition SOCHROUT= new ColumnDefinition("SOCHROUT", DataType.Double, MINT);
	public static final ColumnDefinition SOCHROUT_COUNT_AVG= new ColumnDefinition("SOCHROUT_COUNT_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition SOCNPSCT= new ColumnDefinition("SOCNPSCT", DataType.Double, CYAN);
	public static final ColumnDefinition SOCNPSCT_COUNT_AVG= new ColumnDefinition("SOCNPSCT_COUNT_AVG", DataType.Double, PURPLE5);
	/**
	 * String and BLACK.
	 */
	public static final ColumnDefinition SOCONMSG= new ColumnDefinition("SOCONMSG", DataType.String, BLACK);
	public static final ColumnDefinition SOCPSCT= new ColumnDefinition("SOCPSCT", DataType.Double, BLUE4);
	public static final ColumnDefinition SOCPSCT_COUNT_AVG= new ColumnDefinition("SOCPSCT_COUNT_AVG", DataType.Double, YELLOW4);
	public static final ColumnDefinition SOEXTRCT= new ColumnDefinition("SOEXTRCT", DataType.Double, EMERALD);
	public static final ColumnDefinition SOEXTRCT_COUNT_AVG= new ColumnDefinition("SOEXTRCT_COUNT_AVG", DataType.Double, BABY_PINK);
	/**
	 * SOMODDLY_COUNT and SOMODDLY_TIME are both Integer, in MAGENTA2 and CYAN.
	 */
	public static final ColumnDefinition SOMODDLY_COUNT= new ColumnDefinition("SOMODDLY_COUNT", DataType.Integer, MAGENTA2);
	public static final ColumnDefinition SOMODDLY_TIME= new ColumnDefinition("SOMODDLY_TIME", DataType.Integer, CYAN);
	public static final ColumnDefinition SOMSGIN1= new ColumnDefinition("SOMSGIN1", DataType.Double, MAGENTA4);
	public static final ColumnDefinition SOMSGIN1_COUNT_AVG= new ColumnDefinition("SOMSGIN1_COUNT_AVG", DataType.Double, DARK_RED2);
	public static final ColumnDefinition SOMSGOU1= new ColumnDefinition("SOMSGOU1", DataType.Double, BLUE3);
	public static final ColumnDefinition SOMSGOU1_COUNT_AVG= new ColumnDefinition("SOMSGOU1_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition SONPSHWM= new ColumnDefinition("SONPSHWM", DataType.Double, YELLOW);
	public static final ColumnDefinition SONPSHWM_COUNT_AVG= new ColumnDefinition("SONPSHWM_COUNT_AVG", DataType.Double, LIGHT_BLUE);
	public static final ColumnDefinition SOPSHWM= new ColumnDefinition("SOPSHWM", DataType.Double, EMERALD);
	public static final ColumnDefinition SOPSHWM_COUNT_AVG= new ColumnDefinition("SOPSHWM_COUNT_AVG", DataType.Double, MAGENTA2);
	/**
	 * SORCV and its _COUNT_AVG companion both pass MAGENTA2.
	 */
	public static final ColumnDefinition SORCV= new ColumnDefinition("SORCV", DataType.Double, MAGENTA2);
	public static final ColumnDefinition SORCV_COUNT_AVG= new ColumnDefinition("SORCV_COUNT_AVG", DataType.Double, MAGENTA2);
	public static final ColumnDefinition SOSEND= new ColumnDefinition("SOSEND", DataType.Double, BABY_PINK);
	public static final ColumnDefinition SOSEND_COUNT_AVG= new ColumnDefinition("SOSEND_COUNT_AVG", DataType.Double, MAGENTA3);
	public static final ColumnDefinition SOTOTAL= new ColumnDefinition("SOTOTAL", DataType.Double, GREEN);
	public static final ColumnDefinition SOTOTAL_COUNT_AVG= new ColumnDefinition("SOTOTAL_COUNT_AVG", DataType.Double, DARK_MAGENTA);
	/**
	 * A String column in PURPLE7.
	 */
	public static final ColumnDefinition SOTUNING_SETTINGS= new ColumnDefinition("SOTUNING_SETTINGS", DataType.String, PURPLE7);

	
	/**
	 * The WB columns are mostly Double pairs of a base and a _COUNT_AVG companion; WBPIPLNM,
	 * WBPROGNM, WBRCV, WBSVCENM, WBSVOPNM and WBURIMNM are String, and the WBSVINVK_COUNT and
	 * WBURI _COUNT bases are Integer.
	 */
	public static final ColumnDefinition WBCHROU1_COUNT_AVG = new ColumnDefinition("WBCHROU1_COUNT_AVG",
			DataType.Double, LIGHT_GREEN);
	/**
	 * PURPLE9 is a separate numbered member of ColumnDefinition from PURPLE.
	 */
	public static final ColumnDefinition WBCHROUT = new ColumnDefinition("WBCHROUT", DataType.Double, PURPLE9);
	public static final ColumnDefinition WBCHROUT_COUNT_AVG = new ColumnDefinition("WBCHROUT_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBEXTRCT = new ColumnDefinition("WBEXTRCT", DataType.Double, BLUE2);
	public static final ColumnDefinition WBEXTRCT_COUNT_AVG = new ColumnDefinition("WBEXTRCT_COUNT_AVG",
			DataType.Double, LILAC);
	public static final ColumnDefinition WBISSFCT = new ColumnDefinition("WBISSFCT", DataType.Double, LILAC2);
	public static final ColumnDefinition WBISSFCT_COUNT_AVG = new ColumnDefinition("WBISSFCT_COUNT_AVG",
			DataType.Double, YELLOW3);
	public static final ColumnDefinition WBIWBSCT = new ColumnDefinition("WBIWBSCT", DataType.Double, ROSE_RED);
	public static final ColumnDefinition WBIWBSCT_COUNT_AVG = new ColumnDefinition("WBIWBSCT_COUNT_AVG",
			DataType.Double, MINT);
	/**
	 * WBJSNRPL and WBJSNRQL each share one colour with their _COUNT_AVG: GREEN3 for the first,
	 * GREY_GREEN for the second.
	 */
	public static final ColumnDefinition WBJSNRPL = new ColumnDefinition("WBJSNRPL", DataType.Double, GREEN3);
	public static final ColumnDefinition WBJSNRPL_COUNT_AVG = new ColumnDefinition("WBJSNRPL_COUNT_AVG",
			DataType.Double, GREEN3);
	public static final ColumnDefinition WBJSNRQL = new ColumnDefinition("WBJSNRQL", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition WBJSNRQL_COUNT_AVG = new ColumnDefinition("WBJSNRQL_COUNT_AVG",
			DataType.Double, GREY_GREEN);
	public static final ColumnDefinition WBPARSCT = new ColumnDefinition("WBPARSCT", DataType.Double, ROSE_RED);
	public static final ColumnDefinition WBPARSCT_COUNT_AVG = new ColumnDefinition("WBPARSCT_COUNT_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBPIPLNM = new ColumnDefinition("WBPIPLNM", DataType.String, CYAN);
	public static final ColumnDefinition WBPROGNM = new ColumnDefinition("WBPROGNM", DataType.String, DARK_PURPLE);
	public static final ColumnDefinition WBRCV = new ColumnDefinition("WBRCV", DataType.String, LILAC);
	public static final ColumnDefinition WBRCV_COUNT_AVG = new ColumnDefinition("WBRCV_COUNT_AVG", DataType.Double,
			YELLOW);
	/**
	 * WBRCVIN1 passes DARK_RED and its _COUNT_AVG companion CYAN.
	 */
	public static final ColumnDefinition WBRCVIN1 = new ColumnDefinition("WBRCVIN1", DataType.Double, DARK_RED);
	public static final ColumnDefinition WBRCVIN1_COUNT_AVG = new ColumnDefinition("WBRCVIN1_COUNT_AVG",
			DataType.Double, CYAN);
	public static final ColumnDefinition WBREAD = new ColumnDefinition("WBREAD", DataType.Double, PURPLE);
	public static final ColumnDefinition WBREAD_COUNT_AVG = new ColumnDefinition("WBREAD_COUNT_AVG", DataType.Double,
			BLUE4);
	public static final ColumnDefinition WBREDOCT = new ColumnDefinition("WBREDOCT", DataType.Double, MINT);
	public static final ColumnDefinition WBREDOCT_COUNT_AVG = new ColumnDefinition("WBREDOCT_COUNT_AVG",
			DataType.Double, EMERALD);
	/**
	 * WBREPRCT, WBREPRDL, WBREPWCT and WBREPWDL each have a _COUNT_AVG companion; WBREPRDL and
	 * WBREPWCT both pass GREEN for their bases, and both WBREPW companions pass EMERALD.
	 */
	public static final ColumnDefinition WBREPRCT = new ColumnDefinition("WBREPRCT", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition WBREPRCT_COUNT_AVG = new ColumnDefinition("WBREPRCT_COUNT_AVG",
			DataType.Double, MAGENTA4);
	public static final ColumnDefinition WBREPRDL = new ColumnDefinition("WBREPRDL", DataType.Double, GREEN);
	public static final ColumnDefinition WBREPRDL_COUNT_AVG = new ColumnDefinition("WBREPRDL_COUNT_AVG",
			DataType.Double, BLUE3);
	public static final ColumnDefinition WBREPWCT = new ColumnDefinition("WBREPWCT", DataType.Double, GREEN);
	public static final ColumnDefinition WBREPWCT_COUNT_AVG = new ColumnDefinition("WBREPWCT_COUNT_AVG",
			DataType.Double, EMERALD);
	/**
	 * GREEN11 goes to WBREPWDL and to WBSEND below.
	 */
	public static final ColumnDefinition WBREPWDL = new ColumnDefinition("WBREPWDL", DataType.Double, GREEN11);
	public static final ColumnDefinition WBREPWDL_COUNT_AVG = new ColumnDefinition("WBREPWDL_COUNT_AVG",
			DataType.Double, EMERALD);
	public static final ColumnDefinition WBSEND = new ColumnDefinition("WBSEND", DataType.Double, GREEN11);
	public static final ColumnDefinition WBSEND_COUNT_AVG = new ColumnDefinition("WBSEND_COUNT_AVG", DataType.Double,
			YELLOW);
	/**
	 * EMERALD recurs as the companion colour for WBREDOCT, WBREPWCT, WBREPWDL and WBSFCRCT.
	 */
	public static final ColumnDefinition WBSFCRCT = new ColumnDefinition("WBSFCRCT", DataType.Double, MINT);
	public static final ColumnDefinition WBSFCRCT_COUNT_AVG = new ColumnDefinition("WBSFCRCT_COUNT_AVG",
			DataType.Double, EMERALD);
	/**
	 * GREY_GREEN4 goes to both WBSFTOCT and WBSNDOU1.
	 */
	public static final ColumnDefinition WBSFTOCT = new ColumnDefinition("WBSFTOCT", DataType.Double, GREY_GREEN4);
	public static final ColumnDefinition WBSFTOCT_COUNT_AVG = new ColumnDefinition("WBSFTOCT_COUNT_AVG",
			DataType.Double, MAGENTA2);
	public static final ColumnDefinition WBSNDOU1 = new ColumnDefinition("WBSNDOU1", DataType.Double, GREY_GREEN4);
	public static final ColumnDefinition WBSNDOU1_COUNT_AVG = new ColumnDefinition("WBSNDOU1_COUNT_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBSREQBL = new ColumnDefinition("WBSREQBL", DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBSREQBL_COUNT_AVG = new ColumnDefinition("WBSREQBL_COUNT_AVG",
			DataType.Double, GREEN);
	public static final ColumnDefinition WBSRSPBL = new ColumnDefinition("WBSRSPBL", DataType.Double, MAGENTA2);
	public static final ColumnDefinition WBSRSPBL_COUNT_AVG = new ColumnDefinition("WBSRSPBL_COUNT_AVG",
			DataType.Double, LILAC);
	public static final ColumnDefinition WBSVCENM = new ColumnDefinition("WBSVCENM", DataType.String, BABY_PINK);
	/**
	 * WBSVINVK has _COUNT, _COUNT_AVG, _TIME and _TIME_AVG columns; the count is Integer and the
	 * other three are Double.
	 */
	public static final ColumnDefinition WBSVINVK_COUNT = new ColumnDefinition("WBSVINVK_COUNT", DataType.Integer,
			YELLOW);
	public static final ColumnDefinition WBSVINVK_COUNT_AVG = new ColumnDefinition("WBSVINVK_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBSVINVK_TIME = new ColumnDefinition("WBSVINVK_TIME", DataType.Double, CORAL);
	public static final ColumnDefinition WBSVINVK_TIME_AVG = new ColumnDefinition("WBSVINVK_TIME_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBSVOPNM = new ColumnDefinition("WBSVOPNM", DataType.String, DARK_MAGENTA);
	public static final ColumnDefinition WBTOTAL = new ColumnDefinition("WBTOTAL", DataType.Double, ROSE2);
	public static final ColumnDefinition WBTOTAL_COUNT_AVG = new ColumnDefinition("WBTOTAL_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBURIMNM = new ColumnDefinition("WBURIMNM", DataType.String, GREEN);
	/**
	 * The WBURI OPN, RCV and SND sets share one layout: an Integer count, then Double count
	 * average, time and time average. For OPN and RCV each average takes the LIGHT_ shade of its
	 * base, so PURPLE pairs with LIGHT_PURPLE and GREEN with LIGHT_GREEN.
	 */
	public static final ColumnDefinition WBURIOPN_COUNT = new ColumnDefinition("WBURIOPN_COUNT", DataType.Integer,
			PURPLE);
	public static final ColumnDefinition WBURIOPN_COUNT_AVG = new ColumnDefinition("WBURIOPN_COUNT_AVG",
			DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition WBURIOPN_TIME = new ColumnDefinition("WBURIOPN_TIME", DataType.Double, GREEN);
	public static final ColumnDefinition WBURIOPN_TIME_AVG = new ColumnDefinition("WBURIOPN_TIME_AVG",
			DataType.Double, LIGHT_GREEN);
	/**
	 * Here BLUE pairs with LIGHT_BLUE for the counts and ORANGE with LIGHT_ORANGE for the times.
	 */
	public static final ColumnDefinition WBURIRCV_COUNT = new ColumnDefinition("WBURIRCV_COUNT", DataType.Integer,
			BLUE);
	public static final ColumnDefinition WBURIRCV_COUNT_AVG = new ColumnDefinition("WBURIRCV_COUNT_AVG",
			DataType.Double, LIGHT_BLUE);
	public static final ColumnDefinition WBURIRCV_TIME = new ColumnDefinition("WBURIRCV_TIME", DataType.Double,
			ORANGE);
	public static final ColumnDefinition WBURIRCV_TIME_AVG = new ColumnDefinition("WBURIRCV_TIME_AVG",
			DataType.Double, LIGHT_ORANGE);
	/**
	 * The WBURISND set uses DARK_CYAN and CYAN for its counts and MAGENTA and LILAC for its times.
	 */
	public static final ColumnDefinition WBURISND_COUNT = new ColumnDefinition("WBURISND_COUNT", DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition WBURISND_COUNT_AVG = new ColumnDefinition("WBURISND_COUNT_AVG",
			DataType.Double, CYAN);
	public static final ColumnDefinition WBURISND_TIME = new ColumnDefinition("WBURISND_TIME", DataType.Double,
			MAGENTA);
	public static final ColumnDefinition WBURISND_TIME_AVG = new ColumnDefinition("WBURISND_TIME_AVG",
			DataType.Double, LILAC);
	/**
	 * WBWRITE and WBWRTOCT are Double with _COUNT_AVG companions in CYAN5 and GREY_GREEN.
	 */
	public static final ColumnDefinition WBWRITE = new ColumnDefinition("WBWRITE", DataType.Double, MINT);
	public static final ColumnDefinition WBWRITE_COUNT_AVG = new ColumnDefinition("WBWRITE_COUNT_AVG",
			DataType.Double, CYAN5);
	public static final ColumnDefinition WBWRTOCT = new ColumnDefinition("WBWRTOCT", DataType.Double, GREEN3);
	public static final ColumnDefinition WBWRTOCT_COUNT_AVG = new ColumnDefinition("WBWRTOCT_COUNT_AVG",
			DataType.Double, GREY_GREEN);
	/**
	 * Integer in PURPLE6, the colour PIPELINE_JSON_PARS also passes.
	 */
	public static final ColumnDefinition WEBSVC_RES_LIMIT = new ColumnDefinition("WEBSVC_RES_LIMIT", DataType.Integer,
			PURPLE6);
	/**
	 * WMQASRBT and WMQGETWT each have a Double _COUNT and _TIME column; WMQREQCT is a single
	 * Double counter.
	 */
	public static final ColumnDefinition WMQASRBT_COUNT = new ColumnDefinition("WMQASRBT_COUNT", DataType.Double,
			LILAC);
	public static final ColumnDefinition WMQASRBT_TIME = new ColumnDefinition("WMQASRBT_TIME", DataType.Double,
			COPPER_ROSE);
	public static final ColumnDefinition WMQGETWT_COUNT = new ColumnDefinition("WMQGETWT_COUNT", DataType.Double,
			LILAC2);
	public static final ColumnDefinition WMQGETWT_TIME = new ColumnDefinition("WMQGETWT_TIME", DataType.Double,
			ROSE_RED);
	public static final ColumnDefinition WMQREQCT = new ColumnDefinition("WMQREQCT", DataType.Double, YELLOW2);
	/**
	 * The WSA columns each have a _COUNT_AVG companion; the WSACBLCT, WSACGTCT and WSAEPCCT
	 * companions pass BLUE, while WSATOTCT's passes DARK_CYAN.
	 */
	public static final ColumnDefinition WSACBLCT = new ColumnDefinition("WSACBLCT", DataType.Double, MAGENTA);
	public static final ColumnDefinition WSACBLCT_COUNT_AVG = new ColumnDefinition("WSACBLCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSACGTCT = new ColumnDefinition("WSACGTCT", DataType.Double, CYAN5);
	public static final ColumnDefinition WSACGTCT_COUNT_AVG = new ColumnDefinition("WSACGTCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSAEPCCT = new ColumnDefinition("WSAEPCCT", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition WSAEPCCT_COUNT_AVG = new ColumnDefinition("WSAEPCCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSATOTCT = new ColumnDefinition("WSATOTCT", DataType.Double, MAGENTA2);
	public static final ColumnDefinition WSATOTCT_COUNT_AVG = new ColumnDefinition("WSATOTCT_COUNT_AVG",
			DataType.Double, DARK_CYAN);
	/**
	 * The XSVFY columns come in sets for BAS, JWT, KER and PWD: _COUNT and _COUNT_AVG are Integer,
	 * _TIME and _TIME_AVG are Double. Counts pair a DARK_ shade with its plain shade, DARK_CYAN
	 * and CYAN here.
	 */
	public static final ColumnDefinition XSVFYBAS_COUNT = new ColumnDefinition("XSVFYBAS_COUNT", DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition XSVFYBAS_COUNT_AVG = new ColumnDefinition("XSVFYBAS_COUNT_AVG",
			DataType.Integer, CYAN);
	public static final ColumnDefinition XSVFYBAS_TIME = new ColumnDefinition("XSVFYBAS_TIME", DataType.Double,
			MAGENTA);
	public static final ColumnDefinition XSVFYBAS_TIME_AVG = new ColumnDefinition("XSVFYBAS_TIME_AVG", DataType.Double,
			LILAC);
	/**
	 * XSVFYDLY has only _TIME and _TIME_AVG, in COPPER_ROSE and ROSE_RED.
	 */
	public static final ColumnDefinition XSVFYDLY_TIME = new ColumnDefinition("XSVFYDLY_TIME", DataType.Double,
			COPPER_ROSE);
	public static final ColumnDefinition XSVFYDLY_TIME_AVG = new ColumnDefinition("XSVFYDLY_TIME_AVG",
			DataType.Double, ROSE_RED);
	/**
	 * JWT uses DARK_RED and RED for its counts, then DARK_YELLOW and YELLOW for its times.
	 */
	public static final ColumnDefinition XSVFYJWT_COUNT = new ColumnDefinition("XSVFYJWT_COUNT", DataType.Integer,
			DARK_RED);
	public static final ColumnDefinition XSVFYJWT_COUNT_AVG = new ColumnDefinition("XSVFYJWT_COUNT_AVG",
			DataType.Integer, RED);
	public static final ColumnDefinition XSVFYJWT_TIME = new ColumnDefinition("XSVFYJWT_TIME", DataType.Double,
			DARK_YELLOW);
	public static final ColumnDefinition XSVFYJWT_TIME_AVG = new ColumnDefinition("XSVFYJWT_TIME_AVG", DataType.Double,
			YELLOW);
	/**
	 * KER uses DARK_PURPLE and PURPLE for its counts, then DARK_GREEN and GREEN for its times.
	 */
	public static final ColumnDefinition XSVFYKER_COUNT = new ColumnDefinition("XSVFYKER_COUNT", DataType.Integer,
			DARK_PURPLE);
	public static final ColumnDefinition XSVFYKER_COUNT_AVG = new ColumnDefinition("XSVFYKER_COUNT_AVG",
			DataType.Integer, PURPLE);
	public static final ColumnDefinition XSVFYKER_TIME = new ColumnDefinition("XSVFYKER_TIME", DataType.Double,
			DARK_GREEN);
	public static final ColumnDefinition XSVFYKER_TIME_AVG = new ColumnDefinition("XSVFYKER_TIME_AVG", DataType.Double,
			GREEN);
	/**
	 * PWD passes BROWN and ORANGE for its counts rather than a DARK_ and plain pair, then
	 * DARK_BLUE and BLUE for its times.
	 */
	public static final ColumnDefinition XSVFYPWD_COUNT = new ColumnDefinition("XSVFYPWD_COUNT", DataType.Integer,
			BROWN);
	public static final ColumnDefinition XSVFYPWD_COUNT_AVG = new ColumnDefinition("XSVFYPWD_COUNT_AVG",
			DataType.Integer, ORANGE);
	public static final ColumnDefinition XSVFYPWD_TIME = new ColumnDefinition("XSVFYPWD_TIME", DataType.Double,
			DARK_BLUE);
	public static final ColumnDefinition XSVFYPWD_TIME_AVG = new ColumnDefinition("XSVFYPWD_TIME_AVG",
			DataType.Double, BLUE);
	/**
	 * The closing X_NOTCB_DTACH pair is Timestamp with _GMT and _L suffixes, in DARK_MAGENTA and
	 * ROSE4; these are the last fields set during class initialization.
	 */
	public static final ColumnDefinition X_NOTCB_DTACH_GMT = new ColumnDefinition("X_NOTCB_DTACH_GMT",
			DataType.Timestamp, DARK_MAGENTA);
	public static final ColumnDefinition X_NOTCB_DTACH_L = new ColumnDefinition("X_NOTCB_DTACH_L", DataType.Timestamp,
			ROSE4);
}
