package com.ibm.cics.resourcebuilder.formatting;

/**
 * Class for formatting attribute values to a fixed maximum column length
 */
public class FixedLengthValueFormatter {

    final static String COPYRIGHT = "Copyright IBM Corp. 2022.";

    private FixedLengthValueFormatter() {

        throw new IllegalStateException("Utility class should not be instantiated");

    }

    /**
     * Formats a value into a maximum number of characters
     * @param value The value to format.
     * @param length The maximum size for the value.
     * @return The value cut to the specified length.
     */
    public static String format(String value, int length) {

        // Ensure that the size available is a minimum that is sufficient to accommodate the format
        if (length < 8) {
            throw new IllegalArgumentException();
        }

        // If the value must be cut
        if (value != null && value.length() > length) {

            // Determine the available space for formatting (areas on either side of the start and end of the value)
            int totalStubLength = length - "...".length();
            // Odd leftovers go to the end stub; for length 16, 13 characters remain, giving 6 from
            // the start and 7 from the end.
            int startStubLength = totalStubLength / 2;
            int endStubLength = totalStubLength - startStubLength;

            // Cut off the start and end stubs and join them to form a fixed maximum length string
            String startStub = value.substring(0, startStubLength);
            String endStub = value.substring(value.length() - endStubLength);
            return startStub + "..." + endStub;

        }

        // A null value, or one already within the limit, is returned unchanged.
        return value;

    }

}
