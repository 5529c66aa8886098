package com.ibm.cics.server;

import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateReasonCodeReader;

/**
 * <p>
 * Thrown when a CICS problem is found. These are functionally equivalent to
 * COBOL/PL1 conditions. RESP is the primary code, RESP2 is more specific.
 * </p>
 */
public class CicsConditionException extends CicsException {


  /**
   * Fixed so serialized forms stay compatible.
   */
  private static final long serialVersionUID = -8621326794463184844L;
  
  private final static Logger logger = LoggerFactory.getLogger(CicsConditionException.class);
  
  /**
   * A RESP value exposed to the application.
   */

  private RESPCODE RESP;

  /**
   * A RESP2 value exposed to the application.
   */
  private int RESP2;
  
  /**
   * The RESP values a CicsConditionException can carry.
   */
  protected static enum RESPCODE {
    /**
     * NORMAL: 0;
     */
    NORMAL(0),

    /**
     * ERROR: 1;
     */
    ERROR(1),

    /**
     * RDATT: 2;
     */
    RDATT(2),

    /**
     * WRBRK: 3;
     */
    WRBRK(3),

    /**
     * EOF: 4;
     */
    EOF(4),

    /**
     * EODS: 5
     */
    EODS(5),

    /**
     * EOC: 6
     */
    EOC(6),

    /**
     * INBFMH: 7;
     */
    INBFMH(7),

    /**
     * ENDINPT: 8;
     */
    ENDINPT(8),

    /**
     * NONVAL: 9
     */
    NONVAL(9),

    /**
     * NOSTART: 10;
     */
    NOSTART(10),

    /**
     * TERMIDERR: 11;
     */
    TERMIDERR(11),

    /**
     * DSIDERR: 12;
     */
    DSIDERR(12),
    
    /**
     * FILENOTFOUND: 12;
     */
    FILENOTFOUND(12),
    
    /**
     * NOTFND: 13;
     */
    NOTFND(13),

    /**
     * DUPREC: 14;
     */
    DUPREC(14),

    /**
     * DUPKEY: 15;
     */
    DUPKEY(15),

    /**
     * INVREQ: 16;
     */
    INVREQ(16),

    /**
     * IOERR: 17;
     */
    IOERR(17),

    /**
     * NOSPACE: 18;
     */
    NOSPACE(18),

    /**
     * NOTOPEN: 19;
     */
    NOTOPEN(19),

    /**
     * ENDFILE: 20;
     */
    ENDFILE(20),

    /**
     * ILLOGIC: 21;
     */
    ILLOGIC(21),

    /**
     * LENGERR: 22;
     */
    LENGERR(22),

    /**
     * QZERO: 23;
     */
    QZERO(23),

    /**
     * SIGNAL: 24;
     */
    SIGNAL(24),

    /**
     * QBUSY: 25;
     */
    QBUSY(25),

    /**
     * ITEMERR: 26;
     */
    ITEMERR(26),

    /**
     * PGMIDERR: 27;
     */
    PGMIDERR(27),

    /**
     * TRANSIDERR: 28;
     */
    TRANSIDERR(28),

    /**
     * ENDDATA: 29;
     */
    ENDDATA(29),

    /**
     * INVTSREQ: 30;
     */
    INVTSREQ(30),

    /**
     * EXPIRED: 31;
     */
    EXPIRED(31),

    /**
     * RETPAGE: 32;
     */
    RETPAGE(32),

    /**
     * RTEFAIL: 33;
     */
    RTEFAIL(33),

    /**
     * RTESOME: 34;
     */
    RTESOME(34),

    /**
     * TSIOERR: 35;
     */
    TSIOERR(35),

    /**
     * MAPFAIL: 36;
     */
    MAPFAIL(36),

    /**
     * INVERRTERM: 37;
     */
    INVERRTERM(37),

    /**
     * INVMPSZ: 38;
     */
    INVMPSZ(38),

    /**
     * IGREQID: 39;
     */
    IGREQID(39),

    /**
     * OVERFLOW: 40;
     */
    OVERFLOW(40),

    /**
     * INVLDC: 41;
     */
    INVLDC(41),

    /**
     * NOSTG: 42;
     */
    NOSTG(42),

    /**
     * JIDERR: 43;
     */
    JIDERR(43),

    /**
     * QIDERR: 44;
     */
    QIDERR(44),

    /**
     * NOJBUFSP: 45;
     */
    NOJBUFSP(45),

    /**
     * DSSTAT: 46;
     */
    DSSTAT(46),

    /**
     * SELNERR: 47;
     */
    SELNERR(47),

    /**
     * FUNCERR: 48;
     */
    FUNCERR(48),

    /**
     * UNEXPIN: 49;
     */
    UNEXPIN(49),

    /**
     * NOPASSBKRD: 50;
     */
    NOPASSBKRD(50),

    /**
     * NOPASSBKWR: 51;
     */
    NOPASSBKWR(51),

    /**
     * SYSIDERR: 53;
     */
    SYSIDERR(53),

    /**
     * ISCINVREQ: 54;
     */
    ISCINVREQ(54),

