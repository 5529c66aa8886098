package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITypetermDefinition;

public interface IMutableTypetermDefinition extends ITypetermDefinition, IMutableCICSDefinition {
    
    /**
     * Assign to ALTPAGECOL.
     * 
     * @param altpagecol
     */
    void setAltpagecol(Long altpagecol);
    
    /**
     * Assign to ALTPAGEROW.
     * 
     * @param altpagerow
     */
    void setAltpagerow(Long altpagerow);
    
    /**
     * Assign to ALTSCREENCOL.
     * 
     * @param altscreencol
     */
    void setAltscreencol(Long altscreencol);
    
    /**
     * Assign to ALTSCREENROW.
     * 
     * @param altscreenrow
     */
    void setAltscreenrow(Long altscreenrow);
    
    /**
     * Assign to APLKYBD.
     * 
     * @param aplkybd
     */
    void setAplkybd(AplkybdValue aplkybd);
    
    /**
     * Assign to APLTEXT.
     * 
     * @param apltext
     */
    void setApltext(ApltextValue apltext);
    
    /**
     * Assign to ASCII.
     * 
     * @param ascii
     */
    void setAscii(Long ascii);
    
    /**
     * Assign to ATI.
     * 
     * @param ati
     */
    void setAti(AtiValue ati);
    
    /**
     * Assign to AUDIBLEALARM.
     * 
     * @param audiblealarm
     */
    void setAudiblealarm(AudiblealarmValue audiblealarm);
    
    /**
     * Assign to AUTOCONNECT.
     * 
     * @param autoconnect
     */
    void setAutoconnect(AutoconnectValue autoconnect);
    
    /**
     * Assign to AUTOPAGE.
     * 
     * @param autopage
     */
    void setAutopage(AutopageValue autopage);
    
    /**
     * Assign to BACKTRANS.
     * 
     * @param backtrans
     */
    void setBacktrans(BacktransValue backtrans);
    
    /**
     * Assign to BRACKET.
     * 
     * @param bracket
     */
    void setBracket(BracketValue bracket);
    
    /**
     * Assign to BUILDCHAIN.
     * 
     * @param buildchain
     */
    void setBuildchain(BuildchainValue buildchain);
    
    /**
     * Assign to CGCSGIDCODE.
     * 
     * @param cgcsgidcode
     */
    void setCgcsgidcode(Long cgcsgidcode);
    
    /**
     * Assign to CGCSGIDGBLID.
     * 
     * @param cgcsgidgblid
     */
    void setCgcsgidgblid(Long cgcsgidgblid);
    
    /**
     * Assign to COLOR.
     * 
     * @param color
     */
    void setColor(ColorValue color);
    
    /**
     * Assign to COPY.
     * 
     * @param copy
     */
    void setCopy(CopyValue copy);
    
    /**
     * Assign to CREATESESS.
     * 
     * @param createsess
     */
    void setCreatesess(CreatesessValue createsess);
    
    /**
     * Assign to DEFSCREENCOL.
     * 
     * @param defscreencol
     */
    void setDefscreencol(Long defscreencol);
    
    /**
     * Assign to DEFSCREENROW.
     * 
     * @param defscreenrow
     */
    void setDefscreenrow(Long defscreenrow);
    
    /**
     * Assign to DEVICE.
     * 
     * @param device
     */
    void setDevice(String device);
    
    /**
     * Assign to DISCREQ.
     * 
     * @param discreq
     */
    void setDiscreq(DiscreqValue discreq);
    
    /**
     * Assign to DUALCASEKYBD.
     * 
     * @param dualcasekybd
     */
    void setDualcasekybd(DualcasekybdValue dualcasekybd);
    
    /**
     * Assign to ERRCOLOR.
     * 
     * @param errcolor
     */
    void setErrcolor(ErrcolorValue errcolor);
    
    /**
     * Assign to ERRHILIGHT.
     * 
     * @param errhilight
     */
    void setErrhilight(ErrhilightValue errhilight);
    
    /**
     * Assign to ERRINTENSIFY.
     * 
     * @param errintensify
     */
    void setErrintensify(ErrintensifyValue errintensify);
    
    /**
     * Assign to ERRLASTLINE.
     * 
     * @param errlastline
     */
    void setErrlastline(ErrlastlineValue errlastline);
    
    /**
     * Assign to EXTENDEDDS.
     * 
     * @param extendedds
     */
    void setExtendedds(ExtendeddsValue extendedds);
    
    /**
     * Assign to FMHPARM.
     * 
     * @param fmhparm
     */
    void setFmhparm(FmhparmValue fmhparm);
    
    /**
     * Assign to FORMFEED.
     * 
     * @param formfeed
     */
    void setFormfeed(FormfeedValue formfeed);
    
    /**
     * Assign to HILIGHT.
     * 
     * @param hilight
     */
    void setHilight(HilightValue hilight);
    
    /**
     * Assign to HORIZFORM.
     * 
     * @param horizform
     */
    void setHorizform(HorizformValue horizform);
    
    /**
     * Assign to IOAREALEN.
     * 
     * @param ioarealen
     */
    void setIoarealen(Long ioarealen);
    
    /**
     * Assign to IOAREALENALT.
     * 
     * @param ioarealenalt
     */
    void setIoarealenalt(Long ioarealenalt);
    
    /**
     * Assign to KATAKANA.
     * 
     * @param katakana
     */
    void setKatakana(KatakanaValue katakana);
    
