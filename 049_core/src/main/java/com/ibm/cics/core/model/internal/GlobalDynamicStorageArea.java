/*
 * Turns one SMConnectionRecord into a typed view of its values. The constructor reads 501 raw
 * values from the record, each by its CICS key. It converts each one through the matching
 * attribute constant of GlobalDynamicStorageAreaType, using the record's normalizers, and stores
 * the cast result in a private field. Plain getters hand those fields back unchanged, and
 * getAttributeValue lets generic callers reach the same fields by attribute: it compares the
 * argument by identity against each constant in turn, then defers to CICSResource. getName,
 * getObjectType and getCICSObjectReference tie the instance to the type singleton and to its
 * container, and nothing in this class writes a field after construction.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaReference;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.model.IGlobalDynamicStorageArea;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * GlobalDynamicStorageArea read from one record; each field is converted through its attribute in GlobalDynamicStorageAreaType.
 */
public class GlobalDynamicStorageArea extends CICSResource implements IGlobalDynamicStorageArea {

	/**
	 * This field and the ones down to _smssosstatus hold single values, each read from the record
	 * key spelled like the field name in upper case, so _smsnpagp comes from SMSNPAGP. None of
	 * them belongs to the repeated per-prefix blocks that follow. Each field takes its type from
	 * the constructor's cast and holds null whenever the attribute conversion yields null.
	 */
	private Long _smsnpagp;
	/**
	 * Typed as SmsstgprotValue rather than Long or String. The constructor casts the converted
	 * SMSSTGPROT value to this class, so if the attribute ever produced another type, construction
	 * would fail with ClassCastException instead of storing a mismatched value.
	 */
	private SmsstgprotValue _smsstgprot;
	private SmsrentpgmValue _smsrentpgm;
	private SmstranisoValue _smstraniso;
	/**
	 * Long from SMSUSSCUR. The next two fields and the three _smscss fields after them follow the
	 * same CUR, CUM, HWM naming, but nothing here relates one to another; each is stored exactly
	 * as its attribute returns it.
	 */
	private Long _smsusscur;
	private Long _smsusscum;
	private Long _smsusshwm;
	private Long _smscsscur;
	private Long _smscsscum;
	private Long _smscsshwm;
	/**
	 * _smsdsalimit, _smsedsalimit and the totals after them are independent Long values. The class
	 * never compares a total with a limit, so any such check is left to callers.
	 */
	private Long _smsdsalimit;
	private Long _smsedsalimit;
	private Long _smsdsatotal;
	private Long _smsedsatotal;
	private Long _smshwmdsatot;
	private Long _smshwmedsato;
	/**
	 * The fourth Value-typed field. getName reaches it indirectly by looking up the attribute
	 * whose CICS name is SMSSOSSTATUS and passing that attribute to getAttributeValue.
	 */
	private SmssosstatusValue _smssosstatus;
	/**
	 * Start of a 23-field block whose keys begin SMSC, plus SMSHWMCDSA for the peak size: 22 Long
	 * fields and one String, _smsctsos. The U, S, R, EC, EU, ES and ER blocks below, and the ET
	 * block further down, repeat the same 23 suffixes in the same order with only the prefix
	 * changed. The constructor, the getters and getAttributeValue each repeat that pattern nine
	 * times.
	 */
	private Long _smscdsasz;
	private Long _smshwmcdsa;
	private Long _smsccsize;
	private Long _smscgmreq;
	private Long _smscfmreq;
	private Long _smscasr;
	private Long _smscdsr;
	private Long _smsccriss;
	private Long _smscucss;
	private Long _smschwmss;
	private Long _smscpwws;
	private Long _smsccrel;
	/**
	 * The only String in the C block. The SMSCTSOS value reaches callers as text, so it cannot be
	 * summed or compared with the Long counters beside it without parsing.
	 */
	private String _smsctsos;
	private Long _smscsos;
	private Long _smsccsubp;
	private Long _smscfstg;
	private Long _smschwmfstg;
	private Long _smsclwmfstg;
	private Long _smsclfa;
	private Long _smscsv;
	private Long _smscexts;
	private Long _smscextsa;
	private Long _smscextsr;
	/**
	 * Opens the U block, the C block's 23 suffixes read from keys starting SMSU plus SMSHWMUDSA.
	 * _smsutsos is again its one String.
	 */
	private Long _smsudsasz;
	private Long _smshwmudsa;
	private Long _smsucsize;
	private Long _smsugmreq;
	private Long _smsufmreq;
	private Long _smsuasr;
	private Long _smsudsr;
	private Long _smsucriss;
	private Long _smsuucss;
	private Long _smsuhwmss;
	private Long _smsupwws;
	private Long _smsucrel;
	/**
	 * The U block's String field, from SMSUTSOS, in the same position the C block gives _smsctsos.
	 */
	private String _smsutsos;
	private Long _smsusos;
	private Long _smsucsubp;
	private Long _smsufstg;
	private Long _smsuhwmfstg;
	private Long _smsulwmfstg;
	private Long _smsulfa;
	private Long _smsusv;
	private Long _smsuexts;
	private Long _smsuextsa;
	private Long _smsuextsr;
	/**
	 * Opens the S block, keys SMSS plus suffix and SMSHWMSDSA. Because the prefix letter is S,
	 * names such as _smsssos and _smsssv show three s letters in a row; they still carry the SOS
	 * and SV suffixes of the C block.
	 */
	private Long _smssdsasz;
	private Long _smshwmsdsa;
	private Long _smsscsize;
	private Long _smssgmreq;
	private Long _smssfmreq;
	private Long _smssasr;
	private Long _smssdsr;
	private Long _smsscriss;
	private Long _smssucss;
	private Long _smsshwmss;
	private Long _smsspwws;
	private Long _smsscrel;
	/**
	 * The S block's String field, from SMSSTSOS.
	 */
	private String _smsstsos;
	private Long _smsssos;
	private Long _smsscsubp;
	private Long _smssfstg;
	private Long _smsshwmfstg;
	private Long _smsslwmfstg;
	private Long _smsslfa;
	private Long _smsssv;
	private Long _smssexts;
	private Long _smssextsa;
	private Long _smssextsr;
	/**
	 * Opens the R block, keys SMSR plus suffix and SMSHWMRDSA. _smsrsos and _smsrsv carry the same
	 * suffixes as their C block twins _smscsos and _smscsv.
	 */
	private Long _smsrdsasz;
	private Long _smshwmrdsa;
	private Long _smsrcsize;
	private Long _smsrgmreq;
	private Long _smsrfmreq;
	private Long _smsrasr;
	private Long _smsrdsr;
	private Long _smsrcriss;
	private Long _smsrucss;
	private Long _smsrhwmss;
	private Long _smsrpwws;
	private Long _smsrcrel;
	/**
	 * The R block's String field, from SMSRTSOS.
	 */
	private String _smsrtsos;
	private Long _smsrsos;
	private Long _smsrcsubp;
	private Long _smsrfstg;
	private Long _smsrhwmfstg;
	private Long _smsrlwmfstg;
	private Long _smsrlfa;
	private Long _smsrsv;
	private Long _smsrexts;
	private Long _smsrextsa;
	private Long _smsrextsr;
	/**
	 * Opens the EC block, the first with a two-letter prefix: keys SMSEC plus suffix and
	 * SMSHWMECDSA. The peak field puts HWM before the prefix, so _smshwmecdsa, not an _smsechwm
	 * name, pairs with _smsecdsasz, while _smsechwmss keeps HWMSS as a suffix.
	 */
	private Long _smsecdsasz;
	private Long _smshwmecdsa;
	private Long _smseccsize;
	private Long _smsecgmreq;
	private Long _smsecfmreq;
	private Long _smsecasr;
	private Long _smsecdsr;
	private Long _smseccriss;
	private Long _smsecucss;
	private Long _smsechwmss;
	private Long _smsecpwws;
	private Long _smseccrel;
	/**
	 * The EC block's String field, from SMSECTSOS.
	 */
	private String _smsectsos;
	private Long _smsecsos;
	private Long _smseccsubp;
	private Long _smsecfstg;
	private Long _smsechwmfstg;
	private Long _smseclwmfstg;
	private Long _smseclfa;
	private Long _smsecsv;
	private Long _smsecexts;
	private Long _smsecextsa;
	private Long _smsecextsr;
	/**
	 * Opens the EU block, keys SMSEU plus suffix and SMSHWMEUDSA. _smseuucss has a doubled u
	 * because the suffix UCSS follows the EU prefix; it matches _smscucss in the C block.
	 */
	private Long _smseudsasz;
	private Long _smshwmeudsa;
	private Long _smseucsize;
	private Long _smseugmreq;
	private Long _smseufmreq;
	private Long _smseuasr;
	private Long _smseudsr;
	private Long _smseucriss;
	private Long _smseuucss;
	private Long _smseuhwmss;
	private Long _smseupwws;
	private Long _smseucrel;
	/**
	 * The EU block's String field, from SMSEUTSOS.
	 */
	private String _smseutsos;
	private Long _smseusos;
	private Long _smseucsubp;
	private Long _smseufstg;
	private Long _smseuhwmfstg;
	private Long _smseulwmfstg;
	private Long _smseulfa;
	private Long _smseusv;
	private Long _smseuexts;
	private Long _smseuextsa;
	private Long _smseuextsr;
	/**
	 * Opens the ES block, keys SMSES plus suffix and SMSHWMESDSA, laid out in the C block's suffix
	 * order.
	 */
	private Long _smsesdsasz;
	private Long _smshwmesdsa;
	private Long _smsescsize;
	private Long _smsesgmreq;
	private Long _smsesfmreq;
	private Long _smsesasr;
	private Long _smsesdsr;
	private Long _smsescriss;
	private Long _smsesucss;
	private Long _smseshwmss;
	private Long _smsespwws;
	private Long _smsescrel;
	/**
	 * The ES block's String field, from SMSESTSOS.
	 */
	private String _smsestsos;
	private Long _smsessos;
	private Long _smsescsubp;
	private Long _smsesfstg;
	private Long _smseshwmfstg;
	private Long _smseslwmfstg;
	private Long _smseslfa;
	private Long _smsessv;
	private Long _smsesexts;
	private Long _smsesextsa;
	private Long _smsesextsr;
	/**
	 * Opens the ER block, keys SMSER plus suffix and SMSHWMERDSA. It is the last of the eight
	 * adjacent 23-field blocks; the ET block of the same shape appears later, after the GC fields.
	 */
	private Long _smserdsasz;
	private Long _smshwmerdsa;
	private Long _smsercsize;
	private Long _smsergmreq;
	private Long _smserfmreq;
	private Long _smserasr;
	private Long _smserdsr;
	private Long _smsercriss;
	private Long _smserucss;
	private Long _smserhwmss;
	private Long _smserpwws;
	private Long _smsercrel;
	/**
	 * The ER block's String field, from SMSERTSOS.
	 */
	private String _smsertsos;
	private Long _smsersos;
	private Long _smsercsubp;
	private Long _smserfstg;
	private Long _smserhwmfstg;
	private Long _smserlwmfstg;
	private Long _smserlfa;
	private Long _smsersv;
	private Long _smserexts;
	private Long _smserextsa;
	private Long _smserextsr;
	/**
	 * Start of eight 17-field blocks, one for each prefix C, U, S, R, EC, EU, ES and ER, matching
	 * the eight 23-field blocks above. In each, 16 fields are String and one, the NONIMMGET-named
	 * count, is Long, so the PCT- and RATE-named values arrive as text from their attributes, not
	 * as numbers.
	 */
	private String _pctstgcdsa;
	private String _ppctstgcdsa;
	private String _pctcfree;
	private String _ppctcfree;
	private String _lpctcfree;
	private String _pctlfacdsa;
	private String _crategm;
	private String _cratefm;
	/**
	 * The one Long in the C text block, read from CNONIMMGET. Unlike its String neighbours it
	 * keeps a numeric type after conversion.
	 */
	private Long _cnonimmget;
	private String _pctcgmf;
	private String _pctcgmp;
	private String _pctccsh;
	private String _cratecrel;
	/**
	 * Filled not from a key named after the field but from CAVGTIMESOS, through the constant
	 * AVG_TIME_SOS_IN_CDSA. Each avgtimesosin field in this class follows a renamed pattern like
	 * this, so searching for the field name in upper case will not find its record key.
	 */
	private String _avgtimesosincdsa;
	private String _cratestorv;
	private String _crateextsa;
	private String _crateextsr;
	/**
	 * U text block, the C text block's 17 names with U in place of C; _unonimmget is its Long.
	 */
	private String _pctstgudsa;
	private String _ppctstgudsa;
	private String _pctufree;
	private String _ppctufree;
	private String _lpctufree;
	private String _pctlfaudsa;
	private String _urategm;
	private String _uratefm;
	/**
	 * The one Long in the U text block, from UNONIMMGET.
	 */
	private Long _unonimmget;
	private String _pctugmf;
	private String _pctugmp;
	private String _pctucsh;
	private String _uratecrel;
	/**
	 * Filled from UAVGTIMESOS through AVG_TIME_SOS_IN_UDSA, the same renaming as in the C text
	 * block.
	 */
	private String _avgtimesosinudsa;
	private String _uratestorv;
	private String _urateextsa;
	private String _urateextsr;
	/**
	 * S text block; _snonimmget is its one Long.
	 */
	private String _pctstgsdsa;
	private String _ppctstgsdsa;
	private String _pctsfree;
	private String _ppctsfree;
	private String _lpctsfree;
	private String _pctlfasdsa;
	private String _srategm;
	private String _sratefm;
	private Long _snonimmget;
	private String _pctsgmf;
	private String _pctsgmp;
	private String _pctscsh;
	private String _sratecrel;
	/**
	 * Filled from SAVGTIMESOS through AVG_TIME_SOS_IN_SDSA.
	 */
	private String _avgtimesosinsdsa;
	private String _sratestorv;
	private String _srateextsa;
	private String _srateextsr;
	/**
	 * R text block; _rnonimmget is its one Long.
	 */
	private String _pctstgrdsa;
	private String _ppctstgrdsa;
	private String _pctrfree;
	private String _ppctrfree;
	private String _lpctrfree;
	private String _pctlfardsa;
	private String _rrategm;
	private String _rratefm;
	private Long _rnonimmget;
	private String _pctrgmf;
	private String _pctrgmp;
	private String _pctrcsh;
	private String _rratecrel;
	/**
	 * Filled from RAVGTIMESOS through AVG_TIME_SOS_IN_RDSA.
	 */
	private String _avgtimesosinrdsa;
	private String _rratestorv;
	private String _rrateextsa;
	private String _rrateextsr;
	/**
	 * EC text block. The prefix lands in the middle of some names (_pctecfree, _pcteccsh) and at
	 * the start of others (_ecrategm), following the key spelling; _ecnonimmget is its Long.
	 */
	private String _pctstgecdsa;
	private String _ppctstgecdsa;
	private String _pctecfree;
	private String _ppctecfree;
	private String _lpctecfree;
	private String _pctlfaecdsa;
	private String _ecrategm;
	private String _ecratefm;
	private Long _ecnonimmget;
	private String _pctecgmf;
	private String _pctecgmp;
	private String _pcteccsh;
	private String _ecratecrel;
	/**
	 * Filled from ECAVGTIMESOS; with a two-letter prefix the key keeps both letters.
	 */
	private String _avgtimesosinecdsa;
	private String _ecratestorv;
	private String _ecrateextsa;
	private String _ecrateextsr;
	/**
	 * EU text block, built like the EC one; _eunonimmget is its Long.
	 */
	private String _pctstgeudsa;
	private String _ppctstgeudsa;
	private String _pcteufree;
	private String _ppcteufree;
	private String _lpcteufree;
	private String _pctlfaeudsa;
	private String _eurategm;
	private String _euratefm;
	private Long _eunonimmget;
	private String _pcteugmf;
	private String _pcteugmp;
	private String _pcteucsh;
	private String _euratecrel;
	/**
	 * Filled from EUAVGTIMESOS through AVG_TIME_SOS_IN_EUDSA.
	 */
	private String _avgtimesosineudsa;
	private String _euratestorv;
	private String _eurateextsa;
	private String _eurateextsr;
	/**
	 * ES text block; _esnonimmget is its Long.
	 */
	private String _pctstgesdsa;
	private String _ppctstgesdsa;
	private String _pctesfree;
	private String _ppctesfree;
	private String _lpctesfree;
	private String _pctlfaesdsa;
	private String _esrategm;
	private String _esratefm;
	private Long _esnonimmget;
	private String _pctesgmf;
	private String _pctesgmp;
	private String _pctescsh;
	private String _esratecrel;
	/**
	 * Filled from ESAVGTIMESOS through AVG_TIME_SOS_IN_ESDSA.
	 */
	private String _avgtimesosinesdsa;
	private String _esratestorv;
	private String _esrateextsa;
	private String _esrateextsr;
	/**
	 * ER text block, the last of the eight adjacent text blocks; _ernonimmget is its Long.
	 */
	private String _pctstgerdsa;
	private String _ppctstgerdsa;
	private String _pcterfree;
	private String _ppcterfree;
	private String _lpcterfree;
	private String _pctlfaerdsa;
	private String _errategm;
	private String _erratefm;
	private Long _ernonimmget;
	private String _pctergmf;
	private String _pctergmp;
	private String _pctercsh;
	private String _erratecrel;
	/**
	 * Filled from ERAVGTIMESOS through AVG_TIME_SOS_IN_ERDSA.
	 */
	private String _avgtimesosinerdsa;
	private String _erratestorv;
	private String _errateextsa;
	private String _errateextsr;
	/**
	 * Single values that belong to no block. _smstmwaitmvs is text while _smsrqwaitmvs beside it
	 * is a Long, so the two cannot be combined without parsing the first.
	 */
	private String _smstmwaitmvs;
	private Long _smsrqwaitmvs;
	/**
	 * Typed by SmsmemlimsrcValue. The Long _smsmemlimit after it is stored separately, and the
	 * class never checks one against the other.
	 */
	private SmsmemlimsrcValue _smsmemlimsrc;
	private Long _smsmemlimit;
	private Long _smsgetstorsz;
	/**
	 * _smsasactive with _smshwmasact, and _smsgdsaactiv with _smshwmgdsaac, are current and
	 * HWM-named Long pairs kept independently. Nothing enforces any ordering between the two
	 * members of a pair.
	 */
	private Long _smsasactive;
	private Long _smshwmasact;
	private Long _smsgdsaactiv;
	private Long _smshwmgdsaac;
	/**
	 * A mixed pair: _smsatbcushre is a Long, but _smsatbcushli next to it is a String, like the
	 * MVS wait fields above.
	 */
	private Long _smsatbcushre;
	private String _smsatbcushli;
	/**
	 * GC block: 15 fields from SMSGC keys plus SMSHWMGCDSA, a shorter cut of the 23-suffix
	 * pattern. It has _smsgccss as well as _smsgcucss, and it declares _smsgcsos before
	 * _smsgctsos, the reverse of the other blocks. Its CSIZE, CREL, FSTG and LFA fields appear
	 * further down, after the LV fields.
	 */
	private Long _smsgcdsasz;
	private Long _smshwmgcdsa;
	private Long _smsgcgmreq;
	private Long _smsgcfmreq;
	private Long _smsgcasr;
	private Long _smsgcdsr;
	private Long _smsgccriss;
	private Long _smsgcucss;
	private Long _smsgccss;
	private Long _smsgchwmss;
	private Long _smsgcpwws;
	private Long _smsgcsos;
	/**
	 * The GC block's String field, from SMSGCTSOS, placed after the SOS count rather than before
	 * it.
	 */
	private String _smsgctsos;
	private Long _smsgccsubp;
	private Long _smsgcsv;
	/**
	 * GC text block of nine fields. Its first field is named _percent64bitstorageingcdsa rather
	 * than _pctstggcdsa, yet the constructor still reads key PCTSTGGCDSA, while the next field
	 * keeps the short name _ppctstggcdsa.
	 */
	private String _percent64bitstorageingcdsa;
	private String _ppctstggcdsa;
	private String _gcrategm;
	private String _gcratefm;
	/**
	 * The one Long of the GC text block. This block has no FREE, LFA, CSH, CREL or EXT fields,
	 * unlike the eight text blocks above.
	 */
	private Long _gcnonimmget;
	private String _pctgcgmf;
	private String _pctgcgmp;
	/**
	 * Filled from GCAVGTIMESOS through AVG_TIME_SOS_IN_GCDSA.
	 */
	private String _avgtimesosingcdsa;
	private String _gcratestorv;
	/**
	 * Three more Value-typed fields. Like _smsstgprot, they rely on the constructor's casts, so
	 * the attribute constants SMSSOSABAR, SMSSOSALINE and SMSSOSBLINE must produce these exact
	 * classes.
	 */
	private SmssosabarValue _smssosabar;
	private SmssosalineValue _smssosaline;
	private SmssosblineValue _smssosbline;
	/**
	 * A run of Long values read from same-named SMSLV, SMSHV, SMSFRMG, SMSGDSA, SMSPGS and SMSLRG
	 * keys. None has a String or Value form, so each getter hands back a Long reference, or null
	 * if the conversion gave null.
	 */
	private Long _smslvabytes;
	private Long _smslvhbytes;
	private Long _smslvgbytes;
	private Long _smslvnmombs;
	private Long _smshvaxslts;
	private Long _smshvgaxsts;
	private Long _smslvshrbts;
	private Long _smslvshrgbs;
	private Long _smslvshrnmo;
	private Long _smsfrmgrdfl;
	private Long _smsfrmgflsz;
	private Long _smsgdsaaloc;
	private Long _smshgdsaalc;
	private Long _smspgsinreal;
	private Long _smshpgsnreal;
	private Long _smslrgmemobj;
	private Long _smslrgpgbnrl;
	/**
	 * Second part of the GC set: the CSIZE, CREL, FSTG, HWMFSTG, LWMFSTG and LFA counterparts. The
	 * Value and LV fields separate them from the first GC group, and the constructor and
	 * getAttributeValue keep the same split.
	 */
	private Long _smsgccsize;
	private Long _smsgccrel;
	private Long _smsgcfstg;
	private Long _smshwmgcfstg;
	private Long _smslwmgcfstg;
	private Long _smsgclfa;
	/**
	 * _smsgdsatotal and _smshwmgdsato pair the same way as _smsdsatotal and _smshwmdsatot near the
	 * top. The truncated spelling of the HWM field copies its record key SMSHWMGDSATO.
	 */
	private Long _smsgdsatotal;
	private Long _smshwmgdsato;
	/**
	 * ET block, the ninth with the full 23-suffix layout, keys SMSET plus suffix and SMSHWMETDSA.
	 * _smsettsos is its one String.
	 */
	private Long _smsetdsasz;
	private Long _smshwmetdsa;
	private Long _smsetcsize;
	private Long _smsetgmreq;
	private Long _smsetfmreq;
	private Long _smsetasr;
	private Long _smsetdsr;
	private Long _smsetcriss;
	private Long _smsetucss;
	private Long _smsethwmss;
	private Long _smsetpwws;
	private Long _smsetcrel;
	private String _smsettsos;
	private Long _smsetsos;
	private Long _smsetcsubp;
	private Long _smsetfstg;
	private Long _smsethwmfstg;
	private Long _smsetlwmfstg;
	private Long _smsetlfa;
	private Long _smsetsv;
	private Long _smsetexts;
	private Long _smsetextsa;
	private Long _smsetextsr;
	/**
	 * A standalone Long from SMSGDSALIMIT, declared between the ET block and its text block. The
	 * earlier _smsdsalimit and _smsedsalimit are separate fields with their own keys.
	 */
	private Long _smsgdsalimit;
	/**
	 * ET text block of 17 fields. It has the same members as the C text block, but _pctetcsh comes
	 * last instead of after _pctetgmp, and the constructor and getAttributeValue follow the same
	 * ordering.
	 */
	private String _pctstgetdsa;
	private String _ppctstgetdsa;
	private String _pctetfree;
	private String _ppctetfree;
	private String _lpctetfree;
	private String _pctlfaetdsa;
	private String _etrategm;
	private String _etratefm;
	/**
	 * The one Long of the ET text block, from ETNONIMMGET.
	 */
	private Long _etnonimmget;
	private String _pctetgmf;
	private String _pctetgmp;
	private String _etratecrel;
	/**
	 * Filled from ETAVGTIMESOS through AVG_TIME_SOS_IN_ETDSA.
	 */
	private String _avgtimesosinetdsa;
	private String _etratestorv;
	private String _etrateextsa;
	private String _etrateextsr;
	private String _pctetcsh;
	/**
	 * GUDSA block of 30 fields whose names are spelled in words rather than after their keys: 21
	 * Long and 9 String. Each reads a differently spelled key, such as _gudsasize from SMSGUDSASZ,
	 * so the key for each field can be found only in the constructor.
	 */
	private Long _gudsasize;
	private Long _peakgudsasize;
	private Long _getmainsingudsa;
	private Long _freemainsingudsa;
	private Long _gudsasubpoolsadded;
	private Long _gudsasubpoolsdeleted;
	private Long _failinggetmainsingudsa;
	/**
	 * _getmainssuspendedingudsa reads SMSGUUCSS and _getmainssuspendedforgudsa reads SMSGUCSS. The
	 * two names differ only in In versus For, so match them by key, not by wording.
	 */
	private Long _getmainssuspendedingudsa;
	private Long _getmainssuspendedforgudsa;
	private Long _peaksuspendedgetmainsingudsa;
	private Long _getmainspurgedingudsa;
	private Long _timessosingudsa;
	/**
	 * The total is stored as text, while the count _timessosingudsa above it is a Long.
	 */
	private String _totaltimesosingudsa;
	private Long _gudsasubpools;
	private Long _gudsastorageviolations;
	/**
	 * Read from PCTSTGGUDSA and PPCTSTGGUDSA. Both stay String, as the PCT fields do in every
	 * other block.
	 */
	private String _percent64bitstorageingudsa;
	private String _peakpercent64bitstorageingudsa;
	private String _getmainrateingudsa;
	private String _freemainrateingudsa;
	/**
	 * The GUDSA Long from GUNONIMMGET, the counterpart of the NONIMMGET count in each text block.
	 */
	private Long _unsatisfiedgetmainsingudsa;
	private String _percentfailinggetmainsingudsa;
	private String _percentpurgedgetmainsingudsa;
	private String _avgtimesosingudsa;
	private String _gudsastorageviolationrate;
	/**
	 * The last six GUDSA fields take keys SMSGUCSIZE, SMSGUCREL, SMSGUFSTG, SMSHWMGUFSTG,
	 * SMSLWMGUFSTG and SMSGULFA. These are the suffixes the 23-field blocks use, placed here at
	 * the end of the block.
	 */
	private Long _gudsacushionsize;
	private Long _gudsacushionreleases;
	private Long _gudsafreestorage;
	private Long _peakgudsafreestorage;
	private Long _lwmfreestorageingudsa;
	private Long _gudsalargestfreearea;
	/**
	 * GSDSA block, 30 fields with the GUDSA layout and keys starting SMSGS, GS or PCTGS. Two names
	 * reorder their words: _suspendedgetmainsingsdsa and _purgedgetmainsingsdsa correspond to
	 * _getmainssuspendedingudsa and _getmainspurgedingudsa and read the matching keys SMSGSUCSS
	 * and SMSGSPWWS.
	 */
	private Long _gsdsasize;
	private Long _peakgsdsasize;
	private Long _getmainsingsdsa;
	private Long _freemainsingsdsa;
	private Long _gsdsasubpoolsadded;
	private Long _gsdsasubpoolsdeleted;
	private Long _failinggetmainsingsdsa;
	private Long _suspendedgetmainsingsdsa;
	private Long _getmainssuspendedforgsdsa;
	private Long _peaksuspendedgetmainsingsdsa;
	private Long _purgedgetmainsingsdsa;
	private Long _timessosingsdsa;
	/**
	 * Total time from SMSGSTSOS, held as text like its GUDSA counterpart.
	 */
	private String _totaltimesosingsdsa;
	private Long _gsdsasubpools;
	private Long _gsdsastorageviolations;
	private String _percent64bitstorageingsdsa;
	private String _peakpercent64bitstorageingsdsa;
	private String _getmainrateingsdsa;
	private String _freemainrateingsdsa;
	private Long _unsatisfiedgetmainsingsdsa;
	private String _percentfailinggetmainsingsdsa;
	private String _percentpurgedgetmainsingsdsa;
	private String _avgtimesosingsdsa;
	private String _gsdsastorageviolationrate;
	/**
	 * Start of the six GSDSA fields read from SMSGSCSIZE through SMSGSLFA, all Long.
	 */
	private Long _gsdsacushionsize;
	private Long _gsdsacushionreleases;
	private Long _gsdsafreestorage;
	private Long _peakgsdsafreestorage;
	private Long _lwmfreestorageingsdsa;
	/**
	 * The last field. Like every field here, it is written once by the constructor and then read
	 * only by its getter and through getAttributeValue.
	 */
	private Long _gsdsalargestfreearea;

