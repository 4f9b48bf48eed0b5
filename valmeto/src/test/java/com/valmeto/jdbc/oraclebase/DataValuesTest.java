/*
 * Exercises the base data value classes with a connection from ConnectionFactory, whose
 * dataContext every getter takes. It covers conversions between strings, numbers and booleans,
 * slices of a DataArray and of its result set, and a RowCursor over plain row objects. It also
 * checks the error numbers and states thrown on bad input.
 */
package com.valmeto.jdbc.oraclebase;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.junit.jupiter.api.Test;

class DataValuesTest
{
    private final BaseConnection conn = ConnectionFactory.connect("Oracle");

    @Test
    void booleanAndByteDataConvert() throws Exception
    {
        BooleanData flag = new BooleanData();
        // Surrounding spaces are ignored: " 1 " reads as the int 1 and as the string true.
        flag.setString(" 1 ");
        assertEquals(1, flag.getInt(conn.dataContext));
        assertEquals("true", flag.getString(10, conn.dataContext));
        assertEquals(new BigDecimal(1), flag.getBigDecimal(conn.dataContext));

        ByteData small = new ByteData();
        // copyFrom converts whatever BaseData.create built: a true Boolean becomes 1, and the
        // string -5 becomes -5.
        small.copyFrom(BaseData.create(9, Boolean.TRUE, conn));
        assertEquals(1, small.getByte(conn.dataContext));
        small.copyFrom(BaseData.create(10, "-5", conn));
        assertEquals("-5", small.getString(10, conn.dataContext));
        assertEquals(-5.0, small.getDouble(conn.dataContext));
        assertTrue(small.getBoolean(conn.dataContext));

        // After a null value, getObject gives null while getInt gives 0.
        small.setObject(0, null);
        assertNull(small.getObject());
        assertEquals(0, small.getInt(conn.dataContext));
    }

    @Test
    void dataArrayServesAnArray() throws Exception
    {
        ArrayResultSet owner = new ArrayResultSet();
        owner.initialize(conn, new ArrayMetadata(), new ResultRows(new Object[0], 10));
        DataArray names = new DataArray(new String[] { "a", "b", "c" }, owner, Types.VARCHAR, 10);
        // The start index is 1-based and the count is cut at the end: start 2 with count 5 over
        // three names yields b and c.
        assertArrayEquals(new String[] { "b", "c" }, (Object[]) names.getArray(2, 5));
        // Start 3 with count 1 gives a result set holding one row, the third element.
        ResultSet rs = names.getResultSet(3, 1);
        assertTrue(rs.next());
        assertEquals("c", rs.getString(1));
        assertFalse(rs.next());
        assertEquals("VARCHAR", names.getBaseTypeName());

        ArrayBlock block = new ArrayBlock(Types.TINYINT, 1, new Object[] {
            BaseData.create(10, "7", conn), BaseData.create(1, null, conn) });
        DataArray bytes = new DataArray(conn, block);
        // Elements are converted to the block's TINYINT base type, and the null element stays null
        // in the Byte array.
        assertArrayEquals(new Byte[] { 7, null }, (Object[]) bytes.getArray());
        assertArrayEquals(new Byte[] { 7 }, (Object[]) bytes.getArray(1, 1));
    }

    @Test
    void rowCursorWalksItsRows() throws Exception
    {
        RowList list = new RowList();
        for (String name : new String[] { "one", "two" })
        {
            RowData row = new RowData();
            row.name = name;
            row.count = name.length();
            row.code = name.toUpperCase();
            list.add(row);
        }
        RowCursor cursor = new RowCursor(list);
        StringBuilder walked = new StringBuilder();
        // For each row the cursor is asked for columns 1, 2 and 4, then column 3 is tested for
        // null. The expected text gives name, count and code per row, with column 3 null each
        // time.
        while (cursor.next())
        {
            walked.append(cursor.getValue(1, 10).getString(10, conn.dataContext))
                .append(cursor.getValue(2, 4).getInt(conn.dataContext))
                .append(cursor.getValue(4, 10).getObject())
                .append(cursor.getValue(3, 10).isNull() ? ";" : "?");
        }
        assertEquals("one3ONE;two3TWO;", walked.toString());
    }

    @Test
    void errorsCarryTheirMessageNumbers() throws Exception
    {
        ArrayResultSet owner = new ArrayResultSet();
        owner.initialize(conn, new ArrayMetadata(), new ResultRows(new Object[0], 10));
        DataArray names = new DataArray(new String[] { "a" }, owner, Types.VARCHAR, 10);
        // A start of 0 fails with 6125, a count of 0 fails with its own message, and free fails
        // with 6137.
        assertEquals(6125, assertThrows(SQLException.class, () -> names.getArray(0, 1)).getErrorCode());
        SQLException count = assertThrows(SQLException.class, () -> names.getArray(1, 0));
        assertEquals("Invalid count given.", count.getMessage());
        assertEquals(6137, assertThrows(SQLException.class, () -> names.free()).getErrorCode());

        BaseData text = BaseData.create(10, "abc", conn);
        // Reading abc as an int fails with 6024; setNull with TINYINT on ByteData fails with state
        // HY000.
        assertEquals(6024, assertThrows(SQLException.class, () -> text.getInt(conn.dataContext)).getErrorCode());
        SQLException wrongType = assertThrows(SQLException.class, () -> new ByteData().setNull(Types.TINYINT));
        assertEquals("HY000", wrongType.getSQLState());
    }
}