    /**
     * Assign to LDCLIST.
     * 
     * @param ldclist
     */
    void setLdclist(String ldclist);
    
    /**
     * Assign to LIGHTPEN.
     * 
     * @param lightpen
     */
    void setLightpen(LightpenValue lightpen);
    
    /**
     * Assign to LOGMODE.
     * 
     * @param logmode
     */
    void setLogmode(String logmode);
    
    /**
     * Assign to LOGONMSG.
     * 
     * @param logonmsg
     */
    void setLogonmsg(LogonmsgValue logonmsg);
    
    /**
     * Assign to MSRCONTROL.
     * 
     * @param msrcontrol
     */
    void setMsrcontrol(MsrcontrolValue msrcontrol);
    
    /**
     * Assign to NEPCLASS.
     * 
     * @param nepclass
     */
    void setNepclass(Long nepclass);
    
    /**
     * Assign to OBFORMAT.
     * 
     * @param obformat
     */
    void setObformat(ObformatValue obformat);
    
    /**
     * Assign to OBOPERID.
     * 
     * @param oboperid
     */
    void setOboperid(OboperidValue oboperid);
    
    /**
     * Assign to OUTLINE.
     * 
     * @param outline
     */
    void setOutline(OutlineValue outline);
    
    /**
     * Assign to PAGESIZECOL.
     * 
     * @param pagesizecol
     */
    void setPagesizecol(Long pagesizecol);
    
    /**
     * Assign to PAGESIZEROW.
     * 
     * @param pagesizerow
     */
    void setPagesizerow(Long pagesizerow);
    
    /**
     * Assign to PARTITIONS.
     * 
     * @param partitions
     */
    void setPartitions(PartitionsValue partitions);
    
    /**
     * Assign to PRINTADAPTER.
     * 
     * @param printadapter
     */
    void setPrintadapter(PrintadapterValue printadapter);
    
    /**
     * Assign to PROGSYMBOLS.
     * 
     * @param progsymbols
     */
    void setProgsymbols(ProgsymbolsValue progsymbols);
    
    /**
     * Assign to QUERY.
     * 
     * @param query
     */
    void setQuery(QueryValue query);
    
    /**
     * Assign to RECEIVESIZE.
     * 
     * @param receivesize
     */
    void setReceivesize(Long receivesize);
    
    /**
     * Assign to RECOVNOTIFY.
     * 
     * @param recovnotify
     */
    void setRecovnotify(RecovnotifyValue recovnotify);
    
    /**
     * Assign to RECOVOPTION.
     * 
     * @param recovoption
     */
    void setRecovoption(RecovoptionValue recovoption);
    
    /**
     * Assign to RELREQ.
     * 
     * @param relreq
     */
    void setRelreq(RelreqValue relreq);
    
    /**
     * Assign to ROUTEDMSGS.
     * 
     * @param routedmsgs
     */
    void setRoutedmsgs(RoutedmsgsValue routedmsgs);
    
    /**
     * Assign to SENDSIZE.
     * 
     * @param sendsize
     */
    void setSendsize(Long sendsize);
    
    /**
     * Assign to SESSIONTYPE.
     * 
     * @param sessiontype
     */
    void setSessiontype(String sessiontype);
    
    /**
     * Assign to SHIPPABLE.
     * 
     * @param shippable
     */
    void setShippable(ShippableValue shippable);
    
    /**
     * Assign to SIGNOFF.
     * 
     * @param signoff
     */
    void setSignoff(SignoffValue signoff);
    
    /**
     * Assign to SOSI.
     * 
     * @param sosi
     */
    void setSosi(SosiValue sosi);
    
    /**
     * Assign to TEXTKYBD.
     * 
     * @param textkybd
     */
    void setTextkybd(TextkybdValue textkybd);
    
    /**
     * Assign to TEXTPRINT.
     * 
     * @param textprint
     */
    void setTextprint(TextprintValue textprint);
    
    /**
     * Assign to TTI.
     * 
     * @param tti
     */
    void setTti(TtiValue tti);
    
    /**
     * Assign to UCTRAN.
     * 
     * @param uctran
     */
    void setUctran(UctranValue uctran);
    
    /**
     * Assign to VALIDATION.
     * 
     * @param validation
     */
    void setValidation(ValidationValue validation);
    
    /**
     * Assign to VERTICALFORM.
     * 
     * @param verticalform
     */
    void setVerticalform(VerticalformValue verticalform);
    
    /**
     * Assign to USERAREALEN.
     * 
     * @param userarealen
     */
    void setUserarealen(Long userarealen);
    
    /**
     * Assign to ALTSUFFIX.
     * 
     * @param altsuffix
     */
    void setAltsuffix(String altsuffix);
    
    /**
     * Assign to TERMMODEL.
     * 
     * @param termmodel
     */
    void setTermmodel(Long termmodel);
    
    /**
     * Assign to USERDATA1.
     * 
     * @param userdata1
     */
    void setUserdata1(String userdata1);
    
    /**
     * Assign to USERDATA2.
     * 
     * @param userdata2
     */
    void setUserdata2(String userdata2);
    
    /**
     * Assign to USERDATA3.
     * 
     * @param userdata3
     */
    void setUserdata3(String userdata3);
    
    /**
     * Assign to RSTSIGNOFF
     * 
     * @param rstsignoff
     */
    void setRstsignoff(RstsignoffValue rstsignoff);

}
