package com.ibm.cics.server;

/**
 * A class that acts as a holder for long values, particularly
 * RBAs (Relative Byte Addresses).
 */
class RBAHolder
    implements ILongHolder
{
    static final String COPYRIGHT =
        "Licensed Materials - Property of IBM "
                + ""
                + ""
                + "5655-Y04 (c) Copyright IBM Corp. 2002, 2014 "
                + ""
                + "All Rights Reserved. US Government Users Restricted Rights "
                + "- Use, duplication or disclosure restricted by GSA ADP "
                + "Schedule Contract with IBM Corp.";

    /**
     * The field is deprecated but still public, so callers can write it directly and bypass
     * setValue. Both paths change the same long.
     */
    @Deprecated
    public long value;

    @Override
    public long getValue()
    {
        return value;
    }

    @Override
    public void setValue(long value)
    {
        // Any long is stored as given, with no range or sign check.
        this.value = value;
    }

    /**
     * A constructor for RBAHolder that sets the initial value to zero.
     */
    public RBAHolder()
    {
        this.value = 0L;
    }

    /**
     * A constructor for RBAHolder that sets the initial value to
     * that which is specified in the parameter. 
     * 
     * @param initialValue the value used to initialise the RBAHolder to.
     */
    RBAHolder(long initialValue)
    {
        this.value = initialValue;
    }
}
