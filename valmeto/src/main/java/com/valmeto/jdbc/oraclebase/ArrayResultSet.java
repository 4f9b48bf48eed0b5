/*
 * Presents an already-held list of values as a JDBC result set. initialize supplies the
 * connection, the source of the column count and the rows; next moves a 1-based cursor over them,
 * and getObject returns the value under the cursor. Each implemented typed getter goes through
 * value, which calls getObject and wraps the result in a throwaway BaseData, so the closed check,
 * the bounds checks and the wasNull flag apply to them as well. The closed flag is tested by next,
 * getRow and getObject, but not by close, isClosed, wasNull, the fixed type queries or the methods
 * that throw SQLFeatureNotSupportedException.
 */
package com.valmeto.jdbc.oraclebase;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A forward-only, read-only result set over the values of an array, one value a row in column 1.
 * Values convert to other Java types as BaseData converts them. Other operations raise
 * SQLFeatureNotSupportedException.
 */
public class ArrayResultSet extends BaseResultSet implements ResultSet
{
    /**
     * Used only for its column count in the bounds check of getObject; no column names or types
     * are read from it.
     */
    private ArrayMetadata metadata;

    /**
     * Read only through size() and a zero-based get, so result-set row n is rows.get(n - 1).
     */
    private ResultRows rows;

    /**
     * 0 before the first row, then the 1-based row.
     */
    private int row;

    /**
     * Set by close and never cleared, not even by a later initialize.
     */
    private boolean closed;

    /**
     * Whether the last successful getObject, called directly or through a typed getter, returned
     * null; a read that throws leaves it unchanged.
     */
    private boolean lastNull;

    /**
     * Must run before next, getRow or getObject, which read rows and metadata and build their
     * errors from context. It puts the cursor back before the first row, so the object can be
     * pointed at new rows, though a closed instance stays closed.
     */
    public void initialize(BaseConnection conn, ArrayMetadata md, ResultRows resultRows)
    {
        connection = conn;
        // context creates every SQLException this class raises for a closed set or a bad column or
        // row.
        context = conn.dataContext;
        metadata = md;
        rows = resultRows;
        row = 0;
    }

    /**
     * For two rows: row goes 0 to 1 (true), 2 (true), 3 (false); every later call returns false at
     * the guard and row stays 3. With no rows the first call already moves row to 1 and returns
     * false.
     */
    public boolean next() throws SQLException
    {
        checkOpen();
        // Stops row at size + 1, so repeated calls after the end cannot keep increasing it.
        if (row > rows.size())
            return false;
        row++;
        return row <= rows.size();
    }

    /**
     * Both before the first row (row 0) and after the last (row size + 1) there is no current row,
     * and both report 0; with two rows, row 3 gives 0.
     */
    public int getRow() throws SQLException
    {
        checkOpen();
        return row <= rows.size() ? row : 0;
    }

    public Object getObject(int column) throws SQLException
    {
        checkOpen();
        // The column is checked before the row, so a bad column is reported even when no row is
        // current.
        if (column < 1 || column > metadata.getColumnCount())
            throw context.createExceptionWithArgs(6125, new String[] { "column" });
        // Rejects row 0, before the first next, and row size + 1, after next has returned false.
        if (row < 1 || row > rows.size())
            throw context.createExceptionWithArgs(6125, new String[] { "row" });
        // The column index plays no part in choosing the value; every column that passes the check
        // gives the same value of the current row.
        Object value = rows.get(row - 1);
        // Recorded only after both checks pass, which is why a failing read keeps the earlier
        // flag.
        lastNull = value == null;
        return value;
    }

    /**
     * No closed or current-row check; before any successful read it returns the field's default,
     * false.
     */
    public boolean wasNull() throws SQLException
    {
        return lastNull;
    }

    /**
     * Only sets the flag; rows and metadata stay referenced, and a second close does nothing more.
     */
    public void close() throws SQLException
    {
        closed = true;
    }

    public boolean isClosed() throws SQLException
    {
        return closed;
    }

    /**
     * These fixed answers need no state and skip checkOpen, so they still answer after close.
     */
    public int getType() throws SQLException
    {
        return TYPE_FORWARD_ONLY;
    }

    public int getConcurrency() throws SQLException
    {
        return CONCUR_READ_ONLY;
    }

    public int getFetchDirection() throws SQLException
    {
        return FETCH_FORWARD;
    }

