/*
 * Lazily created singleton that picks a function factory by function group type. getInstance is
 * synchronized, so simultaneous first calls still create only one instance.
 */
package com.valmeto.profiling.services.util;

public class ProfileFunctionGenerator {

    public static final String FIELD_FUNCTION = "FieldFunction";

    public static final String RECORD_FUNCTION = "RecordFunction";

    public static final String MULTIRECORD_FUNCTION = "MultiRecordFunction";

    /** The profile function generator. */
    private static ProfileFunctionGenerator profileFunctionGenerator;

    private ProfileFunctionGenerator() {

    }

    /**
     * Returns the instance.
     * 
     * @return ProfileFunctionGenerator instance
     */
    public static synchronized ProfileFunctionGenerator getInstance() {
        if (profileFunctionGenerator == null) {
            profileFunctionGenerator = new ProfileFunctionGenerator();
        }
        return profileFunctionGenerator;
    }

    /**
     * Compares the type exactly, case included, and builds a new factory on each call.
     * FIELD_FUNCTION and RECORD_FUNCTION get their own factories; every other string,
     * MultiRecordFunction among them, gets MultiRecordFunctionFactory. A null type fails with
     * NullPointerException.
     */
    public ProfileFunctionFactory getProfileFunctionFactory(final String functionGroupType) {
        if (functionGroupType.equals(FIELD_FUNCTION)) {
            return new FieldFunctionFactory();
        } else if (functionGroupType.equals(RECORD_FUNCTION)) {
            return new RecordFunctionFactory();
        } else {
            return new MultiRecordFunctionFactory();
        }
    }
}
