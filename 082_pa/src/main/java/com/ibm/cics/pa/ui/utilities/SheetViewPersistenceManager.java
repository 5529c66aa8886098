/*
 * Keeps each table's column layout in the plugin's instance preferences. The order is stored as
 * comma-separated DB column refs and the widths as comma-separated integers, both under keys made
 * from a prefix plus the table reference. A width of -1 marks a hidden column. Named templates are
 * copies of these strings under template keys with a '.' and the template name appended, along
 * with an optional filter and a label for the last applied layout. One instance exists per table
 * reference through getInstance. When nothing is stored, reads fall back to the table's default
 * PredefinedTemplate, and only some writers flush the store themselves.
 */
package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Class to retrieve user preferences (layout, filter) and write them back to
 * the store.
 */
public class SheetViewPersistenceManager {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2008, 2015" + //$NON-NLS-1$
            " All Rights Reserved." + //$NON-NLS-1$
            " US Government Users Restricted Rights -" + //$NON-NLS-1$
            " Use, duplication or disclosure restricted by GSA ADP Schedule" + //$NON-NLS-1$
            " Contract with IBM Corp."; //$NON-NLS-1$

    private static final Debug debug = new Debug(SheetViewPersistenceManager.class);

    /**
     * Minimum width for a column.
     */
    public static final int COLUMN_MIN_WIDTH = 70;

    /**
     * Keys are prefix + tableRef, and template keys add '.' + template name. For table T and
     * template mine, the order is kept under PA_TEMPLATE_PREFS.COLUMN_ORDER.T.mine.
     */
    private static final String COLUMN_WIDTH = "PA_PREFS.COLUMN_WIDTH."; //$NON-NLS-1$
    private static final String COLUMN_ORDER = "PA_PREFS.COLUMN_ORDER."; //$NON-NLS-1$
    private static final String TEMPLATE_COLUMN_WIDTH = "PA_TEMPLATE_PREFS.COLUMN_WIDTH."; //$NON-NLS-1$
    private static final String TEMPLATE_COLUMN_ORDER = "PA_TEMPLATE_PREFS.COLUMN_ORDER."; //$NON-NLS-1$
    /**
     * Holds the name of the layout last saved or applied for a table; read back by getLayoutLabel.
     */
    private static final String TEMPLATE_APPLIED = "PA_TEMPLATE_APPLIED.";    //$NON-NLS-1$
    private static final String TEMPLATE_FILTER = "PA_TEMPLATE_PREFS.FILTER."; //$NON-NLS-1$
    
    /**
     * Lets getColumnOrder accept both older numeric index tokens and column-ref tokens in the same
     * stored string.
     */
    private static final Pattern DIGIT = Pattern.compile("\\d+");

    /**
     * Cache of one manager per table reference, created lazily and never removed; a plain HashMap
     * with no synchronization.
     */
    private static Map<String, SheetViewPersistenceManager> instances = new HashMap<String, SheetViewPersistenceManager>();

    /*
     * Preset templates that can be chosen to set up a layout.
     */
    public final static String predefined_templates_performance[] = { "", 
        Messages.getString("Templates.CPU_analysis"), 
        Messages.getString("Templates.Response_time_analysis")
        };

    /**
     * Suffix added to every per-table preference key, so all state for the table lives in the
     * shared store rather than in this object.
     */
    private String tableRef;

    private SheetViewPersistenceManager(String tableRef) {
        this.tableRef = tableRef;
    }

    /**
     * Fetched again on every call from the plugin activator; all instances share this one
     * preference node.
     */
    private static IEclipsePreferences getPreferenceStore() {
        return Activator.getDefault().getPluginInstancePreferences();
    }

    /**
     * Repeated calls with the same table string return the same manager.
     */
    public static SheetViewPersistenceManager getInstance(String table) {
        if (!instances.containsKey(table)) {
            instances.put(table, new SheetViewPersistenceManager(table));
        }
        return instances.get(table);
    }

