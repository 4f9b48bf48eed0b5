package com.valmeto.jdbc.oraclebase;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Map;

/**
 * An Array holds either caller-supplied Java values (elements) or database values (arrayBlock),
 * depending on the constructor; only one of the two is set.
 */
public class DataArray implements Array {
    private Object[] elements; // for use with input Java JDBC values
    ArrayBlock arrayBlock; // for use with arrays being read from the database.
    private int elementType; // datatype of elements

    private int baseType;
    private TypeDescriptor baseTypeInfo;

    private BaseResultSet owner;

    private BaseConnection connection;

    /**
     * Constructor for use with Array parameters passed in to the database.
     *
     * @param elements Java array holding the element values
     * @param rs owner of this Array object
     * @param baseType data type of the array
     * @param elementType data type of the elements
     */
    public DataArray(Object[] elements, BaseResultSet rs, int baseType, int elementType) {
        this.elements = elements;
        owner = rs;
        // rs must not be null.
        connection = rs.connection;
        this.baseType = baseType;
        this.elementType = elementType;
    }

    /**
     * Constructor for use with Arrays read from the database.
     *
     * @param con the connection from which this Array's data came
     * @param arrayBlock contains the array elements
     */
    public DataArray(BaseConnection con, ArrayBlock arrayBlock) {
        this.arrayBlock = arrayBlock;
        connection = con;
        // owner is null for arrays read from the database. sliceElements and free then throw
        // NullPointerException when they try to report an error.
        owner = null;
        baseType = arrayBlock.getBaseType();
        elementType = arrayBlock.getElementType();
    }

    /** For arrays returned from the database */
    public Object getArray() throws SQLException {
        if (arrayBlock == null) {
            return elements;
        }

        // Every element is converted to the Java type for baseType, and null elements stay null.
        int dtype = BaseData.toInternalType(baseType);
        Object[] elms = arrayBlock.getElements();
        Object[] ret = newArrayOfType(dtype, elms.length);
        DataContext ctx;

        // Conversions use the owning result set's context when there is one, and the connection's
        // context otherwise.
        if (owner != null) {
            ctx = owner.context;
        } else {
            ctx = connection.dataContext;
        }

        for (int i = 0; i < elms.length; i++) {
            BaseData arrElement = (BaseData) elms[i];

            Object retElement = null;
            if (!arrElement.isNull()) {
                retElement = arrElement.convert(dtype, Integer.MAX_VALUE, -9999, connection, ctx);
            }
            ret[i] = retElement;
        }

        return ret;
    }

    public ArrayBlock getArrayBlock() {
        return arrayBlock;
    }

    // This function retrieves a slice from the elements array; start is 1-based.
    private final Object[] sliceElements(long start, int len) throws SQLException {
        Object[] elements = this.elements != null ? this.elements : (Object[]) getArray();
        long first = start - 1;
        // start is 1-based. For a 5-element array, start 1..5 is valid; 0 or 6 raises error 6125
        // with "index".
        if (first < 0 || first >= elements.length) {
            String[] args = { "index" };
            throw owner.context.createExceptionWithArgs(6125, args);
        }
        if (len <= 0) {
            String[] args = { "count" };
            throw owner.context.createExceptionWithArgs(6125, args);
        }

        // The whole array is returned without a copy, so changes to the result change this object.
        if (first == 0 && len == elements.length) {
            return elements;
        }

        int effectiveLen;

        // A count past the end is cut down. With 5 elements, start 4 and count 10 gives 2
        // elements.
        if (len > elements.length - first) {
            // If we ask for more elements than there are, just return the available elements.
            effectiveLen = (int) (elements.length - first);
        } else {
            effectiveLen = len;
        }

        Object[] ret = this.elements != null ? BaseData.createArray(elementType, effectiveLen)
                : newArrayOfType(BaseData.toInternalType(baseType), effectiveLen);
        for (int i = 0; i < effectiveLen; i++) {
            ret[i] = elements[(int) first + i];
        }

        return ret;
    }

