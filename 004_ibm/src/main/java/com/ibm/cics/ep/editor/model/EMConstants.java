/*
 * Holds constants shared by the event processing editor model: field length limits, step and range
 * defaults, localized titles, a pair of parallel keyword-to-label arrays, marker and preference
 * keys, and schema versions. Classes use these unqualified by implementing the interface.
 * EventBinding, for example, sets its schema to httpAdapterSchemaVersion when its dispatcher's
 * adapter is an HttpEventAdapter and to baseSchemaVersion otherwise. Values read through
 * EditorMessages are fetched once, when the interface is first initialized, and are never
 * refreshed afterwards.
 */
package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.model.eventbinding.SchemaVersion;
import com.ibm.cics.ep.resource.EditorMessages;

/**
 * Every field here is implicitly public, static and final whatever modifiers are written, so the
 * missing static on some lines changes nothing.
 */
public interface EMConstants {
    /**
     * Character-width building blocks; the named maximum lengths below alias these so that limits
     * sharing a width stay in step.
     */
    public final int _CHAR04LENGTH = 4;
    public final int _CHAR08LENGTH = 8;
    public final int _CHAR16LENGTH = 16;
    public final int _CHAR32LENGTH = 32;
    public final int _CHAR48LENGTH = 48;
    /**
     * A channel name may hold at most 16 characters and a binding name at most 32.
     */
    public final int CHANNEL_NAME_MAXLENGTH = _CHAR16LENGTH;
    public final int BINDING_NAME_MAXLENGTH = _CHAR32LENGTH;

    // default increment and range values
    public final int DEFAULT_INCREMENT = 1;
    /**
     * Step for a page move, ten times DEFAULT_INCREMENT.
     */
    public final int DEFAULT_PAGE_INCREMENT = 10;
    /**
     * 2147483647, used as the upper bound when a field has no tighter limit.
     */
    public final int DEFAULT_MAX = Integer.MAX_VALUE;
    /**
     * 32767, the largest value of a signed 16-bit integer.
     */
    public final int SHORT_MAX = 0x7FFF;
    public final int DEFAULT_MIN = 0;

    /**
     * Versions are capped at the same 8-character width as _CHAR08LENGTH.
     */
    public static final int MAX_VERSION_LENGTH = _CHAR08LENGTH;

    public final int MESSAGE_QUEUE_NAME_MAXLENGTH = _CHAR48LENGTH;

    /**
     * Ten spaces.
     */
    public static final String IMPORTER_MESSAGE_PREPADDING = "          "; //$NON-NLS-1$

    /**
     * These three titles are not compile-time constants, so the first read of any of them runs the
     * interface initializer and its EditorMessages lookups. Reading the int literal fields above
     * does not trigger that initialization.
     */
    public static final String AVAILDATA_APPCONTEXT_TITLE = EditorMessages.getString("EMConstants.66");
    public static final String AVAILDATA_APPOPTIONS_TITLE = EditorMessages.getString("EMConstants.67");
    public static final String AVAILDATA_APPDATA_TITLE = EditorMessages.getString("EMConstants.68");
    /**
     * Two spaces.
     */
    public static final String KEYWORD_TITLE_SPACE_PADDING = "  ";
    
    public static final int CHARACTERS_ALLOWED_OVER_VALIDATOR_MAX = 1;

    // the following two arrays map between model values (keyword values)
    // and their user-facing labels...
    static final String[] RAW_VALUES = { "OFF", "EQ", "NEQ", "NSW", "SW", "LT",
            "GTE", "GT", "LTE", "EXS", "NEX", "DFHENTER", "DFHCLEAR",
            "DFHPF1", "DFHPF2", "DFHPF3", "DFHPF4", "DFHPF5", "DFHPF6",
            "DFHPF7", "DFHPF8", "DFHPF9", "DFHPF10", "DFHPF11", "DFHPF12",
            "DFHPF13", "DFHPF14", "DFHPF15", "DFHPF16", "DFHPF17",
            "DFHPF18", "DFHPF19", "DFHPF20", "DFHPF21", "DFHPF22",
            "DFHPF23", "DFHPF24", "DFHPA1", "DFHPA2", "DFHPA3", "DFHOPID",
            "DFHMSRE", "DFHTRIG", "DFHPEN", "DFHCLRP", "DFHSTRF", "CHAR",
            "PACKED", "ZONED", "HEX", "UHWORD", "UFWORD", "SHWORD",
            "SFWORD", "OK", "NOT_OK", "normal", "high", "QUEUE_DEFAULT",
            "YES", "NO", "CFE", "WBE", "CBE", "CBEP", "text", "numeric"
            };

    /**
     * Positions in RAW_VALUES: 0 is "OFF", 9 is "EXS" and 10 is "NEX". Inserting or reordering
     * entries in that array shifts these, and so does any change to FRIENDLY_VALUES, which pairs
     * with it by position. Both arrays hold 67 entries, and the pairing follows position rather
     * than message key number, so key EMConstants.69 sits at position 64 beside "CBEP".
     */
    public static final int PREDICATE_OPERATOR_OFF_INDEX = 0;
    public static final int PREDICATE_OPERATOR_EXISTS_INDEX = 9;
    public static final int PREDICATE_OPERATOR_DOESNTEXIST_INDEX = 10;