    /**
     * Walks the display order and writes parallel order and width strings for visible columns
     * only, skipping any width of -1. For example, order [2,0,1] with widths [80,-1,100] stores
     * "R2,R0," and "100,80,". Puts without flushing.
     */
    public void setCombinedColumnOrder(final int[] columnOrder, final int[] widths, final ColumnDefinition[] defns) {
        debug.enter("setCombinedColumnOrder", tableRef, columnOrder); //$NON-NLS-1$ 
        StringBuffer columns = new StringBuffer();
        StringBuffer widths2 = new StringBuffer();
        for (int i = 0; i < columnOrder.length && 1 < defns.length; i++) {
            if (widths[columnOrder[i]] > -1) {
                columns.append(defns[columnOrder[i]].getDBColumnRef());
                columns.append(','); //$NON-NLS-1$ 
                widths2.append(widths[columnOrder[i]]);
                widths2.append(','); //$NON-NLS-1$ 
            }
        }
        getPreferenceStore().put(COLUMN_ORDER + tableRef, columns.toString());
        getPreferenceStore().put(COLUMN_WIDTH + tableRef, widths2.toString());
        debug.exit("setCombinedColumnOrder"); //$NON-NLS-1$ 
    }
    
    /**
     * Stores every column in the given order, hidden ones included, and does not touch the widths.
     * The trailing comma is harmless because StringTokenizer skips empty tokens.
     */
    public void setColumnOrder(final int[] columnOrder, final ColumnDefinition[] defns) {
        debug.enter("setColumnOrder", tableRef, columnOrder); //$NON-NLS-1$ 
        StringBuffer columns = new StringBuffer();
        for (int i = 0; i < columnOrder.length; i++) {
            columns.append(defns[columnOrder[i]].getDBColumnRef());
            columns.append(','); //$NON-NLS-1$ 
        }
        getPreferenceStore().put(COLUMN_ORDER + tableRef, columns.toString());
        debug.exit("setColumnOrder"); //$NON-NLS-1$ 
    }

 
    /**
     * A store failure is only logged, so callers carry on as if the write succeeded.
     */
    private void flush() {
        try {
            getPreferenceStore().flush();
        } catch (BackingStoreException e) {
            debug.error("flush", e); //$NON-NLS-1$ 
        }
    }

    /**
     * Returns model indexes in display order. Purely numeric tokens are taken as indexes, and any
     * other token is looked up as a column ref. For example, "CPU,3," with defns[5] holding ref
     * CPU gives [5,3]. An unknown ref leaves its slot at 0. With nothing stored, the default
     * template's ordering is used, or an empty array if there is none.
     */
    public int[] getColumnOrder(final ColumnDefinition[] defns) {
        debug.enter("getColumnOrder"); //$NON-NLS-1$ 
        final String tokens = getPreferenceStore().get(COLUMN_ORDER + tableRef, "");
        List<String> tokenList = new ArrayList<String>();
        StringTokenizer tokeniser = new StringTokenizer(tokens, ","); //$NON-NLS-1$ 
        while (tokeniser.hasMoreElements()) {
            tokenList.add(tokeniser.nextToken());
        }

        int[] result = new int[tokenList.size()];
        if (!tokenList.isEmpty()) {
            for (int i = 0; i < tokenList.size(); i++) {
                String value = tokenList.get(i).trim();
                if (!DIGIT.matcher(value).matches()) {
                    // look for value in columns
                    for (int j = 0; j < defns.length; j++) {
                        if (defns[j] != null && value.equals(defns[j].getDBColumnRef())) {
                            result[i] = j;
                            break;
                        }
                    }
                } else {
                    result[i] = Integer.parseInt(value);
                }
            }
        } else {
            PredefinedTemplate template = PredefinedTemplate.findDefaultTemplate(tableRef);
            if (template != null) {
                template.intialise(defns);
                result = template.getOrdering();
            }
        }
        
        
        debug.exit("getColumnOrder", result); //$NON-NLS-1$ 
        return result;
    }

