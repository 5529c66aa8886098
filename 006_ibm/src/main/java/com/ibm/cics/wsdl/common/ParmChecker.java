package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.WSDLInvalidParamsException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Reads the parameter file of a web services assistant, checks every parameter for the tool being
 * run (0 DFHWS2LS, 1 DFHLS2WS, 2 DFHSC2LS, 3 DFHLS2SC, 4 DFHLS2JS), fills in defaults and derived
 * values, opens the log file and hands the settings to the assistant. Each bad parameter is
 * reported with its own message; the check then fails with a WSDLInvalidParamsException.
 */
public class ParmChecker {

    public static final String[] TOOL_NAMES = { "DFHWS2LS", "DFHLS2WS", "DFHSC2LS", "DFHLS2SC", "DFHLS2JS" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    /**
     * Split on commas, counted from the end: field 2 is "PIJV" (BUILD_LEVEL_NAME) and field 1 is
     * "R650" (BUILD_LEVEL_RELEASE).
     */
    private static final String LEVEL = "PIJV/WSDL/com/ibm/cics/wsdl/common/ParmChecker.java, PIJV, R650"; //$NON-NLS-1$

    /** The build and release recorded in generated bind files ("Not Found" when unknown). */
    public static final String BUILD_LEVEL_NAME = field(LEVEL, 2);
    public static final String BUILD_LEVEL_RELEASE = field(LEVEL, 1);

    private static final int MAX_LINE_LENGTH = 72;

    /** Mapping level values as written in the parameter file, indexed like ICM.MAPPING_LEVELS. */
    private static final String[] MAPPING_LEVEL_VALUES = { null, "2.0", "1.1", "1.0", "1.2", "2.1", "2.2", "3.0" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

    /** Lowest runtime (bind file major version) able to use each mapping level, same index. */
    private static final byte[] RUNTIME_FOR_MAPPING = { 0, 3, 1, 0, 2, 4, 5, 6 };

    /**
     * Keys known to any tool. Any other key is only noted with the information message DFHPI9530I
     * and is not rejected.
     */
    private static final List<String> COMMON_PARMS = Arrays.asList("LOGFILE", "LANG", "PDSLIB", "PDSCP", "MAPPING-LEVEL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            "MINIMUM-RUNTIME-LEVEL", "CCSID", "CHAR-VARYING", "CHAR-VARYING-LIMIT", "CHAR-MULTIPLIER", "DEFAULT-CHAR-MAXLENGTH", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            "INLINE-MAXOCCURS-LIMIT", "HTTPPROXY", "HTTPPROXY-USERNAME", "HTTPPROXY-PASSWORD", "WSBIND", "WSDL", "WSDL_1.1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "WSDL_2.0", "WSDLCP", "WSDL-SERVICE", "WSDL-NAMESPACE", "PGMNAME", "PGMINT", "CONTID", "URI", "SERVICE", "BINDING", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
            "REQMEM", "RESPMEM", "PDSMEM", "REQUEST_STRUCT", "RESPONSE_STRUCT", "STRUCTURE", "REQUEST-NAMESPACE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            "RESPONSE-NAMESPACE", "SOAPVER", "OPERATIONS", "SYNCONRETURN", "TRANSACTION", "USERID", "XML-ONLY", "SCHEMA", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
            "XSDBIND", "XMLCP", "BUNDLE", "ELEMENTS", "TYPES", "NAMESPACE", "BOOTSTRAP",
            "JSON-SCHEMA-REQUEST", "JSON-SCHEMA-RESPONSE", "JSON-SCHEMA-CODEPAGE", "VENDOR-CONVERTER-NAME", "VENDOR-APP-INTERFACE-LENGTH"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    private final Properties p;
    private final int tool;
    private final byte[] vendorMetaData;
    /**
     * Set by each failed check. Checking goes on, so every bad parameter is logged before the
     * single exception.
     */
    private boolean errors = false;

    /**
     * Used as an index into MAPPING_LEVEL_VALUES and RUNTIME_FOR_MAPPING, so it must stay within
     * their 8 entries.
     */
    private int mappingLevel = ICM.MAPPING_LEVEL_1;
    private byte wsBindVer = 0;
    private boolean runtimeLevelGiven = false;
    /**
     * -1 until a valid CHAR-VARYING is given.
     */
    private int charVarying = -1;
    private int charVaryingLimit = 32767;
    private int charMultiplier = 1;
    private int defaultCharMaxLength = 255;
    private int inlineMaxOccursLimit = 1;
    private List<String> operationNames = new ArrayList<String>();
    private boolean syncOnReturn = false;
    private boolean xmlOnly = false;
    private boolean wsdlEncodingRequired = false;

    public ParmChecker(String paramsFile, int tool, byte[] vendorMetaData) throws CICSWSDLException {
        this(readFile(paramsFile), tool, vendorMetaData);
    }

    /**
     * The properties are checked and changed in place. checkAssistantParms adds derived keys such
     * as STYLE, URI_RELATIVE and INTERNAL_PGMNAME.
     */
    public ParmChecker(Properties props, int tool, byte[] vendorMetaData) {
        this.p = props;
        this.tool = tool;
        this.vendorMetaData = vendorMetaData;
    }

    public Properties getProperties() {
        return p;
    }

    /**
     * Reads the parameter file: one KEYWORD=value a line, columns beyond 72 are dropped (with a
     * warning), a value ending in '*' continues on the next line, lines starting with '#' are
     * comments.
     */
    private static Properties readFile(String fileName) throws CICSWSDLException {
        File f = new File(fileName);
        if (!f.isFile() || !f.canRead()) {
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9528E", new Object[] { fileName }); //$NON-NLS-1$
            throw new WSDLInvalidParamsException(MessageHandler.getMessage("DFHPI9502E")); //$NON-NLS-1$
        }
        StringBuilder joined = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f)))) {
            String line;
            String pending = ""; //$NON-NLS-1$
            while ((line = in.readLine()) != null) {
                // Comment lines may be any length; only other lines are cut to 72 columns.
                if (line.length() > MAX_LINE_LENGTH && !line.trim().startsWith("#")) { //$NON-NLS-1$
                    Logging.writeMessage(Logging.MSG_WARNING, "DFHPI9529W", new Object[] { line }); //$NON-NLS-1$
                    line = line.substring(0, MAX_LINE_LENGTH);
                }
                // A continued value is joined to the trimmed next line, so blanks around the join
                // are lost. For example "URI=/a/b*" followed by "c" gives "URI=/a/bc".
                line = pending + line.trim();
                // Tested on the joined text, so a '#' at the start of a continuation line does not
                // make it a comment.
                if (line.endsWith("*") && !line.startsWith("#")) { //$NON-NLS-1$ //$NON-NLS-2$
                    pending = line.substring(0, line.length() - 1);
                    continue;
                }
                pending = ""; //$NON-NLS-1$
                // Backslashes are doubled so that Properties.load keeps them as written instead of
                // reading them as escapes or line continuations.
                joined.append(line.replace("\\", "\\\\")).append('\n'); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // A last line that still ends in '*' is kept, without its star.
            joined.append(pending.replace("\\", "\\\\")); //$NON-NLS-1$ //$NON-NLS-2$
            Properties props = new Properties();
            props.load(new StringReader(joined.toString()));
            for (String key : props.stringPropertyNames()) {
                // Properties.load keeps trailing blanks of a value; they are removed here.
                props.setProperty(key, props.getProperty(key).trim());
            }
            return props;
        } catch (IOException e) {
            CICSWSDLException ex = new CICSWSDLException(MessageHandler.buildMessage("DFHPI9523E", new Object[] { fileName, e.getLocalizedMessage() })); //$NON-NLS-1$
            ex.initCause(e);
            throw ex;
        }
    }

