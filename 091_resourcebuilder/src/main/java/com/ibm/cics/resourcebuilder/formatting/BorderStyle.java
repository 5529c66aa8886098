/*
 * Holds the characters that draw a text table's outer frame, header rule, row separators and
 * column dividers. Each constant passes seventeen chars to the constructor, which stores them in
 * fields read through plain getters. AnalysisTableFormatter chooses
 * OUTER_LIGHT_DOUBLE_HORIZONTAL_SINGLE_VERTICAL_INNER_LIGHT_SINGLE when symbols are supported and
 * ASCII otherwise, then repeats these chars to build width-sized rules.
 */
package com.ibm.cics.resourcebuilder.formatting;

public enum BorderStyle {

    /**
     * All seventeen positions are spaces, so a table keeps its column layout while its borders
     * print blank.
     */
    NONE(
        ' ', ' ', ' ',
        ' ', ' ', ' ',
        ' ', ' ', ' ',
        ' ', ' ', ' ',
        ' ', ' ', ' ',
        ' ', ' '
    ),
    /**
     * Plain-text set: '=' for outer horizontals, '|' for verticals, '*' for corners and edge
     * junctions, '+' where a header or row separator crosses a column, '-' for inner horizontals.
     */
    ASCII(
        '=', '|', '*',
        '*', '*', '*',
        '*', '*', '*',
        '*', '*', '*',
        '*', '+', '-',
        '|', '+'
    ),

    ALL_LIGHT_SINGLE_HORIZONTAL_SINGLE_VERTICAL(
        '─', '│', '┌',
        '┐', '└', '┘',
        '┬', '┴', '├',
        '┤', '┬', '├',
        '┤', '┼', '─',
        '│', '┼'
    ),
    ALL_HEAVY_SINGLE_HORIZONTAL_SINGLE_VERTICAL(
        '━', '┃', '┏',
        '┓', '┗', '┛',
        '┳', '┻', '┣',
        '┫', '┳', '┣',
        '┫', '╋', '━',
        '┃', '╋'
    ),
    OUTER_HEAVY_SINGLE_HORIZONTAL_SINGLE_VERTICAL_INNER_LIGHT_SINGLE(
        '━', '┃', '┏',
        '┓', '┗', '┛',
        '┯', '┷', '┠',
        '┨', '┳', '┣',
        '┫', '╇', '─',
        '│', '┼'
    ),

    ALL_LIGHT_DOUBLE_HORIZONTAL_DOUBLE_VERTICAL_LINE(
        '═', '║', '╔',
        '╗', '╚', '╝',
        '╦', '╩', '╠',
        '╣', '╦', '╠',
        '╣', '╬', '═',
        '║', '╬'
    ),
    ALL_LIGHT_SINGLE_HORIZONTAL_DOUBLE_VERTICAL(
        '─', '║', '╓',
        '╖', '╙', '╜',
        '╥', '╨', '╟',
        '╢', '╥', '╟',
        '╢', '╫', '─',
        '║', '╫'
    ),
    ALL_LIGHT_DOUBLE_HORIZONTAL_SINGLE_VERTICAL(
        '═', '│', '╒',
        '╕', '╘', '╛',
        '╤', '╧', '╞',
        '╡', '╤', '╞',
        '╡', '╪', '═',
        '│', '╪'
    ),
    /**
     * Row separators use light '├', '─', '┼' and '┤', so body rows look lighter than the header
     * rule, which is drawn with '╞', '═', '╪' and '╡'.
     */
    OUTER_LIGHT_DOUBLE_HORIZONTAL_SINGLE_VERTICAL_INNER_LIGHT_SINGLE(
        '═', '│', '╒',
        '╕', '╘', '╛',
        '╤', '╧', '├',
        '┤', '╤', '╞',
        '╡', '╪', '─',
        '│', '┼'
    );

    /**
     * Outer-frame lines. Rules repeat horizontal across each column's width plus twice the
     * padding: the wide name column gives 16 + 2*1 = 18 chars.
     */
    private char horizontal;
    private char vertical;

    private char topLeft;
    private char topRight;
    private char bottomLeft;
    private char bottomRight;

    /**
     * bottomIntersection joins column dividers to the bottom border, and left and right
     * intersections end each row separator at the frame sides.
     */
    private char topIntersection;
    private char bottomIntersection;
    private char leftIntersection;
    private char rightIntersection;

    /**
     * In AnalysisTableFormatter, headerTop joins column dividers to the top border, while
     * headerLeft, headerRight and headerIntersection form the ends and crossings of the rule under
     * the header row.
     */
    private char headerTopIntersection;
    private char headerLeftIntersection;
    private char headerRightIntersection;
    private char headerIntersection;

    /**
     * Body characters: innerVertical divides columns on attribute rows, innerHorizontal fills row
     * separators, and intersection marks where the two cross.
     */
    private char innerHorizontal;
    private char innerVertical;

    private char intersection;

    /**
     * Parameter order is the order of the seventeen chars in every constant above. Because all
     * parameters are char, reordering or inserting one still compiles but silently reassigns every
     * style's characters.
     */
    BorderStyle(
        char horizontal, char vertical,
        char topLeft, char topRight,
        char bottomLeft, char bottomRight,
        char topIntersection, char bottomIntersection,
        char leftIntersection, char rightIntersection,
        char headerTopIntersection, char headerLeftIntersection, char headerRightIntersection, char headerIntersection,
        char innerHorizontal, char innerVertical,
        char intersection
    ) {

        this.horizontal = horizontal;
        this.vertical = vertical;

        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;

        this.intersection = intersection;

        this.topIntersection = topIntersection;
        this.bottomIntersection = bottomIntersection;
        this.leftIntersection = leftIntersection;
        this.rightIntersection = rightIntersection;

        this.headerTopIntersection = headerTopIntersection;
        this.headerLeftIntersection = headerLeftIntersection;
        this.headerRightIntersection = headerRightIntersection;
        this.headerIntersection = headerIntersection;

        this.innerHorizontal = innerHorizontal;
        this.innerVertical = innerVertical;

    }

    public char getHorizontal() {
        return horizontal;
    }

    public char getVertical() {
        return vertical;
    }

    public char getTopLeft() {
        return topLeft;
    }

    public char getTopRight() {
        return topRight;
    }

    public char getBottomLeft() {
        return bottomLeft;
    }

    public char getBottomRight() {
        return bottomRight;
    }

    public char getTopIntersection() {
        return topIntersection;
    }

    public char getBottomIntersection() {
        return bottomIntersection;
    }

    public char getLeftIntersection() {
        return leftIntersection;
    }

    public char getRightIntersection() {
        return rightIntersection;
    }

    public char getHeaderTopIntersection() {
        return headerTopIntersection;
    }

    public char getHeaderLeftIntersection() {
        return headerLeftIntersection;
    }

    public char getHeaderRightIntersection() {
        return headerRightIntersection;
    }

    public char getHeaderIntersection() {
        return headerIntersection;
    }

    public char getInnerHorizontal() {
        return innerHorizontal;
    }

    public char getInnerVertical() {
        return innerVertical;
    }

    public char getIntersection() {
        return intersection;
    }

}
