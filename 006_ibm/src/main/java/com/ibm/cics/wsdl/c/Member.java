package com.ibm.cics.wsdl.c;

import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.CICSWSDLParseException;
import com.ibm.cics.wsdl.ls2ws.LangStruct;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class encapsules a structure member in a u type in C.
 * This provides additional information which is useful for building. It
 * also handles wrapped elements by creating a user type.
 */
public class Member {
    /** constant string for copyright */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Acme 5697-E93 "
        + "(c) Copyright Acme Corp. 2004, 2007 All Rights Reserved. US "
        + "Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Acme Corp.";


    /** constant string for SCCSID */
    private static final String SCCSID = "@(#) PIJV/WSDL/"
        + "com/ibm/cics/wsdl/c/Member.java, PIJV, R650, "
        + "PK73150 1.30.1.3 08/08/14 15:38:44";

    /** the name of the instance */
    private String instanceName;
    /** Our wrapped user type or null if its a primitive */
    private UserType type = null;
    /** The type related to this instance or unwrapped element */
    private String typeName;
    /** List of Integers representing occurs */
    private List dimensions;
    /** gives access to methods */
    private LangStruct_C controller;


    /** Constructor */
    public Member(final LangStruct_C theController, final String instName,
            final String theTypeName,
            final List theDimensions) {
        // The dimensions list is kept as given, not copied. generateICM later iterates over it, so
        // a null list would fail there.
        instanceName = instName;
        typeName = theTypeName;
        dimensions = theDimensions;
        controller = theController;
    }

    /**
     * Returns the instanceName.
     * @return the string representing the name of the member instance
     */
    public final String getInstanceName() {
        return instanceName;
    }
    /**
     * Returns the typeName. This is the type name related to the member.
     * @return the string representing the type name of the member
     */
    public final String getTypeName() {
        return typeName;
    }

    /**
     * Sets the typeName.
     * @param newTypeName the name of the type for the member.
     */
    public final void setTypeName(final String newTypeName) {
        typeName = newTypeName;
    }

    /**
     * Returns the dimensions.
     * @return dimensions of the member or null
     */
    public final List getDimensions() {
        return dimensions;
    }

    /**
     * Get's the type associated for the member or the requested type if unwrapped.
     * @return the type or null of the type could not be found
     * @throws CICSWSDLParseException if the type lookup fails
     */
    public final UserType getType() throws CICSWSDLParseException {
        // The type is resolved lazily through the controller and cached. After a successful
        // lookup, later calls reuse the result.
        if (type == null) {
            type = controller.getUserType(typeName);
        }
        return type;
    }

    /**
     * Sets the type
     * @param theType the type to set.
     */
    public final void setType(final UserType theType) {
        type = theType;
    }

    /**
     * Generate command level fields for the actual member.
     *
     * @param instName Name of list entry (what goes in instance).
     * @param langStruct langStruct PCC that creates the command-level LangStruct
     * @param uniqueNameSet The set so far of unique names
     * @throws CICSWSDLException if the user type is not recognised
     */
    public final void generateICM(final String instName,
                                  final LangStruct langStruct,
                                  Set uniqueNameSet)

    throws CICSWSDLException {
        // The user type codes are 0 for a structure, 1 for a named type to resolve and 2 for a
        // primitive. This matches Primitive.getUserType returning 2.
        switch (getType().getUserType()) {
            // structure: emit each member inside its repeats
            case UserType.STRUCT:
                // The structure's own name is made unique against the caller's name set. Its
                // members then get a fresh set, so member names only need to be unique within this
                // structure.
                String name = controller.ensureValidXMLString(instanceName, uniqueNameSet);
                langStruct.sendStructStart(name, false);
                uniqueNameSet = new HashSet();
                for (Iterator it = getType().getOrderedMembers().iterator(); it.hasNext(); ) {
                    Member member = (Member) it.next();
                    List dims = member.getDimensions();
                    int dimCount = dims.size();
                    // One fixed-repeat entry is opened per dimension of the member, before its
                    // content. The loop below closes exactly dimCount of them, so the opens and
                    // ends stay balanced.
                    for (Iterator it2 = dims.iterator(); it2.hasNext(); ) {
                        Integer dim = (Integer) it2.next();
                        String memberName = member.getInstanceName();
                        langStruct.addFixedRepeatEntry(memberName, dim, false);
                    }
                    member.generateICM(instanceName, langStruct, uniqueNameSet);
                    // Finish the repeats
                    for (int i = 0; i < dimCount; i++) {
                        langStruct.addEndRepeatEntry();
                    }
                }
                langStruct.sendStructEnd();
                break;
            // named type: resolve it and generate within its repeats
            case UserType.ALIAS:
                UserType theType;
                // The named type is resolved again here and replaces the cached type and type
                // name. The recursive call below then switches on the resolved type's code.
                theType = controller.getUserType(getTypeName());
                setType(theType);
                setTypeName(theType.getTypeName());
                List dims = theType.getDimensions();
                int dimCount = 0;
                // A primitive reports null dimensions, so a named type that resolves to one opens
                // no repeats.
                if (dims != null) {
                    dimCount = dims.size();
                    for (Iterator it = dims.iterator(); it.hasNext(); ) {
                        Integer dim = (Integer) it.next();
                        langStruct.addFixedRepeatEntry(controller.ensureValidXMLString(instanceName, uniqueNameSet), dim, false);
                    }
                }
                // This recurses with the same uniqueNameSet. If the resolved type is itself named,
                // resolution repeats until a structure or primitive is reached.
                generateICM(instName, langStruct, uniqueNameSet);
                // Finish the repeats
                for (int i = 0; i < dimCount; i++) {
                    langStruct.addEndRepeatEntry();
                }
                break;
            // primitive: a single data element
            case UserType.PRIMITIVE:
                String toUse = controller.ensureValidXMLString(instanceName, uniqueNameSet);
                // This reads the cached field directly. It relies on getType() having been called
                // in the switch above, which fills it.
                langStruct.addDataElementEntry(toUse, type.getICMType(), type.getLAR(), true, type.getMappingStrategy(), false, false, false);
                break;

            default:
                throw new CICSWSDLException("INTERNAL_ERROR" + ": Value '"
                                            + getType().getUserType() + "' for UserType not recognised.");

        }

    }


}
