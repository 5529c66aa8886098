package com.ibm.cics.resourcebuilder.formatting;

import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.analysis.AttributeAnalysisSource;
import com.ibm.cics.resourcebuilder.analysis.AttributeGroupedValueFormatter;
import com.ibm.cics.resourcebuilder.analysis.AttributeSummary;
import com.ibm.cics.resourcebuilder.analysis.ResourceAnalysis;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A helper class for preparing resource attribute details from resource analysis into a table
 * format for export to the console.
 */
public class AnalysisTableFormatter {

    final static String COPYRIGHT = "Copyright IBM Corp. 2022.";

    // The border characters used to draw the table
    private BorderStyle borderStyle;

    // Whether the resource analysis is based on a resource model
    private boolean isExternalModel;

    // The list of resource attributes for which to analyze
    private ResourceAnalysis analysis;

    // Responsible for formatting grouped attribute values into a list of formatted strings
    private AttributeGroupedValueFormatter groupedValueFormatter;

    // Detailed or minimalist format for analysis output
    private boolean isWideMode;

    // Whether to use symbol based output
    private boolean isSymbolSupport;

    // Horizontal padding (in characters) on either side of the vertical border for table columns
    private int msgAttrColumnPadWidth = ATTR_COLUMN_PAD_WIDTH_NARROW;

    // The maximum display width of the attributes column
    private int msgAttrColumnNameWidth = ATTR_COLUMN_NAME_WIDTH_NARROW;

    // The maximum display width of the options column
    private int msgAttrColumnOptionsWidth = ATTR_COLUMN_OPTIONS_WIDTH_NARROW;

    // The maximum display width of the values column
    private int msgAttrColumnValuesWidth = ATTR_COLUMN_VALUES_WIDTH_NARROW;

    // String containing msgAttrColumnPadWidth spaces for padding on either side of the vertical border
    private String msgAttrColumnPad = StringUtils.repeat(" ", msgAttrColumnPadWidth);

    /**
     * Narrow and wide name widths are both 16, so only the options, values and pad widths differ
     * between modes. Narrow defaults must match the field initialisers above.
     */
    private static final int ATTR_COLUMN_NAME_WIDTH_NARROW = 16;
    private static final int ATTR_COLUMN_NAME_WIDTH_WIDE = 16;
    private static final int ATTR_COLUMN_OPTIONS_WIDTH_NARROW = 24;
    private static final int ATTR_COLUMN_OPTIONS_WIDTH_WIDE = 50;
    private static final int ATTR_COLUMN_VALUES_WIDTH_NARROW = 36;
    private static final int ATTR_COLUMN_VALUES_WIDTH_WIDE = 48;
    private static final int ATTR_COLUMN_PAD_WIDTH_NARROW = 0;
    /**
     * Wide mode adds one space each side of every vertical border, so each wide column takes its
     * width plus 2 characters.
     */
    private static final int ATTR_COLUMN_PAD_WIDTH_WIDE = 1;

    // Maximum size of a value which can be formatted into fixed width space
    private static final int MAXIMUM_FIXED_FORMAT_FIELD = 16;

    /**
     * Creates a new instance of the AnalysisTableFormatter for preparing resource analysis for output
     * in a table format.
     * 
     * @param isWideMode           True if wide mode table output is wanted, false for narrow display.
     * @param isExternalModel      True if the analysis was performed against an external model, false otherwise.
     * @param isSymbolSupport      True if symbols can be used in the table output, false for ASCII only.
     * @param analysis             The resource analysis to format into the table.
     * @param groupedValueFormatter Responsible for formatting grouped attribute values into a list of formatted strings.
     */
    public AnalysisTableFormatter(boolean isWideMode, boolean isSymbolSupport, boolean isExternalModel, ResourceAnalysis analysis, AttributeGroupedValueFormatter groupedValueFormatter) {

        // Symbol support picks the double outer, single inner box-drawing style; otherwise plain
        // ASCII characters are used so output stays readable on terminals without box-drawing
        // glyphs.
        this.borderStyle = isSymbolSupport ?
            BorderStyle.OUTER_LIGHT_DOUBLE_HORIZONTAL_SINGLE_VERTICAL_INNER_LIGHT_SINGLE :
            BorderStyle.ASCII;
        this.isExternalModel = isExternalModel;
        this.analysis = analysis;
        this.groupedValueFormatter = groupedValueFormatter;
        this.isWideMode = isWideMode;
        this.isSymbolSupport = isSymbolSupport;

        // If output is to be wide
        if (isWideMode) {
            this.msgAttrColumnNameWidth = ATTR_COLUMN_NAME_WIDTH_WIDE;
            this.msgAttrColumnOptionsWidth = ATTR_COLUMN_OPTIONS_WIDTH_WIDE;
            this.msgAttrColumnValuesWidth = ATTR_COLUMN_VALUES_WIDTH_WIDE;
            this.msgAttrColumnPadWidth = ATTR_COLUMN_PAD_WIDTH_WIDE;
            // The pad string is rebuilt here because the field initialiser ran with the narrow
            // width of 0; changing msgAttrColumnPadWidth alone would leave the pad empty.
            this.msgAttrColumnPad = StringUtils.repeat(" ", msgAttrColumnPadWidth);
        }

    }