    public Object getArray(long index, int count) throws SQLException {
        // Slicing reads elements, or the converted values for arrays read from the database.
        return sliceElements(index, count);
    }

    public Object getArray(long index, int count, java.util.Map map) throws SQLException {
        // The type map is ignored
        return sliceElements(index, count);
    }

    public Object getArray(java.util.Map map) throws SQLException {
        // The type map is ignored
        return getArray();
    }

    public int getBaseType() throws SQLException {
        return baseType;
    }

    public String getBaseTypeName() throws SQLException {
        if (baseTypeInfo == null) {
            // baseTypeInfo is only set once toResultSet has run, so until then the name is "".
            return "";
        }

        return baseTypeInfo.typeName;
    }

    private final ResultSet toResultSet(Object[] contents) throws SQLException {
        // The result set has a single column of elementType values.
        ResultRows rows = new ResultRows(contents, elementType);
        ArrayMetadata md = new ArrayMetadata();

        if (baseTypeInfo == null) {
            baseTypeInfo = new TypeDescriptor(TypeUtil.getTypeName(elementType));
        }

        md.addColumn(baseTypeInfo);

        if (owner == null) {
            ArrayResultSet rs = new ArrayResultSet();

            if (rs != null) {
                rs.initialize(connection, md, rows);
            }

            return rs;
        } else {
            ResultSet rs = ConnectionFactory.classCreator.createResultSet(owner, md, rows);
            return rs;
        }
    }

    public ResultSet getResultSet() throws SQLException {
        if (arrayBlock == null) {
            return toResultSet(elements);
        }

        Object[] ret = arrayBlock.getElements();

        for (int i = 0; i < ret.length; ++i) {
            // The wrapped values are replaced in place with their plain Java objects in the array
            // that getElements returned.
            ret[i] = ((BaseData) ret[i]).getObject();
        }

        return toResultSet(ret);
    }

    public ResultSet getResultSet(long index, int count) throws SQLException {
        return toResultSet(sliceElements(index, count));
    }

    public ResultSet getResultSet(long index, int count, java.util.Map map) throws SQLException {
        // The type map is ignored
        return toResultSet(sliceElements(index, count));
    }

    /**
     * Like getArray(Map), this uses arrayBlock for database arrays and elements otherwise.
     */
    public ResultSet getResultSet(java.util.Map map) throws SQLException {
        // The type map is ignored
        return getResultSet();
    }

    // size can be 0
    final Object[] newArrayOfType(int dataType, int size) {
        // The codes here are the internal type codes that getArray gets from
        // BaseData.toInternalType; unknown codes give Object[].
        switch (dataType) {
        case 1:
            return new Byte[size];

        case 2:
            // Binary values are byte arrays, so this gives byte[][].
            return new byte[size][];

        case 3:
            return new Short[size];

        case 4:
            return new Integer[size];

        case 5:
            return new Long[size];

        case 6:
            return new Float[size];

        case 7:
            return new Double[size];

        case 8:
        case 21:
            return new BigDecimal[size];

        case 9:
            return new Boolean[size];

        case 10:
        case 101:
            return new String[size];

        case 11:
        case 108:
        case 207:
            return new Date[size];

        case 12:
            return new Time[size];

        case 13:
        case 102:
        case 103:
        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
        case 115:
        case 208:
        case 209:
        case 210:
            return new Timestamp[size];

        case 14:
        case 15:
        case 16:
        case 17:
            return new InputStream[size];

        case 18:
            return new Reader[size];

        case 19:
            return new Blob[size];

        case 20:
            return new Clob[size];

        case 22:
            return new DataArray[size];

        case 23:
            return new DataRef[size];

        case 201:
            return new Date[size];

        case 202:
            return new Time[size];

        case 203:
            return new Timestamp[size];

        default:
            return new Object[size];
        }
    }

    public void free() throws SQLException {
        String[] args = { "JDBCArray.free()" };
        // free() is not supported and always throws error 6137.
        throw owner.context.createExceptionWithArgs(6137, args);
    }
}