    // user-friendly labels for the raw values above...
    static final String[] FRIENDLY_VALUES = { EditorMessages.getString("EMConstants.0"), EditorMessages.getString("EMConstants.1"), EditorMessages.getString("EMConstants.2"), EditorMessages.getString("EMConstants.3"), EditorMessages.getString("EMConstants.4"), EditorMessages.getString("EMConstants.5"), EditorMessages.getString("EMConstants.6"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            EditorMessages.getString("EMConstants.7"), EditorMessages.getString("EMConstants.8"), EditorMessages.getString("EMConstants.9"), EditorMessages.getString("EMConstants.10"), EditorMessages.getString("EMConstants.11"), EditorMessages.getString("EMConstants.12"), EditorMessages.getString("EMConstants.13"), EditorMessages.getString("EMConstants.14"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.15"), EditorMessages.getString("EMConstants.16"), EditorMessages.getString("EMConstants.17"), EditorMessages.getString("EMConstants.18"), EditorMessages.getString("EMConstants.19"), EditorMessages.getString("EMConstants.20"), EditorMessages.getString("EMConstants.21"), EditorMessages.getString("EMConstants.22"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.23"), EditorMessages.getString("EMConstants.24"), EditorMessages.getString("EMConstants.25"), EditorMessages.getString("EMConstants.26"), EditorMessages.getString("EMConstants.27"), EditorMessages.getString("EMConstants.28"), EditorMessages.getString("EMConstants.29"), EditorMessages.getString("EMConstants.30"), EditorMessages.getString("EMConstants.31"), EditorMessages.getString("EMConstants.32"), EditorMessages.getString("EMConstants.33"), EditorMessages.getString("EMConstants.34"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.35"), EditorMessages.getString("EMConstants.36"), EditorMessages.getString("EMConstants.37"), EditorMessages.getString("EMConstants.38"), EditorMessages.getString("EMConstants.39"), EditorMessages.getString("EMConstants.40"), EditorMessages.getString("EMConstants.41"), EditorMessages.getString("EMConstants.42"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.43"), EditorMessages.getString("EMConstants.44"), EditorMessages.getString("EMConstants.45"), EditorMessages.getString("EMConstants.46"), EditorMessages.getString("EMConstants.47"), EditorMessages.getString("EMConstants.48"), EditorMessages.getString("EMConstants.49"), EditorMessages.getString("EMConstants.50"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.51"), EditorMessages.getString("EMConstants.52"), EditorMessages.getString("EMConstants.53"), EditorMessages.getString("EMConstants.54"), EditorMessages.getString("EMConstants.55"), EditorMessages.getString("EMConstants.56"), EditorMessages.getString("EMConstants.57"), EditorMessages.getString("EMConstants.58"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            EditorMessages.getString("EMConstants.59"), EditorMessages.getString("EMConstants.60"), EditorMessages.getString("EMConstants.61"), EditorMessages.getString("EMConstants.62"), EditorMessages.getString("EMConstants.63"), EditorMessages.getString("EMConstants.69"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            EditorMessages.getString("EMConstants.64"), EditorMessages.getString("EMConstants.65") }; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The final modifier fixes only the array reference, so an element written by any caller is
     * seen by every implementer.
     */
    public static final String[] SOURCES_WITH_CHANNEL_DATA_VALUE = { "CHANNEL", "FROMCHANNEL" }; //$NON-NLS-1$ //$NON-NLS-2$

    // folder in workspace where jar bundles are added
    public static final String WORKSPACE_BUNDLE_FOLDERNAME = "Bundles";

    // jar files have this extension
    public static final String BUNDLE_FILE_EXTENSION = "jar";

    // Problem markers persistent properties...
    public static final String PROBLEM_COMPONENT_TYPE = "ComponentType";
    /**
     * Persistent property keys for a marker; code reading a property back must use the same string
     * that stored it.
     */
    public static final String PROBLEM_COMPONENT_NAME = "ComponentName";
    public static final String PROBLEM_FIELD = "FieldInError";
    public static final String PROBLEM_XPATH = "Problem_XPATH";

    // Remember last export folder and import copybook...
    public static final String LAST_SCHEMA_EXPORT_FOLDER = "LastSchemaExportFolder";
    public static final String LAST_COPYBOOK_IMPORTED = "LastCopybookImported";

    public static final String PLUGIN_ID = "com.ibm.cics.ep.editor"; //$NON-NLS-1$
    
    /**
     * Version 1.0. EventBinding.setSchemaVersionByFeaturesUsed selects it whenever the
     * dispatcher's adapter is not an HttpEventAdapter, including when that adapter is null,
     * because instanceof is false for null.
     */
    public static final SchemaVersion baseSchemaVersion = new SchemaVersion(1,0);

    /**
     * Version 2.0, selected only when the dispatcher's adapter is an HttpEventAdapter.
     */
    public static final SchemaVersion httpAdapterSchemaVersion = new SchemaVersion(2,0);
    
    /**
     * A two-valued enum used in place of a boolean; because No is declared first, ordinal() gives
     * 0 for No and 1 for Yes.
     */
    public static enum UpdateModelAutomatically { No, Yes };

    /**
     * Same No/Yes shape as UpdateModelAutomatically but a distinct type, so one cannot be passed
     * where the other is expected.
     */
    public static enum UpdateSetsEditorDirty { No, Yes };
    
}
