/*
 * Describes the EVENT resource table to the rest of the model layer as one shared descriptor
 * object. Each public constant ties a Java property name to an external column name, a value class
 * and a validator hint. The private constructor registers six of these constants, in a fixed
 * order, as the key attributes. getPrimaryKey relies on that same order when it turns
 * caller-supplied values into a key. Java runs static initialisers in textual order, so every
 * attribute constant is already set when the singleton at the bottom is built.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.Event;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IEvent;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Type descriptor for the CICS EVENT resource, keyed by name, target, severity, priority, sequence and context.
 */
public class EventType extends AbstractCICSType<IEvent> {

    /**
     * Every declaration below follows the same argument pattern: property name, the "default"
     * category, column name, value class, validator, then three nulls. NAME caps values at 8
     * characters. It is the first key attribute, and the constructor also passes the same column
     * name, "NAME", on its own.
     */
    public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);
    /**
     * Second key attribute, also limited to 8 characters.
     */
    public static final ICICSAttribute<String> TARGET = CICSAttribute.create("target", "default", "TARGET", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);
    /**
     * Third key attribute. The value is an IEvent.SeverityValue enum, and the NONE hint adds no
     * length or range constraint beyond that enum type.
     */
    public static final ICICSAttribute<IEvent.SeverityValue> SEVERITY = CICSAttribute.create("severity", "default", //$NON-NLS-1$ //$NON-NLS-2$
            "SEVERITY", IEvent.SeverityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, //$NON-NLS-1$
            null, null);
    /**
     * The Java property is eventType but the column name is EVALTYPE. Anything that looks this
     * attribute up by column must use EVALTYPE, not EVENTTYPE.
     */
    public static final ICICSAttribute<IEvent.EventTypeValue> EVENT_TYPE = CICSAttribute.create("eventType", "default", //$NON-NLS-1$ //$NON-NLS-2$
            "EVALTYPE", IEvent.EventTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, //$NON-NLS-1$
            null);
    /**
     * DETAIL, GENEXTMSG and GENALERT are all typed as YES/NO enum values with no further hint.
     */
    public static final ICICSAttribute<ICICSEnums.YesNoValue> DETAIL = CICSAttribute.create("detail", "default", "DETAIL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<ICICSEnums.YesNoValue> GENEXTMSG = CICSAttribute.create("genextmsg", "default", //$NON-NLS-1$ //$NON-NLS-2$
            "GENEXTMSG", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, //$NON-NLS-1$
            null, null);
    public static final ICICSAttribute<ICICSEnums.YesNoValue> GENALERT = CICSAttribute.create("genalert", "default", //$NON-NLS-1$ //$NON-NLS-2$
            "GENALERT", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, //$NON-NLS-1$
            null, null);
    /**
     * The range spans the whole long domain, so the hint accepts any Long. Only the Long value
     * type restricts input.
     */
    public static final ICICSAttribute<Long> RATE = CICSAttribute.create("rate", "default", "RATE", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    /**
     * The twelve attributes from VLSENTRY through VHSEXIT have identical declarations apart from
     * their names. Each is a Long whose range hint covers every long value.
     */
    public static final ICICSAttribute<Long> VLSENTRY = CICSAttribute.create("vlsentry", "default", "VLSENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> LSENTRY = CICSAttribute.create("lsentry", "default", "LSENTRY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> LWENTRY = CICSAttribute.create("lwentry", "default", "LWENTRY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> HWENTRY = CICSAttribute.create("hwentry", "default", "HWENTRY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> HSENTRY = CICSAttribute.create("hsentry", "default", "HSENTRY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> VHSENTRY = CICSAttribute.create("vhsentry", "default", "VHSENTRY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> VLSEXIT = CICSAttribute.create("vlsexit", "default", "VLSEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> LSEXIT = CICSAttribute.create("lsexit", "default", "LSEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> LWEXIT = CICSAttribute.create("lwexit", "default", "LWEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> HWEXIT = CICSAttribute.create("hwexit", "default", "HWEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> HSEXIT = CICSAttribute.create("hsexit", "default", "HSEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<Long> VHSEXIT = CICSAttribute.create("vhsexit", "default", "VHSEXIT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    /**
     * The twelve CUR-prefixed attributes repeat the entry and exit names above with the same Long
     * type and full-range hint. Each one is a separate attribute with its own column.
     */
    public static final ICICSAttribute<Long> CURVLSENTRY = CICSAttribute.create("curvlsentry", "default", "CURVLSENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURLSENTRY = CICSAttribute.create("curlsentry", "default", "CURLSENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURLWENTRY = CICSAttribute.create("curlwentry", "default", "CURLWENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURHWENTRY = CICSAttribute.create("curhwentry", "default", "CURHWENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURHSENTRY = CICSAttribute.create("curhsentry", "default", "CURHSENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURVHSENTRY = CICSAttribute.create("curvhsentry", "default", "CURVHSENTRY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURVLSEXIT = CICSAttribute.create("curvlsexit", "default", "CURVLSEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURLSEXIT = CICSAttribute.create("curlsexit", "default", "CURLSEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURLWEXIT = CICSAttribute.create("curlwexit", "default", "CURLWEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURHWEXIT = CICSAttribute.create("curhwexit", "default", "CURHWEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURHSEXIT = CICSAttribute.create("curhsexit", "default", "CURHSEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    public static final ICICSAttribute<Long> CURVHSEXIT = CICSAttribute.create("curvhsexit", "default", "CURVHSEXIT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
            null, null);
    /**
     * NETVIEW, CMAS, ACTION and VIEW are plain strings capped at 8 characters, like most string
     * attributes here.
     */
    public static final ICICSAttribute<String> NETVIEW = CICSAttribute.create("netview", "default", "NETVIEW", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);
    /**
     * The only Date-valued attribute. It has no validator hint.
     */
    public static final ICICSAttribute<Date> DATETIME = CICSAttribute.create("datetime", "default", "DATETIME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    public static final ICICSAttribute<String> CMAS = CICSAttribute.create("cmas", "default", "CMAS", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
    public static final ICICSAttribute<String> ACTION = CICSAttribute.create("action", "default", "ACTION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);
    public static final ICICSAttribute<String> VIEW = CICSAttribute.create("view", "default", "VIEW", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
    /**
     * Fourth key attribute. Because the range covers every long, negative and zero priorities pass
     * the hint.
     */
    public static final ICICSAttribute<Long> PRIORITY = CICSAttribute.create("priority", "default", "PRIORITY", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    /**
     * The column name is the shortened DESC. The 58-character cap is far larger than the
     * 8-character limit used on most string attributes.
     */
    public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(58))), null,
            null, null);
    /**
     * Fifth key attribute, a Long with no effective bound.
     */
    public static final ICICSAttribute<Long> SEQUENCE = CICSAttribute.create("sequence", "default", "SEQUENCE", Long.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
    public static final ICICSAttribute<String> RESOURCE_TYPE = CICSAttribute.create("resourceType", "default", "RESTYPE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);
    /**
     * The property is resourceName but the column is KEY. Its 134-character cap is the largest
     * limit declared in this class.
     */
    public static final ICICSAttribute<String> RESOURCE_NAME = CICSAttribute.create("resourceName", "default", "KEY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(134))), null, null,
            null);
    /**
     * Sixth and last key attribute, limited to 8 characters. It is a string column and has nothing
     * to do with the IContext parameter of getPrimaryKey.
     */
    public static final ICICSAttribute<String> CONTEXT = CICSAttribute.create("context", "default", "CONTEXT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null,
            null);

    /**
     * Created eagerly during class initialisation, after all the attribute constants above. If
     * this line moved above them, the constructor's key array would capture nulls.
     */
    private static final EventType instance = new EventType();

    /**
     * Returns the same object on every call. The JVM's class-initialisation rules guarantee it is
     * built exactly once, so no locking is needed here.
     */
    public static EventType getInstance() {
        return instance;
    }

    /**
     * Private so this singleton is the only instance. The key array order NAME, TARGET, SEVERITY,
     * PRIORITY, SEQUENCE, CONTEXT is a contract: getPrimaryKey supplies its values in exactly
     * these positions, so reordering one without the other would pair values with the wrong
     * columns.
     */
    private EventType() {
        super(Event.class, IEvent.class, "EVENT", "NAME", new ICICSAttribute[] { NAME, TARGET, SEVERITY, PRIORITY, SEQUENCE, CONTEXT }, null, //$NON-NLS-1$ //$NON-NLS-2$
                null);
    }

    /**
     * Obtain a primary key for accessing an Event object.
     * 
     * @param context
     *            the context from which to obtain the object
     * @param _name
     *            the event NAME.
     * @param _target
     *            the event TARGET.
     * @param _severity
     *            the event SEVERITY.
     * @param _priority
     *            the event PRIORITY.
     * @param _sequence
     *            the event SEQUENCE.
     * @param _context
     *            the event CONTEXT.
     * @return the primary key
     */
    public static IPrimaryKey getPrimaryKey(IContext context, String _name, String _target, IEvent.SeverityValue _severity, Long _priority, Long _sequence, String _context) {
        // The value array lines up position by position with the constructor's key array. For
        // example, arguments ("EV1", "TGT", sev, 5L, 1L, "CTX") become NAME=EV1, TARGET=TGT,
        // SEVERITY=sev, PRIORITY=5, SEQUENCE=1, CONTEXT=CTX. Null arguments are not checked here;
        // they go to constructPrimaryKey unchanged.
        return getInstance().constructPrimaryKey(context, new Object[] { _name, _target, _severity, _priority, _sequence, _context });
    }
}