    /**
     * Raw stored widths, which may include -1 for hidden columns; each token must be an integer or
     * Integer.parseInt throws. With nothing stored, the default template's widths are used, or an
     * empty array.
     */
    private int[] getColumnWidthsFrom(final ColumnDefinition[] columnDefinitions) {
        debug.enter("getColumnWidths"); //$NON-NLS-1$ 
        final String tokens = getPreferenceStore().get(COLUMN_WIDTH + tableRef, ""); 
        List<String> tokenList = new ArrayList<String>();

        StringTokenizer tokeniser = new StringTokenizer(tokens, ",");                 //$NON-NLS-1$ 
        while (tokeniser.hasMoreElements()) {
            tokenList.add(tokeniser.nextToken());
        }

        int[] result = new int[tokenList.size()];
        if (!tokenList.isEmpty()) {
            for (int i = 0; i < tokenList.size(); i++) {
                result[i] = Integer.parseInt(tokenList.get(i));
            }
        } else {
            PredefinedTemplate template = PredefinedTemplate.findDefaultTemplate(tableRef);
            if (template != null) {
                template.intialise(columnDefinitions);
                result = template.getWidths();
            }
        }

        debug.exit("getColumnWidths", result); //$NON-NLS-1$ 
        return result;
    }

    /**
     * If nothing is stored, or fewer widths than definitions are stored, every column is reset to
     * COLUMN_MIN_WIDTH and persisted. For example, 8 stored widths for 10 definitions become ten
     * 70s, and any -1 hidden markers are lost.
     */
    public int[] getColumnWidths(final ColumnDefinition[] columnDefinitions) {
        debug.enter("getColumnWidths"); //$NON-NLS-1$ 
        int[] columns = getColumnWidthsFrom(columnDefinitions);

        if ((columns.length == 0) || (columnDefinitions.length > columns.length)) {
            columns = new int[columnDefinitions.length];
            for (int i = 0; i < columnDefinitions.length; i++) {
                columns[i] = COLUMN_MIN_WIDTH;
            }
            setColumnWidths(columns, columnDefinitions);
        }
        debug.exit("getColumnWidths", columns); //$NON-NLS-1$ 
        return columns;
    }

    /**
     * Writes and flushes only when the widths differ from what getColumnWidthsFrom currently
     * returns, so unchanged widths cause no store write.
     */
    public void setColumnWidths(final int[] widths, final ColumnDefinition[] columnDefinitions) {
        debug.enter("setColumnWidths", tableRef); //$NON-NLS-1$ 
        if (!Arrays.equals(widths, getColumnWidthsFrom(columnDefinitions))) {
            StringBuffer columns = new StringBuffer();
            for (int i = 0; i < widths.length; i++) {
                columns.append(widths[i]);
                columns.append(',');
            }
            getPreferenceStore().put(COLUMN_WIDTH + tableRef, columns.toString());
            flush();
        }
        debug.exit("setColumnWidths"); //$NON-NLS-1$ 
    }
 
    /**
     * With no default template, visible columns go back to COLUMN_MIN_WIDTH and hidden ones stay
     * -1; for example, [120,-1,90] becomes [70,-1,70]. getColumnWidths guarantees at least one
     * width per definition, so the indexing is in range. With a template, its widths replace
     * everything.
     */
    public int[] resetDisplayedColumnsWidth(ColumnDefinition[] columnDefinitions) {
        debug.enter("resetDisplayedColumnsWidth", tableRef); //$NON-NLS-1$ 
        int[] columns = new int[0];

        PredefinedTemplate template = PredefinedTemplate.findDefaultTemplate(tableRef);
        if (template == null) {
            columns = getColumnWidths(columnDefinitions);
            for (int i = 0; i < columnDefinitions.length; i++) {
                if (columns[i] != -1) {
                    columns[i] = SheetViewPersistenceManager.COLUMN_MIN_WIDTH;
                }
            }    
        } else {
            template.intialise(columnDefinitions);
            columns = template.getWidths();
        }
        setColumnWidths(columns, columnDefinitions);
        debug.exit("resetDisplayedColumnsWidth"); //$NON-NLS-1$
        return columns;
    }

    /**
     * Shows the column at pos by giving it the minimum width; pos must fall within the stored
     * width array.
     */
    public void addDisplayColumn(int pos, ColumnDefinition[] columnDefinitions) {
        debug.enter("addDisplayColumn", tableRef, Integer.valueOf(pos)); //$NON-NLS-1$ 
        int[] widths = getColumnWidthsFrom(columnDefinitions);
        widths[pos] = COLUMN_MIN_WIDTH;
        setColumnWidths(widths, columnDefinitions);
        debug.exit("addDisplayColumn"); //$NON-NLS-1$ 
    }

