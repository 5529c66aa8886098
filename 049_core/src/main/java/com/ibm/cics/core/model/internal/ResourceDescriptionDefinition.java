/*
 * Builds a typed CPSMDefinition view from one SMConnectionRecord. After the superclass takes the
 * record, the constructor fetches the normalizer map once and converts 129 raw values, each looked
 * up by its record key and passed through its ResourceDescriptionDefinitionType attribute, into
 * private fields. Six values describe the definition itself. The other 123 form 41 triples of
 * resource group, target scope and related scope strings, and each triple is read from keys that
 * share a six-character prefix followed by RG, TS or RS. The getters return the stored fields, and
 * getAttributeValue reaches the same values through identity tests before deferring to
 * CPSMDefinition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionReference;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * ResourceDescriptionDefinition read from one RESDESC record; each field is converted through its attribute in ResourceDescriptionDefinitionType.
 */
public class ResourceDescriptionDefinition extends CPSMDefinition implements IResourceDescriptionDefinition {

	/**
	 * The first six fields describe the definition as a whole and are read from the keys RESDESC,
	 * LSCOPE, RGSCOPE, LSREGSTR, AUTOINST and DESCRIPTION.
	 */
	private String _name;
	private String _logicalscope;
	private String _resourcegroupscope;
	/**
	 * The only two non-String fields. The constructor casts to these exact types, so a conversion
	 * of any other type stops construction with a ClassCastException.
	 */
	private LogicalScopeRegistrationValue _logicalscoperegistration;
	private AutoinstallValue _autoinstall;
	private String _description;
	/**
	 * From here every field belongs to a triple in the fixed order resource group, target scope,
	 * related scope. There are 41 triples, and the constructor, the getters and getAttributeValue
	 * all follow this declaration order.
	 */
	private String _conndefresourcegroup;
	private String _conndeftargetscope;
	private String _conndefrelatedscope;
	private String _filedefresoucegroup;
	private String _filedeftargetscope;
	private String _filedefrelatedscope;
	private String _jrnldefresoucegroup;
	private String _jrnldeftargetscope;
	private String _jrnldefrelatedscope;
	private String _jrnmdefresoucegroup;
	private String _jrnmdeftargetscope;
	private String _jrnmdefrelatedscope;
	private String _lsrdefresoucegroup;
	private String _lsrdeftargetscope;
	private String _lsrdefrelatedscope;
	private String _mapdefresoucegroup;
	private String _mapdeftargetscope;
	private String _mapdefrelatedscope;
	private String _prtndefresoucegroup;
	private String _prtndeftargetscope;
	private String _prtndefrelatedscope;
	private String _partdefresoucegroup;
	private String _partdeftargetscope;
	private String _partdefrelatedscope;
	private String _profdefresoucegroup;
	private String _profdeftargetscope;
	private String _profdefrelatedscope;
	private String _progdefresoucegroup;
	private String _progdeftargetscope;
	private String _progdefrelatedscope;
	private String _sessdefresoucegroup;
	private String _sessdeftargetscope;
	private String _sessdefrelatedscope;
	private String _tdqdefresoucegroup;
	private String _tdqdeftargetscope;
	private String _tdqdefrelatedscope;
	private String _termdefresoucegroup;
	private String _termdeftargetscope;
	private String _termdefrelatedscope;
	private String _trandefresoucegroup;
	private String _trandeftargetscope;
	private String _trandefrelatedscope;
	private String _trncldefresoucegroup;
	private String _trncldeftargetscope;
	private String _trncldefrelatedscope;
	private String _typtmdefresoucegroup;
	private String _typtmdeftargetscope;
	private String _typtmdefrelatedscope;
	/**
	 * Four triples use resourcegroup in their field, getter and constant names: CONNDEF, DB2_CDEF,
	 * ATOMDEF and BUNDDEF. The rest use resoucegroup, so code touching a triple must copy the
	 * exact name used by ResourceDescriptionDefinitionType.
	 */
	private String _db2cdefresourcegroup;
	private String _db2cdeftargetscope;
	private String _db2cdefrelatedscope;
	private String _db2edefresoucegroup;
	private String _db2edeftargetscope;
	private String _db2edefrelatedscope;
	private String _db2tdefresoucegroup;
	private String _db2tdeftargetscope;
	private String _db2tdefrelatedscope;
	private String _fsegdefresoucegroup;
	private String _fsegdeftargetscope;
	private String _fsegdefrelatedscope;
	private String _tsmdefresoucegroup;
	private String _tsmdeftargetscope;
	private String _tsmdefrelatedscope;
	private String _enqmdefresoucegroup;
	private String _enqmdeftargetscope;
	private String _enqmdefrelatedscope;
	private String _tcpdefresoucegroup;
	private String _tcpdeftargetscope;
	private String _tcpdefrelatedscope;
	private String _docdefresoucegroup;
	private String _docdeftargetscope;
	private String _docdefrelatedscope;
	private String _procdefresoucegroup;
	private String _procdeftargetscope;
	private String _procdefrelatedscope;
	private String _rqmdefresoucegroup;
	private String _rqmdeftargetscope;
	private String _rqmdefrelatedscope;
	private String _fepoodefresoucegroup;
	private String _fepoodeftargetscope;
	private String _fepoodefrelatedscope;
	private String _fetrgdefresoucegroup;
	private String _fetrgdeftargetscope;
	private String _fetrgdefrelatedscope;
	private String _fenoddefresoucegroup;
	private String _fenoddeftargetscope;
	private String _fenoddefrelatedscope;
	private String _feprodefresoucegroup;
	private String _feprodeftargetscope;
	private String _feprodefrelatedscope;
	private String _ejcodefresoucegroup;
	private String _ejcodeftargetscope;
	private String _ejcodefrelatedscope;
	private String _ejdjdefresoucegroup;
	private String _ejdjdeftargetscope;
	private String _ejdjdefrelatedscope;
	private String _pipedefresoucegroup;
	private String _pipedeftargetscope;
	private String _pipedefrelatedscope;
	private String _urimpdefresoucegroup;
	private String _urimpdeftargetscope;
	private String _urimpdefrelatedscope;
	private String _websvdefresoucegroup;
	private String _websvdeftargetscope;
	private String _websvdefrelatedscope;
	private String _ipcondefresoucegroup;
	private String _ipcondeftargetscope;
	private String _ipcondefrelatedscope;
	private String _libdefresoucegroup;
	private String _libdeftargetscope;
	private String _libdefrelatedscope;
	private String _atomdefresourcegroup;
	private String _atomdeftargetscope;
	private String _atomdefrelatedscope;
	private String _bunddefresourcegroup;
	private String _bunddeftargetscope;
	private String _bunddefrelatedscope;
	private String _mqcondefresoucegroup;
	private String _mqcondeftargetscope;
	private String _mqcondefrelatedscope;
	private String _jvmsvdefresoucegroup;
	private String _jvmsvdeftargetscope;
	private String _jvmsvdefrelatedscope;