	/**
	 * Builds every field eagerly in one pass. If any attribute conversion throws, or returns a
	 * value that does not fit its cast, the constructor aborts and the caller receives no object,
	 * so a half-filled instance is never handed out.
	 */
	public GlobalDynamicStorageArea(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// Must come first, as Java requires, handing cpsm, context and record to CICSResource
		// before any field of this class is set.
		super(cpsm, context, record);
		// Fetched once and shared by every conversion below, so each attribute receives the same
		// normalizer map from this record. Choosing an entry from the map is left to
		// CICSAttribute.get, which is given the whole map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The pattern repeated for every field: record.get reads the raw value stored under the
		// CICS key, and the type constant is cast to CICSAttribute so that its get can take that
		// raw value plus the normalizers. The result is then cast to the field's type. For
		// SMSNPAGP the key and the constant name match; where they differ, later lines point it
		// out.
		_smsnpagp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSNPAGP).get(record.get("SMSNPAGP"), normalizers);
		// Cast to SmsstgprotValue instead of Long; the attribute alone decides how the raw record
		// value maps onto that class.
		_smsstgprot = (SmsstgprotValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSTGPROT).get(record.get("SMSSTGPROT"), normalizers);
		_smsrentpgm = (SmsrentpgmValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRENTPGM).get(record.get("SMSRENTPGM"), normalizers);
		_smstraniso = (SmstranisoValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSTRANISO).get(record.get("SMSTRANISO"), normalizers);
		_smsusscur = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUSSCUR).get(record.get("SMSUSSCUR"), normalizers);
		_smsusscum = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUSSCUM).get(record.get("SMSUSSCUM"), normalizers);
		_smsusshwm = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUSSHWM).get(record.get("SMSUSSHWM"), normalizers);
		_smscsscur = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCSSCUR).get(record.get("SMSCSSCUR"), normalizers);
		_smscsscum = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCSSCUM).get(record.get("SMSCSSCUM"), normalizers);
		_smscsshwm = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCSSHWM).get(record.get("SMSCSSHWM"), normalizers);
		_smsdsalimit = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSDSALIMIT).get(record.get("SMSDSALIMIT"), normalizers);
		_smsedsalimit = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEDSALIMIT).get(record.get("SMSEDSALIMIT"), normalizers);
		_smsdsatotal = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSDSATOTAL).get(record.get("SMSDSATOTAL"), normalizers);
		_smsedsatotal = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEDSATOTAL).get(record.get("SMSEDSATOTAL"), normalizers);
		_smshwmdsatot = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMDSATOT).get(record.get("SMSHWMDSATOT"), normalizers);
		_smshwmedsato = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMEDSATO).get(record.get("SMSHWMEDSATO"), normalizers);
		// The value that getName later renders as text. It is stored here like any other
		// Value-typed field, with no extra handling.
		_smssosstatus = (SmssosstatusValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSOSSTATUS).get(record.get("SMSSOSSTATUS"), normalizers);
		// First of the 23 C block reads, in the same order as the field declarations. The U, S, R,
		// EC, EU, ES, ER and ET blocks repeat this sequence with only the prefix changed in both
		// constant and key.
		_smscdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCDSASZ).get(record.get("SMSCDSASZ"), normalizers);
		_smshwmcdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMCDSA).get(record.get("SMSHWMCDSA"), normalizers);
		_smsccsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCCSIZE).get(record.get("SMSCCSIZE"), normalizers);
		_smscgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCGMREQ).get(record.get("SMSCGMREQ"), normalizers);
		_smscfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCFMREQ).get(record.get("SMSCFMREQ"), normalizers);
		_smscasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCASR).get(record.get("SMSCASR"), normalizers);
		_smscdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCDSR).get(record.get("SMSCDSR"), normalizers);
		_smsccriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCCRISS).get(record.get("SMSCCRISS"), normalizers);
		_smscucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCUCSS).get(record.get("SMSCUCSS"), normalizers);
		_smschwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCHWMSS).get(record.get("SMSCHWMSS"), normalizers);
		_smscpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCPWWS).get(record.get("SMSCPWWS"), normalizers);
		_smsccrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCCREL).get(record.get("SMSCCREL"), normalizers);
		// The only String cast in the C block; the other 22 conversions in it are cast to Long.
		_smsctsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCTSOS).get(record.get("SMSCTSOS"), normalizers);
		_smscsos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCSOS).get(record.get("SMSCSOS"), normalizers);
		_smsccsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCCSUBP).get(record.get("SMSCCSUBP"), normalizers);
		_smscfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCFSTG).get(record.get("SMSCFSTG"), normalizers);
		_smschwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCHWMFSTG).get(record.get("SMSCHWMFSTG"), normalizers);
		_smsclwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCLWMFSTG).get(record.get("SMSCLWMFSTG"), normalizers);
		_smsclfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCLFA).get(record.get("SMSCLFA"), normalizers);
		_smscsv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCSV).get(record.get("SMSCSV"), normalizers);
		_smscexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCEXTS).get(record.get("SMSCEXTS"), normalizers);
		_smscextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCEXTSA).get(record.get("SMSCEXTSA"), normalizers);
		_smscextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSCEXTSR).get(record.get("SMSCEXTSR"), normalizers);
		// U block reads begin, keys SMSU plus suffix, with SMSHWMUDSA for the peak.
		_smsudsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUDSASZ).get(record.get("SMSUDSASZ"), normalizers);
		_smshwmudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMUDSA).get(record.get("SMSHWMUDSA"), normalizers);
		_smsucsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUCSIZE).get(record.get("SMSUCSIZE"), normalizers);
		_smsugmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUGMREQ).get(record.get("SMSUGMREQ"), normalizers);
		_smsufmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUFMREQ).get(record.get("SMSUFMREQ"), normalizers);
		_smsuasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUASR).get(record.get("SMSUASR"), normalizers);
		_smsudsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUDSR).get(record.get("SMSUDSR"), normalizers);
		_smsucriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUCRISS).get(record.get("SMSUCRISS"), normalizers);
		_smsuucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUUCSS).get(record.get("SMSUUCSS"), normalizers);
		_smsuhwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUHWMSS).get(record.get("SMSUHWMSS"), normalizers);
		_smsupwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUPWWS).get(record.get("SMSUPWWS"), normalizers);
		_smsucrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUCREL).get(record.get("SMSUCREL"), normalizers);
		// The U block's String cast, from SMSUTSOS.
		_smsutsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUTSOS).get(record.get("SMSUTSOS"), normalizers);
		_smsusos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUSOS).get(record.get("SMSUSOS"), normalizers);
		_smsucsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUCSUBP).get(record.get("SMSUCSUBP"), normalizers);
		_smsufstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUFSTG).get(record.get("SMSUFSTG"), normalizers);
		_smsuhwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUHWMFSTG).get(record.get("SMSUHWMFSTG"), normalizers);
		_smsulwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSULWMFSTG).get(record.get("SMSULWMFSTG"), normalizers);
		_smsulfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSULFA).get(record.get("SMSULFA"), normalizers);
		_smsusv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUSV).get(record.get("SMSUSV"), normalizers);
		_smsuexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUEXTS).get(record.get("SMSUEXTS"), normalizers);
		_smsuextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUEXTSA).get(record.get("SMSUEXTSA"), normalizers);
		_smsuextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSUEXTSR).get(record.get("SMSUEXTSR"), normalizers);
		// S block reads begin, keys SMSS plus suffix and SMSHWMSDSA.
		_smssdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSDSASZ).get(record.get("SMSSDSASZ"), normalizers);
		_smshwmsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMSDSA).get(record.get("SMSHWMSDSA"), normalizers);
		_smsscsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSCSIZE).get(record.get("SMSSCSIZE"), normalizers);
		_smssgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSGMREQ).get(record.get("SMSSGMREQ"), normalizers);
		_smssfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSFMREQ).get(record.get("SMSSFMREQ"), normalizers);
		_smssasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSASR).get(record.get("SMSSASR"), normalizers);
		_smssdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSDSR).get(record.get("SMSSDSR"), normalizers);
		_smsscriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSCRISS).get(record.get("SMSSCRISS"), normalizers);
		_smssucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSUCSS).get(record.get("SMSSUCSS"), normalizers);
		_smsshwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSHWMSS).get(record.get("SMSSHWMSS"), normalizers);
		_smsspwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSPWWS).get(record.get("SMSSPWWS"), normalizers);
		_smsscrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSCREL).get(record.get("SMSSCREL"), normalizers);
		_smsstsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSTSOS).get(record.get("SMSSTSOS"), normalizers);
		_smsssos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSSOS).get(record.get("SMSSSOS"), normalizers);
		_smsscsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSCSUBP).get(record.get("SMSSCSUBP"), normalizers);
		_smssfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSFSTG).get(record.get("SMSSFSTG"), normalizers);
		_smsshwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSHWMFSTG).get(record.get("SMSSHWMFSTG"), normalizers);
		_smsslwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSLWMFSTG).get(record.get("SMSSLWMFSTG"), normalizers);
		_smsslfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSLFA).get(record.get("SMSSLFA"), normalizers);
		_smsssv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSSV).get(record.get("SMSSSV"), normalizers);
		_smssexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSEXTS).get(record.get("SMSSEXTS"), normalizers);
		_smssextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSEXTSA).get(record.get("SMSSEXTSA"), normalizers);
		_smssextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSEXTSR).get(record.get("SMSSEXTSR"), normalizers);
		// R block reads begin, keys SMSR plus suffix and SMSHWMRDSA.
		_smsrdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRDSASZ).get(record.get("SMSRDSASZ"), normalizers);
		_smshwmrdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMRDSA).get(record.get("SMSHWMRDSA"), normalizers);
		_smsrcsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRCSIZE).get(record.get("SMSRCSIZE"), normalizers);
		_smsrgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRGMREQ).get(record.get("SMSRGMREQ"), normalizers);
		_smsrfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRFMREQ).get(record.get("SMSRFMREQ"), normalizers);
		_smsrasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRASR).get(record.get("SMSRASR"), normalizers);
		_smsrdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRDSR).get(record.get("SMSRDSR"), normalizers);
		_smsrcriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRCRISS).get(record.get("SMSRCRISS"), normalizers);
		_smsrucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRUCSS).get(record.get("SMSRUCSS"), normalizers);
		_smsrhwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRHWMSS).get(record.get("SMSRHWMSS"), normalizers);
		_smsrpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRPWWS).get(record.get("SMSRPWWS"), normalizers);
		_smsrcrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRCREL).get(record.get("SMSRCREL"), normalizers);
		_smsrtsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRTSOS).get(record.get("SMSRTSOS"), normalizers);
		_smsrsos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRSOS).get(record.get("SMSRSOS"), normalizers);
		_smsrcsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRCSUBP).get(record.get("SMSRCSUBP"), normalizers);
		_smsrfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRFSTG).get(record.get("SMSRFSTG"), normalizers);
		_smsrhwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRHWMFSTG).get(record.get("SMSRHWMFSTG"), normalizers);
		_smsrlwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRLWMFSTG).get(record.get("SMSRLWMFSTG"), normalizers);
		_smsrlfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRLFA).get(record.get("SMSRLFA"), normalizers);
		_smsrsv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRSV).get(record.get("SMSRSV"), normalizers);
		_smsrexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSREXTS).get(record.get("SMSREXTS"), normalizers);
		_smsrextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSREXTSA).get(record.get("SMSREXTSA"), normalizers);
		_smsrextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSREXTSR).get(record.get("SMSREXTSR"), normalizers);
		// EC block reads begin, keys SMSEC plus suffix and SMSHWMECDSA.
		_smsecdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECDSASZ).get(record.get("SMSECDSASZ"), normalizers);
		_smshwmecdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMECDSA).get(record.get("SMSHWMECDSA"), normalizers);
		_smseccsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECCSIZE).get(record.get("SMSECCSIZE"), normalizers);
		_smsecgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECGMREQ).get(record.get("SMSECGMREQ"), normalizers);
		_smsecfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECFMREQ).get(record.get("SMSECFMREQ"), normalizers);
		_smsecasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECASR).get(record.get("SMSECASR"), normalizers);
		_smsecdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECDSR).get(record.get("SMSECDSR"), normalizers);
		_smseccriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECCRISS).get(record.get("SMSECCRISS"), normalizers);
		_smsecucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECUCSS).get(record.get("SMSECUCSS"), normalizers);
		_smsechwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECHWMSS).get(record.get("SMSECHWMSS"), normalizers);
		_smsecpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECPWWS).get(record.get("SMSECPWWS"), normalizers);
		_smseccrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECCREL).get(record.get("SMSECCREL"), normalizers);
		_smsectsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECTSOS).get(record.get("SMSECTSOS"), normalizers);
		_smsecsos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECSOS).get(record.get("SMSECSOS"), normalizers);
		_smseccsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECCSUBP).get(record.get("SMSECCSUBP"), normalizers);
		_smsecfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECFSTG).get(record.get("SMSECFSTG"), normalizers);
		_smsechwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECHWMFSTG).get(record.get("SMSECHWMFSTG"), normalizers);
		_smseclwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECLWMFSTG).get(record.get("SMSECLWMFSTG"), normalizers);
		_smseclfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECLFA).get(record.get("SMSECLFA"), normalizers);
		_smsecsv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECSV).get(record.get("SMSECSV"), normalizers);
		_smsecexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECEXTS).get(record.get("SMSECEXTS"), normalizers);
		_smsecextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECEXTSA).get(record.get("SMSECEXTSA"), normalizers);
		_smsecextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSECEXTSR).get(record.get("SMSECEXTSR"), normalizers);
		// EU block reads begin, keys SMSEU plus suffix and SMSHWMEUDSA.
		_smseudsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUDSASZ).get(record.get("SMSEUDSASZ"), normalizers);
		_smshwmeudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMEUDSA).get(record.get("SMSHWMEUDSA"), normalizers);
		_smseucsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUCSIZE).get(record.get("SMSEUCSIZE"), normalizers);
		_smseugmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUGMREQ).get(record.get("SMSEUGMREQ"), normalizers);
		_smseufmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUFMREQ).get(record.get("SMSEUFMREQ"), normalizers);
		_smseuasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUASR).get(record.get("SMSEUASR"), normalizers);
		_smseudsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUDSR).get(record.get("SMSEUDSR"), normalizers);
		_smseucriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUCRISS).get(record.get("SMSEUCRISS"), normalizers);
		_smseuucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUUCSS).get(record.get("SMSEUUCSS"), normalizers);
		_smseuhwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUHWMSS).get(record.get("SMSEUHWMSS"), normalizers);
		_smseupwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUPWWS).get(record.get("SMSEUPWWS"), normalizers);
		_smseucrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUCREL).get(record.get("SMSEUCREL"), normalizers);
		_smseutsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUTSOS).get(record.get("SMSEUTSOS"), normalizers);
		_smseusos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUSOS).get(record.get("SMSEUSOS"), normalizers);
		_smseucsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUCSUBP).get(record.get("SMSEUCSUBP"), normalizers);
		_smseufstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUFSTG).get(record.get("SMSEUFSTG"), normalizers);
		_smseuhwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUHWMFSTG).get(record.get("SMSEUHWMFSTG"), normalizers);
		_smseulwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEULWMFSTG).get(record.get("SMSEULWMFSTG"), normalizers);
		_smseulfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEULFA).get(record.get("SMSEULFA"), normalizers);
		_smseusv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUSV).get(record.get("SMSEUSV"), normalizers);
		_smseuexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUEXTS).get(record.get("SMSEUEXTS"), normalizers);
		_smseuextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUEXTSA).get(record.get("SMSEUEXTSA"), normalizers);
		_smseuextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEUEXTSR).get(record.get("SMSEUEXTSR"), normalizers);
		// ES block reads begin, keys SMSES plus suffix and SMSHWMESDSA.
		_smsesdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESDSASZ).get(record.get("SMSESDSASZ"), normalizers);
		_smshwmesdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMESDSA).get(record.get("SMSHWMESDSA"), normalizers);
		_smsescsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESCSIZE).get(record.get("SMSESCSIZE"), normalizers);
		_smsesgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESGMREQ).get(record.get("SMSESGMREQ"), normalizers);
		_smsesfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESFMREQ).get(record.get("SMSESFMREQ"), normalizers);
		_smsesasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESASR).get(record.get("SMSESASR"), normalizers);
		_smsesdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESDSR).get(record.get("SMSESDSR"), normalizers);
		_smsescriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESCRISS).get(record.get("SMSESCRISS"), normalizers);
		_smsesucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESUCSS).get(record.get("SMSESUCSS"), normalizers);
		_smseshwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESHWMSS).get(record.get("SMSESHWMSS"), normalizers);
		_smsespwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESPWWS).get(record.get("SMSESPWWS"), normalizers);
		_smsescrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESCREL).get(record.get("SMSESCREL"), normalizers);
		_smsestsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESTSOS).get(record.get("SMSESTSOS"), normalizers);
		_smsessos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESSOS).get(record.get("SMSESSOS"), normalizers);
		_smsescsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESCSUBP).get(record.get("SMSESCSUBP"), normalizers);
		_smsesfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESFSTG).get(record.get("SMSESFSTG"), normalizers);
		_smseshwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESHWMFSTG).get(record.get("SMSESHWMFSTG"), normalizers);
		_smseslwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESLWMFSTG).get(record.get("SMSESLWMFSTG"), normalizers);
		_smseslfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESLFA).get(record.get("SMSESLFA"), normalizers);
		_smsessv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESSV).get(record.get("SMSESSV"), normalizers);
		_smsesexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESEXTS).get(record.get("SMSESEXTS"), normalizers);
		_smsesextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESEXTSA).get(record.get("SMSESEXTSA"), normalizers);
		_smsesextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSESEXTSR).get(record.get("SMSESEXTSR"), normalizers);
		// ER block reads begin, keys SMSER plus suffix and SMSHWMERDSA. This block ends the eight
		// adjacent 23-field blocks.
		_smserdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERDSASZ).get(record.get("SMSERDSASZ"), normalizers);
		_smshwmerdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMERDSA).get(record.get("SMSHWMERDSA"), normalizers);
		_smsercsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERCSIZE).get(record.get("SMSERCSIZE"), normalizers);
		_smsergmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERGMREQ).get(record.get("SMSERGMREQ"), normalizers);
		_smserfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERFMREQ).get(record.get("SMSERFMREQ"), normalizers);
		_smserasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERASR).get(record.get("SMSERASR"), normalizers);
		_smserdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERDSR).get(record.get("SMSERDSR"), normalizers);
		_smsercriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERCRISS).get(record.get("SMSERCRISS"), normalizers);
		_smserucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERUCSS).get(record.get("SMSERUCSS"), normalizers);
		_smserhwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERHWMSS).get(record.get("SMSERHWMSS"), normalizers);
		_smserpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERPWWS).get(record.get("SMSERPWWS"), normalizers);
		_smsercrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERCREL).get(record.get("SMSERCREL"), normalizers);
		_smsertsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERTSOS).get(record.get("SMSERTSOS"), normalizers);
		_smsersos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERSOS).get(record.get("SMSERSOS"), normalizers);
		_smsercsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERCSUBP).get(record.get("SMSERCSUBP"), normalizers);
		_smserfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERFSTG).get(record.get("SMSERFSTG"), normalizers);
		_smserhwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERHWMFSTG).get(record.get("SMSERHWMFSTG"), normalizers);
		_smserlwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERLWMFSTG).get(record.get("SMSERLWMFSTG"), normalizers);
		_smserlfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERLFA).get(record.get("SMSERLFA"), normalizers);
		_smsersv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSERSV).get(record.get("SMSERSV"), normalizers);
		_smserexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEREXTS).get(record.get("SMSEREXTS"), normalizers);
		_smserextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEREXTSA).get(record.get("SMSEREXTSA"), normalizers);
		_smserextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSEREXTSR).get(record.get("SMSEREXTSR"), normalizers);
		// C text block reads begin. Each key is the field name in upper case, except for the
		// AVGTIMESOS entry.
		_pctstgcdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGCDSA).get(record.get("PCTSTGCDSA"), normalizers);
		_ppctstgcdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGCDSA).get(record.get("PPCTSTGCDSA"), normalizers);
		_pctcfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTCFREE).get(record.get("PCTCFREE"), normalizers);
		_ppctcfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTCFREE).get(record.get("PPCTCFREE"), normalizers);
		_lpctcfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTCFREE).get(record.get("LPCTCFREE"), normalizers);
		_pctlfacdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFACDSA).get(record.get("PCTLFACDSA"), normalizers);
		_crategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATEGM).get(record.get("CRATEGM"), normalizers);
		_cratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATEFM).get(record.get("CRATEFM"), normalizers);
		// Cast to Long while its neighbours are cast to String. Changing this field's type would
		// also require the CNONIMMGET attribute to produce the new type.
		_cnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.CNONIMMGET).get(record.get("CNONIMMGET"), normalizers);
		_pctcgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTCGMF).get(record.get("PCTCGMF"), normalizers);
		_pctcgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTCGMP).get(record.get("PCTCGMP"), normalizers);
		_pctccsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTCCSH).get(record.get("PCTCCSH"), normalizers);
		_cratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATECREL).get(record.get("CRATECREL"), normalizers);
		// Key and constant disagree with the field name: the constant AVG_TIME_SOS_IN_CDSA reads
		// key CAVGTIMESOS, so this key cannot be derived from the field name the way its
		// neighbours' keys can.
		_avgtimesosincdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_CDSA).get(record.get("CAVGTIMESOS"), normalizers);
		_cratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATESTORV).get(record.get("CRATESTORV"), normalizers);
		_crateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATEEXTSA).get(record.get("CRATEEXTSA"), normalizers);
		_crateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.CRATEEXTSR).get(record.get("CRATEEXTSR"), normalizers);
		// U text block reads begin; UNONIMMGET is its one Long cast.
		_pctstgudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGUDSA).get(record.get("PCTSTGUDSA"), normalizers);
		_ppctstgudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGUDSA).get(record.get("PPCTSTGUDSA"), normalizers);
		_pctufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTUFREE).get(record.get("PCTUFREE"), normalizers);
		_ppctufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTUFREE).get(record.get("PPCTUFREE"), normalizers);
		_lpctufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTUFREE).get(record.get("LPCTUFREE"), normalizers);
		_pctlfaudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAUDSA).get(record.get("PCTLFAUDSA"), normalizers);
		_urategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATEGM).get(record.get("URATEGM"), normalizers);
		_uratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATEFM).get(record.get("URATEFM"), normalizers);
		_unonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.UNONIMMGET).get(record.get("UNONIMMGET"), normalizers);
		_pctugmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTUGMF).get(record.get("PCTUGMF"), normalizers);
		_pctugmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTUGMP).get(record.get("PCTUGMP"), normalizers);
		_pctucsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTUCSH).get(record.get("PCTUCSH"), normalizers);
		_uratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATECREL).get(record.get("URATECREL"), normalizers);
		// The same renaming as in the C block: AVG_TIME_SOS_IN_UDSA reads key UAVGTIMESOS.
		_avgtimesosinudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_UDSA).get(record.get("UAVGTIMESOS"), normalizers);
		_uratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATESTORV).get(record.get("URATESTORV"), normalizers);
		_urateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATEEXTSA).get(record.get("URATEEXTSA"), normalizers);
		_urateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.URATEEXTSR).get(record.get("URATEEXTSR"), normalizers);
		// S text block reads begin; SNONIMMGET is its one Long cast.
		_pctstgsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGSDSA).get(record.get("PCTSTGSDSA"), normalizers);
		_ppctstgsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGSDSA).get(record.get("PPCTSTGSDSA"), normalizers);
		_pctsfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSFREE).get(record.get("PCTSFREE"), normalizers);
		_ppctsfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSFREE).get(record.get("PPCTSFREE"), normalizers);
		_lpctsfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTSFREE).get(record.get("LPCTSFREE"), normalizers);
		_pctlfasdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFASDSA).get(record.get("PCTLFASDSA"), normalizers);
		_srategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATEGM).get(record.get("SRATEGM"), normalizers);
		_sratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATEFM).get(record.get("SRATEFM"), normalizers);
		_snonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SNONIMMGET).get(record.get("SNONIMMGET"), normalizers);
		_pctsgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSGMF).get(record.get("PCTSGMF"), normalizers);
		_pctsgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSGMP).get(record.get("PCTSGMP"), normalizers);
		_pctscsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSCSH).get(record.get("PCTSCSH"), normalizers);
		_sratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATECREL).get(record.get("SRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_SDSA reads key SAVGTIMESOS, the S counterpart of the renaming above.
		_avgtimesosinsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_SDSA).get(record.get("SAVGTIMESOS"), normalizers);
		_sratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATESTORV).get(record.get("SRATESTORV"), normalizers);
		_srateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATEEXTSA).get(record.get("SRATEEXTSA"), normalizers);
		_srateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SRATEEXTSR).get(record.get("SRATEEXTSR"), normalizers);
		// R text block reads begin; RNONIMMGET is its one Long cast.
		_pctstgrdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGRDSA).get(record.get("PCTSTGRDSA"), normalizers);
		_ppctstgrdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGRDSA).get(record.get("PPCTSTGRDSA"), normalizers);
		_pctrfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTRFREE).get(record.get("PCTRFREE"), normalizers);
		_ppctrfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTRFREE).get(record.get("PPCTRFREE"), normalizers);
		_lpctrfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTRFREE).get(record.get("LPCTRFREE"), normalizers);
		_pctlfardsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFARDSA).get(record.get("PCTLFARDSA"), normalizers);
		_rrategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATEGM).get(record.get("RRATEGM"), normalizers);
		_rratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATEFM).get(record.get("RRATEFM"), normalizers);
		_rnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.RNONIMMGET).get(record.get("RNONIMMGET"), normalizers);
		_pctrgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTRGMF).get(record.get("PCTRGMF"), normalizers);
		_pctrgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTRGMP).get(record.get("PCTRGMP"), normalizers);
		_pctrcsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTRCSH).get(record.get("PCTRCSH"), normalizers);
		_rratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATECREL).get(record.get("RRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_RDSA reads key RAVGTIMESOS.
		_avgtimesosinrdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_RDSA).get(record.get("RAVGTIMESOS"), normalizers);
		_rratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATESTORV).get(record.get("RRATESTORV"), normalizers);
		_rrateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATEEXTSA).get(record.get("RRATEEXTSA"), normalizers);
		_rrateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.RRATEEXTSR).get(record.get("RRATEEXTSR"), normalizers);
		// EC text block reads begin; ECNONIMMGET is its one Long cast.
		_pctstgecdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGECDSA).get(record.get("PCTSTGECDSA"), normalizers);
		_ppctstgecdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGECDSA).get(record.get("PPCTSTGECDSA"), normalizers);
		_pctecfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTECFREE).get(record.get("PCTECFREE"), normalizers);
		_ppctecfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTECFREE).get(record.get("PPCTECFREE"), normalizers);
		_lpctecfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTECFREE).get(record.get("LPCTECFREE"), normalizers);
		_pctlfaecdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAECDSA).get(record.get("PCTLFAECDSA"), normalizers);
		_ecrategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATEGM).get(record.get("ECRATEGM"), normalizers);
		_ecratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATEFM).get(record.get("ECRATEFM"), normalizers);
		_ecnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.ECNONIMMGET).get(record.get("ECNONIMMGET"), normalizers);
		_pctecgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTECGMF).get(record.get("PCTECGMF"), normalizers);
		_pctecgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTECGMP).get(record.get("PCTECGMP"), normalizers);
		_pcteccsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTECCSH).get(record.get("PCTECCSH"), normalizers);
		_ecratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATECREL).get(record.get("ECRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_ECDSA reads key ECAVGTIMESOS; the two-letter prefix stays whole in the
		// key.
		_avgtimesosinecdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ECDSA).get(record.get("ECAVGTIMESOS"), normalizers);
		_ecratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATESTORV).get(record.get("ECRATESTORV"), normalizers);
		_ecrateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATEEXTSA).get(record.get("ECRATEEXTSA"), normalizers);
		_ecrateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ECRATEEXTSR).get(record.get("ECRATEEXTSR"), normalizers);
		// EU text block reads begin; EUNONIMMGET is its one Long cast.
		_pctstgeudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGEUDSA).get(record.get("PCTSTGEUDSA"), normalizers);
		_ppctstgeudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGEUDSA).get(record.get("PPCTSTGEUDSA"), normalizers);
		_pcteufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTEUFREE).get(record.get("PCTEUFREE"), normalizers);
		_ppcteufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTEUFREE).get(record.get("PPCTEUFREE"), normalizers);
		_lpcteufree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTEUFREE).get(record.get("LPCTEUFREE"), normalizers);
		_pctlfaeudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAEUDSA).get(record.get("PCTLFAEUDSA"), normalizers);
		_eurategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATEGM).get(record.get("EURATEGM"), normalizers);
		_euratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATEFM).get(record.get("EURATEFM"), normalizers);
		_eunonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.EUNONIMMGET).get(record.get("EUNONIMMGET"), normalizers);
		_pcteugmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTEUGMF).get(record.get("PCTEUGMF"), normalizers);
		_pcteugmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTEUGMP).get(record.get("PCTEUGMP"), normalizers);
		_pcteucsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTEUCSH).get(record.get("PCTEUCSH"), normalizers);
		_euratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATECREL).get(record.get("EURATECREL"), normalizers);
		// AVG_TIME_SOS_IN_EUDSA reads key EUAVGTIMESOS.
		_avgtimesosineudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_EUDSA).get(record.get("EUAVGTIMESOS"), normalizers);
		_euratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATESTORV).get(record.get("EURATESTORV"), normalizers);
		_eurateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATEEXTSA).get(record.get("EURATEEXTSA"), normalizers);
		_eurateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.EURATEEXTSR).get(record.get("EURATEEXTSR"), normalizers);
		// ES text block reads begin; ESNONIMMGET is its one Long cast.
		_pctstgesdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGESDSA).get(record.get("PCTSTGESDSA"), normalizers);
		_ppctstgesdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGESDSA).get(record.get("PPCTSTGESDSA"), normalizers);
		_pctesfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTESFREE).get(record.get("PCTESFREE"), normalizers);
		_ppctesfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTESFREE).get(record.get("PPCTESFREE"), normalizers);
		_lpctesfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTESFREE).get(record.get("LPCTESFREE"), normalizers);
		_pctlfaesdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAESDSA).get(record.get("PCTLFAESDSA"), normalizers);
		_esrategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATEGM).get(record.get("ESRATEGM"), normalizers);
		_esratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATEFM).get(record.get("ESRATEFM"), normalizers);
		_esnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.ESNONIMMGET).get(record.get("ESNONIMMGET"), normalizers);
		_pctesgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTESGMF).get(record.get("PCTESGMF"), normalizers);
		_pctesgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTESGMP).get(record.get("PCTESGMP"), normalizers);
		_pctescsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTESCSH).get(record.get("PCTESCSH"), normalizers);
		_esratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATECREL).get(record.get("ESRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_ESDSA reads key ESAVGTIMESOS.
		_avgtimesosinesdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ESDSA).get(record.get("ESAVGTIMESOS"), normalizers);
		_esratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATESTORV).get(record.get("ESRATESTORV"), normalizers);
		_esrateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATEEXTSA).get(record.get("ESRATEEXTSA"), normalizers);
		_esrateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ESRATEEXTSR).get(record.get("ESRATEEXTSR"), normalizers);
		// ER text block reads begin; ERNONIMMGET is its one Long cast.
		_pctstgerdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGERDSA).get(record.get("PCTSTGERDSA"), normalizers);
		_ppctstgerdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGERDSA).get(record.get("PPCTSTGERDSA"), normalizers);
		_pcterfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTERFREE).get(record.get("PCTERFREE"), normalizers);
		_ppcterfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTERFREE).get(record.get("PPCTERFREE"), normalizers);
		_lpcterfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTERFREE).get(record.get("LPCTERFREE"), normalizers);
		_pctlfaerdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAERDSA).get(record.get("PCTLFAERDSA"), normalizers);
		_errategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATEGM).get(record.get("ERRATEGM"), normalizers);
		_erratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATEFM).get(record.get("ERRATEFM"), normalizers);
		_ernonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.ERNONIMMGET).get(record.get("ERNONIMMGET"), normalizers);
		_pctergmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTERGMF).get(record.get("PCTERGMF"), normalizers);
		_pctergmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTERGMP).get(record.get("PCTERGMP"), normalizers);
		_pctercsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTERCSH).get(record.get("PCTERCSH"), normalizers);
		_erratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATECREL).get(record.get("ERRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_ERDSA reads key ERAVGTIMESOS, the last of the eight renamed reads in the
		// adjacent text blocks.
		_avgtimesosinerdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ERDSA).get(record.get("ERAVGTIMESOS"), normalizers);
		_erratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATESTORV).get(record.get("ERRATESTORV"), normalizers);
		_errateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATEEXTSA).get(record.get("ERRATEEXTSA"), normalizers);
		_errateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ERRATEEXTSR).get(record.get("ERRATEEXTSR"), normalizers);
		// Standalone reads follow. SMSTMWAITMVS is cast to String and SMSRQWAITMVS to Long,
		// matching their field types.
		_smstmwaitmvs = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSTMWAITMVS).get(record.get("SMSTMWAITMVS"), normalizers);
		_smsrqwaitmvs = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSRQWAITMVS).get(record.get("SMSRQWAITMVS"), normalizers);
		// Cast to SmsmemlimsrcValue, the fifth of the eight Value-typed conversions.
		_smsmemlimsrc = (SmsmemlimsrcValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSMEMLIMSRC).get(record.get("SMSMEMLIMSRC"), normalizers);
		_smsmemlimit = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSMEMLIMIT).get(record.get("SMSMEMLIMIT"), normalizers);
		_smsgetstorsz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGETSTORSZ).get(record.get("SMSGETSTORSZ"), normalizers);
		_smsasactive = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSASACTIVE).get(record.get("SMSASACTIVE"), normalizers);
		_smshwmasact = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMASACT).get(record.get("SMSHWMASACT"), normalizers);
		_smsgdsaactiv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGDSAACTIV).get(record.get("SMSGDSAACTIV"), normalizers);
		_smshwmgdsaac = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMGDSAAC).get(record.get("SMSHWMGDSAAC"), normalizers);
		_smsatbcushre = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSATBCUSHRE).get(record.get("SMSATBCUSHRE"), normalizers);
		_smsatbcushli = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSATBCUSHLI).get(record.get("SMSATBCUSHLI"), normalizers);
		// GC block reads begin, keys SMSGC plus suffix and SMSHWMGCDSA. Unlike the 23-field
		// blocks, SMSGCCSS is read in addition to SMSGCUCSS, and SMSGCSOS is read before
		// SMSGCTSOS.
		_smsgcdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCDSASZ).get(record.get("SMSGCDSASZ"), normalizers);
		_smshwmgcdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMGCDSA).get(record.get("SMSHWMGCDSA"), normalizers);
		_smsgcgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCGMREQ).get(record.get("SMSGCGMREQ"), normalizers);
		_smsgcfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCFMREQ).get(record.get("SMSGCFMREQ"), normalizers);
		_smsgcasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCASR).get(record.get("SMSGCASR"), normalizers);
		_smsgcdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCDSR).get(record.get("SMSGCDSR"), normalizers);
		_smsgccriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCCRISS).get(record.get("SMSGCCRISS"), normalizers);
		_smsgcucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCUCSS).get(record.get("SMSGCUCSS"), normalizers);
		_smsgccss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCCSS).get(record.get("SMSGCCSS"), normalizers);
		_smsgchwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCHWMSS).get(record.get("SMSGCHWMSS"), normalizers);
		_smsgcpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCPWWS).get(record.get("SMSGCPWWS"), normalizers);
		_smsgcsos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCSOS).get(record.get("SMSGCSOS"), normalizers);
		_smsgctsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCTSOS).get(record.get("SMSGCTSOS"), normalizers);
		_smsgccsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCCSUBP).get(record.get("SMSGCCSUBP"), normalizers);
		_smsgcsv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCSV).get(record.get("SMSGCSV"), normalizers);
		// The constant PERCENT_64_BIT_STORAGE_IN_GCDSA reads key PCTSTGGCDSA, whereas the next
		// read uses PPCTSTGGCDSA for both constant and key.
		_percent64bitstorageingcdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GCDSA).get(record.get("PCTSTGGCDSA"), normalizers);
		_ppctstggcdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGGCDSA).get(record.get("PPCTSTGGCDSA"), normalizers);
		_gcrategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GCRATEGM).get(record.get("GCRATEGM"), normalizers);
		_gcratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GCRATEFM).get(record.get("GCRATEFM"), normalizers);
		// The GC text block's one Long cast, from GCNONIMMGET.
		_gcnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GCNONIMMGET).get(record.get("GCNONIMMGET"), normalizers);
		_pctgcgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTGCGMF).get(record.get("PCTGCGMF"), normalizers);
		_pctgcgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTGCGMP).get(record.get("PCTGCGMP"), normalizers);
		// AVG_TIME_SOS_IN_GCDSA reads key GCAVGTIMESOS.
		_avgtimesosingcdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GCDSA).get(record.get("GCAVGTIMESOS"), normalizers);
		_gcratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GCRATESTORV).get(record.get("GCRATESTORV"), normalizers);
		// Three Value-typed conversions in a row. Each cast must match the class that its
		// attribute produces.
		_smssosabar = (SmssosabarValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSOSABAR).get(record.get("SMSSOSABAR"), normalizers);
		_smssosaline = (SmssosalineValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSOSALINE).get(record.get("SMSSOSALINE"), normalizers);
		_smssosbline = (SmssosblineValue) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSSOSBLINE).get(record.get("SMSSOSBLINE"), normalizers);
		// Long reads whose keys equal the field names in upper case, from SMSLVABYTES through
		// SMSLRGPGBNRL.
		_smslvabytes = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVABYTES).get(record.get("SMSLVABYTES"), normalizers);
		_smslvhbytes = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVHBYTES).get(record.get("SMSLVHBYTES"), normalizers);
		_smslvgbytes = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVGBYTES).get(record.get("SMSLVGBYTES"), normalizers);
		_smslvnmombs = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVNMOMBS).get(record.get("SMSLVNMOMBS"), normalizers);
		_smshvaxslts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHVAXSLTS).get(record.get("SMSHVAXSLTS"), normalizers);
		_smshvgaxsts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHVGAXSTS).get(record.get("SMSHVGAXSTS"), normalizers);
		_smslvshrbts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVSHRBTS).get(record.get("SMSLVSHRBTS"), normalizers);
		_smslvshrgbs = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVSHRGBS).get(record.get("SMSLVSHRGBS"), normalizers);
		_smslvshrnmo = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLVSHRNMO).get(record.get("SMSLVSHRNMO"), normalizers);
		_smsfrmgrdfl = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSFRMGRDFL).get(record.get("SMSFRMGRDFL"), normalizers);
		_smsfrmgflsz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSFRMGFLSZ).get(record.get("SMSFRMGFLSZ"), normalizers);
		_smsgdsaaloc = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGDSAALOC).get(record.get("SMSGDSAALOC"), normalizers);
		_smshgdsaalc = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHGDSAALC).get(record.get("SMSHGDSAALC"), normalizers);
		_smspgsinreal = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSPGSINREAL).get(record.get("SMSPGSINREAL"), normalizers);
		_smshpgsnreal = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHPGSNREAL).get(record.get("SMSHPGSNREAL"), normalizers);
		_smslrgmemobj = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLRGMEMOBJ).get(record.get("SMSLRGMEMOBJ"), normalizers);
		_smslrgpgbnrl = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLRGPGBNRL).get(record.get("SMSLRGPGBNRL"), normalizers);
		// The remaining GC reads, SMSGCCSIZE through SMSGCLFA, come here rather than inside the GC
		// block, matching where their fields are declared.
		_smsgccsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCCSIZE).get(record.get("SMSGCCSIZE"), normalizers);
		_smsgccrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCCREL).get(record.get("SMSGCCREL"), normalizers);
		_smsgcfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCFSTG).get(record.get("SMSGCFSTG"), normalizers);
		_smshwmgcfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMGCFSTG).get(record.get("SMSHWMGCFSTG"), normalizers);
		_smslwmgcfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSLWMGCFSTG).get(record.get("SMSLWMGCFSTG"), normalizers);
		_smsgclfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGCLFA).get(record.get("SMSGCLFA"), normalizers);
		// SMSGDSATOTAL and SMSHWMGDSATO, both read as Long.
		_smsgdsatotal = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGDSATOTAL).get(record.get("SMSGDSATOTAL"), normalizers);
		_smshwmgdsato = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMGDSATO).get(record.get("SMSHWMGDSATO"), normalizers);
		// ET block reads begin, keys SMSET plus suffix and SMSHWMETDSA, in the C block's 23-field
		// order.
		_smsetdsasz = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETDSASZ).get(record.get("SMSETDSASZ"), normalizers);
		_smshwmetdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSHWMETDSA).get(record.get("SMSHWMETDSA"), normalizers);
		_smsetcsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETCSIZE).get(record.get("SMSETCSIZE"), normalizers);
		_smsetgmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETGMREQ).get(record.get("SMSETGMREQ"), normalizers);
		_smsetfmreq = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETFMREQ).get(record.get("SMSETFMREQ"), normalizers);
		_smsetasr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETASR).get(record.get("SMSETASR"), normalizers);
		_smsetdsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETDSR).get(record.get("SMSETDSR"), normalizers);
		_smsetcriss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETCRISS).get(record.get("SMSETCRISS"), normalizers);
		_smsetucss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETUCSS).get(record.get("SMSETUCSS"), normalizers);
		_smsethwmss = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETHWMSS).get(record.get("SMSETHWMSS"), normalizers);
		_smsetpwws = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETPWWS).get(record.get("SMSETPWWS"), normalizers);
		_smsetcrel = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETCREL).get(record.get("SMSETCREL"), normalizers);
		// The ET block's String cast, from SMSETTSOS.
		_smsettsos = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETTSOS).get(record.get("SMSETTSOS"), normalizers);
		_smsetsos = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETSOS).get(record.get("SMSETSOS"), normalizers);
		_smsetcsubp = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETCSUBP).get(record.get("SMSETCSUBP"), normalizers);
		_smsetfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETFSTG).get(record.get("SMSETFSTG"), normalizers);
		_smsethwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETHWMFSTG).get(record.get("SMSETHWMFSTG"), normalizers);
		_smsetlwmfstg = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETLWMFSTG).get(record.get("SMSETLWMFSTG"), normalizers);
		_smsetlfa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETLFA).get(record.get("SMSETLFA"), normalizers);
		_smsetsv = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETSV).get(record.get("SMSETSV"), normalizers);
		_smsetexts = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETEXTS).get(record.get("SMSETEXTS"), normalizers);
		_smsetextsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETEXTSA).get(record.get("SMSETEXTSA"), normalizers);
		_smsetextsr = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSETEXTSR).get(record.get("SMSETEXTSR"), normalizers);
		// SMSGDSALIMIT is read between the ET block and the ET text block, in step with its
		// field's position.
		_smsgdsalimit = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SMSGDSALIMIT).get(record.get("SMSGDSALIMIT"), normalizers);
		// ET text block reads begin; ETNONIMMGET is its one Long cast.
		_pctstgetdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTSTGETDSA).get(record.get("PCTSTGETDSA"), normalizers);
		_ppctstgetdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTSTGETDSA).get(record.get("PPCTSTGETDSA"), normalizers);
		_pctetfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTETFREE).get(record.get("PCTETFREE"), normalizers);
		_ppctetfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PPCTETFREE).get(record.get("PPCTETFREE"), normalizers);
		_lpctetfree = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.LPCTETFREE).get(record.get("LPCTETFREE"), normalizers);
		_pctlfaetdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTLFAETDSA).get(record.get("PCTLFAETDSA"), normalizers);
		_etrategm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATEGM).get(record.get("ETRATEGM"), normalizers);
		_etratefm = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATEFM).get(record.get("ETRATEFM"), normalizers);
		_etnonimmget = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.ETNONIMMGET).get(record.get("ETNONIMMGET"), normalizers);
		_pctetgmf = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTETGMF).get(record.get("PCTETGMF"), normalizers);
		_pctetgmp = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTETGMP).get(record.get("PCTETGMP"), normalizers);
		_etratecrel = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATECREL).get(record.get("ETRATECREL"), normalizers);
		// AVG_TIME_SOS_IN_ETDSA reads key ETAVGTIMESOS.
		_avgtimesosinetdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ETDSA).get(record.get("ETAVGTIMESOS"), normalizers);
		_etratestorv = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATESTORV).get(record.get("ETRATESTORV"), normalizers);
		_etrateextsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATEEXTSA).get(record.get("ETRATEEXTSA"), normalizers);
		_etrateextsr = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.ETRATEEXTSR).get(record.get("ETRATEEXTSR"), normalizers);
		// PCTETCSH is read last in the ET text block, after the EXT rates, whereas the C text
		// block reads PCTCCSH before CRATECREL.
		_pctetcsh = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PCTETCSH).get(record.get("PCTETCSH"), normalizers);
		// From here on, each GUDSA field reads a key whose spelling is unrelated to its constant:
		// GUDSA_SIZE reads SMSGUDSASZ and PEAK_GUDSA_SIZE reads SMSHWMGUDSA. Renaming either side
		// means keeping this pairing by hand.
		_gudsasize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_SIZE).get(record.get("SMSGUDSASZ"), normalizers);
		_peakgudsasize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_GUDSA_SIZE).get(record.get("SMSHWMGUDSA"), normalizers);
		// GETMAINS_IN_GUDSA and FREEMAINS_IN_GUDSA read SMSGUGMREQ and SMSGUFMREQ, the GU forms of
		// the GMREQ and FMREQ suffixes.
		_getmainsingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_IN_GUDSA).get(record.get("SMSGUGMREQ"), normalizers);
		_freemainsingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.FREEMAINS_IN_GUDSA).get(record.get("SMSGUFMREQ"), normalizers);
		// GUDSA_SUBPOOLS_ADDED and GUDSA_SUBPOOLS_DELETED read SMSGUASR and SMSGUDSR.
		_gudsasubpoolsadded = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_ADDED).get(record.get("SMSGUASR"), normalizers);
		_gudsasubpoolsdeleted = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_DELETED).get(record.get("SMSGUDSR"), normalizers);
		// FAILING_GETMAINS_IN_GUDSA reads SMSGUCRISS.
		_failinggetmainsingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GUDSA).get(record.get("SMSGUCRISS"), normalizers);
		// The In and For pair: GETMAINS_SUSPENDED_IN_GUDSA reads SMSGUUCSS, while
		// GETMAINS_SUSPENDED_FOR_GUDSA below it reads SMSGUCSS. Both are Long, so swapping the
		// keys would exchange the two counts without any error.
		_getmainssuspendedingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_IN_GUDSA).get(record.get("SMSGUUCSS"), normalizers);
		_getmainssuspendedforgudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GUDSA).get(record.get("SMSGUCSS"), normalizers);
		// PEAK_SUSPENDED_GETMAINS_IN_GUDSA reads SMSGUHWMSS, and GETMAINS_PURGED_IN_GUDSA below it
		// reads SMSGUPWWS.
		_peaksuspendedgetmainsingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GUDSA).get(record.get("SMSGUHWMSS"), normalizers);
		_getmainspurgedingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_PURGED_IN_GUDSA).get(record.get("SMSGUPWWS"), normalizers);
		// Count and total: TIMES_SOS_IN_GUDSA reads SMSGUSOS as Long, and TOTAL_TIME_SOS_IN_GUDSA
		// reads SMSGUTSOS as String.
		_timessosingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.TIMES_SOS_IN_GUDSA).get(record.get("SMSGUSOS"), normalizers);
		_totaltimesosingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GUDSA).get(record.get("SMSGUTSOS"), normalizers);
		// GUDSA_SUBPOOLS reads SMSGUCSUBP, and GUDSA_STORAGE_VIOLATIONS reads SMSGUSV.
		_gudsasubpools = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS).get(record.get("SMSGUCSUBP"), normalizers);
		_gudsastorageviolations = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATIONS).get(record.get("SMSGUSV"), normalizers);
		// The GUDSA text reads begin: PCTSTGGUDSA and PPCTSTGGUDSA feed the two PERCENT_64_BIT
		// constants.
		_percent64bitstorageingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GUDSA).get(record.get("PCTSTGGUDSA"), normalizers);
		_peakpercent64bitstorageingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GUDSA).get(record.get("PPCTSTGGUDSA"), normalizers);
		// GURATEGM and GURATEFM feed the two rate fields, both cast to String.
		_getmainrateingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GUDSA).get(record.get("GURATEGM"), normalizers);
		_freemainrateingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GUDSA).get(record.get("GURATEFM"), normalizers);
		// UNSATISFIED_GETMAINS_IN_GUDSA reads GUNONIMMGET as a Long, the GU counterpart of the
		// NONIMMGET count in each text block.
		_unsatisfiedgetmainsingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GUDSA).get(record.get("GUNONIMMGET"), normalizers);
		// PCTGUGMF and PCTGUGMP feed PERCENT_FAILING_GETMAINS_IN_GUDSA and
		// PERCENT_PURGED_GETMAINS_IN_GUDSA.
		_percentfailinggetmainsingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GUDSA).get(record.get("PCTGUGMF"), normalizers);
		_percentpurgedgetmainsingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GUDSA).get(record.get("PCTGUGMP"), normalizers);
		// GUAVGTIMESOS and GURATESTORV complete the GUDSA text reads.
		_avgtimesosingudsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GUDSA).get(record.get("GUAVGTIMESOS"), normalizers);
		_gudsastorageviolationrate = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATION_RATE).get(record.get("GURATESTORV"), normalizers);
		// The last six GUDSA reads take SMSGUCSIZE, SMSGUCREL, SMSGUFSTG, SMSHWMGUFSTG,
		// SMSLWMGUFSTG and SMSGULFA, all cast to Long.
		_gudsacushionsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_CUSHION_SIZE).get(record.get("SMSGUCSIZE"), normalizers);
		_gudsacushionreleases = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_CUSHION_RELEASES).get(record.get("SMSGUCREL"), normalizers);
		_gudsafreestorage = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_FREE_STORAGE).get(record.get("SMSGUFSTG"), normalizers);
		_peakgudsafreestorage = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_GUDSA_FREE_STORAGE).get(record.get("SMSHWMGUFSTG"), normalizers);
		_lwmfreestorageingudsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GUDSA).get(record.get("SMSLWMGUFSTG"), normalizers);
		_gudsalargestfreearea = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GUDSA_LARGEST_FREE_AREA).get(record.get("SMSGULFA"), normalizers);
		// The GSDSA reads mirror the GUDSA ones with GS in place of GU, starting with SMSGSDSASZ
		// and SMSHWMGSDSA.
		_gsdsasize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_SIZE).get(record.get("SMSGSDSASZ"), normalizers);
		_peakgsdsasize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_GSDSA_SIZE).get(record.get("SMSHWMGSDSA"), normalizers);
		_getmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_IN_GSDSA).get(record.get("SMSGSGMREQ"), normalizers);
		_freemainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.FREEMAINS_IN_GSDSA).get(record.get("SMSGSFMREQ"), normalizers);
		_gsdsasubpoolsadded = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_ADDED).get(record.get("SMSGSASR"), normalizers);
		_gsdsasubpoolsdeleted = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_DELETED).get(record.get("SMSGSDSR"), normalizers);
		_failinggetmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GSDSA).get(record.get("SMSGSCRISS"), normalizers);
		// SUSPENDED_GETMAINS_IN_GSDSA reads SMSGSUCSS, the same key suffix as
		// GETMAINS_SUSPENDED_IN_GUDSA despite the reordered constant name.
		_suspendedgetmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.SUSPENDED_GETMAINS_IN_GSDSA).get(record.get("SMSGSUCSS"), normalizers);
		// GETMAINS_SUSPENDED_FOR_GSDSA reads SMSGSCSS, pairing with the read above exactly as the
		// GUDSA In and For reads pair.
		_getmainssuspendedforgsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GSDSA).get(record.get("SMSGSCSS"), normalizers);
		_peaksuspendedgetmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GSDSA).get(record.get("SMSGSHWMSS"), normalizers);
		// PURGED_GETMAINS_IN_GSDSA reads SMSGSPWWS, the counterpart of GETMAINS_PURGED_IN_GUDSA.
		_purgedgetmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PURGED_GETMAINS_IN_GSDSA).get(record.get("SMSGSPWWS"), normalizers);
		_timessosingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.TIMES_SOS_IN_GSDSA).get(record.get("SMSGSSOS"), normalizers);
		// TOTAL_TIME_SOS_IN_GSDSA reads SMSGSTSOS as a String, while the count read above it is a
		// Long.
		_totaltimesosingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GSDSA).get(record.get("SMSGSTSOS"), normalizers);
		_gsdsasubpools = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS).get(record.get("SMSGSCSUBP"), normalizers);
		_gsdsastorageviolations = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATIONS).get(record.get("SMSGSSV"), normalizers);
		// PCTSTGGSDSA and PPCTSTGGSDSA feed PERCENT_64_BIT_STORAGE_IN_GSDSA and its PEAK_ twin,
		// both as text.
		_percent64bitstorageingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GSDSA).get(record.get("PCTSTGGSDSA"), normalizers);
		_peakpercent64bitstorageingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GSDSA).get(record.get("PPCTSTGGSDSA"), normalizers);
		_getmainrateingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GSDSA).get(record.get("GSRATEGM"), normalizers);
		_freemainrateingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GSDSA).get(record.get("GSRATEFM"), normalizers);
		// UNSATISFIED_GETMAINS_IN_GSDSA reads GSNONIMMGET as a Long.
		_unsatisfiedgetmainsingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GSDSA).get(record.get("GSNONIMMGET"), normalizers);
		_percentfailinggetmainsingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GSDSA).get(record.get("PCTGSGMF"), normalizers);
		_percentpurgedgetmainsingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GSDSA).get(record.get("PCTGSGMP"), normalizers);
		_avgtimesosingsdsa = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GSDSA).get(record.get("GSAVGTIMESOS"), normalizers);
		_gsdsastorageviolationrate = (String) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATION_RATE).get(record.get("GSRATESTORV"), normalizers);
		// The final six GSDSA reads, SMSGSCSIZE through SMSGSLFA, all Long.
		_gsdsacushionsize = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_CUSHION_SIZE).get(record.get("SMSGSCSIZE"), normalizers);
		_gsdsacushionreleases = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_CUSHION_RELEASES).get(record.get("SMSGSCREL"), normalizers);
		_gsdsafreestorage = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_FREE_STORAGE).get(record.get("SMSGSFSTG"), normalizers);
		_peakgsdsafreestorage = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.PEAK_GSDSA_FREE_STORAGE).get(record.get("SMSHWMGSFSTG"), normalizers);
		_lwmfreestorageingsdsa = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GSDSA).get(record.get("SMSLWMGSFSTG"), normalizers);
		// The last conversion. After it every field is set, and nothing in this class changes them
		// again.
		_gsdsalargestfreearea = (Long) ((CICSAttribute) GlobalDynamicStorageAreaType.GSDSA_LARGEST_FREE_AREA).get(record.get("SMSGSLFA"), normalizers);
	}

	/**
	 * Getters return the stored field as it is, with no re-read of the record and no conversion,
	 * so a null field gives a null result. getAttributeValue calls these same methods, so the
	 * getter and the attribute route return the same value for each matched constant.
	 */
	public Long getSmsnpagp() {
		return _smsnpagp;
	}

	/**
	 * Returns the SmsstgprotValue produced by the SMSSTGPROT attribute.
	 */
	public SmsstgprotValue getSmsstgprot() {
		return _smsstgprot;
	}

	public SmsrentpgmValue getSmsrentpgm() {
		return _smsrentpgm;
	}

	public SmstranisoValue getSmstraniso() {
		return _smstraniso;
	}

	/**
	 * Long from SMSUSSCUR. Nothing here ties it to the CUM and HWM values read beside it.
	 */
	public Long getSmsusscur() {
		return _smsusscur;
	}

	public Long getSmsusscum() {
		return _smsusscum;
	}

	public Long getSmsusshwm() {
		return _smsusshwm;
	}

	public Long getSmscsscur() {
		return _smscsscur;
	}

	public Long getSmscsscum() {
		return _smscsscum;
	}

	public Long getSmscsshwm() {
		return _smscsshwm;
	}

	/**
	 * Long from SMSDSALIMIT; it is separate from getSmsgdsalimit, which reads SMSGDSALIMIT.
	 */
	public Long getSmsdsalimit() {
		return _smsdsalimit;
	}

	public Long getSmsedsalimit() {
		return _smsedsalimit;
	}

	public Long getSmsdsatotal() {
		return _smsdsatotal;
	}

	public Long getSmsedsatotal() {
		return _smsedsatotal;
	}

	public Long getSmshwmdsatot() {
		return _smshwmdsatot;
	}

	public Long getSmshwmedsato() {
		return _smshwmedsato;
	}

	/**
	 * Returns the Value-typed SMSSOSSTATUS field. getName renders this attribute's value as text
	 * through String.valueOf.
	 */
	public SmssosstatusValue getSmssosstatus() {
		return _smssosstatus;
	}

	/**
	 * First getter of the C block; the block's getters follow the field order exactly.
	 */
	public Long getSmscdsasz() {
		return _smscdsasz;
	}

	public Long getSmshwmcdsa() {
		return _smshwmcdsa;
	}

	public Long getSmsccsize() {
		return _smsccsize;
	}

	public Long getSmscgmreq() {
		return _smscgmreq;
	}

	public Long getSmscfmreq() {
		return _smscfmreq;
	}

	public Long getSmscasr() {
		return _smscasr;
	}

	public Long getSmscdsr() {
		return _smscdsr;
	}

	public Long getSmsccriss() {
		return _smsccriss;
	}

	public Long getSmscucss() {
		return _smscucss;
	}

	public Long getSmschwmss() {
		return _smschwmss;
	}

	public Long getSmscpwws() {
		return _smscpwws;
	}

	public Long getSmsccrel() {
		return _smsccrel;
	}

	/**
	 * Returns text, not a Long, unlike every other getter in the C block.
	 */
	public String getSmsctsos() {
		return _smsctsos;
	}

	public Long getSmscsos() {
		return _smscsos;
	}

	public Long getSmsccsubp() {
		return _smsccsubp;
	}

	public Long getSmscfstg() {
		return _smscfstg;
	}

	public Long getSmschwmfstg() {
		return _smschwmfstg;
	}

	public Long getSmsclwmfstg() {
		return _smsclwmfstg;
	}

	public Long getSmsclfa() {
		return _smsclfa;
	}

	public Long getSmscsv() {
		return _smscsv;
	}

	public Long getSmscexts() {
		return _smscexts;
	}

	public Long getSmscextsa() {
		return _smscextsa;
	}

	public Long getSmscextsr() {
		return _smscextsr;
	}

	/**
	 * First getter of the U block, key SMSUDSASZ.
	 */
	public Long getSmsudsasz() {
		return _smsudsasz;
	}

	public Long getSmshwmudsa() {
		return _smshwmudsa;
	}

	public Long getSmsucsize() {
		return _smsucsize;
	}

	public Long getSmsugmreq() {
		return _smsugmreq;
	}

	public Long getSmsufmreq() {
		return _smsufmreq;
	}

	public Long getSmsuasr() {
		return _smsuasr;
	}

	public Long getSmsudsr() {
		return _smsudsr;
	}

	public Long getSmsucriss() {
		return _smsucriss;
	}

	public Long getSmsuucss() {
		return _smsuucss;
	}

	public Long getSmsuhwmss() {
		return _smsuhwmss;
	}

	public Long getSmsupwws() {
		return _smsupwws;
	}

	public Long getSmsucrel() {
		return _smsucrel;
	}

	/**
	 * The U block's String getter, from SMSUTSOS.
	 */
	public String getSmsutsos() {
		return _smsutsos;
	}

	public Long getSmsusos() {
		return _smsusos;
	}

	public Long getSmsucsubp() {
		return _smsucsubp;
	}

	public Long getSmsufstg() {
		return _smsufstg;
	}

	public Long getSmsuhwmfstg() {
		return _smsuhwmfstg;
	}

	public Long getSmsulwmfstg() {
		return _smsulwmfstg;
	}

	public Long getSmsulfa() {
		return _smsulfa;
	}

	public Long getSmsusv() {
		return _smsusv;
	}

	public Long getSmsuexts() {
		return _smsuexts;
	}

	public Long getSmsuextsa() {
		return _smsuextsa;
	}

	public Long getSmsuextsr() {
		return _smsuextsr;
	}

	/**
	 * First getter of the S block, key SMSSDSASZ.
	 */
	public Long getSmssdsasz() {
		return _smssdsasz;
	}

	public Long getSmshwmsdsa() {
		return _smshwmsdsa;
	}

	public Long getSmsscsize() {
		return _smsscsize;
	}

	public Long getSmssgmreq() {
		return _smssgmreq;
	}

	public Long getSmssfmreq() {
		return _smssfmreq;
	}

	public Long getSmssasr() {
		return _smssasr;
	}

	public Long getSmssdsr() {
		return _smssdsr;
	}

	public Long getSmsscriss() {
		return _smsscriss;
	}

	public Long getSmssucss() {
		return _smssucss;
	}

	public Long getSmsshwmss() {
		return _smsshwmss;
	}

	public Long getSmsspwws() {
		return _smsspwws;
	}

	public Long getSmsscrel() {
		return _smsscrel;
	}

	/**
	 * The S block's String getter, from SMSSTSOS.
	 */
	public String getSmsstsos() {
		return _smsstsos;
	}

	public Long getSmsssos() {
		return _smsssos;
	}

	public Long getSmsscsubp() {
		return _smsscsubp;
	}

	public Long getSmssfstg() {
		return _smssfstg;
	}

	public Long getSmsshwmfstg() {
		return _smsshwmfstg;
	}

	public Long getSmsslwmfstg() {
		return _smsslwmfstg;
	}

	public Long getSmsslfa() {
		return _smsslfa;
	}

	public Long getSmsssv() {
		return _smsssv;
	}

	public Long getSmssexts() {
		return _smssexts;
	}

	public Long getSmssextsa() {
		return _smssextsa;
	}

	public Long getSmssextsr() {
		return _smssextsr;
	}

	/**
	 * First getter of the R block, key SMSRDSASZ.
	 */
	public Long getSmsrdsasz() {
		return _smsrdsasz;
	}

	public Long getSmshwmrdsa() {
		return _smshwmrdsa;
	}

	public Long getSmsrcsize() {
		return _smsrcsize;
	}

	public Long getSmsrgmreq() {
		return _smsrgmreq;
	}

	public Long getSmsrfmreq() {
		return _smsrfmreq;
	}

	public Long getSmsrasr() {
		return _smsrasr;
	}

	public Long getSmsrdsr() {
		return _smsrdsr;
	}

	public Long getSmsrcriss() {
		return _smsrcriss;
	}

	public Long getSmsrucss() {
		return _smsrucss;
	}

	public Long getSmsrhwmss() {
		return _smsrhwmss;
	}

	public Long getSmsrpwws() {
		return _smsrpwws;
	}

	public Long getSmsrcrel() {
		return _smsrcrel;
	}

	/**
	 * The R block's String getter, from SMSRTSOS.
	 */
	public String getSmsrtsos() {
		return _smsrtsos;
	}

	public Long getSmsrsos() {
		return _smsrsos;
	}

	public Long getSmsrcsubp() {
		return _smsrcsubp;
	}

	public Long getSmsrfstg() {
		return _smsrfstg;
	}

	public Long getSmsrhwmfstg() {
		return _smsrhwmfstg;
	}

	public Long getSmsrlwmfstg() {
		return _smsrlwmfstg;
	}

	public Long getSmsrlfa() {
		return _smsrlfa;
	}

	public Long getSmsrsv() {
		return _smsrsv;
	}

	public Long getSmsrexts() {
		return _smsrexts;
	}

	public Long getSmsrextsa() {
		return _smsrextsa;
	}

	public Long getSmsrextsr() {
		return _smsrextsr;
	}

	/**
	 * First getter of the EC block, key SMSECDSASZ.
	 */
	public Long getSmsecdsasz() {
		return _smsecdsasz;
	}

	public Long getSmshwmecdsa() {
		return _smshwmecdsa;
	}

	public Long getSmseccsize() {
		return _smseccsize;
	}

	public Long getSmsecgmreq() {
		return _smsecgmreq;
	}

	public Long getSmsecfmreq() {
		return _smsecfmreq;
	}

	public Long getSmsecasr() {
		return _smsecasr;
	}

	public Long getSmsecdsr() {
		return _smsecdsr;
	}

	public Long getSmseccriss() {
		return _smseccriss;
	}

	public Long getSmsecucss() {
		return _smsecucss;
	}

	public Long getSmsechwmss() {
		return _smsechwmss;
	}

	public Long getSmsecpwws() {
		return _smsecpwws;
	}

	public Long getSmseccrel() {
		return _smseccrel;
	}

	/**
	 * The EC block's String getter, from SMSECTSOS.
	 */
	public String getSmsectsos() {
		return _smsectsos;
	}

	public Long getSmsecsos() {
		return _smsecsos;
	}

	public Long getSmseccsubp() {
		return _smseccsubp;
	}

	public Long getSmsecfstg() {
		return _smsecfstg;
	}

	public Long getSmsechwmfstg() {
		return _smsechwmfstg;
	}

	public Long getSmseclwmfstg() {
		return _smseclwmfstg;
	}

	public Long getSmseclfa() {
		return _smseclfa;
	}

	public Long getSmsecsv() {
		return _smsecsv;
	}

	public Long getSmsecexts() {
		return _smsecexts;
	}

	public Long getSmsecextsa() {
		return _smsecextsa;
	}

	public Long getSmsecextsr() {
		return _smsecextsr;
	}

	/**
	 * First getter of the EU block, key SMSEUDSASZ.
	 */
	public Long getSmseudsasz() {
		return _smseudsasz;
	}

	public Long getSmshwmeudsa() {
		return _smshwmeudsa;
	}

	public Long getSmseucsize() {
		return _smseucsize;
	}

	public Long getSmseugmreq() {
		return _smseugmreq;
	}

	public Long getSmseufmreq() {
		return _smseufmreq;
	}

	public Long getSmseuasr() {
		return _smseuasr;
	}

	public Long getSmseudsr() {
		return _smseudsr;
	}

	public Long getSmseucriss() {
		return _smseucriss;
	}

	public Long getSmseuucss() {
		return _smseuucss;
	}

	public Long getSmseuhwmss() {
		return _smseuhwmss;
	}

	public Long getSmseupwws() {
		return _smseupwws;
	}

	public Long getSmseucrel() {
		return _smseucrel;
	}

	/**
	 * The EU block's String getter, from SMSEUTSOS.
	 */
	public String getSmseutsos() {
		return _smseutsos;
	}

	public Long getSmseusos() {
		return _smseusos;
	}

	public Long getSmseucsubp() {
		return _smseucsubp;
	}

	public Long getSmseufstg() {
		return _smseufstg;
	}

	public Long getSmseuhwmfstg() {
		return _smseuhwmfstg;
	}

	public Long getSmseulwmfstg() {
		return _smseulwmfstg;
	}

	public Long getSmseulfa() {
		return _smseulfa;
	}

	public Long getSmseusv() {
		return _smseusv;
	}

	public Long getSmseuexts() {
		return _smseuexts;
	}

	public Long getSmseuextsa() {
		return _smseuextsa;
	}

	public Long getSmseuextsr() {
		return _smseuextsr;
	}

	/**
	 * First getter of the ES block, key SMSESDSASZ.
	 */
	public Long getSmsesdsasz() {
		return _smsesdsasz;
	}

	public Long getSmshwmesdsa() {
		return _smshwmesdsa;
	}

	public Long getSmsescsize() {
		return _smsescsize;
	}

	public Long getSmsesgmreq() {
		return _smsesgmreq;
	}

	public Long getSmsesfmreq() {
		return _smsesfmreq;
	}

	public Long getSmsesasr() {
		return _smsesasr;
	}

	public Long getSmsesdsr() {
		return _smsesdsr;
	}

	public Long getSmsescriss() {
		return _smsescriss;
	}

	public Long getSmsesucss() {
		return _smsesucss;
	}

	public Long getSmseshwmss() {
		return _smseshwmss;
	}

	public Long getSmsespwws() {
		return _smsespwws;
	}

	public Long getSmsescrel() {
		return _smsescrel;
	}

	/**
	 * The ES block's String getter, from SMSESTSOS.
	 */
	public String getSmsestsos() {
		return _smsestsos;
	}

	public Long getSmsessos() {
		return _smsessos;
	}

	public Long getSmsescsubp() {
		return _smsescsubp;
	}

	public Long getSmsesfstg() {
		return _smsesfstg;
	}

	public Long getSmseshwmfstg() {
		return _smseshwmfstg;
	}

	public Long getSmseslwmfstg() {
		return _smseslwmfstg;
	}

	public Long getSmseslfa() {
		return _smseslfa;
	}

	public Long getSmsessv() {
		return _smsessv;
	}

	public Long getSmsesexts() {
		return _smsesexts;
	}

	public Long getSmsesextsa() {
		return _smsesextsa;
	}

	public Long getSmsesextsr() {
		return _smsesextsr;
	}

	/**
	 * First getter of the ER block, key SMSERDSASZ.
	 */
	public Long getSmserdsasz() {
		return _smserdsasz;
	}

	public Long getSmshwmerdsa() {
		return _smshwmerdsa;
	}

	public Long getSmsercsize() {
		return _smsercsize;
	}

	public Long getSmsergmreq() {
		return _smsergmreq;
	}

	public Long getSmserfmreq() {
		return _smserfmreq;
	}

	public Long getSmserasr() {
		return _smserasr;
	}

	public Long getSmserdsr() {
		return _smserdsr;
	}

	public Long getSmsercriss() {
		return _smsercriss;
	}

	public Long getSmserucss() {
		return _smserucss;
	}

	public Long getSmserhwmss() {
		return _smserhwmss;
	}

	public Long getSmserpwws() {
		return _smserpwws;
	}

	public Long getSmsercrel() {
		return _smsercrel;
	}

	/**
	 * The ER block's String getter, from SMSERTSOS.
	 */
	public String getSmsertsos() {
		return _smsertsos;
	}

	public Long getSmsersos() {
		return _smsersos;
	}

	public Long getSmsercsubp() {
		return _smsercsubp;
	}

	public Long getSmserfstg() {
		return _smserfstg;
	}

	public Long getSmserhwmfstg() {
		return _smserhwmfstg;
	}

	public Long getSmserlwmfstg() {
		return _smserlwmfstg;
	}

	public Long getSmserlfa() {
		return _smserlfa;
	}

	public Long getSmsersv() {
		return _smsersv;
	}

	public Long getSmserexts() {
		return _smserexts;
	}

	public Long getSmserextsa() {
		return _smserextsa;
	}

	public Long getSmserextsr() {
		return _smserextsr;
	}

	/**
	 * First getter of the C text block. These return Strings because the constructor's casts
	 * require their attributes to produce text.
	 */
	public String getPctstgcdsa() {
		return _pctstgcdsa;
	}

	public String getPpctstgcdsa() {
		return _ppctstgcdsa;
	}

	public String getPctcfree() {
		return _pctcfree;
	}

	public String getPpctcfree() {
		return _ppctcfree;
	}

	public String getLpctcfree() {
		return _lpctcfree;
	}

	public String getPctlfacdsa() {
		return _pctlfacdsa;
	}

	public String getCrategm() {
		return _crategm;
	}

	public String getCratefm() {
		return _cratefm;
	}

	/**
	 * The only Long getter in the C text block, from CNONIMMGET.
	 */
	public Long getCnonimmget() {
		return _cnonimmget;
	}

	public String getPctcgmf() {
		return _pctcgmf;
	}

	public String getPctcgmp() {
		return _pctcgmp;
	}

	public String getPctccsh() {
		return _pctccsh;
	}

	public String getCratecrel() {
		return _cratecrel;
	}

	/**
	 * Named after the constant AVG_TIME_SOS_IN_CDSA, although the value comes from record key
	 * CAVGTIMESOS.
	 */
	public String getAvgTimeSOSInCDSA() {
		return _avgtimesosincdsa;
	}

	public String getCratestorv() {
		return _cratestorv;
	}

	public String getCrateextsa() {
		return _crateextsa;
	}

	public String getCrateextsr() {
		return _crateextsr;
	}

	/**
	 * First getter of the U text block.
	 */
	public String getPctstgudsa() {
		return _pctstgudsa;
	}

	public String getPpctstgudsa() {
		return _ppctstgudsa;
	}

	public String getPctufree() {
		return _pctufree;
	}

	public String getPpctufree() {
		return _ppctufree;
	}

	public String getLpctufree() {
		return _lpctufree;
	}

	public String getPctlfaudsa() {
		return _pctlfaudsa;
	}

	public String getUrategm() {
		return _urategm;
	}

	public String getUratefm() {
		return _uratefm;
	}

	/**
	 * Long from UNONIMMGET.
	 */
	public Long getUnonimmget() {
		return _unonimmget;
	}

	public String getPctugmf() {
		return _pctugmf;
	}

	public String getPctugmp() {
		return _pctugmp;
	}

	public String getPctucsh() {
		return _pctucsh;
	}

	public String getUratecrel() {
		return _uratecrel;
	}

	/**
	 * Returns the value read from UAVGTIMESOS.
	 */
	public String getAvgTimeSOSInUDSA() {
		return _avgtimesosinudsa;
	}

	public String getUratestorv() {
		return _uratestorv;
	}

	public String getUrateextsa() {
		return _urateextsa;
	}

	public String getUrateextsr() {
		return _urateextsr;
	}

	/**
	 * First getter of the S text block.
	 */
	public String getPctstgsdsa() {
		return _pctstgsdsa;
	}

	public String getPpctstgsdsa() {
		return _ppctstgsdsa;
	}

	public String getPctsfree() {
		return _pctsfree;
	}

	public String getPpctsfree() {
		return _ppctsfree;
	}

	public String getLpctsfree() {
		return _lpctsfree;
	}

	public String getPctlfasdsa() {
		return _pctlfasdsa;
	}

	public String getSrategm() {
		return _srategm;
	}

	public String getSratefm() {
		return _sratefm;
	}

	/**
	 * Long from SNONIMMGET.
	 */
	public Long getSnonimmget() {
		return _snonimmget;
	}

	public String getPctsgmf() {
		return _pctsgmf;
	}

	public String getPctsgmp() {
		return _pctsgmp;
	}

	public String getPctscsh() {
		return _pctscsh;
	}

	public String getSratecrel() {
		return _sratecrel;
	}

	/**
	 * Returns the value read from SAVGTIMESOS.
	 */
	public String getAvgTimeSOSInSDSA() {
		return _avgtimesosinsdsa;
	}

	public String getSratestorv() {
		return _sratestorv;
	}

	public String getSrateextsa() {
		return _srateextsa;
	}

	public String getSrateextsr() {
		return _srateextsr;
	}

	/**
	 * First getter of the R text block.
	 */
	public String getPctstgrdsa() {
		return _pctstgrdsa;
	}

	public String getPpctstgrdsa() {
		return _ppctstgrdsa;
	}

	public String getPctrfree() {
		return _pctrfree;
	}

	public String getPpctrfree() {
		return _ppctrfree;
	}

	public String getLpctrfree() {
		return _lpctrfree;
	}

	public String getPctlfardsa() {
		return _pctlfardsa;
	}

	public String getRrategm() {
		return _rrategm;
	}

	public String getRratefm() {
		return _rratefm;
	}

	/**
	 * Long from RNONIMMGET.
	 */
	public Long getRnonimmget() {
		return _rnonimmget;
	}

	public String getPctrgmf() {
		return _pctrgmf;
	}

	public String getPctrgmp() {
		return _pctrgmp;
	}

	public String getPctrcsh() {
		return _pctrcsh;
	}

	public String getRratecrel() {
		return _rratecrel;
	}

	/**
	 * Returns the value read from RAVGTIMESOS.
	 */
	public String getAvgTimeSOSInRDSA() {
		return _avgtimesosinrdsa;
	}

	public String getRratestorv() {
		return _rratestorv;
	}

	public String getRrateextsa() {
		return _rrateextsa;
	}

	public String getRrateextsr() {
		return _rrateextsr;
	}

	/**
	 * First getter of the EC text block.
	 */
	public String getPctstgecdsa() {
		return _pctstgecdsa;
	}

	public String getPpctstgecdsa() {
		return _ppctstgecdsa;
	}

	public String getPctecfree() {
		return _pctecfree;
	}

	public String getPpctecfree() {
		return _ppctecfree;
	}

	public String getLpctecfree() {
		return _lpctecfree;
	}

	public String getPctlfaecdsa() {
		return _pctlfaecdsa;
	}

	public String getEcrategm() {
		return _ecrategm;
	}

	public String getEcratefm() {
		return _ecratefm;
	}

	/**
	 * Long from ECNONIMMGET.
	 */
	public Long getEcnonimmget() {
		return _ecnonimmget;
	}

	public String getPctecgmf() {
		return _pctecgmf;
	}

	public String getPctecgmp() {
		return _pctecgmp;
	}

	public String getPcteccsh() {
		return _pcteccsh;
	}

	public String getEcratecrel() {
		return _ecratecrel;
	}

	/**
	 * Returns the value read from ECAVGTIMESOS.
	 */
	public String getAvgTimeSOSInECDSA() {
		return _avgtimesosinecdsa;
	}

	public String getEcratestorv() {
		return _ecratestorv;
	}

	public String getEcrateextsa() {
		return _ecrateextsa;
	}

	public String getEcrateextsr() {
		return _ecrateextsr;
	}

	/**
	 * First getter of the EU text block.
	 */
	public String getPctstgeudsa() {
		return _pctstgeudsa;
	}

	public String getPpctstgeudsa() {
		return _ppctstgeudsa;
	}

	public String getPcteufree() {
		return _pcteufree;
	}

	public String getPpcteufree() {
		return _ppcteufree;
	}

	public String getLpcteufree() {
		return _lpcteufree;
	}

	public String getPctlfaeudsa() {
		return _pctlfaeudsa;
	}

	public String getEurategm() {
		return _eurategm;
	}

	public String getEuratefm() {
		return _euratefm;
	}

	/**
	 * Long from EUNONIMMGET.
	 */
	public Long getEunonimmget() {
		return _eunonimmget;
	}

	public String getPcteugmf() {
		return _pcteugmf;
	}

	public String getPcteugmp() {
		return _pcteugmp;
	}

	public String getPcteucsh() {
		return _pcteucsh;
	}

	public String getEuratecrel() {
		return _euratecrel;
	}

	/**
	 * Returns the value read from EUAVGTIMESOS.
	 */
	public String getAvgTimeSOSInEUDSA() {
		return _avgtimesosineudsa;
	}

	public String getEuratestorv() {
		return _euratestorv;
	}

	public String getEurateextsa() {
		return _eurateextsa;
	}

	public String getEurateextsr() {
		return _eurateextsr;
	}

	/**
	 * First getter of the ES text block.
	 */
	public String getPctstgesdsa() {
		return _pctstgesdsa;
	}

	public String getPpctstgesdsa() {
		return _ppctstgesdsa;
	}

	public String getPctesfree() {
		return _pctesfree;
	}

	public String getPpctesfree() {
		return _ppctesfree;
	}

	public String getLpctesfree() {
		return _lpctesfree;
	}

	public String getPctlfaesdsa() {
		return _pctlfaesdsa;
	}

	public String getEsrategm() {
		return _esrategm;
	}

	public String getEsratefm() {
		return _esratefm;
	}

	/**
	 * Long from ESNONIMMGET.
	 */
	public Long getEsnonimmget() {
		return _esnonimmget;
	}

	public String getPctesgmf() {
		return _pctesgmf;
	}

	public String getPctesgmp() {
		return _pctesgmp;
	}

	public String getPctescsh() {
		return _pctescsh;
	}

	public String getEsratecrel() {
		return _esratecrel;
	}

	/**
	 * Returns the value read from ESAVGTIMESOS.
	 */
	public String getAvgTimeSOSInESDSA() {
		return _avgtimesosinesdsa;
	}

	public String getEsratestorv() {
		return _esratestorv;
	}

	public String getEsrateextsa() {
		return _esrateextsa;
	}

	public String getEsrateextsr() {
		return _esrateextsr;
	}

	/**
	 * First getter of the ER text block.
	 */
	public String getPctstgerdsa() {
		return _pctstgerdsa;
	}

	public String getPpctstgerdsa() {
		return _ppctstgerdsa;
	}

	public String getPcterfree() {
		return _pcterfree;
	}

	public String getPpcterfree() {
		return _ppcterfree;
	}

	public String getLpcterfree() {
		return _lpcterfree;
	}

	public String getPctlfaerdsa() {
		return _pctlfaerdsa;
	}

	public String getErrategm() {
		return _errategm;
	}

	public String getErratefm() {
		return _erratefm;
	}

	/**
	 * Long from ERNONIMMGET.
	 */
	public Long getErnonimmget() {
		return _ernonimmget;
	}

	public String getPctergmf() {
		return _pctergmf;
	}

	public String getPctergmp() {
		return _pctergmp;
	}

	public String getPctercsh() {
		return _pctercsh;
	}

	public String getErratecrel() {
		return _erratecrel;
	}

	/**
	 * Returns the value read from ERAVGTIMESOS.
	 */
	public String getAvgTimeSOSInERDSA() {
		return _avgtimesosinerdsa;
	}

	public String getErratestorv() {
		return _erratestorv;
	}

	public String getErrateextsa() {
		return _errateextsa;
	}

	public String getErrateextsr() {
		return _errateextsr;
	}

	/**
	 * Text from SMSTMWAITMVS, whereas the paired getSmsrqwaitmvs returns a Long.
	 */
	public String getSmstmwaitmvs() {
		return _smstmwaitmvs;
	}

	public Long getSmsrqwaitmvs() {
		return _smsrqwaitmvs;
	}

	/**
	 * Returns the SmsmemlimsrcValue field; getSmsmemlimit below it is a separate Long.
	 */
	public SmsmemlimsrcValue getSmsmemlimsrc() {
		return _smsmemlimsrc;
	}

	public Long getSmsmemlimit() {
		return _smsmemlimit;
	}

	public Long getSmsgetstorsz() {
		return _smsgetstorsz;
	}

	public Long getSmsasactive() {
		return _smsasactive;
	}

	public Long getSmshwmasact() {
		return _smshwmasact;
	}

	public Long getSmsgdsaactiv() {
		return _smsgdsaactiv;
	}

	public Long getSmshwmgdsaac() {
		return _smshwmgdsaac;
	}

	public Long getSmsatbcushre() {
		return _smsatbcushre;
	}

	/**
	 * Text from SMSATBCUSHLI, unlike the Long returned by getSmsatbcushre.
	 */
	public String getSmsatbcushli() {
		return _smsatbcushli;
	}

	/**
	 * First GC getter, key SMSGCDSASZ.
	 */
	public Long getSmsgcdsasz() {
		return _smsgcdsasz;
	}

	public Long getSmshwmgcdsa() {
		return _smshwmgcdsa;
	}

	public Long getSmsgcgmreq() {
		return _smsgcgmreq;
	}

	public Long getSmsgcfmreq() {
		return _smsgcfmreq;
	}

	public Long getSmsgcasr() {
		return _smsgcasr;
	}

	public Long getSmsgcdsr() {
		return _smsgcdsr;
	}

	public Long getSmsgccriss() {
		return _smsgccriss;
	}

	public Long getSmsgcucss() {
		return _smsgcucss;
	}

	/**
	 * Long from SMSGCCSS. The 23-field blocks have no such key; the GU and GS counterparts are
	 * SMSGUCSS and SMSGSCSS.
	 */
	public Long getSmsgccss() {
		return _smsgccss;
	}

	public Long getSmsgchwmss() {
		return _smsgchwmss;
	}

	public Long getSmsgcpwws() {
		return _smsgcpwws;
	}

	/**
	 * Long from SMSGCSOS. The GC block places SOS before TSOS, while the 23-field blocks place
	 * TSOS first.
	 */
	public Long getSmsgcsos() {
		return _smsgcsos;
	}

	public String getSmsgctsos() {
		return _smsgctsos;
	}

	public Long getSmsgccsubp() {
		return _smsgccsubp;
	}

	public Long getSmsgcsv() {
		return _smsgcsv;
	}

	/**
	 * A long-form name for the PCTSTGGCDSA value; getPpctstggcdsa next to it keeps the short form.
	 */
	public String getPercent64BitStorageInGCDSA() {
		return _percent64bitstorageingcdsa;
	}

	public String getPpctstggcdsa() {
		return _ppctstggcdsa;
	}

	public String getGcrategm() {
		return _gcrategm;
	}

	public String getGcratefm() {
		return _gcratefm;
	}

	public Long getGcnonimmget() {
		return _gcnonimmget;
	}

	public String getPctgcgmf() {
		return _pctgcgmf;
	}

	public String getPctgcgmp() {
		return _pctgcgmp;
	}

	/**
	 * Returns the value read from GCAVGTIMESOS.
	 */
	public String getAvgTimeSOSInGCDSA() {
		return _avgtimesosingcdsa;
	}

	public String getGcratestorv() {
		return _gcratestorv;
	}

	/**
	 * Returns the SmssosabarValue field.
	 */
	public SmssosabarValue getSmssosabar() {
		return _smssosabar;
	}

	public SmssosalineValue getSmssosaline() {
		return _smssosaline;
	}

	public SmssosblineValue getSmssosbline() {
		return _smssosbline;
	}

	/**
	 * First of a run of Long getters for the SMSLV, SMSHV, SMSFRMG, SMSGDSA, SMSPGS and SMSLRG
	 * keys.
	 */
	public Long getSmslvabytes() {
		return _smslvabytes;
	}

	public Long getSmslvhbytes() {
		return _smslvhbytes;
	}

	public Long getSmslvgbytes() {
		return _smslvgbytes;
	}

	public Long getSmslvnmombs() {
		return _smslvnmombs;
	}

	public Long getSmshvaxslts() {
		return _smshvaxslts;
	}

	public Long getSmshvgaxsts() {
		return _smshvgaxsts;
	}

	public Long getSmslvshrbts() {
		return _smslvshrbts;
	}

	public Long getSmslvshrgbs() {
		return _smslvshrgbs;
	}

	public Long getSmslvshrnmo() {
		return _smslvshrnmo;
	}

	public Long getSmsfrmgrdfl() {
		return _smsfrmgrdfl;
	}

	public Long getSmsfrmgflsz() {
		return _smsfrmgflsz;
	}

	public Long getSmsgdsaaloc() {
		return _smsgdsaaloc;
	}

	public Long getSmshgdsaalc() {
		return _smshgdsaalc;
	}

	public Long getSmspgsinreal() {
		return _smspgsinreal;
	}

	public Long getSmshpgsnreal() {
		return _smshpgsnreal;
	}

	public Long getSmslrgmemobj() {
		return _smslrgmemobj;
	}

	public Long getSmslrgpgbnrl() {
		return _smslrgpgbnrl;
	}

	/**
	 * Second group of GC getters, keys SMSGCCSIZE through SMSGCLFA.
	 */
	public Long getSmsgccsize() {
		return _smsgccsize;
	}

	public Long getSmsgccrel() {
		return _smsgccrel;
	}

	public Long getSmsgcfstg() {
		return _smsgcfstg;
	}

	public Long getSmshwmgcfstg() {
		return _smshwmgcfstg;
	}

	public Long getSmslwmgcfstg() {
		return _smslwmgcfstg;
	}

	public Long getSmsgclfa() {
		return _smsgclfa;
	}

	/**
	 * Long from SMSGDSATOTAL.
	 */
	public Long getSmsgdsatotal() {
		return _smsgdsatotal;
	}

	public Long getSmshwmgdsato() {
		return _smshwmgdsato;
	}

	/**
	 * First getter of the ET block, key SMSETDSASZ.
	 */
	public Long getSmsetdsasz() {
		return _smsetdsasz;
	}

	public Long getSmshwmetdsa() {
		return _smshwmetdsa;
	}

	public Long getSmsetcsize() {
		return _smsetcsize;
	}

	public Long getSmsetgmreq() {
		return _smsetgmreq;
	}

	public Long getSmsetfmreq() {
		return _smsetfmreq;
	}

	public Long getSmsetasr() {
		return _smsetasr;
	}

	public Long getSmsetdsr() {
		return _smsetdsr;
	}

	public Long getSmsetcriss() {
		return _smsetcriss;
	}

	public Long getSmsetucss() {
		return _smsetucss;
	}

	public Long getSmsethwmss() {
		return _smsethwmss;
	}

	public Long getSmsetpwws() {
		return _smsetpwws;
	}

	public Long getSmsetcrel() {
		return _smsetcrel;
	}

	/**
	 * The ET block's String getter, from SMSETTSOS.
	 */
	public String getSmsettsos() {
		return _smsettsos;
	}

	public Long getSmsetsos() {
		return _smsetsos;
	}

	public Long getSmsetcsubp() {
		return _smsetcsubp;
	}

	public Long getSmsetfstg() {
		return _smsetfstg;
	}

	public Long getSmsethwmfstg() {
		return _smsethwmfstg;
	}

	public Long getSmsetlwmfstg() {
		return _smsetlwmfstg;
	}

	public Long getSmsetlfa() {
		return _smsetlfa;
	}

	public Long getSmsetsv() {
		return _smsetsv;
	}

	public Long getSmsetexts() {
		return _smsetexts;
	}

	public Long getSmsetextsa() {
		return _smsetextsa;
	}

	public Long getSmsetextsr() {
		return _smsetextsr;
	}

	/**
	 * Long from SMSGDSALIMIT.
	 */
	public Long getSmsgdsalimit() {
		return _smsgdsalimit;
	}

	/**
	 * First getter of the ET text block.
	 */
	public String getPctstgetdsa() {
		return _pctstgetdsa;
	}

	public String getPpctstgetdsa() {
		return _ppctstgetdsa;
	}

	public String getPctetfree() {
		return _pctetfree;
	}

	public String getPpctetfree() {
		return _ppctetfree;
	}

	public String getLpctetfree() {
		return _lpctetfree;
	}

	public String getPctlfaetdsa() {
		return _pctlfaetdsa;
	}

	public String getEtrategm() {
		return _etrategm;
	}

	public String getEtratefm() {
		return _etratefm;
	}

	/**
	 * Long from ETNONIMMGET.
	 */
	public Long getEtnonimmget() {
		return _etnonimmget;
	}

	public String getPctetgmf() {
		return _pctetgmf;
	}

	public String getPctetgmp() {
		return _pctetgmp;
	}

	public String getEtratecrel() {
		return _etratecrel;
	}

	/**
	 * Returns the value read from ETAVGTIMESOS.
	 */
	public String getAvgTimeSOSInETDSA() {
		return _avgtimesosinetdsa;
	}

	public String getEtratestorv() {
		return _etratestorv;
	}

	public String getEtrateextsa() {
		return _etrateextsa;
	}

	public String getEtrateextsr() {
		return _etrateextsr;
	}

	/**
	 * Last ET text getter; PCTETCSH sits after the EXT rates in this block.
	 */
	public String getPctetcsh() {
		return _pctetcsh;
	}

	/**
	 * First GUDSA getter. These use descriptive names, and the key behind each appears only in the
	 * constructor, here SMSGUDSASZ.
	 */
	public Long getGUDSASize() {
		return _gudsasize;
	}

	public Long getPeakGUDSASize() {
		return _peakgudsasize;
	}

	public Long getGetmainsInGUDSA() {
		return _getmainsingudsa;
	}

	public Long getFreemainsInGUDSA() {
		return _freemainsingudsa;
	}

	public Long getGUDSASubpoolsAdded() {
		return _gudsasubpoolsadded;
	}

	public Long getGUDSASubpoolsDeleted() {
		return _gudsasubpoolsdeleted;
	}

	public Long getFailingGetmainsInGUDSA() {
		return _failinggetmainsingudsa;
	}

	/**
	 * Returns the Long read from key SMSGUUCSS.
	 */
	public Long getGetmainsSuspendedInGUDSA() {
		return _getmainssuspendedingudsa;
	}

	/**
	 * Returns the Long read from key SMSGUCSS; easy to confuse with getGetmainsSuspendedInGUDSA,
	 * which reads a different key.
	 */
	public Long getGetmainsSuspendedForGUDSA() {
		return _getmainssuspendedforgudsa;
	}

	public Long getPeakSuspendedGetmainsInGUDSA() {
		return _peaksuspendedgetmainsingudsa;
	}

	public Long getGetmainsPurgedInGUDSA() {
		return _getmainspurgedingudsa;
	}

	public Long getTimesSOSInGUDSA() {
		return _timessosingudsa;
	}

	/**
	 * Text from SMSGUTSOS.
	 */
	public String getTotalTimeSOSInGUDSA() {
		return _totaltimesosingudsa;
	}

	public Long getGUDSASubpools() {
		return _gudsasubpools;
	}

	public Long getGUDSAStorageViolations() {
		return _gudsastorageviolations;
	}

	/**
	 * Text from PCTSTGGUDSA.
	 */
	public String getPercent64BitStorageInGUDSA() {
		return _percent64bitstorageingudsa;
	}

	public String getPeakPercent64BitStorageInGUDSA() {
		return _peakpercent64bitstorageingudsa;
	}

	public String getGetmainRateInGUDSA() {
		return _getmainrateingudsa;
	}

	public String getFreemainRateInGUDSA() {
		return _freemainrateingudsa;
	}

	/**
	 * Long from GUNONIMMGET.
	 */
	public Long getUnsatisfiedGetmainsInGUDSA() {
		return _unsatisfiedgetmainsingudsa;
	}

	public String getPercentFailingGetmainsInGUDSA() {
		return _percentfailinggetmainsingudsa;
	}

	public String getPercentPurgedGetmainsInGUDSA() {
		return _percentpurgedgetmainsingudsa;
	}

	public String getAvgTimeSOSInGUDSA() {
		return _avgtimesosingudsa;
	}

	public String getGUDSAStorageViolationRate() {
		return _gudsastorageviolationrate;
	}

	/**
	 * Long from SMSGUCSIZE.
	 */
	public Long getGUDSACushionSize() {
		return _gudsacushionsize;
	}

	public Long getGUDSACushionReleases() {
		return _gudsacushionreleases;
	}

	public Long getGUDSAFreeStorage() {
		return _gudsafreestorage;
	}

	public Long getPeakGUDSAFreeStorage() {
		return _peakgudsafreestorage;
	}

	public Long getLWMFreeStorageInGUDSA() {
		return _lwmfreestorageingudsa;
	}

	public Long getGUDSALargestFreeArea() {
		return _gudsalargestfreearea;
	}

	/**
	 * First GSDSA getter, key SMSGSDSASZ.
	 */
	public Long getGSDSASize() {
		return _gsdsasize;
	}

	public Long getPeakGSDSASize() {
		return _peakgsdsasize;
	}

	public Long getGetmainsInGSDSA() {
		return _getmainsingsdsa;
	}

	public Long getFreemainsInGSDSA() {
		return _freemainsingsdsa;
	}

	public Long getGSDSASubpoolsAdded() {
		return _gsdsasubpoolsadded;
	}

	public Long getGSDSASubpoolsDeleted() {
		return _gsdsasubpoolsdeleted;
	}

	public Long getFailingGetmainsInGSDSA() {
		return _failinggetmainsingsdsa;
	}

	/**
	 * Returns the Long read from key SMSGSUCSS; the GUDSA getter on the matching key is
	 * getGetmainsSuspendedInGUDSA.
	 */
	public Long getSuspendedGetmainsInGSDSA() {
		return _suspendedgetmainsingsdsa;
	}

	/**
	 * Returns the Long read from key SMSGSCSS.
	 */
	public Long getGetmainsSuspendedForGSDSA() {
		return _getmainssuspendedforgsdsa;
	}

	public Long getPeakSuspendedGetmainsInGSDSA() {
		return _peaksuspendedgetmainsingsdsa;
	}

	/**
	 * Returns the Long read from key SMSGSPWWS; the GUDSA equivalent is getGetmainsPurgedInGUDSA.
	 */
	public Long getPurgedGetmainsInGSDSA() {
		return _purgedgetmainsingsdsa;
	}

	public Long getTimesSOSInGSDSA() {
		return _timessosingsdsa;
	}

	/**
	 * Text from SMSGSTSOS.
	 */
	public String getTotalTimeSOSInGSDSA() {
		return _totaltimesosingsdsa;
	}

	public Long getGSDSASubpools() {
		return _gsdsasubpools;
	}

	public Long getGSDSAStorageViolations() {
		return _gsdsastorageviolations;
	}

	/**
	 * Text from PCTSTGGSDSA.
	 */
	public String getPercent64BitStorageInGSDSA() {
		return _percent64bitstorageingsdsa;
	}

	public String getPeakPercent64BitStorageInGSDSA() {
		return _peakpercent64bitstorageingsdsa;
	}

	public String getGetmainRateInGSDSA() {
		return _getmainrateingsdsa;
	}

	public String getFreemainRateInGSDSA() {
		return _freemainrateingsdsa;
	}

	public Long getUnsatisfiedGetmainsInGSDSA() {
		return _unsatisfiedgetmainsingsdsa;
	}

	public String getPercentFailingGetmainsInGSDSA() {
		return _percentfailinggetmainsingsdsa;
	}

	public String getPercentPurgedGetmainsInGSDSA() {
		return _percentpurgedgetmainsingsdsa;
	}

	public String getAvgTimeSOSInGSDSA() {
		return _avgtimesosingsdsa;
	}

	public String getGSDSAStorageViolationRate() {
		return _gsdsastorageviolationrate;
	}

	/**
	 * Long from SMSGSCSIZE.
	 */
	public Long getGSDSACushionSize() {
		return _gsdsacushionsize;
	}

	public Long getGSDSACushionReleases() {
		return _gsdsacushionreleases;
	}

	public Long getGSDSAFreeStorage() {
		return _gsdsafreestorage;
	}

	public Long getPeakGSDSAFreeStorage() {
		return _peakgsdsafreestorage;
	}

	public Long getLWMFreeStorageInGSDSA() {
		return _lwmfreestorageingsdsa;
	}

	/**
	 * Long from SMSGSLFA, the last getter backed by a field.
	 */
	public Long getGSDSALargestFreeArea() {
		return _gsdsalargestfreearea;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the attribute whose CICS name is SMSSOSSTATUS on the type singleton and passes it
		// to getAttributeValue, so the result is whatever that attribute resolves to. If the
		// lookup returns the SMSSOSSTATUS constant, that is the _smssosstatus value.
		// String.valueOf turns a null value into the text "null" instead of returning null.
		return String.valueOf(getAttributeValue(GlobalDynamicStorageAreaType.getInstance().findAttributeByCicsName("SMSSOSSTATUS")));
	}

	/**
	 * Returns the type singleton rather than a new object, so every instance reports the same
	 * GlobalDynamicStorageAreaType.
	 */
	public GlobalDynamicStorageAreaType getObjectType() {
		return GlobalDynamicStorageAreaType.getInstance();
	}

	/**
	 * Builds a new reference on every call from getCICSContainer and this object, so two calls
	 * give two distinct reference objects.
	 */
	public GlobalDynamicStorageAreaReference getCICSObjectReference() {
		return new GlobalDynamicStorageAreaReference(getCICSContainer(), this);
	}

	/**
	 * The unchecked warning comes from each branch casting a getter's result to V without a check.
	 * Because of erasure the cast does nothing at run time, so a caller whose V does not match the
	 * getter's type sees a ClassCastException only where it uses the result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each branch tests the argument with == against one type constant, so only those exact
		// instances match. An attribute object that is equal but not the same instance skips every
		// branch and goes to the superclass.
		if (attribute == GlobalDynamicStorageAreaType.SMSNPAGP) {
			return (V) getSmsnpagp();
		}
		// The checks run in field order and the first match returns, so lookup cost grows with
		// position: SMSNPAGP needs one comparison, SMSSTGPROT two, and the last GSDSA constant
		// 501.
		if (attribute == GlobalDynamicStorageAreaType.SMSSTGPROT) {
			return (V) getSmsstgprot();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRENTPGM) {
			return (V) getSmsrentpgm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSTRANISO) {
			return (V) getSmstraniso();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSCUR) {
			return (V) getSmsusscur();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSCUM) {
			return (V) getSmsusscum();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSSHWM) {
			return (V) getSmsusshwm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSCUR) {
			return (V) getSmscsscur();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSCUM) {
			return (V) getSmscsscum();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSSHWM) {
			return (V) getSmscsshwm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSDSALIMIT) {
			return (V) getSmsdsalimit();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEDSALIMIT) {
			return (V) getSmsedsalimit();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSDSATOTAL) {
			return (V) getSmsdsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEDSATOTAL) {
			return (V) getSmsedsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMDSATOT) {
			return (V) getSmshwmdsatot();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMEDSATO) {
			return (V) getSmshwmedsato();
		}
		// Matches the attribute that getName looks up by the CICS name SMSSOSSTATUS.
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSSTATUS) {
			return (V) getSmssosstatus();
		}
		// Start of the C block branches. Like the fields, each of the nine 23-field blocks gets 23
		// consecutive branches in this chain.
		if (attribute == GlobalDynamicStorageAreaType.SMSCDSASZ) {
			return (V) getSmscdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMCDSA) {
			return (V) getSmshwmcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCSIZE) {
			return (V) getSmsccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCGMREQ) {
			return (V) getSmscgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCFMREQ) {
			return (V) getSmscfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCASR) {
			return (V) getSmscasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCDSR) {
			return (V) getSmscdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCRISS) {
			return (V) getSmsccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCUCSS) {
			return (V) getSmscucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCHWMSS) {
			return (V) getSmschwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCPWWS) {
			return (V) getSmscpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCREL) {
			return (V) getSmsccrel();
		}
		// The C block branch that returns text; for this attribute the caller's V must be String.
		if (attribute == GlobalDynamicStorageAreaType.SMSCTSOS) {
			return (V) getSmsctsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSOS) {
			return (V) getSmscsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCCSUBP) {
			return (V) getSmsccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCFSTG) {
			return (V) getSmscfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCHWMFSTG) {
			return (V) getSmschwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCLWMFSTG) {
			return (V) getSmsclwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCLFA) {
			return (V) getSmsclfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCSV) {
			return (V) getSmscsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTS) {
			return (V) getSmscexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTSA) {
			return (V) getSmscextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSCEXTSR) {
			return (V) getSmscextsr();
		}
		// U block branches, in the same suffix order as the C block.
		if (attribute == GlobalDynamicStorageAreaType.SMSUDSASZ) {
			return (V) getSmsudsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMUDSA) {
			return (V) getSmshwmudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCSIZE) {
			return (V) getSmsucsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUGMREQ) {
			return (V) getSmsugmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUFMREQ) {
			return (V) getSmsufmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUASR) {
			return (V) getSmsuasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUDSR) {
			return (V) getSmsudsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCRISS) {
			return (V) getSmsucriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUUCSS) {
			return (V) getSmsuucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUHWMSS) {
			return (V) getSmsuhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUPWWS) {
			return (V) getSmsupwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCREL) {
			return (V) getSmsucrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUTSOS) {
			return (V) getSmsutsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSOS) {
			return (V) getSmsusos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUCSUBP) {
			return (V) getSmsucsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUFSTG) {
			return (V) getSmsufstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUHWMFSTG) {
			return (V) getSmsuhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSULWMFSTG) {
			return (V) getSmsulwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSULFA) {
			return (V) getSmsulfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUSV) {
			return (V) getSmsusv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTS) {
			return (V) getSmsuexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTSA) {
			return (V) getSmsuextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSUEXTSR) {
			return (V) getSmsuextsr();
		}
		// S block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSSDSASZ) {
			return (V) getSmssdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMSDSA) {
			return (V) getSmshwmsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCSIZE) {
			return (V) getSmsscsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSGMREQ) {
			return (V) getSmssgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSFMREQ) {
			return (V) getSmssfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSASR) {
			return (V) getSmssasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSDSR) {
			return (V) getSmssdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCRISS) {
			return (V) getSmsscriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSUCSS) {
			return (V) getSmssucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSHWMSS) {
			return (V) getSmsshwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSPWWS) {
			return (V) getSmsspwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCREL) {
			return (V) getSmsscrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSTSOS) {
			return (V) getSmsstsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSSOS) {
			return (V) getSmsssos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSCSUBP) {
			return (V) getSmsscsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSFSTG) {
			return (V) getSmssfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSHWMFSTG) {
			return (V) getSmsshwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSLWMFSTG) {
			return (V) getSmsslwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSLFA) {
			return (V) getSmsslfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSSV) {
			return (V) getSmsssv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTS) {
			return (V) getSmssexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTSA) {
			return (V) getSmssextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSEXTSR) {
			return (V) getSmssextsr();
		}
		// R block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSRDSASZ) {
			return (V) getSmsrdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMRDSA) {
			return (V) getSmshwmrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCSIZE) {
			return (V) getSmsrcsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRGMREQ) {
			return (V) getSmsrgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRFMREQ) {
			return (V) getSmsrfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRASR) {
			return (V) getSmsrasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRDSR) {
			return (V) getSmsrdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCRISS) {
			return (V) getSmsrcriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRUCSS) {
			return (V) getSmsrucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRHWMSS) {
			return (V) getSmsrhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRPWWS) {
			return (V) getSmsrpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCREL) {
			return (V) getSmsrcrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRTSOS) {
			return (V) getSmsrtsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRSOS) {
			return (V) getSmsrsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRCSUBP) {
			return (V) getSmsrcsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRFSTG) {
			return (V) getSmsrfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRHWMFSTG) {
			return (V) getSmsrhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRLWMFSTG) {
			return (V) getSmsrlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRLFA) {
			return (V) getSmsrlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRSV) {
			return (V) getSmsrsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTS) {
			return (V) getSmsrexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTSA) {
			return (V) getSmsrextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSREXTSR) {
			return (V) getSmsrextsr();
		}
		// EC block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSECDSASZ) {
			return (V) getSmsecdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMECDSA) {
			return (V) getSmshwmecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCSIZE) {
			return (V) getSmseccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECGMREQ) {
			return (V) getSmsecgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECFMREQ) {
			return (V) getSmsecfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECASR) {
			return (V) getSmsecasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECDSR) {
			return (V) getSmsecdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCRISS) {
			return (V) getSmseccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECUCSS) {
			return (V) getSmsecucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECHWMSS) {
			return (V) getSmsechwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECPWWS) {
			return (V) getSmsecpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCREL) {
			return (V) getSmseccrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECTSOS) {
			return (V) getSmsectsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECSOS) {
			return (V) getSmsecsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECCSUBP) {
			return (V) getSmseccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECFSTG) {
			return (V) getSmsecfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECHWMFSTG) {
			return (V) getSmsechwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECLWMFSTG) {
			return (V) getSmseclwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECLFA) {
			return (V) getSmseclfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECSV) {
			return (V) getSmsecsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTS) {
			return (V) getSmsecexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTSA) {
			return (V) getSmsecextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSECEXTSR) {
			return (V) getSmsecextsr();
		}
		// EU block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSEUDSASZ) {
			return (V) getSmseudsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMEUDSA) {
			return (V) getSmshwmeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCSIZE) {
			return (V) getSmseucsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUGMREQ) {
			return (V) getSmseugmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUFMREQ) {
			return (V) getSmseufmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUASR) {
			return (V) getSmseuasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUDSR) {
			return (V) getSmseudsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCRISS) {
			return (V) getSmseucriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUUCSS) {
			return (V) getSmseuucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUHWMSS) {
			return (V) getSmseuhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUPWWS) {
			return (V) getSmseupwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCREL) {
			return (V) getSmseucrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUTSOS) {
			return (V) getSmseutsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUSOS) {
			return (V) getSmseusos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUCSUBP) {
			return (V) getSmseucsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUFSTG) {
			return (V) getSmseufstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUHWMFSTG) {
			return (V) getSmseuhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEULWMFSTG) {
			return (V) getSmseulwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEULFA) {
			return (V) getSmseulfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUSV) {
			return (V) getSmseusv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTS) {
			return (V) getSmseuexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTSA) {
			return (V) getSmseuextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEUEXTSR) {
			return (V) getSmseuextsr();
		}
		// ES block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSESDSASZ) {
			return (V) getSmsesdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMESDSA) {
			return (V) getSmshwmesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCSIZE) {
			return (V) getSmsescsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESGMREQ) {
			return (V) getSmsesgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESFMREQ) {
			return (V) getSmsesfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESASR) {
			return (V) getSmsesasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESDSR) {
			return (V) getSmsesdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCRISS) {
			return (V) getSmsescriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESUCSS) {
			return (V) getSmsesucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESHWMSS) {
			return (V) getSmseshwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESPWWS) {
			return (V) getSmsespwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCREL) {
			return (V) getSmsescrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESTSOS) {
			return (V) getSmsestsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESSOS) {
			return (V) getSmsessos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESCSUBP) {
			return (V) getSmsescsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESFSTG) {
			return (V) getSmsesfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESHWMFSTG) {
			return (V) getSmseshwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESLWMFSTG) {
			return (V) getSmseslwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESLFA) {
			return (V) getSmseslfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESSV) {
			return (V) getSmsessv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTS) {
			return (V) getSmsesexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTSA) {
			return (V) getSmsesextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSESEXTSR) {
			return (V) getSmsesextsr();
		}
		// ER block branches, the last of the eight adjacent 23-branch runs.
		if (attribute == GlobalDynamicStorageAreaType.SMSERDSASZ) {
			return (V) getSmserdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMERDSA) {
			return (V) getSmshwmerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCSIZE) {
			return (V) getSmsercsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERGMREQ) {
			return (V) getSmsergmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERFMREQ) {
			return (V) getSmserfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERASR) {
			return (V) getSmserasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERDSR) {
			return (V) getSmserdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCRISS) {
			return (V) getSmsercriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERUCSS) {
			return (V) getSmserucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERHWMSS) {
			return (V) getSmserhwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERPWWS) {
			return (V) getSmserpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCREL) {
			return (V) getSmsercrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERTSOS) {
			return (V) getSmsertsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERSOS) {
			return (V) getSmsersos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERCSUBP) {
			return (V) getSmsercsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERFSTG) {
			return (V) getSmserfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERHWMFSTG) {
			return (V) getSmserhwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERLWMFSTG) {
			return (V) getSmserlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERLFA) {
			return (V) getSmserlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSERSV) {
			return (V) getSmsersv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTS) {
			return (V) getSmserexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTSA) {
			return (V) getSmserextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSEREXTSR) {
			return (V) getSmserextsr();
		}
		// C text block branches begin. Sixteen of its 17 branches return String values, and
		// CNONIMMGET returns a Long.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGCDSA) {
			return (V) getPctstgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGCDSA) {
			return (V) getPpctstgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCFREE) {
			return (V) getPctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTCFREE) {
			return (V) getPpctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTCFREE) {
			return (V) getLpctcfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFACDSA) {
			return (V) getPctlfacdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEGM) {
			return (V) getCrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEFM) {
			return (V) getCratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.CNONIMMGET) {
			return (V) getCnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCGMF) {
			return (V) getPctcgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCGMP) {
			return (V) getPctcgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTCCSH) {
			return (V) getPctccsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATECREL) {
			return (V) getCratecrel();
		}
		// Matched by the constant AVG_TIME_SOS_IN_CDSA, not by a name tied to CAVGTIMESOS, the key
		// that filled the field.
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_CDSA) {
			return (V) getAvgTimeSOSInCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATESTORV) {
			return (V) getCratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEEXTSA) {
			return (V) getCrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.CRATEEXTSR) {
			return (V) getCrateextsr();
		}
		// U text block branches; URATEGM and its neighbours return text and UNONIMMGET a Long.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGUDSA) {
			return (V) getPctstgudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGUDSA) {
			return (V) getPpctstgudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUFREE) {
			return (V) getPctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTUFREE) {
			return (V) getPpctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTUFREE) {
			return (V) getLpctufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAUDSA) {
			return (V) getPctlfaudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEGM) {
			return (V) getUrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEFM) {
			return (V) getUratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNONIMMGET) {
			return (V) getUnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUGMF) {
			return (V) getPctugmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUGMP) {
			return (V) getPctugmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTUCSH) {
			return (V) getPctucsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATECREL) {
			return (V) getUratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_UDSA) {
			return (V) getAvgTimeSOSInUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATESTORV) {
			return (V) getUratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEEXTSA) {
			return (V) getUrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.URATEEXTSR) {
			return (V) getUrateextsr();
		}
		// S text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGSDSA) {
			return (V) getPctstgsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGSDSA) {
			return (V) getPpctstgsdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSFREE) {
			return (V) getPctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSFREE) {
			return (V) getPpctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTSFREE) {
			return (V) getLpctsfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFASDSA) {
			return (V) getPctlfasdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEGM) {
			return (V) getSrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEFM) {
			return (V) getSratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.SNONIMMGET) {
			return (V) getSnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSGMF) {
			return (V) getPctsgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSGMP) {
			return (V) getPctsgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTSCSH) {
			return (V) getPctscsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATECREL) {
			return (V) getSratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_SDSA) {
			return (V) getAvgTimeSOSInSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATESTORV) {
			return (V) getSratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEEXTSA) {
			return (V) getSrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SRATEEXTSR) {
			return (V) getSrateextsr();
		}
		// R text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGRDSA) {
			return (V) getPctstgrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGRDSA) {
			return (V) getPpctstgrdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRFREE) {
			return (V) getPctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTRFREE) {
			return (V) getPpctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTRFREE) {
			return (V) getLpctrfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFARDSA) {
			return (V) getPctlfardsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEGM) {
			return (V) getRrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEFM) {
			return (V) getRratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.RNONIMMGET) {
			return (V) getRnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRGMF) {
			return (V) getPctrgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRGMP) {
			return (V) getPctrgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTRCSH) {
			return (V) getPctrcsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATECREL) {
			return (V) getRratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_RDSA) {
			return (V) getAvgTimeSOSInRDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATESTORV) {
			return (V) getRratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEEXTSA) {
			return (V) getRrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.RRATEEXTSR) {
			return (V) getRrateextsr();
		}
		// EC text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGECDSA) {
			return (V) getPctstgecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGECDSA) {
			return (V) getPpctstgecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECFREE) {
			return (V) getPctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTECFREE) {
			return (V) getPpctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTECFREE) {
			return (V) getLpctecfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAECDSA) {
			return (V) getPctlfaecdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEGM) {
			return (V) getEcrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEFM) {
			return (V) getEcratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECNONIMMGET) {
			return (V) getEcnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECGMF) {
			return (V) getPctecgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECGMP) {
			return (V) getPctecgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTECCSH) {
			return (V) getPcteccsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATECREL) {
			return (V) getEcratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ECDSA) {
			return (V) getAvgTimeSOSInECDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATESTORV) {
			return (V) getEcratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEEXTSA) {
			return (V) getEcrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ECRATEEXTSR) {
			return (V) getEcrateextsr();
		}
		// EU text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGEUDSA) {
			return (V) getPctstgeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGEUDSA) {
			return (V) getPpctstgeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUFREE) {
			return (V) getPcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTEUFREE) {
			return (V) getPpcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTEUFREE) {
			return (V) getLpcteufree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAEUDSA) {
			return (V) getPctlfaeudsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEGM) {
			return (V) getEurategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEFM) {
			return (V) getEuratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.EUNONIMMGET) {
			return (V) getEunonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUGMF) {
			return (V) getPcteugmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUGMP) {
			return (V) getPcteugmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTEUCSH) {
			return (V) getPcteucsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATECREL) {
			return (V) getEuratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_EUDSA) {
			return (V) getAvgTimeSOSInEUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATESTORV) {
			return (V) getEuratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEEXTSA) {
			return (V) getEurateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.EURATEEXTSR) {
			return (V) getEurateextsr();
		}
		// ES text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGESDSA) {
			return (V) getPctstgesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGESDSA) {
			return (V) getPpctstgesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESFREE) {
			return (V) getPctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTESFREE) {
			return (V) getPpctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTESFREE) {
			return (V) getLpctesfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAESDSA) {
			return (V) getPctlfaesdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEGM) {
			return (V) getEsrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEFM) {
			return (V) getEsratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESNONIMMGET) {
			return (V) getEsnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESGMF) {
			return (V) getPctesgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESGMP) {
			return (V) getPctesgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTESCSH) {
			return (V) getPctescsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATECREL) {
			return (V) getEsratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ESDSA) {
			return (V) getAvgTimeSOSInESDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATESTORV) {
			return (V) getEsratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEEXTSA) {
			return (V) getEsrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ESRATEEXTSR) {
			return (V) getEsrateextsr();
		}
		// ER text block branches.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGERDSA) {
			return (V) getPctstgerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGERDSA) {
			return (V) getPpctstgerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERFREE) {
			return (V) getPcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTERFREE) {
			return (V) getPpcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTERFREE) {
			return (V) getLpcterfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAERDSA) {
			return (V) getPctlfaerdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEGM) {
			return (V) getErrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEFM) {
			return (V) getErratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERNONIMMGET) {
			return (V) getErnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERGMF) {
			return (V) getPctergmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERGMP) {
			return (V) getPctergmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTERCSH) {
			return (V) getPctercsh();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATECREL) {
			return (V) getErratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ERDSA) {
			return (V) getAvgTimeSOSInERDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATESTORV) {
			return (V) getErratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEEXTSA) {
			return (V) getErrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ERRATEEXTSR) {
			return (V) getErrateextsr();
		}
		// Branches for standalone values: SMSTMWAITMVS returns text, while SMSRQWAITMVS returns a
		// Long.
		if (attribute == GlobalDynamicStorageAreaType.SMSTMWAITMVS) {
			return (V) getSmstmwaitmvs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSRQWAITMVS) {
			return (V) getSmsrqwaitmvs();
		}
		// Returns the SmsmemlimsrcValue, so the caller's V must be that class.
		if (attribute == GlobalDynamicStorageAreaType.SMSMEMLIMSRC) {
			return (V) getSmsmemlimsrc();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSMEMLIMIT) {
			return (V) getSmsmemlimit();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGETSTORSZ) {
			return (V) getSmsgetstorsz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSASACTIVE) {
			return (V) getSmsasactive();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMASACT) {
			return (V) getSmshwmasact();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSAACTIV) {
			return (V) getSmsgdsaactiv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGDSAAC) {
			return (V) getSmshwmgdsaac();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSATBCUSHRE) {
			return (V) getSmsatbcushre();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSATBCUSHLI) {
			return (V) getSmsatbcushli();
		}
		// GC block branches, with SMSGCSOS checked before SMSGCTSOS as in the field order.
		if (attribute == GlobalDynamicStorageAreaType.SMSGCDSASZ) {
			return (V) getSmsgcdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGCDSA) {
			return (V) getSmshwmgcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCGMREQ) {
			return (V) getSmsgcgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCFMREQ) {
			return (V) getSmsgcfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCASR) {
			return (V) getSmsgcasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCDSR) {
			return (V) getSmsgcdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCRISS) {
			return (V) getSmsgccriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCUCSS) {
			return (V) getSmsgcucss();
		}
		// SMSGCCSS has its own branch here, with no equivalent in the 23-field blocks.
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSS) {
			return (V) getSmsgccss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCHWMSS) {
			return (V) getSmsgchwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCPWWS) {
			return (V) getSmsgcpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCSOS) {
			return (V) getSmsgcsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCTSOS) {
			return (V) getSmsgctsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSUBP) {
			return (V) getSmsgccsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCSV) {
			return (V) getSmsgcsv();
		}
		// This GC constant uses the long name PERCENT_64_BIT_STORAGE_IN_GCDSA, while the branch
		// after it uses the short PPCTSTGGCDSA.
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GCDSA) {
			return (V) getPercent64BitStorageInGCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGGCDSA) {
			return (V) getPpctstggcdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATEGM) {
			return (V) getGcrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATEFM) {
			return (V) getGcratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCNONIMMGET) {
			return (V) getGcnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTGCGMF) {
			return (V) getPctgcgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTGCGMP) {
			return (V) getPctgcgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GCDSA) {
			return (V) getAvgTimeSOSInGCDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GCRATESTORV) {
			return (V) getGcratestorv();
		}
		// The last three Value-typed branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSABAR) {
			return (V) getSmssosabar();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSALINE) {
			return (V) getSmssosaline();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSSOSBLINE) {
			return (V) getSmssosbline();
		}
		// Long branches for the LV, HV, FRMG, GDSA, PGS and LRG constants.
		if (attribute == GlobalDynamicStorageAreaType.SMSLVABYTES) {
			return (V) getSmslvabytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVHBYTES) {
			return (V) getSmslvhbytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVGBYTES) {
			return (V) getSmslvgbytes();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVNMOMBS) {
			return (V) getSmslvnmombs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHVAXSLTS) {
			return (V) getSmshvaxslts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHVGAXSTS) {
			return (V) getSmshvgaxsts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRBTS) {
			return (V) getSmslvshrbts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRGBS) {
			return (V) getSmslvshrgbs();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLVSHRNMO) {
			return (V) getSmslvshrnmo();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSFRMGRDFL) {
			return (V) getSmsfrmgrdfl();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSFRMGFLSZ) {
			return (V) getSmsfrmgflsz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSAALOC) {
			return (V) getSmsgdsaaloc();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHGDSAALC) {
			return (V) getSmshgdsaalc();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSPGSINREAL) {
			return (V) getSmspgsinreal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHPGSNREAL) {
			return (V) getSmshpgsnreal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLRGMEMOBJ) {
			return (V) getSmslrgmemobj();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLRGPGBNRL) {
			return (V) getSmslrgpgbnrl();
		}
		// Branches for the second GC group, matching the GC fields declared later.
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCSIZE) {
			return (V) getSmsgccsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCCREL) {
			return (V) getSmsgccrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCFSTG) {
			return (V) getSmsgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGCFSTG) {
			return (V) getSmshwmgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSLWMGCFSTG) {
			return (V) getSmslwmgcfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSGCLFA) {
			return (V) getSmsgclfa();
		}
		// Branches for SMSGDSATOTAL and SMSHWMGDSATO.
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSATOTAL) {
			return (V) getSmsgdsatotal();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMGDSATO) {
			return (V) getSmshwmgdsato();
		}
		// ET block branches.
		if (attribute == GlobalDynamicStorageAreaType.SMSETDSASZ) {
			return (V) getSmsetdsasz();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSHWMETDSA) {
			return (V) getSmshwmetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCSIZE) {
			return (V) getSmsetcsize();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETGMREQ) {
			return (V) getSmsetgmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETFMREQ) {
			return (V) getSmsetfmreq();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETASR) {
			return (V) getSmsetasr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETDSR) {
			return (V) getSmsetdsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCRISS) {
			return (V) getSmsetcriss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETUCSS) {
			return (V) getSmsetucss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETHWMSS) {
			return (V) getSmsethwmss();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETPWWS) {
			return (V) getSmsetpwws();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCREL) {
			return (V) getSmsetcrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETTSOS) {
			return (V) getSmsettsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETSOS) {
			return (V) getSmsetsos();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETCSUBP) {
			return (V) getSmsetcsubp();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETFSTG) {
			return (V) getSmsetfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETHWMFSTG) {
			return (V) getSmsethwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETLWMFSTG) {
			return (V) getSmsetlwmfstg();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETLFA) {
			return (V) getSmsetlfa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETSV) {
			return (V) getSmsetsv();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTS) {
			return (V) getSmsetexts();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTSA) {
			return (V) getSmsetextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.SMSETEXTSR) {
			return (V) getSmsetextsr();
		}
		// SMSGDSALIMIT's branch sits between the ET block and the ET text block, in step with its
		// field.
		if (attribute == GlobalDynamicStorageAreaType.SMSGDSALIMIT) {
			return (V) getSmsgdsalimit();
		}
		// ET text block branches; PCTETCSH is checked last, after the EXT rates.
		if (attribute == GlobalDynamicStorageAreaType.PCTSTGETDSA) {
			return (V) getPctstgetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTSTGETDSA) {
			return (V) getPpctstgetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETFREE) {
			return (V) getPctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PPCTETFREE) {
			return (V) getPpctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.LPCTETFREE) {
			return (V) getLpctetfree();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTLFAETDSA) {
			return (V) getPctlfaetdsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEGM) {
			return (V) getEtrategm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEFM) {
			return (V) getEtratefm();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETNONIMMGET) {
			return (V) getEtnonimmget();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETGMF) {
			return (V) getPctetgmf();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETGMP) {
			return (V) getPctetgmp();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATECREL) {
			return (V) getEtratecrel();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_ETDSA) {
			return (V) getAvgTimeSOSInETDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATESTORV) {
			return (V) getEtratestorv();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEEXTSA) {
			return (V) getEtrateextsa();
		}
		if (attribute == GlobalDynamicStorageAreaType.ETRATEEXTSR) {
			return (V) getEtrateextsr();
		}
		if (attribute == GlobalDynamicStorageAreaType.PCTETCSH) {
			return (V) getPctetcsh();
		}
		// GUDSA branches use the descriptive constants; each returns the field filled from the
		// differently spelled key noted in the constructor.
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SIZE) {
			return (V) getGUDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GUDSA_SIZE) {
			return (V) getPeakGUDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_IN_GUDSA) {
			return (V) getGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAINS_IN_GUDSA) {
			return (V) getFreemainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_ADDED) {
			return (V) getGUDSASubpoolsAdded();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS_DELETED) {
			return (V) getGUDSASubpoolsDeleted();
		}
		if (attribute == GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GUDSA) {
			return (V) getFailingGetmainsInGUDSA();
		}
		// These two look alike: the In constant returns the SMSGUUCSS value and the For constant
		// the SMSGUCSS value.
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_IN_GUDSA) {
			return (V) getGetmainsSuspendedInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GUDSA) {
			return (V) getGetmainsSuspendedForGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GUDSA) {
			return (V) getPeakSuspendedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_PURGED_IN_GUDSA) {
			return (V) getGetmainsPurgedInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TIMES_SOS_IN_GUDSA) {
			return (V) getTimesSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GUDSA) {
			return (V) getTotalTimeSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_SUBPOOLS) {
			return (V) getGUDSASubpools();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATIONS) {
			return (V) getGUDSAStorageViolations();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GUDSA) {
			return (V) getPercent64BitStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GUDSA) {
			return (V) getPeakPercent64BitStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GUDSA) {
			return (V) getGetmainRateInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GUDSA) {
			return (V) getFreemainRateInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GUDSA) {
			return (V) getUnsatisfiedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GUDSA) {
			return (V) getPercentFailingGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GUDSA) {
			return (V) getPercentPurgedGetmainsInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GUDSA) {
			return (V) getAvgTimeSOSInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_STORAGE_VIOLATION_RATE) {
			return (V) getGUDSAStorageViolationRate();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_CUSHION_SIZE) {
			return (V) getGUDSACushionSize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_CUSHION_RELEASES) {
			return (V) getGUDSACushionReleases();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_FREE_STORAGE) {
			return (V) getGUDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GUDSA_FREE_STORAGE) {
			return (V) getPeakGUDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GUDSA) {
			return (V) getLWMFreeStorageInGUDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GUDSA_LARGEST_FREE_AREA) {
			return (V) getGUDSALargestFreeArea();
		}
		// GSDSA branches, in the same order as the GUDSA ones.
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SIZE) {
			return (V) getGSDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GSDSA_SIZE) {
			return (V) getPeakGSDSASize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_IN_GSDSA) {
			return (V) getGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAINS_IN_GSDSA) {
			return (V) getFreemainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_ADDED) {
			return (V) getGSDSASubpoolsAdded();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS_DELETED) {
			return (V) getGSDSASubpoolsDeleted();
		}
		if (attribute == GlobalDynamicStorageAreaType.FAILING_GETMAINS_IN_GSDSA) {
			return (V) getFailingGetmainsInGSDSA();
		}
		// SUSPENDED_GETMAINS_IN_GSDSA here pairs with GETMAINS_SUSPENDED_IN_GUDSA above; the two
		// constant names differ only in word order.
		if (attribute == GlobalDynamicStorageAreaType.SUSPENDED_GETMAINS_IN_GSDSA) {
			return (V) getSuspendedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAINS_SUSPENDED_FOR_GSDSA) {
			return (V) getGetmainsSuspendedForGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_SUSPENDED_GETMAINS_IN_GSDSA) {
			return (V) getPeakSuspendedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PURGED_GETMAINS_IN_GSDSA) {
			return (V) getPurgedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TIMES_SOS_IN_GSDSA) {
			return (V) getTimesSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.TOTAL_TIME_SOS_IN_GSDSA) {
			return (V) getTotalTimeSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_SUBPOOLS) {
			return (V) getGSDSASubpools();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATIONS) {
			return (V) getGSDSAStorageViolations();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_64_BIT_STORAGE_IN_GSDSA) {
			return (V) getPercent64BitStorageInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_PERCENT_64_BIT_STORAGE_IN_GSDSA) {
			return (V) getPeakPercent64BitStorageInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GETMAIN_RATE_IN_GSDSA) {
			return (V) getGetmainRateInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.FREEMAIN_RATE_IN_GSDSA) {
			return (V) getFreemainRateInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.UNSATISFIED_GETMAINS_IN_GSDSA) {
			return (V) getUnsatisfiedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_FAILING_GETMAINS_IN_GSDSA) {
			return (V) getPercentFailingGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.PERCENT_PURGED_GETMAINS_IN_GSDSA) {
			return (V) getPercentPurgedGetmainsInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.AVG_TIME_SOS_IN_GSDSA) {
			return (V) getAvgTimeSOSInGSDSA();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_STORAGE_VIOLATION_RATE) {
			return (V) getGSDSAStorageViolationRate();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_CUSHION_SIZE) {
			return (V) getGSDSACushionSize();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_CUSHION_RELEASES) {
			return (V) getGSDSACushionReleases();
		}
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_FREE_STORAGE) {
			return (V) getGSDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.PEAK_GSDSA_FREE_STORAGE) {
			return (V) getPeakGSDSAFreeStorage();
		}
		if (attribute == GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GSDSA) {
			return (V) getLWMFreeStorageInGSDSA();
		}
		// The last branch backed by a field. Getting past it means the argument matched none of
		// the 501 constants after 501 failed comparisons.
		if (attribute == GlobalDynamicStorageAreaType.GSDSA_LARGEST_FREE_AREA) {
			return (V) getGSDSALargestFreeArea();
		}
		// Unmatched attributes are handed to CICSResource.getAttributeValue; none of this class's
		// fields is consulted for them.
		V value = super.getAttributeValue(attribute);
		// Only a non-null superclass result is returned. A matched branch above may return null
		// freely, but for an unmatched attribute a null from the superclass leads to the exception
		// below.
		if (value != null) {
			return value;
		}
		// Reached when neither this class nor the superclass gave a value. The message names the
		// attribute and the type singleton through their toString forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + GlobalDynamicStorageAreaType.getInstance());
	}
}