    /**
     * Hides a column by storing -1 for it, but only when the stored width count matches the
     * definition count, so a shorter or longer layout is left untouched.
     */
    public void removeDisplayColumn(int i, ColumnDefinition[] columnDefinitions) {
        debug.enter("removeDisplayColumn", tableRef, Integer.valueOf(i)); //$NON-NLS-1$ 
        int[] widths = getColumnWidthsFrom(columnDefinitions);
        if (widths.length == columnDefinitions.length) {
            widths[i] = -1;
            setColumnWidths(widths, null);
        }
        debug.exit("removeDisplayColumn"); //$NON-NLS-1$ 
    }

    /**
     * Copies the current order and width strings under the template name, removing a template key
     * when its current value is empty. It then records the name as the applied layout and flushes.
     */
    public void saveAsTemplate(String templateName) {
        debug.enter("saveAsTemplate", tableRef, templateName); //$NON-NLS-1$ 

        String tokens = getPreferenceStore().get(COLUMN_ORDER + tableRef, ""); //$NON-NLS-1$ 
        if (tokens.length() > 0) {
            getPreferenceStore().put(TEMPLATE_COLUMN_ORDER + tableRef + '.' + templateName, tokens);
        } else {
            getPreferenceStore().remove(TEMPLATE_COLUMN_ORDER + tableRef +'.'+ templateName);
        }

        tokens = getPreferenceStore().get(COLUMN_WIDTH + tableRef, ""); //$NON-NLS-1$ 
        if (tokens.length() > 0) {
            getPreferenceStore().put(TEMPLATE_COLUMN_WIDTH + tableRef + '.'+ templateName, tokens);
        } else {
            getPreferenceStore().remove(TEMPLATE_COLUMN_WIDTH + tableRef + '.' + templateName);
        }

        setLayoutLabel(templateName);
        flush();
        debug.exit("saveAsTemplate"); //$NON-NLS-1$ 
    }
    
    /**
     * Lists template names for this table by scanning the width keys. The +1 skips the '.'
     * separator, so TEMPLATE_COLUMN_WIDTH + "T.mine" yields "mine". The set is unordered and has
     * no duplicates.
     */
    public Collection<String> getTemplates() {
        debug.enter("getTemplates", tableRef); //$NON-NLS-1$ 
        Collection<String> templates = new HashSet<String>();
        if (tableRef != null) {
            try {
                for (String key_name : getPreferenceStore().keys()) {
                    String option1 = TEMPLATE_COLUMN_WIDTH + tableRef;
                    if (key_name.startsWith(option1)) {
                        templates.add(key_name.substring(option1.length() + 1));
                    }
                }
            } catch (BackingStoreException e) {
                debug.error("getTemplates", e); //$NON-NLS-1$ 
            }
        }
        debug.exit("getTemplates", templates); //$NON-NLS-1$ 
        return templates;
    }
    
    /**
     * Unlike the overload above, this scans order keys for the given type and keeps only templates
     * with exactly length columns. "A,B,C," counts as 3, because the trailing comma gives no empty
     * token.
     */
    public Collection<String> getTemplates(String templateType, int length) {
        debug.enter("getTemplates", templateType); //$NON-NLS-1$ 
        Collection<String> templates = new HashSet<String>();
        if (templateType != null) {
            try {
                for (String key_name : getPreferenceStore().keys()) {
                    String option1 = TEMPLATE_COLUMN_ORDER + templateType;
                    if (key_name.startsWith(option1)) {
                        String tokens = getPreferenceStore().get(key_name, "");
                        StringTokenizer tokeniser = new StringTokenizer(tokens, ","); //$NON-NLS-1$ 
                        if (tokeniser.countTokens() == length) {
                            templates.add(key_name.substring(option1.length() + 1));
                        }
                    }
                }
            } catch (BackingStoreException e) {
                debug.error("getTemplates", e); //$NON-NLS-1$ 
            }
        }
        debug.exit("getTemplates", templates); //$NON-NLS-1$ 
        return templates;
    }

