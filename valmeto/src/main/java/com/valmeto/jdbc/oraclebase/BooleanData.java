/*
 * Stores one SQL BOOLEAN value as a primitive plus the inherited null flag, and reports data type
 * 9. The value arrives through a setter, a copy from another data object, or the first entry of
 * the cached value array. Every setter clears the cache, so the stored value is the current one.
 * Numeric getters map true to 1 and false to 0. A null value gives null for object, decimal and
 * string results, and false or zero for primitives.
 */
package com.valmeto.jdbc.oraclebase;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * This class is for representing SQL BOOLEAN data.
 *
 */
public class BooleanData extends BaseData {
    private static String footprint = "$Revision:   1.2.1.0  $";
    private boolean value;

    /** Creates a BOOLEAN data object */
    public BooleanData() {
        dataType = 9;
    }

    /**
     * Reads the cached entry as a Boolean. A null entry marks the value SQL NULL and leaves the
     * old primitive untouched.
     */
    protected void loadCached() throws SQLException {
        Boolean bool = (Boolean) cachedValues[0];

        if (bool == null) {
            nullFlag = true;
        } else {
            nullFlag = false;
            value = bool.booleanValue();
        }
    }

    /**
     * After the base copy, the value is read only when the copy left it non-null. Another
     * BooleanData is copied field to field; any other source goes through its getBoolean with this
     * connection's data context, so a ByteData holding 5 yields true. dataType is then set back to
     * 9 so the object keeps its own type.
     */
    public void copyFrom(BaseData src) throws SQLException {
        super.copyFrom(src); // Perform the actual copy

        if (!this.nullFlag) {
            if (src instanceof BooleanData) {
                this.value = ((BooleanData) src).value;
            } else {
                this.value = src.getBoolean(super.connection.dataContext);
            }
        }

        dataType = 9;
    }

    public Object getObject() throws SQLException {
        Object ret = null;

        if (!nullFlag) {
            ret = new Boolean(value);
        }

        return ret;
    }

    public BigDecimal getBigDecimal(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return null;
        }

        // Built from the doubles 1.0 and 0.0, which give decimals equal to 1 and 0.
        return value ? new BigDecimal(1.0) : new BigDecimal(0.0);
    }

    public boolean getBoolean(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return false;
        }

        return value;
    }

    public byte getByte(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0;
        }

        return (byte) (value ? 1 : 0);
    }

    public short getShort(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0;
        }

        return (short) (value ? 1 : 0);
    }

    public int getInt(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0;
        }

        return (value ? 1 : 0);
    }

    public long getLong(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0L;
        }

        return (long) (value ? 1L : 0L);
    }

    public float getFloat(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0.0F;
        }

        return (float) (value ? 1.0F : 0.0F);
    }

    public double getDouble(DataContext ctx) throws SQLException {
        if (nullFlag) {
            return 0.0;
        }

        return (double) (value ? 1.0 : 0.0);
    }

    public String getString(int as, DataContext ctx) throws SQLException {
        if (nullFlag) {
            return null;
        }

        // String.valueOf gives the lowercase words "true" or "false".
        return String.valueOf(value);
    }

    /**
     * Set the data value.
     */
    public void setBoolean(boolean newValue) throws SQLException {
        value = newValue;
        dataType = 9;
        nullFlag = false;
        cached = false;
        cachedValues = null;
    }

    public void setString(String newValue) throws SQLException {
        dataType = 9;
        cached = false;
        cachedValues = null;

        if (newValue == null) {
            nullFlag = true;
            return;
        }

        // The null flag is cleared before parsing. An unrecognized string such as "yes" therefore
        // turns a NULL object non-null, holding whatever primitive value it had before.
        nullFlag = false;

        String trimmed = newValue.trim();

        dataType = 9;
        cached = false;
        cachedValues = null;

        // other strings leave the value unchanged
        if (trimmed.equalsIgnoreCase("true") || trimmed.equalsIgnoreCase("1")) {
            value = true;
        } else if (trimmed.equalsIgnoreCase("false") || trimmed.equalsIgnoreCase("0")) {
            value = false;
        }
    }

    /** Internal setObject. */
    public void setObject(int approxSize, Object newValue) throws SQLException {
        if (newValue == null) {
            nullFlag = true;
        } else {
            // The cast lets only a Boolean through; any other object fails with ClassCastException
            // before the null flag, type or cache change.
            value = ((Boolean) newValue).booleanValue();
            nullFlag = false;
        }
        dataType = 9;
        cached = false;
        cachedValues = null;
    }

    /** Internal setNull. */
    public void setNull(int type) throws SQLException {
        // For an object holding type 9, setNull(9) succeeds, and any other type code throws with
        // SQLState HY000.
        if (dataType != type)  {
            // Only the type this object already holds may be given here
            throw new SQLException(
                "It is a development-time error to specify this type to 'setNull' on this BaseData object.",
                "HY000");
        }

        nullFlag = true;
        dataType = type;
        cached = false;
        cachedValues = null;
    }
}