    /**
     * Like every typed getter here, it gets the open, column and row checks and the wasNull update
     * from getObject inside value; the conversion itself is BaseData's.
     */
    public String getString(int column) throws SQLException
    {
        return value(column).getString(10, context);
    }

    public boolean getBoolean(int column) throws SQLException
    {
        return value(column).getBoolean(context);
    }

    public byte getByte(int column) throws SQLException
    {
        return value(column).getByte(context);
    }

    public short getShort(int column) throws SQLException
    {
        return value(column).getShort(context);
    }

    public int getInt(int column) throws SQLException
    {
        return value(column).getInt(context);
    }

    public long getLong(int column) throws SQLException
    {
        return value(column).getLong(context);
    }

    public float getFloat(int column) throws SQLException
    {
        return value(column).getFloat(context);
    }

    public double getDouble(int column) throws SQLException
    {
        return value(column).getDouble(context);
    }

    /**
     * Only this index form is supported; the overload with a second int and the label forms throw.
     */
    public BigDecimal getBigDecimal(int column) throws SQLException
    {
        return value(column).getBigDecimal(context);
    }

    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // For example, unwrap(ResultSet.class) returns this, while
        // unwrap(java.sql.Connection.class) throws with SQLState HY000.
        if (!iface.isInstance(this))
            throw new SQLException("Not a wrapper for " + iface.getName(), "HY000");
        return iface.cast(this);
    }

    /**
     * Uses the same isInstance test as unwrap, so a true answer here means unwrap with that
     * interface succeeds.
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        return iface.isInstance(this);
    }

    /**
     * The value of a column in the current row, with the conversions of BaseData.
     */
    private BaseData value(int column) throws SQLException
    {
        // Calling getObject rather than reading rows directly is what gives the typed getters the
        // closed check, the bounds checks and the lastNull update.
        final Object value = getObject(column);
        // A new wrapper is built on each call, so no converted value is kept between calls.
        BaseData data = new BaseData()
        {
            // Left empty because the value is already held in the captured local.
            protected void loadCached()
            {
            }

            public Object getObject()
            {
                return value;
            }
        };
        // Marks a null value for BaseData alongside getObject returning null.
        data.nullFlag = value == null;
        return data;
    }

    /**
     * Tests only the closed flag; whether initialize has run is not checked here.
     */
    private void checkOpen() throws SQLException
    {
        if (closed)
            throw context.createExceptionWithArgs(6137, new String[] { "Reading a closed result set" });
    }

    /**
     * Returns the exception instead of throwing it so callers can write throw unsupported(), which
     * lets the compiler see that even non-void methods end without a return.
     */
    private SQLException unsupported()
    {
        return new SQLFeatureNotSupportedException();
    }

    /**
     * None of the methods from here down call checkOpen, so on a closed set they raise
     * SQLFeatureNotSupportedException rather than the closed-set error. The scale overload of
     * getBigDecimal is among them even though getBigDecimal(int) works.
     */
    public BigDecimal getBigDecimal(int columnIndex, int x) throws SQLException { throw unsupported(); }
    /**
     * Bytes, dates, times and streams are not converted by index; getObject still returns the
     * stored value as it is.
     */
    public byte[] getBytes(int columnIndex) throws SQLException { throw unsupported(); }
    public Date getDate(int columnIndex) throws SQLException { throw unsupported(); }
    public Time getTime(int columnIndex) throws SQLException { throw unsupported(); }
    public Timestamp getTimestamp(int columnIndex) throws SQLException { throw unsupported(); }
    public InputStream getAsciiStream(int columnIndex) throws SQLException { throw unsupported(); }
    public InputStream getUnicodeStream(int columnIndex) throws SQLException { throw unsupported(); }
    public InputStream getBinaryStream(int columnIndex) throws SQLException { throw unsupported(); }
    /**
     * With findColumn also throwing, columns can be reached only by index; every label form of a
     * getter throws.
     */
    public String getString(String columnLabel) throws SQLException { throw unsupported(); }
    public boolean getBoolean(String columnLabel) throws SQLException { throw unsupported(); }
    public byte getByte(String columnLabel) throws SQLException { throw unsupported(); }
    public short getShort(String columnLabel) throws SQLException { throw unsupported(); }
    public int getInt(String columnLabel) throws SQLException { throw unsupported(); }
    public long getLong(String columnLabel) throws SQLException { throw unsupported(); }
    public float getFloat(String columnLabel) throws SQLException { throw unsupported(); }
    public double getDouble(String columnLabel) throws SQLException { throw unsupported(); }
    public BigDecimal getBigDecimal(String columnLabel, int x) throws SQLException { throw unsupported(); }
    public byte[] getBytes(String columnLabel) throws SQLException { throw unsupported(); }
    public Date getDate(String columnLabel) throws SQLException { throw unsupported(); }
    public Time getTime(String columnLabel) throws SQLException { throw unsupported(); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { throw unsupported(); }
    public InputStream getAsciiStream(String columnLabel) throws SQLException { throw unsupported(); }
    public InputStream getUnicodeStream(String columnLabel) throws SQLException { throw unsupported(); }
    public InputStream getBinaryStream(String columnLabel) throws SQLException { throw unsupported(); }
    /**
     * Even clearWarnings throws instead of doing nothing, so callers must not call it on this
     * result set.
     */
    public SQLWarning getWarnings() throws SQLException { throw unsupported(); }
    public void clearWarnings() throws SQLException { throw unsupported(); }
    public String getCursorName() throws SQLException { throw unsupported(); }
    /**
     * getMetaData throws; the metadata field serves only the internal column-count check.
     */
    public ResultSetMetaData getMetaData() throws SQLException { throw unsupported(); }
    public Object getObject(String columnLabel) throws SQLException { throw unsupported(); }
    public int findColumn(String columnLabel) throws SQLException { throw unsupported(); }
    public Reader getCharacterStream(int columnIndex) throws SQLException { throw unsupported(); }
    public Reader getCharacterStream(String columnLabel) throws SQLException { throw unsupported(); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { throw unsupported(); }
    /**
     * These position queries throw although row holds the position; getRow is the only method that
     * reports it.
     */
    public boolean isBeforeFirst() throws SQLException { throw unsupported(); }
    public boolean isAfterLast() throws SQLException { throw unsupported(); }
    public boolean isFirst() throws SQLException { throw unsupported(); }
    public boolean isLast() throws SQLException { throw unsupported(); }
    /**
     * Any move other than next throws, in line with the TYPE_FORWARD_ONLY that getType reports.
     */
    public void beforeFirst() throws SQLException { throw unsupported(); }
    public void afterLast() throws SQLException { throw unsupported(); }
    public boolean first() throws SQLException { throw unsupported(); }
    public boolean last() throws SQLException { throw unsupported(); }
    public boolean absolute(int columnIndex) throws SQLException { throw unsupported(); }
    public boolean relative(int columnIndex) throws SQLException { throw unsupported(); }
    public boolean previous() throws SQLException { throw unsupported(); }
    /**
     * setFetchDirection throws even for FETCH_FORWARD, the direction getFetchDirection reports;
     * the fetch size can be neither set nor read.
     */
    public void setFetchDirection(int columnIndex) throws SQLException { throw unsupported(); }
    public void setFetchSize(int columnIndex) throws SQLException { throw unsupported(); }
    public int getFetchSize() throws SQLException { throw unsupported(); }
    /**
     * The row-change queries and every update method below throw, in line with the
     * CONCUR_READ_ONLY that getConcurrency reports.
     */
    public boolean rowUpdated() throws SQLException { throw unsupported(); }
    public boolean rowInserted() throws SQLException { throw unsupported(); }
    public boolean rowDeleted() throws SQLException { throw unsupported(); }
    public void updateNull(int columnIndex) throws SQLException { throw unsupported(); }
    public void updateBoolean(int columnIndex, boolean x) throws SQLException { throw unsupported(); }
    public void updateByte(int columnIndex, byte x) throws SQLException { throw unsupported(); }
    public void updateShort(int columnIndex, short x) throws SQLException { throw unsupported(); }
    public void updateInt(int columnIndex, int x) throws SQLException { throw unsupported(); }
    public void updateLong(int columnIndex, long x) throws SQLException { throw unsupported(); }
    public void updateFloat(int columnIndex, float x) throws SQLException { throw unsupported(); }
    public void updateDouble(int columnIndex, double x) throws SQLException { throw unsupported(); }
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { throw unsupported(); }
    public void updateString(int columnIndex, String x) throws SQLException { throw unsupported(); }
    public void updateBytes(int columnIndex, byte[] x) throws SQLException { throw unsupported(); }
    public void updateDate(int columnIndex, Date x) throws SQLException { throw unsupported(); }
    public void updateTime(int columnIndex, Time x) throws SQLException { throw unsupported(); }
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x, int y) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x, int y) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(int columnIndex, Reader x, int y) throws SQLException { throw unsupported(); }
    public void updateObject(int columnIndex, Object x, int y) throws SQLException { throw unsupported(); }
    public void updateObject(int columnIndex, Object x) throws SQLException { throw unsupported(); }
    public void updateNull(String columnLabel) throws SQLException { throw unsupported(); }
    public void updateBoolean(String columnLabel, boolean x) throws SQLException { throw unsupported(); }
    public void updateByte(String columnLabel, byte x) throws SQLException { throw unsupported(); }
    public void updateShort(String columnLabel, short x) throws SQLException { throw unsupported(); }
    public void updateInt(String columnLabel, int x) throws SQLException { throw unsupported(); }
    public void updateLong(String columnLabel, long x) throws SQLException { throw unsupported(); }
    public void updateFloat(String columnLabel, float x) throws SQLException { throw unsupported(); }
    public void updateDouble(String columnLabel, double x) throws SQLException { throw unsupported(); }
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { throw unsupported(); }
    public void updateString(String columnLabel, String x) throws SQLException { throw unsupported(); }
    public void updateBytes(String columnLabel, byte[] x) throws SQLException { throw unsupported(); }
    public void updateDate(String columnLabel, Date x) throws SQLException { throw unsupported(); }
    public void updateTime(String columnLabel, Time x) throws SQLException { throw unsupported(); }
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x, int y) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x, int y) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(String columnLabel, Reader x, int y) throws SQLException { throw unsupported(); }
    public void updateObject(String columnLabel, Object x, int y) throws SQLException { throw unsupported(); }
    public void updateObject(String columnLabel, Object x) throws SQLException { throw unsupported(); }
    /**
     * Inserting, deleting, refreshing and moving to the insert row are likewise unsupported for a
     * read-only set.
     */
    public void insertRow() throws SQLException { throw unsupported(); }
    public void updateRow() throws SQLException { throw unsupported(); }
    public void deleteRow() throws SQLException { throw unsupported(); }
    public void refreshRow() throws SQLException { throw unsupported(); }
    public void cancelRowUpdates() throws SQLException { throw unsupported(); }
    public void moveToInsertRow() throws SQLException { throw unsupported(); }
    public void moveToCurrentRow() throws SQLException { throw unsupported(); }
    /**
     * getStatement throws; no statement is held by this result set.
     */
    public Statement getStatement() throws SQLException { throw unsupported(); }
    /**
     * Only the plain getObject(int) returns values; the type-map forms throw.
     */
    public Object getObject(int columnIndex, Map<String, Class<?>> x) throws SQLException { throw unsupported(); }
    /**
     * Ref, Blob, Clob and Array values cannot be read by index or label here.
     */
    public Ref getRef(int columnIndex) throws SQLException { throw unsupported(); }
    public Blob getBlob(int columnIndex) throws SQLException { throw unsupported(); }
    public Clob getClob(int columnIndex) throws SQLException { throw unsupported(); }
    public Array getArray(int columnIndex) throws SQLException { throw unsupported(); }
    public Object getObject(String columnLabel, Map<String, Class<?>> x) throws SQLException { throw unsupported(); }
    public Ref getRef(String columnLabel) throws SQLException { throw unsupported(); }
    public Blob getBlob(String columnLabel) throws SQLException { throw unsupported(); }
    public Clob getClob(String columnLabel) throws SQLException { throw unsupported(); }
    public Array getArray(String columnLabel) throws SQLException { throw unsupported(); }
    public Date getDate(int columnIndex, Calendar x) throws SQLException { throw unsupported(); }
    public Date getDate(String columnLabel, Calendar x) throws SQLException { throw unsupported(); }
    public Time getTime(int columnIndex, Calendar x) throws SQLException { throw unsupported(); }
    public Time getTime(String columnLabel, Calendar x) throws SQLException { throw unsupported(); }
    public Timestamp getTimestamp(int columnIndex, Calendar x) throws SQLException { throw unsupported(); }
    public Timestamp getTimestamp(String columnLabel, Calendar x) throws SQLException { throw unsupported(); }
    public URL getURL(int columnIndex) throws SQLException { throw unsupported(); }
    public URL getURL(String columnLabel) throws SQLException { throw unsupported(); }
    public void updateRef(int columnIndex, Ref x) throws SQLException { throw unsupported(); }
    public void updateRef(String columnLabel, Ref x) throws SQLException { throw unsupported(); }
    public void updateBlob(int columnIndex, Blob x) throws SQLException { throw unsupported(); }
    public void updateBlob(String columnLabel, Blob x) throws SQLException { throw unsupported(); }
    public void updateClob(int columnIndex, Clob x) throws SQLException { throw unsupported(); }
    public void updateClob(String columnLabel, Clob x) throws SQLException { throw unsupported(); }
    public void updateArray(int columnIndex, Array x) throws SQLException { throw unsupported(); }
    public void updateArray(String columnLabel, Array x) throws SQLException { throw unsupported(); }
    /**
     * Row ids can be neither read nor written.
     */
    public RowId getRowId(int columnIndex) throws SQLException { throw unsupported(); }
    public RowId getRowId(String columnLabel) throws SQLException { throw unsupported(); }
    public void updateRowId(int columnIndex, RowId x) throws SQLException { throw unsupported(); }
    public void updateRowId(String columnLabel, RowId x) throws SQLException { throw unsupported(); }
    /**
     * getHoldability throws instead of reporting a holdability.
     */
    public int getHoldability() throws SQLException { throw unsupported(); }
    public void updateNString(int columnIndex, String x) throws SQLException { throw unsupported(); }
    public void updateNString(String columnLabel, String x) throws SQLException { throw unsupported(); }
    public void updateNClob(int columnIndex, NClob x) throws SQLException { throw unsupported(); }
    public void updateNClob(String columnLabel, NClob x) throws SQLException { throw unsupported(); }
    public NClob getNClob(int columnIndex) throws SQLException { throw unsupported(); }
    public NClob getNClob(String columnLabel) throws SQLException { throw unsupported(); }
    public SQLXML getSQLXML(int columnIndex) throws SQLException { throw unsupported(); }
    public SQLXML getSQLXML(String columnLabel) throws SQLException { throw unsupported(); }
    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException { throw unsupported(); }
    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException { throw unsupported(); }
    /**
     * getNString throws for a column whose value getString converts without trouble.
     */
    public String getNString(int columnIndex) throws SQLException { throw unsupported(); }
    public String getNString(String columnLabel) throws SQLException { throw unsupported(); }
    public Reader getNCharacterStream(int columnIndex) throws SQLException { throw unsupported(); }
    public Reader getNCharacterStream(String columnLabel) throws SQLException { throw unsupported(); }
    public void updateNCharacterStream(int columnIndex, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateNCharacterStream(String columnLabel, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(int columnIndex, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(String columnLabel, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateBlob(int columnIndex, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateBlob(String columnLabel, InputStream x, long y) throws SQLException { throw unsupported(); }
    public void updateClob(int columnIndex, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateClob(String columnLabel, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateNClob(int columnIndex, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateNClob(String columnLabel, Reader x, long y) throws SQLException { throw unsupported(); }
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { throw unsupported(); }
    public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { throw unsupported(); }
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { throw unsupported(); }
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { throw unsupported(); }
    public void updateCharacterStream(String columnLabel, Reader x) throws SQLException { throw unsupported(); }
    public void updateBlob(int columnIndex, InputStream x) throws SQLException { throw unsupported(); }
    public void updateBlob(String columnLabel, InputStream x) throws SQLException { throw unsupported(); }
    public void updateClob(int columnIndex, Reader x) throws SQLException { throw unsupported(); }
    public void updateClob(String columnLabel, Reader x) throws SQLException { throw unsupported(); }
    public void updateNClob(int columnIndex, Reader x) throws SQLException { throw unsupported(); }
    public void updateNClob(String columnLabel, Reader x) throws SQLException { throw unsupported(); }
    /**
     * The forms taking a target class throw, so converting to another Java type has to go through
     * the typed getters by index.
     */
    public <T> T getObject(int columnIndex, Class<T> x) throws SQLException { throw unsupported(); }
    public <T> T getObject(String columnLabel, Class<T> x) throws SQLException { throw unsupported(); }
}