    /**
     * Checks all parameters of the tool, fills in the defaults and opens the log file.
     *
     * @return the checked properties
     * @throws WSDLInvalidParamsException when any parameter is bad (each is reported first)
     */
    public Properties checkAssistantParms(Date timestamp) throws CICSWSDLException {
        // Runs first, so that later parameter messages reach the log file.
        openLog(timestamp);
        for (String key : p.stringPropertyNames()) {
            if (!COMMON_PARMS.contains(key)) {
                Logging.writeMessage(Logging.MSG_INFO, "DFHPI9530I", new Object[] { key }); //$NON-NLS-1$
            } else if (!"HTTPPROXY-PASSWORD".equals(key)) { //$NON-NLS-1$
                // Every known key is echoed to the log except HTTPPROXY-PASSWORD.
                Logging.getPrintStream().println(MessageHandler.buildMessage("DFHPI9609I", new Object[] { key, p.getProperty(key) })); //$NON-NLS-1$
            }
        }
        String lang = p.getProperty("LANG"); //$NON-NLS-1$
        // LANG may be left out only for DFHLS2SC (tool 3); when given, it must still be a known
        // language.
        if (tool != 3 || lang != null) {
            if (required("LANG") && Util.getLanguage(lang) == -1) { //$NON-NLS-1$
                error("DFHPI9505E", lang); //$NON-NLS-1$
            }
        }
        required("PDSLIB"); //$NON-NLS-1$
        if (tool == 0 || tool == 1 || tool == 4) {
            required("WSBIND"); //$NON-NLS-1$
        }
        if (tool == 2 || tool == 3) {
            required("PDSMEM"); //$NON-NLS-1$
            required("XSDBIND"); //$NON-NLS-1$
            // DFHSC2LS may take its schema from a WSDL instead; DFHLS2SC always needs SCHEMA.
            if (tool == 3 || p.getProperty("WSDL") == null) { //$NON-NLS-1$
                required("SCHEMA"); //$NON-NLS-1$
            }
        }
        if (tool == 4) {
            required("JSON-SCHEMA-REQUEST"); //$NON-NLS-1$
            required("JSON-SCHEMA-RESPONSE"); //$NON-NLS-1$
        }
        if (tool == 0) {
            required("WSDL"); //$NON-NLS-1$
        }
        if (tool == 1 || tool == 4) {
            // One of the two members is enough; the message names REQMEM whichever is missing.
            if (p.getProperty("REQMEM") == null && p.getProperty("RESPMEM") == null) { //$NON-NLS-1$ //$NON-NLS-2$
                error("DFHPI9503E", "REQMEM"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // DFHLS2WS needs an output WSDL under any one of the three keys.
            if (tool == 1 && p.getProperty("WSDL") == null && p.getProperty("WSDL_1.1") == null && p.getProperty("WSDL_2.0") == null) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                error("DFHPI9503E", "WSDL"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (required("PGMNAME")) { //$NON-NLS-1$
                checkName("PGMNAME", 8); //$NON-NLS-1$
            }
            if (tool == 1) {
                checkUri();
            }
            // The WSDL made from language structures is document-literal wrapped.
            p.setProperty("STYLE", "WRAPPED"); //$NON-NLS-1$ //$NON-NLS-2$
            if (p.getProperty("SOAPVER") == null) { //$NON-NLS-1$
                p.setProperty("SOAPVER", "1.1"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // Generated members are named from a prefix of up to 6 characters; a member read from
        // a partitioned data set has a name of up to 8; plain input files may have any name.
        if (tool != 1 && tool != 3 && tool != 4 || usePDSFiles()) {
            // Tools 0 and 2 always get here and are held to 6 characters. Tools 1, 3 and 4 get
            // here only when PDSLIB names a data set, and are held to 8. For example,
            // REQMEM=ABCDEFG fails for DFHWS2LS.
            int memberLength = tool == 1 || tool == 3 || tool == 4 ? 8 : 6;
            checkName("REQMEM", memberLength); //$NON-NLS-1$
            checkName("RESPMEM", memberLength); //$NON-NLS-1$
            checkName("PDSMEM", memberLength); //$NON-NLS-1$
        }
        checkName("TRANSACTION", 4); //$NON-NLS-1$
        checkName("USERID", 8); //$NON-NLS-1$
        // Copied as given; for tools 1 and 4 the name has already been checked above.
        if (p.getProperty("PGMNAME") != null) { //$NON-NLS-1$
            p.setProperty("INTERNAL_PGMNAME", p.getProperty("PGMNAME")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        checkStructure();
        checkPgmInt();
        // Must precede the runtime level check, which indexes by the mapping level, and
        // CHAR-VARYING, which is allowed only from level 1.2.
        checkMappingLevel();
        checkRuntimeLevel();
        checkCharVarying();
        // A bad or out-of-range number is reported and the default kept, so the getters still
        // return a usable value. For example CHAR-MULTIPLIER=5 keeps 1.
        charVaryingLimit = number("CHAR-VARYING-LIMIT", 0, 2147483647, charVaryingLimit); //$NON-NLS-1$
        charMultiplier = number("CHAR-MULTIPLIER", 1, 4, charMultiplier); //$NON-NLS-1$
        defaultCharMaxLength = number("DEFAULT-CHAR-MAXLENGTH", 1, 2147483647, defaultCharMaxLength); //$NON-NLS-1$
        inlineMaxOccursLimit = number("INLINE-MAXOCCURS-LIMIT", 0, 32767, inlineMaxOccursLimit); //$NON-NLS-1$
        // Runs after the 1.1 default for tools 1 and 4. A valid value is rewritten as listed, e.g.
        // "all" becomes "ALL".
        checkChoice("SOAPVER", new String[] { "1.1", "1.2", "ALL" }, "DFHPI9633E"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        if (checkChoice("SYNCONRETURN", new String[] { "YES", "NO" }, "DFHPI9504E")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            syncOnReturn = "YES".equalsIgnoreCase(p.getProperty("SYNCONRETURN")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (checkChoice("XML-ONLY", new String[] { "TRUE", "FALSE" }, "DFHPI9668E")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            xmlOnly = "TRUE".equalsIgnoreCase(p.getProperty("XML-ONLY")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Replaces the string with a Boolean, so getProperty("XML-ONLY") now returns null and
        // stringPropertyNames leaves the key out; use isXmlOnly.
        p.put("XML-ONLY", Boolean.valueOf(xmlOnly)); //$NON-NLS-1$
        String ccsid = p.getProperty("CCSID"); //$NON-NLS-1$
        // Only the form is checked: 1 to 5 digits, so both 037 and 99999 pass.
        if (ccsid != null && !ccsid.matches("\\d{1,5}")) { //$NON-NLS-1$
            error("DFHPI9620E", ccsid); //$NON-NLS-1$
        }
        for (String cp : new String[] { "PDSCP", "WSDLCP" }) { //$NON-NLS-1$ //$NON-NLS-2$
            String value = p.getProperty(cp);
            if (value != null && !"LOCAL".equalsIgnoreCase(value) && !"UTF-8".equalsIgnoreCase(value) //$NON-NLS-1$ //$NON-NLS-2$
                    && !"EBCDIC-CP-US".equalsIgnoreCase(value) && !Charset.isSupported(value)) { //$NON-NLS-1$
                error("DFHPI9519E", value); //$NON-NLS-1$
            }
        }
        String ops = p.getProperty("OPERATIONS"); //$NON-NLS-1$
        if (ops != null) {
            // Split on blanks only; runs of blanks give no empty names.
            StringTokenizer st = new StringTokenizer(ops, " "); //$NON-NLS-1$
            while (st.hasMoreTokens()) {
                operationNames.add(st.nextToken());
            }
        }
        checkFiles();
        // Every check has run; one exception now stands for all the errors logged.
        if (errors) {
            throw new WSDLInvalidParamsException(MessageHandler.getMessage("DFHPI9502E")); //$NON-NLS-1$
        }
        return p;
    }

    /**
     * Unlike the other checks, a missing or unopenable log file throws at once, because there is
     * no log yet in which to collect errors.
     */
    private void openLog(Date timestamp) throws CICSWSDLException {
        String logfile = p.getProperty("LOGFILE"); //$NON-NLS-1$
        if (logfile == null || logfile.length() == 0) {
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9503E", new Object[] { "LOGFILE" }); //$NON-NLS-1$ //$NON-NLS-2$
            throw new WSDLInvalidParamsException(MessageHandler.getMessage("DFHPI9502E")); //$NON-NLS-1$
        }
        try {
            // Auto-flushing; an existing file of that name is overwritten.
            Logging.setPrintStream(new PrintStream(new FileOutputStream(logfile), true));
        } catch (IOException e) {
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9527E", new Object[] { logfile }); //$NON-NLS-1$
            throw new WSDLInvalidParamsException(MessageHandler.getMessage("DFHPI9502E")); //$NON-NLS-1$
        }
        // tool indexes TOOL_NAMES, so it must be 0 to 4.
        Logging.getPrintStream().println(TOOL_NAMES[tool] + " " + BUILD_LEVEL_RELEASE + " " + timestamp); //$NON-NLS-1$ //$NON-NLS-2$
        Logging.addPreLogFileMsgsToLog();
    }

    private void error(String key, Object value) {
        Logging.writeMessage(Logging.MSG_PARM_ERROR, key, new Object[] { value });
        errors = true;
    }

    private boolean required(String key) {
        String value = p.getProperty(key);
        // An empty value counts as missing.
        if (value == null || value.length() == 0) {
            error("DFHPI9503E", key); //$NON-NLS-1$
            return false;
        }
        return true;
    }

    private void checkName(String key, int maxLength) {
        String value = p.getProperty(key);
        if (value == null) {
            return;
        }
        // Length is checked first, so a name that is too long and also has bad characters gets
        // only DFHPI9506E. Allowed characters are letters, digits, @, # and $; an empty value
        // passes.
        if (value.length() > maxLength) {
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9506E", new Object[] { key, Integer.valueOf(maxLength) }); //$NON-NLS-1$
            errors = true;
        } else if (!value.matches("[A-Za-z0-9@#$]*")) { //$NON-NLS-1$
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9509E", new Object[] { key, value }); //$NON-NLS-1$
            errors = true;
        }
    }

    private boolean checkChoice(String key, String[] allowed, String msg) {
        String value = p.getProperty(key);
        if (value == null) {
            return false;
        }
        for (int i = 0; i < allowed.length; i++) {
            if (allowed[i].equalsIgnoreCase(value)) {
                // The value is rewritten in its listed form so later tests can use equals: "yes"
                // becomes "YES".
                p.setProperty(key, allowed[i]);
                return true;
            }
        }
        Logging.writeMessage(Logging.MSG_PARM_ERROR, msg, new Object[] { key, value });
        errors = true;
        return false;
    }

    private int number(String key, int min, int max, int dflt) {
        String value = p.getProperty(key);
        if (value == null) {
            return dflt;
        }
        try {
            // Not a whole number, or outside min..max: both fall through to the one message.
            int n = Integer.parseInt(value);
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9504E", new Object[] { key, value }); //$NON-NLS-1$
        errors = true;
        return dflt;
    }

    /** STRUCTURE=(request,response) names the top-level structures; either name may be left out. */
    private void checkStructure() {
        String value = p.getProperty("STRUCTURE"); //$NON-NLS-1$
        if (value == null) {
            return;
        }
        if (!value.startsWith("(") || !value.endsWith(")")) { //$NON-NLS-1$ //$NON-NLS-2$
            error("DFHPI9531E", value); //$NON-NLS-1$
            return;
        }
        // Limit -1 keeps empty names: "(,RESP)" gives ["", "RESP"], so only RESPONSE_STRUCT is
        // set. "(A,B,C)" gives 3 names and is rejected.
        String[] names = value.substring(1, value.length() - 1).split(",", -1); //$NON-NLS-1$
        if (names.length > 2) {
            error("DFHPI9532E", value); //$NON-NLS-1$
            return;
        }
        String[] keys = { "REQUEST_STRUCT", "RESPONSE_STRUCT" }; //$NON-NLS-1$ //$NON-NLS-2$
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().length() > 0) {
                p.setProperty(keys[i], names[i].trim());
            }
        }
    }

    private void checkPgmInt() {
        if (p.getProperty("PGMINT") == null) { //$NON-NLS-1$
            p.setProperty("PGMINT", "COMMAREA"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (checkChoice("PGMINT", new String[] { "COMMAREA", "CHANNEL" }, "DFHPI9504E") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                && "CHANNEL".equals(p.getProperty("PGMINT")) && p.getProperty("CONTID") == null) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // A channel interface needs a container name; DFHWS-DATA is used when none is given,
            // with a warning.
            Logging.writeMessage(Logging.MSG_WARNING, "DFHPI9511W", new Object[] { "DFHWS-DATA" }); //$NON-NLS-1$ //$NON-NLS-2$
            p.setProperty("CONTID", "DFHWS-DATA"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /** URI is a relative path, or an absolute http(s) URL whose path part becomes the relative URI. */
    private void checkUri() {
        if (!required("URI")) { //$NON-NLS-1$
            return;
        }
        String uri = p.getProperty("URI"); //$NON-NLS-1$
        String relative = uri;
        if (uri.startsWith("http://") || uri.startsWith("https://")) { //$NON-NLS-1$ //$NON-NLS-2$
            int path = uri.indexOf('/', uri.indexOf("//") + 2); //$NON-NLS-1$
            if (path < 0) {
                error("DFHPI9632E", uri); //$NON-NLS-1$
                return;
            }
            p.setProperty("URI_ABSOLUTE", uri); //$NON-NLS-1$
            relative = uri.substring(path);
        }
        // The relative URI may have at most 255 characters and no blanks.
        if (relative.indexOf(' ') >= 0 || relative.length() > 255) {
            error("DFHPI9632E", uri); //$NON-NLS-1$
            return;
        }
        p.setProperty("URI_RELATIVE", relative); //$NON-NLS-1$
    }

    private void checkMappingLevel() {
        String value = p.getProperty("MAPPING-LEVEL"); //$NON-NLS-1$
        if (value == null) {
            return;
        }
        // A bare major number means its .0 level: MAPPING-LEVEL=2 is read as "2.0" (index 1), and
        // "1.1" is index 2.
        String v = "1".equals(value) || "2".equals(value) || "3".equals(value) ? value + ".0" : value; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        int level = Arrays.asList(MAPPING_LEVEL_VALUES).indexOf(v);
        // A string never matches the null at index 0, so no value can select it.
        if (level < 0) {
            error("DFHPI9613E", value); //$NON-NLS-1$
        } else {
            mappingLevel = level;
        }
    }

    private void checkRuntimeLevel() {
        // For example, mapping level 2.0 (index 1) needs runtime 3, and 3.0 (index 7) needs 6. A
        // vendor converter raises the minimum to at least 2.
        byte needed = RUNTIME_FOR_MAPPING[mappingLevel];
        if (vendorMetaData != null || p.getProperty("VENDOR-CONVERTER-NAME") != null) { //$NON-NLS-1$
            needed = (byte) Math.max(needed, 2);
        }
        String value = p.getProperty("MINIMUM-RUNTIME-LEVEL"); //$NON-NLS-1$
        // The lowest level for the mapping is the result when no level is given. runtimeLevelGiven
        // stays false, so checkMinRuntimeLevel_2_0 may still raise it.
        wsBindVer = needed;
        if (value == null || "MINIMUM".equalsIgnoreCase(value)) { //$NON-NLS-1$
            return;
        }
        if ("CURRENT".equalsIgnoreCase(value)) { //$NON-NLS-1$
            // The last index of WSBind.MAJOR_VER_AS_STRING.
            wsBindVer = (byte) (WSBind.MAJOR_VER_AS_STRING.length - 1);
            return;
        }
        // A one-character value gains ".0" as the mapping level does: "3" is looked up as "3.0".
        int level = Arrays.asList(WSBind.MAJOR_VER_AS_STRING).indexOf(value.length() == 1 ? value + ".0" : value); //$NON-NLS-1$
        if (level < 0) {
            error("DFHPI9627E", value); //$NON-NLS-1$
        } else if (level < needed) {
            // A level below what the mapping level needs is an error; it is not raised.
            Logging.writeMessage(Logging.MSG_PARM_ERROR, "DFHPI9628E", new Object[] { value, ICM.MAPPING_LEVELS[mappingLevel] }); //$NON-NLS-1$
            errors = true;
        } else {
            wsBindVer = (byte) level;
            // Only a level given here counts as chosen; see checkMinRuntimeLevel_2_0.
            runtimeLevelGiven = true;
        }
    }

    /** CHAR-VARYING (from mapping level 1.2): NO, NULL (ws2ls) or YES, COLLAPSE, BINARY (ls2ws). */
    private void checkCharVarying() {
        String value = p.getProperty("CHAR-VARYING"); //$NON-NLS-1$
        if (value == null) {
            return;
        }
        // Below mapping level 1.2 the parameter is only warned about and charVarying stays -1.
        if (!MappingLevelHelper.supportsMappingLevel_1_2(mappingLevel)) {
            Logging.writeMessage(Logging.MSG_WARNING, "DFHPI9626W", new Object[] { "CHAR-VARYING", "MAPPING-LEVEL" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return;
        }
        String[] names = tool == 1 || tool == 3 || tool == 4 ? new String[] { "NO", "NULL", "YES", "COLLAPSE", "BINARY" } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                : new String[] { "NO", "NULL", "YES" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // values lines up with names by position. Tools 0 and 2 are offered only the first three
        // names, so COLLAPSE and BINARY are rejected there.
        int[] values = { ICM.FIXED_LEN_ARRAY, ICM.NULL_TERMINATED_CHAR_ARRAY, ICM.VARYING_ARRAY, ICM.WHITESPACE_COLLAPSE, ICM.FIXED_LENGTH_BINARY };
        int i = Arrays.asList(names).indexOf(value.toUpperCase());
        if (i < 0) {
            error(tool == 1 || tool == 3 || tool == 4 ? "DFHPI9625E" : "DFHPI9623E", value); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            charVarying = values[i];
        }
    }

    /** Output folders must exist and be writable; an input WSDL (not a URL) must be readable. */
    private void checkFiles() {
        // A data set library is not a folder and is skipped. For tools 0 and 2 the folder receives
        // output and must be writable; for the others it need only exist.
        if (p.getProperty("PDSLIB") != null && !usePDSFiles()) { //$NON-NLS-1$
            checkDirectory(new File(p.getProperty("PDSLIB")), tool == 0 || tool == 2); //$NON-NLS-1$
        }
        // WSDL is output only for DFHLS2WS; for DFHWS2LS it is the input and is checked below.
        // SCHEMA is output except for DFHSC2LS.
        for (String out : new String[] { "WSBIND", "LOGFILE", tool == 1 ? "WSDL" : null, "WSDL_1.1", "WSDL_2.0", "SCHEMA" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            if (out != null && p.getProperty(out) != null && !(tool == 2 && "SCHEMA".equals(out))) { //$NON-NLS-1$
                // The writers take the folder of the named file, so a name is made a full path.
                File file = new File(p.getProperty(out)).getAbsoluteFile();
                p.setProperty(out, file.getPath());
                checkDirectory(file.getParentFile(), true);
            }
        }
        // The input document: SCHEMA for DFHSC2LS, WSDL for DFHWS2LS. A URL is not checked here.
        String wsdl = p.getProperty(tool == 2 ? "SCHEMA" : "WSDL"); //$NON-NLS-1$ //$NON-NLS-2$
        if ((tool == 0 || tool == 2) && wsdl != null && !wsdl.startsWith("http://") && !wsdl.startsWith("https://") //$NON-NLS-1$ //$NON-NLS-2$
                && !new File(wsdl).canRead()) {
            error("DFHPI9522E", wsdl); //$NON-NLS-1$
        }
    }

    private void checkDirectory(File dir, boolean write) {
        if (!dir.isDirectory()) {
            error("DFHPI9525E", dir.getPath()); //$NON-NLS-1$
        } else if (write && !dir.canWrite()) {
            error("DFHPI9526E", dir.getPath()); //$NON-NLS-1$
        }
    }

    /**
     * WSDL 2.0 documents need at least runtime level 2.0: a lower level chosen in the parameters is
     * an error, a lower default is raised with a warning.
     */
    public void checkMinRuntimeLevel_2_0(int level) throws CICSWSDLException {
        // level is an index into WSBind.MAJOR_VER_AS_STRING, on the same scale as wsBindVer.
        if (wsBindVer >= level) {
            return;
        }
        // A level chosen in the parameters is never overridden.
        if (runtimeLevelGiven) {
            throw new WSDLInvalidParamsException(MessageHandler.buildMessage("DFHPI9639E", new Object[] { WSBind.MAJOR_VER_AS_STRING[wsBindVer] })); //$NON-NLS-1$
        }
        Logging.writeMessage(Logging.MSG_WARNING, "DFHPI9638W", new Object[] { WSBind.MAJOR_VER_AS_STRING[level] }); //$NON-NLS-1$
        wsBindVer = (byte) level;
    }

    /** A PDSLIB written as a data set name ("//'HLQ.LIB'") is a partitioned data set. */
    public boolean usePDSFiles() {
        String pdslib = p.getProperty("PDSLIB"); //$NON-NLS-1$
        // Any other PDSLIB is checked as a folder by checkFiles.
        return pdslib != null && pdslib.startsWith("//"); //$NON-NLS-1$
    }

    public int getMappingLevel() {
        return mappingLevel;
    }

    public byte getWSBindVerNumber() {
        return wsBindVer;
    }

    public int getCharVaryingLimit() {
        return charVaryingLimit;
    }

    public int getInlineMaxOccursLimit() {
        return inlineMaxOccursLimit;
    }

    public int getCharVarying() {
        return charVarying;
    }

    public int getDefaultCharMaxLength() {
        return defaultCharMaxLength;
    }

    public int getCharMultiplier() {
        return charMultiplier;
    }

    public boolean isHexFloat() {
        return true;
    }

    public boolean isVendorBindFile() {
        return p.getProperty("VENDOR-CONVERTER-NAME") != null; //$NON-NLS-1$
    }

    /**
     * Empty when OPERATIONS is not given; the live list is returned.
     */
    public List getOperationNames() {
        return operationNames;
    }

    public boolean isSyncOnReturn() {
        return syncOnReturn;
    }

    public boolean isXmlOnly() {
        return xmlOnly;
    }

    /** The global elements (ELEMENTS) and types (TYPES) to make structures for, blank separated; ALL elements when neither is given. */
    public List<String> getSchemaElements() {
        // Once TYPES is given, a missing ELEMENTS means no elements rather than ALL.
        return names("ELEMENTS", p.getProperty("TYPES") == null ? "ALL" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public List<String> getSchemaTypes() {
        return names("TYPES", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private List<String> names(String key, String dflt) {
        String value = p.getProperty(key, dflt).trim();
        // Split on runs of whitespace; a blank value gives an empty list, not [""].
        return value.length() == 0 ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(value.split("\\s+"))); //$NON-NLS-1$
    }

    /** BOOTSTRAP=file;module;release asks for the ICM as an assembler bootstrap module too. */
    public String getBootStrapICM() {
        return p.getProperty("BOOTSTRAP"); //$NON-NLS-1$
    }

    public int getLevelIncrementSize() {
        return 5;
    }

    public boolean getWSDLEncodingRequired() {
        return wsdlEncodingRequired;
    }

    public void setWSDLEncodingRequired(boolean required) {
        wsdlEncodingRequired = required;
    }

    /** The n-th comma-separated field of a level string, counted from the end (1 = last). */
    private static String field(String level, int fromEnd) {
        String[] parts = level.split(","); //$NON-NLS-1$
        // "Not Found" when the string has fewer fields than asked for.
        return parts.length >= fromEnd ? parts[parts.length - fromEnd].trim() : "Not Found"; //$NON-NLS-1$
    }
}
