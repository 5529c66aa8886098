/*
 * Defines a read-only resource type: an interface, extending ICICSResource, that exposes hundreds
 * of values through getters returning boxed Long, String, or one of eight nested enum types, plus
 * getObjectType and getCICSObjectReference for typing and referencing the resource. The getters
 * fall into repeated families that share a suffix pattern and differ only in a short infix, so a
 * value in one family usually has a counterpart in the others. Each nested enum implements
 * ICICSEnum with the same shape: ordinary constants marked OUT, three trailing underscore
 * constants flagged special, and a toString that prints nothing for _UNSPECIFIED. None of the
 * interface's methods takes arguments.
 */
package com.ibm.cics.model;

/**
 * Only getters are declared here, so a caller can read this resource through the interface but has
 * no method to change it.
 */
public interface IGlobalDynamicStorageArea extends ICICSResource {
	/**
	 *  Object type specific methods
	 */
	 ICICSType<IGlobalDynamicStorageArea> getObjectType();
	
	
	/**
	 *  Field accessors
	 */
	
	Long getSmsnpagp();
	/**
	 * These getters return nested enum types rather than strings, so a caller can switch on the
	 * constants; the result may also be one of the special constants (_UNSPECIFIED, _UNSUPPORTED,
	 * _UNEXPECTED), which a switch should handle as well.
	 */
	SmsstgprotValue getSmsstgprot();
	SmsrentpgmValue getSmsrentpgm();
	SmstranisoValue getSmstraniso();
	/**
	 * Numeric values are declared as boxed Long, so the type admits null, and unboxing a null into
	 * a primitive long throws NullPointerException.
	 */
	Long getSmsusscur();
	Long getSmsusscum();
	Long getSmsusshwm();
	Long getSmscsscur();
	Long getSmscsscum();
	Long getSmscsshwm();
	Long getSmsdsalimit();
	Long getSmsedsalimit();
	Long getSmsdsatotal();
	Long getSmsedsatotal();
	Long getSmshwmdsatot();
	Long getSmshwmedsato();
	SmssosstatusValue getSmssosstatus();
	/**
	 * This getter opens a family of 23 getters (from getSmscdsasz to getSmscextsr) whose suffixes
	 * repeat, in the same order, for the infixes u, s, r, ec, eu, es, er and et, starting at
	 * getSmsudsasz, getSmssdsasz, getSmsrdsasz, getSmsecdsasz, getSmseudsasz, getSmsesdsasz,
	 * getSmserdsasz and getSmsetdsasz. Adding a value to one family usually means adding its
	 * counterpart to each of the others.
	 */
	Long getSmscdsasz();
	Long getSmshwmcdsa();
	Long getSmsccsize();
	Long getSmscgmreq();
	Long getSmscfmreq();
	Long getSmscasr();
	Long getSmscdsr();
	Long getSmsccriss();
	Long getSmscucss();
	Long getSmschwmss();
	Long getSmscpwws();
	Long getSmsccrel();
	/**
	 * In every family, the tsos getter alone returns String while its neighbours return Long, so a
	 * caller cannot treat the whole family as one numeric type.
	 */
	String getSmsctsos();
	Long getSmscsos();
	Long getSmsccsubp();
	Long getSmscfstg();
	Long getSmschwmfstg();
	Long getSmsclwmfstg();
	Long getSmsclfa();
	Long getSmscsv();
	Long getSmscexts();
	Long getSmscextsa();
	Long getSmscextsr();
	/**
	 * Same 23-suffix layout as the c family above, with u as the infix; the high-water getter
	 * keeps the hwm prefix before the infix, as in getSmshwmudsa.
	 */
	Long getSmsudsasz();
	Long getSmshwmudsa();
	Long getSmsucsize();
	Long getSmsugmreq();
	Long getSmsufmreq();
	Long getSmsuasr();
	Long getSmsudsr();
	Long getSmsucriss();
	Long getSmsuucss();
	Long getSmsuhwmss();
	Long getSmsupwws();
	Long getSmsucrel();
	String getSmsutsos();
	Long getSmsusos();
	Long getSmsucsubp();
	Long getSmsufstg();
	Long getSmsuhwmfstg();
	Long getSmsulwmfstg();
	Long getSmsulfa();
	Long getSmsusv();
	Long getSmsuexts();
	Long getSmsuextsa();
	Long getSmsuextsr();
	/**
	 * The s family follows the same layout, and its getter names sit close to the shared Smss
	 * prefix (getSmssosabar and others), so searches by name need care.
	 */
	Long getSmssdsasz();
	Long getSmshwmsdsa();
	Long getSmsscsize();
	Long getSmssgmreq();
	Long getSmssfmreq();
	Long getSmssasr();
	Long getSmssdsr();
	Long getSmsscriss();
	Long getSmssucss();
	Long getSmsshwmss();
	Long getSmsspwws();
	Long getSmsscrel();
	String getSmsstsos();
	Long getSmsssos();
	Long getSmsscsubp();
	Long getSmssfstg();
	Long getSmsshwmfstg();
	Long getSmsslwmfstg();
	Long getSmsslfa();
	Long getSmsssv();
	Long getSmssexts();
	Long getSmssextsa();
	Long getSmssextsr();
	/**
	 * The r family follows the same 23-suffix pattern, ending at getSmsrextsr.
	 */
	Long getSmsrdsasz();
	Long getSmshwmrdsa();
	Long getSmsrcsize();
	Long getSmsrgmreq();
	Long getSmsrfmreq();
	Long getSmsrasr();
	Long getSmsrdsr();
	Long getSmsrcriss();
	Long getSmsrucss();
	Long getSmsrhwmss();
	Long getSmsrpwws();
	Long getSmsrcrel();
	String getSmsrtsos();
	Long getSmsrsos();
	Long getSmsrcsubp();
	Long getSmsrfstg();
	Long getSmsrhwmfstg();
	Long getSmsrlwmfstg();
	Long getSmsrlfa();
	Long getSmsrsv();
	Long getSmsrexts();
	Long getSmsrextsa();
	Long getSmsrextsr();
	/**
	 * The two-letter infix families (ec, eu, es, er) keep the suffix order of the one-letter ones,
	 * so each getter here matches the getter at the same position in the c family.
	 */
	Long getSmsecdsasz();
	Long getSmshwmecdsa();
	Long getSmseccsize();
	Long getSmsecgmreq();
	Long getSmsecfmreq();
	Long getSmsecasr();
	Long getSmsecdsr();
	Long getSmseccriss();
	Long getSmsecucss();
	Long getSmsechwmss();
	Long getSmsecpwws();
	Long getSmseccrel();
	String getSmsectsos();
	Long getSmsecsos();
	Long getSmseccsubp();
	Long getSmsecfstg();
	Long getSmsechwmfstg();
	Long getSmseclwmfstg();
	Long getSmseclfa();
	Long getSmsecsv();
	Long getSmsecexts();
	Long getSmsecextsa();
	Long getSmsecextsr();
	Long getSmseudsasz();
	Long getSmshwmeudsa();
	Long getSmseucsize();
	Long getSmseugmreq();
	Long getSmseufmreq();
	Long getSmseuasr();
	Long getSmseudsr();
	Long getSmseucriss();
	Long getSmseuucss();
	Long getSmseuhwmss();
	Long getSmseupwws();
	Long getSmseucrel();
	String getSmseutsos();
	Long getSmseusos();
	Long getSmseucsubp();
	Long getSmseufstg();
	Long getSmseuhwmfstg();
	Long getSmseulwmfstg();
	Long getSmseulfa();
	Long getSmseusv();
	Long getSmseuexts();
	Long getSmseuextsa();
	Long getSmseuextsr();
	Long getSmsesdsasz();
	Long getSmshwmesdsa();
	Long getSmsescsize();
	Long getSmsesgmreq();
	Long getSmsesfmreq();
	Long getSmsesasr();
	Long getSmsesdsr();
	Long getSmsescriss();
	Long getSmsesucss();
	Long getSmseshwmss();
	Long getSmsespwws();
	Long getSmsescrel();
	String getSmsestsos();
	Long getSmsessos();
	Long getSmsescsubp();
	Long getSmsesfstg();
	Long getSmseshwmfstg();
	Long getSmseslwmfstg();
	Long getSmseslfa();
	Long getSmsessv();
	Long getSmsesexts();
	Long getSmsesextsa();
	Long getSmsesextsr();
	Long getSmserdsasz();
	Long getSmshwmerdsa();
	Long getSmsercsize();
	Long getSmsergmreq();
	Long getSmserfmreq();
	Long getSmserasr();
	Long getSmserdsr();
	Long getSmsercriss();
	Long getSmserucss();
	Long getSmserhwmss();
	Long getSmserpwws();
	Long getSmsercrel();
	String getSmsertsos();
	Long getSmsersos();
	Long getSmsercsubp();
	Long getSmserfstg();
	Long getSmserhwmfstg();
	Long getSmserlwmfstg();
	Long getSmserlfa();
	Long getSmsersv();
	Long getSmserexts();
	Long getSmserextsa();
	Long getSmserextsr();
	/**
	 * A second kind of family starts here: 17 getters per infix, mostly String-valued, in the
	 * order c, u, s, r, ec, eu, es, er, each ending with its rateextsr getter. Their names mix
	 * prefixes (pct, ppct, lpct) with the infix, so the infix is not always at a fixed position in
	 * the name.
	 */
	String getPctstgcdsa();
	String getPpctstgcdsa();
	String getPctcfree();
	String getPpctcfree();
	String getLpctcfree();
	String getPctlfacdsa();
	String getCrategm();
	String getCratefm();
	/**
	 * In each 17-getter family the nonimmget getter is the only one returning Long, so code that
	 * treats the family as text must convert this one.
	 */
	Long getCnonimmget();
	String getPctcgmf();
	String getPctcgmp();
	String getPctccsh();
	String getCratecrel();
	/**
	 * These accessors use a long descriptive name (getAvgTimeSOSIn plus the family tag), unlike
	 * their short-named neighbours, so the family tag has to be matched against the name's tail.
	 */
	String getAvgTimeSOSInCDSA();
	String getCratestorv();
	String getCrateextsa();
	String getCrateextsr();
	String getPctstgudsa();
	String getPpctstgudsa();
	String getPctufree();
	String getPpctufree();
	String getLpctufree();
	String getPctlfaudsa();
	String getUrategm();
	String getUratefm();
	Long getUnonimmget();
	String getPctugmf();
	String getPctugmp();
	String getPctucsh();
	String getUratecrel();
	String getAvgTimeSOSInUDSA();
	String getUratestorv();
	String getUrateextsa();
	String getUrateextsr();
	String getPctstgsdsa();
	String getPpctstgsdsa();
	String getPctsfree();
	String getPpctsfree();
	String getLpctsfree();
	String getPctlfasdsa();
	String getSrategm();
	String getSratefm();
	Long getSnonimmget();
	String getPctsgmf();
	String getPctsgmp();
	String getPctscsh();
	String getSratecrel();
	String getAvgTimeSOSInSDSA();
	String getSratestorv();
	String getSrateextsa();
	String getSrateextsr();
	String getPctstgrdsa();
	String getPpctstgrdsa();
	String getPctrfree();
	String getPpctrfree();
	String getLpctrfree();
	String getPctlfardsa();
	String getRrategm();
	String getRratefm();
	Long getRnonimmget();
	String getPctrgmf();
	String getPctrgmp();
	String getPctrcsh();
	String getRratecrel();
	String getAvgTimeSOSInRDSA();
	String getRratestorv();
	String getRrateextsa();
	String getRrateextsr();
	String getPctstgecdsa();
	String getPpctstgecdsa();
	String getPctecfree();
	String getPpctecfree();
	String getLpctecfree();
	String getPctlfaecdsa();
	String getEcrategm();
	String getEcratefm();
	Long getEcnonimmget();
	String getPctecgmf();
	String getPctecgmp();
	String getPcteccsh();
	String getEcratecrel();
	String getAvgTimeSOSInECDSA();
	String getEcratestorv();
	String getEcrateextsa();
	String getEcrateextsr();
	String getPctstgeudsa();
	String getPpctstgeudsa();
	String getPcteufree();
	String getPpcteufree();
	String getLpcteufree();
	String getPctlfaeudsa();
	String getEurategm();
	String getEuratefm();
	Long getEunonimmget();
	String getPcteugmf();
	String getPcteugmp();
	String getPcteucsh();
	String getEuratecrel();
	String getAvgTimeSOSInEUDSA();
	String getEuratestorv();
	String getEurateextsa();
	String getEurateextsr();
	String getPctstgesdsa();
	String getPpctstgesdsa();
	String getPctesfree();
	String getPpctesfree();
	String getLpctesfree();
	String getPctlfaesdsa();
	String getEsrategm();
	String getEsratefm();
	Long getEsnonimmget();
	String getPctesgmf();
	String getPctesgmp();
	String getPctescsh();
	String getEsratecrel();
	String getAvgTimeSOSInESDSA();
	String getEsratestorv();
	String getEsrateextsa();
	String getEsrateextsr();
	String getPctstgerdsa();
	String getPpctstgerdsa();
	String getPcterfree();
	String getPpcterfree();
	String getLpcterfree();
	String getPctlfaerdsa();
	String getErrategm();
	String getErratefm();
	Long getErnonimmget();
	String getPctergmf();
	String getPctergmp();
	String getPctercsh();
	String getErratecrel();
	String getAvgTimeSOSInERDSA();
	String getErratestorv();
	String getErrateextsa();
	String getErrateextsr();
	/**
	 * getSmstmwaitmvs returns String, while getSmsrqwaitmvs just below returns Long, even though
	 * the two are named alike.
	 */
	String getSmstmwaitmvs();
	Long getSmsrqwaitmvs();
	/**
	 * Returns the nested SmsmemlimsrcValue enum, whose regular constants are IEFUSI, JCL, REGION
	 * and SMF.
	 */
	SmsmemlimsrcValue getSmsmemlimsrc();
	Long getSmsmemlimit();
	Long getSmsgetstorsz();
	Long getSmsasactive();
	Long getSmshwmasact();
	Long getSmsgdsaactiv();
	Long getSmshwmgdsaac();
	Long getSmsatbcushre();
	String getSmsatbcushli();
	/**
	 * The gc family does not follow the 23-suffix layout: it adds getSmsgccss, leaves out the ext
	 * getters, and places its size, free-storage and largest-free-area getters further down, from
	 * getSmsgccsize onward.
	 */
	Long getSmsgcdsasz();
	Long getSmshwmgcdsa();
	Long getSmsgcgmreq();
	Long getSmsgcfmreq();
	Long getSmsgcasr();
	Long getSmsgcdsr();
	Long getSmsgccriss();
	Long getSmsgcucss();
	Long getSmsgccss();
	Long getSmsgchwmss();
	Long getSmsgcpwws();
	Long getSmsgcsos();
	String getSmsgctsos();
	Long getSmsgccsubp();
	Long getSmsgcsv();
	/**
	 * The gc derived family mixes a descriptive name (getPercent64BitStorageInGCDSA) with short
	 * ones, and it has fewer members than the 17-getter families.
	 */
	String getPercent64BitStorageInGCDSA();
	String getPpctstggcdsa();
	String getGcrategm();
	String getGcratefm();
	Long getGcnonimmget();
	String getPctgcgmf();
	String getPctgcgmp();
	String getAvgTimeSOSInGCDSA();
	String getGcratestorv();
	/**
	 * These three getters return separate enum types that hold the same constant names (NOTSOS,
	 * SOS), so their results compare equal only through name() or toString, never with ==.
	 */
	SmssosabarValue getSmssosabar();
	SmssosalineValue getSmssosaline();
	SmssosblineValue getSmssosbline();
	Long getSmslvabytes();
	Long getSmslvhbytes();
	Long getSmslvgbytes();
	Long getSmslvnmombs();
	Long getSmshvaxslts();
	Long getSmshvgaxsts();
	Long getSmslvshrbts();
	Long getSmslvshrgbs();
	Long getSmslvshrnmo();
	Long getSmsfrmgrdfl();
	Long getSmsfrmgflsz();
	Long getSmsgdsaaloc();
	Long getSmshgdsaalc();
	Long getSmspgsinreal();
	Long getSmshpgsnreal();
	Long getSmslrgmemobj();
	Long getSmslrgpgbnrl();
	Long getSmsgccsize();
	Long getSmsgccrel();
	Long getSmsgcfstg();
	Long getSmshwmgcfstg();
	Long getSmslwmgcfstg();
	Long getSmsgclfa();
	Long getSmsgdsatotal();
	Long getSmshwmgdsato();
	/**
	 * The et family repeats the 23-suffix layout of the c family exactly.
	 */
	Long getSmsetdsasz();
	Long getSmshwmetdsa();
	Long getSmsetcsize();
	Long getSmsetgmreq();
	Long getSmsetfmreq();
	Long getSmsetasr();
	Long getSmsetdsr();
	Long getSmsetcriss();
	Long getSmsetucss();
	Long getSmsethwmss();
	Long getSmsetpwws();
	Long getSmsetcrel();
	String getSmsettsos();
	Long getSmsetsos();
	Long getSmsetcsubp();
	Long getSmsetfstg();
	Long getSmsethwmfstg();
	Long getSmsetlwmfstg();
	Long getSmsetlfa();
	Long getSmsetsv();
	Long getSmsetexts();
	Long getSmsetextsa();
	Long getSmsetextsr();
	Long getSmsgdsalimit();
	/**
	 * This et derived family has the same 17 members as the earlier derived families, but
	 * getPctetcsh comes last instead of following getPctetgmp.
	 */
	String getPctstgetdsa();
	String getPpctstgetdsa();
	String getPctetfree();
	String getPpctetfree();
	String getLpctetfree();
	String getPctlfaetdsa();
	String getEtrategm();
	String getEtratefm();
	Long getEtnonimmget();
	String getPctetgmf();
	String getPctetgmp();
	String getEtratecrel();
	String getAvgTimeSOSInETDSA();
	String getEtratestorv();
	String getEtrateextsa();
	String getEtrateextsr();
	String getPctetcsh();
	/**
	 * From here on, the getters use descriptive names; this block and the one starting at
	 * getGSDSASize mirror each other member for member.
	 */
	Long getGUDSASize();
	Long getPeakGUDSASize();
	Long getGetmainsInGUDSA();
	Long getFreemainsInGUDSA();
	Long getGUDSASubpoolsAdded();
	Long getGUDSASubpoolsDeleted();
	Long getFailingGetmainsInGUDSA();
	/**
	 * The name order differs between the two mirrored blocks (getGetmainsSuspendedInGUDSA here
	 * against getSuspendedGetmainsInGSDSA, and getGetmainsPurgedInGUDSA against
	 * getPurgedGetmainsInGSDSA), so pairing them by string substitution of the tag alone fails.
	 */
	Long getGetmainsSuspendedInGUDSA();
	Long getGetmainsSuspendedForGUDSA();
	Long getPeakSuspendedGetmainsInGUDSA();
	Long getGetmainsPurgedInGUDSA();
	Long getTimesSOSInGUDSA();
	/**
	 * Time and rate values in these blocks come back as String while the counts are Long; which
	 * type a getter uses is fixed by its declared return type and not by its name.
	 */
	String getTotalTimeSOSInGUDSA();
	Long getGUDSASubpools();
	Long getGUDSAStorageViolations();
	String getPercent64BitStorageInGUDSA();
	String getPeakPercent64BitStorageInGUDSA();
	String getGetmainRateInGUDSA();
	String getFreemainRateInGUDSA();
	Long getUnsatisfiedGetmainsInGUDSA();
	String getPercentFailingGetmainsInGUDSA();
	String getPercentPurgedGetmainsInGUDSA();
	String getAvgTimeSOSInGUDSA();
	String getGUDSAStorageViolationRate();
	Long getGUDSACushionSize();
	Long getGUDSACushionReleases();
	Long getGUDSAFreeStorage();
	Long getPeakGUDSAFreeStorage();
	Long getLWMFreeStorageInGUDSA();
	Long getGUDSALargestFreeArea();
	/**
	 * This block mirrors the one starting at getGUDSASize, with the GSDSA tag in place of GUDSA.
	 */
	Long getGSDSASize();
	Long getPeakGSDSASize();
	Long getGetmainsInGSDSA();
	Long getFreemainsInGSDSA();
	Long getGSDSASubpoolsAdded();
	Long getGSDSASubpoolsDeleted();
	Long getFailingGetmainsInGSDSA();
	Long getSuspendedGetmainsInGSDSA();
	Long getGetmainsSuspendedForGSDSA();
	Long getPeakSuspendedGetmainsInGSDSA();
	Long getPurgedGetmainsInGSDSA();
	Long getTimesSOSInGSDSA();
	String getTotalTimeSOSInGSDSA();
	Long getGSDSASubpools();
	Long getGSDSAStorageViolations();
	String getPercent64BitStorageInGSDSA();
	String getPeakPercent64BitStorageInGSDSA();
	String getGetmainRateInGSDSA();
	String getFreemainRateInGSDSA();
	Long getUnsatisfiedGetmainsInGSDSA();
	String getPercentFailingGetmainsInGSDSA();
	String getPercentPurgedGetmainsInGSDSA();
	String getAvgTimeSOSInGSDSA();
	String getGSDSAStorageViolationRate();
	Long getGSDSACushionSize();
	Long getGSDSACushionReleases();
	Long getGSDSAFreeStorage();
	Long getPeakGSDSAFreeStorage();
	Long getLWMFreeStorageInGSDSA();
	Long getGSDSALargestFreeArea();
	