	/**
	 * All 129 fields are private and assigned nowhere else in this class, so the values later
	 * returned are exactly those produced by these conversions.
	 */
	public ResourceDescriptionDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map, taken from the record, goes to every one of the 129 attribute
		// conversions along with the raw value.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Casting to the raw CICSAttribute makes get return an untyped value that the leading cast
		// checks at run time. null passes any cast, and a value of the wrong type stops the
		// constructor with a ClassCastException.
		_name = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.NAME).get(record.get("RESDESC"), normalizers);
		_logicalscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LOGICAL_SCOPE).get(record.get("LSCOPE"), normalizers);
		_resourcegroupscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE).get(record.get("RGSCOPE"), normalizers);
		// LSREGSTR and AUTOINST are the only keys whose values are cast to non-String types. Every
		// other value in this constructor becomes a String.
		_logicalscoperegistration = (LogicalScopeRegistrationValue) ((CICSAttribute) ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION).get(record.get("LSREGSTR"), normalizers);
		_autoinstall = (AutoinstallValue) ((CICSAttribute) ResourceDescriptionDefinitionType.AUTOINSTALL).get(record.get("AUTOINST"), normalizers);
		_description = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DESCRIPTION).get(record.get("DESCRIPTION"), normalizers);
		// Triple 1 of 41, CONNDEF, fills resource group, target scope and related scope from the
		// CONDEF keys with RG, TS and RS appended. Its key prefix is shorter than the attribute
		// prefix, so keys must be copied, not derived from names.
		_conndefresourcegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP).get(record.get("CONDEFRG"), normalizers);
		_conndeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE).get(record.get("CONDEFTS"), normalizers);
		_conndefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE).get(record.get("CONDEFRS"), normalizers);
		// Triple 2, FILEDEF, reads the FLEDEF keys. As in every triple, RG feeds the resource
		// group field, TS the target scope and RS the related scope.
		_filedefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP).get(record.get("FLEDEFRG"), normalizers);
		_filedeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE).get(record.get("FLEDEFTS"), normalizers);
		_filedefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE).get(record.get("FLEDEFRS"), normalizers);
		// Triple 3, JRNLDEF, reads keys starting with JRLDEF. All three values stay plain Strings
		// with nothing applied beyond the attribute conversion.
		_jrnldefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP).get(record.get("JRLDEFRG"), normalizers);
		_jrnldeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE).get(record.get("JRLDEFTS"), normalizers);
		_jrnldefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE).get(record.get("JRLDEFRS"), normalizers);
		// Triple 4, JRNMDEF, reads JRMDEF keys, which differ from triple 3 in one letter only. A
		// slip between the two would load the other triple's values without any error.
		_jrnmdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP).get(record.get("JRMDEFRG"), normalizers);
		_jrnmdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE).get(record.get("JRMDEFTS"), normalizers);
		_jrnmdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE).get(record.get("JRMDEFRS"), normalizers);
		// Triple 5, LSRDEF, is one of eight triples whose key prefix equals the attribute prefix.
		// The others are MAPDEF, TDQDEF, TSMDEF, TCPDEF, DOCDEF, RQMDEF and LIBDEF.
		_lsrdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP).get(record.get("LSRDEFRG"), normalizers);
		_lsrdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE).get(record.get("LSRDEFTS"), normalizers);
		_lsrdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE).get(record.get("LSRDEFRS"), normalizers);
		// Triple 6, MAPDEF, also reads keys named after its attributes. The other 33 triples do
		// not, so only this constructor records which key backs which field.
		_mapdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP).get(record.get("MAPDEFRG"), normalizers);
		_mapdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE).get(record.get("MAPDEFTS"), normalizers);
		_mapdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE).get(record.get("MAPDEFRS"), normalizers);
		// Triple 7, PRTNDEF, takes its three values from the keys prefixed PARDEF.
		_prtndefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP).get(record.get("PARDEFRG"), normalizers);
		_prtndeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE).get(record.get("PARDEFTS"), normalizers);
		_prtndefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE).get(record.get("PARDEFRS"), normalizers);
		// Triple 8, PARTDEF, takes its values from the keys prefixed PRTDEF. Its fields are stored
		// separately from triple 7's.
		_partdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP).get(record.get("PRTDEFRG"), normalizers);
		_partdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE).get(record.get("PRTDEFTS"), normalizers);
		_partdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE).get(record.get("PRTDEFRS"), normalizers);
		// Triple 9, PROFDEF, reads PRODEF keys. Triple 10 reads PRGDEF keys, so the two are kept
		// apart by their third letter.
		_profdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP).get(record.get("PRODEFRG"), normalizers);
		_profdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE).get(record.get("PRODEFTS"), normalizers);
		_profdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE).get(record.get("PRODEFRS"), normalizers);
		// Triple 10, PROGDEF. Every key is eight characters: the six-character prefix, here
		// PRGDEF, plus RG, TS or RS.
		_progdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP).get(record.get("PRGDEFRG"), normalizers);
		_progdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE).get(record.get("PRGDEFTS"), normalizers);
		_progdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE).get(record.get("PRGDEFRS"), normalizers);
		// Triple 11, SESSDEF, reads SESDEF keys. Whatever record.get and the conversion return for
		// a key is stored unchanged.
		_sessdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP).get(record.get("SESDEFRG"), normalizers);
		_sessdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE).get(record.get("SESDEFTS"), normalizers);
		_sessdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE).get(record.get("SESDEFRS"), normalizers);
		// Triple 12, TDQDEF, uses keys that match its attribute prefix. Nothing here requires the
		// three values of a triple to be present together, and each is stored on its own.
		_tdqdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP).get(record.get("TDQDEFRG"), normalizers);
		_tdqdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE).get(record.get("TDQDEFTS"), normalizers);
		_tdqdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE).get(record.get("TDQDEFRS"), normalizers);
		// Triple 13, TERMDEF, reads TRMDEF keys. Triple 14 reads TRNDEF keys, one letter apart.
		_termdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP).get(record.get("TRMDEFRG"), normalizers);
		_termdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE).get(record.get("TRMDEFTS"), normalizers);
		_termdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE).get(record.get("TRMDEFRS"), normalizers);
		// Triple 14, TRANDEF. No conversion depends on another, so the order of these lines only
		// decides which failing cast, if any, is hit first.
		_trandefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP).get(record.get("TRNDEFRG"), normalizers);
		_trandeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE).get(record.get("TRNDEFTS"), normalizers);
		_trandefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE).get(record.get("TRNDEFRS"), normalizers);
		// Triple 15, TRNCLDEF, reads TCLDEF keys, whose prefix keeps only the T and the CL of the
		// attribute prefix.
		_trncldefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP).get(record.get("TCLDEFRG"), normalizers);
		_trncldeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE).get(record.get("TCLDEFTS"), normalizers);
		_trncldefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE).get(record.get("TCLDEFRS"), normalizers);
		// Triple 16, TYPTMDEF, reads TYPDEF keys, and like every triple its three values are cast
		// to String.
		_typtmdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP).get(record.get("TYPDEFRG"), normalizers);
		_typtmdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE).get(record.get("TYPDEFTS"), normalizers);
		_typtmdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE).get(record.get("TYPDEFRS"), normalizers);
		// Triple 17, DB2_CDEF, reads D2CDEF keys. It is one of the four triples that use the
		// RESOURCE_GROUP constant name.
		_db2cdefresourcegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP).get(record.get("D2CDEFRG"), normalizers);
		_db2cdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE).get(record.get("D2CDEFTS"), normalizers);
		_db2cdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE).get(record.get("D2CDEFRS"), normalizers);
		// Triple 18, DB2_EDEF, reads D2EDEF keys. The three DB2 triples differ only in the third
		// key letter: C, E or T.
		_db2edefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP).get(record.get("D2EDEFRG"), normalizers);
		_db2edeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE).get(record.get("D2EDEFTS"), normalizers);
		_db2edefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE).get(record.get("D2EDEFRS"), normalizers);
		// Triple 19, DB2_TDEF, reads D2TDEF keys and ends the DB2 group in the fixed order.
		_db2tdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP).get(record.get("D2TDEFRG"), normalizers);
		_db2tdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE).get(record.get("D2TDEFTS"), normalizers);
		_db2tdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE).get(record.get("D2TDEFRS"), normalizers);
		// Triple 20, FSEGDEF, reads FSGDEF keys. The same triple order continues unchanged in the
		// getters and in getAttributeValue.
		_fsegdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP).get(record.get("FSGDEFRG"), normalizers);
		_fsegdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE).get(record.get("FSGDEFTS"), normalizers);
		_fsegdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE).get(record.get("FSGDEFRS"), normalizers);
		// Triple 21, TSMDEF, reads keys with its own attribute prefix.
		_tsmdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP).get(record.get("TSMDEFRG"), normalizers);
		_tsmdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE).get(record.get("TSMDEFTS"), normalizers);
		_tsmdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE).get(record.get("TSMDEFRS"), normalizers);
		// Triple 22, ENQMDEF, reads ENQDEF keys, dropping the M of the attribute prefix.
		_enqmdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP).get(record.get("ENQDEFRG"), normalizers);
		_enqmdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE).get(record.get("ENQDEFTS"), normalizers);
		_enqmdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE).get(record.get("ENQDEFRS"), normalizers);
		// Triple 23, TCPDEF, is another triple whose keys match its attribute prefix exactly.
		_tcpdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP).get(record.get("TCPDEFRG"), normalizers);
		_tcpdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE).get(record.get("TCPDEFTS"), normalizers);
		_tcpdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE).get(record.get("TCPDEFRS"), normalizers);
		// Triple 24, DOCDEF, reads DOCDEF keys. Because the prefix equals the attribute prefix,
		// the three keys can be checked directly against the constant names.
		_docdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP).get(record.get("DOCDEFRG"), normalizers);
		_docdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE).get(record.get("DOCDEFTS"), normalizers);
		_docdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE).get(record.get("DOCDEFRS"), normalizers);
		// Triple 25, PROCDEF, reads PRCDEF keys, which differ from PROFDEF's PRODEF keys in one
		// letter.
		_procdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP).get(record.get("PRCDEFRG"), normalizers);
		_procdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE).get(record.get("PRCDEFTS"), normalizers);
		_procdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE).get(record.get("PRCDEFRS"), normalizers);
		// Triple 26, RQMDEF, reads RQMDEF keys, the last of the eight triples named alike in keys
		// and attributes before LIBDEF.
		_rqmdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP).get(record.get("RQMDEFRG"), normalizers);
		_rqmdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE).get(record.get("RQMDEFTS"), normalizers);
		_rqmdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE).get(record.get("RQMDEFRS"), normalizers);
		// Triple 27, FEPOODEF, reads FPODEF keys. It is the first of four F-prefixed triples whose
		// keys differ only in their second and third letters.
		_fepoodefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP).get(record.get("FPODEFRG"), normalizers);
		_fepoodeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE).get(record.get("FPODEFTS"), normalizers);
		_fepoodefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE).get(record.get("FPODEFRS"), normalizers);
		// Triple 28, FETRGDEF, reads FTRDEF keys.
		_fetrgdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP).get(record.get("FTRDEFRG"), normalizers);
		_fetrgdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE).get(record.get("FTRDEFTS"), normalizers);
		_fetrgdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE).get(record.get("FTRDEFRS"), normalizers);
		// Triple 29, FENODDEF, reads FNODEF keys.
		_fenoddefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP).get(record.get("FNODEFRG"), normalizers);
		_fenoddeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE).get(record.get("FNODEFTS"), normalizers);
		_fenoddefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE).get(record.get("FNODEFRS"), normalizers);
		// Triple 30, FEPRODEF, reads FPRDEF keys, which differ from triple 27's FPODEF keys in one
		// letter.
		_feprodefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP).get(record.get("FPRDEFRG"), normalizers);
		_feprodeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE).get(record.get("FPRDEFTS"), normalizers);
		_feprodefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE).get(record.get("FPRDEFRS"), normalizers);
		// Triple 31, EJCODEF, reads EJCDEF keys.
		_ejcodefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP).get(record.get("EJCDEFRG"), normalizers);
		_ejcodeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE).get(record.get("EJCDEFTS"), normalizers);
		_ejcodefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE).get(record.get("EJCDEFRS"), normalizers);
		// Triple 32, EJDJDEF, reads EJDDEF keys, one letter away from triple 31's.
		_ejdjdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP).get(record.get("EJDDEFRG"), normalizers);
		_ejdjdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE).get(record.get("EJDDEFTS"), normalizers);
		_ejdjdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE).get(record.get("EJDDEFRS"), normalizers);
		// Triple 33, PIPEDEF, reads PIPDEF keys.
		_pipedefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP).get(record.get("PIPDEFRG"), normalizers);
		_pipedeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE).get(record.get("PIPDEFTS"), normalizers);
		_pipedefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE).get(record.get("PIPDEFRS"), normalizers);
		// Triple 34, URIMPDEF, reads URIDEF keys.
		_urimpdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP).get(record.get("URIDEFRG"), normalizers);
		_urimpdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE).get(record.get("URIDEFTS"), normalizers);
		_urimpdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE).get(record.get("URIDEFRS"), normalizers);
		// Triple 35, WEBSVDEF, reads WEBDEF keys.
		_websvdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP).get(record.get("WEBDEFRG"), normalizers);
		_websvdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE).get(record.get("WEBDEFTS"), normalizers);
		_websvdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE).get(record.get("WEBDEFRS"), normalizers);
		// Triple 36, IPCONDEF, reads IPCDEF keys.
		_ipcondefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP).get(record.get("IPCDEFRG"), normalizers);
		_ipcondeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE).get(record.get("IPCDEFTS"), normalizers);
		_ipcondefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE).get(record.get("IPCDEFRS"), normalizers);
		// Triple 37, LIBDEF, reads keys identical to its attribute prefix.
		_libdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP).get(record.get("LIBDEFRG"), normalizers);
		_libdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE).get(record.get("LIBDEFTS"), normalizers);
		_libdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE).get(record.get("LIBDEFRS"), normalizers);
		// Triple 38, ATOMDEF, reads ATMDEF keys and uses the RESOURCE_GROUP constant name.
		_atomdefresourcegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP).get(record.get("ATMDEFRG"), normalizers);
		_atomdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE).get(record.get("ATMDEFTS"), normalizers);
		_atomdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE).get(record.get("ATMDEFRS"), normalizers);
		// Triple 39, BUNDDEF, reads BUNDEF keys and also uses the RESOURCE_GROUP constant name.
		_bunddefresourcegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP).get(record.get("BUNDEFRG"), normalizers);
		_bunddeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE).get(record.get("BUNDEFTS"), normalizers);
		_bunddefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE).get(record.get("BUNDEFRS"), normalizers);
		// Triple 40, MQCONDEF, reads MQCDEF keys.
		_mqcondefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP).get(record.get("MQCDEFRG"), normalizers);
		_mqcondeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE).get(record.get("MQCDEFTS"), normalizers);
		_mqcondefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE).get(record.get("MQCDEFRS"), normalizers);
		// Triple 41, JVMSVDEF, reads JMSDEF keys. It is the last conversion, so a new triple goes
		// after it here, in the getters and in getAttributeValue alike.
		_jvmsvdefresoucegroup = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP).get(record.get("JMSDEFRG"), normalizers);
		_jvmsvdeftargetscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE).get(record.get("JMSDEFTS"), normalizers);
		_jvmsvdefrelatedscope = (String) ((CICSAttribute) ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE).get(record.get("JMSDEFRS"), normalizers);
	}

	/**
	 * The six definition-level getters return the fields set from the first six keys, as stored
	 * and possibly null.
	 */
	public String getName() {
		return _name;
	}

	public String getLogicalScope() {
		return _logicalscope;
	}

	public String getResourceGroupScope() {
		return _resourcegroupscope;
	}

	public LogicalScopeRegistrationValue getLogicalScopeRegistration() {
		return _logicalscoperegistration;
	}

	public AutoinstallValue getAutoinstall() {
		return _autoinstall;
	}

	public String getDescription() {
		return _description;
	}

	/**
	 * From here each triple has three getters in resource group, target scope, related scope
	 * order, 123 in all. They are the targets of the triple branches in getAttributeValue.
	 */
	public String getConndefResourceGroup() {
		return _conndefresourcegroup;
	}

	public String getConndefTargetScope() {
		return _conndeftargetscope;
	}

	public String getConndefRelatedScope() {
		return _conndefrelatedscope;
	}

	public String getFiledefResouceGroup() {
		return _filedefresoucegroup;
	}

	public String getFiledefTargetScope() {
		return _filedeftargetscope;
	}

	public String getFiledefRelatedScope() {
		return _filedefrelatedscope;
	}

	/**
	 * getJrnldef getters return values from JRLDEF keys, and the getJrnmdef getters below return
	 * values from JRMDEF keys.
	 */
	public String getJrnldefResouceGroup() {
		return _jrnldefresoucegroup;
	}

	public String getJrnldefTargetScope() {
		return _jrnldeftargetscope;
	}

	public String getJrnldefRelatedScope() {
		return _jrnldefrelatedscope;
	}

	public String getJrnmdefResouceGroup() {
		return _jrnmdefresoucegroup;
	}

	public String getJrnmdefTargetScope() {
		return _jrnmdeftargetscope;
	}

	public String getJrnmdefRelatedScope() {
		return _jrnmdefrelatedscope;
	}

	public String getLsrdefResouceGroup() {
		return _lsrdefresoucegroup;
	}

	public String getLsrdefTargetScope() {
		return _lsrdeftargetscope;
	}

	public String getLsrdefRelatedScope() {
		return _lsrdefrelatedscope;
	}

	public String getMapdefResouceGroup() {
		return _mapdefresoucegroup;
	}

	public String getMapdefTargetScope() {
		return _mapdeftargetscope;
	}

	public String getMapdefRelatedScope() {
		return _mapdefrelatedscope;
	}

	/**
	 * getPrtndef getters return values read from PARDEF keys, and the getPartdef getters that
	 * follow return values read from PRTDEF keys.
	 */
	public String getPrtndefResouceGroup() {
		return _prtndefresoucegroup;
	}

	public String getPrtndefTargetScope() {
		return _prtndeftargetscope;
	}

	public String getPrtndefRelatedScope() {
		return _prtndefrelatedscope;
	}

	public String getPartdefResouceGroup() {
		return _partdefresoucegroup;
	}

	public String getPartdefTargetScope() {
		return _partdeftargetscope;
	}

	public String getPartdefRelatedScope() {
		return _partdefrelatedscope;
	}

	public String getProfdefResouceGroup() {
		return _profdefresoucegroup;
	}

	public String getProfdefTargetScope() {
		return _profdeftargetscope;
	}

	public String getProfdefRelatedScope() {
		return _profdefrelatedscope;
	}

	public String getProgdefResouceGroup() {
		return _progdefresoucegroup;
	}

	public String getProgdefTargetScope() {
		return _progdeftargetscope;
	}

	public String getProgdefRelatedScope() {
		return _progdefrelatedscope;
	}

	public String getSessdefResouceGroup() {
		return _sessdefresoucegroup;
	}

	public String getSessdefTargetScope() {
		return _sessdeftargetscope;
	}

	public String getSessdefRelatedScope() {
		return _sessdefrelatedscope;
	}

	/**
	 * getTdqdef getters return values from TDQDEF keys, and the getTermdef and getTrandef getters
	 * after them use TRMDEF and TRNDEF keys.
	 */
	public String getTdqdefResouceGroup() {
		return _tdqdefresoucegroup;
	}

	public String getTdqdefTargetScope() {
		return _tdqdeftargetscope;
	}

	public String getTdqdefRelatedScope() {
		return _tdqdefrelatedscope;
	}

	public String getTermdefResouceGroup() {
		return _termdefresoucegroup;
	}

	public String getTermdefTargetScope() {
		return _termdeftargetscope;
	}

	public String getTermdefRelatedScope() {
		return _termdefrelatedscope;
	}

	public String getTrandefResouceGroup() {
		return _trandefresoucegroup;
	}

	public String getTrandefTargetScope() {
		return _trandeftargetscope;
	}

	public String getTrandefRelatedScope() {
		return _trandefrelatedscope;
	}

	public String getTrncldefResouceGroup() {
		return _trncldefresoucegroup;
	}

	public String getTrncldefTargetScope() {
		return _trncldeftargetscope;
	}

	public String getTrncldefRelatedScope() {
		return _trncldefrelatedscope;
	}

	public String getTyptmdefResouceGroup() {
		return _typtmdefresoucegroup;
	}

	public String getTyptmdefTargetScope() {
		return _typtmdeftargetscope;
	}

	public String getTyptmdefRelatedScope() {
		return _typtmdefrelatedscope;
	}

	/**
	 * The three DB2 getter triples return values from D2CDEF, D2EDEF and D2TDEF keys. Only the
	 * first of them uses ResourceGroup in its getter name.
	 */
	public String getDb2cdefResourceGroup() {
		return _db2cdefresourcegroup;
	}

	public String getDb2cdefTargetScope() {
		return _db2cdeftargetscope;
	}

	public String getDb2cdefRelatedScope() {
		return _db2cdefrelatedscope;
	}

	public String getDb2edefResouceGroup() {
		return _db2edefresoucegroup;
	}

	public String getDb2edefTargetScope() {
		return _db2edeftargetscope;
	}

	public String getDb2edefRelatedScope() {
		return _db2edefrelatedscope;
	}

	public String getDb2tdefResouceGroup() {
		return _db2tdefresoucegroup;
	}

	public String getDb2tdefTargetScope() {
		return _db2tdeftargetscope;
	}

	public String getDb2tdefRelatedScope() {
		return _db2tdefrelatedscope;
	}

	public String getFsegdefResouceGroup() {
		return _fsegdefresoucegroup;
	}

	public String getFsegdefTargetScope() {
		return _fsegdeftargetscope;
	}

	public String getFsegdefRelatedScope() {
		return _fsegdefrelatedscope;
	}

	public String getTsmdefResouceGroup() {
		return _tsmdefresoucegroup;
	}

	public String getTsmdefTargetScope() {
		return _tsmdeftargetscope;
	}

	public String getTsmdefRelatedScope() {
		return _tsmdefrelatedscope;
	}

	/**
	 * getEnqmdef getters return ENQDEF-key values, and the getTcpdef and getDocdef getters after
	 * them use keys matching their own names.
	 */
	public String getEnqmdefResouceGroup() {
		return _enqmdefresoucegroup;
	}

	public String getEnqmdefTargetScope() {
		return _enqmdeftargetscope;
	}

	public String getEnqmdefRelatedScope() {
		return _enqmdefrelatedscope;
	}

	public String getTcpdefResouceGroup() {
		return _tcpdefresoucegroup;
	}

	public String getTcpdefTargetScope() {
		return _tcpdeftargetscope;
	}

	public String getTcpdefRelatedScope() {
		return _tcpdefrelatedscope;
	}

	public String getDocdefResouceGroup() {
		return _docdefresoucegroup;
	}

	public String getDocdefTargetScope() {
		return _docdeftargetscope;
	}

	public String getDocdefRelatedScope() {
		return _docdefrelatedscope;
	}

	public String getProcdefResouceGroup() {
		return _procdefresoucegroup;
	}

	public String getProcdefTargetScope() {
		return _procdeftargetscope;
	}

	public String getProcdefRelatedScope() {
		return _procdefrelatedscope;
	}

	public String getRqmdefResouceGroup() {
		return _rqmdefresoucegroup;
	}

	public String getRqmdefTargetScope() {
		return _rqmdeftargetscope;
	}

	public String getRqmdefRelatedScope() {
		return _rqmdefrelatedscope;
	}

	/**
	 * The four F-prefixed getter triples return values from FPODEF, FTRDEF, FNODEF and FPRDEF
	 * keys, in that order.
	 */
	public String getFepoodefResouceGroup() {
		return _fepoodefresoucegroup;
	}

	public String getFepoodefTargetScope() {
		return _fepoodeftargetscope;
	}

	public String getFepoodefRelatedScope() {
		return _fepoodefrelatedscope;
	}

	public String getFetrgdefResouceGroup() {
		return _fetrgdefresoucegroup;
	}

	public String getFetrgdefTargetScope() {
		return _fetrgdeftargetscope;
	}

	public String getFetrgdefRelatedScope() {
		return _fetrgdefrelatedscope;
	}

	public String getFenoddefResouceGroup() {
		return _fenoddefresoucegroup;
	}

	public String getFenoddefTargetScope() {
		return _fenoddeftargetscope;
	}

	public String getFenoddefRelatedScope() {
		return _fenoddefrelatedscope;
	}

	public String getFeprodefResouceGroup() {
		return _feprodefresoucegroup;
	}

	public String getFeprodefTargetScope() {
		return _feprodeftargetscope;
	}

	public String getFeprodefRelatedScope() {
		return _feprodefrelatedscope;
	}

	/**
	 * getEjcodef and getEjdjdef getters return values read from EJCDEF and EJDDEF keys.
	 */
	public String getEjcodefResouceGroup() {
		return _ejcodefresoucegroup;
	}

	public String getEjcodefTargetScope() {
		return _ejcodeftargetscope;
	}

	public String getEjcodefRelatedScope() {
		return _ejcodefrelatedscope;
	}

	public String getEjdjdefResouceGroup() {
		return _ejdjdefresoucegroup;
	}

	public String getEjdjdefTargetScope() {
		return _ejdjdeftargetscope;
	}

	public String getEjdjdefRelatedScope() {
		return _ejdjdefrelatedscope;
	}

	public String getPipedefResouceGroup() {
		return _pipedefresoucegroup;
	}

	public String getPipedefTargetScope() {
		return _pipedeftargetscope;
	}

	public String getPipedefRelatedScope() {
		return _pipedefrelatedscope;
	}

	/**
	 * getUrimpdef, getWebsvdef and getIpcondef getters return values from URIDEF, WEBDEF and
	 * IPCDEF keys.
	 */
	public String getUrimpdefResouceGroup() {
		return _urimpdefresoucegroup;
	}

	public String getUrimpdefTargetScope() {
		return _urimpdeftargetscope;
	}

	public String getUrimpdefRelatedScope() {
		return _urimpdefrelatedscope;
	}

	public String getWebsvdefResouceGroup() {
		return _websvdefresoucegroup;
	}

	public String getWebsvdefTargetScope() {
		return _websvdeftargetscope;
	}

	public String getWebsvdefRelatedScope() {
		return _websvdefrelatedscope;
	}

	public String getIpcondefResouceGroup() {
		return _ipcondefresoucegroup;
	}

	public String getIpcondefTargetScope() {
		return _ipcondeftargetscope;
	}

	public String getIpcondefRelatedScope() {
		return _ipcondefrelatedscope;
	}

	public String getLibdefResouceGroup() {
		return _libdefresoucegroup;
	}

	public String getLibdefTargetScope() {
		return _libdeftargetscope;
	}

	public String getLibdefRelatedScope() {
		return _libdefrelatedscope;
	}

	/**
	 * getAtomdef and getBunddef are the last getters spelled ResourceGroup. Their values come from
	 * ATMDEF and BUNDEF keys.
	 */
	public String getAtomdefResourceGroup() {
		return _atomdefresourcegroup;
	}

	public String getAtomdefTargetScope() {
		return _atomdeftargetscope;
	}

	public String getAtomdefRelatedScope() {
		return _atomdefrelatedscope;
	}

	public String getBunddefResourceGroup() {
		return _bunddefresourcegroup;
	}

	public String getBunddefTargetScope() {
		return _bunddeftargetscope;
	}

	public String getBunddefRelatedScope() {
		return _bunddefrelatedscope;
	}

	public String getMqcondefResouceGroup() {
		return _mqcondefresoucegroup;
	}

	public String getMqcondefTargetScope() {
		return _mqcondeftargetscope;
	}

	public String getMqcondefRelatedScope() {
		return _mqcondefrelatedscope;
	}

	/**
	 * The final getter triple returns values read from JMSDEF keys in the constructor's last three
	 * conversions.
	 */
	public String getJvmsvdefResouceGroup() {
		return _jvmsvdefresoucegroup;
	}

	public String getJvmsvdefTargetScope() {
		return _jvmsvdeftargetscope;
	}

	public String getJvmsvdefRelatedScope() {
		return _jvmsvdefrelatedscope;
	}

	/**
	 * Returns the shared ResourceDescriptionDefinitionType instance, whose constants
	 * getAttributeValue compares against.
	 */
	public ResourceDescriptionDefinitionType getObjectType() {
		return ResourceDescriptionDefinitionType.getInstance();
	}

	/**
	 * A new ResourceDescriptionDefinitionReference is built on each call from the container and
	 * this object.
	 */
	public ResourceDescriptionDefinitionReference getCICSObjectReference() {
		return new ResourceDescriptionDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Runs a chain of 129 identity tests: the six definition attributes first, then each triple in
	 * declaration order. Triple k's resource group constant is therefore comparison 3k+4, and an
	 * unknown attribute fails all 129 before the superclass is asked. A matching branch returns
	 * its value even when null. The (V) casts are unchecked, so each constant's declared type must
	 * match its getter.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Comparisons 1 to 6 cover the definition-level attributes, so NAME is settled by the
		// first test.
		if (attribute == ResourceDescriptionDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == ResourceDescriptionDefinitionType.LOGICAL_SCOPE) {
			return (V) getLogicalScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE) {
			return (V) getResourceGroupScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION) {
			return (V) getLogicalScopeRegistration();
		}
		if (attribute == ResourceDescriptionDefinitionType.AUTOINSTALL) {
			return (V) getAutoinstall();
		}
		if (attribute == ResourceDescriptionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// The CONNDEF triple is comparisons 7 to 9 (3k+4 with k = 1 gives 7) and answers with
		// values from CONDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP) {
			return (V) getConndefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE) {
			return (V) getConndefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE) {
			return (V) getConndefRelatedScope();
		}
		// The FILEDEF triple is comparisons 10 to 12, backed by FLEDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP) {
			return (V) getFiledefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE) {
			return (V) getFiledefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE) {
			return (V) getFiledefRelatedScope();
		}
		// The JRNLDEF triple is comparisons 13 to 15, backed by JRLDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP) {
			return (V) getJrnldefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE) {
			return (V) getJrnldefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE) {
			return (V) getJrnldefRelatedScope();
		}
		// The JRNMDEF triple is comparisons 16 to 18, backed by JRMDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP) {
			return (V) getJrnmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE) {
			return (V) getJrnmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE) {
			return (V) getJrnmdefRelatedScope();
		}
		// The LSRDEF triple is comparisons 19 to 21.
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP) {
			return (V) getLsrdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE) {
			return (V) getLsrdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE) {
			return (V) getLsrdefRelatedScope();
		}
		// The MAPDEF triple is comparisons 22 to 24.
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP) {
			return (V) getMapdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE) {
			return (V) getMapdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE) {
			return (V) getMapdefRelatedScope();
		}
		// The PRTNDEF triple is comparisons 25 to 27, answering with values from PARDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP) {
			return (V) getPrtndefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE) {
			return (V) getPrtndefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE) {
			return (V) getPrtndefRelatedScope();
		}
		// The PARTDEF triple is comparisons 28 to 30, answering with values from PRTDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP) {
			return (V) getPartdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE) {
			return (V) getPartdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE) {
			return (V) getPartdefRelatedScope();
		}
		// The PROFDEF triple is comparisons 31 to 33, backed by PRODEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP) {
			return (V) getProfdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE) {
			return (V) getProfdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE) {
			return (V) getProfdefRelatedScope();
		}
		// The PROGDEF triple is comparisons 34 to 36, backed by PRGDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP) {
			return (V) getProgdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE) {
			return (V) getProgdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE) {
			return (V) getProgdefRelatedScope();
		}
		// The SESSDEF triple is comparisons 37 to 39, backed by SESDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP) {
			return (V) getSessdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE) {
			return (V) getSessdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE) {
			return (V) getSessdefRelatedScope();
		}
		// The TDQDEF triple is comparisons 40 to 42. For example, TDQDEF_TARGET_SCOPE matches on
		// comparison 41 after 40 misses.
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP) {
			return (V) getTdqdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE) {
			return (V) getTdqdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE) {
			return (V) getTdqdefRelatedScope();
		}
		// The TERMDEF triple is comparisons 43 to 45, backed by TRMDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP) {
			return (V) getTermdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE) {
			return (V) getTermdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE) {
			return (V) getTermdefRelatedScope();
		}
		// The TRANDEF triple is comparisons 46 to 48, backed by TRNDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP) {
			return (V) getTrandefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE) {
			return (V) getTrandefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE) {
			return (V) getTrandefRelatedScope();
		}
		// The TRNCLDEF triple is comparisons 49 to 51, backed by TCLDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP) {
			return (V) getTrncldefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE) {
			return (V) getTrncldefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE) {
			return (V) getTrncldefRelatedScope();
		}
		// The TYPTMDEF triple is comparisons 52 to 54, backed by TYPDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP) {
			return (V) getTyptmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE) {
			return (V) getTyptmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE) {
			return (V) getTyptmdefRelatedScope();
		}
		// The DB2_CDEF triple is comparisons 55 to 57 and is matched by its RESOURCE_GROUP
		// constant.
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP) {
			return (V) getDb2cdefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE) {
			return (V) getDb2cdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE) {
			return (V) getDb2cdefRelatedScope();
		}
		// The DB2_EDEF triple is comparisons 58 to 60, backed by D2EDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP) {
			return (V) getDb2edefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE) {
			return (V) getDb2edefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE) {
			return (V) getDb2edefRelatedScope();
		}
		// The DB2_TDEF triple is comparisons 61 to 63, backed by D2TDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP) {
			return (V) getDb2tdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE) {
			return (V) getDb2tdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE) {
			return (V) getDb2tdefRelatedScope();
		}
		// The FSEGDEF triple is comparisons 64 to 66, backed by FSGDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP) {
			return (V) getFsegdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE) {
			return (V) getFsegdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE) {
			return (V) getFsegdefRelatedScope();
		}
		// The TSMDEF triple is comparisons 67 to 69.
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP) {
			return (V) getTsmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE) {
			return (V) getTsmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE) {
			return (V) getTsmdefRelatedScope();
		}
		// The ENQMDEF triple is comparisons 70 to 72, backed by ENQDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP) {
			return (V) getEnqmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE) {
			return (V) getEnqmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE) {
			return (V) getEnqmdefRelatedScope();
		}
		// The TCPDEF triple is comparisons 73 to 75.
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP) {
			return (V) getTcpdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE) {
			return (V) getTcpdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE) {
			return (V) getTcpdefRelatedScope();
		}
		// The DOCDEF triple is comparisons 76 to 78.
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP) {
			return (V) getDocdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE) {
			return (V) getDocdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE) {
			return (V) getDocdefRelatedScope();
		}
		// The PROCDEF triple is comparisons 79 to 81, backed by PRCDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP) {
			return (V) getProcdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE) {
			return (V) getProcdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE) {
			return (V) getProcdefRelatedScope();
		}
		// The RQMDEF triple is comparisons 82 to 84.
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP) {
			return (V) getRqmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE) {
			return (V) getRqmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE) {
			return (V) getRqmdefRelatedScope();
		}
		// The FEPOODEF triple is comparisons 85 to 87, backed by FPODEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP) {
			return (V) getFepoodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE) {
			return (V) getFepoodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE) {
			return (V) getFepoodefRelatedScope();
		}
		// The FETRGDEF triple is comparisons 88 to 90, backed by FTRDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP) {
			return (V) getFetrgdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE) {
			return (V) getFetrgdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE) {
			return (V) getFetrgdefRelatedScope();
		}
		// The FENODDEF triple is comparisons 91 to 93, backed by FNODEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP) {
			return (V) getFenoddefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE) {
			return (V) getFenoddefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE) {
			return (V) getFenoddefRelatedScope();
		}
		// The FEPRODEF triple is comparisons 94 to 96, backed by FPRDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP) {
			return (V) getFeprodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE) {
			return (V) getFeprodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE) {
			return (V) getFeprodefRelatedScope();
		}
		// The EJCODEF triple is comparisons 97 to 99, backed by EJCDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP) {
			return (V) getEjcodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE) {
			return (V) getEjcodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE) {
			return (V) getEjcodefRelatedScope();
		}
		// The EJDJDEF triple is comparisons 100 to 102, backed by EJDDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP) {
			return (V) getEjdjdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE) {
			return (V) getEjdjdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE) {
			return (V) getEjdjdefRelatedScope();
		}
		// The PIPEDEF triple is comparisons 103 to 105, backed by PIPDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP) {
			return (V) getPipedefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE) {
			return (V) getPipedefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE) {
			return (V) getPipedefRelatedScope();
		}
		// The URIMPDEF triple is comparisons 106 to 108, backed by URIDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP) {
			return (V) getUrimpdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE) {
			return (V) getUrimpdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE) {
			return (V) getUrimpdefRelatedScope();
		}
		// The WEBSVDEF triple is comparisons 109 to 111, backed by WEBDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP) {
			return (V) getWebsvdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE) {
			return (V) getWebsvdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE) {
			return (V) getWebsvdefRelatedScope();
		}
		// The IPCONDEF triple is comparisons 112 to 114, backed by IPCDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP) {
			return (V) getIpcondefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE) {
			return (V) getIpcondefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE) {
			return (V) getIpcondefRelatedScope();
		}
		// The LIBDEF triple is comparisons 115 to 117.
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP) {
			return (V) getLibdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE) {
			return (V) getLibdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE) {
			return (V) getLibdefRelatedScope();
		}
		// The ATOMDEF triple is comparisons 118 to 120 and uses the RESOURCE_GROUP constant.
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP) {
			return (V) getAtomdefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE) {
			return (V) getAtomdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE) {
			return (V) getAtomdefRelatedScope();
		}
		// The BUNDDEF triple is comparisons 121 to 123 and also uses the RESOURCE_GROUP constant.
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP) {
			return (V) getBunddefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE) {
			return (V) getBunddefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE) {
			return (V) getBunddefRelatedScope();
		}
		// The MQCONDEF triple is comparisons 124 to 126, backed by MQCDEF keys.
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP) {
			return (V) getMqcondefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE) {
			return (V) getMqcondefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE) {
			return (V) getMqcondefRelatedScope();
		}
		// The JVMSVDEF triple is comparisons 127 to 129 (3k+4 with k = 41 gives 127), the last
		// tests before the superclass fallback.
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP) {
			return (V) getJvmsvdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE) {
			return (V) getJvmsvdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE) {
			return (V) getJvmsvdefRelatedScope();
		}
		// Only attributes matched by none of the 129 branches get here. CPSMDefinition's answer is
		// used when it is not null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown for attributes foreign to this type and also for superclass attributes whose
		// value is null, since the check above treats both alike. The message shows the attribute
		// and the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ResourceDescriptionDefinitionType.getInstance());
	}
}
