/*
 * Builds model elements for discovered systems, choosing the concrete subsystem class from the
 * PROGRAM attribute. Two entry points share the same dispatch: getISubSytem works from a z/OS
 * connection response plus a list of related CICS responses, while newISubSystem works from an
 * attribute map and an optional file handler. newModelElement routes by type string and parent to
 * a sysplex, an MVS image, a CICSplex or newISubSystem. Both CICS program values pass through a
 * private getCICSSubSystem overload that refuses a blank APPLID, and every excluded program value
 * yields null rather than an exception.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.cda.comm.IDeploymentConstants;
import com.ibm.cics.cda.discovery.model.xml.CICSSubSystemHandler;
import com.ibm.cics.cda.discovery.model.xml.FileHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ModelElementFactory {
    
    private static final Logger logger = Logger.getLogger(ModelElementFactory.class.getPackage().getName());

    /**
     * Every subsystem constructor receives the same response, and only the CICS path also receives
     * cicsZconreList. Callers must handle a null result.
     */
    public static ISubSystem getISubSytem(ZOSConnectionResponse zosConnectionResponse, List<ZOSConnectionResponse> cicsZconreList, MVSImage mvsImage) {

        Debug.enter(logger, ModelElementFactory.class.getName(), "getISubSytem", zosConnectionResponse, cicsZconreList);

        ISubSystem subSystem = null;

        String program = zosConnectionResponse.getAttribute("PROGRAM");
        IDeploymentConstants.SubSystems ss = IDeploymentConstants.SubSystems.getValue(program);
        // DFHSIP and EYU9XECS fall through to one call, which then splits them into a
        // CICSSubSystem and a CMASSystem.
        switch (ss) {
            case DFHSIP:
            case EYU9XECS:
                subSystem = getCICSSubSystem(ss, zosConnectionResponse, mvsImage, cicsZconreList);
                break;
            case CSQYASCP:
                subSystem = new MQSubSystem(zosConnectionResponse, mvsImage);
                break;
            case DSNYASCP:
                subSystem = new DB2SubSystem(zosConnectionResponse, mvsImage);  
                break;
            case DFHXQMN:
                subSystem = new CICSTSQSubSystem(zosConnectionResponse, mvsImage);
                break;
            case DFHCFMN:
                subSystem = new CICSCFDataSubSystem(zosConnectionResponse, mvsImage);
                break;
            case DFHNCMN:
                subSystem = new CICSNameCounterSubSystem(zosConnectionResponse, mvsImage);  
                break;
            // IKJEFT01 and CPHDISC produce no element, exactly as the default branch does.
            case IKJEFT01:
                subSystem = null;
                break;
            case CPHDISC:
                subSystem = null;
                break;
            default:
                subSystem = null;
                break;
        }
        
        Debug.exit(logger, ModelElementFactory.class.getName(), "getISubSytem", subSystem);
        
        return subSystem;
    }

    /**
     * Same dispatch as getISubSytem but driven by an attribute map; a null map skips the lookup
     * and returns null. The handler matters only for DFHSIP, where it can supply a detail map.
     */
    public static ISubSystem newISubSystem(Map<String, Object> attributes, MVSImage mvsImage, FileHandler subSystemHandler) {

        Debug.enter(logger, ModelElementFactory.class.getName(), "newISubSytem", attributes);

        ISubSystem subSystem = null;

        if (attributes != null) {

            String program = (String) attributes.get("PROGRAM");
            IDeploymentConstants.SubSystems ss = IDeploymentConstants.SubSystems.getValue(program);
            
            switch(ss) {
                case DFHSIP:
                case EYU9XECS:
                    subSystem = getCICSSubSystem(ss, attributes, mvsImage, subSystemHandler);
                    break;
                case CSQYASCP:
                    subSystem = new MQSubSystem(attributes, mvsImage);
                    break;
                case DSNYASCP:
                    subSystem = new DB2SubSystem(attributes, mvsImage);
                    break;
                case DFHXQMN:
                    subSystem = new CICSTSQSubSystem(attributes, mvsImage);
                    break;
                case DFHCFMN:
                    subSystem = new CICSCFDataSubSystem(attributes, mvsImage);
                    break;
                case DFHNCMN:
                    subSystem = new CICSNameCounterSubSystem(attributes, mvsImage);
                    break;
                case IKJEFT01:
                    subSystem = null;
                    break;
                case CPHDISC:
                    subSystem = null;
                    break;
                default:
                    subSystem = null;
                    break;
            }
        }

        Debug.exit(logger, ModelElementFactory.class.getName(), "newISubSytem", subSystem);

        return subSystem;
    }

    /**
     * Map-based CICS builder: a missing or blank APPLID gives null, while with an APPLID DFHSIP
     * becomes a CICSSubSystem and EYU9XECS becomes a CMASSystem.
     */
    private static ISubSystem getCICSSubSystem(IDeploymentConstants.SubSystems ss, Map<String, Object> attributes, MVSImage mvsImage, FileHandler subSystemHandler) {

        String applID = (String) attributes.get("APPLID");
        ISubSystem subSystem = null;

        if (applID != null && StringUtil.hasContent(applID)) {

            switch (ss) {
                case DFHSIP:
                    Map<String, Map<String, Object>> detailMap = null;
                    // Only a CICSSubSystemHandler carries a detail map; any other handler, or
                    // none, leaves detailMap null and the CICSSubSystem is built without details.
                    if (subSystemHandler instanceof CICSSubSystemHandler && subSystemHandler != null) {
                        detailMap = ((CICSSubSystemHandler)subSystemHandler).getDetailMap();
                    }
                    subSystem = new CICSSubSystem(attributes, mvsImage, detailMap);
                    break;
                case EYU9XECS:
                    subSystem = new CMASSystem(attributes, mvsImage);
                    break;
            }
        }

        Debug.exit(logger, ModelElementFactory.class.getName(), "getCICSSubSystem#BlankApplID", subSystem);
        return subSystem;

    }

    /**
     * Response-based twin of the map overload; it returns straight from the switch, so the exit
     * trace below records only the case where no subsystem is built.
     */
    private static ISubSystem getCICSSubSystem(IDeploymentConstants.SubSystems ss, ZOSConnectionResponse zosConnectionResponse, MVSImage mvsImage, List<ZOSConnectionResponse> cicsZconreList) {
        String applID = zosConnectionResponse.getAttribute("APPLID");
        if (applID != null && StringUtil.hasContent(applID)) {
            switch (ss) {
                case DFHSIP:
                    return new CICSSubSystem(zosConnectionResponse, cicsZconreList, mvsImage);
                case EYU9XECS:
                    return new CMASSystem(zosConnectionResponse, mvsImage);
            }
        }
        Debug.exit(logger, ModelElementFactory.class.getName(), "getCICSSubSystem#BlankApplID", null);
        return null;
    }

    /**
     * Checks run in order: "mvsimage" is honoured only under a Sysplex parent, while "sysplex" and
     * "cicsplex" ignore the parent. Any other type, including "mvsimage" under an MVSImage parent,
     * becomes a subsystem when the parent is an MVSImage; everything else returns null. A null
     * type throws NullPointerException.
     */
    public static IModelElement newModelElement(Map<String, Object> attributes, String type, IParent iParent, FileHandler subSystemHandler) {

        if (type.equals("mvsimage") && iParent instanceof Sysplex) {
            return new MVSImage((Sysplex) iParent, attributes);
        } else if (type.equals("sysplex")) {
            // The new Sysplex takes only NAME from the map; other attributes are dropped.
            return new Sysplex((String) attributes.get("NAME"));
        } else if (type.equals("cicsplex")) {
            return new CICSPlexElement(attributes);
        } else if (iParent instanceof MVSImage) {
            MVSImage mvsImage = (MVSImage) iParent;
            return newISubSystem(attributes, mvsImage, subSystemHandler);
        }
        
        return null;
    }

}