	/**
	 * Returns a reference typed to this interface, as opposed to the loaded resource itself.
	 */
	IGlobalDynamicStorageAreaReference getCICSObjectReference();
	
	
	/**
	 * Fixed set of values for getSmsmemlimsrc; like every nested enum here, it carries a Direction
	 * and a special flag per constant.
	 */
	public enum SmsmemlimsrcValue implements ICICSEnum{
		IEFUSI(Direction.OUT),
		JCL(Direction.OUT),
		REGION(Direction.OUT),
		SMF(Direction.OUT),
		/**
		 * The three underscore constants are flagged special. _UNSPECIFIED alone is INOUT; every
		 * other constant is OUT. Ordinals follow declaration order, so inserting a constant shifts
		 * the ordinals of those after it.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		/**
		 * Both fields are final and set once by the constructor, so each constant's Direction and
		 * flag never change.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		/**
		 * The constructors chain their defaults: with no argument, a constant gets INOUT and then
		 * specialValue false; with a Direction alone, it gets specialValue false. Every constant
		 * above passes a Direction explicitly.
		 */
		SmsmemlimsrcValue() {
			this(Direction.INOUT);
		}
	
		SmsmemlimsrcValue(Direction direction) {
			this(direction, false);
		}
	
		/**
		 * Each constructor ends here, so this is the only place the fields are assigned.
		 */
		SmsmemlimsrcValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		/**
		 * Lets callers separate the underscore placeholders from real values without comparing
		 * names.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		/**
		 * Prints an empty string for _UNSPECIFIED and the constant name for all others, since
		 * Enum.toString returns name(); for example, JCL prints "JCL". Because of this,
		 * valueOf(toString()) throws IllegalArgumentException for _UNSPECIFIED, while
		 * valueOf(name()) works for every constant.
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmsrentpgm; its regular values are NOREENTPROT and REENTPROT, both OUT.
	 */
	public enum SmsrentpgmValue implements ICICSEnum{
		NOREENTPROT(Direction.OUT),
		REENTPROT(Direction.OUT),
		/**
		 * The special constants follow the same rules as in SmsmemlimsrcValue: flagged true, with
		 * INOUT only for _UNSPECIFIED.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmsrentpgmValue() {
			this(Direction.INOUT);
		}
	
		SmsrentpgmValue(Direction direction) {
			this(direction, false);
		}
	
		SmsrentpgmValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		/**
		 * Printing a value of this type yields the constant name, except for _UNSPECIFIED, which
		 * prints an empty string; display code that shows toString output will show a blank for
		 * it.
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmssosabar. It has the same constants as SmssosalineValue and SmssosblineValue,
	 * but it is a distinct type, so a value of one cannot be assigned to the others.
	 */
	public enum SmssosabarValue implements ICICSEnum{
		NOTSOS(Direction.OUT),
		SOS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmssosabarValue() {
			this(Direction.INOUT);
		}
	