    /**
     * Names the first template, in set iteration order, whose stored order string equals the
     * current one exactly; otherwise returns the localized custom label.
     */
    public String getCurrentLayout() {
        debug.enter("getCurrentLayout", tableRef); //$NON-NLS-1$ 
        String current = Messages.getString("Custom.template"); //$NON-NLS-1$ 
        String tokens1 = getPreferenceStore().get(COLUMN_ORDER + tableRef, ""); //$NON-NLS-1$ 
        for (String name : getTemplates()) {
            String tokens2 = getPreferenceStore().get(TEMPLATE_COLUMN_ORDER + tableRef + '.' + name, ""); //$NON-NLS-1$
            if (tokens1.equals(tokens2)) {
                current = name;
                break;
            }
        }

        debug.exit("getCurrentLayout", current); //$NON-NLS-1$ 
        return current;
    }
    
   
    /**
     * Looks at template keys for every table, not only this manager's table.
     */
    public boolean hasTemplatesForExport() {
        return !getAllTemplates().isEmpty();
    }
    
    /**
     * Returns raw key-to-value pairs for all template width, order and filter entries across all
     * tables, keyed by the full preference key.
     */
    public static Map<String, String> getAllTemplates() {
        debug.enter("getAllTemplates"); //$NON-NLS-1$ 
        Map<String, String> templates = new HashMap<String, String>();
        try {
            for (String key_name : getPreferenceStore().keys()) {
                for (String option1 : new String[] { TEMPLATE_COLUMN_WIDTH, TEMPLATE_COLUMN_ORDER, TEMPLATE_FILTER }) {
                    if (key_name.startsWith(option1)) {
                        templates.put(key_name, getPreferenceStore().get(key_name, null));
                    }
                }
            }
        } catch (BackingStoreException e) {
            debug.error("getAllTemplates", e); //$NON-NLS-1$ 
        }
        debug.exit("getAllTemplates");
        return templates;
    }

    /**
     * When the template has no stored order, both order and widths are taken from the current
     * layout. Widths default to 70 for each position that has a column and -1 beyond, then stored
     * widths overwrite from the front. For example, 3 columns and "100,50," give [100,50,70]. The
     * result is merged with the table's definitions and flushed.
     */
    public void loadTemplate(String templateName, ColumnDefinition[] columnDefinitions) {
        debug.enter("loadTemplate", tableRef, templateName); //$NON-NLS-1$ 
        String tokens = getPreferenceStore().get(TEMPLATE_COLUMN_ORDER + tableRef + '.' + templateName, ""); //$NON-NLS-1$ 
        String tokens1 = getPreferenceStore().get(TEMPLATE_COLUMN_WIDTH + tableRef + '.' + templateName, ""); //$NON-NLS-1$

        if (tokens.isEmpty()) {
            // Fall back to the current layout when the template has no ordering
            tokens = getPreferenceStore().get(COLUMN_ORDER + tableRef, ""); //$NON-NLS-1$ 
            tokens1 = getPreferenceStore().get(COLUMN_WIDTH + tableRef, ""); //$NON-NLS-1$
        }

        StringTokenizer tokeniser = new StringTokenizer(tokens, ","); //$NON-NLS-1$
        List<ColumnDefinition> columnList = new ArrayList<ColumnDefinition>();
        while (tokeniser.hasMoreElements()) {
            ColumnDefinition def = ColumnDefinition.getByDBColumnRef(tokeniser.nextToken());
            columnList.add(def);
        }

        tokeniser = new StringTokenizer(tokens1, ","); //$NON-NLS-1$ 
        int total = tokeniser.countTokens();
        int[] widths = new int[Math.max(total, columnList.size())];
        for (int p = 0; p < widths.length; p++) {
            widths[p] = p < columnList.size() ? SheetViewPersistenceManager.COLUMN_MIN_WIDTH : -1;
        }
        int currentCounter = 0;
        while (tokeniser.hasMoreElements()) {
            widths[currentCounter] = new Integer(tokeniser.nextToken());
            currentCounter++;
        } 

        initialise(columnList.toArray(new ColumnDefinition[columnList.size()]), widths, columnDefinitions);
        flush();
        debug.exit("loadTemplate"); //$NON-NLS-1$ 
    }
    
