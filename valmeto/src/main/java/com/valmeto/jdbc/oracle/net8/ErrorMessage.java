/*
 * Reads a reply of kind 4 into public fields: the row count, error number, call and cursor ids,
 * position parts, character set data and, when the error number is non-zero, the message text. A
 * compact int is skipped at the start on servers at 1000000000 or above. formatMessage turns the
 * position parts into a string through DataMessage.encodeRowId, and getSqlState maps the error
 * number to a five-character SQLSTATE. Nothing is written for this message.
 */
package com.valmeto.jdbc.oracle.net8;

import com.valmeto.jdbc.oracle.OracleImplConnection;
import com.valmeto.oracleutil.ProtocolException;

import java.sql.SQLException;

public class ErrorMessage extends Message
{
    private static String footprint = "$Revision:   3.16.3.2  $";

    public int rowCount = 0;

    public int errorNumber = 0;

    public short callNumber = 0;

    public short cursorId = 0;

    public short sqlCode = 0;

    public short warningFlags = 0;

    public byte formatType = 0;

    public byte sessionFlags = 0;

    public short arrayStart = 0;

    public short arrayEnd = 0;

    public byte bindingFlags = 0;

    public byte cursorState = 0;

    public long position = 0;

    public long offset = 0;

    public long scale = 0;

    public long precision = 0;

    public long totalRowCount = 0;

    public int maxRows = 0;

    public byte nlsFlag = 0;

    public byte charsetFlag = 0;

    public short codepage = 0;

    public int totalRows = 0;

    public String errorMessage;

    /**
     * Holds the decoded text for error 1403. While messageCached is true, later 1403 replies skip
     * their text and reuse this string.
     */
    String cachedMessage = null;

    private OracleImplConnection connection;

    /**
     * Nothing in this class sets this field. While it is false, every 1403 reply decodes its text
     * again even if cachedMessage is filled.
     */
    public boolean messageCached = false;

    public ErrorMessage(OracleImplConnection conn)
    {
        super();
        kind = 4;
        connection = conn;
    }

    public short getSqlCode()
    {
        return sqlCode;
    }

    public void writeTo(PacketWriter writer) throws ProtocolException
    {
    }

    public void readFrom(PacketReader reader) throws ProtocolException,SQLException
    {
        // Newer servers send an extra compact int first, and it is discarded.
        if(connection.serverVersion >= 1000000000)
        {
            reader.readCompactInt();
        }
        rowCount = reader.readCompactInt();
        errorNumber = reader.readCompactInt();
        callNumber = reader.readShort();
        cursorId = reader.readShort();

        sqlCode = reader.readShort();
        warningFlags = reader.readShort();
        formatType = reader.readByte();
        sessionFlags = reader.readByte();

        arrayStart = reader.readShort();
        arrayEnd = reader.readShort();
        bindingFlags = reader.readByte();
        cursorState = reader.readByte();
        // formatMessage later passes position, offset, precision and totalRowCount to encodeRowId.
        // scale is read between them but not used there.
        position = reader.readLong();
        offset = reader.readLongValue();
        scale = reader.readByte();
        precision = reader.readLong();
        totalRowCount = reader.readLongValue();

        maxRows = reader.readCompactInt();

        nlsFlag = reader.readByte();
        charsetFlag = reader.readByte();
        codepage = reader.readShort();
        totalRows = reader.readCompactInt();

        // A non-zero compact int announces one value, which is skipped. The column count that
        // follows decides how many column sections are skipped.
        if (reader.readCompactInt() != 0)
        {
            reader.skipValue();
        }
        short numberOfColumns = reader.readShort();

        for (int i = 0; i < numberOfColumns; i++)
        {
            reader.skipColumn();
        }

        // A non-zero byte is followed by four fields, which are skipped. One more column-shaped
        // section is then skipped in every case.
        if (reader.readByte() != 0)
        {
            for (int i = 0; i < 4; i++)
            {
                reader.skipField();
            }
        }

        reader.skipColumn();

        // With error number 0 no text is read, and errorMessage keeps its earlier value, which is
        // null on a new instance.
        if (errorNumber != 0)
        {
            if (errorNumber == 1403)
            {

                // The text is decoded when there is no cached copy or caching is off. Otherwise
                // the value is skipped so the stream stays aligned.
                if (cachedMessage == null || messageCached == false)
                {
                    byte output[] = reader.readByteArray(1024);
                    cachedMessage = reader.getConverter().decode(output, 0, output.length);
                }
                else
                {
                    reader.skipValue();
                }
                errorMessage = cachedMessage;
            }
            else
            {
                byte output[] = reader.readByteArray(1024);
                errorMessage = reader.getConverter().decode(output, 0, output.length);
            }
        }
    }

    public String formatMessage()
    {
        // encodeRowId fills the 18-byte buffer and returns how many bytes it used. Only that
        // prefix becomes the string, decoded with the platform default charset.
        byte bytePosition[] = new byte[ 18 ];
        int rid = DataMessage.encodeRowId(position,offset,precision, totalRowCount, bytePosition, 0);
        byte ridBytes[] = new byte[ rid ];
        System.arraycopy(bytePosition, 0, ridBytes, 0, rid);
        return new String(ridBytes);

    }

    public boolean isShiftJisCharset()
    {
        // True only for codepage 932 or 942 from the last reply read.
        if (this.codepage == 932 || this.codepage == 942)
            return true;

        return false;
    }
    
    /**
     * Map the current oracle error to an sqlState.
     * 
     * @return The sqlState.
     */
    public String getSqlState()
    {
        String sqlState;
        // Any error number not listed, including 0, maps to HY000. For example, 942 gives 42S02
        // and 1017 gives 28000.
        switch (errorNumber)
        {
        case 1:
        case 1400:
        case 2291:
            sqlState = "23000";
            break;
        case 256:
            sqlState = "HYC00";
            break;
        case 604:
        case 1013:
            sqlState = "HY008";
            break;
        case 900:
        case 903:
        case 911:
            sqlState = "42000";
            break;
        case 904:
            sqlState = "42S22";
            break;
        case 913:
        case 947:
            sqlState = "21S01";
            break;
        case 942:
            sqlState = "42S02";
            break;
        case 955:
            sqlState = "42S01";
            break;
        case 1002:
            sqlState = "HY010";
            break;
        case 1008:
            sqlState = "07S01";
            break;
        case 1017:
            sqlState = "28000";
            break;
        case 1033:
        case 1034:
        case 1035:
        case 1089:
        case 1090:
        case 2048:
            sqlState = "08001";
            break;
        case 1418:
            sqlState = "42S12";
            break;
        case 1426:
        case 1438:
            sqlState = "22003";
            break;
        case 1430:
            sqlState = "42S21";
            break;
        case 1465:
        case 1722:
            sqlState = "22018";
            break;
        case 1476:
            sqlState = "22012";
            break;
        case 1730:
            sqlState = "21S02";
            break;
        default:
            sqlState = "HY000";
            break;
        }
    return sqlState;
    }
}
