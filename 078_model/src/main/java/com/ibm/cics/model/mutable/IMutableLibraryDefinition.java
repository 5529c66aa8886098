package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILibraryDefinition;

/**
 * Interface for mutable CICSDefinition LIBRARY 
 * 
 */
public interface IMutableLibraryDefinition extends ILibraryDefinition, IMutableCICSDefinition {

    /**
     * Set attribute CRITICAL	Whether the library is to be marked as 'critical', indicating whether or not operation of CICS should depend on the availability of the library. If CRITICAL(YES) is specified, then no CICS program in this library will be callable if the library is disabled
     * 
     */
    public void setCritical(ICICSEnums.YesNoValue critical);
    /**
     * Set attribute STATUS	The status of the resource
     * 
     */
    public void setStatus(ICICSEnums.EnablementValue status);
    /**
     * Set attribute RANKING	The position in the CICS DFHRPL search sequence at which the library is to be installed. If the RANKING option is omitted, the library is added to the end of the DFHRPL concatenation
     * 
     */
    public void setRanking(Long ranking);
    /**
     * Set attribute DSNAME01	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname01(String dsname01);
    /**
     * Set attribute DSNAME02	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname02(String dsname02);
    /**
     * Set attribute DSNAME03	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname03(String dsname03);
    /**
     * Set attribute DSNAME04	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname04(String dsname04);
    /**
     * Set attribute DSNAME05	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname05(String dsname05);
    /**
     * Set attribute DSNAME06	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname06(String dsname06);
    /**
     * Set attribute DSNAME07	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname07(String dsname07);
    /**
     * Set attribute DSNAME08	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname08(String dsname08);
    /**
     * Set attribute DSNAME09	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname09(String dsname09);
    /**
     * Set attribute DSNAME10	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname10(String dsname10);
    /**
     * Set attribute DSNAME11	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname11(String dsname11);
    /**
     * Set attribute DSNAME12	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname12(String dsname12);
    /**
     * Set attribute DSNAME13	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname13(String dsname13);
    /**
     * Set attribute DSNAME14	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname14(String dsname14);
    /**
     * Set attribute DSNAME15	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname15(String dsname15);
    /**
     * Set attribute DSNAME16	If a data set is concatenated, the name of a data set that is included in that concatenation
     * 
     */
    public void setDsname16(String dsname16);
    /**
     * Set attribute USERDATA1	User-defined data for the resource definition
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	User-defined data for the resource definition
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	User-defined data for the resource definition
     * 
     */
    public void setUserdata3(String userdata3);
}
