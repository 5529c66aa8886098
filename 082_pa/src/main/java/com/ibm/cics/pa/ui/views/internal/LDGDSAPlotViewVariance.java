/*
 * Builds and refreshes a scrollable grid of detail values for a plot view. The grid has one column
 * per heading definition and one row per entry in rows. createDetailSection chooses the headings
 * and creates every cell. It records each value cell in controls, keyed by heading and then by
 * row. updateDetailSection later finds cells through that same map, so it has an effect only after
 * createDetailSection has run. Heading links and page-storage cells made by createPoolsHyperLink1
 * open a sheet view filtered on subpool names.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.PlotView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

@SuppressWarnings("restriction")
public class LDGDSAPlotViewVariance extends PlotViewVariance{
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$
    
    private static final Debug debug = new Debug (LDGDSAPlotViewVariance.class);
    
    /**
     * Row order of the grid, top to bottom. UNKNOWN marks a spacer: the first one draws a
     * separator line and each later one a blank row. PGMS_REMOVED_DPSC and DSA_SIZE_CUR also get a
     * heading row drawn above them. PGMS_REMOVED_DPSC must stay first, because its heading row
     * creates the inner maps in controls before any cell is stored.
     */
    private static ColumnDefinition[] rows = new ColumnDefinition[] {
        ColumnDefinition.PGMS_REMOVED_DPSC, 
        ColumnDefinition.NIU_TIME_TOT,
        ColumnDefinition.NIU_TIME_AVG, 
        ColumnDefinition.NIU_RECLAIMS, 
        ColumnDefinition.NIU_PROGRAMS,
        ColumnDefinition.PAGE_STORAGE_CUR,
        ColumnDefinition.UNKNOWN,
        ColumnDefinition.DSA_SIZE_CUR,
        ColumnDefinition.DSA_SIZE_USED,
        ColumnDefinition.DSA_SIZE_USED_PERCENT,
        ColumnDefinition.DSA_SIZE_PEAK_USED,
        ColumnDefinition.DSA_SIZE_PEAK,
        ColumnDefinition.FREE_STORAGE,
        ColumnDefinition.FREE_AREA_LARGEST,
        ColumnDefinition.FREE_AREA_LARGEST_PERCENT,
        ColumnDefinition.UNKNOWN,
        ColumnDefinition.SUBPOOLS_CUR,
        ColumnDefinition.UNKNOWN,
        ColumnDefinition.GETMAINS_NO_STOR,
        ColumnDefinition.GETMAINS_SUSPENDED,
        ColumnDefinition.SUSPENDED_CUR,
        ColumnDefinition.SUSPENDED_PEAK,
        ColumnDefinition.SUSPENDED_PURGED,
        ColumnDefinition.UNKNOWN,
        ColumnDefinition.ACCESS,
        ColumnDefinition.UNKNOWN,
    };
    
    protected static final List<ColumnDefinition> MBDEFNS = Arrays.asList(new ColumnDefinition[]{ 
        ColumnDefinition.FREE_STORAGE,
        ColumnDefinition.FREE_STORAGE_PEAK,
        ColumnDefinition.FREE_STORAGE_LOW, 
        ColumnDefinition.FREE_AREA_LARGEST,
    });
    /**
     * Headings whose link in the top heading row is created disabled, with no column colour and
     * without being registered as a painted label.
     */
    private static final List<ColumnDefinition> DEFUNCT_LABELS = Arrays.asList(new ColumnDefinition[]{
        ColumnDefinition.UDSA,
        ColumnDefinition.EUDSA,
        ColumnDefinition.ETDSA
    });
    
    /**
     * Column order of the grid. It starts as GDSA and is replaced in createDetailSection only when
     * the model has sub-column labels, sub-elements and at least one element. Its length sets the
     * grid width to 1 + headings.length columns.
     */
    private ColumnDefinition[] headings = PluginConstants.GDSA;
    /**
     * Cell lookup from heading definition to row definition to the control showing that value. The
     * heading rows create the inner maps, each data row adds one control per heading, and
     * updateDetailSection reads the map to set text.
     */
    private Map<ColumnDefinition, Map<ColumnDefinition, Control>> controls = new HashMap<ColumnDefinition, Map<ColumnDefinition, Control>>();
    
    public LDGDSAPlotViewVariance(PlotModel plotModel) {
        super(plotModel);
    }
    
    @Override
    public Composite createDetailSection(PlotView viewPart,Composite parent, Composite sectionClient) {
        debug.enter("createDetailSection"); //$NON-NLS-1$
        // Any DSA type other than DSA selects the LDG_EDSA headings. The same three-part test
        // guards the grid below, so when it fails, headings stays GDSA and only the empty scrolled
        // area is built.
        if (model.getSubColumnValueLabel()!=null && model.hasSubElements() && model.getElements().length > 0) {
            switch (model.getDSAType()) {
            case DSA:
                this.headings = PluginConstants.LDG_DSA;
                viewPart.setPartName(Messages.getString("ChartDefinition.LDG_DSA_TRACE_LONG")); //$NON-NLS-1$
                break;
            default:
                this.headings = PluginConstants.LDG_EDSA;
                viewPart.setPartName(Messages.getString("ChartDefinition.LDG_EDSA_TRACE_LONG")); //$NON-NLS-1$
                break;
            }
        }
        
        // Stored before building, because later steps read detailSection for backgrounds and the
        // hyperlink listener reads viewPart when a link is clicked.
        this.viewPart = viewPart;
        this.parent = parent;
        this.detailSection = sectionClient;
        
        // Only a vertical bar is requested. Expanding both ways, with the content set below, lets
        // the inner composite fill the visible area. The bar moves 10 pixels per arrow step and
        // 100 per page.
        scrolledComposite = new ScrolledComposite(sectionClient, SWT.V_SCROLL);
        scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setAlwaysShowScrollBars(true);
        
        detailColumnComposite = new Composite(scrolledComposite, SWT.NONE);
        scrolledComposite.getVerticalBar().setIncrement(10);
        scrolledComposite.getVerticalBar().setPageIncrement(100);
        
        detailColumnComposite.setLayout(leanLayout(new GridLayout(2, false)));
        detailColumnComposite.setBackground(sectionClient.getBackground());
        scrolledComposite.setContent(detailColumnComposite);
        // Scrolls a control into view when it takes keyboard focus, so tabbing through the links
        // keeps the focused cell visible.
        scrolledComposite.setShowFocusedControl(true);
        dsaStyleHeadings(sectionClient.getBackground());
        Control lt = null;
        if (model.getSubColumnValueLabel()!=null && model.hasSubElements() && model.getElements().length > 0) {
            Group contentBox = new Group (detailColumnComposite, SWT.NONE);
            contentBox.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
            // One label column plus one per heading. For example, four headings give a five-column
            // grid. The Group itself asks to span three columns of its two-column parent.
            contentBox.setLayout(leanLayout(new GridLayout(1+headings.length, false)));
            contentBox.setBackground(detailSection.getBackground());
            // Tells the first UNKNOWN spacer, which draws a separator line, apart from later ones,
            // which draw blank rows.
            boolean drawLineFirst = true;
            for (ColumnDefinition definition : rows) {
               
                if (ColumnDefinition.UNKNOWN != definition) {
                    // A heading row is drawn before the first data row. Besides the column links,
                    // it creates every inner map in controls, which the cell loop below needs
                    // before its put.
                    if (definition == ColumnDefinition.PGMS_REMOVED_DPSC) { //1st row
                        Label l = new Label (contentBox, SWT.LEFT);
                        l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
                        l.setText(""); //$NON-NLS-1$
                        l.setBackground(detailSection.getBackground());
                        for (ColumnDefinition headlabel : headings) {
                            GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
                            gd.horizontalAlignment = SWT.RIGHT;
                            // The link text is set here from the heading label, because
                            // createPoolsHyperLink1 leaves it empty.
                            lt=createPoolsHyperLink1(headlabel, contentBox);
                            ((Hyperlink)lt).setText(headlabel.getLabel(null));
                            // Defunct headings keep their label text but cannot be clicked and
                            // take the default colour.
                            if (DEFUNCT_LABELS.contains(headlabel)) {
                                lt.setEnabled(false);
                            }
                            else {
                                lt.setEnabled(true);
                                lt.setForeground (Column.getFor(headlabel).getColor());
                                viewPart.addPaintedLabel(lt, headlabel); 
                            }
                            lt.setLayoutData(gd);
                            lt.setBackground(detailSection.getBackground());
                            if (!controls.containsKey(headlabel)) {
                                controls.put(headlabel, new HashMap<ColumnDefinition, Control>());
                            }
                        }
                    }
                    // A second heading row repeats the column links above the DSA size block. It
                    // uses createPoolsHyperLink for each heading and registers every one as a
                    // painted label.
                    if (definition == ColumnDefinition.DSA_SIZE_CUR){
                        Label l = new Label (contentBox, SWT.LEFT);
                        l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
                        l.setText(""); //$NON-NLS-1$
                        l.setBackground(detailSection.getBackground());
                        for (ColumnDefinition headlabel : headings) {
                            lt = createPoolsHyperLink(headlabel, contentBox);
                            ((Hyperlink)lt).setText(headlabel.getLabel(null));
                            viewPart.addPaintedLabel(lt, headlabel);
                            lt.setForeground(Column.getFor(headlabel).getColor());
                            lt.setBackground(detailSection.getBackground());
                            if (!controls.containsKey(headlabel)) {
                                controls.put(headlabel, new HashMap<ColumnDefinition, Control>());
                            }
                        }
                    } 
                    
                    // First cell of each data row: the row label in black. PAGE_STORAGE_CUR takes
                    // its text from the message bundle rather than from the definition label.
                    Label l = new Label(contentBox, SWT.LEFT);
                    l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));                
                    if (definition == ColumnDefinition.PAGE_STORAGE_CUR) {
                        l.setText(Messages.getString("PlotView.PAGE_STORAGE_CUR"));//$NON-NLS-1$
                    }
                    else {
                        l.setText(definition.getLabel(null));
                    }
                    l.setForeground(ColorConstants.black);
                    l.setBackground(detailSection.getBackground());
                    
                    for (ColumnDefinition headlabel : headings) {
                        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
                        gd.horizontalAlignment = SWT.RIGHT;
                        // Cell type depends on the row. SUBPOOLS_CUR cells come from
                        // createPoolsHyperLink, PAGE_STORAGE_CUR cells from createPoolsHyperLink1,
                        // and all others are plain right-aligned labels. Every cell starts without
                        // a value, which updateDetailSection fills in later.
                        if (definition == ColumnDefinition.SUBPOOLS_CUR) {
                            lt = createPoolsHyperLink(headlabel, contentBox);
                            lt.setForeground(Column.getFor(headlabel).getColor());
                        } else if (definition == ColumnDefinition.PAGE_STORAGE_CUR) {
                            lt=createPoolsHyperLink1(headlabel, contentBox);
                            lt.setForeground(Column.getFor(headlabel).getColor());
                        } else {
                            lt = new Label(contentBox, SWT.RIGHT);
                        }

                        // The tooltip names both the column and the row, joined by one space.
                        lt.setToolTipText(headlabel.getLabel(null) + " " + definition.getLabel(null)); //$NON-NLS-1$
                        lt.setLayoutData(gd);
                        lt.setBackground(detailSection.getBackground());
                        // Relies on the inner map created in the top heading row. A data row
                        // placed before PGMS_REMOVED_DPSC would find no map here.
                        controls.get(headlabel).put(definition, lt);
                    }
                } else {
                    if (drawLineFirst) {
                        // First spacer: an empty label fills the label column, then a separator
                        // spans the headings.length value columns, completing one grid row.
                        Label l = new Label(contentBox, SWT.RIGHT);
                        l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
                        l.setText(""); //$NON-NLS-1$
                        l.setBackground(detailSection.getBackground());
                        drawLineFirst = false;
                        
                        l = new Label(contentBox, SWT.HORIZONTAL | SWT.SEPARATOR);
                        l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, headings.length, 1));
                        l.setBackground(detailSection.getBackground());
                    } else {
                        // Later spacers: one blank label spanning the full 1 + headings.length
                        // width, giving an empty row.
                        Label l = new Label(contentBox, SWT.RIGHT);
                        l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1+headings.length, 1));
                        l.setText(""); //$NON-NLS-1$
                        l.setBackground(detailSection.getBackground());
                    }
                }
            }
        }
        viewPart.addStandardAdditional(sectionClient, detailColumnComposite);
        debug.exit("createDetailSection"); //$NON-NLS-1$
        return detailColumnComposite;
    }
    
    /**
     * Creates a right-aligned, underlined hyperlink for one heading, with empty text that the
     * caller or updateDetailSection fills in. If the heading label ends with the UDSA label, the
     * tooltip and accessible name use UDSA; otherwise they use SUBPOOLS_CUR.
     */
    protected Control createPoolsHyperLink1(ColumnDefinition headlabel, Group contentBox) {
        final String labex=headlabel.getLabel(null);
        final Hyperlink lt = new Hyperlink(contentBox, SWT.RIGHT);
        lt.setText(""); //$NON-NLS-1$
        lt.setToolTipText(model.getHyperlinkToolTip(labex.endsWith(ColumnDefinition.UDSA.getLabel(null)) ? ColumnDefinition.UDSA : ColumnDefinition.SUBPOOLS_CUR));
        GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
        gdHyper.horizontalAlignment = SWT.RIGHT;
        lt.setLayoutData(gdHyper);
        lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {
            @Override
            public void getName(AccessibleEvent e) {
                // Read when an assistive tool asks for the name, so the current link text is
                // appended as it stands at that moment.
                e.result = (labex.endsWith(ColumnDefinition.UDSA.getLabel(null)) ? ColumnDefinition.UDSA.getLabel(null) : ColumnDefinition.SUBPOOLS_CUR.getLabel(null)) + ' ' + lt.getText(); 
            }
        });
        lt.setUnderlined(true);
        // Shares the view's key handling so keyboard navigation works the same on these links.
        lt.addKeyListener(viewPart.genericKeyListener);
        lt.addHyperlinkListener(new HyperlinkAdapter() {
            public void linkActivated(HyperlinkEvent e) {

                // Maps six heading labels to their value lists, separated by quote, comma, space,
                // quote, for use with the IN comparator. A heading matching none of the six leaves
                // values empty.
                String values = ""; //$NON-NLS-1$
                if (labex.equals(ColumnDefinition.CDSA.getLabel(null))){values = "LDNRS', 'LDNUC"; }//$NON-NLS-1$
                else if (labex.equals(ColumnDefinition.ECDSA.getLabel(null))){values = "LDENRS', 'LDENUC"; }//$NON-NLS-1$
                else if (labex.equals(ColumnDefinition.SDSA.getLabel(null))){values = "LDPGM', 'LDRES";}//$NON-NLS-1$
                else if (labex.equals(ColumnDefinition.ESDSA.getLabel(null))){values = "LDEPGM', 'LDERES";}//$NON-NLS-1$
                else if (labex.equals(ColumnDefinition.RDSA.getLabel(null))){values = "LDNRSRO', 'LDNUCRO', 'LDPGMRO', 'LDRESRO";} //$NON-NLS-1$
                else if (labex.equals(ColumnDefinition.ERDSA.getLabel(null))){values = "LDENRSRO', 'LDENUCRO', 'LDEPGMRO', 'LDERESRO";}//$NON-NLS-1$
                // Builds a SUBPOOL_NAME IN values condition from the view's current element and
                // opens the linked sheet view with it.
                AlertElement nextAlert = viewPart.getCurrentElement().createElement(ColumnDefinition.SUBPOOL_NAME, values, Comparator.IN,"HST005A"); //$NON-NLS-1$
                viewPart.activateSheetViewLink(nextAlert);
            }
        });
        return lt;
    }
    
    
    @Override
    public void updateDetailSection(SingleIntervalFigure figure) {
        debug.enter("updateDetailSection"); //$NON-NLS-1$
        super.updateDetailSection(figure);
        if (figure != null) {
            for (int i = 0; i < headings.length; i++) {
                final Object[] values = figure.getElement().getSubMap1().get(headings[i].getLabel(null));
                if (values != null) {
                    final Map<ColumnDefinition, Control> currentControlMap = controls.get(headings[i]);
                    for (int j = 0; j < model.getSubColumnValueLabel().size(); j++) {
                        // Labels beyond the array get empty text. For example, a three-value array
                        // with five sub-column labels blanks positions 3 and 4.
                        String text = j < values.length ? DataTypeUtilities.getAsString(values[j]): ""; //$NON-NLS-1$
                        ColumnDefinition definition = model.getSubColumnValueLabel().get(j);
                        // Sub-column labels with no cell in this column are skipped, so the model
                        // may carry more values than the grid shows.
                        if (currentControlMap.containsKey(definition)) {
                        if (currentControlMap.get(definition) instanceof Label) {
                            ((Label)currentControlMap.get(definition)).setText(text);
                        } else if (currentControlMap.get(definition) instanceof Hyperlink) {
                            ((Hyperlink)currentControlMap.get(definition)).setText(text);
                            // A link is live only for a non-empty value other than "0". For
                            // example, "0" gives a black, plain, disabled link that cannot open an
                            // empty subpool list, while "12" gets the column colour and an
                            // underline.
                            final boolean enabled = text.length() > 0 && !text.equals("0");  //$NON-NLS-1$
                            ((Hyperlink)currentControlMap.get(definition)).setEnabled(enabled);
                            ((Hyperlink)currentControlMap.get(definition)).setUnderlined(enabled);
                            ((Hyperlink)currentControlMap.get(definition)).setForeground(enabled?Column.getFor(headings[i]).getColor():ColorConstants.black);
                        }
                        }
                    }
                }
            }
        }
        debug.exit("updateDetailSection"); //$NON-NLS-1$
    }
    
    @Override
    protected GridLayout leanLayout(GridLayout noMargin) {
        noMargin.marginBottom = 0;
        noMargin.marginTop = 0;
        noMargin.marginLeft = 0;
        noMargin.marginRight = 0;
        noMargin.marginWidth = 10;
        noMargin.marginHeight = 0; 
        noMargin.verticalSpacing = 5;
        noMargin.horizontalSpacing = 10;
        return(noMargin);
    }
    
}