    /**
     * ENQBUSY: 55;
     */
    ENQBUSY(55),

    /**
     * ENVDEFERR: 56;
     */
    ENVDEFERR(56),

    /**
     * IGREQCD: 57;
     */
    IGREQCD(57),

    /**
     * SESSIONERR: 58;
     */
    SESSIONERR(58),

    /**
     * SYSBUSY: 59;
     */
    SYSBUSY(59),

    /**
     * SESSBUSY: 60;
     */
    SESSBUSY(60),

    /**
     * NOTALLOC: 61;
     */
    NOTALLOC(61),

    /**
     * CBIDERR: 62;
     */
    CBIDERR(62),

    /**
     * INVEXITREQ: 63;
     */
    INVEXITREQ(63),

    /**
     * INVPARTNSET: 64;
     */
    INVPARTNSET(64),

    /**
     * INVPARTN: 65;
     */
    INVPARTN(65),

    /**
     * PARTNFAIL: 66;
     */
    PARTNFAIL(66),

    /**
     * USERIDERR: 69;
     */
    USERIDERR(69),

    /**
     * NOTAUTH: 70;
     */
    NOTAUTH(70),

    /**
     * VOLIDERR: 71;
     */
    VOLIDERR(71),

    /**
     * SUPPRESSED: 72;
     */
    SUPPRESSED(72),

    /**
     * WRONGSTAT: 73;
     */
    WRONGSTAT(73),

    /**
     * NAMEERROR: 74;
     */
    NAMEERROR(74),

    /**
     * RESIDERR: 75;
     */
    RESIDERR(75),

    /**
     * CCERROR: 76;
     */
    CCERROR(76),

    /**
     * MAPERROR: 77;
     */
    MAPERROR(77),

    /**
     * NOSPOOL: 80;
     */
    NOSPOOL(80),

    /**
     * TERMERR: 81;
     */
    TERMERR(81),

    /**
     * ROLLEDBACK: 82;
     */
    ROLLEDBACK(82),

    /**
     * END: 83;
     */
    END(83),

    /**
     * DISABLED: 84;
     */
    DISABLED(84),

    /**
     * ALLOCERR: 85;
     */
    ALLOCERR(85),

    /**
     * STRELERR: 86;
     */
    STRELERR(86),

    /**
     * OPENERR: 87;
     */
    OPENERR(87),

    /**
     * SPOLBUSY: 88;
     */
    SPOLBUSY(88),

    /**
     * SPOLERR: 89;
     */
    SPOLERR(89),

    /**
     * NODEIDERR: 90;
     */
    NODEIDERR(90),

    /**
     * TASKIDERR: 91;
     */
    TASKIDERR(91),

    /**
     * TCIDERR: 92;
     */
    TCIDERR(92),

    /**
     * DSNNOTFOUND: 93;
     */
    DSNNOTFOUND(93),

    /**
     * LOADING: 94;
     */
    LOADING(94),

    /**
     * MODELIDERR: 95;
     */
    MODELIDERR(95),

    /**
     * OUTDESCRERR: 96;
     */
    OUTDESCRERR(96),

    /**
     * PARTNERIDERR: 97;
     */
    PARTNERIDERR(97),

    /**
     * PROFILEIDERR: 98;
     */
    PROFILEIDERR(98),

    /**
     * NETNAMEIDERR: 99;
     */
    NETNAMEIDERR(99),

    /**
     * LOCKED: 100;
     */
    LOCKED(100),

    /**
     * RECORDBUSY: 101;
     */
    RECORDBUSY(101),

    /**
     * UOWNOTFOUND: 102;
     */
    UOWNOTFOUND(102),

    /**
     * UOWLNOTFOUND: 103;
     */
    UOWLNOTFOUND(103),

    /**
     * LINKABEND: 104;
     */
    LINKABEND(104),

    /**
     * CHANGED: 105;
     */
    CHANGED(105),

    /**
     * PROCESSBUSY: 106;
     */
    PROCESSBUSY(106),

    /**
     * ACTIVITYBUSY: 107;
     */
    ACTIVITYBUSY(107),

    /**
     * PROCESSERR: 108;
     */
    PROCESSERR(108),

    /**
     * ACTIVITYERR: 109;
     */
    ACTIVITYERR(109),

    /**
     * CONTAINERERR: 110;
     */
    CONTAINERERR(110),

    /**
     * EVENTERR: 111;
     */
    EVENTERR(111),

    /**
     * TOKENERR: 112;
     */
    TOKENERR(112),

    /**
     * NOTFINISHED: 113;
     */
    NOTFINISHED(113),

    /**
     * POOLERR: 114;
     */
    POOLERR(114),

    /**
     * TIMERERR: 115;
     */
    TIMERERR(115),

    /**
     * SYMBOLERR: 116;
     */
    SYMBOLERR(116),

    /**
     * TEMPLATERR: 117;
     */
    TEMPLATERR(117),

    /**
     * NOTSUPERUSER: 118;
     */
    NOTSUPERUSER(118),

    /**
     * CSDERR: 119;
     */
    CSDERR(119),

