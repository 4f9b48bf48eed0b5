package com.valmeto.jdbc.oraclebase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;

/**
 * A value of one SQL type, read through getters that convert it to other Java types. The getters
 * here convert the value getObject gives; each type overrides those it converts itself. A value may
 * arrive as cachedValues[0], which loadCached turns into the typed value.
 */
public abstract class BaseData
{
    /**
     * Internal type code (see TypeUtil.TYPES).
     */
    public int dataType;

    public boolean nullFlag;

    public boolean cached;

    public Object[] cachedValues;

    public BaseConnection connection;

    /**
     * Creates the value of an internal type code: 1 TINYINT, 4 INTEGER, 9 BOOLEAN, 10 VARCHAR.
     */
    public static BaseData create(int type, Object value, BaseConnection connection) throws SQLException
    {
        BaseData data;
        switch (type)
        {
        case 1:
            data = new ByteData();
            break;
        case 4:
            data = new IntegerData();
            break;
        case 9:
            data = new BooleanData();
            break;
        case 10:
            data = new StringData();
            break;
        default:
            // Codes outside the four listed, including 0 from toInternalType, raise 6024. The
            // connection is not touched first.
            throw new DataContext().createException(6024);
        }
        // The connection and cache are set before loadCached, which turns cachedValues[0] into the
        // typed value.
        data.connection = connection;
        data.cachedValues = new Object[] { value };
        data.cached = true;
        data.loadCached();
        return data;
    }

    /**
     * Internal type code of a java.sql.Types code; 0 for types without one.
     */
    public static int toInternalType(int sqlType)
    {
        Object[] row = TypeUtil.typeRow(0, sqlType);
        // row[1] holds the internal code. An unknown SQL type gives 0, which create rejects.
        return row == null ? 0 : ((Integer) row[1]).intValue();
    }

    /**
     * An array for length values of an internal type code, typed by their Java class.
     */
    public static Object[] createArray(int type, int length)
    {
        Object[] row = TypeUtil.typeRow(1, type);
        // An unknown code falls back to Object[]. A length of 0 gives an empty array.
        Class<?> elementClass = row == null ? Object.class : (Class<?>) row[2];
        return (Object[]) java.lang.reflect.Array.newInstance(elementClass, length);
    }

    protected abstract void loadCached() throws SQLException;

    public abstract Object getObject() throws SQLException;

    /**
     * Takes the null state of src, and its connection when this value has none; each type then
     * takes the value itself.
     */
    public void copyFrom(BaseData src) throws SQLException
    {
        nullFlag = src.nullFlag;
        if (connection == null)
            connection = src.connection;
        // The old cache is dropped so that loadCached cannot bring back a value that predates the
        // copy.
        cached = false;
        cachedValues = null;
    }

    public boolean isNull()
    {
        return nullFlag;
    }

    /**
     * The value as the Java type of an internal type code. Text is cut to maxLength characters,
     * and decimals take scale unless it is -9999.
     */
    public Object convert(int type, int maxLength, int scale, BaseConnection conn, DataContext ctx)
        throws SQLException
    {
        // A null value is null for every type, so the getters' 0 defaults never show here.
        if (isNull())
            return null;
        switch (type)
        {
        case 1:
            return Byte.valueOf(getByte(ctx));
        case 3:
            return Short.valueOf(getShort(ctx));
        case 4:
            return Integer.valueOf(getInt(ctx));
        case 5:
            return Long.valueOf(getLong(ctx));
        case 6:
            return Float.valueOf(getFloat(ctx));
        case 7:
            return Double.valueOf(getDouble(ctx));
        case 8:
        case 21:
            BigDecimal decimal = getBigDecimal(ctx);
            // HALF_UP rounding: 1.005 with scale 2 gives 1.01. A scale of -9999 keeps the value's
            // own scale.
            return scale == -9999 ? decimal : decimal.setScale(scale, RoundingMode.HALF_UP);
        case 9:
            return Boolean.valueOf(getBoolean(ctx));
        case 10:
            String text = getString(type, ctx);
            // "abcdef" with maxLength 3 gives "abc". Integer.MAX_VALUE never cuts.
            return text.length() > maxLength ? text.substring(0, maxLength) : text;
        default:
            return getObject();
        }
    }

    /**
     * Numbers and numeric text convert; true is 1 and false 0. Other text raises 6024.
     */
    public BigDecimal getBigDecimal(DataContext ctx) throws SQLException
    {
        Object value = getObject();
        if (value == null)
            return null;
        if (value instanceof BigDecimal)
            return (BigDecimal) value;
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue() ? BigDecimal.ONE : BigDecimal.ZERO;
        try
        {
            // The text is trimmed, so " 42 " gives 42.
            return new BigDecimal(value.toString().trim());
        }
        catch (NumberFormatException e)
        {
            throw ctx.createException(6024);
        }
    }

    /**
     * "true" and "false" in any case convert as such, anything else by being nonzero.
     */
    public boolean getBoolean(DataContext ctx) throws SQLException
    {
        Object value = getObject();
        if (value == null)
            return false;
        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue();
        String text = value.toString().trim();
        // " TRUE " gives true. "2" is true and "0.0" is false by sign. Text such as "yes" raises
        // 6024 through getBigDecimal.
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))
            return text.equalsIgnoreCase("true");
        return getBigDecimal(ctx).signum() != 0;
    }

    public byte getByte(DataContext ctx) throws SQLException
    {
        // Narrowing drops the fraction and the high bits: 2.9 gives 2, and 300 gives 44.
        return isNull() ? 0 : getBigDecimal(ctx).byteValue();
    }

    public short getShort(DataContext ctx) throws SQLException
    {
        return isNull() ? 0 : getBigDecimal(ctx).shortValue();
    }

    public int getInt(DataContext ctx) throws SQLException
    {
        return isNull() ? 0 : getBigDecimal(ctx).intValue();
    }

    public long getLong(DataContext ctx) throws SQLException
    {
        return isNull() ? 0L : getBigDecimal(ctx).longValue();
    }

    public float getFloat(DataContext ctx) throws SQLException
    {
        return isNull() ? 0.0F : getBigDecimal(ctx).floatValue();
    }

    public double getDouble(DataContext ctx) throws SQLException
    {
        return isNull() ? 0.0 : getBigDecimal(ctx).doubleValue();
    }

    /**
     * as is not used here. Subclasses may use it.
     */
    public String getString(int as, DataContext ctx) throws SQLException
    {
        Object value = getObject();
        return value == null ? null : value.toString();
    }
}