    /**
     * A null template does nothing. The order is put first without a flush, and setColumnWidths
     * flushes the node only if the widths changed.
     */
    public void loadPredefinedTemplate(final PredefinedTemplate template, final ColumnDefinition[] columnDefinitions) {
        debug.enter("loadPredefinedTemplate", tableRef, template); //$NON-NLS-1$ 
        if (template != null) {
            template.intialise(columnDefinitions);
            setColumnOrder(template.getOrdering(), columnDefinitions);
            setColumnWidths(template.getWidths(), columnDefinitions);
        }
        debug.exit("loadPredefinedTemplate"); //$NON-NLS-1$ 
    }
    
    /**
     * initialiser returns the order as indexes into columnDefinitions and the widths parallel to
     * that order. Both are written so that position i of each string refers to the same column.
     * This method does not flush.
     */
    protected void initialise(final ColumnDefinition[] definitions, final int[] al2, final ColumnDefinition[] columnDefinitions) {

        int[][] res = PredefinedTemplate.initialiser(definitions, al2, columnDefinitions);
        int[] modifiedOrdering = res[0];
        int[] modifiedWidths = res[1];
        StringBuffer columns = new StringBuffer();
        StringBuffer widths = new StringBuffer();
        for (int i = 0; i < modifiedOrdering.length; i++) {
            columns.append(columnDefinitions[modifiedOrdering[i]].getDBColumnRef());
            columns.append(',');
            widths.append(modifiedWidths[i]);
            widths.append(',');
        }
        getPreferenceStore().put(COLUMN_ORDER + tableRef, columns.toString());
        getPreferenceStore().put(COLUMN_WIDTH + tableRef, widths.toString());
    }
    
    /**
     * position must be inside the stored width array; the write goes through setColumnWidths, so
     * an unchanged value is not rewritten.
     */
    public void setColumnWidth(final int position, final int width, final ColumnDefinition[] defns) {
        debug.enter("setColumnWidth", tableRef, Integer.valueOf(position), Integer.valueOf(width)); //$NON-NLS-1$ 
        int[] widths = getColumnWidthsFrom(defns);
        widths[position] = width;
        setColumnWidths(widths, defns);
        debug.exit("setColumnWidth"); //$NON-NLS-1$ 
    }

    /**
     * A filter without content removes the entry instead of storing an empty string; flushes in
     * both cases.
     */
    public void saveTemplateFilter(String templateName, String filter) {
        if (StringUtil.hasContent(filter)) {
            getPreferenceStore().put(TEMPLATE_FILTER + tableRef + '.'+ templateName, filter);
        } else {
            getPreferenceStore().remove(TEMPLATE_FILTER + tableRef + '.' + templateName);
        }
        flush();
    }
    
    /**
     * Returns "" when the template has no filter.
     */
    public String getTemplateFilter(String templateName) {
        return getPreferenceStore().get(TEMPLATE_FILTER + tableRef +'.' + templateName, ""); //$NON-NLS-1$ 
    }
    
    /**
     * Deletes the named template's width and order entries and flushes; without the width key the
     * name no longer appears in getTemplates().
     */
    public void removeTemplateFilter(String templateName) {
        getPreferenceStore().remove(TEMPLATE_COLUMN_WIDTH + tableRef + '.' + templateName);
        getPreferenceStore().remove(TEMPLATE_COLUMN_ORDER + tableRef + '.' + templateName);
        flush();
    }

    /**
     * A label without content clears the entry; this method does not flush.
     */
    public void setLayoutLabel(final String label) {
        if (StringUtil.hasContent(label)) {
            getPreferenceStore().put(TEMPLATE_APPLIED + tableRef, label);
        } else {
            getPreferenceStore().remove(TEMPLATE_APPLIED + tableRef);
        }
    }

    /**
     * Returns "" when there is no table reference, and the localized current label when none is
     * stored. The Unknown message is used only if that lookup yields null.
     */
    public String getLayoutLabel() {
        String value = "";
        if (tableRef != null) {
            value = getPreferenceStore().get(TEMPLATE_APPLIED + tableRef, Messages.getString("current.label")); //$NON-NLS-1$ 
            if (value == null) {
                value = Messages.getString("Unknown"); //$NON-NLS-1$ 
            }
        }
        return value;
    }
}