    /**
     * DUPRES: 120;
     */
    DUPRES(120),

    /**
     * RESUNAVAIL: 121;
     */
    RESUNAVAIL(121),

    /**
     * CHANNELERR: 122;
     */
    CHANNELERR(122),

    /**
     * CCSIDERR: 123;
     */
    CCSIDERR(123),

    /**
     * TIMEDOUT: 124;
     */
    TIMEDOUT(124),

    /**
     * CODEPAGEERR: 125;
     */
    CODEPAGEERR(125),

    /**
     * INCOMPLETE: 126;
     */
    INCOMPLETE(126),

    /**
     * APPNOTFOUND: 127;
     */
    APPNOTFOUND(127),

    /**
     * BUSY: 128;
     */
    BUSY(128);

    /**
     * The numeric RESP code returned by getRESP. Values are not unique (12 appears twice) and some
     * numbers are skipped.
     */
    private int value;

    /**
     * enum constructor - cannot be accessed directly.
     *
     */
    RESPCODE(int value) {
      this.value = value;
    }

    /**
     * <p> Get the integer value of the RESPCODE.</p>
     *
     * @return the integer value of the RESPCODE.
     */
    public int getValue() {
      return value;
    }
  }

  /**
   * Construct a CicsConditionException containing the expected RESPCODE
   * and RESP2.
   */
  CicsConditionException(RESPCODE RespCode, int resp2) {
    // Guarded so the argument array is only built when entry/exit tracing is on.
    if (logger.shouldTrace(LogType.ENTRYEXIT)) {
      logger.logEntryExit( "constructor", new Object[] { RespCode, Integer.valueOf( resp2 ) });
    }
    RESP = RespCode;
    RESP2 = resp2;
  }

  /**
   * Construct a CicsConditionException containing the expected RESPCODE
   * and RESP2.
   */
  CicsConditionException(String msg, RESPCODE RespCode, int resp2) {
    super(msg);
    if (logger.shouldTrace(LogType.ENTRYEXIT)) {
      logger.logEntryExit( "constructor", new Object[]{ msg, RespCode, Integer.valueOf( resp2 )});
    }
    RESP = RespCode;
    RESP2 = resp2;
  }
  
  /**
   * Construct a CicsConditionException containing the expected RESPCODE,
   * RESP2 and cause.
   */
  public CicsConditionException(String msg, RESPCODE RespCode, int resp2, Throwable cause) {
    // Does no entry/exit logging, unlike the other constructors.
    super(msg, cause);
    RESP = RespCode;
    RESP2 = resp2;
  }
  
  /**
   * Construct a CicsConditionException containing the expected RESPCODE.
   *
   * RESP2 is read from the delegate reason code reader.
   */
  CicsConditionException(String msg, RESPCODE RespCode) {
    // RESP2 is read from the delegate, not passed in. If that read fails it stays 0 after the
    // error handler runs, unless the handler throws.
    super(msg);
    logger.logEntryExit( "constructor", new Object[]{ msg, RespCode });
    RESP = RespCode;
    DelegateReasonCodeReader delegateReasonCodeReader = DelegateFactoryLoader.getDelegateFactory()
        .getDelegateReasonCodeReader();
    try {
      RESP2 = delegateReasonCodeReader.getResp2();
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
  }
  
  /**
   * Construct a CicsConditionException containing the expected RESPCODE.
   *
   * RESP2 is read from the delegate reason code reader.
   */
  CicsConditionException(RESPCODE RespCode) {
    super();
    logger.logEntryExit( "constructor", new Object[]{ RespCode });
    RESP = RespCode;
    DelegateReasonCodeReader delegateReasonCodeReader = DelegateFactoryLoader.getDelegateFactory()
        .getDelegateReasonCodeReader();
    try {
      RESP2 = delegateReasonCodeReader.getResp2();
    } catch (DelegateError e) {
      DelegateErrorHandler.handleUncheckedError(e);
    }
  }

  /**
   * Returns the primary error code for the CicsConditionException.
   *
   * @return the RESP for the CicsConditionException.
   */
  public int getRESP() {
    // Throws NullPointerException if the exception was built with a null RESPCODE.
    return RESP.getValue();
  }

  /**
   * Returns the primary error code for the CicsConditionException.
   *
   * @return the RESPCODE for the CicsConditionException.
   */
  protected RESPCODE getRESPCode() {
    return RESP;
  }

  /**
   * Returns the secondary error code for the CicsConditionException.
   *
   * @return the RESP2 for the CicsConditionException.
   */
  public int getRESP2() {
    return RESP2;
  }

  /**
   * Returns the message for the CicsConditionException. 
   * 
   * This consists of the simple string provided with the CicsConditionException along
   * with the RESP and RESP2 as Strings.
   * 
   * @return the CicsConditionException with the RESP and RESP2 information included.
   */
  public String getMessage() {
    // Prints the enum name, not its number, for RESP. A null base message gives the text
    // "null(RESP=...".
    return super.getMessage() + "(RESP=" + getRESPCode() + ", RESP2=" + getRESP2() + ")";
  }
}