		SmssosabarValue(Direction direction) {
			this(direction, false);
		}
	
		SmssosabarValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		/**
		 * True only for the three underscore constants; NOTSOS and SOS return false.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmssosaline, with the same two regular constants and special constants as
	 * SmssosabarValue.
	 */
	public enum SmssosalineValue implements ICICSEnum{
		NOTSOS(Direction.OUT),
		SOS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmssosalineValue() {
			this(Direction.INOUT);
		}
	
		SmssosalineValue(Direction direction) {
			this(direction, false);
		}
	
		SmssosalineValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		/**
		 * name() is compared as a string here, so renaming the _UNSPECIFIED constant without
		 * updating this literal would make it print its name.
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmssosbline; its shape matches the two enums just above.
	 */
	public enum SmssosblineValue implements ICICSEnum{
		NOTSOS(Direction.OUT),
		SOS(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmssosblineValue() {
			this(Direction.INOUT);
		}
	
		SmssosblineValue(Direction direction) {
			this(direction, false);
		}
	
		SmssosblineValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmssosstatus; unlike the three single-area enums, it has four regular constants,
	 * adding SOSABOVE and SOSBELOW to NOTSOS and SOS.
	 */
	public enum SmssosstatusValue implements ICICSEnum{
		NOTSOS(Direction.OUT),
		SOS(Direction.OUT),
		SOSABOVE(Direction.OUT),
		SOSBELOW(Direction.OUT),
		/**
		 * These special constants come after all four regular ones, so SOSABOVE and SOSBELOW keep
		 * ordinals below those of the placeholders.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmssosstatusValue() {
			this(Direction.INOUT);
		}
	
		SmssosstatusValue(Direction direction) {
			this(direction, false);
		}
	
		SmssosstatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmsstgprot, with regular values ACTIVE and INACTIVE; SmstranisoValue declares
	 * the same names but is a separate type.
	 */
	public enum SmsstgprotValue implements ICICSEnum{
		ACTIVE(Direction.OUT),
		INACTIVE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmsstgprotValue() {
			this(Direction.INOUT);
		}
	
		SmsstgprotValue(Direction direction) {
			this(direction, false);
		}
	
		SmsstgprotValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		/**
		 * Returns the flag given at construction: true for the underscore constants, false for
		 * ACTIVE and INACTIVE.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Enum for getSmstraniso; to compare its values with SmsstgprotValue, go through name() rather
	 * than ==.
	 */
	public enum SmstranisoValue implements ICICSEnum{
		ACTIVE(Direction.OUT),
		INACTIVE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true)
		;
	
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		SmstranisoValue() {
			this(Direction.INOUT);
		}
	
		SmstranisoValue(Direction direction) {
			this(direction, false);
		}
	
		SmstranisoValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue() {
			return specialValue;
		}
	
		public Direction getDirection() {
			return direction;
		}

		/**
		 * Same printing rule as the other enums: an empty string for _UNSPECIFIED, and otherwise
		 * the constant name, such as "ACTIVE".
		 */
		public String toString() {
			if("_UNSPECIFIED".equals(name())){
				return "";
			}
			return super.toString();
		}
	}
	

	
}