    /**
     * Renders the resource analysis in a table format to the console.
     */
    public void render() {

        // If there are no attributes to analyze
        if (analysis.getAttributes().isEmpty()) {
            // With no attributes nothing is printed at all, not even the heading or an empty table
            // frame.
            return;
        }

        // The format of a header line, using outer vertical borders between columns
        final String MSG_HEADER_COLUMN_FORMAT =
            borderStyle.getVertical() + msgAttrColumnPad + "%-" + msgAttrColumnNameWidth + "s" + msgAttrColumnPad +
            borderStyle.getVertical() + msgAttrColumnPad + "%-" + msgAttrColumnOptionsWidth + "s" + msgAttrColumnPad +
            borderStyle.getVertical() + msgAttrColumnPad + "%-" + msgAttrColumnValuesWidth + "s" + msgAttrColumnPad +
            borderStyle.getVertical();

        // The format of an attribute line, using inner vertical borders between columns
        final String MSG_ATTR_COLUMN_FORMAT =
            borderStyle.getVertical() + msgAttrColumnPad + "%-" + msgAttrColumnNameWidth + "s" + msgAttrColumnPad +
            borderStyle.getInnerVertical() + msgAttrColumnPad + "%-" + msgAttrColumnOptionsWidth + "s" + msgAttrColumnPad +
            borderStyle.getInnerVertical() + msgAttrColumnPad + "%-" + msgAttrColumnValuesWidth + "s" + msgAttrColumnPad +
            borderStyle.getVertical();

        // We need to create a horizontal separator with appropriate vertical intersections
        final String MSG_TABLE_TOP =
            borderStyle.getTopLeft() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnNameWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getHeaderTopIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnOptionsWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getHeaderTopIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnValuesWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getTopRight();

        // We need to create a horizontal separator with appropriate vertical intersections
        final String MSG_TABLE_BOTTOM =
            borderStyle.getBottomLeft() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnNameWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getBottomIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnOptionsWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getBottomIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnValuesWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getBottomRight();

        // We need to create a horizontal separator with appropriate vertical intersections
        final String MSG_HEADER_SEPARATOR =
            borderStyle.getHeaderLeftIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnNameWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getHeaderIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnOptionsWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getHeaderIntersection() +
            StringUtils.repeat(borderStyle.getHorizontal(), msgAttrColumnValuesWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getHeaderRightIntersection();

        // We need to create a horizontal separator with appropriate vertical intersections
        final String MSG_ROW_SEPARATOR =
            borderStyle.getLeftIntersection() +
            StringUtils.repeat(borderStyle.getInnerHorizontal(), msgAttrColumnNameWidth  + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getIntersection() +
            StringUtils.repeat(borderStyle.getInnerHorizontal(), msgAttrColumnOptionsWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getIntersection() +
            StringUtils.repeat(borderStyle.getInnerHorizontal(), msgAttrColumnValuesWidth + (msgAttrColumnPadWidth * 2)) +
            borderStyle.getRightIntersection();

        // Display the header of the attribute details output
        Console.out(Message.getString("IMPORT_CMD_MSG_ANALYSIS_HEADER") + ":");
        Console.out("");

        // Display the top row of the resource analysis table
        Console.out(MSG_TABLE_TOP);

        // Display the resource entry attribute information using a column format
        String columnPadLeft = "";
        // Narrow mode has no border padding, so headings get one leading space to keep them off
        // the border.
        if (!isWideMode) {
            columnPadLeft = " ";
        }
        String attrColumnName = columnPadLeft + Message.getString("IMPORT_CMD_VALUE_ANALYSIS_COLUMN_ATTRIBUTE");

        String optionsModelType;
        if (isExternalModel) {
            optionsModelType = Message.getString("IMPORT_CMD_VALUE_ANALYSIS_MODEL_PROVIDED");
        } else {
            optionsModelType = Message.getString("IMPORT_CMD_VALUE_ANALYSIS_MODEL_POSSIBLE");
        }
        String optionsColumnMsg = Message.getString("IMPORT_CMD_MSG_ANALYSIS_COLUMN_MODEL", optionsModelType);
        String optionsColumnName = columnPadLeft + optionsColumnMsg;
        String valuesColumnName = columnPadLeft + Message.getString("IMPORT_CMD_MSG_ANALYSIS_COLUMN_GROUPED");

        // Render the table headings and the attributes table
        Console.out(String.format(MSG_HEADER_COLUMN_FORMAT, attrColumnName, optionsColumnName,valuesColumnName));
        Console.out(MSG_HEADER_SEPARATOR);

        // For laying out private and public attribute data in separate areas
        List<String> publicAttrMsgs = new ArrayList<>();
        List<String> privateAttrMsgs = new ArrayList<>();

        // For each attribute
        for(AttributeSummary attr : analysis.getAttributes().values()) {

            List<String> msgModelOptions = new ArrayList<>();

            // If the attribute was not found in the provided model
            if (isExternalModel && attr.isPredicted()) {

                msgModelOptions.add(Message.getString("IMPORT_CMD_VALUE_ANALYSIS_MODEL_ATTR_NOT_FOUND"));

            } else {

                // Build the option descriptions for the attribute
                String attrSourceModel = Message.getString("IMPORT_CMD_MSG_ANALYSIS_SOURCE_MODEL");
                // The model source is only shown when the model was not supplied externally, since
                // with an external model every listed attribute comes from it.
                String attrSource = (attr.getSource() == AttributeAnalysisSource.MODEL && !isExternalModel) ?
                    attrSourceModel : "";
                String attrVisibility = attr.isPublic() ?
                    Message.getString("IMPORT_CMD_VALUE_ANALYSIS_PUBLIC") :
                    Message.getString("IMPORT_CMD_VALUE_ANALYSIS_PRIVATE");
                String attrRequired = Message.getString("IMPORT_CMD_MSG_ANALYSIS_REQUIRED", attr.isRequired());
                String attrConstraint = "";

                // Provide the constraint information
                String constraintName = "";
                String constraintValue = "";

                // If the attribute is constrained
                if (attr.getConstraintType() != AttributeConstraintType.NONE) {

                    // If the constraint is not a reference to an application constraint
                    if (attr.getConstraintType() != AttributeConstraintType.CONSTRAINT_ID) {

                        constraintName = StringUtils.capitalize(attr.getConstraintType().toString());
                        constraintValue = attr.getConstraintValue();

                    // Otherwise the constraint is looked up in the application entry
                    } else {

                        // A constraint of type CONSTRAINT_ID holds an identifier; its real type
                        // and value are looked up in the application entry, and a failed lookup
                        // shows a missing-constraint note instead of failing.
                        ApplicationConstraint constraint = analysis.getApplicationEntry().findConstraint(attr.getConstraintValue());

                        // If the constraint was found
                        if (constraint != null) {

                            constraintName = StringUtils.capitalize(constraint.getType().toString());
                            constraintValue = constraint.getValue();

                        // Otherwise the constraint was not in the application entry constraint list
                        } else {

                            constraintName = Message.getString("IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT");
                            constraintValue = Message.getString("IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT_MISSING");

                        }

                    }

                    // Fixed length values to prevent line overflow
                    constraintValue = FixedLengthValueFormatter.format(constraintValue, MAXIMUM_FIXED_FORMAT_FIELD);

                    attrConstraint += constraintName + ": " + constraintValue;

                }

                // If available output the source of the attribute
                if (!attrSource.isEmpty()) {
                    msgModelOptions.add(attrSource);
                }
                msgModelOptions.add(attrVisibility);
                // The required status is only relevant for public attributes
                if (attr.isPublic()) {
                    msgModelOptions.add(attrRequired);
                }
                if (!attrConstraint.isEmpty()) {
                    msgModelOptions.add(attrConstraint);
                }
            }

            // If wide mode table output is being used for a private attribute
            if (isWideMode && attr.isPrivate()) {

                // Join the elements of the list of options for a private attribute together
                String flattenedOptions =

                    msgModelOptions.stream().reduce("", (options, option) -> {

                        // The separator is skipped while the accumulator is still empty, so no
                        // leading comma appears.
                        return options + (options.isEmpty() ? "" : ", ") + option;

                    });

                msgModelOptions.clear();
                msgModelOptions.add(flattenedOptions);

            }

            // Generate the list of grouped values for the attribute
            groupedValueFormatter.format(attr);
            List<String> formattedValues = groupedValueFormatter.getFormattedValues();

            // Display all lines of each matrix cell on an appropriate line
            int largestListSize = Math.max(msgModelOptions.size(), formattedValues.size());

            for(int i = 0; i < largestListSize; i++) {

                String msg = String.format(MSG_ATTR_COLUMN_FORMAT,
                    i == 0 ? StringUtils.capitalize(attr.getName()) : "",
                    i < msgModelOptions.size() ? msgModelOptions.get(i) : "",
                    i < formattedValues.size() ? formattedValues.get(i) : ""
                );

                if (attr.isPublic()) {
                    publicAttrMsgs.add(msg);
                } else {
                    privateAttrMsgs.add(msg);
                }
            }

            // Every attribute block ends with a row separator; the final one is removed below so
            // it does not sit against the table bottom.
            if (attr.isPublic()) {
                publicAttrMsgs.add(MSG_ROW_SEPARATOR);
            } else {
                privateAttrMsgs.add(MSG_ROW_SEPARATOR);
            }

        }

        // Remove the trailing row separator
        if (!privateAttrMsgs.isEmpty()) {
            privateAttrMsgs.remove(privateAttrMsgs.size() - 1);
        } else if (!publicAttrMsgs.isEmpty()) {
            publicAttrMsgs.remove(publicAttrMsgs.size() - 1);
        }

        publicAttrMsgs.forEach(Console::out);
        privateAttrMsgs.forEach(Console::out);

        Console.out(MSG_TABLE_BOTTOM);
        Console.out("");

    }

}
